/*
 * Collects a company certification request: three photos (business license, ID front, ID back),
 * company name, industry, area, legal person name, phone and SMS code, all sent together as one
 * map. onCreate starts the industry request, which fills two parallel arrays of ids and names that
 * the popup list later reads from. Tapping a photo view sets selectTag, the album or camera flow
 * returns to onActivityResult, and that uploads the file and stores the returned server path in
 * hashMap under the key for that tag. The submit button adds the text fields to the same hashMap
 * and sends it, so a picture path is included only if its upload has finished first.
 */
package com.taldavia.myapplication5888.kotlin.view

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.FileProvider

import com.taldavia.myapplication5888.R
import com.taldavia.myapplication5888.base.BaseActivity
import com.taldavia.myapplication5888.base.GlobalStaticVar
import com.taldavia.myapplication5888.bean.Basebea
import com.taldavia.myapplication5888.bean.PostFileBean
import com.taldavia.myapplication5888.bean.RankChoseBean
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber
import com.taldavia.myapplication5888.internet.RemoteRepository
import com.taldavia.myapplication5888.internet.SimpleResult
import com.taldavia.myapplication5888.kotlin.Utils.CallUtil
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils
import com.taldavia.myapplication5888.util.PhotoUtil
import com.taldavia.myapplication5888.util.PopUtil
import com.taldavia.myapplication5888.util.SPUtil
import com.taldavia.myapplication5888.util.SpliteUtil
import com.taldavia.myapplication5888.util.ToastUtil

import com.lxj.xpopup.interfaces.OnSelectListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.Flowable

import io.reactivex.disposables.Disposable

import java.io.File
import java.util.HashMap
import java.util.concurrent.TimeUnit

class CompanyAuthenticationSureActivity :BaseActivity(){
    private var imageUri: Uri? = null
    private var file: File? = null
    /**
     * Id of the chosen industry, sent as CategoryIteam; stays 0 until a saved category matches in
     * getRank or the user picks from the popup.
     */
    private var categoryIteamid:Int=0
    /**
     * Index of the chosen industry in both arrays, passed to the popup so the current choice is
     * preselected when it reopens.
     */
    private var parent_position:Int = 0
    /**
     * Gates the code button: set false on each countdown tick and true again when the countdown
     * completes.
     */
    private var iscodeclick = true
    private var disposable: Disposable? = null
    private var rankChoseBean: RankChoseBean? = null
    /**
     * 1, 2 or 3 for license, ID front and ID back; read in onActivityResult to pick the target
     * ImageView and upload key.
     */
    private var selectTag = 0
    var categoryIteamdataId: IntArray? = null
    /**
     * Names matched by index with categoryIteamdataId, filled in response order by getRank; it has
     * seven slots.
     */
    var categoryIteamdataName:Array<String?> = arrayOfNulls<String>(7)
    /**
     * Request body for postCertificate, written by both the upload callbacks (picture path keys)
     * and the submit handler (text fields); picking a picture again overwrites its key.
     */
    var hashMap = HashMap<String, Any>()
    override fun getLayoutId(): Int {
        return R.layout.activity_company_authenticatio
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getRank();

        findViewById<RelativeLayout>(R.id.back_rela).setOnClickListener {
            finish()
        }
//联系客服
        findViewById<TextView>(R.id.lianxikefu_tv).setOnClickListener {
          val phone=SPUtil.getInstance().getString("WEBCONTACT_PHONE")  //拨打电话
            CallUtil.call(this@CompanyAuthenticationSureActivity,phone)
        }
        findViewById<RelativeLayout>(R.id.hengyeselect_rela).setOnClickListener(View.OnClickListener {
            run {
                // The !! requires a non-empty rank response to have filled categoryIteamdataId
                // before the row is tapped.
                showpopu(1, categoryIteamdataId!!, categoryIteamdataName, "选择行业", parent_position, findViewById<TextView>(R.id.comapanyhengye_tv))
            }
        })
        findViewById<ImageView>(R.id.yyzz_IV).setOnClickListener {
            selectTag=1
            selectpicture()
        }
        findViewById<ImageView>(R.id.sfz_IV_1).setOnClickListener {
            selectTag=2
            selectpicture()
        }
        findViewById<ImageView>(R.id.sfzun_IV_1).setOnClickListener {
            selectTag=3
            selectpicture()
        }
        Log.e("省份", "onCreate: "+GlobalStaticVar.provinceCity )
        // Pre-fills the area field from GlobalStaticVar only when it is non-empty; the user can
        // still edit it.
        if(GlobalStaticVar.provinceCity.isNotEmpty()){
            findViewById<EditText>(R.id.comapanyadress_et).setText( GlobalStaticVar.provinceCity)
        }

        //获取验证码
        findViewById<TextView>(R.id.yzm_tv).setOnClickListener {
            // Taps during the countdown are ignored because countDown clears iscodeclick.
            if (iscodeclick){
                getVercationCode(findViewById<EditText>(R.id.phone).getText().toString())
            }
        }
//提交下一步
        findViewById<TextView>(R.id.sure_tv).setOnClickListener {
            // A null drawable means no picture was loaded into the view; a loaded picture does not
            // prove its upload has returned a path yet.
            if( findViewById<ImageView>(R.id.yyzz_IV).getDrawable()==null){
                ToastUtil.showToast("请点击上传营业执照")
                return@setOnClickListener
            }
            if( findViewById<ImageView>(R.id.sfz_IV_1).getDrawable()==null){
                ToastUtil.showToast("请点击上传身份证正面")
                return@setOnClickListener
            }
            if( findViewById<ImageView>(R.id.sfzun_IV_1).getDrawable()==null){
                ToastUtil.showToast("请点击上传身份证反面")
                return@setOnClickListener
            }
            // checkBlank toasts its message and returns null on blank text, so the elvis return
            // stops at the first empty field, checked top to bottom.
            val companyname =  findViewById<EditText>(R.id.comapanyname_et).checkBlank("公司名称不能为空")?:return@setOnClickListener
            // Only checked for emptiness; the value sent for the industry is categoryIteamid, not
            // this text.
            findViewById<TextView>(R.id.comapanyhengye_tv).checkBlank("请选择行业")?:return@setOnClickListener
            val address=findViewById<EditText>(R.id.comapanyadress_et).checkBlank("请选择地区")?:return@setOnClickListener
            val  faren=   findViewById<EditText>(R.id.name).checkBlank("请输入法人名称")?:return@setOnClickListener
            val  phone=  findViewById<EditText>(R.id.phone).checkBlank("请输入电话号码")?:return@setOnClickListener
            val  code=  findViewById<EditText>(R.id.code_edit).checkBlank("请输入验证码")?:return@setOnClickListener
            hashMap.put("Name", companyname)
            hashMap.put("Type", 2)
            hashMap.put("Phone", phone)
            hashMap.put("CategoryIteam", categoryIteamid)
            hashMap.put("Area", address)
            hashMap.put("Faren",faren)
            hashMap.put("SmsCode",code)
            // The loading view is dismissed in sendDate on success or error.
            showLoading()
            sendDate()
        }



    }
    private fun countDown() {
        // intervalRange(start 0, count 61, delay 0, period 1 s) emits 0 to 60, the first at once
        // and the rest a second apart, then completes about 60 s later.
        Flowable.intervalRange(0L, 61L, 0L, 1L, TimeUnit.SECONDS) //循环次数为60+1，+1的目的是，当循环到最后一个数现显示xx 然后再显示"重新获取验证码"
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(Consumer<Long> { aLong ->  //主要在这个方法中改变按钮的文字
                    iscodeclick = false
                    // Tick 0 shows 60 s, tick 60 shows 0 s; doOnComplete then replaces the label.
                    val numTime = 60 - aLong
                    findViewById<TextView>(R.id.yzm_tv).setText("剩余 " + numTime + " s")
                })
                .doOnComplete(Action {
                    iscodeclick = true
                    findViewById<TextView>(R.id.yzm_tv).setText("重新获取验证码")
                }).subscribe()
    }
    private fun getRank() {
        RemoteRepository.getInstance().rank
                .subscribeWith(object : DefaultDisposableSubscriber<RankChoseBean>() {
                    override fun failure(errMsg: String) {
                        super.failure(errMsg)
                    }
                    override fun success(bean: RankChoseBean?) {
                        // An empty result leaves both arrays and the selection untouched.
                        if (bean!!.result.size > 0) {
                            rankChoseBean = bean
                            categoryIteamdataId= IntArray(bean.result.size)
                            var num = 0
                            var id:Int
                            // Both arrays are filled at the same index, so position i links an id
                            // to its name.
                            for (resultBean in bean.result) {
                                id = resultBean.id
                                categoryIteamdataName[num] = resultBean.subFirstShortCategoryName
                                categoryIteamdataId!![num] = id
                                num++

                            }

                            val ids = categoryIteamdataId!!
                            val count = ids!!.size

                            // Restores a saved industry by comparing each id with the
                            // CATEGORIES_ID int in SPUtil; on a match it shows the name and sets
                            // id and position, and if several match the last one wins.
                            for(i in 0 until count) {
                                val cid = ids[i]
                                if (SPUtil.getInstance().getInt("CATEGORIES_ID") == cid) {
                                    findViewById<TextView>(R.id.comapanyhengye_tv).setText(categoryIteamdataName[i])
                                    categoryIteamid= categoryIteamdataId!![i]
                                    parent_position=i
                                }
                            }

                        }
                    }

                })
    }

    /**
     * Empty input shows a string resource toast and a failed SpliteUtil.isMobileNO check shows a
     * format error; only a valid number starts the countdown and the request, and the countdown
     * starts before the request answers.
     */
    private fun getVercationCode(phone: String) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(resources.getString(R.string.usename_null_error))
        } else if (!SpliteUtil.isMobileNO(phone)){
            ToastUtil.showToast("手机号格式错误")
        }else {
            countDown()
            val map = HashMap<String, String>()
            map["Phone"] = phone
            RemoteRepository.getInstance().getVercationCode(map)
                    .subscribeWith(object : DefaultDisposableSubscriber<SimpleResult?>(this, true) {
                        override fun success(result: SimpleResult?) {
                            ToastUtil.showToast(resources.getString(R.string.verification_send_sucess))
                        }
                    })
        }
    }




    private fun showError(message: String) {
        ToastUtil.showToast(message)
    }
    /**
     * 行业选择器
     *
     */
    private fun showpopu( type:Int, dataid:IntArray, datename:Array<String?>, title:String,position: Int, hangyeView:TextView) {
        // asCenterList gets the names, the preselected position and a callback that receives the
        // chosen index and name.
        com.lxj.xpopup.XPopup.Builder(this).isDarkTheme(false).asCenterList(title, datename, null, position, OnSelectListener { index, name ->
            if(type==1){
                // Stored so the next popup opens on this item.
                parent_position=index;
                for (data in dataid) {
                    categoryIteamid=  dataid[index]
                }
               hangyeView.setText(name)
            }

        }).show()
    }






    /**
     * 上传图片
     * @param path
     */
    private fun upTouxiang(path: String,keypath: String) {
        // An empty path does nothing, so no key is written.
        if (!TextUtils.isEmpty(path)) {
            // The file returned by PhotoUtil.getFile from the decoded bitmap is what gets
            // uploaded, not necessarily the file at path.
            val headFile = PhotoUtil.getFile(path, BitmapFactory.decodeFile(path))
            val requestFile = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), headFile)
            val headFileList = HashMap<String, okhttp3.RequestBody>()
            // The key embeds a filename into the part name, so a Content-Disposition built from it
            // reads name="file"; filename="<name>".
            headFileList.put("file\"; filename=\"" + headFile.getName(), requestFile)
            var subscriber             //图片
                    = object : DefaultDisposableSubscriber<PostFileBean?>() {
                override fun success(bean: PostFileBean?) {
                    // Only status 200 with at least one file stores a path, the first file's
                    // curPathName; otherwise the key keeps any earlier value or stays absent.
                    if (bean!!.statusCode == 200 && bean.result != null) {
                        if (bean.result.files != null && bean.result.files.size>0) {
                            hashMap.put(keypath,bean.result.files[0].curPathName)
                        }
                    }
                }
            }
            // The retry listener reruns the whole upload with the same path and key.
            subscriber.setGetDataAgainListener(object : DefaultDisposableSubscriber.getDataAgainListener {
                override fun getDataAgain() {
                    upTouxiang(path,keypath)
                }
            })
            RemoteRepository.getInstance().postFile(headFileList)
                    .subscribeWith(subscriber)

        }
    }
    // 验证文本是否为空
    fun TextView.checkBlank(message: String): String? {
        // isBlank treats whitespace-only text as empty; text that passes is returned untrimmed.
        val text = this.text.toString()
        if (text.isBlank()) {
            showError(message)
            return null
        }
        return text
    }

    fun chose() {
        // Requests storage permission, then opens the album with request code 101; a denial does
        // nothing.
        AutoForcePermissionUtils.requestPermissions(this, object : AutoForcePermissionUtils.PermissionCallback {
            override fun onPermissionGranted() {
                PhotoUtil.openAlbum(this@CompanyAuthenticationSureActivity, 101)
            }
            override fun onPermissionDenied() {

            }
        }, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and camera returns are ignored.
        if (resultCode == Activity.RESULT_OK) {
            var picPath: String? = ""
            if (requestCode == 100) {
                // Code 100 is the camera flow; the photo is in the file chosen by take().
                picPath = file!!.absolutePath
            } else if (requestCode == 101) {
                if (data != null) {
                    picPath = PhotoUtil.getPath(this, data!!.data)
                }
            }
            // A null or empty path ends here, leaving the views and hashMap unchanged.
            if (picPath == null || picPath.length <= 0) return
            val file = PhotoUtil.getFile(picPath, BitmapFactory.decodeFile(picPath))
            // selectTag picks which ImageView shows the image and which key receives the uploaded
            // path. upTouxiang writes the file again, so it runs before Glide starts reading it.
            if (selectTag == 1) {
                upTouxiang(path=picPath,keypath="BusinessLicensePic")
                com.bumptech.glide.Glide.with(this).load(file).into(findViewById<ImageView>(R.id.yyzz_IV))
            } else if (selectTag == 2) {
                upTouxiang(path=picPath,keypath="IDCardPic_Positive")
                com.bumptech.glide.Glide.with(this).load(file).into(findViewById<ImageView>(R.id.sfz_IV_1))
            } else if (selectTag == 3) {
                upTouxiang(path=picPath,keypath="IDCardPic_Back")
                com.bumptech.glide.Glide.with(this).load(file).into(findViewById<ImageView>(R.id.sfzun_IV_1))
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        try {
            disposable!!.dispose()
        }catch (e: RuntimeException){

        }

    }


    /**
     * Shows the capture popup anchored to main1; chosePhoto leads to the album flow and takePhoto
     * to the camera flow, and both end in onActivityResult.
     */
    fun selectpicture() {
        PopUtil.getInstance().showCapturePop(this, findViewById<LinearLayout>(R.id.main1), object : PopUtil.PopCameraClickListener {
            override fun chosePhoto() {
                chose()
            }

            override fun takePhoto() {
                take()
            }
        })
    }

    fun sendDate() {
        // Sends hashMap as built by the uploads and the submit handler; success toasts the server
        // message and closes the screen without checking a status, while onError only dismisses
        // loading so the user can submit again.
        RemoteRepository.getInstance().postCertificate(hashMap).subscribeWith(object : DefaultDisposableSubscriber<Basebea>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
               dissmissLoading()

            }

            override fun success(basebea: Basebea?) {
                dissmissLoading()
                ToastUtil.showToast(basebea!!.msg)
               finish()
            }
        })
    }



    fun take() {
        // Needs both storage and camera permission; a denial does nothing.
        AutoForcePermissionUtils.requestPermissions(this, object : AutoForcePermissionUtils.PermissionCallback {
            override fun onPermissionGranted() {

                // If external storage is not mounted, nothing is launched.
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    // A millisecond timestamp name in the external storage root; kept in file so
                    // onActivityResult can read it for code 100.
                    val files = File(Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg")
                    file =files
                    if (files.exists()) {
                        files.delete()
                        files.mkdirs()
                    }
                    imageUri = Uri.fromFile(files)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(this@CompanyAuthenticationSureActivity, this@CompanyAuthenticationSureActivity.getPackageName() + ".fileprovider", files)
                    }
                    PhotoUtil.takePhoto(this@CompanyAuthenticationSureActivity, imageUri, 100)
                }
            }
            override fun onPermissionDenied() {

            }
        }, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)

    }



}

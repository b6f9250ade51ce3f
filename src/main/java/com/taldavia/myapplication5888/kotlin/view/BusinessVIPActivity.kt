/*
 * Builds and publishes a business-listing post from free text, a region, an optional map location,
 * a contact phone and a grid of product tiles. Products chosen in BusinessProductActivity come
 * back as an EventBus event and rebuild the grid. A camera or album photo replaces the tapped tile
 * and is uploaded at once, and updatepicture records the returned server path in list. The publish
 * button validates the form, serializes list into hashMap with the other fields, and sendData
 * posts it. showPhotoList, positionTag and list are shared by the adapter callback,
 * onActivityResult and the publish handler, so a tile must be tapped before a photo result
 * arrives.
 */
package com.taldavia.myapplication5888.kotlin.view

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taldavia.myapplication5888.R
import com.taldavia.myapplication5888.album.utils.TDevice
import com.taldavia.myapplication5888.album.widget.recyclerview.SpaceGridItemDecoration
import com.taldavia.myapplication5888.base.BaseActivity
import com.taldavia.myapplication5888.base.GlobalStaticVar
import com.taldavia.myapplication5888.bean.BusinessBean
import com.taldavia.myapplication5888.bean.DynamicTabBean
import com.taldavia.myapplication5888.bean.Image
import com.taldavia.myapplication5888.bean.Message
import com.taldavia.myapplication5888.bean.PostFileBean
import com.taldavia.myapplication5888.bean.ProductDetailListBean
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber
import com.taldavia.myapplication5888.internet.RemoteRepository
import com.taldavia.myapplication5888.kotlin.Utils.AddressInfoPO
import com.taldavia.myapplication5888.kotlin.Utils.AddressUtils
import com.taldavia.myapplication5888.kotlin.Utils.CallUtil
import com.taldavia.myapplication5888.kotlin.Utils.FileUtil
import com.taldavia.myapplication5888.popu.ShowPopu.mycategoryitem
import com.taldavia.myapplication5888.kotlin.Utils.PCACodePO
import com.taldavia.myapplication5888.kotlin.adpter.SelectedImagektAdapter
import com.taldavia.myapplication5888.mentions.edit.MentionEditText
import com.taldavia.myapplication5888.util.AppManagerUtil
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils
import com.taldavia.myapplication5888.util.PhotoUtil
import com.taldavia.myapplication5888.util.PopUtil
import com.taldavia.myapplication5888.util.SPUtil
import com.taldavia.myapplication5888.util.ToastUtil
import com.taldavia.myapplication5888.view.activity.MapSearchActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * Implementing the adapter's add-image callback routes grid taps to addImaClick, with the tapped
 * position.
 */
class BusinessVIPActivity : BaseActivity(), SelectedImagektAdapter.OnAddImaClickListener {

    /**
     * Replaced by a new adapter over the same showPhotoList each time the grid changes, so each
     * new instance needs setVip and the click listener registered again.
     */
    private var mAdapter: SelectedImagektAdapter? = null
    /**
     * Assigned only in take() after permissions are granted, and read back when request 100
     * returns with the captured photo.
     */
    private lateinit var file: File
    /**
     * Holds a file URI, or a FileProvider content URI on API 24 and above, and is handed to the
     * camera intent.
     */
    private var imageUri: Uri? = null
    /**
     * Read from the TITLE_ID extra; 1 and 2 choose which blank-content message publish shows, and
     * any other value skips the blank check but still applies the six-character minimum.
     */
    var titleid = 0
    /**
     * Sent both to BusinessProductActivity as categoryIteam and to the server as CategoryIteamId.
     */
    var categoryitem = 0
    var companyid = 0
    /**
     * Written by both getAddressData and getCatogerData, which issue the same request, so it holds
     * whichever response arrives last.
     */
    private var result: List<DynamicTabBean.ResultBean>? = null
    /**
     * Index i here pairs with cityItems[i], and cityItems[i][j] pairs with areaItems[i][j];
     * initAddressPicker fills all three in step and the address picker relies on that alignment.
     */
    val provinceItems =
        mutableListOf<AddressInfoPO>()
    val cityItems = mutableListOf<MutableList<AddressInfoPO>>()
    val areaItems = mutableListOf<MutableList<MutableList<AddressInfoPO>>>()
    /**
     * Stays -1 until getCatogerData receives a non-empty result.
     */
    private var choseCatogerId = -1

    /**
     * Product tiles come first and the "add" placeholder, when present, is last. adpterback treats
     * the tile tagged "add" as the add slot.
     */
    private var showPhotoList = ArrayList<Image>()

    /**
     * Filled from the map search result (request 111); only choseName is shown on screen.
     */
    private var choseAddress = ""
    private var choseName = ""
    private var choseJingdu = ""
    private var choseWeidu = ""
    private var name = ""
    /**
     * Reused across publish taps, so each tap overwrites the same keys rather than starting from
     * an empty map.
     */
    var hashMap = HashMap<String, Any>()
    /**
     * Each entry maps "proId" to a product id and, after an upload, "imgUrl" to the server path;
     * productkt clears it, while the publish loop and updatepicture add to it.
     */
    val list: ArrayList<HashMap<String, Any>> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.activity_business
    }

    /**
     * Requests the dynamic tab for the current GlobalStaticVar.hometable and only stores the
     * result; a null bean throws at the !! in success.
     */
    private fun getAddressData() {

        RemoteRepository.getInstance().getDynamicTab(mycategoryitem(GlobalStaticVar.hometable))
            .subscribeWith(object :
                DefaultDisposableSubscriber<DynamicTabBean>() {
                override fun success(bean: DynamicTabBean?) {
                    result = bean!!.result
                }
            })

    }

    /**
     * Same request as getAddressData, but on success it also takes the first entry's categoryId
     * and, when non-empty, its name for catoger_text. The loop body only reads element 0, so the
     * outcome is the first entry's values whatever the list size.
     */
    private fun getCatogerData() {

        RemoteRepository.getInstance().getDynamicTab(mycategoryitem(GlobalStaticVar.hometable))
            .subscribeWith(object :
                DefaultDisposableSubscriber<DynamicTabBean>() {
                override fun success(bean: DynamicTabBean?) {

                    result = bean!!.result


                    if (result != null) {
                        if (result!!.size > 0) {

                            for (index in result!!.indices) {

                                choseCatogerId = result!![0].categoryId

                                if (!TextUtils.isEmpty(result!![0].name)) {
                                    findViewById<TextView>(R.id.catoger_text).text = result!![0].name
                                }
                            }
                        }
                    }

                }
            })

    }

    /**
     * Shows an "n/300" counter and cuts any text past 300 characters. Pasting 305 characters shows
     * "305/300" and a toast, then setText keeps the first 300. That setText fires afterTextChanged
     * again with length 300, which only updates the counter to "300/300", so the watcher does not
     * loop.
     */
    private fun initEdit() {
        findViewById<MentionEditText>(R.id.dynamic_edit).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val currentText = s.toString()
                findViewById<TextView>(R.id.edittext_text_num).text = currentText.length.toString() + "/300"
                if (currentText.length > 300) {
                    ToastUtil.showToast("字数限制在300字以内")
                    findViewById<MentionEditText>(R.id.dynamic_edit).setText(currentText.substring(0, 300))
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })


    }

    /**
     * Clearing first guarantees the grid starts with exactly one tile, the add placeholder, in a
     * three-column vertical grid with 1dp spacing.
     */
    private fun initPhotoRecycle() {

        showPhotoList.clear()

        val image = Image()
        image.tag = "add"
        image.path = ""
        image.isSelect = false
        showPhotoList.add(image)

        findViewById<RecyclerView>(R.id.photo_recycle_view).layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.photo_recycle_view).addItemDecoration(
            SpaceGridItemDecoration(
                TDevice.dipToPx(
                    resources,
                    1f
                ).toInt()
            )
        )
        mAdapter = SelectedImagektAdapter(this, showPhotoList, R.layout.selected_image_item)
        // vipTag is a property initializer, so it already holds 3 here, although it is declared
        // further down.
        mAdapter?.setVip(vipTag)
        findViewById<RecyclerView>(R.id.photo_recycle_view).adapter = mAdapter

        addIma()

    }

    /**
     * Stays -1 until a tile is tapped; onActivityResult indexes showPhotoList with it, so it must
     * hold a valid position when a photo result returns.
     */
    var positionTag: Int = -1

    private fun showError(errorTip: String) {
        ToastUtil.showToast(errorTip)
    }

    /**
     * Binds the listener to the current adapter only, so every code path that replaces mAdapter
     * registers it again.
     */
    fun addIma() {
        mAdapter?.setOnAddImaClickListener(this)
    }

    override fun addImaClick(position: Int) {
        positionTag = position
        adpterback(position)
    }

    /**
     * Product selection uses startActivity, not startActivityForResult; the chosen products return
     * through the productkt EventBus subscriber, not through onActivityResult.
     */
    fun adpterback(position: Int) {

        when {
            // The add tile opens product selection with the current list, and any other tile
            // opens the camera/album popup.
            showPhotoList[position].tag == "add" -> {

                val intent = Intent()

                intent.setClass(this, BusinessProductActivity::class.java)
                intent.putExtra("companyid", companyid)
                intent.putExtra("categoryIteam", categoryitem)
                intent.putParcelableArrayListExtra("selected_images", showPhotoList)
                startActivity(intent)

            }
            else -> {
                popup()
            }
        }

    }

    /**
     * Whitespace-only text counts as blank. A null return means a toast was already shown, and
     * callers stop publishing on null.
     */
    fun TextView.checkBlank(message: String): String? {
        if (text.toString().isBlank()) {
            showError(message)
            return null
        } else {
            return text.toString()
        }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE and opens the album with request code 101 once it is
     * granted; a denial does nothing.
     */
    fun chose() {

        AutoForcePermissionUtils.requestPermissions(
            this, object : AutoForcePermissionUtils.PermissionCallback {
                override fun onPermissionGranted() {

                    PhotoUtil.openAlbum(this@BusinessVIPActivity, 101)
                }

                override fun onPermissionDenied() {
                }
            }, android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
    /**
     * Gson needs a TypeToken here because the generic List<PCACodePO> type is erased at runtime. A
     * province with 2 cities of 3 areas each adds one provinceItems entry, a cityItems entry of
     * size 2, and an areaItems entry holding two lists of 3. The lists are never cleared, so a
     * second call would append every province again.
     */
    fun initAddressPicker(activity: BusinessVIPActivity) {
        val addressJson = FileUtil.getAssetsFileText(activity, "pcacode.json")
        val provinceList = Gson().fromJson<List<PCACodePO>>(addressJson,
            object : TypeToken<List<PCACodePO>>() {}.type
        )
        provinceList.forEach {
            val cities = mutableListOf<AddressInfoPO>()
            val areas = mutableListOf<MutableList<AddressInfoPO>>()
            // Cities are rebuilt as AddressInfoPO holding only code and name, while area entries
            // are added as parsed.
            it.children.forEach { cityInfo ->
                cities.add(AddressInfoPO(cityInfo.code, cityInfo.name))
                val areaList = mutableListOf<AddressInfoPO>()
                cityInfo.children.forEach { areaInfo -> areaList.add(areaInfo) }
                areas.add(areaList)
            }
            provinceItems.add(AddressInfoPO(it.code, it.name))
            cityItems.add(cities)
            areaItems.add(areas)
        }
    }
    
    /**
     * Results other than RESULT_OK are ignored. Code 100 is the camera, 101 the album and 111 the
     * map search.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 100) {

                // The camera has written the photo to the file chosen in take(), so its path is
                // known without reading the intent.
                val path = file.absolutePath

                // The add slot is never replaced, so a captured photo only replaces an existing
                // tile.
                if (showPhotoList[positionTag].tag != "add") {
                    showPhotoList[positionTag].path = path
                    showPhotoList[positionTag].isSelect = false

                    // The grid is refreshed by building a new adapter over the updated list, then
                    // the vip flag and listener are set again.
                    mAdapter = SelectedImagektAdapter(
                        this,
                        showPhotoList,
                        R.layout.selected_image_item
                    )
                    mAdapter?.setVip(vipTag)
                    findViewById<RecyclerView>(R.id.photo_recycle_view).adapter = mAdapter

                    mAdapter?.setOnAddImaClickListener(this)

                    // The upload runs asynchronously; list only gains this tile's imgUrl once the
                    // server answers with status 200.
                    updatepicture(path, showPhotoList[positionTag].id)
                }
            } else if (requestCode == 101) {


                if (intent != null) {

                    // Turns the picked content URI into a file path, which both the tile and the
                    // upload use.
                    val path = PhotoUtil.getPath(this, intent.data)
                    showPhotoList[positionTag].path = path
                    showPhotoList[positionTag].isSelect = false

                    mAdapter = SelectedImagektAdapter(
                        this,
                        showPhotoList,
                        R.layout.selected_image_item
                    )
                    mAdapter?.setVip(vipTag)
                    findViewById<RecyclerView>(R.id.photo_recycle_view).adapter = mAdapter

                    mAdapter?.setOnAddImaClickListener(this)

                    updatepicture(path, showPhotoList[positionTag].id)

                }

            } else if (requestCode == 111) {
                //选择完地址 请求编辑页面返回
                if (intent != null) {
                    choseAddress = intent.getStringExtra("address")
                    choseName = intent.getStringExtra("name")
                    choseJingdu = intent.getStringExtra("jingdu")
                    choseWeidu = intent.getStringExtra("weidu")

                    // The text of address_belone is what publish sends as Address.
                    findViewById<TextView>(R.id.address_belone).text = choseName

                    findViewById<LinearLayout>(R.id.address_content_rela).visibility = View.VISIBLE
                }

            }
        }
    }
    /**
     * Passed to every adapter instance through setVip.
     */
    private var vipTag = 3
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before any event can arrive so productkt receives product selections;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this)


        titleid = intent.getIntExtra("TITLE_ID", 0)


        categoryitem = intent.getIntExtra("CATEGORYITEAM", 0)
        companyid = intent.getIntExtra("COMPANYID",0)
         name = intent.getStringExtra("NAME")
        // Pre-fills the contact field with the stored account, which the user may change before
        // publishing.
        var phone = SPUtil.getInstance().getString("USER_ACCOUNT")
        findViewById<EditText>(R.id.phone_edit).setText(phone)
        initEdit()
        findViewById<MentionEditText>(R.id.dynamic_edit).hint = "请输入招商信息"

        findViewById<TextView>(R.id.tv_title).text="发招商"
        findViewById<MentionEditText>(R.id.dynamic_edit).hint = "请输入招商信息"

        findViewById<TextView>(R.id.textView_address).text="招商范围:"
        findViewById<TextView>(R.id.ad_tv).text="全国"

        findViewById<Button>(R.id.log_out_but).text = "发布招商"
        findViewById<TextView>(R.id.tv_17).visibility=View.GONE
        findViewById<TextView>(R.id.add_tv).text = "添加招商产品（最多9款产品）"

        findViewById<RelativeLayout>(R.id.back_rela1).setOnClickListener { finish() }
        // Must run before the region picker is opened, since the picker reads the three lists it
        // fills.
        initAddressPicker(this)


        //            联系客服
        findViewById<TextView>(R.id.lianxikefu_tv).setOnClickListener {
            val phone = SPUtil.getInstance().getString("WEBCONTACT_PHONE")
            CallUtil.call(this, phone)
        }
        //省市选择
        findViewById<RelativeLayout>(R.id.select_address_rela).setOnClickListener {
            // The picker writes the chosen region into ad_tv, and publish sends that text as
            // Provinces.
            AddressUtils.showAddressPicker(this, provinceItems, cityItems, areaItems, findViewById<TextView>(R.id.ad_tv))
        }
        //针对某一地区  地图找位置
        findViewById<RelativeLayout>(R.id.address_rela).setOnClickListener {

            val intent = Intent(this@BusinessVIPActivity, MapSearchActivity::class.java)
            // The result comes back to onActivityResult as request 111.
            startActivityForResult(intent, 111)
        }

//            发布
        findViewById<Button>(R.id.log_out_but).setOnClickListener {


            // The checks run in this order: blank content by titleid, at least 6 characters,
            // product entries, then a non-empty phone. Any early return leaves hashMap as the
            // previous tap left it.
            if (titleid==1) {

                if (findViewById<MentionEditText>(R.id.dynamic_edit).checkBlank("请输入招商信息") == null) {
                    return@setOnClickListener
                }
            }
            else if (titleid==2) {

                if (findViewById<MentionEditText>(R.id.dynamic_edit).checkBlank("请输入求购说明") == null) {
                    return@setOnClickListener
                }

            }

            // Five characters of content, for example, shows the toast and stops the publish.
            if (findViewById<MentionEditText>(R.id.dynamic_edit)!!.getText()!!.length < 6) {

                ToastUtil.showToast("内容至少6个字")
                return@setOnClickListener
            }

            val tag = "add"

            // Size > 1 means something besides the placeholder is present. The loop stops at the
            // "add" tag, and only tiles with a path and isSelect true add a proId, once. Camera and
            // album photos set isSelect false, so their entries come from updatepicture instead.
            if (showPhotoList.size > 1) {
                for (images in showPhotoList) {

                    if (images.tag == tag) {
                        break
                    }
                    if (!TextUtils.isEmpty(images.path)) {
                        if (images.isSelect && list.none { it["proId"] == images.id }) {
                            val pictureEntry = HashMap<String, Any>()
                            pictureEntry["proId"] = images.id
                            list.add(pictureEntry)
                        }
                    }
                }
            }



            // Read as the CharSequence shown in ad_tv and stored as is under Provinces.
            val shengfen = findViewById<TextView>(R.id.ad_tv).text

            if (findViewById<EditText>(R.id.phone_edit).length() == 0) {
                ToastUtil.showToast("请输入手机号")
                return@setOnClickListener
            }

            hashMap["CategoryIteamId"] = categoryitem
            hashMap["Content"] = findViewById<MentionEditText>(R.id.dynamic_edit)!!.getText().toString()//内容

            Log.e("图片集合", "onCreate: " + Gson().toJson(list))
            // Serialized as a JSON string such as [{"proId":12},{"proId":7,"imgUrl":"<server
            // path>"}].
            hashMap["Picture"] = Gson().toJson(list)//图片集合
            hashMap["Address"] = findViewById<TextView>(R.id.address_belone).text//位置
            hashMap["CompanyId"] = companyid//公司id
            hashMap["CompanyName"] = name
            hashMap["ShortMsgType"] = "2"
            hashMap["Contact"] = findViewById<EditText>(R.id.phone_edit).text.trim().toString()
            hashMap["Provinces"] = shengfen



            sendData()


        }

        // The grid and both tab requests start after all listeners are bound; the two requests run
        // independently.
        initPhotoRecycle()
        getCatogerData()
        getAddressData()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with EventBus.getDefault().register(this) in onCreate, both given this activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Anchors the capture popup on rootView; its camera choice leads to take() and its album
     * choice to chose().
     */
    fun popup() {

        PopUtil.getInstance().showCapturePop(this@BusinessVIPActivity,
            findViewById<LinearLayout>(R.id.rootView),
            object : PopUtil.PopCameraClickListener {
                override fun takePhoto() {
                    take()

                }

                override fun chosePhoto() {
                    chose()

                }
            })
    }

    /**
     * EventBus dispatches by the event's runtime class, ArrayList here, on the main thread.
     * Clearing list also drops imgUrl entries from earlier uploads. Each product becomes a
     * selected tile carrying its id and imageUrl. Three products give four tiles with add last,
     * while eight give eight tiles and no add tile.
     */
    @Subscribe(threadMode  = ThreadMode.MAIN)
    fun productkt(dataselect: ArrayList<ProductDetailListBean.ResultBean.ProductsBean>) {

        list.clear()

        var cropList = ArrayList<Image>()

        var image: Image? = null

        if (dataselect.size < 8) {

            image = Image()
            image.id = 0
            image.tag = "add"
            image.path = ""
            image.isSelect = false
        }


        for (product in dataselect) {

            val images = Image()
            images.path = product.imageUrl
            images.isSelect = true
            images.id = product.id
            cropList.add(images)


        }
        if (image != null) {
            // Adding at index cropList.size appends, so the placeholder stays last, as adpterback
            // and the publish loop expect.
            cropList.add(cropList.size, image)
        }

        showPhotoList.clear()
        showPhotoList.addAll(cropList)
        mAdapter =
            SelectedImagektAdapter(
                this, showPhotoList,
                R.layout.selected_image_item
            )
        mAdapter?.setVip(vipTag)

        mAdapter?.setOnAddImaClickListener(this)

        findViewById<RecyclerView>(R.id.photo_recycle_view)?.adapter = mAdapter
    }
    /**
     * Only a non-null bean with statusCode 200 triggers the success path, which toasts, posts a
     * "shangquan" Message, sets two GlobalStaticVar flags, closes the home activities and finishes
     * this one.
     */
    fun sendData() {
        showLoading()
        RemoteRepository.getInstance().postShortMsg(hashMap).subscribeWith(object :
            DefaultDisposableSubscriber<BusinessBean>() {
            override fun success(bean: BusinessBean?) {
                if (bean != null) {

                    if (bean.statusCode == 200) {

                        ToastUtil.showToast("发布成功")
                        val message = Message()
                        message.setStr("shangquan")
                        EventBus.getDefault().post(message)
                        GlobalStaticVar.product_back_home_state = 103
                        GlobalStaticVar.homeTuijianShopping = 100
                        AppManagerUtil.getInstance().finishAllHomeActivity()
                        finish()

                    }
                }


            }

        })

    }



    fun take() {

        AutoForcePermissionUtils.requestPermissions(this, object :
            AutoForcePermissionUtils.PermissionCallback {
            override fun onPermissionGranted() {
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    file =
                        File(Environment.getExternalStorageDirectory().path + "/" + System.currentTimeMillis() + ".jpg")
                    if (file.exists()) {
                        file.delete()
                        file.parentFile?.mkdirs()
                    }
                    imageUri = Uri.fromFile(file)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(
                            this@BusinessVIPActivity,
                            packageName + ".fileprovider",
                            file
                        )
                    }

                    PhotoUtil.takePhoto(this@BusinessVIPActivity, imageUri, 100)
                }
            }

            override fun onPermissionDenied() {}
        }, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
    }
    /**
     * Decodes the image, lets PhotoUtil.getFile produce the file to send, and uploads it. For a
     * file named a.jpg the map key is file"; filename="a.jpg, so quoting it as a multipart part
     * name yields name="file"; filename="a.jpg".
     */
    fun updatepicture(path: String, id: Int) {

        val bitmap = BitmapFactory.decodeFile(path)

        val mFile = PhotoUtil.getFile(path, bitmap)


        val body =
            okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), mFile)

        val bodyMap: HashMap<String, okhttp3.RequestBody?> = HashMap()
        bodyMap["file\"; filename=\"" + mFile.name] = body


        RemoteRepository.getInstance().postFile(bodyMap)
            .subscribeWith(object : DefaultDisposableSubscriber<PostFileBean>() {


                override fun success(recource: PostFileBean?) {

                    // A null resource throws at the !!; otherwise it needs status 200, a result
                    // and a non-empty files list before list is touched.
                    if (recource!!.statusCode == 200 && recource.result != null) {

                        if (recource.result.files != null) {

                            if (recource.result.files.size > 0) {

                                var isUpdate = false

                                for (entry in list) {
                                    // Indexing the map gives a boxed Any, and == uses equals, so a
                                    // stored 5 matches id 5. A match has its imgUrl replaced by the
                                    // server path. Otherwise a new entry gets both proId and
                                    // imgUrl. Only files[0] is used.
                                    if (entry["proId"] == id) {

                                        isUpdate = true
                                        entry["imgUrl"] = recource.result.files[0].curPathName
                                        break
                                    }

                                }
                                if (!isUpdate) {
                                    val pictureEntry = HashMap<String, Any>()
                                    pictureEntry["proId"] = id
                                    pictureEntry["imgUrl"] = recource.result.files[0].curPathName
                                    list.add(pictureEntry)
                                }

                            }


                        }


                    }

                }

            })

    }

}

/*
 * Composes a short post (one set of labels for titleid 1, another for titleid 3) from text, a
 * contact phone, a region, an optional map address and up to nine images, then submits it. On
 * submit, GIFs are decoded, their frames shrunk and re-encoded, and other images are compressed to
 * JPEG. All images go up through postFile, and the ";"-joined server paths are handed to sendData,
 * which posts the message. showPhotoList is the shared image state for the gallery picker, the
 * camera, the EventBus product selection and the upload. It may end with a placeholder entry
 * tagged "add", which is stripped before picking or uploading and put back by
 * restoreAddPlaceholder on cancel or failure. Each list change builds a new adapter, so addIma
 * must be called again to wire the add tile.
 */
package com.taldavia.myapplication5888.kotlin.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taldavia.myapplication5888.R
import com.taldavia.myapplication5888.album.ui.SelectImageActivity
import com.taldavia.myapplication5888.kotlin.adpter.SelectedImagektAdapter as SelectedImageAdapter
import com.taldavia.myapplication5888.album.utils.TDevice
import com.taldavia.myapplication5888.album.widget.recyclerview.SpaceGridItemDecoration
import com.taldavia.myapplication5888.base.BaseActivity
import com.taldavia.myapplication5888.base.GlobalStaticVar
import com.taldavia.myapplication5888.bean.AtUserBean
import com.taldavia.myapplication5888.bean.BusinessBean
import com.taldavia.myapplication5888.bean.DynamicTabBean
import com.taldavia.myapplication5888.bean.Image
import com.taldavia.myapplication5888.bean.Message
import com.taldavia.myapplication5888.bean.PostFileBean
import com.taldavia.myapplication5888.bean.ProductDetailListBean
import com.taldavia.myapplication5888.bean.TopicListBean
import com.taldavia.myapplication5888.custom.CommonPopupWindow
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber
import com.taldavia.myapplication5888.internet.RemoteRepository
import com.taldavia.myapplication5888.kotlin.Utils.AddressInfoPO
import com.taldavia.myapplication5888.kotlin.Utils.AddressUtils
import com.taldavia.myapplication5888.kotlin.Utils.CallUtil
import com.taldavia.myapplication5888.kotlin.Utils.FileUtil
import com.taldavia.myapplication5888.popu.ShowPopu.mycategoryitem
import com.taldavia.myapplication5888.kotlin.Utils.PCACodePO
import com.taldavia.myapplication5888.util.AppManagerUtil
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils
import com.taldavia.myapplication5888.util.GifDecoder
import com.taldavia.myapplication5888.util.GifUtil
import com.taldavia.myapplication5888.util.KeyboardUtil
import com.taldavia.myapplication5888.util.LogUtil
import com.taldavia.myapplication5888.util.PhotoUtil
import com.taldavia.myapplication5888.util.SPUtil
import com.taldavia.myapplication5888.util.ToastUtil
import com.taldavia.myapplication5888.view.activity.MapSearchActivity

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

import kotlinx.android.synthetic.main.activity_business.*

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BusinessActivity : BaseActivity() {
    /**
     * Read from the TITLE_ID extra in onCreate; values 1 and 3 pick the labels and validation
     * message, and the value is sent as ShortMsgType.
     */
    var titleid = 0
    /**
     * Read from the CATEGORYITEAM extra (default 0) and sent unchanged as CategoryIteamId.
     */
    var categoryitem = 0
    /**
     * The three address lists are parallel: provinceItems[p] has its cities at cityItems[p], and
     * city c has its areas at areaItems[p][c]; initAddressPicker fills them and the region picker
     * reads them.
     */
    val provinceItems = mutableListOf<AddressInfoPO>()
    val cityItems = mutableListOf<MutableList<AddressInfoPO>>()
    val areaItems = mutableListOf<MutableList<MutableList<AddressInfoPO>>>()
    /**
     * Category list from getDynamicTab; both getAddressData and getCatogerData overwrite it, and
     * the later response wins.
     */
    private var result: List<DynamicTabBean.ResultBean>? = null
    /**
     * Adapter built by productkt; it replaces mAdapter as the RecyclerView's adapter without being
     * assigned to mAdapter.
     */
    private var mAdapterback: SelectedImageAdapter? = null
    /**
     * Request codes in use: 10–13 here, 112 below, and the literals 110 (gallery picker) and 111
     * (map search) in the calls themselves.
     */
    private val AT_REQUEST_CODE = 10
    private val TOPIC_REQUEST_CODE = 11
    private val CHOSE_COMPANY_REQUEST_CODE = 12
    private val CHOSE_PRODUCT_REQUEST_CODE = 13
    private var choseCompanyName: String? = null
    private var choseProductName: String? = null
    /**
     * Stays -1 until getCatogerData receives a non-empty category list.
     */
    private var choseCatogerId = -1
    private var mAdapter: SelectedImageAdapter? = null
    /**
     * Ordered images for the grid; when present, the "add" placeholder is the last entry.
     */
    private val showPhotoList = ArrayList<Image>()
    /**
     * Set together with takePhotoFile just before the camera launches; a TAKE_PHOTO result is
     * handled only when this is non-null.
     */
    private var imageUri: Uri? = null
    private val TAKE_PHOTO = 112
    private var takePhotoFile: File? = null
    /**
     * The four map fields are filled from the extras of the same names in a request-111 result;
     * choseAddress and choseJingdu fall back to "0.0" when the result has no data.
     */
    private var choseAddress = ""
    private var choseName = ""
    private var choseJingdu = ""
    private var choseWeidu = ""
    /**
     * Keyed by the nick as typed into the text; a second pick of the same nick replaces its member
     * id.
     */
    protected var atUserMap = HashMap<String, Int>()
    /**
     * Keyed by the full "#name#" string inserted into the text, with the topic id as value.
     */
    protected var topicMap = HashMap<String, Int>()
    /**
     * Both ids are -1 until a company or product result arrives.
     */
    private var choseCompanyId = -1
    private var choseProductId = -1
    /**
     * Kept so the popup's own click handlers can dismiss it.
     */
    private var commonPopupWindow: CommonPopupWindow? = null
    /**
     * Field map for sendData; it persists across submits, and each send overwrites the same keys.
     */
    var hashMap = HashMap<String, Any>()
    /**
     * Zero-based indices of images whose compression returned null; cleared at the start of each
     * upload and reported by postFile when the server returns no files.
     */
    private val nullBitmapList: MutableList<Int> = ArrayList()
    var comapnyname = ""

    /**
     * Passed to every adapter through setVip; the value 3 sends the add tile to
     * BusinessProductActivity and changes how picker results are merged.
     */
    private var vipTag = 2
    /**
     * Only stores the category list and leaves the views unchanged; bean!! throws if the
     * subscriber is handed null.
     */
    private fun getAddressData() {
        RemoteRepository.getInstance().getDynamicTab(mycategoryitem(GlobalStaticVar.hometable))
            .subscribe(object : DefaultDisposableSubscriber<DynamicTabBean>() {
                override fun success(bean: DynamicTabBean?) {
                    result = bean!!.result

                }
            })
    }

    /**
     * Stores the category list, takes the first entry's categoryId and shows its name when that
     * name is non-empty; an empty or null list leaves choseCatogerId at -1 and the label
     * unchanged.
     */
    private fun getCatogerData() {
        RemoteRepository.getInstance().getDynamicTab(mycategoryitem(GlobalStaticVar.hometable))
            .subscribe(object : DefaultDisposableSubscriber<DynamicTabBean>() {
                override fun success(bean: DynamicTabBean?) {

                    result = bean!!.result
                    if (result != null && result!!.size > 0) {
                        for (item in result!!) {
                            choseCatogerId = result!![0].categoryId
                            if (!TextUtils.isEmpty(result!![0].name)) {
                                catoger_text.text = result!![0].name
                            }
                        }
                    }
                }
            })
    }

    /**
     * Keeps the post text within 300 characters and shows a live "n/300" counter.
     */
    private fun initEdit() {
        dynamic_edit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                var s = editable.toString()
                edittext_text_num.text = "${s.length}/300"
                // Pasting up to 305 characters shows 305/300 and a toast. The text is then cut to
                // 300, and setText fires this watcher again, which shows 300/300 and stops because
                // the length is no longer above 300.
                if (s.length > 300) {
                    ToastUtil.showToast("字数限制在300字以内")
                    s = s.substring(0, 300)
                    dynamic_edit.setText(s)
                    return
                }
            }

            override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {

            }
        })
    }

    /**
     * Resets the grid to a single placeholder, sets a three-column layout with 1 dp gaps, and
     * attaches the first adapter.
     */
    private fun initPhotoRecycle() {
        //添加一个占位对象
        showPhotoList.clear()
        val image = Image()
        // Other code finds the placeholder by the "add" tag alone, so a real image must never
        // carry that tag.
        image.tag = "add"
        image.path = ""
        image.isSelect = false
        showPhotoList.add(image)
        photo_recycle_view.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        // The item decoration is added only here; later refreshes swap just the adapter, so the
        // spacing is not stacked.
        photo_recycle_view.addItemDecoration(SpaceGridItemDecoration(TDevice.dipToPx(resources, 1f).toInt()))
        mAdapter = SelectedImageAdapter(this, showPhotoList, R.layout.selected_image_item)
        mAdapter!!.setVip(vipTag)
        photo_recycle_view.adapter = mAdapter
        // Without this call the new adapter's add tile would have no click handler.
        addIma()
    }

    /**
     * Registers the add-tile callback on whatever adapter mAdapter currently holds; it must run
     * after each new adapter is assigned to mAdapter.
     */
    fun addIma() {
        if (mAdapter != null) {
            if (mAdapter != null) {
                mAdapter!!.setOnAddImaClickListener(object : SelectedImageAdapter.OnAddImaClickListener {
                    override fun addImaClick(i: Int) {
                        adpterback(i)
                    }
                })
            }
        }
    }

    /**
     * Position 0 with vipTag 3 opens BusinessProductActivity with the current list; every other
     * case opens the camera/gallery popup.
     */
    fun adpterback(tag: Int) {
        if (tag == 0) {
            if (vipTag == 3) {
                val intent = Intent()
                intent.setClass(this@BusinessActivity, BusinessProductActivity::class.java)
                intent.putExtra("companyid", 18649)
                intent.putExtra("categoryIteam", 1)
                intent.putParcelableArrayListExtra("selected_images", showPhotoList)
                startActivity(intent)
            } else {
                popup()
            }
        } else {
            popup()
        }
    }

    //扩展函数
    fun TextView.checkBlank(message: String): String? {
        // A text that is empty or only whitespace counts as blank, shows the message and yields
        // null; otherwise the untrimmed text is returned.
        var text = this.text.toString()
        if (text.isBlank()) {
            showError(message)
            return null
        }
        return text
    }

    private fun showError(message: String) {
        ToastUtil.showToast(message)

    }

    /**
     * Re-appends the placeholder only when there are fewer than 9 entries and none is tagged
     * "add". Four photos become 4 + placeholder, while nine photos stay at nine with no add tile.
     * The adapter is always rebuilt and rewired.
     */
    private fun restoreAddPlaceholder() {
        if (showPhotoList.size < 9 && showPhotoList.none { it.tag == "add" }) {
            val image = Image()
            image.tag = "add"
            image.path = ""
            image.isSelect = false
            showPhotoList.add(image)
        }
        mAdapter = SelectedImageAdapter(this@BusinessActivity, showPhotoList, R.layout.selected_image_item)
        mAdapter!!.setVip(vipTag)
        photo_recycle_view.adapter = mAdapter
        addIma()
    }


    /**
     * Parses the pcacode.json asset into a province→city→area tree and appends one entry per
     * province to the three parallel lists. A second call would append duplicates, and it is
     * called once from onCreate.
     */
    fun initAddressPicker(activity: BusinessActivity) {
        val pcaCodeListJson = FileUtil.getAssetsFileText(activity, "pcacode.json")
        val pcaCodeList: MutableList<PCACodePO> =
            Gson().fromJson(pcaCodeListJson, object : TypeToken<MutableList<PCACodePO>>() {}.type)
        pcaCodeList.forEach { po ->
            val cities = mutableListOf<AddressInfoPO>()
            val areas = mutableListOf<MutableList<AddressInfoPO>>()
            // Each city is added to cities and its area list to areas in the same pass, so both
            // keep the same index.
            po.children.forEach { item ->
                cities.add(AddressInfoPO(item.code, item.name))

                var mAreas = mutableListOf<AddressInfoPO>()
                item.children.forEach { addExcludeObjectInfo ->
                    mAreas.add(addExcludeObjectInfo)
                }
                areas.add(mAreas)
            }
            provinceItems.add(AddressInfoPO(po.code, po.name))
            cityItems.add(cities)
            areaItems.add(areas)
        }
    }


    /**
     * Requests 110, TAKE_PHOTO and 111 handle their own null data; the other branches run only
     * with a non-null Intent, and a non-OK result touches only the picker's placeholder.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The picker returns its full selection under EXTRA_RESULT.
            if (requestCode == 110 && data != null) {
                //得到图片
                val pathList = data.getParcelableArrayListExtra<Image>("EXTRA_RESULT")
                for (image in pathList) {
                    LogUtil.e("image==", image.folderName.toString() + "--------" + image.path.toString() + "=====" + image.thumbPath.toString())
                }
                // With vipTag 3, the picker's last entry is dropped and the rest are appended to
                // the existing list. For 3 existing plus 4 returned, the sum 7 is below 9, so a
                // placeholder is added for 8 entries. A sum of exactly 9 adds no placeholder, and
                // a sum of 10 or more only shows a toast.
                if (vipTag == 3) {
                    pathList.removeAt(pathList.size - 1)
                    if (pathList.size + showPhotoList.size < 10) {
                        if ((pathList.size + showPhotoList.size) < 9) {
                            val image = Image()
                            image.tag = "add"
                            image.path = ""
                            image.isSelect = false
                            pathList.add(pathList.size, image)
                        }
                        showPhotoList.addAll(pathList)
                        mAdapter = SelectedImageAdapter(this@BusinessActivity, showPhotoList, R.layout.selected_image_item)
                        //设置会员身份
                        mAdapter!!.setVip(vipTag)
                        photo_recycle_view.adapter = mAdapter
                        addIma()
                    } else {
                        ToastUtil.showToast("产品数量最多选择9张")
                    }
                } else {
                    // In other cases the result replaces the list outright, because the picker was
                    // given the current images as selected_images. Picking 9 images leaves no add
                    // tile, and picking 5 gives 5 + placeholder.
                    showPhotoList.clear()
                    if (pathList.size < 9) {
                        val image = Image()
                        image.tag = "add"
                        image.path = ""
                        image.isSelect = false
                        pathList.add(pathList.size, image)
                    }
                    showPhotoList.addAll(pathList)
                    mAdapter = SelectedImageAdapter(this@BusinessActivity, showPhotoList, R.layout.selected_image_item)
                    if (mAdapter != null) {
                        mAdapter!!.setVip(vipTag)
                    }
                    photo_recycle_view.adapter = mAdapter
                    addIma()
                    // Entries whose id is 99 are removed from showPhotoList after the adapter has
                    // been built over it.
                    showPhotoList.removeAll { it.id == 99 }
                }
            } else if (requestCode == TAKE_PHOTO) {
                // The photo was written to takePhotoFile, whose path becomes the new entry.
                if (imageUri != null) {
                    val image = Image()
                    image.isSelect = true
                    image.path = takePhotoFile!!.absolutePath
                    if (showPhotoList != null) {
                        // At exactly 9 entries the placeholder is dropped so the photo can be the
                        // ninth image. Below that, the photo goes just before the last entry,
                        // where the placeholder sits, so [a, b, add] becomes [a, b, photo, add].
                        if (showPhotoList.size > 9) {
                            ToastUtil.showToast("最多支持九张图片")
                            return;
                        }
                        if (showPhotoList.size == 9) {
                            val iterator = showPhotoList.iterator()
                            while (iterator.hasNext()) {
                                val image1 = iterator.next()
                                if (!TextUtils.isEmpty(image1.tag)
                                    && image1.tag == "add"
                                ) {
                                    iterator.remove()
                                }
                            }
                            showPhotoList.add(showPhotoList.size, image)
                        } else {
                            showPhotoList.add(showPhotoList.size - 1, image)
                        }

                        mAdapter = SelectedImageAdapter(
                            this@BusinessActivity,
                            showPhotoList,
                            R.layout.selected_image_item
                        )
                        mAdapter!!.setVip(vipTag)
                        photo_recycle_view.adapter = mAdapter
                    } else {
                        LogUtil.e("toaaof", showPhotoList.toString())

                    }
                    addIma()
                }
            } else if (requestCode == 111) {
                // Map search result: the name is shown, and the address and the two coordinate
                // extras are kept for later.
                if (data != null) {
                    choseAddress = data.getStringExtra("address")
                    choseName = data.getStringExtra("name")

                    choseJingdu = data.getStringExtra("jingdu")
                    choseWeidu = data.getStringExtra("weidu")
                    address_belone.text = choseName;
                    address_content_rela.visibility = View.VISIBLE
                } else {
                    // With no data, existing values are kept, an empty choseAddress or choseJingdu
                    // becomes "0.0", an empty choseName or choseWeidu becomes "", and the label
                    // keeps its current text.
                    if (!TextUtils.isEmpty(choseAddress)) {
                        choseAddress = choseAddress
                    } else {
                        choseAddress = "0.0"
                    }
                    if (!TextUtils.isEmpty(choseJingdu)) {
                        choseJingdu = choseJingdu
                    } else {
                        choseJingdu = "0.0"
                    }
                    if (!TextUtils.isEmpty(choseName)) {
                        choseName = choseName
                    } else {
                        choseName = ""
                    }
                    if (!TextUtils.isEmpty(choseWeidu)) {
                        choseWeidu = choseWeidu
                    } else {
                        choseWeidu = ""
                    }
                    address_belone.text = address_belone.text
                    address_content_rela.visibility = View.VISIBLE
                }
            } else if (requestCode == AT_REQUEST_CODE && data != null) {
                // The nick "amy" inserts "@amy " at the cursor and maps "amy" to that member's id.
                val user = data.getSerializableExtra("user") as AtUserBean.ResultBean
                if (user != null) {
                    atUserMap.put(user.nick, user.memberId)
                    val atStr = "@" + user.nick + " "
                    dynamic_edit.insert(atStr)
                }
            } else if (requestCode == TOPIC_REQUEST_CODE && data != null) {
                // The "#name#" string is both the map key and the text inserted at the cursor.
                val topic = data.getSerializableExtra("topicData") as TopicListBean.ResultBean
                if (topic != null) {
                    val topicStr = "#" + topic.name + "#"
                    topicMap.put(topicStr, topic.id)
                    dynamic_edit.insert(topicStr)
                }
            } else if (requestCode == CHOSE_COMPANY_REQUEST_CODE && data != null) {
                // A result without companyId stores -1.
                choseCompanyId = data.getIntExtra("companyId", -1)
                choseCompanyName = data.getStringExtra("companyName")
                company_content_text.text = choseCompanyName

                company_content_text.isSelected = true
                company_content_rela.visibility = View.VISIBLE
            } else if (requestCode == CHOSE_PRODUCT_REQUEST_CODE && data != null) {
                // Both ids arrive as strings; a missing or non-numeric value throws, because toInt
                // has no fallback.
                choseCompanyId = data.getStringExtra("companyId").toInt()
                choseCompanyName = data.getStringExtra("companyName")
                choseProductId = data.getStringExtra("productId").toInt()
                choseProductName = data.getStringExtra("productName")
                company_content_text.text = choseCompanyName

                company_content_text.isSelected = true
                company_content_text.visibility = View.VISIBLE
                product_content_text.text = choseProductName

                product_content_text.isSelected = true
                product_content_text.visibility = View.VISIBLE
            }
        } else {
            // Cancelling the picker brings back the placeholder removed before launch, but only
            // while fewer than 9 entries remain.
            if (requestCode == 110) {
                restoreAddPlaceholder()
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_business
    }

    /**
     * Holds the temporary file last produced in the submit loop; reading it before the first
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var file: File

    /**
     * Registers with EventBus so productkt can receive product selections; onDestroy unregisters.
     * titleid values other than 1 and 3 keep the layout's default labels.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        titleid = intent.getIntExtra("TITLE_ID", 0)
        categoryitem = intent.getIntExtra("CATEGORYITEAM", 0)
        // Pre-fills the contact field with the stored account; submission stops silently if it is
        // empty.
        var phone = SPUtil.getInstance().getString("USER_ACCOUNT")
        phone_edit.setText(phone)
        initEdit()
        if (titleid == 1) {
            dynamic_edit.hint = "请输入招商信息"
            tv_title.text = "发招商"
            dynamic_edit.hint = "请输入招商信息"
            textView_address.text = "招商范围:"
            ad_tv.text = "全国"
            log_out_but.text = "发布招商"
            tv_17.visibility = View.GONE
            address_rela.visibility = View.VISIBLE
            tv_2.visibility = View.VISIBLE
        } else if (titleid == 3) {
            dynamic_edit.hint = "求购说明"
            tv_title.text = "发求购"
            dynamic_edit.hint = "求购说明"
            textView_address.text = "收货地:"
            ad_tv.text = GlobalStaticVar.provinceCity
            log_out_but.text = "发布求购"
            tv_17.visibility = View.VISIBLE
            address_rela.visibility = View.GONE
            tv_2.visibility = View.GONE
        }

        //返回点击事件
        back_rela1.setOnClickListener {
            finish()
        }
        // Fills the address lists before the region picker's click handler can read them.
        initAddressPicker(this)
        //联系客服
        lianxikefu_tv.setOnClickListener {
            var phone = SPUtil.getInstance().getString("WEBCONTACT_PHONE")
            CallUtil.call(this, phone);
        }
        //选择范围的地址选择器
        select_address_rela.setOnClickListener {
            // The picker writes the chosen region into ad_tv, and sendData sends that text as
            // Provinces.
            AddressUtils.showAddressPicker(this, provinceItems, cityItems, areaItems, ad_tv)
        }
        //选择地址去搜索地图选择
        address_rela.setOnClickListener {
            val intent = Intent(this, MapSearchActivity::class.java)
            startActivityForResult(intent, 111)
        }
        //点击提交
        log_out_but.setOnClickListener {
            // Loading is shown at once and then dismissed in each validation branch; it is shown
            // again after validation, before the images are converted.
            showLoading()
            if (titleid == 1) {
                dissmissLoading()
                if (dynamic_edit.checkBlank("请输入招商信息") == null) {
                    return@setOnClickListener
                }
            } else if (titleid == 3) {
                dissmissLoading()
                if (dynamic_edit.checkBlank("请输入求购说明") == null) {
                    return@setOnClickListener
                }
            }
            // Counts raw characters, spaces included: "hello" (5) is rejected, and "hello!" (6)
            // passes.
            if (dynamic_edit.text.toString().length < 6) {
                dissmissLoading()
                ToastUtil.showToast("内容至少6个字")
                return@setOnClickListener
            }
            // 如果手机号为空则返回
            if (phone_edit.length() == 0) {
                dissmissLoading()
                return@setOnClickListener
            }
            //删除占位图
            val iterator = showPhotoList.iterator()
            while (iterator.hasNext()) {
                val image = iterator.next()
                if (!TextUtils.isEmpty(image.tag)
                    && image.tag == "add"
                ) {
                    iterator.remove()
                }
            }
            //验证是否需要上传图片对象
            showLoading()
            if (showPhotoList != null && showPhotoList!!.size > 0) {
                val photoList = HashMap<String, RequestBody>()
                val deleteList = ArrayList<File>()
                nullBitmapList.clear()
                for (i in showPhotoList.indices) {
                    val path = showPhotoList[i].path
                    // GIFs are decoded into frames, each frame is shrunk, and a new GIF is built
                    // from the frames, so the upload is smaller than the original.
                    if (path.endsWith(".gif")) {
                        try {
                            val envir = Environment.getExternalStorageDirectory()
                            val dirPath = envir.absolutePath
                            // File names come from the current millisecond, and every temporary
                            // file goes into deleteList so a successful upload can remove it.
                            val filePath = "" + System.currentTimeMillis() + ".gif"
                            val gifFile = File(dirPath, filePath)
                            if (gifFile.exists()) {
                                gifFile.delete()
                            }
                            gifFile.createNewFile()
                            deleteList.add(gifFile)
                            val originalFile = File(path)
                            var imageUri: Uri? = null
                            // On API 24+ the content URI comes from FileProvider with the
                            // packageName + ".fileprovider" authority; older versions use a plain
                            // file URI.
                            imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                FileProvider.getUriForFile(
                                    this@BusinessActivity,
                                    packageName + ".fileprovider", originalFile
                                )
                            } else {
                                Uri.fromFile(originalFile)
                            }
                            val inputStream = this@BusinessActivity.contentResolver.openInputStream(imageUri)
                            val gifDecoder = GifDecoder()
                            // 0 表示读取成功，1 表示格式错误
                            val status = inputStream.use { gifDecoder.read(it) }
                            // Any non-zero status restores the placeholder, dismisses loading and
                            // ends the whole submit, so none of the images is sent.
                            if (status != 0) {
                                restoreAddPlaceholder()
                                if (status == 1) {
                                    LogUtil.e("eeeee", "图片格式不是GIF")
                                    ToastUtil.showToast("Gif图片损坏无法上传")
                                    dissmissLoading()
                                } else {
                                    LogUtil.e("eeeee", "gifshibai")
                                    ToastUtil.showToast("Gif图片读取失败无法上传")
                                    dissmissLoading()
                                    return@setOnClickListener
                                }
                                //不予上传
                                return@setOnClickListener
                            }
                            val frames = gifDecoder.frames
                            val frameList: MutableList<String> = ArrayList()
                            // Each frame is scaled by 0.5 on both axes (400×300 becomes 200×150)
                            // and compressed as JPEG at quality 70 into a file named with .png.
                            for (j in frames.indices) {
                                // The name is the millisecond time followed by the frame index, so
                                // time 1000 and frame 12 give "100012.png".
                                val frameFilePath = "" + System.currentTimeMillis() + j + ".png"
                                val frameFile = File(dirPath, frameFilePath)
                                if (frameFile.exists()) {
                                    frameFile.delete()
                                }
                                frameFile.createNewFile()
                                deleteList.add(frameFile)
                                //每一帧缩小一半后压缩保存
                                val baos = ByteArrayOutputStream()
                                val frameBitmap = frames[j].image
                                val matrix = Matrix()
                                matrix.setScale(0.5f, 0.5f)
                                Bitmap.createBitmap(
                                    frameBitmap, 0, 0,
                                    frameBitmap.width, frameBitmap.height,
                                    matrix, true
                                )
                                    .compress(Bitmap.CompressFormat.JPEG, 70, baos)
                                val fos = FileOutputStream(frameFile)
                                fos.write(baos.toByteArray())
                                fos.flush()
                                fos.close()
                                baos.close()
                                frameList.add(frameFile.absolutePath)
                            }
                            // The rebuilt GIF uses the first frame's delay for every frame; the
                            // file it returns becomes the upload part.
                            val gifPath = GifUtil.createGif("", frameList, frames[0].delay, 32, 48)
                            file = File(gifPath) //此处就是组装好的GIF文件
                            file.createNewFile()
                            LogUtil.e("wenjiandaxiao===", file.length().toString() + "")
                            val picture =
                                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file)
                            // When placed inside a form-data name="…" header, this key reads as
                            // name="file"; filename="<name>". Two files with the same name would
                            // collapse into one map entry.
                            photoList["file\"; filename=\"" + file.name] = picture
                            deleteList.add(file)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            dissmissLoading()
                            ToastUtil.showToast("Gif图片读取失败无法上传")
                            restoreAddPlaceholder()
                            return@setOnClickListener
                        }
                    } else {
                        val compressImage = com.taldavia.myapplication5888.util.PhotoUtil.sizeCompres(path, 480, 800)
                        LogUtil.e("bitmap===", "" + compressImage)
                        // A null result is recorded by index and the loop continues, so the upload
                        // still runs; postFile uses these indices in its error toast.
                        if (compressImage == null) {
                            nullBitmapList.add(i)
                        }
                        //储存文件位置
                        val envir = Environment.getExternalStorageDirectory()
                        val dirPath = envir.absolutePath
                        // The millisecond time with the list index appended, so images converted
                        // in the same millisecond still get distinct names.
                        val filePath = "" + System.currentTimeMillis() + i + ".jpg"
                        val jpgFile = File(dirPath, filePath)
                        file = com.taldavia.myapplication5888.util.PhotoUtil.getFile(jpgFile.absolutePath, compressImage)
                        val picture =
                            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file)
                        photoList["file\"; filename=\"" + file.name] = picture
                        deleteList.add(file)
                    }
                }
                // Only the temporary files in deleteList are removed after upload. The frame PNGs
                // written for GIFs are in it too.
                postFile(photoList, deleteList)
            } else {
                // With no images, the post is sent straight away with an empty Picture field.
                sendData("")
                //直接发送数据
            }
        }
        //初始化图片RecyclerView
        initPhotoRecycle()
        //获取分类数据
        getCatogerData()
        getAddressData()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Asks for storage and camera permissions. On grant, it hides the keyboard and shows a bottom
     * popup offering the camera, the gallery or cancel; on denial, only a toast is shown.
     */
    fun popup() {
        AutoForcePermissionUtils.requestPermissions(this,
            object : AutoForcePermissionUtils.PermissionCallback {
                override fun onPermissionGranted() {
                    if (KeyboardUtil.isSoftInputShow(this@BusinessActivity)) {
                        KeyboardUtil.hideSoftInput(this@BusinessActivity)
                    }
                    // 创建弹窗
                    commonPopupWindow = CommonPopupWindow.Builder(this@BusinessActivity)
                        .setOutsideTouchable(true)
                        .setView(R.layout.pop_photon_view)
                        .setBackGroundLevel(0.5f)
                        .setViewOnclickListener(object : CommonPopupWindow.ViewInterface {
                            override fun getChildView(view: View, layoutResId: Int) {
                                val take_photo = view.findViewById<View>(R.id.take_photo) as TextView
                                val chose_photo = view.findViewById<View>(R.id.chose_photo) as TextView
                                val cacle = view.findViewById<View>(R.id.cacle) as TextView
                                take_photo.setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        if (commonPopupWindow != null) {
                                            commonPopupWindow!!.dismiss()
                                        }
                                        // The camera writes to a new millisecond-named JPEG in
                                        // external storage, and onActivityResult reads that same
                                        // path back through takePhotoFile.
                                        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                                            takePhotoFile = File(Environment.getExternalStorageDirectory(), "" + System.currentTimeMillis() + ".jpg")
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                imageUri = FileProvider.getUriForFile(this@BusinessActivity, packageName + ".fileprovider", takePhotoFile!!)
                                            } else {
                                                imageUri = Uri.fromFile(takePhotoFile)
                                            }
                                            PhotoUtil.takePhoto(this@BusinessActivity, imageUri, TAKE_PHOTO)
                                        } else {
                                            ToastUtil.showToast("存储卡不可用")
                                        }
                                    }
                                })
                                chose_photo.setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        if (commonPopupWindow != null) {
                                            commonPopupWindow!!.dismiss()
                                        }
                                        val intent = Intent(this@BusinessActivity, SelectImageActivity::class.java)

                                        // The placeholder is stripped so the picker receives only
                                        // real images; if the picker is cancelled,
                                        // onActivityResult restores it.
                                        val iterator = showPhotoList.iterator()
                                        while (iterator.hasNext()) {
                                            val image = iterator.next()
                                            if (!TextUtils.isEmpty(image.tag)
                                                && image.tag == "add"
                                            ) {
                                                iterator.remove()
                                            }
                                        }
                                        intent.putParcelableArrayListExtra("selected_images", showPhotoList)
                                        startActivityForResult(intent, 110)
                                    }
                                })
                                cacle.setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        if (commonPopupWindow != null) {
                                            commonPopupWindow!!.dismiss()
                                        }
                                    }
                                })
                            }
                        }).create()

                    // The popup is shown at the bottom of rootView only if it is not already
                    // showing.
                    if (commonPopupWindow != null && !commonPopupWindow!!.isShowing) {
                        commonPopupWindow!!.showAtLocation(findViewById<LinearLayout>(R.id.rootView), Gravity.BOTTOM, 0, 0)
                    }
                }

                override fun onPermissionDenied() {
                    ToastUtil.showToast("需要您的相机权限和存储权限，否则无法上传")
                }
            },
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Uploads all parts in one request. On success it joins each file's curPathName with ";" in
     * server order, so two files give "a;b". The first file marked unsuccessful aborts with its
     * index and message. Temporary files are deleted only after every file succeeds, and then
     * sendData sends the joined paths.
     */
    fun postFile(hashMap: HashMap<String, RequestBody>, deleteList: List<File>?) {
        val disposableSubscriber =
            object : DefaultDisposableSubscriber<PostFileBean>() {
                override fun success(bean: PostFileBean?) {
                    // With no file list, the toast names the failing images by 1-based position
                    // joined with no separator, so indices 0 and 2 read "13".
                    if (bean!!.result == null || bean.result?.files == null) {
                        var nullBitStr = ""
                        if (nullBitmapList != null && nullBitmapList!!.size > 0) {
                            for (position in nullBitmapList!!) {
                                nullBitStr = nullBitStr + (position + 1)
                            }
                        }
                        ToastUtil.showToast("不支持第" + nullBitStr + "张照片");
                        dissmissLoading()
                        restoreAddPlaceholder()
                        return
                    }
                    var successStr = ""
                    for (i in bean!!.result!!.files.indices) {
                        var success = bean!!.result!!.files!!.get(i).isIsSuccess
                        if (success) {
                            if (i == bean!!.result!!.files.size - 1) {
                                successStr = successStr + bean!!.result!!.files!!.get(i).curPathName
                            } else {
                                successStr =
                                    successStr + bean!!.result!!.files!!.get(i).curPathName + ";"
                            }
                        } else {
                            dissmissLoading()
                            ToastUtil.showToast("错误" + i + bean!!.result!!.files.get(i).getErrMsg())
                            restoreAddPlaceholder()
                            return
                        }
                    }
                    //删除已发送的临时文件
                    if (deleteList != null && deleteList!!.size > 0) {
                        for (file in deleteList) {
                            if (file.isFile()) {
                                com.taldavia.myapplication5888.recoder.FileUtil.deleteSingleFile(file.getAbsolutePath())
                            }
                            if (file.isDirectory()) {
                                com.taldavia.myapplication5888.recoder.FileUtil.deleteDirectory(file.getAbsolutePath())
                            }
                        }
                    }
                    sendData(successStr)
                }

                override fun failure(errMsg: String) {
                    super.failure(errMsg)
                    dissmissLoading()
                    restoreAddPlaceholder()
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    dissmissLoading()
                    restoreAddPlaceholder()
                }
            }
        // The retry hook resends the same part map and delete list.
        disposableSubscriber.setGetDataAgainListener {
            postFile(hashMap, deleteList)
        }
        RemoteRepository.getInstance().postFile(
            hashMap
        ).subscribe(disposableSubscriber)
    }

    //选择了某个产品
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun productkt(dataselect: java.util.ArrayList<ProductDetailListBean.ResultBean.ProductsBean>) {
        // Runs on the main thread for each product list posted on EventBus. It replaces the grid
        // with one image per product (path and id) and appends a placeholder (id 0) only when
        // there are fewer than 8 products, so 7 products give 8 entries.
        var imagelist: MutableList<Image> = ArrayList<Image>()
        var image: Image? = null
        if (dataselect.size < 8) {
            image = Image()
            image.id = 0
            image.tag = "add"
            image.path = ""
            image.isSelect = false
        }
        for (item in dataselect) {
            val images = Image()
            images.path = item.imageUrl
            images.id = item.id
            imagelist.add(images)
        }
        if (image != null) {
            imagelist?.add(imagelist.size, image!!)
        }

        showPhotoList?.clear()
        showPhotoList?.addAll(imagelist)
        // This adapter wires its add-tile listener directly instead of going through addIma, which
        // would act on mAdapter.
        mAdapterback = SelectedImageAdapter(this@BusinessActivity, showPhotoList, R.layout.selected_image_item)
        //设置会员身份
        mAdapterback!!.setVip(vipTag)
        mAdapterback!!.setOnAddImaClickListener(object : SelectedImageAdapter.OnAddImaClickListener {
            override fun addImaClick(i: Int) {
                adpterback(i)
            }
        })
        //添加图片适配器
        photo_recycle_view.adapter = mAdapterback

    }

    fun sendData(imageIurl: String) {
        // Writes every field into the shared hashMap; Address is stored as the label's
        // CharSequence rather than a String.
        hashMap.put("CategoryIteamId", categoryitem!!)
        hashMap.put("Content", dynamic_edit.text.toString())
        hashMap.put("Picture", imageIurl)
        hashMap.put("Address", address_belone.text)
        hashMap.put("ShortMsgType", titleid)
        hashMap.put("Contact", phone_edit.text.toString())
        hashMap.put("Provinces", ad_tv.text.toString())
        RemoteRepository.getInstance().postShortMsg(hashMap)
            .subscribe(object : DefaultDisposableSubscriber<BusinessBean>() {
                override fun success(bean: BusinessBean?) {
                    dissmissLoading()
                    // A missing body or any statusCode other than 200 dismisses loading and
                    // restores the placeholder without showing a message.
                    if (bean == null || bean?.statusCode != 200) {
                        restoreAddPlaceholder()
                        return
                    }
                    ToastUtil.showToast("发布成功")
                    // On success, it broadcasts a Message, sets two GlobalStaticVar fields, closes
                    // the home activities through AppManagerUtil and finishes this screen.
                    val message = Message()
                    message.str = "shangquan"
                    EventBus.getDefault().post(message)
                    GlobalStaticVar.product_back_home_state = 103
                    GlobalStaticVar.homeTuijianShopping = 100
                    //关闭所有home页面
                    AppManagerUtil.getInstance().finishAllHomeActivity()
                    finish()
                }

                // A network error dismisses loading and restores the placeholder, so the user can
                // edit and submit again.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    dissmissLoading()
                    restoreAddPlaceholder()
                }

            })

    }
}

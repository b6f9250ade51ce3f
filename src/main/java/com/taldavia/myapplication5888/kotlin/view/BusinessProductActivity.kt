/*
 * Shows a company's products in a two-column grid and lets the user pick products from it.
 * Products are fetched page by page from RemoteRepository, with an optional name filter, and are
 * appended to `data`, which the adapter displays. Picks are kept in `dataselectpicture`, which
 * starts out holding the items whose ids match the `selected_images` extra. Tapping an item comes
 * back through ViewChildholder to toggle it. The `tv` button opens a ProductPopup over the
 * selection, and `sure_tv` posts the selection on the EventBus and closes the screen.
 */
package com.taldavia.myapplication5888.kotlin.view

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldavia.myapplication5888.IViewback.ILocalViewHolder
import com.taldavia.myapplication5888.R
import com.taldavia.myapplication5888.base.BaseActivity
import com.taldavia.myapplication5888.bean.CompanyDetailItemBean
import com.taldavia.myapplication5888.bean.Image
import com.taldavia.myapplication5888.bean.ProductDetailListBean
import com.taldavia.myapplication5888.custom.ClassicsHeader
import com.taldavia.myapplication5888.custom.GridSpacingItemDecoration2
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber
import com.taldavia.myapplication5888.internet.RemoteRepository
import com.taldavia.myapplication5888.kotlin.adpter.ProductListFlowlyouyListAdapterHome
import com.taldavia.myapplication5888.kotlin.popup.ProductPopup
import com.taldavia.myapplication5888.util.SoftKeyBoardListener
import com.taldavia.myapplication5888.util.ToastUtil
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import com.lxj.xpopup.XPopup

import kotlinx.android.synthetic.main.activity_business_product.*

import org.greenrobot.eventbus.EventBus

class BusinessProductActivity : BaseActivity(), ILocalViewHolder {
    override fun getLayoutId(): Int {
        return R.layout.activity_business_product
    }

    /**
     * Read from the intent extras in onCreate, with 0 as the default, and sent with every product
     * request.
     */
    private var companyId = 0
    private var categoryIteam = 0
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * One-based page number. onLoadMore increments it, and refresh, search and the empty-text
     * keyboard hide all set it back to 1.
     */
    private var page: Int = 1
    /**
     * Accumulates products across pages. The adapter is handed this same list, so clearing it and
     * notifying empties the grid.
     */
    var data: ArrayList<ProductDetailListBean.ResultBean.ProductsBean> = arrayListOf()
    /**
     * The current selection. Taps and id matches add the very objects held in `data`, and the
     * popup's dismiss handler later syncs the flags back to `data` by id.
     */
    var dataselectpicture: ArrayList<ProductDetailListBean.ResultBean.ProductsBean> =
        arrayListOf()
    /**
     * Every load path sets this to true, so setRightData leaves the `sure_tv` label alone. A tap
     * sets it to false, so the label is then updated.
     */
    var recordSelectPicture = false
    private var adapterHome: ProductListFlowlyouyListAdapterHome? = null
    var pagerBottomPopup: ProductPopup? = null
    var pagerBottomshow: BasePopupView? = null
    /**
     * True only while the popup's onDismiss runs. The `tv` click handler does nothing while it is
     * set.
     */
    var quickclick = false
    /**
     * Images passed in through the intent. Their ids mark loaded products as selected.
     */
    var showPhotoList: ArrayList<Image> = arrayListOf()
    /**
     * Builds the filter from the search text. For example, companyId 12 and text "tea" give
     * "CompanyId==12,name@=tea", and empty text gives "CompanyId==12". Fifty items are fetched for
     * the current page.
     */
    private fun getProductDetail(s: String) {
        showLoading()
        val params = HashMap<String, Any>()
        params["Filters"] = if (s.length > 0) "CompanyId==$companyId,name@=$s" else "CompanyId==$companyId"
        params["categoryIteam"] = categoryIteam
        params["Page"] = page
        params["PageSize"] = 50
        RemoteRepository.getInstance().getCompanyDetailItem(params)
            .subscribe(object : DefaultDisposableSubscriber<CompanyDetailItemBean>() {
                override fun success(bean: CompanyDetailItemBean?) {
                    dissmissLoading()
                    // An empty result still dismisses the loading indicator, but it leaves `data`
                    // and the grid unchanged.
                    if (bean!!.result.size > 0) {
                        setRightData(bean)
                    }
                }
            })
    }

    private fun initRefresh() {
        refresh_layout_kt.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                recordSelectPicture = true
                // Load more keeps the current search text, so the next page uses the same filter
                // as the pages already shown.
                getProductDetail(edit_search_et.text.toString())
                refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh waits 1000 ms, then clears the list and refetches without any name
                // filter, whatever the search box holds.
                refreshLayout.getLayout().postDelayed({
                    data.clear()
                    page = 1
                    recordSelectPicture = true
                    getProductDetail("")
                    refreshLayout.finishRefresh()
                }, 1000)
            }
        })
        refresh_layout_kt.setRefreshHeader(ClassicsHeader(this))
        refresh_layout_kt.setHeaderHeight(110f)
    }

    /**
     * Copies five fields from each result into a new ProductsBean and appends it. A new bean
     * carries no selection until the id matching below marks it.
     */
    private fun setRightData(bean: CompanyDetailItemBean) {
        for (productsBeanX in bean.result) {
            val localproductsBean = ProductDetailListBean.ResultBean.ProductsBean()
            localproductsBean.imageUrl = productsBeanX.imageUrl
            localproductsBean.hits = productsBeanX.hits
            localproductsBean.id = productsBeanX.id
            localproductsBean.name = productsBeanX.name
            localproductsBean.categoryIteam = productsBeanX.categoryIteam
            data.add(localproductsBean)
        }
        if (showPhotoList.size > 0) {
            // On every load, loaded items whose id matches a showPhotoList entry or an item
            // already in the selection are marked selected; items already picked are kept.
            for (loadedBean in data) {
                if (dataselectpicture.any { it.id == loadedBean.id }) {
                    loadedBean.isSelect = true
                }
                for (image in showPhotoList) {

                    if (loadedBean.id == image.id) {
                        loadedBean.isSelect = true
                        if (dataselectpicture.none { it.id == loadedBean.id }) {
                            dataselectpicture.add(loadedBean)
                        }
                    }
                }
            }
            // The field starts out false, so after the first load the label shows the preselected
            // count, for example "完成(2)" when two ids match.
            if (!recordSelectPicture) {
                setSureText(dataselectpicture.size)
            }
        }
        // The GridLayoutManager and the adapter are created only on the first non-empty load.
        // Later loads hand the same list over again and notify.
        if (adapterHome == null) {

            adapterHome = ProductListFlowlyouyListAdapterHome()
            recycle_view_kt.layoutManager = GridLayoutManager(this, 2)

            recycle_view_kt.adapter = adapterHome

            adapterHome?.setData(this, data)
            adapterHome?.notifyDataSetChanged()
        } else {
            adapterHome?.setData(this, data)
            adapterHome?.notifyDataSetChanged()
        }
        adapterHome?.setILocalViewHolder(this)
        dissmissLoading()
    }

    /**
     * The adapter calls this through ILocalViewHolder with the tapped position. If nine or more
     * items are already selected, it shows a toast and returns before any toggle.
     */
    override fun ViewChildholder(position: Int, holder: RecyclerView.ViewHolder?) {
        if (dataselectpicture.size > 8) {
            ToastUtil.showToast("最多选取9个产品")
            return
        }
        val viewHolder: RecyclerView.ViewHolder? =
            recycle_view_kt.findViewHolderForAdapterPosition(position)!!
        // Goes on only when the holder currently at that position is the adapter's ViewHolder
        // type. The holder that was passed in is the one whose checkbox is set.
        if (viewHolder != null && viewHolder is ProductListFlowlyouyListAdapterHome.ViewHolder) {
            val itemHolder = holder as ProductListFlowlyouyListAdapterHome.ViewHolder
            recordSelectPicture = false
            val productsBean: ProductDetailListBean.ResultBean.ProductsBean = data[position]
            if (productsBean.isSelect()) {
                productsBean.isSelect = false
                itemHolder.checkbo.isChecked = false
                // Deselecting removes the first selection entry with a matching id, updates the
                // label and returns. That means the label update at the end runs only after a
                // selection.
                for (i in 0 until dataselectpicture.size) {
                    val productsBeanIn = dataselectpicture[i]
                    if (productsBeanIn.id == productsBean.id) {
                        dataselectpicture.remove(productsBeanIn)
                        setSureText(dataselectpicture.size)
                        return
                    }
                }
            } else {
                productsBean.isSelect = true
                itemHolder.checkbo.isChecked =true
                dataselectpicture.add(productsBean)
            }
            if (!recordSelectPicture) {
                setSureText(dataselectpicture.size)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras are read before the first fetch, because setRightData matches loaded ids
        // against showPhotoList.
        showPhotoList = intent.getParcelableArrayListExtra("selected_images")
        companyId = intent.getIntExtra("companyid", 0)
        categoryIteam = intent.getIntExtra("categoryIteam", 0)

        val spacingInPixels = resources.getDimension(R.dimen.dp_6)

        recycle_view_kt.addItemDecoration(
            GridSpacingItemDecoration2(
                2,
                spacingInPixels.toInt(),
                false
            )
        )
        initRefresh()
        getProductDetail("")
        back_rela1.setOnClickListener { finish() }
        tv.setOnClickListener {
            // The popup opens only when at least one product is selected. Otherwise a toast is
            // shown.
            if (dataselectpicture.size > 0 && !quickclick) {
                pagerBottomPopup = ProductPopup(this)
                pagerBottomPopup!!.getdata(dataselectpicture)
                pagerBottomshow =
                    XPopup.Builder(this@BusinessProductActivity).setPopupCallback(object : XPopupCallback {
                        override fun onCreated() {}
                        override fun beforeShow() {}
                        override fun onShow() {}
                        // Copies each selection entry's isSelect flag onto the `data` item with
                        // the same id. It then prunes the unselected entries through resentpopu
                        // and refreshes the grid and the label.
                        override fun onDismiss() {
                            quickclick = true
                            for (productsBean in data) {
                                for (productsBeanIn in dataselectpicture) {
                                    if (productsBean.id == productsBeanIn.id) {
                                        productsBean.isSelect = productsBeanIn.isSelect
                                    }
                                }
                            }
                            resentpopu()
                            adapterHome?.notifyDataSetChanged()
                            setSureText(dataselectpicture.size)
                            quickclick = false
                        }

                        override fun onBackPressed(): Boolean {
                            return true
                        }
                    })
                        .isDarkTheme(false)
                        .asCustom(pagerBottomPopup)
                        .show()
            } else {
                ToastUtil.showToast("请勾选产品")
            }
        }
        sure_tv.setOnClickListener {
            // Posts the selection list object itself as the event, then closes the activity.
            EventBus.getDefault().post(dataselectpicture)
            finish()
        }

        edit_search_et.also { sreachtoActivity(this, it) }
    }

    /**
     * Removes the entries whose isSelect is false. It removes through the iterator because
     * removing from an ArrayList during a for-each loop would throw
     * ConcurrentModificationException.
     */
    fun resentpopu() {
        val iterator = dataselectpicture.iterator()
        while (iterator.hasNext()) {
            val model: ProductDetailListBean.ResultBean.ProductsBean = iterator.next()
            if (!model.isSelect) {
                iterator.remove()
            }
        }

    }

    @SuppressLint("SetTextI18n")
    fun setSureText(size: Int) {
        if (size == 0) {
            sure_tv.text = "完成"
        } else {
            sure_tv.text = "完成(" + size + ")"
        }

    }


    /**
     * Binds the search key to a fresh page-1 search using the typed text. It also tracks the
     * keyboard, and `activity` is used only to register that keyboard listener.
     */
    fun sreachtoActivity(activity: Activity?, searchView: EditText) {
        searchView.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能发起搜索请求
                    data.clear()
                    adapterHome?.notifyDataSetChanged()
                    page = 1
                    recordSelectPicture = true
                    getProductDetail(searchView.text.toString())
                    return true
                }
                return false
            }
        })


        // The cursor stays hidden until the soft keyboard shows and is hidden again when the
        // keyboard closes.
        searchView.isCursorVisible = false
        SoftKeyBoardListener.setListener(activity, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                searchView.isCursorVisible = true
            }

            override fun keyBoardHide(height: Int) {
                searchView.isCursorVisible = false
                // Closing the keyboard with an empty box reloads the unfiltered list from page 1,
                // which brings back all products after a search is cleared.
                if (searchView.text.toString().length <= 0) {
                    data.clear()
                    page = 1
                    recordSelectPicture = true
                    getProductDetail("")
                }
            }
        })
    }


}

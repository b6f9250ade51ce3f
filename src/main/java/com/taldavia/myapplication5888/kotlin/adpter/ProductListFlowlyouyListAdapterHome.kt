/*
 * RecyclerView adapter that shows product beans as cards with a name, a view count, an image and a
 * checkbox. The image is half the screen width after a padding is subtracted, and its height
 * follows a width-to-height ratio chosen by the product's category. setData must run before any
 * view is created, because onCreateVH and onBindVH both use the stored context. Taps on a product
 * row go to the ILocalViewHolder callback with the bound position and holder.
 */
package com.taldavia.myapplication5888.kotlin.adpter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.taldavia.myapplication5888.IViewback.ILocalViewHolder
import com.taldavia.myapplication5888.R
import com.taldavia.myapplication5888.bean.ProductDetailListBean
import com.taldavia.myapplication5888.imageload.GlideUtil
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter
import com.taldavia.myapplication5888.util.BackDifferentProjectScale
import com.taldavia.myapplication5888.util.ScreenTools

class ProductListFlowlyouyListAdapterHome : BaseRecyclerAdapter<ProductListFlowlyouyListAdapterHome.ViewHolder>() {
    /**
     * Lateinit, so reading it before setData throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    private var data: ArrayList<ProductDetailListBean.ResultBean.ProductsBean>? = null
    var mylocalViewHolder: ILocalViewHolder? = null
    /**
     * Holds only the select flag of the most recently bound item; per-item state lives in the
     * beans.
     */
    private var myselect = false

    override fun getItemCount(): Int {
        // A null list shows as an empty list.
        return if (data == null) 0 else data!!.size
    }

    /**
     * Keeps a reference to the caller's list rather than a copy and calls no notify method, so the
     * caller must refresh the adapter.
     */
    fun setData(context: Context, data: ArrayList<ProductDetailListBean.ResultBean.ProductsBean>?) {
        this.data = data
        this.context = context
    }

    fun setILocalViewHolder(localViewHolder: ILocalViewHolder?) {
        mylocalViewHolder = localViewHolder
    }

    override fun onBindVH(holder: ViewHolder, position: Int) {
        // Binding only happens when getItemCount is above zero, which requires a non-null list
        // from setData.
        val productBean = data!![position]
        holder.productLine.visibility = View.VISIBLE
        // Both visibilities are set on every bind so a recycled view never keeps an earlier state.
        holder.companyCard.visibility = View.GONE
        myselect = productBean.isSelect()
        if (myselect) {
            holder.checkbo.isChecked = true
        } else {
            holder.checkbo.isChecked = false
        }
        // The callback must be set before the first tap, and the position is the one captured at
        // bind time.
        holder.productLine.setOnClickListener { mylocalViewHolder!!.ViewChildholder(position, holder) }
        val imageUrl = productBean.imageUrl
        val name = productBean.name
        val hits = productBean.hits
        if (!TextUtils.isEmpty(name)) {
            holder.productName.text = name
            // The view count is followed by a suffix meaning "people viewed".
            holder.lilanliang_tv.text = hits.toString() + "人浏览"
            holder.productName.isSelected = false
        } else {
            holder.productName.text = ""
            holder.lilanliang_tv.text = ""
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideUtil.loadImage(context, imageUrl, holder.productIma)
        } else {
            // Clearing the drawable stops a recycled view from showing the previous product's
            // image.
            holder.productIma.setImageDrawable(null)
        }

        //比例设置问题
        val getwithproduct =
            BackDifferentProjectScale.getwithproduct(productBean.categoryIteam)
        val gethightproduct =
            BackDifferentProjectScale.gethightproduct(productBean.categoryIteam)
        val layoutParams = holder.productIma.layoutParams
        val padding =
            context.resources.getDimension(R.dimen.dimen_6)

        //计算解析
        var screenWidth = ScreenTools.instance(context).screenWidth - padding
        // For example, a 1080 px screen with 12 px padding gives (1080 - 12) / 2 = 534 px.
        screenWidth = screenWidth / 2

        //设定宽高
        layoutParams.width = screenWidth.toInt()
        // For example, if the category yields width 3 and height 4, a 534 px width gives 4 * 534 /
        // 3 = 712 px.
        layoutParams.height = gethightproduct * layoutParams.width / getwithproduct
        holder.productIma.layoutParams = layoutParams

    }

    override fun onCreateVH(parent: ViewGroup?, viewType: Int): ViewHolder? {
        // Inflating with a null parent means the item root's XML layout params are not applied
        // against the RecyclerView.
        val inflate = View.inflate(context, R.layout.item_product_child_kt, null)
        return ViewHolder(inflate)
    }

    /**
     * viewHolder
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productIma: ImageView = itemView.findViewById(R.id.product_ima)
        val productName: TextView = itemView.findViewById(R.id.product_name)
        val productLine: RelativeLayout = itemView.findViewById(R.id.product_line)
        val lilanliang_tv: TextView = itemView.findViewById(R.id.lilanliang_tv)
        val companyCard: CardView = itemView.findViewById(R.id.company_card)
        val checkbo: CheckBox = itemView.findViewById(R.id.check_box_kt)
    }
}

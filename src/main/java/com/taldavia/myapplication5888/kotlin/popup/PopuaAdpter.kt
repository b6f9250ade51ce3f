/*
 * Binds a list of product beans to rows that show an image sized by the product's category, the
 * name and a checkbox. getdata must run before the first onCreateVH, because inflation uses the
 * lateinit context it sets. Selection lives only in each bean's isSelect, which drives the
 * checkbox at bind time. Checkbox changes and row clicks both go to the registered
 * ILocalViewHolder with the position and holder; that callback has to be set before any tap, since
 * it is called with !!.
 */
package com.taldavia.myapplication5888.kotlin.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taldavia.myapplication5888.IViewback.ILocalViewHolder
import com.taldavia.myapplication5888.R
import com.taldavia.myapplication5888.bean.ProductDetailListBean
import com.taldavia.myapplication5888.imageload.GlideUtil
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter
import com.taldavia.myapplication5888.util.BackDifferentProjectScale
import com.taldavia.myapplication5888.util.ScreenTools

import java.util.ArrayList

class PopuaAdpter : BaseRecyclerAdapter<PopuaAdpter.ViewHolder>() {
    /**
     * Holds the caller's list by reference, so isSelect changes made elsewhere appear on the next
     * bind.
     */
    var dataselect: ArrayList<ProductDetailListBean.ResultBean.ProductsBean> = ArrayList()
    /**
     * Holds only the value of the last bound row, not an overall selection.
     */
    private var myselect = false
    lateinit var mycontext: Context
    var mylocalViewHolder: ILocalViewHolder? = null
    override fun getItemCount(): Int {
        return if (dataselect.size > 0) {
            dataselect.size
        } else {
            0
        }
    }

    /**
     * Swaps the list reference without copying; the caller must still call notifyDataSetChanged.
     */
    fun getdata(context: Context, data: ArrayList<ProductDetailListBean.ResultBean.ProductsBean>) {
        dataselect = data
        mycontext = context
    }

    fun setILocalViewHolder(localViewHolder: ILocalViewHolder?) {
        mylocalViewHolder = localViewHolder
    }

    //实现方法
    override fun onCreateVH(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view: View = View.inflate(mycontext, R.layout.pupup_productitem_kt, null)
        return ViewHolder(view)
    }

    override fun onBindVH(holder: ViewHolder?, position: Int) {
        val bean = dataselect[position]
        val wdithproduct = BackDifferentProjectScale.getwithproduct(bean.categoryIteam)
        val hightproduct = BackDifferentProjectScale.gethightproduct(bean.categoryIteam)
        val layoutParams = holder!!.productIma.layoutParams
        layoutParams.width = ScreenTools.instance(mycontext).dip2px(100f)
        // Keeps the category's aspect ratio at a fixed 100dp width: if the helper gives width 3
        // and height 4 and 100dp is 300px, height is 4 * 300 / 3 = 400px, with integer division
        // truncating.
        layoutParams.height = hightproduct * layoutParams.width / wdithproduct
        holder.productIma.layoutParams = layoutParams
        if (!TextUtils.isEmpty(bean.imageUrl)) {
            GlideUtil.loadImage(mycontext, bean.imageUrl, holder.productIma)
        }
        holder.productName.text = bean.name
        holder.productName.text = bean.name
        myselect = bean.isSelect
        // Clearing the listener first stops the restored checked state on a recycled view from
        // firing the previous row's callback.
        holder.checkbo.setOnCheckedChangeListener(null)
        if (myselect) {
            holder.checkbo.isChecked = true
        } else {
            holder.checkbo.isChecked = false
        }
        // The position is captured at bind time, and both this and the row click use the same
        // callback, so a tap reaches it the same way from either source.
        holder.checkbo.setOnCheckedChangeListener { buttonView, isChecked ->
            mylocalViewHolder!!.ViewChildholder(position, holder)
        }
        holder.rootView.setOnClickListener { mylocalViewHolder!!.ViewChildholder(position, holder) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //数据跟对象关联
        //初始哈Imageview id
        val productIma: ImageView = itemView.findViewById(R.id.product_ima)
        val productName: TextView = itemView.findViewById(R.id.product_name)
        val lilanliang_tv: TextView = itemView.findViewById(R.id.lilanliang_tv)
        val checkbo: CheckBox = itemView.findViewById(R.id.check_box_kt)
        var rootView: RelativeLayout = itemView.findViewById(R.id.rootView)
    }
}

/*
 * Shows a bottom popup listing products and toggles each bean's isSelect when its row or checkbox
 * is tapped. getdata has to be called before the popup is created, because onCreate hands the
 * current list to the adapter. The adapter shares that list, so the toggles change the caller's
 * beans directly. The idle flag stops the callback from running inside itself: setting isChecked
 * there fires the checkbox listener again, and that nested call returns at once while idle is
 * false.
 */
package com.taldavia.myapplication5888.kotlin.popup

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldavia.myapplication5888.IViewback.ILocalViewHolder
import com.taldavia.myapplication5888.R
import com.taldavia.myapplication5888.bean.ProductDetailListBean
import com.taldavia.myapplication5888.custom.MyRecycleView
import com.lxj.xpopup.core.BottomPopupView

import java.util.ArrayList

class ProductPopup(context: Context): BottomPopupView(context) {
    private var adapterHome: PopuaAdpter?=null
    var dataselect: ArrayList<ProductDetailListBean.ResultBean.ProductsBean> = ArrayList()
    var idle = true
    fun getdata(data: ArrayList<ProductDetailListBean.ResultBean.ProductsBean>) {
        dataselect = data

    }
    override fun onCreate() {
        super.onCreate()
        // If onCreate runs again, the existing adapter is reused and only gets the current list.
        if (adapterHome == null) {
            adapterHome = PopuaAdpter()
            findViewById<MyRecycleView>(R.id.recycle_view_kt).layoutManager = LinearLayoutManager(context)
            findViewById<MyRecycleView>(R.id.recycle_view_kt).adapter = adapterHome
            adapterHome!!.getdata(context,dataselect)
            adapterHome!!.notifyDataSetChanged()
        } else {
            adapterHome!!.getdata(context,dataselect)
            adapterHome!!.notifyDataSetChanged()
        }
        adapterHome!!.setILocalViewHolder(object : ILocalViewHolder {
            override fun ViewChildholder(position: Int, viewHolder: RecyclerView.ViewHolder?) {
                if (idle) {
                    idle = false
                    // Assumes the row is laid out, as it is right after being tapped.
                    val foundHolder = findViewById<MyRecycleView>(R.id.recycle_view_kt).findViewHolderForAdapterPosition(position)!!
                    if (foundHolder is PopuaAdpter.ViewHolder) {
                        val holder = viewHolder as PopuaAdpter.ViewHolder
                        val bean = dataselect[position]
                        if (bean.isSelect) {
                            bean.isSelect = false
                            // Bean and checkbox flip together. After a checkbox tap the box has
                            // already changed, so this only matches it. After a row tap, the
                            // change fires the listener, and the idle guard ignores it.
                            holder.checkbo.isChecked = false
                        } else {
                            bean.isSelect = true
                            holder.checkbo.isChecked = true
                        }
                    }
                    // Rebinds every row from the beans so all checkboxes match the data.
                    adapterHome!!.notifyDataSetChanged()
                    idle = true
                }
            }
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_product_kt
    }
}

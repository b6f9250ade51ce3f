/*
 * Shows a single-choice list of provinces, where each row shows a ProvinceBean name and a check
 * icon when its isselect flag is set. Tapping an unselected row clears every other flag, marks
 * that row, saves its name in GlobalStaticVar and reports it through the provinceback callback.
 * Tapping the row that is already selected reports an empty name.
 */
package com.taldavia.myapplication5888.kotlin.adpter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldavia.myapplication5888.R
import com.taldavia.myapplication5888.base.GlobalStaticVar
import com.taldavia.myapplication5888.bean.ProvinceBean
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter

class ProvinceAdpter(var mycontext:Context) : BaseRecyclerAdapter<ProvinceAdpter.ViewHolder>() {
    private var myprovinceback: provinceback? = null
    var data: ArrayList<ProvinceBean> = arrayListOf()
    /**
     * Replaces the list reference without copying it or notifying the adapter.
     */
    fun setData1(mdata: ArrayList<ProvinceBean>) {
            this.data = mdata
    }

    fun setprovinceback(callback: provinceback?) {
        this.myprovinceback = callback
    }

    override fun getItemCount(): Int {
        return data.size
    }
    interface provinceback{
        fun getprovince(province:String)
    }


    override fun onBindVH(holder: ViewHolder?, position: Int) {
        //获取市名
        val provinceBean=data.get(position)
        holder?.textView_name?.text = provinceBean.name
        //判断是否勾选
        if (provinceBean.isselect) {
            holder?.imageView?.visibility = View.VISIBLE
        } else {
            holder?.imageView?.visibility = View.GONE
        }
        // The listener uses the position and provinceBean captured when this row was bound.
        holder?.rootView?.setOnClickListener {
            // Stays empty when the row was already selected, so the callback then receives an
            // empty string.
            var name=""
            if (provinceBean.isselect){
                //点击已经勾选，取消选择
            }else{
                //选择一个城市之后，会把其他城市全部取消（列表数据）
                var i = 0
                // Walks the whole list so that exactly one bean stays selected; tapping index 2 of
                // four sets index 2 true and indexes 0, 1 and 3 false.
                while (i <= data.size - 1) {
                    val bean = data.get(i)
                    if (position == i) {
                        name=provinceBean.name
                        //保存当前选中的城市值（可用于显示用于修改）
                        GlobalStaticVar.provinceCity_select=provinceBean.name
                        bean.isselect = true
                    } else {
                        bean.isselect = false
                    }
                    i++
                }
            }
            myprovinceback?.getprovince(name)
        }
    }

    override fun onCreateVH(parent: ViewGroup?, viewType: Int): ViewHolder {
        // Inflated with a null parent.
        val view = View.inflate(mycontext,R.layout.provinceaddrees,null)
        return ViewHolder (view)
    }
    class ViewHolder(item: View): RecyclerView.ViewHolder(item) {
        val textView_name: TextView = item.findViewById(R.id.name_tv)
        val imageView: ImageView = item.findViewById(R.id.iv_image)
        val rootView: RelativeLayout = item.findViewById(R.id.rootView)
    }
}

/*
 * Binds a list of BsShortMsgsBean.ResultBean entries to item rows, showing the poster's avatar,
 * name, company or time, text, a picture grid, location labels, counters and follow and like
 * state. setDate swaps in the list that getItemCount and onBindVH read, without calling any notify
 * method. Avatar, picture and row clicks start other activities directly. Follow and like clicks
 * go to the Likeback set through setlikeback, with the position, the holder and a tag. onCreateVH
 * inflates each row, and ViewHolder looks up its child views once.
 */
package com.taldavia.myapplication5888.kotlin.adpter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taldavia.myapplication5888.R
import com.taldavia.myapplication5888.adapter.NineAdapter
import com.taldavia.myapplication5888.bean.BsShortMsgsBean
import com.taldavia.myapplication5888.bean.CompanyDetailsBean
import com.taldavia.myapplication5888.bean.DynamicPictureBean
import com.taldavia.myapplication5888.custom.MyNineGridLayout
import com.taldavia.myapplication5888.imageload.GlideUtil
import com.taldavia.myapplication5888.kotlin.view.BusinessListActivity
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter
import com.taldavia.myapplication5888.view.activity.AllImageActivity
import com.taldavia.myapplication5888.view.activity.LookUserActivity
import com.xuexiang.xui.widget.imageview.RadiusImageView

class BusinessListAdpter(var mycontext: Context) : BaseRecyclerAdapter<BusinessListAdpter.ViewHolder>() {
    /**
     * Backing list indexed by adapter position. It starts empty, so getItemCount returns 0 until
     * setDate is called.
     */
    var data = ArrayList<BsShortMsgsBean.ResultBean>()
    /**
     * Stays null until setlikeback runs. While it is null, follow and like taps do nothing because
     * of the safe calls.
     */
    private var mylikeback: Likeback? = null
    override fun getItemCount(): Int {
        return data.size
    }

     /**
      * Keeps the caller's list object itself, so later edits the caller makes to it appear on the
      * next bind.
      */
     fun setDate(mydata: ArrayList<BsShortMsgsBean.ResultBean>) {
        data = mydata
    }

     fun setlikeback(mylikeback: Likeback?) {
        this.mylikeback = mylikeback
    }

    /**
     * Every view access goes through a safe call, so a null holder binds nothing. data[position]
     * is still read either way. The click listeners capture this bind's position and resultBean.
     */
    override fun onBindVH(holder: ViewHolder?, position: Int) {
        val picture: ArrayList<DynamicPictureBean>
        val adapter: NineAdapter
        val resultBean = data[position]
        GlideUtil.loadImage(mycontext, resultBean.memberPhoto, holder?.iamge_phone)
        holder?.iamge_phone?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                LookUserActivity.start(mycontext, resultBean.memberId)
            }
        })
        holder?.textView_name?.text = resultBean.memberUserName
        // Only shortMsgType 1 or 2 shows tv_renzheng; 0, 3 or any other value hides it.
        if (resultBean.shortMsgType == 1 || resultBean.shortMsgType == 2) {
            holder?.tv_renzheng?.visibility = View.VISIBLE
        } else {
            holder?.tv_renzheng?.visibility = View.GONE
        }
        // This visibility is set again further down, and that later block decides the final state.
        if (resultBean.shortMsgType == 0) {
            holder?.tvzhaoshangfanwei?.visibility = View.GONE
        } else {
            holder?.tvzhaoshangfanwei?.visibility = View.VISIBLE
        }
        // An empty companyName makes the same TextView show addTime instead, e.g. companyName ""
        // shows the entry's addTime.
        if (resultBean.companyName.length > 0) {
            holder?.textView_comapnyname?.text = resultBean.companyName
        } else {
            holder?.textView_comapnyname?.text = resultBean.addTime
        }
        holder?.textView_content?.text = resultBean.content
        // Rebuilt on every bind: each listPicture imgUrl is copied into a
        // DynamicPictureBean.imaUrl for NineAdapter.
        picture = ArrayList<DynamicPictureBean>()
        if (resultBean.listPicture.size > 0) {
            holder?.recyclerView?.visibility = View.VISIBLE
            for (listPictureBean in resultBean.listPicture) {
                val picturebean = DynamicPictureBean()
                picturebean.imaUrl = listPictureBean.imgUrl
                picture.add(picturebean)
            }
            adapter = NineAdapter(mycontext, picture)
            holder?.recyclerView?.adapter = adapter
            // On tap, the same URLs are copied again into CertificationBean.imageUrl, so
            // AllImageActivity gets the full list plus the tapped index.
            holder?.recyclerView?.setOnItemClickListerner(object : MyNineGridLayout.OnItemClickListerner {
                override fun onItemClick(v: View?, checkposition: Int) {
                    val list: MutableList<CompanyDetailsBean.ResultBean.CertificationBean> = ArrayList<CompanyDetailsBean.ResultBean.CertificationBean>()
                    for (i in picture.indices) {
                        val certification = CompanyDetailsBean.ResultBean.CertificationBean()
                        certification.imageUrl = picture.get(i).imaUrl
                        list.add(certification)
                    }
                    AllImageActivity.start(mycontext, list, checkposition)
                }
            })
        } else {
            holder?.recyclerView?.visibility = View.GONE
        }
        // Becomes true only when either location label below receives text, and it then decides
        // whether lin_button is shown.
        var iszhaoshang = false
        // Final rule: type 0 hides the label, and type 1 or 2 shows it. Any other value, such as
        // 3, shows it and then hides it again. Text is set only when provinces is non-empty, e.g.
        // provinces "P" gives "P招商".
        if (resultBean.shortMsgType == 0) {
            holder?.tvzhaoshangfanwei?.visibility = View.GONE
        } else {
            holder?.tvzhaoshangfanwei?.visibility = View.VISIBLE
            if (resultBean.shortMsgType == 1 || resultBean.shortMsgType == 2) {
                if (resultBean.provinces.length > 0) {
                    iszhaoshang = true
                    holder?.tvzhaoshangfanwei?.text = resultBean.provinces + "招商"
                }
            } else {
                holder?.tvzhaoshangfanwei?.visibility = View.GONE
            }
        }
        // Type 3 shows provinces with the "收货地:" prefix; every other type shows address as is. An
        // empty value hides the label, e.g. type 3 with provinces "" hides it and leaves
        // iszhaoshang unchanged.
        if (resultBean.shortMsgType == 3) {
            if (resultBean.provinces.length > 0) {
                iszhaoshang = true
                holder?.tv_zhaoshangdizhi?.visibility = View.VISIBLE
                holder?.tv_zhaoshangdizhi?.text = "收货地:" + resultBean.provinces
            } else {
                holder?.tv_zhaoshangdizhi?.visibility = View.GONE
            }
        } else {
            if (resultBean.address.length > 0) {
                iszhaoshang = true
                holder?.tv_zhaoshangdizhi?.visibility = View.VISIBLE
                holder?.tv_zhaoshangdizhi?.text = resultBean.address
            } else {
                holder?.tv_zhaoshangdizhi?.visibility = View.GONE
            }
        }
        // lin_button is visible only when the range text or the address label was filled in above.
        if (!iszhaoshang) {
            holder?.lin_button?.visibility = View.GONE
        } else {
            holder?.lin_button?.visibility = View.VISIBLE
        }
        // The counters map as follows: tv_dianzan shows thumbsUpCnt, tv_pinlun shows hits, and
        // textView_amessage shows replyCnt.
        holder?.tv_dianzan?.text = resultBean.thumbsUpCnt.toString()
        holder?.tv_pinlun?.text = resultBean.hits.toString()
        holder?.textView_amessage?.text = resultBean.replyCnt.toString()
        // Already following hides the follow label; otherwise it is shown with its text reset.
        if (resultBean.isIsMemberFollow) {
            holder?.guanzhu_tv?.visibility = View.GONE
        } else {
            holder?.guanzhu_tv?.visibility = View.VISIBLE
            holder?.guanzhu_tv?.text = "关注"
        }
        // The click listener is attached even when the label is hidden, and it passes tag 2 to the
        // callback.
        holder?.guanzhu_tv?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mylikeback?.getlekeposition(position, holder, 2)
            }
        })
        // The icon resource is picked from isIsMemberThumbsup; the rela_zan tap below passes tag
        // 1.
        if (resultBean.isIsMemberThumbsup) {
            holder?.homezan?.setImageResource(R.mipmap.homezan2)
        } else {
            holder?.homezan?.setImageResource(R.mipmap.homezan)
        }
        holder?.rela_zan?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mylikeback?.getlekeposition(position, holder, 1)
            }
        })
        // A tap anywhere on the row opens BusinessListActivity with the entry id under the extra
        // key "ID".
        holder?.rootView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(mycontext, BusinessListActivity::class.java)
                intent.putExtra("ID", resultBean.id)
                mycontext.startActivity(intent)
            }
        })

    }

    /**
     * Inflating with a null root means the layout params of the row's root element are not applied
     * at inflation.
     */
    override fun onCreateVH(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = View.inflate(mycontext, R.layout.activity_business_list_item, null)
        return ViewHolder(view)
    }

    /**
     * Callback for follow and like taps. tag is 2 for the follow label and 1 for the like area,
     * and the holder lets the receiver update that row's views.
     */
    interface Likeback {
        fun getlekeposition(position: Int, viewhodler: ViewHolder, tag: Int)
    }

     /**
      * Looks up every child view once, when the row is created, so onBindVH only sets values and
      * listeners.
      */
     class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iamge_phone: RadiusImageView
        val textView_name: TextView
        val tv_renzheng: TextView
        val textView_comapnyname: TextView
        val textView_content: TextView
        val tvzhaoshangfanwei: TextView
        val tv_zhaoshangdizhi: TextView
        val rela_pinlun: RelativeLayout
        val rela_message: RelativeLayout
        val rela_zan: RelativeLayout
        val tv_pinlun: TextView
        val textView_amessage: TextView
        val tv_dianzan: TextView
        val recyclerView: MyNineGridLayout
        val lin_button: LinearLayout
        val homezan: ImageView
        val guanzhu_tv: TextView
        val rootView: LinearLayout

        init {
            iamge_phone = itemView.findViewById(R.id.iamge_phone)
            textView_name = itemView.findViewById(R.id.textView_name)
            tv_renzheng = itemView.findViewById(R.id.tv_renzheng)
            textView_comapnyname = itemView.findViewById(R.id.textView_companyname)
            textView_content = itemView.findViewById(R.id.textView_content)
            tvzhaoshangfanwei = itemView.findViewById(R.id.tvzhaoshangfanwei)
            tv_zhaoshangdizhi = itemView.findViewById(R.id.tv_zhaoshangdizhi)
            rela_pinlun = itemView.findViewById(R.id.rela_pinlun)
            rela_message = itemView.findViewById(R.id.rela_message)
            rela_zan = itemView.findViewById(R.id.rela_zan)
            tv_pinlun = itemView.findViewById(R.id.tv_pinlun)
            textView_amessage = itemView.findViewById(R.id.textView_amessage)
            tv_dianzan = itemView.findViewById(R.id.tv_dianzan)
            // The picture grid is a MyNineGridLayout under the id recycle_view_kt, despite the
            // field's name.
            recyclerView = itemView.findViewById(R.id.recycle_view_kt)
            lin_button = itemView.findViewById(R.id.lin_button)
            homezan = itemView.findViewById(R.id.homezan)
            guanzhu_tv = itemView.findViewById(R.id.guanzhu_tv)
            rootView = itemView.findViewById(R.id.rootView)
        }
    }
}

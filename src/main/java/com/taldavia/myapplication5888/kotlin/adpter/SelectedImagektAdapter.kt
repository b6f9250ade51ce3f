/*
 * Binds a grid of picked images in which an entry tagged "add" acts as a tile for adding more.
 * Real images are loaded from their path and carry a delete button. Deleting removes the entry
 * from the shared list, appends an add tile if fewer than nine entries remain and none exists,
 * then rebinds all rows. Taps on either kind of tile go to OnAddImaClickListener with the row
 * position, and setVip decides whether the vip label is shown.
 */
package com.taldavia.myapplication5888.kotlin.adpter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.taldavia.myapplication5888.R
import com.taldavia.myapplication5888.album.widget.recyclerview.CommonRecycleAdapter
import com.taldavia.myapplication5888.album.widget.recyclerview.CommonViewHolder
import com.taldavia.myapplication5888.bean.Image
import com.taldavia.myapplication5888.imageload.GlideUtil

class SelectedImagektAdapter(
    mycontext: Context, mData: MutableList<Image>?,
    layoutId: Int
) : CommonRecycleAdapter<Image>(mycontext, mData, layoutId) {

    /**
     * Glide settings: center crop, no fade, the same placeholder while loading and on error, and
     * full disk caching.
     */
    var options: RequestOptions = RequestOptions()
        .dontAnimate()
        .centerCrop()
        .placeholder(R.drawable.ic_app_place)
        .error(R.drawable.ic_app_place)
        .diskCacheStrategy(DiskCacheStrategy.ALL)


    var mData: MutableList<Image>?
    var mycontext: Context
    private var myonAddImaClickListener: OnAddImaClickListener? = null
    fun setOnAddImaClickListener(onAddImaClickListener: OnAddImaClickListener?) {
        myonAddImaClickListener = onAddImaClickListener
    }

    private var Myvip = 0
    fun setVip(vip: Int) {
        Myvip = vip
    }

    override fun convert(holder: CommonViewHolder?, image: Image?, position: Int) {
        val iv = holder?.getView<ImageView>(R.id.iv_selected_image)
        // Only vip value 3 shows the label, and then on every row except the last; if mData is
        // null the comparison fails and the label shows.
        if (Myvip == 3) {
            if (position == mData?.size?.minus(1)) {
                holder?.getView<TextView>(R.id.isvip_rl_item_home_tv_isvip)?.visibility =
                    View.GONE
            } else {
                holder?.getView<TextView>(R.id.isvip_rl_item_home_tv_isvip)?.visibility =
                    View.VISIBLE
            }
        } else {
            holder?.getView<TextView>(R.id.isvip_rl_item_home_tv_isvip)?.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(image?.tag) && image?.tag == "add") {
            holder?.getView<View>(R.id.delete_ima)?.visibility = View.GONE
            Glide.with(mycontext).load(mycontext.resources.getDrawable(R.drawable.ic_dynamic_add))
                .into(iv!!)
            // The add tile and real images report the same kind of value, a position, so the
            // receiver can only tell them apart by looking up the entry at that position.
            iv.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if (myonAddImaClickListener != null) {
                        myonAddImaClickListener!!.addImaClick(position)
                    }
                }
            })
        } else {
            //加载图片
            GlideUtil.loadImage(
                mycontext,
                image?.path,
                iv
            )

            iv?.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if (myonAddImaClickListener != null) {
                        myonAddImaClickListener!!.addImaClick(position)
                    }
                }

            })

            holder?.getView<View>(R.id.delete_ima)?.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                        // Uses the position captured at bind time; the notifyDataSetChanged below
                        // rebinds the rows so that later taps use current positions.
                        mData?.removeAt(position)
                        // For example, deleting from nine photos leaves eight and no add tile is
                        // found, so one with an empty path is appended at the end, giving nine
                        // entries again.
                        if (mData!!.size < 9) {
                            var hasAddTile = false
                            for (i in mData!!.indices) {
                                if (!TextUtils.isEmpty(mData!![i].tag) && mData!![i].tag == "add"
                                ) {
                                    hasAddTile = true
                                }
                            }
                            if (!hasAddTile) {
                                val image = Image()
                                image.setTag("add")
                                image.setPath("")
                                mData!!.add(mData!!.size, image)
                            }
                        }
                        notifyDataSetChanged()
                }
            })
        }
    }

    interface OnAddImaClickListener {
        fun addImaClick(tag: Int)
    }

    /**
     * Keeps its own references to the context and list given to the base adapter, so deletions
     * here change that same list.
     */
    init {
        this.mycontext = mycontext
        this.mData = mData
    }
}

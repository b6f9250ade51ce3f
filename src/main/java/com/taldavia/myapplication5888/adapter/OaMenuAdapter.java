/*
 * RecyclerView adapter for the CRM assistant home menu. Each HomeShowBean supplies a label, a
 * home-show type and an optional category. onBindVH makes types 1 to 4 bold, adds the category in
 * brackets when its id is non-zero, and picks a local icon for types 1 to 8. No click handling is
 * set up here, and the message badge is always hidden.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.CrmHomeBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

/***
 *
 *
 * crm助手 首页的菜单操作
 *
 */


public class OaMenuAdapter extends BaseRecyclerAdapter<OaMenuAdapter.ViewHolder> {

    public Context context;
    public List<CrmHomeBean.ResultBean.HomeShowBean> data;

    public OaMenuAdapter(Context context, List<CrmHomeBean.ResultBean.HomeShowBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (data == null) ? 0 : data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Same item layout as OaMineOrderAdapter, which uses the badge this adapter hides.
        View view = View.inflate(context, R.layout.item_oa_menu, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        CrmHomeBean.ResultBean.HomeShowBean bean = data.get(position);
        String name = bean.getName();
        int id = bean.getHomeShowType();
        String category = bean.getExCategoryIteamName();
        int iteam = bean.getExCategoryIteamId();
        // Hidden on every bind so a recycled view never shows a badge in this menu.
        holder.oaMsgNum.setVisibility(View.GONE);
        // With an empty name, neither text nor typeface is changed on this bind.
        if (!TextUtils.isEmpty(name)) {
            // Types 1 to 4 are drawn bold and all others normal; both branches set the typeface
            // because holders are reused.
            if (id == 1 || id == 2 || id == 3 || id == 4) {
                holder.menuText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                holder.menuText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            // A category id of 0 means no category, so the plain name is shown; otherwise, e.g.
            // name "Orders", category "Shop" gives "Orders[Shop]".
            if (iteam == 0) {
                holder.menuText.setText(name);
            } else {
                holder.menuText.setText(name + "[" + category + "]");
            }
        }


        // Types outside 1 to 8 match no branch, so no icon is loaded for them.
        if (id == 1) {//代理意向
            GlideUtil.loadLocalImage(context, R.drawable.ic_daili_yixiang, holder.menuIcon);
        } else if (id == 2) {//添加订单
            GlideUtil.loadLocalImage(context, R.drawable.ic_add_order, holder.menuIcon);
        } else if (id == 3) {//成交记录
            GlideUtil.loadLocalImage(context, R.drawable.ic_chengjiao_recoder, holder.menuIcon);
        } else if (id == 4) {
            GlideUtil.loadLocalImage(context, R.drawable.ic_jiuhang, holder.menuIcon);
        } else if (id == 5) {//上级分配
            GlideUtil.loadLocalImage(context, R.drawable.ic_shangji_fenpei, holder.menuIcon);
        } else if (id == 6) {//我的客户
            GlideUtil.loadLocalImage(context, R.drawable.ic_mine_kehu, holder.menuIcon);
        } else if (id == 7) {
            GlideUtil.loadLocalImage(context, R.drawable.ic_genjin_recoder, holder.menuIcon);
        } else if (id == 8) {
            GlideUtil.loadLocalImage(context, R.drawable.ic_phone_recoder, holder.menuIcon);
        }
    }


    /**
     * Inner class holding the three views looked up once when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView menuIcon;
        public final TextView menuText;
        public final ImageView oaMsgNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            menuIcon = itemView.findViewById(R.id.menu_icon);
            menuText = itemView.findViewById(R.id.menu_text);
            oaMsgNum = itemView.findViewById(R.id.oa_msg_num);


        }
    }
}

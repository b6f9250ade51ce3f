/*
 * RecyclerView adapter for the order section of the CRM work summary. Each OaHomeBean type from 0
 * to 11 picks an icon and a screen to open on tap. The list arrives through setData after
 * construction and stays empty until then. crmRole is fixed at construction and goes to the chart
 * and log screens. It also decides whether types 8 to 10 open management screens (role 1) or the
 * write-log screen. Member and category ids are read from SPUtil when an item is tapped, not when
 * it is bound.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.OaHomeBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.view.activity.AddOrderActivity;
import com.taldavia.myapplication5888.view.activity.ApplyMessageActivity;
import com.taldavia.myapplication5888.view.activity.CrmChartActivity;
import com.taldavia.myapplication5888.view.activity.CrmMemberManageActivity;
import com.taldavia.myapplication5888.view.activity.DayLogManageActivity;
import com.taldavia.myapplication5888.view.activity.FankuiWebActivity;
import com.taldavia.myapplication5888.view.activity.MineOrderActivity;
import com.taldavia.myapplication5888.view.activity.PermissionManageActivity;
import com.taldavia.myapplication5888.view.activity.WriteDayLogActivity;

import java.util.List;

/** 我的订单--crm工作汇总 我的订单版块的适配器
 *
 *
 *
 *
 * */

public class OaMineOrderAdapter extends BaseRecyclerAdapter<OaMineOrderAdapter.ViewHolder>{

    public Context context;
    /**
     * Role passed in by the caller; 1 selects the management screens for types 8 to 10, and the
     * value is forwarded to the chart and log screens.
     */
    public int crmRole;
    /**
     * Null until setData is called, which getItemCount reports as zero items.
     */
    public List<OaHomeBean> data;

    public OaMineOrderAdapter(Context context, int crmRole) {
        this.context = context;
        this.crmRole = crmRole;
    }

    public List<OaHomeBean> getData() {
        return data;
    }

    public void setData(List<OaHomeBean> data) {
        // Only swaps the reference; the adapter does not refresh itself, so the caller must notify
        // it afterwards.
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return (data == null)? 0:data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {

        // Shares the item layout with OaMenuAdapter, including the badge view oaMsgNum.
        View view = View.inflate(context, R.layout.item_oa_menu,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        OaHomeBean bean = data.get(position);
        String name = bean.getName();
        holder.menuText.setText(name);
        // Visibility is set in both branches because a recycled holder may still show the badge
        // from an earlier item.
        if (bean.isNewMessage()){
            holder.oaMsgNum.setVisibility(View.VISIBLE);
        }else {
            holder.oaMsgNum.setVisibility(View.GONE);
        }
        // Each case sets both icon and click listener; a type outside 0 to 11 matches no case and
        // sets neither.
        switch (bean.getType()){
            case 0://添加订单
                GlideUtil.loadLocalImage(context,R.drawable.ic_add_order,holder.menuIcon);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The member id is read from SPUtil at tap time, so it reflects whatever
                        // is stored when the user taps.
                        AddOrderActivity.start(context, SPUtil.getInstance().getInt("USER_MEAMBER_ID"));
                    }
                });
                break;
            case 1://全部订单
                GlideUtil.loadLocalImage(context,R.drawable.ic_all_order,holder.menuIcon);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cases 1 to 3 open the same order list, differing only in the second
                        // argument 1, 2 or 3; the first argument is always 0.
                        MineOrderActivity.start(context,0,1);
                    }
                });
                break;
            case 2://待付款

                GlideUtil.loadLocalImage(context,R.drawable.ic_wait_money,holder.menuIcon);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MineOrderActivity.start(context,0,2);
                    }
                });
                break;
            case 3://跟进记录
                GlideUtil.loadLocalImage(context,R.drawable.ic_genjin_recoder,holder.menuIcon);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MineOrderActivity.start(context,0,3);
                    }
                });
                break;
            case 4://成交额

                GlideUtil.loadLocalImage(context,R.drawable.ic_chengjiao_money,holder.menuIcon);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Cases 4 to 6 open the same chart screen with the first argument 1, 2 or
                        // 3, plus crmRole.
                        CrmChartActivity.start(context, 1,crmRole);
                    }
                });
                break;
            case 5://电话统计
                GlideUtil.loadLocalImage(context,R.drawable.ic_phone_recoder,holder.menuIcon);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        CrmChartActivity.start(context, 2,crmRole);
                    }
                });
                break;
            case 6://客户数量
                GlideUtil.loadLocalImage(context,R.drawable.ic_kehu_num,holder.menuIcon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        CrmChartActivity.start(context, 3,crmRole);
                    }
                });
                break;
            case 7://日志管理
                GlideUtil.loadLocalImage(context,R.drawable.ic_rizhi_guanli,holder.menuIcon);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens log management with the stored member id, crmRole and a fixed 1.
                        DayLogManageActivity.start(context, SPUtil.getInstance().getInt("USER_MEAMBER_ID"),crmRole,1);
                    }
                });
                break;
            case 8://成员管理
                GlideUtil.loadLocalImage(context,R.drawable.ic_member_guanli,holder.menuIcon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Role 1 opens member management; any other role opens the write-log
                        // screen with mode 1 and the stored CRM category item. Cases 9 and 10
                        // follow the same pattern with modes 2 and 3.
                        if (crmRole == 1){
                            CrmMemberManageActivity.start(context);
                        }else {
                            //跳转写日志页面
                            WriteDayLogActivity.start(context, SPUtil.getInstance().getInt("CRMCATEGORYITEM"),1);
                        }
                    }
                });
                break;
            case 9://申请留言
                GlideUtil.loadLocalImage(context,R.drawable.ic_shenqing_message,holder.menuIcon);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Role 1 opens apply-message with the stored member id; other roles write
                        // a log with mode 2.
                        if (crmRole == 1){
                            ApplyMessageActivity.start(context,SPUtil.getInstance().getInt("USER_MEAMBER_ID"));
                        }else {
                            //跳转写日志页面
                            WriteDayLogActivity.start(context, SPUtil.getInstance().getInt("CRMCATEGORYITEM"),2);
                        }
                    }
                });
                break;
            case 10://分配客户
                GlideUtil.loadLocalImage(context,R.drawable.ic_fenpei_kehu,holder.menuIcon);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Role 1 opens permission management; other roles write a log with mode 3.
                        if (crmRole == 1){
                            PermissionManageActivity.start(context);
                        }else {
                            //跳转写日志页面
                            WriteDayLogActivity.start(context,  SPUtil.getInstance().getInt("CRMCATEGORYITEM"),3);
                        }


                    }
                });
                break;
            case 11://意见反馈
                GlideUtil.loadLocalImage(context,R.drawable.ic_crm_home_fankui,holder.menuIcon);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens one fixed feedback web page whatever the role.
                        FankuiWebActivity.start(context,"https://support.qq.com/product/YOUR_PRODUCT_ID");
                    }
                });
                break;
        }
    }

    /**
     * Inner class; its view ids must match those in item_oa_menu, which OaMenuAdapter also relies
     * on.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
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

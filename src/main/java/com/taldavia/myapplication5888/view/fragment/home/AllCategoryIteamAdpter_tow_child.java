/*
 * Fills one parent row's inner grid. Each cell shows a child name, and its colour and plus icon
 * follow the child's type. A click on the name is reported to isetOnClickPostion as (parentDJ,
 * position), but only when the child's getMboolean() is true. setArrayList must supply the list
 * before binding, because getItemCount and onBindViewHolder read it directly.
 */
package com.taldavia.myapplication5888.view.fragment.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.IViewback.IsetOnClickPostion;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.IndustryChildBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.util.ScreenTools;

import java.util.List;

public class AllCategoryIteamAdpter_tow_child extends RecyclerView.Adapter<AllCategoryIteamAdpter_tow_child.ViewHolder> {

    public RecyclerView mRecy;
    public Context context;
    public List<IndustryChildBean> arrayList;
    public Boolean Is_Edit=false;
    public IsetOnClickPostion isetOnClickPostion;
    /**
     * Position of the owning parent row, sent as the first click argument so the listener knows
     * which row the cell belongs to.
     */
    public int parentDJ;

    public AllCategoryIteamAdpter_tow_child(Context context, int parentDJ) {
        this.context = context;
        this.parentDJ=parentDJ;
    }

    public IsetOnClickPostion iBase_view_id;

    public String searchLogo,
            weChatNewsUrl, serviceName, serviceUrl, recommendNewsProBGPic, categoryIteamUrl, kefuUrl, categoriName;
    public int productHeight, productWidth, companyInfoHeight, companyInfoWidth, companybannerhight, companybannerwidth
    ;
    public CommonPopupWindow commonPopupWindow, categorPop;

    public int parenttype;

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.inlude_home_select_fenlei_bg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final  IndustryChildBean subBean=  arrayList.get(position);
       saveUI(holder,subBean);
       saveData(holder,subBean);
        // setOnClickListener makes the view clickable again, so the clickable flag set in saveUI
        // does not stop this listener; only the getMboolean check decides whether the click is
        // reported.
        holder.tv_child_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(subBean.getMboolean()){
                    // position is the bind-time index in arrayList.
                    isetOnClickPostion.onClick(parentDJ,position);
                }
            }
        });
    }

    /**
     * 设置名称
     * @param holder
     * @param subBean
     */
    private void saveData(ViewHolder holder, IndustryChildBean subBean) {
        holder.tv_child_name.setText(subBean.getName());
    }

    /**
     * 加载item UI
     * @param holder
     * @param subBean
     */
    private void saveUI(final ViewHolder holder, final IndustryChildBean subBean) {
        // Type 1 children get dark text and the plus icon; any other type gets grey text with the
        // icon removed.
        if(subBean.getType()==1){
            holder.tv_child_name.setClickable(true);
            holder.tv_child_name.setTextColor(Color.parseColor("#222222"));
            holder.hbadd.setVisibility(View.VISIBLE);
        }else {
            holder.tv_child_name.setClickable(false);
            holder.tv_child_name.setTextColor(Color.parseColor("#999999"));
            holder.hbadd.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Also records the parent row's type alongside the list.
     */
    public void setArrayList(List<IndustryChildBean> arrayList, int type) {
        this.arrayList = arrayList;
        this.parenttype=type;
    }
    public void setIsetOnClickPostion(IsetOnClickPostion isetOnClickPostion) {
        this.isetOnClickPostion=isetOnClickPostion;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_child_name;
        public RelativeLayout rl;
        public ImageView hbadd;
        public LinearLayout ll_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_child_name=itemView.findViewById(R.id.tv_child_name);
            rl=itemView.findViewById(R.id.rl);

            // Every cell is a quarter of (screen width minus dp_40) wide at a 75:33 ratio.
            // Example: 1080 and 120 give a width of 240 and a height of 240*33/75 = 105. The
            // params are applied after the other lookups at the end of the constructor.
            ViewGroup.LayoutParams layoutParams  = rl.getLayoutParams();
            float dimension=context.getResources().getDimension(R.dimen.dp_40);
            layoutParams.width=(int) ((ScreenTools.instance(context).getScreenWidth()-dimension)/4.0f);
            layoutParams.height=layoutParams.width * 33 /75;


            hbadd=itemView.findViewById(R.id.hbadd);
            ll_item=itemView.findViewById(R.id.ll_item);

            rl.setLayoutParams(layoutParams);
        }

    }



    public void setiBase_view_id(IsetOnClickPostion iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }



}

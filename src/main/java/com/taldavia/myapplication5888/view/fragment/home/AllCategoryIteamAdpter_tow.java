/*
 * Shows parent categories as rows, each holding a name, an add tile and a nested three-column grid
 * of child items. Each bind sizes the row from its child count, builds a new child adapter for
 * that row, styles the row by its type and wires the add tile. Clicks on child cells are passed on
 * to isetOnClickPostion as (parent position, child position). Add-tile clicks go to iBase_view_id
 * with -1 as the child position. setData must be called before the list is laid out, because
 * getItemCount reads data directly.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.IViewback.IsetOnClickPostion;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.IndustryChildBean;
import com.taldavia.myapplication5888.bean.IndustryParentBean;
import com.taldavia.myapplication5888.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.util.ScreenTools;

import java.util.List;

public class AllCategoryIteamAdpter_tow extends RecyclerView.Adapter<AllCategoryIteamAdpter_tow.ViewHolder> {

    public Context context;
    public List<IndustryParentBean> data;
    /**
     * Replaced on every bind, so it only refers to the child adapter built most recently, not to
     * one adapter per row.
     */
    public AllCategoryIteamAdpter_tow_child adpter_tow_child;
    /**
     * Receives clicks from any row's child grid; must be set before a child cell can be clicked.
     */
    public IsetOnClickPostion isetOnClickPostion;
    /**
     * Receives add-tile clicks; must be set before a type 1 row's add tile is clicked.
     */
    public IsetOnClickPostion iBase_view_id;

    public AllCategoryIteamAdpter_tow(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_select_fenlei_tow, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
       // The order matters: the row height is set from the child count before the inner grid gets
       // its data, then the type drives both the style and whether the click is reported.
       final IndustryParentBean allResultBean = data.get(position);
        holder.tv_name.setText(allResultBean.getName());
        List<IndustryChildBean> subShortCategoriesBeanList = allResultBean.getChildBean();
       saveDimensions(holder, subShortCategoriesBeanList.size()); //存储宽高
       saveChildRecycleView(holder, subShortCategoriesBeanList,allResultBean.getType(),position);//存子recycleview数据
       saveEditUI(holder,allResultBean.getType());
        addOnClick(holder, allResultBean, position);

    }

    /**
     * rela_add 点击回调
     * @param position
     */
    private void addOnClick(ViewHolder holder, final IndustryParentBean allResultBean, final int position) {
        /**
         *添加
         */
        holder.rela_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 1 parents report the click; -1 marks the add tile rather than a child,
                // and position is the value captured at bind time.
                if(allResultBean.getType()==1) {
                    iBase_view_id.onClick(position,-1);
                }
            }
        });

    }


    /**
     * 存储子recyclerview数据
     * @param holder
     * @param subShortCategoriesBeanList
     * @param type 父项类型
     * @param parentDJ 父view 位置
     */
    private void saveChildRecycleView(ViewHolder holder, List<IndustryChildBean> subShortCategoriesBeanList, int type, final int parentDJ) {
        // A fresh child adapter per bind, so a recycled holder always gets this row's parent
        // position.
        adpter_tow_child = new AllCategoryIteamAdpter_tow_child(context,parentDJ);
        adpter_tow_child.setIsetOnClickPostion(new IsetOnClickPostion() {
            @Override
            public void onClick(int postion,int childdj) {
                isetOnClickPostion.onClick(postion,childdj);
            }
        });
        adpter_tow_child.setArrayList(subShortCategoriesBeanList,type);
        // Three columns, which matches the rows-of-three count used by saveDimensions.
        holder.my_recycle_view.setLayoutManager(new GridLayoutManager(context,3));
        holder.my_recycle_view.setAdapter(adpter_tow_child);
        adpter_tow_child.notifyDataSetChanged();
    }

    /**
     * 存储高宽
     * @param holder
     * @param size
     */

    private void saveDimensions(ViewHolder holder, int size) {
        int itemHeight = 0;
        float dimension=context.getResources().getDimension(R.dimen.dp_40);

        //单个item高度 宽高比 75:33
        itemHeight=(int) ((ScreenTools.instance(context).getScreenWidth()-dimension)/4.0f)* 33 /75;
        float gridSpacing=context.getResources().getDimension(R.dimen.dp_6);
        float marginVieww=context.getResources().getDimension(R.dimen.dp_22);
        int rowCount;
        // Ceiling division by 3. Seven children give 7/3+1 = 3 rows; six give 2; zero give 0,
        // which makes the row height 0.
        if(size%3>0){
            //每行3个 有余数 多一行
            rowCount=size/3+1;
        }else {
            rowCount=size/3;
        }
        ViewGroup.LayoutParams layoutParams  = holder.ll_item.getLayoutParams();
        //高度 = 行数*(item高+间距)
        layoutParams.width=(int)(ScreenTools.instance(context).getScreenWidth()-marginVieww);
        // Adds one grid spacing per row on top of the item heights, e.g. 3 rows of 105 plus 3
        // spacings.
        layoutParams.height=(int)(itemHeight*rowCount+(rowCount*gridSpacing));
        holder.ll_item.setLayoutParams(layoutParams);

    }

    /**
     * 存储大布局UI
     * @param holder
     * @param parentMboolean
     */
    private void saveEditUI( ViewHolder holder,int parentMboolean) {
        // Type 1 rows get an enabled add tile, a visible plus icon, black text and the selectable
        // background; all other values get the disabled, grey look.
        if(parentMboolean==1){
            /**
             * type 1 可点击
             */
            holder.rela_add.setEnabled(true);
            holder.ima_add.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(Color.parseColor("#000000"));
            holder.rela_add.setBackgroundResource(R.drawable.home_select_project_view_item_bg);

        }else {
            /**
             * 其他 不可点击
             */
            holder.rela_add.setEnabled(false);
            holder.ima_add.setVisibility(View.GONE);
            holder.tv_name.setTextColor(Color.parseColor("#999999"));
            holder.rela_add.setBackgroundResource(R.drawable.home_unselect_project_view_item_bg);
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<IndustryParentBean> data) {
        this.data=data;
    }

    public void setIsetOnClickPostion(IsetOnClickPostion isetOnClickPostion) {
        this.isetOnClickPostion=isetOnClickPostion;
    }


    public void setiBase_view_id(IsetOnClickPostion iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView tv_name;
        public MyRecycleView my_recycle_view;
        public LinearLayout ll_item;
        public ImageView ima_add;
        public RelativeLayout rela_add;

        /**
         * Runs once per holder, so the spacing decoration is added only once even when the holder
         * is rebound many times.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name=itemView.findViewById(R.id.tv_name);
            my_recycle_view=itemView.findViewById(R.id.my_recycle_view);
            ll_item=itemView.findViewById(R.id.ll_item);
            ima_add=itemView.findViewById(R.id.ima_add);
            rela_add=itemView.findViewById(R.id.rela_add);
            int gridSpacing=(int)(context.getResources().getDimension(R.dimen.dp_6));
            my_recycle_view.addItemDecoration(new GridSpacingItemDecoration2(3, gridSpacing, false));

            float dimension=context.getResources().getDimension(R.dimen.dp_40);
            LinearLayout.LayoutParams layoutParams  = (LinearLayout.LayoutParams) rela_add.getLayoutParams();
            // The add tile is given the same size as one child cell, a quarter of (screen width
            // minus dp_40) at 75:33. The cast requires rela_add's parent to be a LinearLayout.
            layoutParams.width=(int) ((ScreenTools.instance(context).getScreenWidth()-dimension)/4.0f);
            layoutParams.height=layoutParams.width * 33 / 75;
            rela_add.setLayoutParams(layoutParams);

        }
    }
}

/*
 * Shows second-level category names as equally sized boxed cells and marks the selected one with a
 * filled rounded background. A tap passes the bean's parent position and the cell's adapter
 * position to IsetOnClickPostion and does no saving itself. Selection depends on two values: the
 * global Hone_fenlei_child, treated as one more than the adapter position, and the CATEGORIES_ID
 * stored in SPUtil.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.IViewback.IsetOnClickPostion;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.RankChoseBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;

import java.util.ArrayList;

public class AllCategoryIteamAdpter_tow_child extends RecyclerView.Adapter<AllCategoryIteamAdpter_tow_child.ViewHolder> {
    public Context context;
    public CommonPopupWindow commonPopupWindow;
    public CommonPopupWindow categorPop;
    public RecyclerView mRecy;
    public ArrayList<RankChoseBean.ResultBean> arrayList;
    public IsetOnClickPostion iBase_view_id;
    //存储部分数据的逻辑
    public String categoriName;
    public String serviceUrl;
    public String serviceName;
    public int productWidth;
    public int productHeight;
    public int companybannerwidth;
    public int companybannerhight;
    public String searchLogo;
    public String categoryIteamUrl;
    public String kefuUrl;
    public int companyInfoWidth;
    public int companyInfoHeight;
    public String weChatNewsUrl;
    public String recommendNewsProBGPic;


    public AllCategoryIteamAdpter_tow_child(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list; it must be set before layout, because getItemCount and every bind
     * read it without a null check.
     */
    public void setArrayList(ArrayList<RankChoseBean.ResultBean> arrayList) {
        this.arrayList = arrayList;
    }

    public void setiBase_view_id(IsetOnClickPostion iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.inlude_home_select_fenlei_bg, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //设置每一个子级
        RankChoseBean.ResultBean resultBean = arrayList.get(position);

        holder.tv_child_name.setText(resultBean.getSubFirstShortCategoryName());
        // The child index passed on is the adapter position, not the bean's child position. The
        // callback must be set through setiBase_view_id before any tap.
        holder.tv_child_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RankChoseBean.ResultBean bean = arrayList.get(position);
                int parent_position = bean.getParent_position();

                iBase_view_id.onClick(parent_position, position);
            }
        });

        //添加样式
        int categoryId = SPUtil.getInstance().getInt("CATEGORIES_ID", 3);
        if (GlobalStaticVar.Hone_fenlei_child == position + 1 && resultBean.getId() == categoryId) {
            holder.rl.setBackground(AllCategoryIteamAdpter.getRoundRectDrawable(40, Color.parseColor("#1AAF52"), true, 10));
            holder.tv_child_name.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            // A recycled holder may carry the highlight, so non-selected cells get back the
            // background and text colors cached in the ViewHolder.
            holder.rl.setBackground(holder.defaultBackground);
            holder.tv_child_name.setTextColor(holder.defaultTextColors);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_child_name;
        public RelativeLayout rl;
        private Drawable defaultBackground;
        private ColorStateList defaultTextColors;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_child_name = itemView.findViewById(R.id.tv_child_name);
            rl = itemView.findViewById(R.id.rl);
            defaultBackground = rl.getBackground();
            defaultTextColors = tv_child_name.getTextColors();
            // Uses the same width rule as the first-level grid but a lower cell: with 900 px left
            // after dp_61, width is 225 and height is 225 * 33 / 75 = 99. The measured values are
            // also written to the error-level log.
            ViewGroup.LayoutParams layoutParams = rl.getLayoutParams();
            float dimension = context.getResources().getDimension(R.dimen.dp_61);
            layoutParams.width = (int) ((ScreenTools.instance(context).getScreenWidth() - dimension) / 4);
            layoutParams.height = layoutParams.width * 33 / 75;
            Log.e("控件的宽多于", "ViewHolder: " + dimension);
            Log.e("控件屏幕的宽", "ViewHolder: " + ScreenTools.instance(context).getScreenWidth());
            Log.e("控件的宽", "ViewHolder: " + layoutParams.width);
            rl.setLayoutParams(layoutParams);
        }
    }
}

/*
 * Shows second-level category names as a text list with at most one highlighted row. setSelect
 * stores a row position and redraws the list. On each bind the row whose position matches gets
 * setSelected(true), and all other rows get false.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.HomeFindProductBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class SecondCategoryAdapter extends BaseRecyclerAdapter<SecondCategoryAdapter.ViewHolder> {
    public Context context;
    public List<HomeFindProductBean.ResultBean.SubCategoriesBean> data;
    /**
     * Holds the selected row position, not a category id. The default -1 matches no row, so
     * nothing starts highlighted.
     */
    public int index=-1;

    public SecondCategoryAdapter(Context context, List<HomeFindProductBean.ResultBean.SubCategoriesBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
    /**
     * Despite its name, the argument is compared with adapter positions. A full
     * notifyDataSetChanged redraws both the old and the new selected rows.
     */
    public void setSelect(int id){
        this.index=id;
        notifyDataSetChanged();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        String provinceName = data.get(position).getName();
        // A null or empty name is written as "" so a recycled row never shows the previous item's
        // text.
        if (!TextUtils.isEmpty(provinceName)) {
            holder.firstCategoryText.setText(provinceName);
        } else {
            holder.firstCategoryText.setText("");
        }
        // 判断当前的item 是否是被选中的状态
        if (index == position) {
            holder.firstCategoryText.setSelected(true);
        } else {
            holder.firstCategoryText.setSelected(false);
        }
    }


    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // The parent is passed without attaching, so the row layout's own layout_* attributes are
        // kept.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_text_left, parent, false);
        return new ViewHolder(inflate);
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView firstCategoryText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            firstCategoryText = itemView.findViewById(R.id.province_text);
        }
    }
}

/*
 * Binds a list of category result beans into a RecyclerView, one row per bean, and each row shows
 * only the bean's name in an item_text_arrow layout. Rows are created and bound through the
 * onCreateVH and onBindVH hooks of BaseRecyclerAdapter.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.CompanyProductListBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

/**
 * 公司目录一级adapter
 */
public class CompanyCategoryAdapter extends BaseRecyclerAdapter<CompanyCategoryAdapter.ViewHolder> {
    public Context context;
    public List<CompanyProductListBean.ResultBean> data;
    public CompanyCategoryAdapter(Context context, List<CompanyProductListBean.ResultBean> data){
        this.context = context;
        this.data = data;
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before the data arrives and
        // simply shows zero rows.
        return data == null? 0:data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // The position comes from RecyclerView and stays below getItemCount, so data is non-null
        // whenever this line runs.
        String categoryName = data.get(position).getName();
        // An empty or null name clears whatever text the recycled holder already shows.
        if (!TextUtils.isEmpty(categoryName))
            holder.categoryName.setText(categoryName);
        else
            holder.categoryName.setText("");

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the width and height attributes on the layout's root
        // are not applied to the row.
        return new ViewHolder(View.inflate(context, R.layout.item_text_arrow, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView categoryName;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.category_text);
        }
    }
}

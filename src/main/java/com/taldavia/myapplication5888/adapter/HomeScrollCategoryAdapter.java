/*
 * Shows recommended categories with a name and a picture per row, reading both from the list
 * passed to the constructor. onBindVH resets both views on every bind. Images load through
 * GlideUtil, and rows with no picture show the app placeholder instead.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.HomeRecommentCategoryBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class HomeScrollCategoryAdapter extends BaseRecyclerAdapter<HomeScrollCategoryAdapter.ViewHolder> {

    public Context context;

    /**
     * The list is stored as given, not copied, so later changes to it appear only after the
     * adapter is notified.
     */
    public List<HomeRecommentCategoryBean.ResultBean> data;

    public HomeScrollCategoryAdapter(Context context, List<HomeRecommentCategoryBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(HomeScrollCategoryAdapter.ViewHolder holder, int i) {
        HomeRecommentCategoryBean.ResultBean resultBean = data.get(i);
        String name = resultBean.getName();
        String pic = resultBean.getPic();

        // An empty name clears the text and an empty pic shows the placeholder, so a recycled row
        // shows nothing stale.
        if (!TextUtils.isEmpty(name)) {
            holder.categoryName.setText(name);
        } else {
            holder.categoryName.setText("");
        }

        if (!TextUtils.isEmpty(pic)) {
            GlideUtil.loadImage(context, pic, holder.categoryIma);
        } else {
            holder.categoryIma.setImageResource(R.drawable.ic_app_place);
        }
    }

    @Override
    public HomeScrollCategoryAdapter.ViewHolder onCreateVH(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false applies the layout's root params
        // from XML while leaving RecyclerView to add the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_category_view, viewGroup, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView categoryName;
        public final ImageView categoryIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryName = (TextView) itemView.findViewById(R.id.category_name);
            categoryIma = (ImageView) itemView.findViewById(R.id.category_ima);
        }
    }
}

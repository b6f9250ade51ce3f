/*
 * Shows the home page's category menu as icon-and-name tiles. The first tile hands the tap to a
 * callback set with setiBase_view_id, and every other tile opens a web page using the category's
 * param and background color.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.IViewback.IBase_View_Id;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.NewHomeAllDataBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.view.fragment.home.WebtitleColorActivity;

import java.util.List;

public class HomeCategoryAdapter extends BaseRecyclerAdapter<HomeCategoryAdapter.ViewHolder> {
    public Context context;
    public List<NewHomeAllDataBean.HomeRecommentCategoryBean> data;
    /**
     * Callback for the first tile. It has to be set through setiBase_view_id before the first tile
     * is tapped, because onClick calls it without checking.
     */
    public IBase_View_Id iBase_view_id;

    public HomeCategoryAdapter(Context context, List<NewHomeAllDataBean.HomeRecommentCategoryBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setiBase_view_id(IBase_View_Id iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }

    @Override
    public void onBindVH(@NonNull ViewHolder holder, final int position) {
        final NewHomeAllDataBean.HomeRecommentCategoryBean homeRecommentCategoryBean = data.get(position);
        String name = homeRecommentCategoryBean.getName();
        final String pic = homeRecommentCategoryBean.getPic();

        // The name and image are reset when empty, so a recycled tile never keeps the previous
        // category's name or icon.
        if (!TextUtils.isEmpty(name)) {
            holder.categoryName.setText(name);
        } else {
            holder.categoryName.setText("");
        }
        if (!TextUtils.isEmpty(pic)) {
            GlideUtil.loadImage(context, pic, holder.categoryIma);
        } else {
            holder.categoryIma.setImageDrawable(null);
        }
        holder.root_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String param = homeRecommentCategoryBean.getParam();
                final String bang_color = homeRecommentCategoryBean.getBg_color();
                // The choice depends on the position alone, not on the category data, so the tile
                // in the first slot always goes to the callback with the label "找产品".
                if (position == 0) {
                    //找产品
                    iBase_view_id.setViewOrId(v, position, "找产品");

                } else {
                    // param and bg_color are read at click time from the bound record and passed
                    // on to set the page's content and title bar color.
                    WebtitleColorActivity.start(context, param, bang_color);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the layout params from the
        // item XML, while RecyclerView does the attaching.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.newhomeclass_menus, parent,
                false));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView categoryName;
        public final ImageView categoryIma;
        public final LinearLayout root_ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.category_name);
            categoryIma = itemView.findViewById(R.id.category_ima);
            root_ll = itemView.findViewById(R.id.root_ll);
        }
    }
}

/*
 * Shows product subcategories as an image with a name below it. Each bind loads the picture URL
 * through GlideUtil and sets the name text. Taps go to an optional OnItemClickListener together
 * with the position from that bind, so the caller can look up the subcategory in its own list.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.ProductCategorBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;

import java.util.List;

/**
 * 产品子分类的adpter
 */
public class SecondClassifyAdapter extends RecyclerView.Adapter<SecondClassifyAdapter.ViewHolder> {
    public Context context;
    public List<ProductCategorBean.ResultBean.SubCategoriesBean> data;

    public SecondClassifyAdapter(Context context, List<ProductCategorBean.ResultBean.SubCategoriesBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // data must not be null, because size() is called on it directly.
        return data.size();
    }

    public interface OnItemClickListener {
        /**
         * Called with the index into data of the tapped item.
         */
        void ItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Null until setOnItemClickListener is called. Taps before then are ignored.
     */
    public OnItemClickListener onItemClickListener;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The picture URL goes to GlideUtil without the empty check used by the other adapters, so
        // how a missing URL is handled depends on GlideUtil.
        GlideUtil.loadImage(context, data.get(position).getPicUrl(), holder.categroItemIma);
        holder.categroItemText.setText(data.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Uses the position captured when this row was bound, not one looked up again
                    // when the tap happens.
                    onItemClickListener.ItemClick(position);

                }
            }
        });


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent ignores the layout's root layout_* attributes, and
        // RecyclerView assigns default params.
        View inflate = View.inflate(context, R.layout.view_topima_bottext, null);
        return new ViewHolder(inflate);
    }

    /**
     * Finds the image and text views once per holder so binds can reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView categroItemIma;
        public final TextView categroItemText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            categroItemIma = itemView.findViewById(R.id.categro_item_ima);
            categroItemText = itemView.findViewById(R.id.categro_item_text);

        }
    }
}

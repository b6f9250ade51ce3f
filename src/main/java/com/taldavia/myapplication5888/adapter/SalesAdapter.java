/*
 * Shows a list of banner images, each loaded with GlideUtil, and passes taps by position to an
 * optional OnItemClickListener without opening anything itself. The list is held by reference, so
 * the caller must notify the adapter after changing it.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.BannerBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;

import java.util.List;

public class SalesAdapter extends RecyclerView.Adapter<SalesAdapter.ViewHolder> {
    /**
     * Must not be null, because getItemCount reads its size with no check.
     */
    public List<BannerBean.ResultBean> data;
    public OnItemClickListener onItemClickListener;
    public Context context;

    public SalesAdapter(Context context, List<BannerBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GlideUtil.loadImage(context, data.get(position).getImageUrl(), holder.salesIma);
        // The whole item container takes the tap, not just the image.
        holder.itemRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The position is the one captured when this row was bound and is used as an
                    // index into data.
                    onItemClickListener.itemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with no parent, so the LayoutManager supplies its LayoutParams.
        return new ViewHolder(View.inflate(context, R.layout.item_sales_view, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView salesIma;
        public final RelativeLayout itemRela;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            salesIma = itemView.findViewById(R.id.sales_ima);
            itemRela = itemView.findViewById(R.id.item_view);
        }
    }

    /**
     * Receives the index in data of the row that was tapped.
     */
    public interface OnItemClickListener {
        void itemClick(int position);
    }
}

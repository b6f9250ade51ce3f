/*
 * Shows banner images in a plain list and passes taps to an optional listener by position. Each
 * image is loaded through GlideUtil.loadCircleSizeImage when its URL is present. It uses the same
 * ProductBannerBean.ResultBean as ProductJingpinAdapter but leaves the image view at its layout
 * size.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.ProductBannerBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;

import java.util.List;

public class ProductSecondAdapter extends RecyclerView.Adapter<ProductSecondAdapter.ViewHolder> {
    public Context context;
    public List<ProductBannerBean.ResultBean> data;

    public ProductSecondAdapter(Context context, List<ProductBannerBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    /**
     * Optional; taps are ignored while it is null.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows without a URL start no load.
        if (!TextUtils.isEmpty(data.get(position).getImageUrl())) {
            GlideUtil.loadCircleSizeImage(context, data.get(position).getImageUrl(), holder.productIma, 10, 0);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Only the position captured at bind time is passed, not the entry itself.
                    onItemClickListener.itemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so RecyclerView supplies default layout params instead of the
        // item root's own.
        return new ViewHolder(View.inflate(context, R.layout.item_product_second, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView productIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productIma = itemView.findViewById(R.id.product_ima);
        }
    }
}

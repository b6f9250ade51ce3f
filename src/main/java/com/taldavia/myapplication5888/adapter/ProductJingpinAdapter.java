/*
 * Shows a list of banner images and passes row taps, by position, to an optional listener. Each
 * image is half the screen width minus a margin, with a height that keeps the picture's own aspect
 * ratio. Glide loads each picture into a custom target stored on the holder, so the size can only
 * be set once the drawable arrives. Each bind first cancels that target's unfinished request, then
 * starts the next one.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.ProductBannerBean;
import com.taldavia.myapplication5888.util.PhonUtil;
import com.taldavia.myapplication5888.util.ScreenTools;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

public class ProductJingpinAdapter extends RecyclerView.Adapter<ProductJingpinAdapter.ViewHolder> {
    public Context context;
    /**
     * Read by position in every bind and by getItemCount. The list is stored as given, so callers
     * that change it must notify the adapter.
     */
    public List<ProductBannerBean.ResultBean> data;
    public ProductJingpinAdapter(Context context ,List<ProductBannerBean.ResultBean> data ){
        this.context = context;
        this.data = data;
    }
    @Override
    public int getItemCount() {
        return data.size();
    }
    public interface OnItemClickListener{
        void itemClick(int position);
    }

    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A recycled holder may still carry a request for its previous item. Clearing it while it
        // is unfinished stops that late image from landing in this row and resizing it.
        if (holder.imageTarget != null && holder.imageTarget.getRequest() != null
                && !holder.imageTarget.getRequest().isComplete()) {
            Glide.with(context).clear(holder.imageTarget);
        }
        if (!TextUtils.isEmpty(data.get(position).getImageUrl())){

            // The target is kept on the holder so the next bind of this holder can cancel it.
            holder.imageTarget = Glide.with(context).load(data.get(position).getImageUrl())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            int intrinsicWidth = resource.getIntrinsicWidth();
                            int intrinsicHeight = resource.getIntrinsicHeight();
                            ViewGroup.LayoutParams layoutParams1 = holder.productIma.getLayoutParams();
                            float screenwith = PhonUtil.getScreenWidth();
                            float padding = ScreenTools.instance(context).dip2px(24);
                            // Example: with a 1080 px screen and dip2px(24) returning 72, width is
                            // (1080 - 72) / 2 = 504 px.
                            int width = (int)( (screenwith-padding)/2);

                            ScreenTools.instance(context).px2dip(width);
                            layoutParams1.width = width;
                            // For a 600 x 900 drawable the height becomes 504 * 900 / 600 = 756
                            // px. Multiplying before dividing keeps integer precision.
                            layoutParams1.height = width*intrinsicHeight/intrinsicWidth;//根据长宽比例变化，完整显示
                            holder.productIma.setLayoutParams(layoutParams1);
                            holder.productIma.setImageDrawable(resource);
                        }
                    });
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    // Reports the position captured when this row was bound.
                    onItemClickListener.itemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's own layout params are not kept and
        // RecyclerView supplies defaults.
        return new ViewHolder(View.inflate(context,R.layout.item_product_jingpin,null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public final ImageView productIma;
        /**
         * Package-private; it is set only in onBindViewHolder and stays null until the first image
         * load starts.
         */
        SimpleTarget<Drawable> imageTarget;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productIma =itemView.findViewById(R.id.product_ima);
        }
    }
}

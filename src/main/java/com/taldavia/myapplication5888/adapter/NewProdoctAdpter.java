/*
 * Lays out product banner entries across a row with one left image and two stacked right images,
 * picking the slot by the entry's position in the list. Entry 0 fills the left image, entry 1 the
 * top-right image and entry 2 the bottom-right image, each loaded through
 * GlideUtil.loadRoundCircleImage. Tapping a filled image opens ActivityProductDetail with that
 * entry's id and category. The base adapter calls the onCreateVH and onBindVH hooks to create and
 * fill each item view. The context and list are kept as passed to the constructor and read again
 * on every bind and every tap.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.NewHomeAllDataBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class NewProdoctAdpter extends BaseRecyclerAdapter<NewProdoctAdpter.ViewHolder> {
    public Context context;
    public List<NewHomeAllDataBean.NewHomeBannerBean> data;
    /**
     * Uses the same banner drawable for both the placeholder and the error image, and
     * DiskCacheStrategy.ALL keeps both the fetched data and the decoded resource in Glide's disk
     * cache.
     */
    public RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.ic_app_place_banner).error(R.drawable.ic_app_place_banner)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be created before any data exists;
        // a list of 5 reports 5 items.
        return data == null ? 0 : data.size();
    }

    public NewProdoctAdpter(Context context, List<NewHomeAllDataBean.NewHomeBannerBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // The URL is read for every position, even positions above 2 where no branch below uses
        // it.
        String imageUrl = data.get(position).getImageUrl();
        // The position chooses which of the holder's three image views receives this entry: 0 is
        // left, 1 is top right, 2 is bottom right, and any higher position matches no branch and
        // sets nothing.
        if (position == 0) {
            // The left image is loaded and given a listener only when the URL is non-empty;
            // positions 1 and 2 pass the URL to GlideUtil without this check.
            if (!TextUtils.isEmpty(imageUrl)) {
                GlideUtil.loadRoundCircleImage(context, imageUrl, holder.left_iv, 50);
                holder.left_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,
                                ActivityProductDetail.class);
                        // The entry is looked up when the tap happens, not when the item is bound,
                        // so the extras come from whatever the list holds at that index at tap
                        // time.
                        intent.putExtra("PRODUCT_ID", data.get(position).getId());
                        intent.putExtra("CATEGORY_ITEAM", data.get(position).getCategoryIteam());
                        context.startActivity(intent);
                    }
                });
            }
        } else if (position == 1) {
            GlideUtil.loadRoundCircleImage(context, imageUrl, holder.right_top_iv, 50);
            holder.right_top_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,
                            ActivityProductDetail.class);
                    intent.putExtra("PRODUCT_ID", data.get(position).getId());
                    intent.putExtra("CATEGORY_ITEAM", data.get(position).getCategoryIteam());
                    context.startActivity(intent);
                }
            });
        } else if (position == 2) {
            GlideUtil.loadRoundCircleImage(context, imageUrl, holder.right_bottom_iv, 50);
            holder.right_bottom_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,
                            ActivityProductDetail.class);
                    intent.putExtra("PRODUCT_ID", data.get(position).getId());
                    intent.putExtra("CATEGORY_ITEAM", data.get(position).getCategoryIteam());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // A null parent means the parent's layout params are not applied to the inflated root
        // view.
        return new ViewHolder(View.inflate(context, R.layout.fragment_item_new_release1, null));
    }

    /**
     * Looks up the three image views once for each inflated item, so binding reuses these
     * references instead of searching the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView left_iv;
        public final ImageView right_top_iv;
        public final ImageView right_bottom_iv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            left_iv = itemView.findViewById(R.id.left_iv);
            right_top_iv = itemView.findViewById(R.id.right_top_iv);
            right_bottom_iv = itemView.findViewById(R.id.right_bottom_iv);
        }
    }
}

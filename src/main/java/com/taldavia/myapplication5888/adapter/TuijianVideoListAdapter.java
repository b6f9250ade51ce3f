/*
 * Renders recommended video products, where an item whose tag equals "more" (any case) hides the
 * content area and shows the more line instead. Ordinary items get a cover sized to 150dp wide
 * with a height set by a width/height ratio read through SPUtil, then the cover image, title and
 * company name. Empty fields clear the recycled view so a row never shows another item's cover or
 * text.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.NewTuijianBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;

import java.util.List;

public class TuijianVideoListAdapter extends BaseRecyclerAdapter<TuijianVideoListAdapter.ViewHolder> {


    public Context context;

    /**
     * Mixes ordinary products with marker items whose tag is "more"; both kinds use the same row
     * layout.
     */
    public List<NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean> data;

    public TuijianVideoListAdapter(Context context, List<NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean recommendRongyuBean = data.get(position);

        String tag = recommendRongyuBean.tag;

        // The emptiness check runs first so a null tag never reaches equalsIgnoreCase.
        if (!TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("more")) {
            holder.contentView.setVisibility(View.GONE);
            holder.moreLine.setVisibility(View.VISIBLE);

        } else {
            // The content area must be made visible again because a recycled row may last have
            // shown a "more" item.
            holder.contentView.setVisibility(View.VISIBLE);
            holder.moreLine.setVisibility(View.GONE);

            String coverPic = recommendRongyuBean.getCoverPictureUrl();
            // Width and height are read as a stored ratio for the cover, not as sizes used
            // directly.
            int width = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH");
            int height = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT");
            ViewGroup.LayoutParams layoutParams = holder.videoCoverIma.getLayoutParams();
            // Converted from dp through ScreenTools, so the pixel width depends on the device's
            // screen density.
            layoutParams.width = ScreenTools.instance(context).dip2px(150);
            // Multiplying before dividing keeps integer precision: if dip2px(150) gives 450 and
            // the stored width and height are 16 and 9, the height is 450 * 9 / 16 = 253 after
            // truncation.
            layoutParams.height = ScreenTools.instance(context).dip2px(150) * height / width;
            holder.videoCoverIma.setLayoutParams(layoutParams);

            // With no cover URL, the recycled view's previous image is cleared.
            if (!TextUtils.isEmpty(coverPic)) {
                GlideUtil.loadImage(context, coverPic, holder.videoCoverIma);
            } else {
                holder.videoCoverIma.setImageDrawable(null);
            }

            // An empty title or company name clears the recycled view's previous text.
            String videioName = recommendRongyuBean.getTitle();
            if (!TextUtils.isEmpty(videioName)) {
                holder.productName.setText(videioName);
            } else {
                holder.productName.setText("");
            }
            String companyName = recommendRongyuBean.getCompanyName();
            if (!TextUtils.isEmpty(companyName)) {
                holder.companyName.setText(companyName);
            } else {
                holder.companyName.setText("");
            }
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated with a null parent; the cover's params are set on every bind instead.
        return new ViewHolder(View.inflate(context, R.layout.item_tuijian_video_list, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView companyName;
        public final TextView productName;
        public final ImageView videoCoverIma;
        public final ImageView playerIma;
        public final LinearLayout contentView;
        public final LinearLayout moreLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            companyName = itemView.findViewById(R.id.company_name);
            productName = itemView.findViewById(R.id.product_name);
            videoCoverIma = itemView.findViewById(R.id.video_cover_ima);
            playerIma = itemView.findViewById(R.id.player_ima);
            contentView = itemView.findViewById(R.id.content_view);
            moreLine = itemView.findViewById(R.id.more_line);
        }
    }
}

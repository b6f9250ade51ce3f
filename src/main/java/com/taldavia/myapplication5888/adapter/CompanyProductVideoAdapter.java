/*
 * Binds video list entries into cards. An entry whose tag equals "more", ignoring case, is shown
 * as a more row instead of video content. Content entries get a cover 150dp wide, with a height
 * set by the width and height pair stored in SPUtil, plus a title and company name. Both kinds
 * share one holder layout. Each bind toggles contentView and moreLine, so a recycled holder shows
 * only the part for its current entry.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;

import java.util.List;

//推荐视频列表
public class CompanyProductVideoAdapter extends BaseRecyclerAdapter<CompanyProductVideoAdapter.ViewHolder> {
    public Context context;
    public List<VideoListBean.ResultBean.ListBean> data;
    public CompanyProductVideoAdapter(Context context, List<VideoListBean.ResultBean.ListBean> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and yields zero rows.
        return data == null? 0:data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        VideoListBean.ResultBean.ListBean listBean = data.get(position);
        String tag = listBean.tag;

        // isEmpty guards against null before equalsIgnoreCase is called. A null or empty tag falls
        // to the content branch, while "MORE" or "More" also select the more row.
        if (!TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("more")) {
            holder.contentView.setVisibility(View.GONE);
            holder.moreLine.setVisibility(View.VISIBLE);

        } else {
            holder.contentView.setVisibility(View.VISIBLE);
            holder.moreLine.setVisibility(View.GONE);

            String coverUrl = listBean.getCoverPictureUrl();
            // Read from SPUtil on every bind and used only as a height-to-width ratio for the
            // cover.
            int width = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH");
            int height = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT");
            // Plain ViewGroup.LayoutParams are enough here because only width and height change,
            // so no cast to a particular parent type is needed.
            ViewGroup.LayoutParams layoutParams = holder.videoCoverIma.getLayoutParams();
            layoutParams.width = ScreenTools.instance(context).dip2px(150);
            // For example, if 150dp converts to 450 pixels and the stored width and height are 3
            // and 4, the cover is 450 * 4 / 3 = 600 pixels tall. A stored width of 0 throws
            // ArithmeticException.
            layoutParams.height = ScreenTools.instance(context).dip2px(150) * height / width;
            holder.videoCoverIma.setLayoutParams(layoutParams);
            // Without a title or company name, the recycled holder's value is cleared; without a
            // cover URL, the cover shows the layout's placeholder again.
            if (!TextUtils.isEmpty(coverUrl)){
                GlideUtil.loadImage(context, coverUrl, holder.videoCoverIma);

            } else {
                holder.videoCoverIma.setImageResource(R.drawable.ic_app_place);
            }

            String title = listBean.getTitle();
            holder.productName.setText(TextUtils.isEmpty(title) ? "" : title);
            String companyName = listBean.getCompanyName();
            holder.companyName.setText(TextUtils.isEmpty(companyName) ? "" : companyName);

        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // A null parent means the root width and height attributes of item_tuijian_video_list are
        // not applied.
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

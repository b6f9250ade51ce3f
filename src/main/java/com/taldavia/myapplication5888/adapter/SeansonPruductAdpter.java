/*
 * Shows season products as rounded banner images in a list and opens a different screen when one
 * is tapped. onBindVH sizes each image from the screen width, loads its URL through GlideUtil, and
 * attaches a click listener. The listener branches on the item's type code: 9 opens the article
 * page, 10 the product detail screen and 11 a web page. Other types do nothing.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.NewHomeAllDataBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.XieyiWebActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class SeansonPruductAdpter extends BaseRecyclerAdapter<SeansonPruductAdpter.ViewHolder> {
    public Context context;
    public List<NewHomeAllDataBean.NewHomeSeasonProductBean> data;
    public RequestOptions options;

    public SeansonPruductAdpter(Context context, List<NewHomeAllDataBean.NewHomeSeasonProductBean> data) {
        this.context = context;
        this.data = data;
        options = new RequestOptions()
                .placeholder(R.drawable.ic_app_place_banner)
                .error(R.drawable.ic_app_place_banner)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives without
        // crashing here.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // The bean is final so the click listener below can capture it. Each bind replaces the
        // listener, so a tap always acts on the item last bound to this holder.
        final NewHomeAllDataBean.NewHomeSeasonProductBean newHomeSeasonProductBean = data.get(position);
        String bannerPath = newHomeSeasonProductBean.getImageUrl();

        //设置image大小
        ViewGroup.LayoutParams layoutParams = holder.season_product_childer_iv.getLayoutParams();
        float width = context.getResources().getDimension(R.dimen.dp_26);
        // Two images share a row. The dp_26 margin, already in pixels, comes off the screen width
        // and the rest is halved. For example, a 1080 px screen with dp_26 at 78 px gives (1080 -
        // 78) / 2 = 501.
        float picwidht = (ScreenTools.instance(context).getScreenWidth() - width) / 2;
        layoutParams.width = (int) picwidht;
        // Height keeps a 175:93 aspect ratio. Multiplying before dividing keeps integer precision:
        // 501 * 93 / 175 = 46593 / 175 = 266.
        layoutParams.height = (layoutParams.width * 93 / 175);
        holder.season_product_childer_iv.setLayoutParams(layoutParams);
        // With an empty or null URL no load is started and the image view is left as it was.
        if (!TextUtils.isEmpty(bannerPath)) {
            // Passes 30 as the rounding argument to GlideUtil's rounded-corner loader.
            GlideUtil.loadRoundCircleImage(context, bannerPath,
                    holder.season_product_childer_iv, 30);
        }

        holder.season_product_childer_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id, type and link are read when the tap happens rather than at bind time.
                int bannerDataId = newHomeSeasonProductBean.getIdInApp();
                int bannerDataType = newHomeSeasonProductBean.getType();
                String linkUrl = newHomeSeasonProductBean.getLinkUrl();
                // Type 9 passes the id and category to ActivityCompanyBlog.start, 10 builds an
                // explicit Intent, and 11 sends only the link URL.
                if (bannerDataType == 9) {
                    // 点击跳转到文章详情中去
                    ActivityCompanyBlog.start(context, bannerDataId, newHomeSeasonProductBean.getCategoryIteam());
                } else if (bannerDataType == 10) {
                    // 点击跳转到产品详情中去
                    Intent intent = new Intent(context, ActivityProductDetail.class);
                    // These extra keys are how the product screen receives the id and category, so
                    // renaming them here breaks that hand-off.
                    intent.putExtra("PRODUCT_ID", bannerDataId);
                    intent.putExtra("CATEGORY_ITEAM", newHomeSeasonProductBean.getCategoryIteam());
                    context.startActivity(intent);
                } else if (bannerDataType == 11) {
                    XieyiWebActivity.start(context, linkUrl);
                }

            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout's root layout_* attributes. RecyclerView
        // then applies default params, and the image size is set in onBindVH instead.
        View inflate = View.inflate(context, R.layout.item_season_product_childer, null);
        return new ViewHolder(inflate);
    }

    /**
     * Looks up the rounded image view once per holder so each bind can reuse it.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder {
        public final RadiusImageView season_product_childer_iv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            season_product_childer_iv = itemView.findViewById(R.id.season_product_childer_iv);
        }
    }
}

/*
 * Shows selected banner entries as two-column images and routes a tap on an image to a company
 * post, a product detail screen or a web page, according to the entry's type. The constructor
 * prepares one Glide option set with a placeholder, an error image and full disk caching. onBindVH
 * resizes each image, loads it or falls back to the placeholder, and attaches the click handling.
 * The listener sits on the image view, not on the row root.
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
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.XieyiWebActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class BusinessSelection1Adpter extends BaseRecyclerAdapter<BusinessSelection1Adpter.ViewHolder> {
    public Context context;
    public List<NewHomeAllDataBean.NewHomeBannerBean> data;
    public RequestOptions options;

    public BusinessSelection1Adpter(Context context, List<NewHomeAllDataBean.NewHomeBannerBean> data) {
        this.context = context;
        // Placeholder and error share one drawable, so a slow load and a failed load look the
        // same.
        options = new RequestOptions().placeholder(R.drawable.ic_app_place_banner)
                .error(R.drawable.ic_app_place_banner).diskCacheStrategy(DiskCacheStrategy.ALL);
        this.data = data;
    }

    @Override
    public void onBindVH(ViewHolder viewHolder, int position) {
        final NewHomeAllDataBean.NewHomeBannerBean newHomeSeasonProductBean = data.get(position);
        final String imageUrl = newHomeSeasonProductBean.getImageUrl();
        // The width is half of the screen width minus the dp_46 dimension in pixels, and the
        // height keeps a 160:71 ratio. For a 500 px width: 500 * 71 / 160 = 221 after integer
        // division.
        ViewGroup.LayoutParams layoutParams = viewHolder.season_product_childer_iv.getLayoutParams();
        float dimension = context.getResources().getDimension(R.dimen.dp_46);
        // Truncating to int before subtracting drops the fractional pixel, so 137.5 px becomes
        // 137.
        int dip2px = (int) dimension;
        // For a 1080 px screen with dp_46 at 138 px: (1080 - 138) / 2 = 471 px wide, then 471 * 71
        // / 160 = 209 px high.
        layoutParams.width = (ScreenTools.instance(context).getScreenWidth()-dip2px)/2;
        layoutParams.height = layoutParams.width * 71/160;
        viewHolder.season_product_childer_iv.setLayoutParams(layoutParams);
        // A null or empty URL skips loading and shows the placeholder.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(context).load(imageUrl).apply(options).into(viewHolder.season_product_childer_iv);
        } else {
            // Clearing first cancels any pending request on this recycled view, so a late image
            // from an earlier entry cannot replace the placeholder.
            Glide.with(context).clear(viewHolder.season_product_childer_iv);
            viewHolder.season_product_childer_iv.setImageResource(R.drawable.ic_app_place_banner);
        }

        // Each bind replaces the image's previous listener with one holding this entry, so taps
        // always act on the row's current data.
        viewHolder.season_product_childer_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Types other than 9, 10 or 11 leave the tap without effect; 9 and 10 both pass
                // idInApp and the category, while 11 passes only linkUrl.
                int type = newHomeSeasonProductBean.getType();
                int idInApp = newHomeSeasonProductBean.getIdInApp();//数据id
                String linkUrl = newHomeSeasonProductBean.getLinkUrl();//link
                if(type == 9){
                    ActivityCompanyBlog.start(context,idInApp,newHomeSeasonProductBean.getCategoryIteam());

                }else if (type==10){
                    // PRODUCT_ID and CATEGORY_ITEAM are the extra keys the detail screen must read
                    // these values under.
                    Intent intent = new Intent(context, ActivityProductDetail.class);
                    intent.putExtra("PRODUCT_ID",idInApp);
                    intent.putExtra("CATEGORY_ITEAM",newHomeSeasonProductBean.getCategoryIteam());
                    context.startActivity(intent);
                }else if (type==11){
                    XieyiWebActivity.start(context,linkUrl);
                }


            }
        });

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int type) {

        // Inflated without a parent, so the XML root's layout params are not applied and the
        // RecyclerView supplies defaults.
        ViewHolder viewHolder = new ViewHolder(View.inflate(context, R.layout.item_jingxuan_shangping_childer, null));
        return viewHolder;

    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return data==null?0:data.size();
    }

    /**
     * Holds the single rounded image view that onBindVH resizes, loads and makes clickable.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

         public final RadiusImageView season_product_childer_iv;

         public ViewHolder(@NonNull View itemView) {
             super(itemView);
             season_product_childer_iv = itemView.findViewById(R.id.season_product_childer_iv);
         }
     }

}

/*
 * Shows recommended banner entries as images sized to a third of the screen, and opens a company
 * post, a product detail screen or a web page when a row is tapped. The constructor builds one set
 * of Glide options, with a placeholder for loading and failure plus full disk caching, that every
 * bind reuses. onBindVH resizes the image, loads or clears it, and attaches a click listener that
 * dispatches on the entry's type field.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class BestRecommnetAdapter extends BaseRecyclerAdapter<BestRecommnetAdapter.ViewHolder> {
    public Context context;
    public List<NewHomeAllDataBean.NewHomeBannerBean> data;
    public RequestOptions options;

    public BestRecommnetAdapter(Context context, List<NewHomeAllDataBean.NewHomeBannerBean> data) {
        this.context = context;
        // DiskCacheStrategy.ALL keeps both the downloaded original and the transformed result on
        // disk, so rebinding the same URL can skip the network.
        options = new RequestOptions().placeholder(R.drawable.ic_app_place_banner)
                .error(R.drawable.ic_app_place_banner).diskCacheStrategy(DiskCacheStrategy.ALL);
        this.data = data;
    }

    @Override
    public void onBindVH(ViewHolder viewHolder, int position) {
        final NewHomeAllDataBean.NewHomeBannerBean hotProductsBean = data.get(position);
        final String imageUrl = hotProductsBean.getImageUrl();
        // Sizing is redone on every bind: the width is a third of the screen width minus the dp_52
        // dimension, and the height keeps a 129:103 ratio. For a 1080 px screen with dp_52 at 156
        // px: (1080 - 156) / 3 = 308 px wide, and 308 * 129 / 103 = 385 px high after integer
        // division.
        final ViewGroup.LayoutParams layoutParams = viewHolder.videoIma.getLayoutParams();
        float dimension = context.getResources().getDimension(R.dimen.dp_52);
        layoutParams.width = (int) ((ScreenTools.instance(context).getScreenWidth()-dimension)/3);
        layoutParams.height = layoutParams.width * 129/103;
        viewHolder.videoIma.setLayoutParams(layoutParams);
        // A null or empty URL skips loading and shows the placeholder.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(context).load(imageUrl).apply(options).into(viewHolder.videoIma);
        } else {
            // Clearing cancels any load still pending for this recycled view, so an earlier
            // entry's image cannot land on it after the placeholder is set.
            Glide.with(context).clear(viewHolder.videoIma);
            viewHolder.videoIma.setImageResource(R.drawable.ic_app_place_banner);
        }

        // Each bind replaces the row's previous listener with one that holds this entry, so a
        // recycled row never opens the old entry.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Types other than 9, 10 or 11 make the tap a no-op; 9 and 10 use idInApp and the
                // category, while 11 uses only linkUrl.
                int type = hotProductsBean.getType();
                int idInApp = hotProductsBean.getIdInApp();//数据id
                String linkUrl = hotProductsBean.getLinkUrl();//link
                //9.企业动态
                //10.商品详情
                //11.网页H5
                if(type == 9){
                    ActivityCompanyBlog.start(context,idInApp,hotProductsBean.getCategoryIteam());
                }else if (type==10){
                    // The id and category travel under the PRODUCT_ID and CATEGORY_ITEAM extra
                    // keys, which the detail screen has to read under the same names.
                    Intent intent = new Intent(context, ActivityProductDetail.class);
                    intent.putExtra("PRODUCT_ID",idInApp);
                    intent.putExtra("CATEGORY_ITEAM",hotProductsBean.getCategoryIteam());
                    context.startActivity(intent);
                }else if (type==11){
                    XieyiWebActivity.start(context,linkUrl);
                }

            }
        });

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int type) {

        ViewHolder viewHolder = new ViewHolder(View.inflate(context, R.layout.item_video_best_recomment_child, null));
        return viewHolder;

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return data==null?0:data.size();
    }

    /**
     * Finds the image and name views of item_video_best_recomment_child once per created holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

         public final RadiusImageView videoIma;
         public final TextView productName;

         public ViewHolder(@NonNull View itemView) {
             super(itemView);
             videoIma = itemView.findViewById(R.id.video_ima);
             productName = itemView.findViewById(R.id.product_name);
         }
     }

}

/*
 * Shows home banner images sized from the screen width and, on a tap, opens a screen chosen by
 * each banner's type. Each bind sets the image width so that two images plus the dp_46 gap fill
 * the screen width, derives the height from a 158:92 ratio, and loads the URL with Glide using the
 * shared options. The click handler reads the bean's type, in-app id and link when the tap
 * happens. The list is only read, and BaseRecyclerAdapter's onCreateVH and onBindVH hooks build
 * the rows.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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

public class ReMenBaoKuanAdpter2 extends BaseRecyclerAdapter<ReMenBaoKuanAdpter2.ViewHolder> {

    public Context context;
    /**
     * May be null, in which case getItemCount reports 0 rows.
     */
    public List<NewHomeAllDataBean.NewHomeBannerBean> data;
    /**
     * Applied to every image load in onBindVH: a placeholder while loading, the same drawable on
     * failure, and disk caching of both the fetched data and the resized result.
     */
    public RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.ic_app_place_banner)
            .error(R.drawable.ic_app_place_banner)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    public ReMenBaoKuanAdpter2(Context context, List<NewHomeAllDataBean.NewHomeBannerBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    @Override
    public void onBindVH(ViewHolder viewHolder, int position) {

        final NewHomeAllDataBean.NewHomeBannerBean newHomeSeasonProductBean = data.get(position);
        String imageUrl = newHomeSeasonProductBean.getImageUrl();

        ViewGroup.LayoutParams layoutParams = viewHolder.season_product_childer_iv.getLayoutParams();
        // getDimension gives the dp_46 resource in pixels as a float, so it can be subtracted from
        // the screen width.
        float imaH = context.getResources().getDimension(R.dimen.dp_46);
        // Half of the screen width left after subtracting dp_46
        layoutParams.width = (int) ((ScreenTools.instance(context).getScreenWidth() - imaH) / 2.0f);
        // For example, if ScreenTools reports 1080 pixels and dp_46 is 138 pixels, the width is
        // (1080 - 138) / 2 = 471. The height is then 471 * 92 / 158 = 274, because integer
        // division drops the fraction.
        layoutParams.height = (layoutParams.width *92/ 158);
        viewHolder.season_product_childer_iv.setLayoutParams(layoutParams);

       // Neither a null nor an empty URL starts a Glide request.
       if(!TextUtils.isEmpty(imageUrl)){
           Glide.with(context).load(imageUrl).apply(options).into(viewHolder.season_product_childer_iv);
       }


        viewHolder.season_product_childer_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These values are read from the bean captured at bind time, when the tap happens.
                int type = newHomeSeasonProductBean.getType();
                int idInApp = newHomeSeasonProductBean.getIdInApp();
                String linkUrl = newHomeSeasonProductBean.getLinkUrl();

                // Type 9 opens ActivityCompanyBlog and type 10 opens ActivityProductDetail, both
                // with the in-app id and category item. Type 11 opens XieyiWebActivity on linkUrl.
                // Other types do nothing.
                if (type == 9) {
                    ActivityCompanyBlog.start(context, idInApp,newHomeSeasonProductBean.getCategoryIteam());
                } else if (type == 10) {
                    Intent intent = new Intent(context, ActivityProductDetail.class);
                    intent.putExtra("PRODUCT_ID", idInApp);
                    intent.putExtra("CATEGORY_ITEAM", newHomeSeasonProductBean.getCategoryIteam());
                    context.startActivity(intent);
                } else if (type == 11) {
                    XieyiWebActivity.start(context, linkUrl);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the RecyclerView's LayoutManager supplies its
        // LayoutParams.
        return new ViewHolder(View.inflate(context, R.layout.item_jingxuan_shangping_childer, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final RadiusImageView season_product_childer_iv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            season_product_childer_iv = itemView.findViewById(R.id.season_product_childer_iv);
        }
    }
}

/*
 * Shows home banner images at a fixed pixel size and, on a tap, opens a screen chosen by the
 * banner's type. The NewHomeBannerBean list passed to the constructor is only read here.
 * BaseRecyclerAdapter's onCreateVH and onBindVH hooks build the rows. Each bind sizes the image,
 * loads it through GlideUtil when a URL is present, and attaches a click handler that reads the
 * bean's type, in-app id and link only when the tap happens.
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
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.XieyiWebActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ReMenBaoKuanAdpter extends BaseRecyclerAdapter<ReMenBaoKuanAdpter.ViewHolder> {

    public Context context;
    /**
     * May be null, in which case getItemCount reports 0 rows.
     */
    public List<NewHomeAllDataBean.NewHomeBannerBean> data;
    /**
     * Glide settings: a placeholder while loading, the same drawable on failure, and
     * DiskCacheStrategy.ALL, which caches both the fetched data and the resized result.
     */
    public RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.ic_app_place_banner)
            .error(R.drawable.ic_app_place_banner)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    public ReMenBaoKuanAdpter(Context context, List<NewHomeAllDataBean.NewHomeBannerBean> data) {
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
        float imaH = context.getResources().getDimension(R.dimen.dp_46);
        // The width is a fixed 300 pixels and is not scaled by density. The height keeps a 150:93
        // ratio: 300 * 93 / 150 = 186 pixels, using integer arithmetic.
        layoutParams.width = 300;
        layoutParams.height = (layoutParams.width * 93 / 150);
        // The changed params have to be set back so the view lays itself out again at the new
        // size.
        viewHolder.season_product_childer_iv.setLayoutParams(layoutParams);

       // TextUtils.isEmpty treats both null and "" as empty, so no load starts for a missing URL.
       if(!TextUtils.isEmpty(imageUrl)){
            GlideUtil.loadRoundCircleImage(context,imageUrl,viewHolder.season_product_childer_iv,9);
       }


        viewHolder.season_product_childer_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These fields are read from the bean captured at bind time, at the moment of the
                // tap.
                int type = newHomeSeasonProductBean.getType();
                int idInApp = newHomeSeasonProductBean.getIdInApp();
                String linkUrl = newHomeSeasonProductBean.getLinkUrl();

                // Type 9 opens ActivityCompanyBlog with the in-app id and category item. Type 10
                // opens ActivityProductDetail with the same two values as the PRODUCT_ID and
                // CATEGORY_ITEAM extras. Type 11 opens XieyiWebActivity on linkUrl. Any other type
                // ignores the tap.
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
        // The view is inflated with no parent, so its LayoutParams come from the RecyclerView's
        // LayoutManager and not from the layout root's attributes.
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

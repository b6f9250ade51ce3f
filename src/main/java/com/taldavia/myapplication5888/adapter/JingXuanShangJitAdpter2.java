/*
 * Binds home-page banner entries to a RecyclerView as image tiles, loading each URL straight
 * through Glide with this adapter's shared request options. Each tile is sized from the screen
 * width and given a click handler. The handler routes by the entry's type code to a company blog,
 * a product detail, or a web page. A null list counts as empty.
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

public class JingXuanShangJitAdpter2 extends BaseRecyclerAdapter<JingXuanShangJitAdpter2.ViewHolder> {
    public Context context;
    public List<NewHomeAllDataBean.NewHomeBannerBean> data;

    public JingXuanShangJitAdpter2(Context context, List<NewHomeAllDataBean.NewHomeBannerBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return data == null ? 0 : data.size();
    }

    /**
     * The placeholder shows while loading and also replaces a failed load. DiskCacheStrategy.ALL
     * caches both the source and the transformed image, so banners shown again do not need a new
     * download.
     */
    public RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.ic_app_place_banner)
            .error(R.drawable.ic_app_place_banner)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // This bean is captured by the click listener, so a click uses the entry bound to this
        // holder most recently.
        NewHomeAllDataBean.NewHomeBannerBean newHomeSeasonProductBean = data.get(position);
        String imageUrl = newHomeSeasonProductBean.getImageUrl();
        ViewGroup.LayoutParams layoutParams = holder.season_product_childer_iv.getLayoutParams();
        float dimension =
                context.getResources().getDimension(R.dimen.dp_46);
        // The tile is half of the screen width minus a fixed margin. For example, with a 720 px
        // screen and dp_46 resolving to 92 px, the width is (720 - 92) / 2 = 314.
        layoutParams.width = (int) ((ScreenTools.instance(context).getScreenWidth()-dimension)/2);
        // Integer arithmetic keeps the 160:71 ratio. For a width of 314 this gives 22294 / 160 =
        // 139 px after truncation.
        layoutParams.height = 71 * layoutParams.width / 160;
        holder.season_product_childer_iv.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(imageUrl)) {
            // Unlike JingXuanShangJitAdpter, this loads the image directly, without the
            // rounded-corner helper. A null or empty URL clears the view to the placeholder.
            Glide.with(context)
                    .load(imageUrl)
                    .apply(options)
                    .into(holder.season_product_childer_iv);
        } else {
            // Cancels any request still pending for this recycled view, so an image from an
            // earlier binding cannot arrive after the placeholder is set.
            Glide.with(context).clear(holder.season_product_childer_iv);
            holder.season_product_childer_iv.setImageResource(R.drawable.ic_app_place_banner);
        }


        // Type 9 opens the company blog and type 10 opens product detail, passing idInApp and the
        // category item. Type 11 opens linkUrl in a web page. Any other type ignores the click.
        holder.season_product_childer_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type = newHomeSeasonProductBean.getType();
                int idInApp = newHomeSeasonProductBean.getIdInApp();
                String linkUrl = newHomeSeasonProductBean.getLinkUrl();
                if(type==9){
                    ActivityCompanyBlog.start(context,idInApp,newHomeSeasonProductBean.getCategoryIteam());
                }else if(type==10){
                    Intent intent = new Intent(context, ActivityProductDetail.class);
                    intent.putExtra("PRODUCT_ID", idInApp);
                    intent.putExtra("CATEGORY_ITEAM", newHomeSeasonProductBean.getCategoryIteam());
                    context.startActivity(intent);
                }else if(type==11){
                    XieyiWebActivity.start(context,linkUrl);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout size attributes on the XML root are dropped.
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

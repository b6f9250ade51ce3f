/*
 * Binds home-page banner entries to a RecyclerView as image tiles. Each tile is sized from the
 * screen width, filled through GlideUtil's rounded-image loader, and given a click handler. The
 * handler picks a destination from the entry's type code: company blog, product detail, or a web
 * page. The caller supplies the list and keeps ownership of it; the adapter only reads from it.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class JingXuanShangJitAdpter extends BaseRecyclerAdapter<JingXuanShangJitAdpter.ViewHolder> {
    public Context context;
    public List<NewHomeAllDataBean.NewHomeBannerBean> data;

    public JingXuanShangJitAdpter(Context context, List<NewHomeAllDataBean.NewHomeBannerBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows instead of failing.
        return data == null ? 0 : data.size();
    }

    public RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.ic_app_place_banner)
            .error(R.drawable.ic_app_place_banner)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // This bean is captured by the click listener below, so each click acts on the entry bound
        // at this position.
        NewHomeAllDataBean.NewHomeBannerBean newHomeSeasonProductBean = data.get(position);
        String imageUrl = newHomeSeasonProductBean.getImageUrl();
        ViewGroup.LayoutParams layoutParams = holder.season_product_childer_iv.getLayoutParams();
        // Each tile is half of the screen width minus a fixed margin. For example, with a 1080 px
        // screen and dp_46 resolving to 138 px, the width is (1080 - 138) / 2 = 471.
        float dimension =
                context.getResources().getDimension(R.dimen.dp_46);
        layoutParams.width = (int) ((ScreenTools.instance(context).getScreenWidth()-dimension)/2);
        // The multiplication comes before the division so the 160:71 ratio stays in integer
        // arithmetic. For a width of 471 this gives 33441 / 160 = 209 px, with the remainder
        // truncated.
        layoutParams.height = 71 * layoutParams.width / 160;
        holder.season_product_childer_iv.setLayoutParams(layoutParams);
        // With a null or empty URL the view is cleared and shows the placeholder.
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideUtil.loadRoundCircleImage(context,imageUrl,holder.season_product_childer_iv,7);
        } else {
            // Clearing cancels any earlier request made for this recycled holder, so a late image
            // cannot replace the placeholder.
            Glide.with(holder.season_product_childer_iv).clear(holder.season_product_childer_iv);
            holder.season_product_childer_iv.setImageResource(R.drawable.ic_app_place_banner);
        }
        // The listener is replaced on every bind. Type 9 opens the company blog and type 10 opens
        // product detail, both using idInApp and the category item. Type 11 opens linkUrl in a web
        // page. Any other type does nothing on click.
        holder.season_product_childer_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int idInApp = newHomeSeasonProductBean.getIdInApp();
                int type = newHomeSeasonProductBean.getType();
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
        // The item is inflated without a parent, so the layout_width and layout_height set on the
        // XML root are not applied.
        return new ViewHolder(View.inflate(context, R.layout.item_jingxuan_shangping_childer, null));
    }

    /**
     * Looks up the image view once per holder, so onBindVH can resize it and load into it
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final RadiusImageView season_product_childer_iv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            season_product_childer_iv = itemView.findViewById(R.id.season_product_childer_iv);
        }
    }
}

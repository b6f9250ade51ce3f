/*
 * Adapter for a row of banner images, sized from the screen width and loaded with Glide, whose
 * click opens a company page, a product detail screen or a web page depending on the banner's
 * type. The list is given once in the constructor and read by index in onBindVH;
 * BaseRecyclerAdapter calls onCreateVH and onBindVH in place of the usual RecyclerView hooks.
 */
package com.taldavia.myapplication5888.view.fragment.home;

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

public class BusinessSelection2Adpter extends BaseRecyclerAdapter<BusinessSelection2Adpter.ViewHolder> {

    public Context context;
    public List<NewHomeAllDataBean.NewHomeBannerBean> data;
    /**
     * The same banner placeholder is used while loading and on error, and both the source and the
     * transformed images are kept in Glide's disk cache.
     */
    public RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.ic_app_place_banner)
            .error(R.drawable.ic_app_place_banner)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    public BusinessSelection2Adpter(Context context, List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans){
        this.context = context;
        this.data = bannerBeans;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView draws nothing instead of failing.
        return data==null?0:data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {

        final NewHomeAllDataBean.NewHomeBannerBean bannerBean = data.get(position);

        final String imageUrl = bannerBean.getImageUrl();

        ViewGroup.LayoutParams param = holder.season_product_childer_iv.getLayoutParams();
        // Two cells share the screen width minus this dimension, and the height keeps a 71:160
        // ratio using integer arithmetic.
        float dimension=context.getResources().getDimension(R.dimen.dp_41);
        float i = ScreenTools.instance(context).getScreenWidth() -dimension;
        param.width = (int) (i/2.0f);
        // Example: a 1080 px screen with the dimension at 123 px gives i = 957, a width of (int)
        // 478.5 = 478 and a height of 478*71/160 = 212.
        param.height = param.width *71/160;
        holder.season_product_childer_iv.setLayoutParams(param);

        if (!TextUtils.isEmpty(imageUrl)){
            Glide.with(context).load(imageUrl).apply(options).into(holder.season_product_childer_iv);
        }else {
            // Clearing cancels any Glide load still pending for this recycled view, so an older
            // banner's image cannot replace the placeholder set next.
            Glide.with(context).clear(holder.season_product_childer_iv);
            holder.season_product_childer_iv.setImageResource(R.drawable.ic_app_place_banner);
        }

        holder.season_product_childer_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adType = bannerBean.getType();
                int iDInApp = bannerBean.getIdInApp();
                String linkUrl = bannerBean.getLinkUrl();
                // Type 9 opens the company page for idInApp, type 10 opens product detail with
                // PRODUCT_ID and CATEGORY_ITEAM extras, and type 11 opens linkUrl in
                // XieyiWebActivity; any other type does nothing on click.
                if (adType==9){
                    ActivityCompanyBlog.start(context,iDInApp,bannerBean.getCategoryIteam());
                }else if (adType==10){
                    Intent intent = new Intent(context, ActivityProductDetail.class);
                    intent.putExtra("PRODUCT_ID", iDInApp);
                    intent.putExtra("CATEGORY_ITEAM", bannerBean.getCategoryIteam());
                    context.startActivity(intent);
                }else if (adType==11){
                    XieyiWebActivity.start(context,linkUrl);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // With a null root, the layout_width and layout_height of the item's root in XML are not
        // applied, and RecyclerView assigns default layout params.
        return new ViewHolder(View.inflate(context, R.layout.item_jingxuan_shangping_childer,null));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final RadiusImageView season_product_childer_iv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            season_product_childer_iv = itemView.findViewById(R.id.season_product_childer_iv);
        }
    }
}

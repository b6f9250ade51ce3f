/*
 * Shows a row of banner images, each sized to half the screen width minus a fixed margin at a
 * 158:92 ratio. A tap routes by the banner's type code to a company blog page, a product detail
 * screen or a web page. Images load through Glide with one shared set of options, and holders are
 * made and bound through the base adapter's onCreateVH and onBindVH.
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

public class HotProduct1Adpter extends BaseRecyclerAdapter<HotProduct1Adpter.ViewHolder> {

    public Context context;
    public List<NewHomeAllDataBean.NewHomeBannerBean> data;
    /**
     * One options object is shared by all binds. The banner placeholder shows while loading and on
     * error, and DiskCacheStrategy.ALL caches both the source and the resized image.
     */
    public RequestOptions options= new RequestOptions().placeholder(R.drawable.ic_app_place_banner).error(R.drawable.ic_app_place_banner).diskCacheStrategy(DiskCacheStrategy.ALL);

    public HotProduct1Adpter(Context context, List<NewHomeAllDataBean.NewHomeBannerBean> data) {
        this.context = context;
        this.data = data;
    }
    @Override
    public int getItemCount() {
        // A null list reports zero items, but onBindVH indexes data directly and expects a
        // non-null list whenever it is called.
        return data==null?0:data.size();
    }
    @Override
    public void onBindVH(ViewHolder holder, int position) {

        final NewHomeAllDataBean.NewHomeBannerBean newHomeSeasonProductBean = data.get(position);
        String horizontalImageUrl=newHomeSeasonProductBean.getImageUrl();

            ViewGroup.LayoutParams layoutParams = holder.season_product_childer_iv.getLayoutParams();
            float dimension = context.getResources().getDimension(R.dimen.dp_46);
            // For example, a 1080 px screen with dp_46 resolving to 138 px gives (1080 - 138) / 2
            // = 471 px.
            layoutParams.width = (int)((ScreenTools.instance(context).getScreenWidth() - dimension )/ 2);
            // This keeps a 158:92 width-to-height ratio, so 471 * 92 / 158 = 274 px in integer
            // math.
            layoutParams.height = layoutParams.width * 92 / 158;
            holder.season_product_childer_iv.setLayoutParams(layoutParams);

            // With an empty URL no load starts; any earlier load is cleared and the placeholder shown.
            if(!TextUtils.isEmpty(horizontalImageUrl)){

                Glide.with(context)
                        .load(horizontalImageUrl)
                        .apply(options)
                        .into(holder.season_product_childer_iv);
            }else{
                // Clearing first cancels any request a recycled holder may still have running, so
                // its result cannot replace the placeholder set next.
                Glide.with(context).clear(holder.season_product_childer_iv);
                holder.season_product_childer_iv.setImageResource(R.drawable.ic_app_place_banner);
            }

        holder.season_product_childer_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read at tap time from the bean captured at bind.
                int type = newHomeSeasonProductBean.getType();
                int id = newHomeSeasonProductBean.getIdInApp();
                String url= newHomeSeasonProductBean.getLinkUrl();
                int categoryIteam = newHomeSeasonProductBean.getCategoryIteam();
                // Type 9 opens the company blog, 10 opens product detail with PRODUCT_ID and
                // CATEGORY_ITEAM extras, and 11 opens linkUrl in a web screen. Any other type does
                // nothing.
                if (type==9){
                    ActivityCompanyBlog.start(context,id,categoryIteam);
                }else if (type==10){
                    Intent intent = new Intent(context, ActivityProductDetail.class);
                    intent.putExtra("PRODUCT_ID", id);
                    intent.putExtra("CATEGORY_ITEAM", categoryIteam);
                    context.startActivity(intent);
                }else if(type==11){
                    XieyiWebActivity.start(context,url);
                }
            }
        });
    }
    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // With a null root, the layout's own root layout_* attributes are not applied to the item.
        return new ViewHolder(View.inflate(context, R.layout.item_jingxuan_shangping_childer,null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final RadiusImageView season_product_childer_iv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            season_product_childer_iv=itemView.findViewById(R.id.season_product_childer_iv);
        }
    }
}

/*
 * Shows banner images in a grid whose cells are sized from the screen width and each image's own
 * aspect ratio, and opens a screen chosen by the entry's type when a cell is tapped. onCreateVH
 * inflates the cell. onBindVH first cancels any image request the holder still owns, then starts a
 * Glide load into a custom target that resizes the view when the drawable arrives. The column
 * count and horizontal spacing given to the constructor feed that width calculation.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.NewHomeBannerBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.WebActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;

import java.util.List;

public class HomeClassifyMarketOrientionAdapter extends BaseRecyclerAdapter<HomeClassifyMarketOrientionAdapter.ViewHolder> {

    public Context context;
    public List<NewHomeBannerBean.ResultBean> data;

    /**
     * Number of columns the screen width is split into, with hSpace as the dp gap counted
     * columns-1 times; it divides the width in onResourceReady, so it must be at least 1.
     */
    public int columns;
    public int hSpace;
    public HomeClassifyMarketOrientionAdapter(Context context, List<NewHomeBannerBean.ResultBean> data,int m_horiSpace,int column) {
        this.context = context;
        this.data = data;
        this.hSpace=m_horiSpace;
        this.columns=column;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(HomeClassifyMarketOrientionAdapter.ViewHolder holder, int i) {
        final NewHomeBannerBean.ResultBean hotProductsBean = data.get(i);
        String imageUrl = hotProductsBean.getImageUrl();

        // A recycled holder may still own the request from its previous row, and clearing it
        // cancels that load so an old image cannot land in this row; nulling the field keeps a
        // later bind from clearing it again.
        if (holder.imageTarget != null) {
            Glide.with(context).clear(holder.imageTarget);
            holder.imageTarget = null;
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_app_place)
                    .error(R.drawable.ic_app_place)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // A custom target is used instead of loading straight into the ImageView so the view
            // can be resized before the drawable is set, which is why each callback puts the
            // placeholder or error drawable on the view itself.
            holder.imageTarget = Glide.with(context).load(imageUrl).apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    holder.productIma.setImageDrawable(placeholder);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    holder.productIma.setImageDrawable(errorDrawable);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    holder.productIma.setImageDrawable(placeholder);
                }

                @Override
                public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                    int originalWidth = drawable.getIntrinsicWidth();
                    int originalHeight = drawable.getIntrinsicHeight();

                    // For example, with screen width 1080, columns 2 and hSpace 10, the dp value
                    // is (2-1)*10+20 = 30; if dip2px(30) gives 90, the width is (1080-90)/2 = 495,
                    // and a 600x400 image gets height 495*400/600 = 330, since multiplying before
                    // dividing avoids early integer truncation.
                    ViewGroup.LayoutParams linearParams = holder.productIma.getLayoutParams();
                    // 按列数和间距平分屏幕宽度
                    linearParams.width = (ScreenTools.instance(context).getScreenWidth() - ScreenTools.instance(context).dip2px((columns-1)*hSpace+20)) / columns;

                    // 按图片原始宽高比计算高度
                    linearParams.height = linearParams.width* originalHeight/originalWidth;
                    holder.productIma.setLayoutParams(linearParams);
                    holder.productIma.setImageDrawable(drawable);
                }
            });
        } else {
            holder.productIma.setImageResource(R.drawable.ic_app_place);
        }

        // Type 9 opens the company blog and type 10 opens product detail, both with the entry's
        // in-app id and category; any other type opens the link URL in WebActivity, or does
        // nothing when that URL is empty.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hotProductsBean.getType()==9){
                    ActivityCompanyBlog.start(context,hotProductsBean.getIdInApp(),hotProductsBean.getCategoryIteam());
                }
                else if (hotProductsBean.getType()==10){
                    Intent intent = new Intent(context, ActivityProductDetail.class);
                    intent.putExtra("PRODUCT_ID", hotProductsBean.getIdInApp());
                    intent.putExtra("CATEGORY_ITEAM", hotProductsBean.getCategoryIteam());
                    context.startActivity(intent);
                }else if (!TextUtils.isEmpty(hotProductsBean.getLinkUrl())){
                    WebActivity.start(context,hotProductsBean.getLinkUrl());
                }
            }
        });
    }

    @Override
    public HomeClassifyMarketOrientionAdapter.ViewHolder onCreateVH(ViewGroup viewGroup, int i) {
        return new ViewHolder(View.inflate(context, R.layout.item_product_jingpin, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView productIma;
        /**
         * Target of the holder's pending Glide request, kept so the next bind can cancel it; null
         * after a clear or when the row had no URL.
         */
        SimpleTarget<Drawable> imageTarget;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productIma = (ImageView) itemView.findViewById(R.id.product_ima);

        }
    }
}

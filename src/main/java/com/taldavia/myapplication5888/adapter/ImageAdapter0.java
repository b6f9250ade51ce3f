/*
 * Supplies the pages of a banner carousel. Each page is a full-size, center-cropped
 * RadiusImageView created in code, and binding loads the banner's imageUrl into it through Glide.
 * The radius given at construction is kept in a public field, and onCreateHolder here sets no
 * corner radius on the view.
 */
package com.taldavia.myapplication5888.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.taldavia.myapplication5888.MyApplication;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.NewHomeAllDataBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.youth.banner.adapter.BannerAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ImageAdapter0 extends BannerAdapter<NewHomeAllDataBean.NewHomeBannerBean, RadiusImageViewHolder> {
    public int radius;
    public ImageAdapter0(List<NewHomeAllDataBean.NewHomeBannerBean> datas,int radius) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(datas);
        this.radius=radius;
    }
    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public RadiusImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RadiusImageView radiusImageView = new RadiusImageView(parent.getContext());
        // MATCH_PARENT on both sides makes each image fill its page, and CENTER_CROP trims the
        // overflow instead of letterboxing.
        radiusImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        radiusImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RadiusImageViewHolder radiusImageViewHolder = new RadiusImageViewHolder(radiusImageView);
        return radiusImageViewHolder;
    }
    @Override
    public void onBindView(RadiusImageViewHolder holder, NewHomeAllDataBean.NewHomeBannerBean data, int position, int size) {
        // The same drawable serves as placeholder and error image. DiskCacheStrategy.ALL caches
        // the source and the resized result.
        RequestOptions options= new RequestOptions().placeholder(R.drawable.ic_app_place).error(R.drawable.ic_app_place).diskCacheStrategy(DiskCacheStrategy.ALL);
        // With the application context, the load follows the app's lifecycle rather than that of
        // the screen holding the banner.
        Glide.with(MyApplication.myApplicationContext)
                .load(data.getImageUrl())
                .apply(options)
                .into(holder.imageView);
    }
}

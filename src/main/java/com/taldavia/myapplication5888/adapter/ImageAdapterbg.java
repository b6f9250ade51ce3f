/*
 * Supplies the pages of a banner carousel. Each page is a full-size, center-cropped
 * RadiusImageView with the radius from the constructor as its corner radius, and binding loads the
 * banner's imageUrl into it through Glide. Loads use the application context, so requests follow
 * the app's lifecycle rather than the screen's. Because the radius is applied when a holder is
 * created, changing the field later affects only holders created afterward.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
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

public class ImageAdapterbg extends BannerAdapter<NewHomeAllDataBean.NewHomeBannerBean,RadiusImageViewHolder> {

    public int radius;
    public Context context;
    public ImageAdapterbg(List<NewHomeAllDataBean.NewHomeBannerBean> datas,int radius) {
        super(datas);
        this.radius=radius;
    }

    @Override
    public void onBindView(RadiusImageViewHolder holder, NewHomeAllDataBean.NewHomeBannerBean data, int position, int size) {
        // The same drawable shows while loading and on a failed load. DiskCacheStrategy.ALL keeps
        // both the source and the transformed image on disk.
        RequestOptions options= new RequestOptions().placeholder(R.drawable.ic_app_place).error(R.drawable.ic_app_place).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(MyApplication.myApplicationContext)
                .load(data.getImageUrl())
                .apply(options)
                .into(holder.imageView);
    }

    @Override
    public RadiusImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RadiusImageView radiusImageView = new RadiusImageView(parent.getContext());
        radiusImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        radiusImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The radius is set once per view here, so every page created by this adapter gets the
        // same corners.
        radiusImageView.setCornerRadius(radius);
        RadiusImageViewHolder radiusImageViewHolder = new RadiusImageViewHolder(radiusImageView);
        return radiusImageViewHolder;
    }

}

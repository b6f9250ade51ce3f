package com.taldavia.myapplication5888.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.taldavia.myapplication5888.util.PhonUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * The app's image loads through Glide: plain, circle, rounded, sized, GIF and local resources, and
 * two loads that size the ImageView to the picture's aspect ratio.
 */
public class GlideUtil {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /** Loads without keeping the picture in the memory cache (disk cache only). */
    public static void loadImageSizekipMemoryCache(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }

    public static void loadLocalImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /** Centre-cropped with corners rounded by radius pixels. */
    public static void loadRoundCircleImage(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
    }

    public static void loadGif(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadLocalGif(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /** Rounded corners of radius pixels, inset by margin pixels. */
    public static void loadCircleSizeImage(Context context, String url, ImageView imageView, int radius, int margin) {
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(radius, margin)))
                .into(imageView);
    }

    /** Decodes the picture at width x height pixels. */
    public static void loadImageSize(Context context, String url, ImageView imageView, int width, int height) {
        Glide.with(context).load(url).apply(new RequestOptions().override(width, height)).into(imageView);
    }

    /** Shows the picture width pixels wide, the ImageView's height following its aspect ratio. */
    public static void loadCoustomIma(Context context, String url, int width, ImageView imageView) {
        loadFitWidth(context, url, width, imageView);
    }

    /** Shows the picture one column of the screen wide (columns across), height by its aspect ratio. */
    public static void loadWithautoHight(Context context, String url, ImageView imageView, int columns) {
        loadFitWidth(context, url, PhonUtil.getScreenWidth() / columns, imageView);
    }

    private static void loadFitWidth(Context context, String url, final int width, final ImageView imageView) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                if (params != null && resource.getWidth() > 0) {
                    params.width = width;
                    params.height = width * resource.getHeight() / resource.getWidth();
                    imageView.setLayoutParams(params);
                }
                imageView.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
            }
        });
    }
}

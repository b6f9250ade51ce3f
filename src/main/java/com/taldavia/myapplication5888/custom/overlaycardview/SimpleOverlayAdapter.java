package com.taldavia.myapplication5888.custom.overlaycardview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.taldavia.myapplication5888.imageload.GlideUtil;

/** Stacked cards that each show one picture from its URL. */
public class SimpleOverlayAdapter extends BaseOverlayPageAdapter {
    public SimpleOverlayAdapter(Context context) {
        super(context);
    }

    @Override
    protected View itemView(Object imgUrl) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GlideUtil.loadImage(context, String.valueOf(imgUrl), imageView);
        return imageView;
    }
}

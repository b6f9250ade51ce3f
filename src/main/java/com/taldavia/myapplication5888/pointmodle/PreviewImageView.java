/*
 * Opens a full-screen image preview over a list of images, starting at a chosen index, with dot
 * indicators and the app's blue progress color.
 */
package com.taldavia.myapplication5888.pointmodle;

import android.app.Activity;
import android.widget.ImageView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.imageload.ImageViewInfo;

import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;

import java.util.List;

//图像放大查看
public class PreviewImageView {
    /**
     * The view's context is cast to Activity, so imageView must sit in an Activity, and position
     * must be a valid index into list.
     */
    public static void save(ImageView imageView,int position,List<ImageViewInfo> list) {
        PreviewBuilder.from((Activity) imageView.getContext())
                .setImgs(list)
                .setCurrentIndex(position)//选中第几张
                .setProgressColor(R.color.app_blue)
                .setType(PreviewBuilder.IndicatorType.Dot)
                .start();
    }

}

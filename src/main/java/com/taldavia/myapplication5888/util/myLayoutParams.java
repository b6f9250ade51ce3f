/*
 * Sizes a RadiusImageView so that mRows images fit across the screen while keeping the picture's
 * aspect ratio.
 */
package com.taldavia.myapplication5888.util;

import android.content.Context;
import android.view.ViewGroup;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * The numeric fields are static, so constructing another instance overwrites the values used by every
 * earlier one.
 */
public class myLayoutParams {
    public static int mPictureWidth;

    public static float mSpacing;
    public Context mContext;
    public RadiusImageView mRadiusImageView;
    public static int mRows;
    public static int mPictureHeight;
    public myLayoutParams(Context context,int pictureWidth,int pictureHeight,float spacing , RadiusImageView radiusImageView,int rows ) {
            mPictureWidth = pictureWidth;
        mPictureHeight = pictureHeight;
            mSpacing = spacing;
            mContext = context;
            mRows = rows;
            mRadiusImageView = radiusImageView;
    }
    public void setlayoutParams(){
        ViewGroup.LayoutParams layoutParams = mRadiusImageView.getLayoutParams();
        //宽度按屏幕宽度减去间距后除以列数，高度按图片宽高比例缩放。
        layoutParams.width = (int) ((ScreenTools.instance(mContext).getScreenWidth()-mSpacing)/mRows);
        // Integer math, width first: screen 1080, spacing 30 and mRows 3 give a width of
        // (1080-30)/3 = 350, and a 400x300 picture then gives a height of 350*300/400 = 262. A
        // picture width of zero throws ArithmeticException.
        layoutParams.height = layoutParams.width*mPictureHeight/mPictureWidth;
        mRadiusImageView.setLayoutParams(layoutParams);
    }
}

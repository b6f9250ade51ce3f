/*
 * Clips an image view to a rectangle with 12-pixel rounded corners before the image is drawn.
 * onLayout caches the view's size in width and height, and onDraw builds the outline from those
 * cached values, so clipping needs a layout pass to have run first.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 按 12 像素圆角裁剪的 ImageView
 */
public class CustomRoundAngleImageView extends AppCompatImageView {
    public float width;
    public float height;


    public CustomRoundAngleImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Path clipping does not work on hardware-accelerated canvases before API 18, so older
        // devices draw this view in software. The chained constructors call init more than once,
        // so it must stay repeatable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
            setLayerType(LAYER_TYPE_SOFTWARE, null);//兼容硬件加速
    }

    @Override
    public void onDraw(Canvas canvas) {
        float mRadius = 12.0f; //圆角幅度
        // A view narrower than 12 pixels, or at most 12 tall, is drawn unclipped.
        if (width >= mRadius && height > mRadius) {
            Path p = new Path();// 获取图片区域的路径

            p.moveTo(mRadius, 0);
            p.lineTo(width - mRadius, 0);
            // Each corner is a quadratic curve whose control point is the true corner. For a
            // 100-wide view the top edge ends at (88,0) and bends through (100,0) to (100,12).
            p.quadTo(width, 0, width, mRadius);
            p.lineTo(width, height - mRadius);
            p.quadTo(width, height, width - mRadius, height);
            p.lineTo(mRadius, height);
            p.quadTo(0, height, 0, height - mRadius);
            p.lineTo(0, mRadius);
            p.quadTo(0, 0, mRadius, 0);
            canvas.clipPath(p);
        }
        super.onDraw(canvas);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }
}

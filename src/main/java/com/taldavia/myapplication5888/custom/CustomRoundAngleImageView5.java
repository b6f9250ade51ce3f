/*
 * Clips an image view to a rectangle whose four corners can each have their own radius in pixels.
 * The radii are public fields read at every draw. onLayout caches the view's size, and onDraw
 * joins straight edges with quadratic corner curves built from those values.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 四个角可分别设置圆角的 ImageView
 */
public class CustomRoundAngleImageView5 extends AppCompatImageView {
    public float width;
    public float height;
    public int leftTopRadius;
    public int rightTopRadius;
    public int rightBottomRadius;
    public int leftBottomRadius;
    public int radius;
    public int defaultRadius = 0;


    public CustomRoundAngleImageView5(Context context) {
        this(context, null);
        init(context, null);
    }

    public CustomRoundAngleImageView5(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public CustomRoundAngleImageView5(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Path clipping does not work with hardware acceleration before API 18, so older devices
        // use a software layer. init runs several times through the chained constructors.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
            setLayerType(LAYER_TYPE_SOFTWARE, null);//兼容硬件加速
        // Any corner still equal to defaultRadius (0) takes the shared radius. This runs during
        // construction, so radii assigned to the fields afterwards are used exactly as given.
        if (defaultRadius == leftTopRadius)
            leftTopRadius = radius;
        if (defaultRadius == rightTopRadius)
            rightTopRadius = radius;
        if (defaultRadius == rightBottomRadius)
            rightBottomRadius = radius;
        if (defaultRadius == leftBottomRadius)
            leftBottomRadius = radius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // These locals are the least size the corners need, and they shadow the cached fields,
        // which are reached through this. With radii left-top 10, right-top 20, right-bottom 5 and
        // left-bottom 0: top 20, bottom 5, width 10+20=30, height 25.
        int top = Math.max(leftTopRadius, rightTopRadius);
        int bottom = Math.max(leftBottomRadius, rightBottomRadius);
        int width = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int height = top + bottom;
        // Using the example above, the view must be at least 30 wide and more than 25 tall, or it
        // draws unclipped. With every radius 0 the path is the plain rectangle.
        if (this.width >= width && this.height > height) {
            Path p = new Path();// 获取图片区域的路径

            p.moveTo(leftTopRadius, 0);

            p.lineTo(this.width - rightTopRadius, 0);
            p.quadTo(this.width, 0, this.width, rightTopRadius);

            p.lineTo(this.width, this.height - rightBottomRadius);
            p.quadTo(this.width, this.height, this.width - rightBottomRadius, this.height);

            p.lineTo(leftBottomRadius, this.height);
            p.quadTo(0, this.height, 0, this.height - leftBottomRadius);

            p.lineTo(0, leftTopRadius);
            p.quadTo(0, 0, leftTopRadius, 0);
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

/*
 * An image view that clips its drawing to a rectangle with 12-pixel rounded corners, using the
 * size recorded in onLayout. It also offers getOption, which builds Glide request options that
 * round a loaded bitmap's corners by 10 pixels.
 */
package com.taldavia.myapplication5888.imageload;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideRoundTransform extends AppCompatImageView {


    public float width, height;

    /**
     * Each constructor delegates to the next and then calls init, so init runs up to three times
     * for one view.
     */
    public GlideRoundTransform(Context context) {
        this(context, null);
        init(context, null);
    }

    public GlideRoundTransform(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }


    public GlideRoundTransform(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Below API 18, clipPath does not work on hardware-accelerated canvases, so this view
        // draws in software there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    public static RequestOptions getOption(){
        return RequestOptions.bitmapTransform(new RoundedCorners(10));
    }

    //按12像素圆角裁剪绘制区域
    @Override
    public void onDraw(android.graphics.Canvas canvas) {
        // Width and height stay 0 until the first layout, so nothing is clipped before then. Each
        // corner is a quadratic curve with its control point at the rectangle's corner.
        if (width >= 12 && height > 12) {
            Path path = new Path();
            path.moveTo(12, 0);
            path.lineTo(width - 12, 0);
            path.quadTo(width, 0, width, 12);
            path.lineTo(width, height - 12);
            path.quadTo(width, height, width - 12, height);
            path.lineTo(12, height);
            path.quadTo(0, height, 0, height - 12);
            path.lineTo(0, 12);
            path.quadTo(0, 0, 12, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The size is stored here so that onDraw can build the clip path.
        width = getWidth();
        height = getHeight();
    }

}

/* Stand-in for NiceImageView (com.shehuan:niceimageview, not served by the registry): a small working replacement with the members the app calls. */
package com.shehuan.niv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView clipped to rounded corners: one radius for all, or one per top corner. */
public class NiceImageView extends AppCompatImageView {
    private int cornerRadius, cornerTopLeftRadius, cornerTopRightRadius;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Radii are in dp, as in the library. */
    public void setCornerRadius(int cornerRadiusDp) {
        cornerRadius = dp(cornerRadiusDp);
        invalidate();
    }

    public void setCornerTopLeftRadius(int cornerTopLeftRadiusDp) {
        cornerTopLeftRadius = dp(cornerTopLeftRadiusDp);
        invalidate();
    }

    public void setCornerTopRightRadius(int cornerTopRightRadiusDp) {
        cornerTopRightRadius = dp(cornerTopRightRadiusDp);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float tl = cornerTopLeftRadius > 0 ? cornerTopLeftRadius : cornerRadius;
        float tr = cornerTopRightRadius > 0 ? cornerTopRightRadius : cornerRadius;
        float b = cornerRadius;
        if (tl == 0 && tr == 0 && b == 0) {
            super.onDraw(canvas);
            return;
        }
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, new float[]{tl, tl, tr, tr, b, b, b, b}, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}

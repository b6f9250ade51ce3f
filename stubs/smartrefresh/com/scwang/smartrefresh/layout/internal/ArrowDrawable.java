/* Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served by the registry): a small working replacement with the members the app calls. */
package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A downward arrow, drawn in code. */
public class ArrowDrawable extends Drawable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public ArrowDrawable() {
        mPaint.setColor(0xff666666);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float w = b.width(), h = b.height(), stroke = Math.max(1f, w / 10f);
        mPaint.setStrokeWidth(stroke);
        mPath.reset();
        mPath.moveTo(b.left + w / 2, b.top + stroke);
        mPath.lineTo(b.left + w / 2, b.bottom - stroke);
        mPath.moveTo(b.left + w / 5, b.top + h / 2);
        mPath.lineTo(b.left + w / 2, b.bottom - stroke);
        mPath.lineTo(b.right - w / 5, b.top + h / 2);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

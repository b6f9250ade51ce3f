/* Stand-in for XUI (com.github.xuexiangjys:XUI, not served by the registry): a small working replacement with the members the app calls. */
package com.xuexiang.xui.widget.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A button that lays a shadow over itself while pressed. */
public class ShadowButton extends AppCompatButton {
    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShadowButton(Context context) {
        this(context, null);
    }

    public ShadowButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public ShadowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShadowPaint.setColor(0x33000000);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isPressed()) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), mShadowPaint);
        }
    }
}

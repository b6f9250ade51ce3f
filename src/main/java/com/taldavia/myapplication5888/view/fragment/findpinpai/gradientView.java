/*
 * Paints its whole area with a top-to-bottom gradient between two colours given as strings. The
 * setters store the colours and onDraw reads the fields directly. Both must therefore be set to
 * strings that Color.parseColor accepts before the view is first drawn.
 */
package com.taldavia.myapplication5888.view.fragment.findpinpai;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class gradientView extends View {
    public String startColor ;
    public String endColor ;

    public gradientView(Context context) {
        super(context);
    }
    public gradientView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public gradientView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reports a missing colour as an empty string, but onDraw reads the field itself, not this
     * getter.
     */
    public String getEndColor() {
        return endColor==null?"":endColor;
    }

    /**
     * Doesn't trigger a redraw; the new colour is used at the next onDraw.
     */
    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }



    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }
    public String getStartColor() {
        return startColor==null?"":startColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = this.getWidth();
        int height = this.getHeight();

        Paint paint = new Paint();
        //从顶部的 startColor 到底部的 endColor 的竖直渐变
        LinearGradient mShader = new LinearGradient(0, 0, 0, height, Color.parseColor(startColor), Color.parseColor(endColor), Shader.TileMode.MIRROR);
        paint.setShader(mShader);
        // The shader spans exactly the view height, so MIRROR never repeats within the rectangle
        // and each row gets one blended colour.
        canvas.drawRect(0, 0, width, height, paint);
    }
}

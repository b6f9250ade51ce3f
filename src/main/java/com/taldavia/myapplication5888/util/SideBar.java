/*
 * Draws 27 labels, A to Z then #, one above the other in equal slices of the view's height, and
 * turns touches into selections. onTouchEvent maps the touch's y to a slice, stores it in selected
 * and invalidates; onDraw then paints that label in the highlight colour. Each newly reached label
 * goes to the callback, if one is set, and lifting or cancelling the touch clears the highlight.
 */
package com.taldavia.myapplication5888.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z index down the side of a list: the letters are drawn one above the other, and touching
 * or sliding over one reports its index and letter to the ISideBarSelectCallBack.
 */
public class SideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ISideBarSelectCallBack callBack;
    private int selected = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public interface ISideBarSelectCallBack {
        void onSelectStr(int index, String selectStr);
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == selected ? Color.parseColor("#1AAF52") : Color.parseColor("#666666"));
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            selected = -1;
            invalidate();
            return true;
        }
        // Example: with height 540, y = 45 gives 45 / 540 * 27 = 2.25, which truncates to 2, so C;
        // a y past the bottom gives 27 or more and is dropped below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Comparing with selected means a slide within one slice is reported once, and since
        // lifting resets selected, the same letter is reported again on a new touch.
        if (index >= 0 && index < LETTERS.length && index != selected) {
            selected = index;
            invalidate();
            if (callBack != null) {
                callBack.onSelectStr(index, LETTERS[index]);
            }
        }
        return true;
    }
}

/*
 * Claims each gesture on touch down, then on every move keeps or releases it by comparing sideways
 * and vertical travel from the down point. The touch goes to the parent only when the vertical
 * travel is larger.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A sideways-scrolling list inside a vertical list: while the finger moves more sideways than up or
 * down, the parents may not take the touch.
 */
public class HorizontalRecyclerView extends RecyclerView {
    /**
     * The touch-down point, which every move is measured from.
     */
    private float downX, downY;

    public HorizontalRecyclerView(Context context) {
        super(context);
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // The touch is claimed at once, so the parent cannot intercept before a direction
                // is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: 30 px sideways and 10 px down keeps the touch, while 10 px sideways and
                // 30 px down releases it so the parent list can scroll. Equal travel counts as
                // sideways.
                getParent().requestDisallowInterceptTouchEvent(
                        Math.abs(ev.getX() - downX) >= Math.abs(ev.getY() - downY));
                break;
            default:
                // Lifting, cancelling or any other action, including a second finger going down,
                // hands interception back to the parents.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}

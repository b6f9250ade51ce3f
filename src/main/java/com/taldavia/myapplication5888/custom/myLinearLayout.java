/*
 * LinearLayout that intercepts every hover event. Because of this, its children never receive
 * hover events, which go to this layout's own onHoverEvent instead.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * 拦截所有悬停事件的LinearLayout
 */
public class myLinearLayout extends LinearLayout {
    public myLinearLayout(Context context) {
        super(context);
    }

    public myLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public myLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true for every event, enter, move and exit alike, takes hover handling away from
     * all children.
     */
    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        return true;
    }
}

/*
 * Claims the touch on down, then on each move keeps it only while the page can still scroll in the
 * finger's direction. Otherwise it lets the scrolling parent take over.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/** A WebView in a scrolling page: while it can still scroll the way the finger moves, it keeps the touch. */
public class MyWebView extends WebView {
    private float downY;

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            // The touch is claimed at once so the parent does not intercept before the direction
            // is known.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // A finger moving down from where it went down means scrolling up (-1). The comparison
            // is always with the down point, not the previous move.
            int direction = event.getY() > downY ? -1 : 1;
            getParent().requestDisallowInterceptTouchEvent(canScrollVertically(direction));
        }
        return super.onTouchEvent(event);
    }
}

/*
 * Makes ViewPager page vertically. Touch coordinates are swapped in proportion before the
 * horizontal logic sees them, and every page is shifted from its horizontal slot to a vertical one
 * before any transformer the caller gave. Intercept checks swap the event back so children get the
 * original coordinates.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages up and down: swipes are read with x and y swapped, and each page is moved
 * from the horizontal pager position to the vertical one before the caller's own transformer runs.
 */
public class MyVertacialViewPager extends ViewPager {

    public MyVertacialViewPager(Context context) {
        this(context, null);
    }

    public MyVertacialViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The wrapping transformer is installed even when the caller gives none.
        setPageTransformer(false, null);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public void setPageTransformer(boolean reverseDrawingOrder, final PageTransformer transformer) {
        super.setPageTransformer(reverseDrawingOrder, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // ViewPager places a page at position × width sideways. The X shift cancels that
                // and the Y shift stacks pages by height, so position 1 lands one height below.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
                if (transformer != null) {
                    transformer.transformPage(page, position);
                }
            }
        });
    }

    /**
     * Rewrites the event in place. In a 1080 by 1920 view, a touch at (540, 480) becomes (270,
     * 960).
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth(), height = getHeight();
        float newX = ev.getY() / height * width;
        float newY = ev.getX() / width * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Zero size would divide by zero in swapXY.
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapping again restores the original point, so (270, 960) maps back to (540, 480) and
        // children receive the event as it came.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        return super.onTouchEvent(swapXY(ev));
    }
}

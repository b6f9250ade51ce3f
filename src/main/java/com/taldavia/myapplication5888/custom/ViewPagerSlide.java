/*
 * ViewPager whose canScroll always returns false. Because of that, a child view is never treated
 * as able to scroll horizontally, and a drag that starts on it goes to the pager. The isSlid flag
 * is only stored by setSlid.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerSlide extends ViewPager {

    public boolean isSlid = false;

    public void setSlid(boolean slid) {
        isSlid = slid;
    }

    public ViewPagerSlide(@NonNull Context context) {
        super(context);
    }


    public ViewPagerSlide(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false for every view means nested horizontal scrollers, such as inner lists, do
     * not get the swipe first.
     */
    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        return false;
    }
}

/*
 * A lazily made shared instance keeps one context. The display metrics are read again on every
 * call rather than cached.
 */
package com.taldavia.myapplication5888.util;

import android.content.Context;

/**
 * Screen size and dp/px conversion on the display metrics of the context it was first asked with.
 */
public class ScreenTools {
    private static ScreenTools mScreenTools;
    private final Context context;

    private ScreenTools(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ScreenTools instance(Context context) {
        if (mScreenTools == null) {
            mScreenTools = new ScreenTools(context);
        }
        return mScreenTools;
    }

    private float getDensity() {
        return context.getResources().getDisplayMetrics().density;
    }

    public int dip2px(float dipValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dipValue * getDensity() + 0.5f);
    }

    public int px2dip(float pxValue) {
        return (int) (pxValue / getDensity() + 0.5f);
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

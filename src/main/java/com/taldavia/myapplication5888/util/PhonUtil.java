package com.taldavia.myapplication5888.util;

import android.content.res.Resources;

/**
 * Size of the device screen in pixels, read from the system display metrics.
 */
public class PhonUtil {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}

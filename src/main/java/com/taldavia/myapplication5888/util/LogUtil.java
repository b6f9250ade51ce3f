package com.taldavia.myapplication5888.util;

import android.util.Log;

/**
 * Log output under a tag; messages pass through android.util.Log.
 */
public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}

package com.taldavia.myapplication5888.util;

import android.app.Activity;

/**
 * Tells whether an activity is gone (finishing or destroyed), so a late callback does not touch
 * its views or start an image load on it.
 */
public class ActivityDestroy {
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}

/*
 * Cancels Glide loads on image views through the activity's Glide manager, skipping destroyed
 * activities; both overloads share the same logic.
 */
package com.taldavia.myapplication5888.util;

import android.app.Activity;
import android.widget.ImageView;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.Glide;

public class GlideclearUtils {
    /**
     * Returns null once cleared, since nulling the parameter alone does not reach the caller;
     * otherwise the input comes back unchanged.
     */
    public static ImageView clear(ImageView imageView, Activity activity) {
        if (imageView != null) {
            if (!activity.isDestroyed()) {
                Glide.with(activity).clear(imageView);
                imageView = null;
            }
        }
        return imageView;
    }

    public static ImageView clear(RadiusImageView imageView,Activity activity) {
        if (imageView != null) {
            if (!activity.isDestroyed()) {
                Glide.with(activity).clear(imageView);
                imageView = null;
            }
        }
        return imageView;
    }
}

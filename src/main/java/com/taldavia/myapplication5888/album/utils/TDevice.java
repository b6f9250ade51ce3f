/*
 * Converts density-independent pixels to screen pixels using the display density; 25dp at density
 * 2.0 gives 50.0.
 */
package com.taldavia.myapplication5888.album.utils;

import android.content.res.Resources;
import android.util.TypedValue;

/** Device measures for the album screens. */
public class TDevice {
    public static float dipToPx(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}

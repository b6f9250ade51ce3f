package com.taldavia.myapplication5888.txcloud.videoeditor;

import android.content.Context;

/** Screen unit conversions. */
public class ScreenUtils {

    /** dp to pixels on this screen. */
    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}

/*
 * Changes an activity window's alpha by reading its layout attributes, setting alpha and writing
 * them back, so the whole window fades together.
 */
package com.taldavia.myapplication5888.popu;

import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class TipsUtil {
    public static void setBackgroundAlpha(AppCompatActivity activity, float bgAlpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = bgAlpha;
        activity.getWindow().setAttributes(params);
    }

}

package com.taldavia.myapplication5888.util;

import android.text.TextUtils;

/**
 * Checks on text the user typed.
 */
public class SpliteUtil {

    /**
     * A mainland mobile number: 11 digits, starting with 1 and then 3 to 9.
     */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        return mobiles.matches("1[3-9]\\d{9}");
    }
}

/* Stand-in for XUI (com.github.xuexiangjys:XUI, not served by the registry): a small working replacement with the members the app calls. */
package com.xuexiang.xui.utils;

import android.content.res.Resources;

import com.xuexiang.xui.XUI;

public final class ResUtils {
    private ResUtils() {
    }

    public static Resources getResources() {
        return XUI.getContext().getResources();
    }
}

/* Stand-in for XUI (com.github.xuexiangjys:XUI, not served by the registry): a small working replacement with the members the app calls. */
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

/** Holds the application that XUI's widgets and utilities work with. */
public class XUI {
    private static Application sContext;
    private static Typeface sDefaultTypeface;

    public static void init(Application context) {
        sContext = context;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new ExceptionInInitializerError("请先在全局Application中调用 XUI.init() 初始化！");
        }
        return sContext;
    }

    public static Typeface getDefaultTypeface() {
        return sDefaultTypeface;
    }
}

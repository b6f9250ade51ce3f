// Stand-in for the XUI library's entry class (com.github.xuexiangjys:XUI is not served): holds
// the application context the library's widgets and toasts use.
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

public class XUI {
    private static Application sContext;
    private static Typeface sDefaultTypeface;

    public static void init(Application context) {
        sContext = context;
    }

    public static Context getContext() {
        return sContext;
    }

    /** The typeface set for the library's text; none is set here, so the system one is used. */
    public static Typeface getDefaultTypeface() {
        return sDefaultTypeface;
    }
}

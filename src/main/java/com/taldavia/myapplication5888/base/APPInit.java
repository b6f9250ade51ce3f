package com.taldavia.myapplication5888.base;

import android.content.Context;

/**
 * First step of MyApplication.onCreate: fills the process-wide values that depend on the
 * running build.
 */
public class APPInit {
    public static void initapp(Context context) {
        GlobalStaticVar.pageName = context.getPackageName();
    }
}

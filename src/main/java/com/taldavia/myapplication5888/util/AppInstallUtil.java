package com.taldavia.myapplication5888.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether an app with a given package name is installed.
 */
public class AppInstallUtil {
    public static boolean isInstall2(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

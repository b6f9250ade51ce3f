/*
 * Reads the app's own PackageInfo through MyApplication.myApplicationContext, so that context has
 * to be set before either getter is called.
 */
package com.taldavia.myapplication5888.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.taldavia.myapplication5888.MyApplication;

/**
 * The installed app's version name and code, read from the package manager.
 */
public class AppInfoUtil {

    /**
     * Looks up the running package by its own name; a NameNotFoundException is printed and turned
     * into null, which the getters replace with defaults.
     */
    private static PackageInfo packageInfo() {
        Context context = MyApplication.myApplicationContext;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        // Returns an empty string when the lookup failed.
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        // Returns 0 when the lookup failed; otherwise it reads the int versionCode field.
        return info == null ? 0 : info.versionCode;
    }
}

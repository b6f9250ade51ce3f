package com.taldavia.myapplication5888.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App操作工具包
 */
public class CheckAppUtil {
    public static final String qq = "com.tencent.mobileqq";//qq包名

    /**
     * 检测某APK是否安装
     *
     * @param context  上下文
     * @param filePath 应用包名
     * @return boolean
     */
    public static boolean checkApkExist(Context context, String filePath) {
        // A null or empty package name returns false without asking PackageManager.
        if (filePath == null || "".equals(filePath))
            return false;
        try {
            // Without extra flags only currently installed apps are matched, so true means installed.
            context.getPackageManager().getApplicationInfo(filePath, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

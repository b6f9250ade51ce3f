// Stand-in for AndroidAutoSize's LogUtils (not served): logs under the library's tag.
package me.jessyan.autosize.utils;

import android.util.Log;

public class LogUtils {
    public static void e(String message) {
        Log.e("AndroidAutoSize", message);
    }
}

// Stand-in for the Tencent QAL messaging SDK (com.tencent.qalsdk), which Maven Central does not
// serve: its log helper, writing to android.util.Log (the level argument is the SDK's own detail
// level and is not used here).
package com.tencent.qalsdk.util;

import android.util.Log;

public class QLog {

    public static void d(String tag, int level, String msg) {
        Log.d(tag, msg);
    }
}

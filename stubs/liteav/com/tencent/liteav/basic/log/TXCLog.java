/*
 * Stand-in for Tencent LiteAV (com.tencent.liteav:LiteAVSDK_Professional), a video renderer/editor
 * whose native code (Arm-only Android .so) cannot run under Robolectric. Plain: it lets the app's
 * code run; nothing is decoded or drawn.
 */
package com.tencent.liteav.basic.log;

import android.util.Log;

public class TXCLog {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}

/*
 * Stand-in for Tencent LiteAV (com.tencent.liteav:LiteAVSDK_Professional), a video renderer/editor
 * whose native code (Arm-only Android .so) cannot run under Robolectric. Plain: it lets the app's
 * code run; nothing is decoded or drawn.
 */
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * Reports the file's size; a stand-in decodes no frames, so the sizes stay 0 and a sample image of
 * an existing file is a blank one.
 */
public class TXVideoInfoReader {
    private static final TXVideoInfoReader INSTANCE = new TXVideoInfoReader();

    public static TXVideoInfoReader getInstance() {
        return INSTANCE;
    }

    public static TXVideoInfoReader getInstance(Context context) {
        return INSTANCE;
    }

    public TXVideoEditConstants.TXVideoInfo getVideoFileInfo(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
        info.fileSize = file.length();
        return info;
    }

    public Bitmap getSampleImage(long timeMs, String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }
}

/*
 * Stand-in for Tencent LiteAV (com.tencent.liteav:LiteAVSDK_Professional), a video renderer/editor
 * whose native code (Arm-only Android .so) cannot run under Robolectric. Plain: it lets the app's
 * code run; nothing is decoded or drawn.
 */
package com.tencent.ugc;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

public class TXVideoEditConstants {
    public static final int GENERATE_RESULT_OK = 0;

    public static final class TXVideoInfo {
        public Bitmap coverImage;
        public long duration;
        public long fileSize;
        public float fps;
        public int bitrate;
        public int width;
        public int height;
        public int audioSampleRate;
    }

    public static final class TXPreviewParam {
        public FrameLayout videoView;
        public int renderMode;
    }

    public static final class TXRect {
        public float x;
        public float y;
        public float width;
    }

    public static final class TXGenerateResult {
        public int retCode;
        public String descMsg;
    }
}

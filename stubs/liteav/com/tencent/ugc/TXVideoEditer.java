/*
 * Stand-in for Tencent LiteAV (com.tencent.liteav:LiteAVSDK_Professional), a video renderer/editor
 * whose native code (Arm-only Android .so) cannot run under Robolectric. Plain: it lets the app's
 * code run; nothing is decoded or drawn.
 */
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Generating writes the source video as it is (no watermark is drawn) to the output path and reports success. */
public class TXVideoEditer {
    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    private String videoPath;
    private TXVideoGenerateListener generateListener;

    public TXVideoEditer(Context context) {
    }

    public int setVideoPath(String path) {
        videoPath = path;
        return new File(path).isFile() ? 0 : -100001;
    }

    public void setTailWaterMark(Bitmap bitmap, TXVideoEditConstants.TXRect rect, int durationSeconds) {
    }

    public void initWithPreview(TXVideoEditConstants.TXPreviewParam param) {
    }

    public void startPlayFromTime(long startMs, long endMs) {
    }

    public void pausePlay() {
    }

    public void stopPlay() {
    }

    public void previewAtTime(long timeMs) {
    }

    public void release() {
    }

    /**
     * The range is ignored, so generateVideo outputs the whole source, whereas the SDK keeps only
     * the cut segment.
     */
    public void setCutFromTime(long startMs, long endMs) {
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        generateListener = listener;
    }

    /**
     * compressLevel is ignored and progress is reported once at 1, whereas the SDK re-encodes at
     * the chosen level and reports progress as it goes.
     */
    public void generateVideo(int compressLevel, final String outputPath) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (generateListener == null) {
                    return;
                }
                TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
                boolean ok = videoPath != null && new File(videoPath).isFile();
                try {
                    if (ok && !new File(outputPath).equals(new File(videoPath))) {
                        Files.copy(new File(videoPath).toPath(), new File(outputPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                } catch (IOException e) {
                    ok = false;
                }
                result.retCode = ok ? 0 : -1;
                result.descMsg = ok ? "" : "no video at " + videoPath;
                if (ok) {
                    generateListener.onGenerateProgress(1f);
                }
                generateListener.onGenerateComplete(result);
            }
        });
    }
}

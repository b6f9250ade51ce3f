/*
 * Grabs one frame from a video at a URL or path with MediaMetadataRetriever for use as a cover
 * image; it returns null if the source cannot be opened or decoded.
 */
package com.taldavia.myapplication5888.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;

import java.util.HashMap;

/**
 * describe:视频封面
 **/
public class VideoUtil {
    public static Bitmap getBitmapFormUrl(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // The overload that takes a header map treats the string as a network URL; the
                // empty map adds no extra headers.
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();
            return bitmap;
        } catch (RuntimeException ex) {
            // A runtime failure falls through to the final return, which yields null.
            ex.printStackTrace();
        } finally {
            try {
                // Runs on both the success and failure paths so the native retriever is freed; any
                // failure here is only printed.
                retriever.release();
            } catch (IllegalArgumentException | java.io.IOException ex) {
                ex.printStackTrace();
            }
        }
        return bitmap;
    }
}

package com.taldavia.myapplication5888.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import com.bumptech.glide.gifencoder.AnimatedGifEncoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Builds an animated GIF from picture files: every picture scaled to width x height, each shown
 * for delay milliseconds, looping forever. The GIF is written to the external storage root as
 * filename.gif (a millisecond time stamp when filename is empty) and its path returned.
 */
public class GifUtil {
    public static String createGif(String filename, List<String> paths, int delay, int width, int height) throws IOException {
        String name = TextUtils.isEmpty(filename) ? String.valueOf(System.currentTimeMillis()) : filename;
        File gif = new File(Environment.getExternalStorageDirectory(), name + ".gif");
        try (FileOutputStream out = new FileOutputStream(gif)) {
            AnimatedGifEncoder encoder = new AnimatedGifEncoder();
            encoder.start(out);
            encoder.setRepeat(0);
            encoder.setDelay(delay);
            for (String path : paths) {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap != null) {
                    encoder.addFrame(Bitmap.createScaledBitmap(bitmap, width, height, true));
                }
            }
            encoder.finish();
        }
        return gif.getAbsolutePath();
    }
}

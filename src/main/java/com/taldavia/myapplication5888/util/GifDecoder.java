/*
 * Reads the whole stream into memory, has Glide parse the header, then steps a StandardGifDecoder
 * through every frame and copies each one into its own bitmap. frames changes only when a read
 * succeeds, so a failed read leaves the earlier frames in place.
 */
package com.taldavia.myapplication5888.util;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads a whole GIF into its frames (each frame's picture and delay in milliseconds), decoded by
 * Glide's GIF decoder. read returns STATUS_OK (0) on success, STATUS_FORMAT_ERROR (1) when the data
 * is not a GIF, and STATUS_OPEN_ERROR (2) when the stream cannot be read.
 */
public class GifDecoder {
    public static final int STATUS_OK = 0;
    public static final int STATUS_FORMAT_ERROR = 1;
    public static final int STATUS_OPEN_ERROR = 2;

    /**
     * Empty until a read succeeds, and then replaced only as a whole array.
     */
    private GifFrame[] frames = new GifFrame[0];

    public static class GifFrame {
        public Bitmap image;
        public int delay;

        public GifFrame(Bitmap image, int delay) {
            this.image = image;
            this.delay = delay;
        }
    }

    public int read(InputStream is) {
        if (is == null) {
            return STATUS_OPEN_ERROR;
        }
        byte[] data;
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[16 * 1024];
            int n;
            while ((n = is.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            is.close();
            data = buffer.toByteArray();
        } catch (IOException e) {
            return STATUS_OPEN_ERROR;
        }
        GifHeader header = new GifHeaderParser().setData(data).parseHeader();
        // A header that parses but has no frames counts as a format error. Glide's status is
        // compared by number with this class's codes, so only its open error is passed on as
        // STATUS_OPEN_ERROR.
        if (header.getStatus() != STATUS_OK || header.getNumFrames() <= 0) {
            return header.getStatus() == STATUS_OPEN_ERROR ? STATUS_OPEN_ERROR : STATUS_FORMAT_ERROR;
        }
        StandardGifDecoder decoder = new StandardGifDecoder(new SimpleBitmapProvider(), header, ByteBuffer.wrap(data));
        GifFrame[] result = new GifFrame[decoder.getFrameCount()];
        for (int i = 0; i < result.length; i++) {
            // advance must come before getNextFrame, because it moves the decoder on to frame i;
            // the first call moves to frame 0.
            decoder.advance();
            Bitmap frame = decoder.getNextFrame();
            if (frame == null) {
                // One frame that cannot be decoded fails the whole read.
                return STATUS_FORMAT_ERROR;
            }
            // The copy is an immutable ARGB_8888 bitmap separate from the one the decoder
            // returned. getDelay(i) is frame i's delay in milliseconds.
            result[i] = new GifFrame(frame.copy(Bitmap.Config.ARGB_8888, false), decoder.getDelay(i));
        }
        frames = result;
        return STATUS_OK;
    }

    public GifFrame[] getFrames() {
        return frames;
    }

    /** Plain allocation for the decoder's work buffers. */
    private static class SimpleBitmapProvider implements com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        /**
         * Nothing is pooled, so every release method leaves its buffer to the garbage collector.
         */
        @Override
        public void release(Bitmap bitmap) {
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    }
}

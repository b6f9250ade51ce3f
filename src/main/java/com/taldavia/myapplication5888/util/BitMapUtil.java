/*
 * Bitmap helpers. Two methods measure an image by its full-quality JPEG encoding and, past 32 KB,
 * scale both sides down through zoomImage. One method re-decodes the image from a quality-40 JPEG,
 * and one encodes it to PNG bytes and can recycle the source.
 */
package com.taldavia.myapplication5888.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;

public class BitMapUtil {
    public static Bitmap ImageCompress(Bitmap b){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //参数1：返回Bitmap的格式，参数2：输出质量范围是0-100
        b.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        //将baos转成数组。
        byte[] bytes = baos.toByteArray();
        // Size in whole kilobytes by integer division; for example, 100000 bytes gives 97.
        int yuanlength=bytes.length/1024;
        if(yuanlength>32) {
            double newlength = yuanlength / 32.0;
            // Area shrinks with the square of the side factor, so the square root spreads the
            // reduction over both sides; for example, 128 KB gives 128/32 = 4, a square root of 2,
            // and each side is halved.
            double scla = Math.sqrt(newlength);
            return zoomImage(b, b.getWidth() / scla, b.getHeight() / scla);
        }else{
            // Small images come back as the same object, not a copy.
            return b;
        }
    }

    /**
     * Runs exactly the same steps and 32 KB threshold as ImageCompress.
     */
    public static Bitmap ImageCompressThumb(Bitmap b) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //参数1：返回Bitmap的格式，参数2：输出质量范围是0-100
        b.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        //将baos转成数组。
        byte[] bytes = baos.toByteArray();
        int yuanlength = bytes.length / 1024;
        if (yuanlength > 32) {
            double newlength = yuanlength / 32.0;
            double scla = Math.sqrt(newlength);
            return zoomImage(b, b.getWidth() / scla, b.getHeight() / scla);
        } else {
            return b;
        }
    }
    /**
     * 压缩bmp图片为byte数组
     *
     * @param bmp         需要压缩的bmp
     * @param needRecycle 是否需要回收
     * @return 压缩后的byte数组
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // Recycling happens only after compress has read the pixels; after this the caller's
            // bitmap can no longer be drawn.
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Lossy round trip: encodes at JPEG quality 40 and decodes again, giving the degraded pixels
     * at full size; any exception yields null.
     */
    public static Bitmap compressQuality(Bitmap bmp){
        try {
            int quality=40;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            byte[] sourcemedia= baos.toByteArray();
            Bitmap newBitmap = BitmapFactory.decodeByteArray(
                    sourcemedia, 0, sourcemedia.length);
            return newBitmap;
        } catch (Exception ex) {
            return null;
        }
    }

    //Bitmap 缩放
    public static Bitmap zoomImage(Bitmap pBitmap, double pNewWidth, double pNewHeight) {
        float width = pBitmap.getWidth();
        float height = pBitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = ((float) pNewWidth / width);
        float scaleHeight = ((float) pNewHeight / height);
        matrix.postScale(scaleWidht, scaleHeight);
        // Builds a new bitmap from the whole source with the scale matrix, and true turns on
        // filtering while scaling.
        Bitmap newBitmap = Bitmap.createBitmap(pBitmap, 0, 0, (int) width, (int) height,
                matrix, true);
        return newBitmap;
    }
}

/*
 * Decodes an image from a resource or a file at a reduced size. A first bounds-only decode reads
 * the dimensions, calculateInSampleSize picks a power-of-two sampling factor, a second decode
 * loads the smaller bitmap, and createScaleBitmap stretches it to the exact requested size.
 */
package com.taldavia.myapplication5888.imageload;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 自己封装的一个对图片进程进行处理的工具类
 * 其中有有一个创建一个经过缩放的bitmap的方法，在decodeSampledBitmapFromResource(Resources,int,int,int)和decodeSampledBitmapFromFile(String,int,int)
 * 中被调用
 */
public class BitmapUtils {



    /**
     * @param resources   应用程序的Resource对象
     * @param resId       图片资源
     * @param dstWidth    目标宽度
     * @param dstHeight   目标高度
     * @return 缩放到目标宽高的图片
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources resources,
                                                         int resId,
                                                         int dstWidth,
                                                         int dstHeight)
    {

        /** 将inJustDecodeBounds设成true先进行预读取，这个时候就可以取到图片的大小等信息了 */
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);

        /** 计算压缩值 */
        options.inSampleSize = calculateInSampleSize(options, dstWidth, dstHeight);
        // Must be reset, otherwise the second decode would again read only the bounds and return
        // no bitmap.
        options.inJustDecodeBounds = false;

        Bitmap sampleBitmap = BitmapFactory.decodeResource(resources, resId, options);

        // The result is exactly dstWidth by dstHeight; the aspect ratio is not preserved.
        return createScaleBitmap(sampleBitmap, dstWidth, dstHeight, options.inSampleSize);
    }


    /**
     * 通过文件路径的方法来得到bitmap对象
     *
     * @param filePath    文件路径
     * @param dstWidth    目标宽度
     * @param dstHeight   目标高度
     * @return 缩放到目标宽高的图片
     */
    public static Bitmap decodeSampledBitmapFromFile(String filePath,
                                                     int dstWidth,
                                                     int dstHeight)
    {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Same two-pass scheme as the resource version, applied to a file path.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        options.inSampleSize = calculateInSampleSize(options,dstWidth,dstHeight);
        options.inJustDecodeBounds = false;

        Bitmap sampleBitmap = BitmapFactory.decodeFile(filePath, options);
        return createScaleBitmap(sampleBitmap, dstWidth, dstHeight, options.inSampleSize);
    }

    /**
     * Example: a 2000x1000 image requested at 200x100 gives halves 1000 and 500; the factor grows
     * 1, 2, 4, 8 and stops at 8 because 500/8 = 62 is not above 100, so the decode is 250x125.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // An image that already fits within both requested dimensions keeps a factor of 1.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Doubling continues only while both halved dimensions still exceed the request, so
            // the sampled image stays at least roughly the requested size in each direction.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
    /**
     * 创建缩放过的bitmap对象.
     *
     * @param origin 源Bitmap对象
     * @param width 目标宽度
     * @param height 目标高度
     * @return 目标Bitmap
     */
    public static Bitmap createScaleBitmap(Bitmap origin, int width, int height, int inSampleSize) {
        // Filtering is off, so pixels are picked by nearest neighbour.
        Bitmap newBM = Bitmap.createScaledBitmap(origin, width, height, false);
        // createScaledBitmap can return the source itself when the size already matches, so the
        // source is recycled only when a new bitmap was produced.
        if (origin != newBM) {
            origin.recycle();
        }
        return newBM;
    }
}

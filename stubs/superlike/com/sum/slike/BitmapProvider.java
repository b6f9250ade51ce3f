/* Stand-in for SuperLike (com.sum.slike, not served by the registry): a small working replacement with the members the app calls. */
package com.sum.slike;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.util.Random;

/** Supplies the pictures a SuperLikeLayout throws: random emoji, combo digits and level words. */
public class BitmapProvider {

    public interface Provider {
        Bitmap getRandomBitmap();

        Bitmap getNumberBitmap(int number);

        Bitmap getLevelBitmap(int level);
    }

    public static class Builder {
        private final Context context;
        private int[] drawableArray;
        private int[] numberDrawableArray;
        private int[] levelDrawableArray;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDrawableArray(int[] drawableArray) {
            this.drawableArray = drawableArray;
            return this;
        }

        public Builder setNumberDrawableArray(int[] numberDrawableArray) {
            this.numberDrawableArray = numberDrawableArray;
            return this;
        }

        public Builder setLevelDrawableArray(int[] levelDrawableArray) {
            this.levelDrawableArray = levelDrawableArray;
            return this;
        }

        public Provider build() {
            return new Provider() {
                private final Random random = new Random();

                @Override
                public Bitmap getRandomBitmap() {
                    return drawableArray == null || drawableArray.length == 0 ? null
                            : toBitmap(drawableArray[random.nextInt(drawableArray.length)]);
                }

                @Override
                public Bitmap getNumberBitmap(int number) {
                    return numberDrawableArray == null || number < 0 || number >= numberDrawableArray.length ? null
                            : toBitmap(numberDrawableArray[number]);
                }

                @Override
                public Bitmap getLevelBitmap(int level) {
                    return levelDrawableArray == null || level < 0 || level >= levelDrawableArray.length ? null
                            : toBitmap(levelDrawableArray[level]);
                }
            };
        }

        private Bitmap toBitmap(int resId) {
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            int w = Math.max(1, drawable.getIntrinsicWidth()), h = Math.max(1, drawable.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
            return bitmap;
        }
    }
}

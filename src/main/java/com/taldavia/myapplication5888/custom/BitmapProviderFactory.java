/*
 * Supplies the drawables the like animation draws from.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;

import com.sum.slike.BitmapProvider;
import com.taldavia.myapplication5888.R;

/** The pictures the like burst (SuperLikeLayout) throws. */
public class BitmapProviderFactory {
    /**
     * Builds a new provider on each call from three like_burst drawables; nothing is cached.
     */
    public static BitmapProvider.Provider getHDProvider(Context context) {
        return new BitmapProvider.Builder(context)
                .setDrawableArray(new int[]{R.drawable.like_burst_1, R.drawable.like_burst_2, R.drawable.like_burst_3})
                .build();
    }
}

package com.taldavia.myapplication5888.album.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.chrisbanes.photoview.PhotoView;

/** A full-screen picture that fits the screen and zooms by pinching or double-tapping. */
public class PreViewImageView extends PhotoView {
    public PreViewImageView(Context context) {
        super(context);
    }

    public PreViewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

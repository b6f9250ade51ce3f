package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;

/** The second wave of the music bars: more bars, out of step with Music's. */
public class Music2 extends Music {
    public Music2(Context context) {
        this(context, null);
    }

    public Music2(Context context, AttributeSet attrs) {
        super(context, attrs);
        barCount = 5;
        phaseStep = 0.7f;
        animator.setDuration(1200);
    }
}

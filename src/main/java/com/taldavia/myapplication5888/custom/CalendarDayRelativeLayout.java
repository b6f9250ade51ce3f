package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A calendar cell. The first day of a range is highlighted rounded on the left, the last rounded on
 * the right; a lone day (a single choice, a range of one day, or a start still waiting for its end) is
 * highlighted round.
 */
public class CalendarDayRelativeLayout extends RelativeLayout {
    private static final int HIGHLIGHT = 0xFF1AAF52;

    public CalendarDayRelativeLayout(Context context) {
        this(context, null);
    }

    public CalendarDayRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void highlight(float left, float right) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(HIGHLIGHT);
        drawable.setCornerRadii(new float[]{left, left, right, right, right, right, left, left});
        setBackground(drawable);
    }

    private float round() {
        return Math.max(getHeight(), 1000);
    }

    public void isSameDay() {
        highlight(round(), round());
    }

    public void isSTime(boolean sTime) {
        if (sTime) {
            highlight(round(), 0);
        }
    }

    public void isETime(boolean eTime) {
        if (eTime) {
            highlight(0, round());
        }
    }

    public void isDurationSun(boolean alone) {
        if (alone) {
            highlight(round(), round());
        }
    }
}

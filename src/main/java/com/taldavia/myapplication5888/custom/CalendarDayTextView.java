/*
 * Flags set by setToday, isSelected, isSTime and isETime decide how the day number looks and what
 * onDraw paints. The today ring is drawn only when the day is neither an end of a choice nor
 * inside a range. isSTime and isETime both go through setEndDay, which saves the text colours when
 * the day first becomes an end and restores them when neither mark is left. setToday and
 * isSelected call invalidate, and setEndDay changes text attributes, so each of them leads to a
 * redraw.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The day number in a calendar cell: today is ringed (ring and fill in the colours set), the first and
 * last day of a choice are white and bold on the cell's highlight.
 */
public class CalendarDayTextView extends AppCompatTextView {
    /**
     * The same paint draws the fill and then the ring, so onDraw sets its style and colour again
     * on every pass.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * emptyColor strokes the ring and fillColor tints its inside. Both stay cyan until the page
     * sets them, and their setters do not invalidate, so set them before setToday or before the
     * next redraw.
     */
    private int emptyColor = Color.CYAN;
    private int fillColor = Color.CYAN;
    private boolean today;
    private boolean inRange;
    private boolean endDay;
    private boolean startMark;
    private boolean endMark;
    /**
     * Text colours in use before the day became an end. They are captured only on the switch into
     * the end look, so a second mark does not overwrite them with white.
     */
    private ColorStateList plainColors;

    public CalendarDayTextView(Context context) {
        this(context, null);
    }

    public CalendarDayTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setEmptyColor(int emptyColor) {
        this.emptyColor = emptyColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setToday(boolean today) {
        this.today = today;
        invalidate();
    }

    /** The day lies inside a chosen range. */
    public void isSelected(boolean selected) {
        inRange = selected;
        invalidate();
    }

    public void isSTime(boolean sTime) {
        startMark = sTime;
        setEndDay(startMark || endMark);
    }

    public void isETime(boolean eTime) {
        endMark = eTime;
        setEndDay(startMark || endMark);
    }

    private void setEndDay(boolean end) {
        // Example: isSTime(true) saves the colours, then isETime(true) finds endDay already true
        // and keeps them. isSTime(false) still leaves the day white because endMark holds, and
        // only isETime(false) restores the saved colours.
        if (end && !endDay) {
            plainColors = getTextColors();
        } else if (!end && endDay) {
            setTextColor(plainColors);
        }
        endDay = end;
        if (end) {
            setTextColor(Color.WHITE);
        }
        setTypeface(end ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (today && !endDay && !inRange) {
            // Half the shorter side minus 2 keeps the 2 px stroke inside the view. A 40 by 48 view
            // gives a radius of 18.
            float radius = Math.min(getWidth(), getHeight()) / 2f - 2;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            // The alpha is set after setColor because setColor replaces it. 40 out of 255 leaves
            // only a faint tint of fillColor.
            paint.setAlpha(40);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            paint.setColor(emptyColor);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
        // The text is drawn after the ring so the digits sit on top of it.
        super.onDraw(canvas);
    }
}

/*
 * An endlessly repeating animator sweeps a phase from 0 to 2π, and each update stores the phase
 * and redraws. onDraw turns the phase into barCount bar heights. resume and pause drive the
 * animator, and detaching cancels it. The fields are protected so a subclass can change the bar
 * count, phase spacing and duration.
 */
package com.taldavia.myapplication5888.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/** The sound-wave bars beside a playing video's music: they rise and fall while resumed, stand still when paused. */
public class Music extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Linear interpolation over 900 ms with infinite repeats gives a steady wave.
     */
    protected final ValueAnimator animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
    protected float phase;
    protected int barCount = 4;
    protected float phaseStep = 1.3f;

    public Music(Context context) {
        this(context, null);
    }

    public Music(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xffffffff);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    /**
     * Continues from the paused point, or starts from the beginning if the animator is not
     * running, including after a cancel on detach.
     */
    public void resume() {
        if (animator.isPaused()) {
            animator.resume();
        } else if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void pause() {
        animator.pause();
    }

    public boolean isPlaying() {
        return animator.isStarted() && !animator.isPaused();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The repeating animator is cancelled on detach so updates stop once the view leaves the
        // window.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = getWidth() * 1f / barCount;
        // Each bar takes 60% of its slot and is centred in it.
        float barWidth = slot * 0.6f;
        for (int i = 0; i < barCount; i++) {
            // Levels stay between 0.3 and 1 of the height. With phase 0, bar 1 has sin(1.3) of
            // about 0.964, which gives a level of about 0.97. The phaseStep between bars keeps
            // them out of step.
            float level = 0.3f + 0.7f * (float) Math.abs(Math.sin(phase + i * phaseStep));
            float left = i * slot + (slot - barWidth) / 2;
            canvas.drawRect(left, getHeight() * (1 - level), left + barWidth, getHeight(), paint);
        }
    }
}

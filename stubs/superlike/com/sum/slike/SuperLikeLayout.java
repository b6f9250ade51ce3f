/* Stand-in for SuperLike (com.sum.slike, not served by the registry): a small working replacement with the members the app calls. */
package com.sum.slike;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * An overlay that throws a burst of pictures from a point on each launch(x, y): they fly up and out
 * and fade. Launches in quick succession count as a combo; with text animation on, the combo count
 * is shown above the point.
 */
public class SuperLikeLayout extends View {
    private static final long DURATION = 800, COMBO_WINDOW = 500;
    private BitmapProvider.Provider provider;
    private boolean hasTextAnimation;
    private final List<Flying> flyings = new ArrayList<>();
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int combo;
    private long lastLaunch;
    private float comboX, comboY;

    private static class Flying {
        Bitmap bitmap;
        float x, y, vx, vy;
        long start;
    }

    public SuperLikeLayout(Context context) {
        this(context, null);
    }

    public SuperLikeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(24 * getResources().getDisplayMetrics().density);
        paint.setColor(0xffff5252);
        paint.setFakeBoldText(true);
    }

    public void setProvider(BitmapProvider.Provider provider) {
        this.provider = provider;
    }

    public void setHasTextAnimation(boolean hasTextAnimation) {
        this.hasTextAnimation = hasTextAnimation;
    }

    public int getCombo() {
        return combo;
    }

    public void launch(int x, int y) {
        long now = SystemClock.uptimeMillis();
        combo = now - lastLaunch <= COMBO_WINDOW ? combo + 1 : 1;
        lastLaunch = now;
        comboX = x;
        comboY = y;
        if (provider != null) {
            for (int i = 0; i < 6; i++) {
                Bitmap bitmap = provider.getRandomBitmap();
                if (bitmap == null) {
                    continue;
                }
                Flying f = new Flying();
                f.bitmap = bitmap;
                f.x = x;
                f.y = y;
                double angle = Math.PI * (0.15 + 0.7 * random.nextDouble());
                float speed = getResources().getDisplayMetrics().density * (200 + random.nextInt(200));
                f.vx = (float) (Math.cos(angle) * speed);
                f.vy = (float) (-Math.sin(angle) * speed);
                f.start = now;
                flyings.add(f);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        Iterator<Flying> it = flyings.iterator();
        while (it.hasNext()) {
            Flying f = it.next();
            float t = (now - f.start) / 1000f;
            if (now - f.start > DURATION) {
                it.remove();
                continue;
            }
            paint.setAlpha((int) (255 * (1 - (now - f.start) * 1f / DURATION)));
            canvas.drawBitmap(f.bitmap, f.x + f.vx * t - f.bitmap.getWidth() / 2f,
                    f.y + f.vy * t + 500 * t * t - f.bitmap.getHeight() / 2f, paint);
        }
        paint.setAlpha(255);
        if (hasTextAnimation && combo > 1 && now - lastLaunch <= DURATION) {
            canvas.drawText("x" + combo, comboX, comboY - paint.getTextSize() * 2, paint);
        }
        if (!flyings.isEmpty() || now - lastLaunch <= DURATION) {
            postInvalidateOnAnimation();
        }
    }
}

/*
 * Makes a view group that follows the finger and then slides to the left or right edge of its
 * parent, while still letting its children or a click handle taps. onInterceptTouchEvent takes the
 * gesture from the children once movement passes the touch slop, and onTouchEvent moves, clamps,
 * snaps or clicks; both share the down position, start position and dragging flag.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * A floating button the user can drag about its parent: the subclass gives its layout
 * (getLayoutId) and wires it (renderView). Let go, it moves to the nearer side edge. A touch that
 * does not move is a click.
 */
public abstract class AbastractDragFloatActionButton extends RelativeLayout {
    /**
     * Distance in pixels, scaled for the screen, that a finger must travel before a touch counts
     * as a drag.
     */
    private final int touchSlop;
    private float downRawX, downRawY, startX, startY;
    private boolean dragging;

    public AbastractDragFloatActionButton(Context context) {
        this(context, null);
    }

    public AbastractDragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbastractDragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // getLayoutId and renderView run here, before a subclass's own field initializers, so
        // their implementations must not rely on subclass fields.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this);
        renderView(view);
    }

    public abstract int getLayoutId();

    public abstract void renderView(View view);

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downRawX = ev.getRawX();
            downRawY = ev.getRawY();
            startX = getX();
            startY = getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Returning true once past the slop hands the rest of the gesture to onTouchEvent and
            // sends the children a cancel, so a child never gets both a drag and a click.
            dragging = Math.abs(ev.getRawX() - downRawX) > touchSlop || Math.abs(ev.getRawY() - downRawY) > touchSlop;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewGroup parent = (ViewGroup) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Repeated here because a down that no child takes comes straight to this method,
                // and intercept is then not called for the rest of that gesture.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX, dy = event.getRawY() - downRawY;
                // dragging may already be true when intercept took over, so the view keeps
                // following even if the finger returns inside the slop.
                if (dragging || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragging = true;
                    if (parent != null) {
                        // Clamped to the parent: with parent width 1080, view width 200, startX
                        // 900 and dx 100, min(880, 1000) gives 880, so the view stops at the right
                        // edge.
                        setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), startX + dx)));
                        setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), startY + dy)));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (parent != null) {
                        // Snaps by the view's centre: at x 300 with width 200 the centre is 400,
                        // below 540 of a 1080 parent, so it goes to 0, otherwise to 880. Only x
                        // animates.
                        float toX = getX() + getWidth() / 2f < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
                        animate().x(toX).setDuration(200).start();
                    }
                } else {
                    performClick();
                }
                dragging = false;
                break;
            default:
                // Cancel and any other action clear the flag, so the next gesture starts as a
                // possible click.
                dragging = false;
                break;
        }
        return true;
    }
}

/*
 * Supplies a SmartRefreshLayout pull-to-refresh header that shows one frame-animation image and no
 * text. The constructor builds the image view and keeps its AnimationDrawable. The layout then
 * drives both through the RefreshHeader callbacks: onStartAnimator starts the frames, onFinish
 * stops and hides them, and onStateChanged shows the image again.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.util.ScreenTools;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    public ImageView imageView;
    public ImageView mProgressView;
    public AnimationDrawable animationDrawable;
    public ClassicsHeader(Context context) {
        this(context,null);
    }


    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context,attrs,0);
        setGravity(Gravity.CENTER);
        {
            mProgressView = new ImageView(context);
            mProgressView.setBackgroundResource(R.drawable.animation_loading_frame2);
            // The cast throws ClassCastException unless the background resource is a
            // frame-animation list. The drawable is kept in a field so the callbacks can start and
            // stop it without fetching it again.
            animationDrawable = (AnimationDrawable) mProgressView.getBackground();
            // The image is added at 70 by 100 after each value goes through dip2px.
            // setMinimumHeight below only sets a floor for the header itself.
            addView(mProgressView, ScreenTools.instance(context).dip2px(70), ScreenTools.instance(context).dip2px(100));
        }
        setMinimumHeight(ScreenTools.instance(context).dip2px(60));
    }


    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move with the content instead of staying fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        animationDrawable.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The image stays hidden after this until onStateChanged reaches a state that sets it
        // visible.
        animationDrawable.stop();
        mProgressView.setVisibility(GONE);

        // The return value is how many milliseconds the layout waits after finishing before it
        // retracts the header, so 10 closes it almost at once.
        return 10;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Every listed state makes the image visible. Any state not listed leaves visibility
        // unchanged, so the GONE set in onFinish lasts until one of these states comes.
        switch (newState) {
            case None:
            case PullDownToRefresh:
            case Refreshing:
                mProgressView.setVisibility(VISIBLE);
                break;
            case ReleaseToRefresh:
                mProgressView.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }
}

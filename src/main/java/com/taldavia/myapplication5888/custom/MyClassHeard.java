/*
 * Pull-down header that reuses the library's classic header as a "view more records" prompt. The
 * constructor sets that title and hides the last-update line, onStateChanged rewrites the title
 * and arrow for each drag state, and onFinish stops the spinner and restores titleStr. The title
 * text also acts as state: the drag branches keep the no-more-records message once it is shown
 * rather than overwriting it.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class MyClassHeard extends ClassicsHeader {
    /**
     * Only the constructor and onFinish read this, so a new value set later shows up at the next
     * finish.
     */
    public String titleStr="查看更多记录";

    public MyClassHeard(Context context) {
        this(context, null);
    }

    public MyClassHeard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyClassHeard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Field initializers run after super() returns, so titleStr already holds its default
        // here.
        mTitleText.setText(titleStr);
        mLastUpdateText.setVisibility(View.GONE);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        final View arrowView = mArrowView;
        final View lastUpdateText = mLastUpdateText;
        switch (newState) {
            // There is no break, so after setting the last-update visibility None falls into the
            // PullDownToRefresh branch.
            case None:
                lastUpdateText.setVisibility(mEnableLastTime ? VISIBLE : GONE);
            case PullDownToRefresh:

                // A title already showing the no-more-records message stays; any other text, such
                // as the loading text, becomes the view-more prompt.
                mTitleText.setText(mTitleText.getText().toString().equals("没有更多记录了")?"没有更多记录了":"查看更多记录");
                arrowView.setVisibility(GONE);
                arrowView.animate().rotation(0);
                break;
            case Refreshing:
            case RefreshReleased:
                mTitleText.setText("查看更多记录");
                arrowView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(mTitleText.getText().toString().equals("没有更多记录了")?"没有更多记录了":"查看更多记录");
                arrowView.animate().rotation(180);
                break;
            case ReleaseToTwoLevel:
                mTitleText.setText(REFRESH_HEADER_SECONDARY);
                arrowView.animate().rotation(0);
                break;
            case Loading:
                arrowView.setVisibility(GONE);
                lastUpdateText.setVisibility(mEnableLastTime ? INVISIBLE : GONE);
                mTitleText.setText(REFRESH_HEADER_LOADING);
                break;
        }
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        final ImageView progressView = mProgressView;
        Drawable drawable = progressView.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }

        } else {
            progressView.animate().rotation(0).setDuration(0);
        }

        progressView.setVisibility(GONE); //隐藏进度条

        // Clears the last-update flag on each finish, so a later None state hides that line.
        setEnableLastTime(false);
        if (success) {
            mTitleText.setText(getTitleStr());
        } else {
            mTitleText.setText(getTitleStr());
        }

        // Tells the refresh layout how long to hold the finished header before collapsing it.
        return mFinishDuration;
    }
}

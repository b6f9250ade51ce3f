package com.taldavia.myapplication5888.view.fragment;

import android.widget.PopupWindow;

import com.taldavia.myapplication5888.util.KeyboardUtil;

/**
 * Runs on every dismissal of the comment popup: after a send, after a failure, or from an outside
 * touch.
 */
public class Video2Fragment$MyPagerAdapter$1$2 implements PopupWindow.OnDismissListener {
    public final Video2Fragment$MyPagerAdapter$1 outer$MyPagerAdapter$1;

    public Video2Fragment$MyPagerAdapter$1$2(Video2Fragment$MyPagerAdapter$1 outer) {
        this.outer$MyPagerAdapter$1 = outer;
    }

    @Override
    public void onDismiss() {
        KeyboardUtil.autoIm(this.outer$MyPagerAdapter$1.adapter.fragment.getActivity());
    }
}

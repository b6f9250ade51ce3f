/*
 * When the comment popup is dismissed, calls KeyboardUtil.autoIm on the activity reached through
 * the comment click listener.
 */
package com.taldavia.myapplication5888.view.activity;

import android.widget.PopupWindow;

import com.taldavia.myapplication5888.util.KeyboardUtil;

public class PopupDismissListener implements PopupWindow.OnDismissListener {
    private final CommentClickListener clickListener;

    PopupDismissListener(CommentClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDismiss() {
        KeyboardUtil.autoIm(clickListener.adapter.activity);
    }
}

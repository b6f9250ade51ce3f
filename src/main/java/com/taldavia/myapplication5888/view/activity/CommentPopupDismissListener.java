/*
 * Calls KeyboardUtil.autoIm with the player activity whenever the comment popup is dismissed,
 * whether it was closed by touch or by a dismiss call after posting.
 */
package com.taldavia.myapplication5888.view.activity;

import android.widget.PopupWindow;

import com.taldavia.myapplication5888.util.KeyboardUtil;

class CommentPopupDismissListener implements PopupWindow.OnDismissListener {
    private CommentClickListener commentClick;

    public CommentPopupDismissListener(CommentClickListener commentClick) {
        this.commentClick =commentClick;
    }

    @Override
    public void onDismiss() {
        KeyboardUtil.autoIm(commentClick.adapter.activity);
    }
}

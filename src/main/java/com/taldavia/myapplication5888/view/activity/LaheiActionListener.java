/*
 * Handles the block option of the share panel. It shows a two-button dialog over the activity's
 * main view, warning that the video will no longer be shown, and sends the answer to
 * LaheiDialogListener.
 */
package com.taldavia.myapplication5888.view.activity;

import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.util.PopUtil;

class LaheiActionListener implements BaseActivity.LaheiClickListener {
    final ShareClickListener shareClick;

    public LaheiActionListener(ShareClickListener shareClickListener) {
        this.shareClick =shareClickListener;
    }

    @Override
    public void laheiClick() {
        PopUtil.getInstance().showDouble(shareClick.adapter.activity, shareClick.adapter.activity.main, false, "提示", "屏蔽后你将无法看到这条视频，确认要屏蔽吗？", new LaheiDialogListener(this));
    }
}

/*
 * Reacts to a block click by showing a two-button confirm dialog over the activity's main view;
 * only the confirm button, through LaheiConfirmListener, sends the block request.
 */
package com.taldavia.myapplication5888.view.activity;

import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.util.PopUtil;

public class LaheiListener implements BaseActivity.LaheiClickListener {
    final ShareClickListener shareClickListener;

    LaheiListener(ShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    @Override
    public void laheiClick() {
        PopUtil.getInstance().showDouble(shareClickListener.adapter.activity, shareClickListener.adapter.activity.main, false, "提示", "屏蔽后你将无法看到这条视频，确认要屏蔽吗？", new LaheiConfirmListener(this));

    }
}

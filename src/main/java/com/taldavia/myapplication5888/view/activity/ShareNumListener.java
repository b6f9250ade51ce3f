/*
 * Adds one to the share count shown on screen when notified of a share, so "5" becomes "6";
 * parseInt throws if the label is not a plain integer.
 */
package com.taldavia.myapplication5888.view.activity;

import com.taldavia.myapplication5888.base.BaseActivity;

public class ShareNumListener implements BaseActivity.ShareNumChangListener {
    private final ShareClickListener shareClickListener;

    ShareNumListener(ShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    @Override
    public void changeShareNum() {
        shareClickListener.shareNum.setText((Integer.parseInt(shareClickListener.shareNum.getText().toString()) + 1) + "");
    }
}

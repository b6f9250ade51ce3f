/*
 * Raises the share count shown on the page by one when the activity reports a share, so "7"
 * becomes "8". Text that is not an integer makes parseInt throw.
 */
package com.taldavia.myapplication5888.view.activity;

import com.taldavia.myapplication5888.base.BaseActivity;

class ShareNumChangeListener implements BaseActivity.ShareNumChangListener {
    private ShareClickListener shareClick;

    public ShareNumChangeListener(ShareClickListener shareClick) {
        this.shareClick=shareClick;
    }

    @Override
    public void changeShareNum() {
        shareClick.shareNum.setText((Integer.parseInt(shareClick.shareNum.getText().toString())+1)+"");
    }
}

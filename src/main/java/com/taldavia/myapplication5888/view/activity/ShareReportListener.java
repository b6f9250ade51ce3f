/*
 * Handles the report button of the share panel. It constructs a PostReport for the video at the
 * activity's mCurrentPosition, not the position saved in the share click, and passes it the main
 * view.
 */
package com.taldavia.myapplication5888.view.activity;

import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.custom.PostReport;

class ShareReportListener implements BaseActivity.ShareCoustomButClickLitener {
    private ShareClickListener shareClick;

    public ShareReportListener(ShareClickListener shareClick) {
        this.shareClick=shareClick;
    }

    @Override
    public void butClick() {
        new PostReport(shareClick.adapter.activity, shareClick.adapter.activity.data.get(shareClick.adapter.activity.mCurrentPosition).getId(), shareClick.adapter.activity.main, 10, "");
    }
}

package com.taldavia.myapplication5888.view.activity;

import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.PostReport;

public class ShareReportListener implements BaseActivity.ShareCoustomButClickLitener {
    final ShareClickListener shareClickListener;

    ShareReportListener(ShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    @Override
    public void butClick() {
        // Reports the item at the activity's mCurrentPosition, not the captured tcLiveInfo; the
        // cast requires data entries to be ListBean.
        new PostReport(shareClickListener.adapter.activity, ((VideoListBean.ResultBean.ListBean) shareClickListener.adapter.activity.data.get(shareClickListener.adapter.activity.mCurrentPosition)).getId(), shareClickListener.adapter.activity.main, 10, "");
    }
}

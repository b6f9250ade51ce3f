package com.taldavia.myapplication5888.view.activity;

import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.ToastUtil;

/**
 * Downloads the video that the share panel was opened for, once permission is granted; a denial
 * only shows a toast.
 */
public class DownloadPermissionCallback implements AutoForcePermissionUtils.PermissionCallback {
    private final ShareDownloadListener shareDownloadListener;

    DownloadPermissionCallback(ShareDownloadListener shareDownloadListener) {
        this.shareDownloadListener = shareDownloadListener;
    }

    @Override
    public void onPermissionDenied() {
        ToastUtil.showToast("存储权限被拒绝，无法下载！请在设置中打开。");
    }

    @Override
    public void onPermissionGranted() {
        shareDownloadListener.shareClickListener.adapter.activity.downLoadVideo(shareDownloadListener.shareClickListener.tcLiveInfo);
    }
}

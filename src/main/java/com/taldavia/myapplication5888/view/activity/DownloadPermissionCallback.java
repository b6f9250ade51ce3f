/*
 * Carries the result of the storage permission request made by ShareDownloadListener. A denial
 * shows a toast asking the user to enable the permission in settings.
 */
package com.taldavia.myapplication5888.view.activity;

import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.ToastUtil;

/**
 * The video is downloaded only after WRITE_EXTERNAL_STORAGE is granted.
 */
class DownloadPermissionCallback implements AutoForcePermissionUtils.PermissionCallback {
    private ShareDownloadListener shareDownload;

    public DownloadPermissionCallback(ShareDownloadListener shareDownload) {
        this.shareDownload=shareDownload;
    }

    @Override
    public void onPermissionGranted() {
        // Downloads the item captured when share was tapped, not the current page's item.
        shareDownload.shareClick.adapter.activity.downLoadVideo(shareDownload.shareClick.tcLiveInfo);
    }

    @Override
    public void onPermissionDenied() {
        ToastUtil.showToast("存储权限被拒绝，无法下载！请在设置中打开。");
    }
}

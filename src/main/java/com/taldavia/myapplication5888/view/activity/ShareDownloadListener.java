/*
 * Requests WRITE_EXTERNAL_STORAGE when download is picked in the share panel.
 * DownloadPermissionCallback receives the result and reads the video item back through this
 * listener's shareClick field.
 */
package com.taldavia.myapplication5888.view.activity;

import android.Manifest;

import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;

class ShareDownloadListener implements BaseActivity.ShareDownloadClickListener {
    final ShareClickListener shareClick;

    public ShareDownloadListener(ShareClickListener shareClick) {
        this.shareClick =shareClick;
    }

    @Override
    public void shareDownloadClick() {
        AutoForcePermissionUtils.requestPermissions(shareClick.adapter.activity, new DownloadPermissionCallback(this), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}

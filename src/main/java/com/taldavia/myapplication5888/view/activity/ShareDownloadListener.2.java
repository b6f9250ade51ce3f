package com.taldavia.myapplication5888.view.activity;

import android.Manifest;

import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;

/**
 * Download button on the share panel. It requests storage permission first, and
 * DownloadPermissionCallback continues from there.
 */
public class ShareDownloadListener implements BaseActivity.ShareDownloadClickListener {
    final ShareClickListener shareClickListener;

    ShareDownloadListener(ShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    @Override
    public void shareDownloadClick() {
        AutoForcePermissionUtils.requestPermissions(shareClickListener.adapter.activity, new DownloadPermissionCallback(this), Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}

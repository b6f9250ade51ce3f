package com.taldavia.myapplication5888.view.fragment;

import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.ToastUtil;

/**
 * Result of the storage permission request. On grant, it downloads the video captured when the
 * share button was tapped, not the page now showing.
 */
public class Video2Fragment$MyPagerAdapter$5$1$1 implements AutoForcePermissionUtils.PermissionCallback {
    public final Video2Fragment$MyPagerAdapter$5$1 outer$MyPagerAdapter$5$1;

    public Video2Fragment$MyPagerAdapter$5$1$1(Video2Fragment$MyPagerAdapter$5$1 outer) {
        this.outer$MyPagerAdapter$5$1 = outer;
    }

    @Override
    public void onPermissionGranted() {
        this.outer$MyPagerAdapter$5$1.outer$MyPagerAdapter$5.adapter.fragment.downLoadVideo(this.outer$MyPagerAdapter$5$1.outer$MyPagerAdapter$5.tcLiveInfo);
    }

    @Override
    public void onPermissionDenied() {
        ToastUtil.showToast("存储权限被拒绝，无法下载！请在设置中打开。");
    }
}

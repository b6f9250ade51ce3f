package com.taldavia.myapplication5888.view.fragment;

import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;

/**
 * Download from the share sheet. It asks for READ_EXTERNAL_STORAGE only, and the download starts
 * from the callback once the permission is granted.
 */
public class Video2Fragment$MyPagerAdapter$5$1 implements BaseActivity.ShareDownloadClickListener {
    public final Video2Fragment$MyPagerAdapter$5 outer$MyPagerAdapter$5;

    public Video2Fragment$MyPagerAdapter$5$1(Video2Fragment$MyPagerAdapter$5 outer) {
        this.outer$MyPagerAdapter$5 = outer;
    }

    @Override
    public void shareDownloadClick() {
        AutoForcePermissionUtils.requestPermissions(this.outer$MyPagerAdapter$5.adapter.fragment.getActivity(), new Video2Fragment$MyPagerAdapter$5$1$1(this), "android.permission.READ_EXTERNAL_STORAGE");
    }
}

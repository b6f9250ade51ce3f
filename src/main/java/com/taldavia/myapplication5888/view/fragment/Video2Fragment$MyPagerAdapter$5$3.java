package com.taldavia.myapplication5888.view.fragment;

import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.util.PopUtil;

/**
 * A confirmation dialog is shown before a video is blocked. The block is sent only from its sure()
 * callback.
 */
public class Video2Fragment$MyPagerAdapter$5$3 implements BaseActivity.LaheiClickListener {
    public final Video2Fragment$MyPagerAdapter$5 outer$MyPagerAdapter$5;

    public Video2Fragment$MyPagerAdapter$5$3(Video2Fragment$MyPagerAdapter$5 outer) {
        this.outer$MyPagerAdapter$5 = outer;
    }

    @Override
    public void laheiClick() {
        PopUtil.getInstance().showDouble(this.outer$MyPagerAdapter$5.adapter.fragment.getActivity(), this.outer$MyPagerAdapter$5.adapter.fragment.main, false, "提示", "屏蔽后你将无法看到这条视频，确认要屏蔽吗？", new Video2Fragment$MyPagerAdapter$5$3$1(this));
    }
}

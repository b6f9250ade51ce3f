package com.taldavia.myapplication5888.view.fragment;

import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.PopUtil;

import java.util.HashMap;

/**
 * Confirm handler of the block dialog. Type 1 and the video id make up the request, and cancel
 * sends nothing.
 */
public class Video2Fragment$MyPagerAdapter$5$3$1 implements PopUtil.PopDoubleHintClickListener {
    public final Video2Fragment$MyPagerAdapter$5$3 outer$MyPagerAdapter$5$3;

    public Video2Fragment$MyPagerAdapter$5$3$1(Video2Fragment$MyPagerAdapter$5$3 outer) {
        this.outer$MyPagerAdapter$5$3 = outer;
    }

    @Override
    public void sure() {
        HashMap<String, Object> laheiMap = new HashMap<>();
        laheiMap.put("Type", 1);
        laheiMap.put("ContentId", this.outer$MyPagerAdapter$5$3.outer$MyPagerAdapter$5.tcLiveInfo.getId());
        RemoteRepository.getInstance().postLahei(laheiMap).f(new Video2Fragment$MyPagerAdapter$5$3$1$1(this));
    }

    @Override
    public void cacle() {
    }
}

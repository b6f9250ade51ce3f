package com.taldavia.myapplication5888.view.fragment;

import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.util.ToastUtil;

/**
 * Result of blocking a video. The status is not checked: any success response removes the item.
 */
public class Video2Fragment$MyPagerAdapter$5$3$1$1 extends DefaultDisposableSubscriber<SimpleResult> {
    public final Video2Fragment$MyPagerAdapter$5$3$1 outer$MyPagerAdapter$5$3$1;

    public Video2Fragment$MyPagerAdapter$5$3$1$1(Video2Fragment$MyPagerAdapter$5$3$1 outer) {
        this.outer$MyPagerAdapter$5$3$1 = outer;
    }

    @Override
    public void success(SimpleResult simpleResult) {
        ToastUtil.showToast(simpleResult.getMsg());
        this.outer$MyPagerAdapter$5$3$1.outer$MyPagerAdapter$5$3.outer$MyPagerAdapter$5.adapter.fragment.data.remove(this.outer$MyPagerAdapter$5$3$1.outer$MyPagerAdapter$5$3.outer$MyPagerAdapter$5.position);
        // The pages are rebuilt after the removal, so the stored positions match the shortened
        // list.
        this.outer$MyPagerAdapter$5$3$1.outer$MyPagerAdapter$5$3.outer$MyPagerAdapter$5.adapter.fragment.init();
        // The same index now holds the item that followed the blocked one.
        this.outer$MyPagerAdapter$5$3$1.outer$MyPagerAdapter$5$3.outer$MyPagerAdapter$5.adapter.fragment.viewPager.setCurrentItem(this.outer$MyPagerAdapter$5$3$1.outer$MyPagerAdapter$5$3.outer$MyPagerAdapter$5.position);
    }
}

package com.taldavia.myapplication5888.view.fragment;

import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.PostReport;

/**
 * The report uses the item at Current_position, the page now showing, rather than the item
 * captured for this button.
 */
public class Video2Fragment$MyPagerAdapter$5$4 implements BaseActivity.ShareCoustomButClickLitener {
    public final Video2Fragment$MyPagerAdapter$5 outer$MyPagerAdapter$5;

    public Video2Fragment$MyPagerAdapter$5$4(Video2Fragment$MyPagerAdapter$5 outer) {
        this.outer$MyPagerAdapter$5 = outer;
    }

    @Override
    public void butClick() {
        new PostReport(this.outer$MyPagerAdapter$5.adapter.fragment.getActivity(), ((VideoListBean.ResultBean.ListBean) this.outer$MyPagerAdapter$5.adapter.fragment.data.get(this.outer$MyPagerAdapter$5.adapter.fragment.Current_position)).getId(), this.outer$MyPagerAdapter$5.adapter.fragment.main, 10, "");
    }
}

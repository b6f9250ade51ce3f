package com.taldavia.myapplication5888.view.fragment;

import com.taldavia.myapplication5888.base.BaseActivity;

/**
 * Supplies the share sheet's favourite listener. The tap itself changes nothing here.
 */
public class Video2Fragment$MyPagerAdapter$5$2 implements BaseActivity.ShareCoustomFavoriteClickListener {
    public final Video2Fragment$MyPagerAdapter$5 outer$MyPagerAdapter$5;

    public Video2Fragment$MyPagerAdapter$5$2(Video2Fragment$MyPagerAdapter$5 outer) {
        this.outer$MyPagerAdapter$5 = outer;
    }

    @Override
    public void shareFavoriteClick() {

    }
}

package com.taldavia.myapplication5888.view.fragment;

import android.widget.TextView;

import com.taldavia.myapplication5888.base.BaseActivity;

/**
 * Raises the share count shown on screen by one, for example "3" becomes "4". Integer.parseInt
 * throws if the label is not a plain integer.
 */
public class Video2Fragment$MyPagerAdapter$5$5 implements BaseActivity.ShareNumChangListener {
    public final Video2Fragment$MyPagerAdapter$5 outer$MyPagerAdapter$5;

    public Video2Fragment$MyPagerAdapter$5$5(Video2Fragment$MyPagerAdapter$5 outer) {
        this.outer$MyPagerAdapter$5 = outer;
    }

    @Override
    public void changeShareNum() {
        TextView shareNumView = this.outer$MyPagerAdapter$5.shareNum;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("");
        stringBuilder.append(Integer.parseInt(this.outer$MyPagerAdapter$5.shareNum.getText().toString()) + 1);
        shareNumView.setText(stringBuilder.toString());
    }
}

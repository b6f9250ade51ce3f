package com.taldavia.myapplication5888.view.fragment;

import android.content.Intent;
import android.view.View;

import com.taldavia.myapplication5888.view.activity.AtUserActivity;

/**
 * Opens the mention picker from the comment popup. Its result comes back to the fragment's
 * onActivityResult under request code 13, so the two must stay in step.
 */
public class Video2Fragment$MyPagerAdapter$1$1$1 implements View.OnClickListener {
    public final Video2Fragment$MyPagerAdapter$1$1 outer$MyPagerAdapter$1$1;

    public Video2Fragment$MyPagerAdapter$1$1$1(Video2Fragment$MyPagerAdapter$1$1 outer) {
        this.outer$MyPagerAdapter$1$1 = outer;
    }

    @Override
    public void onClick(View v) {
        Intent atuserintent = new Intent(this.outer$MyPagerAdapter$1$1.outer$MyPagerAdapter$1.adapter.fragment.getActivity(), AtUserActivity.class);
        this.outer$MyPagerAdapter$1$1.outer$MyPagerAdapter$1.adapter.fragment.startActivityForResult(atuserintent, 13);
    }
}

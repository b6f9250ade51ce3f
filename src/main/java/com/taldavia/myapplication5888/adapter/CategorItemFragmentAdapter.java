/*
 * Serves a list of prebuilt fragments to a ViewPager through FragmentStatePagerAdapter, which can
 * destroy pages out of range and restore their saved state later; getItem returns the list entry
 * at an index and getCount is the list size.
 */
package com.taldavia.myapplication5888.adapter;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class CategorItemFragmentAdapter extends FragmentStatePagerAdapter {

    public ArrayList<Fragment> categorItemFragmentList;


    public CategorItemFragmentAdapter(FragmentManager fm, ArrayList<Fragment> categorItemFragmentList){

        super(fm);
        this.categorItemFragmentList=categorItemFragmentList;
    }

    @Override
    public int getCount() {
        return categorItemFragmentList.size();
    }

    @Override
    public Fragment getItem(int i) {

        return categorItemFragmentList.get(i);
    }


}

/*
 * Pages a list of fragments with titles taken from a matching array, through
 * FragmentStatePagerAdapter. getItemPosition always returns POSITION_NONE, so every
 * notifyDataSetChanged recreates all pages. notifyList and notifyTitle only swap the references;
 * the caller must then call notifyDataSetChanged to show the new pages.
 */
package com.taldavia.myapplication5888.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class DynamicChildFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragmentList;

    /**
     * Indexed by page position, so it must have at least as many entries as fragmentList.
     */
    public String[] titles;

    public DynamicChildFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragmentList.get(i);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on each data change, so
        // replaced fragments are shown.
        return POSITION_NONE;
    }

    /**
     * Only swaps the list; nothing on screen changes until notifyDataSetChanged is called.
     */
    public void notifyList(List<Fragment> list) {
        fragmentList = list;
    }

    public void notifyTitle(String[] str) {
        titles = str;
    }
}

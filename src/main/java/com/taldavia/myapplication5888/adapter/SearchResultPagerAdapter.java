package com.taldavia.myapplication5888.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of a tabbed result screen (search results, a topic's posts and videos): one
 * fragment per tab, titled by the tab at the same index.
 */
public class SearchResultPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragmentList;
    public String[] titles;

    public SearchResultPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

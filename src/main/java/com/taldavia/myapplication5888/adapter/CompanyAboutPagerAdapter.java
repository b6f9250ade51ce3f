/*
 * Supplies a ViewPager with the fragments in the list given to the constructor, one page per list
 * entry, and labels each page from a fixed array of four titles using the same position index.
 */
package com.taldavia.myapplication5888.adapter;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import java.util.List;

//公司详情外层fragmentAdapter
public class CompanyAboutPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragmentList;
    /**
     * Position i takes titles[i], so tab titles follow the order of fragmentList.
     */
    public String[] titles = {"公司首页","招商产品","招商加盟","为您推荐"};
    public CompanyAboutPagerAdapter(FragmentManager fm, List<Fragment>fragmentList) {
        super(fm);
        this.fragmentList=fragmentList;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }


}

/*
 * Feeds a ViewPager with a list of fragments and a matching list of tab titles, where index i in
 * each list describes page i. The page count comes from the fragment list alone, so there must be
 * at least as many titles as fragments, or getPageTitle and getTabItemView fail on the extra
 * pages. addPager appends to both lists together and then notifies the pager.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.taldavia.myapplication5888.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyTabFragmentPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragmentList;
    public List<String> mTitles;

    public MyTabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] mTitles) {
        super(fm);
        this.fragmentList = fragmentList;
        if (mTitles == null) {
            this.mTitles = new ArrayList<>();
        } else {
            // The array is copied into a new ArrayList because Arrays.asList returns a fixed-size
            // list, and addPager would then throw UnsupportedOperationException on add.
            this.mTitles = new ArrayList<>(Arrays.asList(mTitles));
        }
    }

    public MyTabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm);
        this.fragmentList = fragmentList;
        if (titleList == null) {
            this.mTitles = new ArrayList<>();
        } else {
            // The given list is stored as is, not copied, so addPager also changes the caller's
            // list, as it does for fragmentList.
            this.mTitles = titleList;
        }
    }

    public void addPager(String title, Fragment fragment) {
        mTitles.add(title);
        fragmentList.add(fragment);
        // The notification comes after both lists have grown, so the new count and its title are
        // already in step.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    //这里返回对用户显示的标题
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    /**
     * 加载TabLayout的自定义标签视图
     * @param position 标签位置
     * @param context 上下文
     * @param count 显示的数量
     */
    public View getTabItemView(int position,Context context,int count){
        // Passing a null parent means the inflater does not apply the layout params of the
        // tab_text root.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_text, null);
        TextView textView= view.findViewById(R.id.tab_text);
        // Titles need at least three characters, or substring throws; for example, "Products" with
        // count 5 shows "Pro 5".
        textView.setText(mTitles.get(position).substring(0,3)+" "+count);
        return view;
    }
}

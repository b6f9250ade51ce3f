/*
 * Presents three swipeable fragment tabs for one member, with a tab strip bound to a ViewPager.
 * onCreate makes the status bar transparent, clears the launcher badge count, reads memberId and
 * the starting tab from the intent, and calls initFragment. initFragment builds the fragments in
 * title order and attaches the pager adapter once. It keeps the edit and search buttons visible
 * only while the second tab is selected, both at start and on every page change.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.MyTabFragmentPagerAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.view.fragment.MineVideoDynamicFragment;
import com.taldavia.myapplication5888.view.fragment.MineVideoLikeFragment;
import com.taldavia.myapplication5888.view.fragment.MineVideoZuopinFragment;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MineVideoActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.tab_indictor)
    public SlidingTabLayout tabIndictor;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * The order must match fragmentList, so each title labels the fragment added at the same
     * position: three titles for three fragments.
     */
    public String[] titles = {"作品", "动态", "喜欢"};
    public MyTabFragmentPagerAdapter myTabFragmentPagerAdapter;
    public List<Fragment> fragmentList = new ArrayList<>();
    /**
     * memberId defaults to -1 and index to 0 when the intent lacks them. index chooses which tab
     * is shown first.
     */
    public int memberId,index;
    @BindView(R.id.bar_search)
    public ImageView barSearch;
    @BindView(R.id.bar_edit)
    public TextView barEdit;
    @BindView(R.id.delete_all)
    public TextView deleteAll;
    @BindView(R.id.delete_some)
    public TextView deleteSome;
    @BindView(R.id.delete_line)
    public LinearLayout deleteLine;
    @BindView(R.id.main)
    public LinearLayout main;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_video;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this,true);
        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed rather than finish, so the activity's back handling
                // applies.
                MineVideoActivity.this.onBackPressed();
            }
        });

        // Clears the count shown on the launcher icon badge.
        ShortcutBadger.removeCount(this);

        barTitle.setText(getResources().getString(R.string.mine_video));
        tabIndictor.setIndicatorHeight(2);

        memberId = getIntent().getIntExtra("memberId", -1);
        index = getIntent().getIntExtra("index", 0);

        initFragment();

        ShortcutBadger.removeCount(this);
    }

    private void initFragment() {
        // Clearing first keeps a repeated call from adding a second set of three fragments.
        fragmentList.clear();
        //添加fragment
        MineVideoZuopinFragment zuopinFragment = MineVideoZuopinFragment.getInstance(memberId);
        MineVideoDynamicFragment dynamicFragment = MineVideoDynamicFragment.getInstance();
        MineVideoLikeFragment likeFragment = MineVideoLikeFragment.getInstance();

        fragmentList.add(zuopinFragment);
        fragmentList.add(dynamicFragment);
        fragmentList.add(likeFragment);

        if (fragmentList != null && fragmentList.size() > 0) {
            // The adapter is built on the first call only. A later call reuses it and just
            // notifies it of the rebuilt list.
            if (myTabFragmentPagerAdapter == null) {
                myTabFragmentPagerAdapter = new MyTabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
                viewPager.setAdapter(myTabFragmentPagerAdapter);

                tabIndictor.setViewPager(viewPager);
                // Opens on the requested tab. For example, start(context, id, 2) opens on the
                // third fragment.
                tabIndictor.setCurrentTab(index);

                // The page listener is attached only below, after the starting tab is set, so the
                // buttons for that tab are set here by hand. Index 1 shows them, while 0 or 2
                // hides them.
                if (index == 1){
                    barEdit.setVisibility(View.VISIBLE);
                    barSearch.setVisibility(View.VISIBLE);
                }else {
                    barEdit.setVisibility(View.GONE);
                    barSearch.setVisibility(View.GONE);
                }
            } else {
                myTabFragmentPagerAdapter.notifyDataSetChanged();
            }

            // This listener is attached on every call of initFragment and replaces any earlier
            // one.
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Position 1 is the second fragment, the one made by
                    // MineVideoDynamicFragment.getInstance.
                    if (position == 1){
                        barEdit.setVisibility(View.VISIBLE);
                        barSearch.setVisibility(View.VISIBLE);
                    }else {
                        barEdit.setVisibility(View.GONE);
                        barSearch.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

    }

    /**
     * index is the position of the tab to open first, in fragmentList order.
     */
    public static void start(Context context, int memberId,int index) {
        Intent intent = new Intent(context, MineVideoActivity.class);
        intent.putExtra("memberId", memberId);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

}

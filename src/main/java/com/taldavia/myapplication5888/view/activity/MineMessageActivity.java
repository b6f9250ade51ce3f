/*
 * Hosts three message tabs in a ViewPager driven by a sliding tab strip. onCreate makes the status
 * bar transparent, sets up the title bar and calls initFragment. initFragment builds the three
 * fragments and attaches them through a pager adapter together with the titles array.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.MyTabFragmentPagerAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.view.fragment.ChatListFragment;
import com.taldavia.myapplication5888.view.fragment.MineMessageCommentFragment;
import com.taldavia.myapplication5888.view.fragment.MineMessageFavoriteFragment;

import java.util.ArrayList;
import java.util.List;

public class MineMessageActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;

    @BindView(R.id.tab_indictor)
    public SlidingTabLayout tabIndictor;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    /**
     * Tab titles matched to fragmentList by index. The order here must match the order in which
     * initFragment adds the fragments.
     */
    public String[] titles = {"消息", "赞", "评论"};
    public List<Fragment> fragmentList = new ArrayList<>();
    public MyTabFragmentPagerAdapter myTabFragmentPagerAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, MineMessageActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this,true);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barTitle.setText("我的消息");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initFragment();
    }

    private void initFragment() {
        // Clearing first keeps a repeated call from leaving six or more pages in the list.
        fragmentList.clear();
        MineMessageFavoriteFragment mineMessageFavoriteFragment = MineMessageFavoriteFragment.start();
        ChatListFragment chatListFragment = ChatListFragment.start();
        MineMessageCommentFragment mineMessageCommentFragment = MineMessageCommentFragment.start();
        // The add order, not the creation order, decides the tabs: chat list first, then
        // favourites, then comments, matching the three titles in turn.
        fragmentList.add(chatListFragment);
        fragmentList.add(mineMessageFavoriteFragment);
        fragmentList.add(mineMessageCommentFragment);
        if (fragmentList != null && fragmentList.size() > 0) {
            // The adapter and tab strip are wired once. Any later call only notifies the existing
            // adapter about the rebuilt list.
            if (myTabFragmentPagerAdapter == null) {
                myTabFragmentPagerAdapter = new MyTabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
                viewPager.setAdapter(myTabFragmentPagerAdapter);
                tabIndictor.setViewPager(viewPager);
                // Selects the first tab, the chat list, explicitly after the strip is attached to
                // the pager.
                tabIndictor.setCurrentTab(0);
            } else {
                myTabFragmentPagerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_message;
    }
}

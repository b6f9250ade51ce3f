/*
 * Builds a two-page ViewPager, follows first and fans second, with each fragment created for the
 * userId from the intent. It ties the pager to a SlidingTabLayout whose titles carry the counts
 * passed to start. Every value arrives as an intent extra written by start, and a missing extra
 * reads as 0. The tab chosen by type is selected once the pager is attached.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.MyTabFragmentPagerAdapter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.view.fragment.FensFragment;
import com.taldavia.myapplication5888.view.fragment.FocusFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A member's follows and fans, two tabs over FocusFragment and FensFragment. type picks the
 * starting tab (0 follows, 1 fans); the counts the caller already has go in the tab titles; from
 * tells where it was opened (0 the Mine tab, 1 another member's page).
 */
public class FensAndFocusActivity extends BaseActivity {

    public ImageView barBack;
    public TextView barTitle;
    public SlidingTabLayout tabIndictor;
    public ViewPager viewPager;

    public int type;
    public int userId;
    public int from;
    /**
     * Index 0 holds the follows page and index 1 the fans page, which lets type serve directly as
     * the tab index.
     */
    public List<Fragment> fragmentList = new ArrayList<>();

    public static void start(Context context, int type, int userId, int focusCount, int fensCount, int from) {
        Intent intent = new Intent(context, FensAndFocusActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("userId", userId);
        intent.putExtra("focusCount", focusCount);
        intent.putExtra("fensCount", fensCount);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fens_and_focus;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        barBack = findViewById(R.id.bar_back);
        barTitle = findViewById(R.id.bar_title);
        tabIndictor = findViewById(R.id.tab_indictor);
        viewPager = findViewById(R.id.view_pager);
        type = getIntent().getIntExtra("type", 0);
        userId = getIntent().getIntExtra("userId", 0);
        from = getIntent().getIntExtra("from", 0);
        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The counts are fixed at launch: for example, focusCount 12 makes the first title end in
        // 12, and this screen sets the titles only here.
        String[] titles = new String[]{"关注 " + getIntent().getIntExtra("focusCount", 0),
                "粉丝 " + getIntent().getIntExtra("fensCount", 0)};
        fragmentList.add(FocusFragment.getInstance(userId));
        fragmentList.add(FensFragment.getInstance(userId));
        viewPager.setAdapter(new MyTabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles));
        tabIndictor.setViewPager(viewPager);
        // This call comes after setViewPager, so the tab row already holds both tabs when type
        // picks one.
        tabIndictor.setCurrentTab(type);
    }
}

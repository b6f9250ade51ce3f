/*
 * Shows the user's favorites, questions and answers as three swipeable tabs. start launches the
 * screen with an "index" extra. onCreate then runs initView, which reads that index and sets up
 * the back button and title, before initFagment, which builds the three fragments, wires the pager
 * to the sliding tab strip and opens the tab at that index. The order matters because the tab is
 * selected from the index field.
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
import com.taldavia.myapplication5888.view.fragment.MineAnswerFragment;
import com.taldavia.myapplication5888.view.fragment.MineFavoriteFragment;
import com.taldavia.myapplication5888.view.fragment.MineQuestionFragment;

import java.util.ArrayList;
import java.util.List;

public class MineAnswerActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.tab_indictor)
    public SlidingTabLayout tabIndictor;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    public int index;


    /**
     * Tab titles (favorites, questions, answers) must stay in the same order as the fragments
     * added in initFagment.
     */
    public String[] titles = new String[]{"收藏", "提问", "回答"};
    public List<Fragment> fragmentSparseArray = new ArrayList<>();
    public MyTabFragmentPagerAdapter myFragmentPagerAdater;
    /**
     * index picks the initially selected tab: 0 is favorites, 1 questions and 2 answers.
     */
    public static void start(Context context, int index) {

        Intent intent = new Intent(context, MineAnswerActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);

    }


    private void initFagment() {
        // Clearing first keeps a repeat call from doubling the tabs.
        fragmentSparseArray.clear();

        MineFavoriteFragment favoriteFragment = MineFavoriteFragment.start(this, 0);
        MineQuestionFragment questionFragment = MineQuestionFragment.start(this, 1);
        MineAnswerFragment answerFragment = MineAnswerFragment.start(this, 2);


        fragmentSparseArray .add(favoriteFragment);
        fragmentSparseArray.add(questionFragment);
        fragmentSparseArray.add(answerFragment);


        if (fragmentSparseArray != null && fragmentSparseArray.size() > 0) {

            // The adapter is created only once; any later call just refreshes it over the rebuilt
            // list.
            if (myFragmentPagerAdater == null) {
                myFragmentPagerAdater = new MyTabFragmentPagerAdapter(getSupportFragmentManager(), fragmentSparseArray, titles);
                viewPager.setAdapter(myFragmentPagerAdater);
                tabIndictor.setViewPager(viewPager);
                tabIndictor.setCurrentTab(index);

            } else {
                myFragmentPagerAdater.notifyDataSetChanged();
            }

        }

    }

    private void initView() {

        // Defaults to 0, the favorites tab, when the caller passes no index.
        index = getIntent().getIntExtra("index", 0);

        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        barTitle.setVisibility(View.VISIBLE);
        barTitle.setText(getResources().getString(R.string.mine_answer));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_answer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(MineAnswerActivity.this, true);
        initView();
        initFagment();
    }
}

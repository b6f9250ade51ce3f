/*
 * Shows one topic: a header with its name, creator, discussion count and background image, above
 * two tabs whose pages are built from the topic id. onCreate reads topicId from the intent and
 * builds the tab fragments. It fetches the topic details only when an id was passed; getData hands
 * a non-null result to showData, which fills the header. The search box opens search and the
 * cancel text closes the screen.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.SearchResultPagerAdapter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.TopicDetailBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.view.fragment.TopicDynamicFragment;
import com.taldavia.myapplication5888.view.fragment.TopicVideoFragment;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailActivity extends BaseActivity {


    @BindView(R.id.search_edit)
    public RelativeLayout searchEdit;
    @BindView(R.id.cacle)
    public TextView cacle;
    @BindView(R.id.topic_ima)
    public ImageView topicIma;
    @BindView(R.id.topic_name)
    public TextView topicName;
    @BindView(R.id.author_comment_num)
    public TextView authorCommentNum;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.tab_indictor)
    public SlidingTabLayout tabIndictor;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Stays -1 when the intent carries no topicId. The fragments are still built with that value,
     * but no detail request is made.
     */
    public int topicId = -1;
    /**
     * Titles pair with fragmentList by index: the dynamic list first, the video list second.
     */
    public String[] titles = {"动态", "视频"};
    public List<Fragment> fragmentList = new ArrayList<>();
    public SearchResultPagerAdapter searchResultPagerAdapter;

    private void getData() {
        //根据话题id获取话题详情
        RemoteRepository.getInstance()
                .getTopicDetail(topicId)
                .subscribe(new DefaultDisposableSubscriber<TopicDetailBean>() {

                    @Override
                    public void success(TopicDetailBean topicDetailBean) {
                        // Only a non-null result reaches showData; a null one leaves the header as
                        // laid out.
                        TopicDetailBean.ResultBean resultBean = topicDetailBean.getResult();
                        if (resultBean != null) {
                            showData(resultBean);
                        }

                    }
                });
    }

    public static void start(Context context, int topicId) {
        context.startActivity(new Intent(context, TopicDetailActivity.class).putExtra("topicId", topicId));
    }

    //初始化fragment
    private void initFragment() {
        // Cleared first, so a repeated call rebuilds the list with two pages instead of four.
        fragmentList.clear();

        TopicDynamicFragment topicDynamicFragment = TopicDynamicFragment.start(topicId);
        TopicVideoFragment topicVideoFragment = TopicVideoFragment.start(topicId);

        fragmentList.add(topicDynamicFragment);
        fragmentList.add(topicVideoFragment);


        if (fragmentList != null && fragmentList.size() > 0) {
            if (searchResultPagerAdapter == null) {
                searchResultPagerAdapter = new SearchResultPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
                viewPager.setAdapter(searchResultPagerAdapter);
            } else {
                searchResultPagerAdapter.notifyDataSetChanged();
            }

            // The tab strip is attached only after the pager has its adapter, and tab 0, the
            // dynamic list, is selected.
            tabIndictor.setViewPager(viewPager);
            tabIndictor.setCurrentTab(0);
        }
    }

    private void showData(TopicDetailBean.ResultBean resultBean) {


        String addUserName = resultBean.getAddUserName();
        int talksCount = resultBean.getTalksCount();
        String name = resultBean.getName();
        String backGroundPicture = resultBean.getBackGroundPicture();

        if (!TextUtils.isEmpty(name)) {
            // A name like Travel shows as #Travel#. An empty or null name leaves the header text
            // as laid out.
            topicName.setText("#"+name+"#");
        }

        // talksCount is always shown; the creator prefix is added only when a creator name is
        // present. With one, the line reads 创建者: plus the name, two spaces, then 讨论数:12; without
        // one it reads just 讨论数:12.
        if (!TextUtils.isEmpty(addUserName)) {
            authorCommentNum.setText("创建者:" + addUserName + "  " + "讨论数:" + talksCount);
        } else {
            authorCommentNum.setText("讨论数:" + talksCount);
        }


        // Without a picture URL the image view keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(backGroundPicture)) {
            GlideUtil.loadImage(this, backGroundPicture, topicIma);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        topicId = getIntent()
                .getIntExtra("topicId", -1);

        // Fragments are built before the details arrive, since they need only the id and none of
        // the fetched data.
        initFragment();

        if (topicId != -1) {
            getData();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_detail;
    }



    @OnClick({R.id.search_edit, R.id.cacle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_edit:
                SearchActivity.start(this, 0);
                break;

            case R.id.cacle:
                finish();
                break;


        }
    }
}

/*
 * Sets up a per-user page that reads a user id from its arguments and a category id from shared
 * preferences, then installs pull-to-refresh and pull-up load-more on the refresh layout. Both
 * gestures only adjust the page counter and close their indicator at once. The no-data view is
 * made visible on start, and time on the page is reported to analytics between onResume and
 * onPause.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.VideoListAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserNewsFragment extends BaseFragment {
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    public int userId;
    public int page = 1;
    public VideoListAdapter videoListAdapter;
    public HashMap<String, Object> paramsMap = new HashMap<>();
    public List<VideoListBean.ResultBean.ListBean> dataList = new ArrayList<>();
    public int categoryIteam;

    /**
     * Stores the id in the arguments bundle, so initView can read it back even after the system
     * recreates the fragment.
     */
    public static UserNewsFragment getInstance(int id) {
        UserNewsFragment userNewsFragment = new UserNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userId",id);
        userNewsFragment.setArguments(bundle);
        return userNewsFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_video;
    }

    @Override
    public void initView() {
        // Falls back to -1 when the arguments carry no "userId" key.
        userId = getArguments().getInt("userId",-1);
        categoryIteam = SPUtil.getInstance().getInt("CATEGORIES_ID");
        initRefresh();
        noDataView.setVisibility(View.VISIBLE);
    }
    private void initRefresh() {
        // Automatic load-more on reaching the end is off, so onLoadMore fires only on an explicit
        // pull-up.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counts up by one per pull-up, for example 1 to 2 to 3, until a refresh
                // puts it back to 1.
                page++;
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0F);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart under the same "USER_NEWS" name in onResume, so the analytics
        // library can measure the time spent on this page.
        MobclickAgent.onPageEnd("USER_NEWS");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("USER_NEWS");
    }
}

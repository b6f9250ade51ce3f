/*
 * Shows a paged, pull-to-refresh list of entries filtered by one member id and a category id read
 * from SPUtil. onCreate reads both ids, sets up the title bar, installs the refresh and load-more
 * listeners and requests page 1. Each request goes through getData, whose subscriber passes
 * results to showUserDynamicData and then ends whichever animation isRefersh or isLoadMore marks.
 * The page field is shared by every step: it shapes the query, decides whether results replace or
 * extend userDynamicList, and decides what an empty answer means.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.DynamicListAdapter;
import com.taldavia.myapplication5888.adapter.UserDynamicListAdapter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.DynamicListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineSendActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * page is 1-based and is read by the query, the list merge and the empty-result branch.
     * pageSize stays 15 for every request, and memberId comes from the launching intent.
     */
    public int page = 1,pageSize = 15,memberId;
    /**
     * These flags mark which gesture started the pending request, so its response ends only that
     * animation. Each flag is reset once it has been handled.
     */
    public boolean isLoadMore, isRefersh;
    public int categoryItemId;

    public UserDynamicListAdapter userDynamicListAdapter;
    /**
     * This list holds every loaded item across pages: page 1 replaces its contents and later pages
     * append to it.
     */
    public List<DynamicListBean.ResultBean> userDynamicList = new ArrayList<>();
    public DynamicListAdapter dynamicListAdapter;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_send;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // start puts this extra; without it, the filter uses member 0.
        memberId = getIntent().getIntExtra("memberId", 0);
        categoryItemId = SPUtil.getInstance().getInt("CATEGORIES_ID");

        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        barBack.setVisibility(View.VISIBLE);

        barTitle.setText("我的商圈");
        barTitle.setVisibility(View.VISIBLE);

        initRefresh();

        // The first load runs with page 1 and neither flag set, so its response stops no
        // animation.
        getData();

    }

    /**
     * Builds the query from the current page and ids, then subscribes. page is read both when the
     * query is built and again when the response is merged.
     */
    private void getData() {
        HashMap<String, Object> queryListMap = new HashMap<>();
        // Example: memberId 5 and category 3 give the filter "MemberId==5,categoryIteam==3".
        queryListMap.put("Filters", "MemberId==" + memberId + ",categoryIteam==" + categoryItemId);
        queryListMap.put("sorts", "-AddTime");
        queryListMap.put("Page", page);
        queryListMap.put("PageSize", pageSize);

        RemoteRepository.getInstance()
                .getDynamicList(queryListMap)
                .subscribe(new DefaultDisposableSubscriber<DynamicListBean>(this,page == 1) {
                    @Override
                    public void success(DynamicListBean dynamicListBean) {
                        // A null body still falls through to the flag checks below, so a running
                        // animation is stopped either way.
                        if (dynamicListBean != null) {
                            showUserDynamicData(dynamicListBean.getResult());
                        }

                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                        }
                        if (isRefersh) {
                            refreshLayout.finishRefresh();
                            isRefersh = false;
                        }
                    }

                    @Override
                    public void failure(String message) {
                        super.failure(message);
                        if (isLoadMore) {
                            page--;
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                        }
                        // A failed refresh leaves page at 1 and keeps the current rows on screen.
                        if (isRefersh) {
                            refreshLayout.finishRefresh();
                            isRefersh = false;
                        }
                    }
                });
    }


    private void initRefresh() {
        //上拉加载下拉刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The request starts one second after the pull. isRefersh is set only then, so the
                // header stays up for at least that second.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MineSendActivity.this.isRefersh = true;
                        // Resetting page to 1 makes the response replace the list instead of
                        // appending to it.
                        page = 1;
                        getData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page moves forward before the request and moves back if the request fails.
                isLoadMore = true;
                page++;
                getData();
            }
        });
        //设置Header 为 Classics样式
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //设置 Header 高度 dp
        refreshLayout.setHeaderHeight(110.0f);
    }

    /**
     * Merges one page into userDynamicList and switches between the list and the empty view.
     * Example: page 2 returning 15 items after a first page of 15 leaves 30 items in the list.
     */
    private void showUserDynamicData(List<DynamicListBean.ResultBean> dynamicListBean) {
        if (dynamicListBean != null && dynamicListBean.size() > 0) {
            recycleView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            if (page == 1) {
                userDynamicList.clear();
                userDynamicList.addAll(dynamicListBean);
            } else {
                userDynamicList.addAll(dynamicListBean);
            }
            if (userDynamicList != null && userDynamicList.size() > 0) {
                // The adapter and layout manager are set up only on the first non-empty page.
                // Later pages change the same list object and just notify the adapter.
                if (dynamicListAdapter == null) {
                    dynamicListAdapter = new DynamicListAdapter(this, userDynamicList);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(dynamicListAdapter);
                } else {
                    dynamicListAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // An empty answer on page 1 shows the empty view. On a later page it only shows a
            // toast and keeps the existing rows visible.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            }else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /**
     * Launches this screen for the member whose entries are listed; onCreate reads the same
     * "memberId" key.
     */
    public static void start(Context context,int memberId) {
        Intent intent = new Intent(context, MineSendActivity.class);
        intent.putExtra("memberId",memberId);
        context.startActivity(intent);
    }
}

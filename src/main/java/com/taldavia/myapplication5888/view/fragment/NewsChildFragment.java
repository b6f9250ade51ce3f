/*
 * Shows a paged news list for one remote category in a RecyclerView inside a pull-to-refresh
 * layout, with an empty-state view when the first page returns nothing. start stores the category
 * id in the arguments, and initView reads it with a stored category item id, registers for events,
 * hides the banner, wires the gestures and loads page 1. getData sends page and both ids, and its
 * subscriber closes the running animation and hands the news list to showData, which replaces or
 * appends to dataList. An item click opens the detail screen and remembers the position, so a
 * later Message event can raise that item's hit count.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.NewsListAdapter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.NewNewsListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.consultingservice.ConsultingDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.zhouwei.mzbanner.MZBannerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class NewsChildFragment extends BaseFragment {
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.no_data_text)
    public TextView noDataText;

    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    @BindView(R.id.banner_view)
    public MZBannerView bannerView;


    /**
     * These flags tell the request callbacks which animation, refresh or load-more, to finish.
     */
    public boolean isRefresh;
    public boolean isLoadMore;

    /**
     * Sent as "Page"; the value 1 makes showData replace dataList instead of appending to it.
     */
    public int page = 1;
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * The same list instance is handed to the adapter, so showData changes it in place and then
     * notifies.
     */
    public ArrayList<NewNewsListBean.ResultBean.NewsListBean> dataList = new ArrayList<>();
    public NewsListAdapter newsListAdapter;


    /**
     * Position of the last clicked item; addSeeCnt increments the hit count at this index.
     */
    public int index;

    /**
     * True from an item click in this tab until the next Message event is handled.
     */
    private boolean openedHere;


    public String remoteCategoryId;
    public int categoryIteam = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_child;
    }


    @SuppressLint("CheckResult")
    private void getData() {
        // The map is reused across requests, so it is cleared and refilled with the four current
        // values each time.
        paramsMap.clear();
        paramsMap.put("remoteCategoryId", remoteCategoryId);
        paramsMap.put("categoryIteamID", categoryIteam);
        paramsMap.put("Sorts", "-id");
        paramsMap.put("Page", page);

        RemoteRepository.getInstance().getNewsList(paramsMap).subscribeWith(new DefaultDisposableSubscriber<NewNewsListBean>() {
            @Override
            public void failure(String message) {
                super.failure(message);
                // A failed load-more steps page back, so if page 3 fails it returns to 2 and the
                // next load-more asks for 3 again.
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                    page--;
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void success(NewNewsListBean newNewsListBean) {
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }

                // If the body, its result or its news list is null, the views and dataList stay as
                // they were.
                if (newNewsListBean != null && newNewsListBean.getResult() != null && newNewsListBean.getResult().getNewsList() != null) {
                    noDataView.setVisibility(View.GONE);
                    recycleView.setVisibility(View.VISIBLE);
                    showData(newNewsListBean.getResult().getNewsList());
                }
            }
        });
    }

    private void initRefersh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before getData, which reads it when it builds the parameters.
                page++;
                getData();
                isLoadMore = true;
                isRefresh = false;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The request waits 1000 ms on the layout's handler; page is reset to 1 only when
                // that delayed task runs.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getData();
                        isLoadMore = false;
                        isRefresh = true;
                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110f);
    }

    /**
     * The id is stored under "remoteCategoryId", which initView reads back.
     */
    public static NewsChildFragment start(String remoteCategoryId) {
        NewsChildFragment newsChildFragment = new NewsChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("remoteCategoryId", remoteCategoryId);
        newsChildFragment.setArguments(bundle);
        return newsChildFragment;
    }

    /**
     * Reacts only to messages containing "look_news_add_" while openedHere is set, so other
     * instances of this tab ignore the event, and resetting the flag makes each click count once.
     */
    @Subscribe
    public void addSeeCnt(Message message) {
        message.getStr();
        if (message.getStr().contains("look_news_add_") && openedHere) {
            openedHere = false;
            LogUtil.e("jiji==", "44444444");
            if (dataList != null && newsListAdapter != null) {
                // The clicked item's hits go up by one, e.g. from 10 to 11, and the whole list is
                // redrawn.
                dataList.get(index).setHits(dataList.get(index).getHits() + 1);
                newsListAdapter.notifyDataSetChanged();
            }
        }
    }

    private void showData(List<NewNewsListBean.ResultBean.NewsListBean> newsList) {

        if (newsList != null && newsList.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // On page 1 the list is replaced, so a refresh that returns 15 items leaves 15 rows
            // however many were loaded before.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(newsList);
            } else {
                dataList.addAll(newsList);
            }
            if (dataList != null && dataList.size() > 0) {
                // The adapter and layout manager are created over dataList once per view. Later
                // loads change that same list and only notify the adapter.
                if (newsListAdapter == null || recycleView.getAdapter() != newsListAdapter) {
                    newsListAdapter = new NewsListAdapter(context, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(newsListAdapter);
                } else {
                    newsListAdapter.notifyDataSetChanged();
                }
                // The listener is set again after every load; it reads dataList at click time, so
                // positions match the current rows.
                newsListAdapter.setOnItemClickListener(new NewsListAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        index = position;
                        openedHere = true;
                        NewNewsListBean.ResultBean.NewsListBean newsListBean = dataList.get(position);
                        // Opens the detail screen with the clicked item's category id, id,
                        // category item id and title.
                        ConsultingDetailActivity.start(context, newsListBean.getRemoteCategoryId(),
                                newsListBean.getId(), newsListBean.getCategoryIteamId(),
                                dataList.get(position).getTitle());
                    }
                });
            }
        } else {
            // An empty first page shows the empty view and the toast "No data yet!", while an
            // empty later page only toasts "No more data!" and keeps the rows already shown.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
                ToastUtil.showToast("暂无数据！");
            } else {
                ToastUtil.showToast("没有更多数据了！");
            }
        }

    }


    @Override
    public void initView() {
        remoteCategoryId = getArguments().getString("remoteCategoryId");
        // Read once per view; the value goes into every request and into the analytics page key.
        categoryIteam = SPUtil.getInstance().getInt("CATEGORIES_ID");
        // Registered here, once per instance, and unregistered in onDestroy.
        BaseActivity.registerEventBus(this);

        // The banner stays hidden because this tab never fills it.
        bannerView.setVisibility(View.GONE);
        initRefersh();

        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The analytics page key joins both ids, e.g. item id 5 and category "abc" give
        // "NEWS5abc"; onResume starts the same key.
        MobclickAgent.onPageEnd("NEWS" + categoryIteam + remoteCategoryId);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("NEWS" + categoryIteam + remoteCategoryId);
    }
}

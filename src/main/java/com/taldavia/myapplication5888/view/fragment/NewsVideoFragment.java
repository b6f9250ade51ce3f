/*
 * Shows a paged list of videos for the saved category in a two-column staggered grid, with
 * pull-to-refresh and load more. getData sends the current page with a fixed sort and a page size
 * of 10. Its callbacks finish the active indicator and hand the body to showVideoListData. That
 * method broadcasts the page as JSON on the event bus, replaces or appends items, and either
 * builds the adapter and grid or notifies the inserted range. A "home_vieo_loadmore" event bus
 * message can also trigger load more. Clicking an item opens ScreenPlayerActivity with the whole
 * list and the clicked position.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.gson.Gson;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.HomeVideoAdapter;
import com.taldavia.myapplication5888.album.widget.recyclerview.SpaceGridItemDecoration;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.ScreenPlayerActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 视频列表
 */
public class NewsVideoFragment extends BaseFragment {
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Reused for each request and cleared before it is filled.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * One-based page: load more and the load-more message raise it, refresh sets it to 1, and a
     * failed load more lowers it.
     */
    public int page = 1;
    /**
     * Mark which indicator the callbacks must finish; the first load and the message-driven load
     * leave them unchanged.
     */
    public boolean isLoadmore = false;
    public boolean isRefresh = false;
    public List<VideoListBean.ResultBean.ListBean> dataList = new ArrayList<>();
    public HomeVideoAdapter homeVideoAdapter;
    public StaggeredGridLayoutManager layoutManager;
    /**
     * Size of dataList before the latest page was appended, used as the first inserted position.
     */
    public int start;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_video_child;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy.
        BaseActivity.registerEventBus(this);
        initRefrash();
        getData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void eventData(Message message) {
        String str = message.getStr();
        if (!TextUtils.isEmpty(str)) {
            // Only this exact text, ignoring case, triggers loading; other messages do nothing
            // here, including the JSON pages this fragment posts itself.
            if (str.equalsIgnoreCase("home_vieo_loadmore")) {
                page++;
                getData();
            }
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        hashMap.clear();
        // The category id is read from SPUtil on each request, so a change there takes effect on
        // the next page or refresh.
        hashMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        hashMap.put("Sorts", "-SeeCnt,-AddTime");
        hashMap.put("Page", page);
        hashMap.put("PageSize", 10);
        RemoteRepository.getInstance().getHomeVideoList(hashMap).subscribeWith(new DefaultDisposableSubscriber<VideoListBean>() {
            @Override
            public void success(VideoListBean data) {
                if (isLoadmore) {
                    refreshLayout.finishLoadMore();
                }

                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
                if (data.getStatusCode() != 200 || data == null) {
                    return;
                }
                showVideoListData(data);

            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                if (isLoadmore) {
                    refreshLayout.finishLoadMore();
                    // Undoes the increment so the next load more requests the same page again.
                    page--;
                }

                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isLoadmore) {
                    refreshLayout.finishLoadMore();
                }

                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    private void initRefrash() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before getData so the request carries the next page.
                page++;
                getData();
                isLoadmore = true;
                isRefresh = false;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Waits 1000 ms, then reloads from page 1.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getData();
                        isRefresh = true;
                        isLoadmore = false;
                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110f);
    }

    /**
     * 显示视频数据
     */
    private void showVideoListData(VideoListBean data) {
        Message message = new Message();
        // Example: on page 2 the message is the body's JSON followed by "page=2"; it is posted
        // before the empty check, so empty pages are broadcast too.
        message.setStr(new Gson().toJson(data) + "page=" + page);
        EventBus.getDefault().post(message);
        // An empty page 1 switches to the no-data view with white text; an empty later page only
        // shows a toast.
        if (data.getResult() == null || data.getResult().getList() == null || data.getResult().getList().size() <= 0) {
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
                noDataText.setTextColor(getResources().getColor(R.color.white));
                ToastUtil.showToast(getResources().getString(R.string.no_data));
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }

            return;
        }

        noDataView.setVisibility(View.GONE);
        recycleView.setVisibility(View.VISIBLE);
        List<VideoListBean.ResultBean.ListBean> list = data.getResult().getList();

        if (page == 1) {
            dataList.clear();
            dataList.addAll(list);
        } else {
            // Example: with 10 items shown and 10 new ones, start is 10 and items 10 to 19 are
            // reported as inserted.
            start = dataList.size();
            dataList.addAll(list);

        }

        if (dataList == null || dataList.size() <= 0) {
            return;
        }

        // The adapter, grid manager, scroll listener, spacing decoration and null animator are set
        // up together, on the first page with data or when the recycler view no longer holds this
        // adapter.
        if (homeVideoAdapter == null || recycleView.getAdapter() != homeVideoAdapter) {
            homeVideoAdapter = new HomeVideoAdapter(context, dataList);
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            // With gap handling off, the scroll listener below invalidates span assignments on
            // each scroll state change so items are placed into columns again.
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

            recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    layoutManager.invalidateSpanAssignments();
                }
            });
            recycleView.addItemDecoration(new SpaceGridItemDecoration(8));
            // Without an item animator, inserted items appear without animation.
            recycleView.setItemAnimator(null);
            recycleView.setLayoutManager(layoutManager);
            recycleView.setAdapter(homeVideoAdapter);
        } else {
            if (page == 1) {
                // Page 1 replaced the whole list, so the full data set is reported changed; later
                // pages report only the appended range.
                homeVideoAdapter.notifyDataSetChanged();
            } else {
                homeVideoAdapter.notifyItemRangeInserted(start, list.size());
            }

        }
        // Set again after every page with data, replacing the listener; the activity receives the
        // shared dataList, the clicked position and 0.
        homeVideoAdapter.setOnItemClickListener(new HomeVideoAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                ScreenPlayerActivity.start(context, dataList, position, 0);

            }
        });
    }


}

/*
 * Shows a topic's short videos as a three-column grid, paged with pull-to-refresh and manual
 * load-more. start stores the topic id, and initView reads it and wires up the refresh layout,
 * while the first request waits for loadData. getData rebuilds hashMap from topicId and page and
 * keeps the live subscriber in videoSubscriber, which is disposed by both the next request and
 * onDestroyView. showData writes the reply into dataList, replacing it on page 1 and appending
 * otherwise, and switches the empty view on or off.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.UserVideoListAdapter;
import com.taldavia.myapplication5888.album.widget.recyclerview.SpaceGridItemDecoration;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.ScreenPlayerActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 话题页-视频fragment
 * **/
public class TopicVideoFragment extends BaseFragment {

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public UserVideoListAdapter videoListAdapter;
    /**
     * Set only from the arguments in initView.
     */
    public int topicId;
    public int page = 1;
    public int pageSize = 10;
    public HashMap<String, Object> hashMap = new HashMap<>();
    public List<VideoListBean.ResultBean.ListBean> dataList = new ArrayList<>();
    /**
     * Subscriber of the most recent request; null before the first request and after
     * onDestroyView.
     */
    private DefaultDisposableSubscriber<VideoListBean> videoSubscriber;


    public static TopicVideoFragment start(int topicId) {
        TopicVideoFragment fragment = new TopicVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("topicId", topicId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.refresh_recycle_normal_view;
    }

    @Override
    public void initView() {
        topicId = getArguments().getInt("topicId");
        // Unlike the dynamic tab, the first request is not started here but in loadData.
        initRefresh();
    }

    @Override
    public void loadData() {
        super.loadData();
        getData();
    }

    private void getData() {
        hashMap.clear();
        // Example: topicId 7 gives "shortvideotopicid==7".
        hashMap.put("Filters", "shortvideotopicid==" + topicId);
        hashMap.put("page", page);
        hashMap.put("pagesize", pageSize);
        // Disposing the previous subscriber first leaves only the newest request live, so a late
        // reply for an earlier page cannot reach showData after page has moved on.
        if (videoSubscriber != null) {
            videoSubscriber.dispose();
        }
        videoSubscriber = new DefaultDisposableSubscriber<VideoListBean>() {
                    @Override
                    public void success(VideoListBean videoListBean) {
                        showData(videoListBean);
                    }
                };
        RemoteRepository.getInstance().getHomeVideoList(hashMap).subscribe(videoSubscriber);
    }

    @Override
    public void onDestroyView() {
        // showData touches noDataView and recycleView without null checks, so the pending
        // subscriber is disposed before the views are torn down; setting it to null keeps a later
        // getData from disposing it a second time.
        if (videoSubscriber != null) {
            videoSubscriber.dispose();
            videoSubscriber = null;
        }
        super.onDestroyView();
    }

    private void initRefresh() {
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so the reply is appended. An empty reply steps page
                // back.
                page++;
                getData();
                // Finished right after the request starts, not when its reply arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0F);
    }

    private void showData(VideoListBean videoListBean) {
        // result, its list and the list's size are checked in turn, and a null or empty value at
        // any step counts as no data.
        if (videoListBean.getResult() != null && videoListBean.getResult().getList() != null && videoListBean.getResult().getList().size() > 0) {
            noDataView.setVisibility(View.GONE);
            if (page == 1) {
                dataList.clear();
                dataList.addAll(videoListBean.getResult().getList());
            } else {
                dataList.addAll(videoListBean.getResult().getList());
            }
            if (dataList != null && dataList.size() > 0) {
                // The layout manager, the spacing decoration and the adapter are attached only
                // along with the first adapter; calling addItemDecoration again on later pages
                // would stack the spacing.
                if (videoListAdapter == null) {
                    videoListAdapter = new UserVideoListAdapter(context, dataList);
                    recycleView.setLayoutManager(new GridLayoutManager(context, 3));
                    recycleView.addItemDecoration(new SpaceGridItemDecoration(2));
                    recycleView.setAdapter(videoListAdapter);
                } else {
                    videoListAdapter.notifyDataSetChanged();
                }
                videoListAdapter.setOnItemClickListener(new UserVideoListAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        // The player gets the whole list and the tapped position, both read at
                        // click time.
                        ScreenPlayerActivity.start(context, dataList, position, 1);
                    }
                });
            }
        } else {
            // On page 1 the old items are cleared and the adapter is notified, so stale videos
            // vanish behind the empty view; the grid's own visibility is left unchanged.
            if (page == 1) {
                dataList.clear();
                if (videoListAdapter != null) {
                    videoListAdapter.notifyDataSetChanged();
                }
                noDataView.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                page--;
            }
        }
    }
}

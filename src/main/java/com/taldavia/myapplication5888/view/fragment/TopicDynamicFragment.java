/*
 * Shows the short posts tagged with one topic as a paged vertical list with pull-to-refresh and
 * manual load-more. start packs the topic id into the arguments, and initView reads it back, sets
 * up the refresh layout and fires the first request at once. getData rebuilds the shared hashMap
 * from topicId and the current page, and hands the reply to showData. showData replaces dataList
 * on page 1, appends on later pages and switches between the list and the empty view. page is the
 * shared cursor: the refresh handlers set it before the request, and showData reads it when the
 * reply lands.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.DynamicListAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.DynamicListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.DynamicDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 话题页-动态fragment
 * **/
public class TopicDynamicFragment extends BaseFragment{
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Read from the arguments in initView; the request filter is built from it.
     */
    public int topicId;

    /**
     * Reused for every request and cleared first, so no key from an earlier call survives.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    public int page = 1;
    public int pageSize = 10;
    public List<DynamicListBean.ResultBean> dataList = new ArrayList<>();
    public DynamicListAdapter dynamicListAdapter;

    /**
     * Stores topicId under the key that initView reads back; initView calls getArguments() and
     * expects this bundle to be present.
     */
    public static TopicDynamicFragment start(int topicId) {
        TopicDynamicFragment fragment = new TopicDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("topicId", topicId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_detail;
    }

    @Override
    public void initView() {
        topicId = getArguments().getInt("topicId");
        initRefresh();
        getData();
    }

    private void getData() {
        hashMap.clear();
        // Example: topicId 7 yields the filter string "shortmsgtopicid==7".
        hashMap.put("Filters", "shortmsgtopicid==" + topicId);
        hashMap.put("page", page);
        hashMap.put("pagesize", pageSize);
        RemoteRepository.getInstance().getDynamicList(hashMap)
                .subscribe(new DefaultDisposableSubscriber<DynamicListBean>() {
                    @Override
                    public void success(DynamicListBean dynamicListBean) {
                        List<DynamicListBean.ResultBean> result = dynamicListBean.getResult();
                        showData(result);
                    }
                });
    }

    private void initRefresh() {
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request, so the reply is appended. An empty reply
                // steps page back.
                page++;
                getData();
                // The indicator is finished as soon as the request is started, not when its reply
                // arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes showData replace dataList instead of appending to it.
                page = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0F);
    }

    private void showData(List<DynamicListBean.ResultBean> result) {
        if (result != null && result.size() > 0) {
            // If the bound views are already null, the reply is dropped before dataList changes,
            // so the list and the screen stay in step.
            if (noDataView == null) {
                return;
            }
            if (recycleView == null) {
                return;
            }
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            if (page == 1) {
                dataList.clear();
                dataList.addAll(result);
            } else {
                dataList.addAll(result);
            }
            // The adapter and a vertical layout manager are set up once, on the first non-empty
            // reply; after that only notifyDataSetChanged is needed.
            if (dataList != null && dataList.size() > 0) {
                if (dynamicListAdapter == null) {
                    dynamicListAdapter = new DynamicListAdapter(context, dataList);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context){
                        @Override
                        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                            return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT);
                        }
                    };
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recycleView.setLayoutManager(linearLayoutManager);
                    recycleView.setAdapter(dynamicListAdapter);
                } else {
                    dynamicListAdapter.notifyDataSetChanged();
                }
                // The listener looks up dataList at click time, so a position maps to whatever the
                // list holds then.
                dynamicListAdapter.setOnItemClickListener(new DynamicListAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        DynamicDetailsActivity.start(context,dataList.get(position).getId());
                    }
                });
            }
        } else {
            // A null or empty list on page 1 means the topic has nothing, and the empty view
            // replaces the list. For example, if page 3 comes back empty, page returns to 2, and
            // the next load-more asks for 3 again.
            if (page == 1) {
                if (noDataView == null) {
                    return;
                }
                if (recycleView == null) {
                    return;
                }
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast("没有更多数据了！");
                page--;
            }
        }
    }

}

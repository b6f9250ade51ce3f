/*
 * Shows a paged list of exhibition items for the category id stored in SPUtil, with
 * pull-to-refresh and load-more. initView wires up the refresh layout and fetches page 1. Each
 * gesture sets page and calls getData, whose callbacks finish the matching indicator and hand the
 * response to showData. showData merges results into the shared dataList, builds or notifies the
 * adapter, and falls back to the empty-state view or a toast when nothing comes back. Tapping a
 * row opens its url in VipWebActivity.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.ExhibitionListAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.ExhibitionListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.VipWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类描述：展会
 */
public class NewsExhibitionFragment extends BaseFragment {


    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Request parameters are reused for every call, and getData clears and refills them so no key
     * from an earlier request lingers.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Page number sent to the server, starting at 1. showData treats 1 as a fresh list and any
     * higher value as an append.
     */
    public int page = 1;
    /**
     * These flags record which gesture started the latest request, so the callbacks finish only
     * that indicator. Each gesture sets one and clears the other, so at most one is true.
     */
    public boolean isLoadmore = false;
    public boolean isRefresh = false;
    public ExhibitionListAdapter exhibitionListAdapter;
    /**
     * Backing list handed to the adapter. It is changed in place with clear and addAll, so the
     * adapter keeps reading the same object.
     */
    public List<ExhibitionListBean.ResultBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_child;
    }

    @Override
    public void initView() {
        initRefrash();
        // The first load runs with both flags false, so its callbacks finish neither indicator.
        getData();
    }

    private void initRefrash() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. It is rolled back if the request
                // errors, but not if that page comes back empty.
                page++;
                getData();
                isLoadmore = true;
                isRefresh = false;

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reload waits 1000 ms on the layout's handler before resetting to page 1 and
                // fetching again.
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
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));//这个是下拉刷新样式(ClassicsHeader自定义的)
        refreshLayout.setHeaderHeight(110);


    }

    private void getData() {
        hashMap.clear();
        hashMap.put("categoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        hashMap.put("page", page);
        hashMap.put("pageSize", 10);
        RemoteRepository.getInstance().getNewsExhibitionList(hashMap).subscribe(new DefaultDisposableSubscriber<ExhibitionListBean>() {
            @Override
            public void success(ExhibitionListBean exhibitionListBean) {
                // Both indicators are finished before the body is checked, so a null body or an
                // empty page still stops the spinner.
                if (isLoadmore) {
                    refreshLayout.finishLoadMore();
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
                if (exhibitionListBean != null) {
                    showData(exhibitionListBean);
                } else {
                    // A null body shows the empty-state view and leaves dataList and the adapter
                    // as they were.
                    noDataView.setVisibility(View.VISIBLE);
                    recycleView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isLoadmore) {
                    page--;
                    refreshLayout.finishLoadMore();
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void failure(String errorMassage) {
                // Unlike onError, a failure report finishes the indicator but leaves page at its
                // advanced value.
                super.failure(errorMassage);
                if (isLoadmore) {
                    refreshLayout.finishLoadMore();
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    private void showData(ExhibitionListBean exhibitionListBean) {
        List<ExhibitionListBean.ResultBean> result = exhibitionListBean.getResult();
        if (result != null && result.size() > 0) {
            // Page 1 replaces the rows and later pages append. For example, 10 rows followed by a
            // second page of 10 gives 20.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(result);
            } else {
                dataList.addAll(result);
            }
            if (dataList != null && dataList.size() > 0) {
                // The adapter is built once per view, from the first non-empty result, with this
                // dataList instance. Later results only notify it.
                if (exhibitionListAdapter == null || recycleView.getAdapter() != exhibitionListAdapter) {
                    exhibitionListAdapter = new ExhibitionListAdapter(context, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(exhibitionListAdapter);
                } else {
                    exhibitionListAdapter.notifyDataSetChanged();
                }
                // The click listener is set again on every non-empty result. It reads dataList by
                // position, so a tap sees the current rows.
                exhibitionListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        String url = dataList.get(position).getUrl();
                        // A row whose url is null or empty does nothing when tapped.
                        if (!TextUtils.isEmpty(url)) {
                            VipWebActivity.start(context, url);
                        }
                    }
                });
            }
        } else {
            // An empty first page clears the old rows, notifies the adapter if one exists, and
            // shows the empty-state view. An empty later page only shows the no-more-data toast.
            if (page == 1) {
                dataList.clear();
                if (exhibitionListAdapter != null) {
                    exhibitionListAdapter.notifyDataSetChanged();
                }
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }

        }
    }
}

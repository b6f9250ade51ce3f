/*
 * Shows a paged list of questions for the category id stored under CATEGORIES_ID, sorted by the
 * "-Hits" sort key, ten items per request. The page field is shared by the refresh and load-more
 * listeners and by the response callbacks. Loading more raises page before requesting, and empty
 * or failed responses lower it again. Pull-to-refresh resets page to 1 after a one-second delay
 * and reloads. Tapping a row opens AnswerListActivity with that row's id.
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
import com.taldavia.myapplication5888.adapter.BangdanAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.QuestionListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @desc 榜单
 */
public class BangdanActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_search)
    public ImageView barSearch;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * The 1-based page number of the most recent request; it can run one ahead of the data shown
     * until a response confirms or rolls it back.
     */
    public int page = 1;
    public BangdanAdapter bangdanAdapter;
    /**
     * The adapter is built over this same list, so showData changes it in place and then notifies
     * the adapter.
     */
    public List<QuestionListBean.ResultBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        initView();
        initRefresh();
        getData();
    }

    private void getData() {
        HashMap map = new HashMap();
        // The filter is sent as one string of the form "CategoryIteamId==<id>".
        map.put("Filters", "CategoryIteamId==" + SPUtil.getInstance().getInt("CATEGORIES_ID"));
        map.put("Sorts", "-Hits");
        map.put("page", page);
        map.put("pagesize", 10);
        // Captures the page at send time so the callbacks can tell whether a refresh or another
        // load changed page while the request was in flight.
        final int requestPage = page;
        RemoteRepository.getInstance().getQuestionHome(map)
                .subscribe(new DefaultDisposableSubscriber<QuestionListBean>() {
                    @Override
                    public void success(QuestionListBean bean) {
                        // Drops a load-more reply that arrives after a refresh reset page. For
                        // example, if page 3 is requested and the user then refreshes, page is 1
                        // while requestPage is 3, so the stale page 3 rows are not appended to the
                        // fresh list.
                        if (requestPage > 1 && page == 1) {
                            return;
                        }
                        if (bean != null) {
                            showData(bean);
                        } else {
                            // Rolls back only if page is unchanged since the request and above 1.
                            // A failed page 3 load returns page to 2, so the next load-more asks
                            // for page 3 again.
                            if (requestPage == page && page > 1) {
                                page--;
                            }
                            noDataView.setVisibility(View.VISIBLE);
                            recycleView.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (requestPage == page && page > 1) {
                            page--;
                        }
                    }
                });
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // The page is raised before the request, and the callbacks undo this on an empty
                // or failed result.
                page++;
                getData();
                // The load-more indicator is closed right away, without waiting for the response.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The reset and reload run one second after the pull, and the refresh indicator is
                // closed straight after the request is sent.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getData();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110);
    }

    private void initView() {
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        barSearch.setVisibility(View.GONE);
        barTitle.setText("榜单");
    }

    /**
     * Uses the current page, not the page that was requested, to choose between replacing the list
     * and appending to it. On an empty result for a later page, it lowers page by one and shows a
     * no-more-data toast instead of hiding the list.
     */
    private void showData(QuestionListBean bean) {
        List<QuestionListBean.ResultBean> result = bean.getResult();

        if (result != null && result.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            if (page == 1) {
                dataList.clear();
                dataList.addAll(result);
            } else {
                dataList.addAll(result);
            }
            // The adapter and layout manager are created only on the first non-empty result; later
            // results just notify the existing adapter.
            if (bangdanAdapter == null) {
                bangdanAdapter = new BangdanAdapter(this, dataList);
                recycleView.setLayoutManager(new LinearLayoutManager(this));
                recycleView.setAdapter(bangdanAdapter);
            } else {
                bangdanAdapter.notifyDataSetChanged();
            }
            // The click listener is set again on every call. It looks rows up in dataList by
            // position, so it always reads the current contents.
            bangdanAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    AnswerListActivity.start(BangdanActivity.this, dataList.get(pos).getId());
                }
            });
        } else {
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                page--;
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }

        }
    }
    public static void start(Context context) {
        Intent intent = new Intent(context, BangdanActivity.class);
        context.startActivity(intent);
    }
}

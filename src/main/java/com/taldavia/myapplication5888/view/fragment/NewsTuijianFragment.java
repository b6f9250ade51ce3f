/*
 * Shows a paged list of recommended news in a pull-to-refresh list and keeps video favorite counts
 * in step with event bus messages. initView registers for events, installs the refresh and
 * load-more listeners, and starts the first request. getData sends the current page; its callbacks
 * finish the matching indicator and pass the result to showData. showData replaces or appends to
 * dataList and then binds or notifies the adapter. The listeners and the request callbacks share
 * the fields page, isLoadMore and isRefresh. The host context must implement IBase_View_Id,
 * because onAttach casts it and adapter item callbacks are forwarded to it.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication5888.IViewback.IBase_View_Id;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.NewsTuijianAdapter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.GetCategoryItem;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.NewTuijianBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewsTuijianFragment extends BaseFragment {
    /**
     * Bound by NewsTuijianFragment_ViewBinding when the layout is inflated; the binding's unbind
     * sets these fields back to null.
     */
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
     * One-based page number sent with each request: load more raises it by one, refresh resets it
     * to 1, and a failed load more lowers it again.
     */
    public int page = 1;
    /**
     * Reused for every request and cleared first, so no key from an earlier call is sent again.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * Passed to the adapter when it is created; page 1 replaces its contents and later pages
     * append to it, after which the adapter is notified.
     */
    public ArrayList<NewTuijianBean.ResultBean.RecommendListBean> dataList = new ArrayList<>();
    public NewsTuijianAdapter newsTuijianAdapter;
    /**
     * Tell the request callbacks which indicator to finish; both are false for the first load from
     * initView, so neither indicator is finished then.
     */
    public boolean isLoadMore, isRefresh;

    public NewsTuijianFragment() {
    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static NewsTuijianFragment start() {
        NewsTuijianFragment f = new NewsTuijianFragment();
        Bundle b = new Bundle();
        f.setArguments(b);
        return f;
    }

    public IBase_View_Id iBase_view_id;

    public void setiBase_view_id(IBase_View_Id iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_child;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement IBase_View_Id; the cast
        // also replaces any value given through the setter before attach.
        iBase_view_id = (IBase_View_Id) context;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy, so messages reach the fragment from view setup
        // until it is destroyed.
        BaseActivity.registerEventBus(this);
        initRefersh();
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * 收藏状态变化后更新对应视频的收藏数
     */
    @Subscribe
    public void addSeeCnt(Message message) {
        String str = message.getStr();
        // Messages containing "look_news_add_" are ignored; only "change_favorite" messages change
        // data.
        if (message.getStr().contains("look_news_add_")) {
        } else {
            if (str.contains("change_favorite")) {
                // 去掉 "change_favorite" 前缀后为视频位置
                int start = Integer.parseInt(message.getStr().substring(15, message.getStr().length()));
                // Only the first entry with a non-null video list is ever examined: either start
                // is outside its range and the handler returns, or the item at start matches its
                // own id and the handler returns after toggling it.
                for (NewTuijianBean.ResultBean.RecommendListBean bean : dataList) {
                    List<NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean> recommendVideoProduct = bean.getRecommendVideoProduct();
                    if (recommendVideoProduct != null) {
                        if (start >= recommendVideoProduct.size()) return;
                        int id = recommendVideoProduct.get(start).getId();
                        for (NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean ff : recommendVideoProduct) {
                            if (id == ff.getId()) {
                                // Flips the favorite flag, then moves the count up by one if
                                // isFavorite() now reports true and down by one otherwise; for
                                // example, 5 becomes 6 when favorited.
                                ff.setFavorite(!ff.isIsFavorite());
                                if (ff.isFavorite()) {
                                    ff.setFavoriteCnt(ff.getFavoriteCnt() + 1);
                                } else {
                                    ff.setFavoriteCnt(ff.getFavoriteCnt() - 1);
                                }
                                if (newsTuijianAdapter != null) {
                                    newsTuijianAdapter.notifyDataSetChanged();
                                }
                                return;
                            }
                        }
                    }
                }
                // Reached only when no entry has a non-null video list, so nothing was changed.
                if (newsTuijianAdapter != null) {
                    newsTuijianAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * 获取数据
     */
    private void getData() {
        paramsMap.clear();
        paramsMap.put("CategoryIteamID", GetCategoryItem.getcategoryitem());
        // The page value is read when the request is built, so callers set page before calling
        // getData.
        paramsMap.put("Page", page);
        paramsMap.put("Pagesize", 30);
        // The callbacks below read isLoadMore and isRefresh when the response arrives, not when
        // the request is sent.
        RemoteRepository.getInstance().getNewsRecommentList(paramsMap).subscribeWith(new DefaultDisposableSubscriber<NewTuijianBean>() {
            @Override
            public void success(NewTuijianBean data) {
                if (isLoadMore) {
                    NewsTuijianFragment.this.refreshLayout.finishLoadMore();
                }
                if (isRefresh) {
                    NewsTuijianFragment.this.refreshLayout.finishRefresh();
                }

                // A null body or result leaves the list and views unchanged once the indicators
                // are finished.
                if (data == null || data.getResult() == null) {
                    return;
                }
                showData(data.getResult());

            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                if (isLoadMore) {
                    NewsTuijianFragment.this.refreshLayout.finishLoadMore();
                    // Undoes the increment from onLoadMore so the next load more asks for the same
                    // page again; for example, page 3 fails, page goes back to 2, and the next
                    // load more requests 3.
                    page--;
                }
                if (isRefresh) {
                    NewsTuijianFragment.this.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only the indicators are finished here; page keeps its value.
                if (isLoadMore) {
                    NewsTuijianFragment.this.refreshLayout.finishLoadMore();
                }
                if (isRefresh) {
                    NewsTuijianFragment.this.refreshLayout.finishRefresh();
                }
            }
        });


    }

    private void initRefersh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is raised before the request so getData sends the next page; the flags are
                // set after getData returns.
                page++;
                getData();
                isLoadMore = true;
                isRefresh=false;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Waits 1000 ms before resetting to page 1 and reloading, so the refresh header
                // stays shown at least that long.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getData();
                        isLoadMore = false;
                        isRefresh=true;
                    }
                }, 1000);
            }
        });
        // Installs the custom refresh header and sets the header height the layout reserves for
        // it.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110f);
    }

    /**
     * 展示数据
     */
    private void showData(NewTuijianBean.ResultBean result) {
        // An empty or missing list on page 1 shows the no-data view in place of the list; on a
        // later page only a toast is shown and the existing items stay.
        if (result.getRecommendList() == null || result.getRecommendList().size() <= 0) {
            if (page == 1) {
                if (noDataView != null) {
                    noDataView.setVisibility(View.VISIBLE);
                }
                if (recycleView != null) {
                    recycleView.setVisibility(View.GONE);
                }
                ToastUtil.showToast("暂无数据！");
            } else {
                ToastUtil.showToast("没有更多数据了！");
            }
            return;
        }

        if (noDataView != null) {
            noDataView.setVisibility(View.GONE);
        }
        if (recycleView != null) {
            recycleView.setVisibility(View.VISIBLE);
        }

        // Page 1 replaces all items, so a refresh drops items loaded from earlier pages.
        if (page == 1) {
            dataList.clear();
            dataList.addAll(result.getRecommendList());
        } else {
            dataList.addAll(result.getRecommendList());
        }

        if (dataList == null || dataList.size() <= 0) {
            return;
        }
        if (newsTuijianAdapter == null) {
            // The adapter is created once, on the first non-empty result. Later results notify
            // it and set it again on a recreated recycler view.
            newsTuijianAdapter = new NewsTuijianAdapter(context, dataList);
            recycleView.setLayoutManager(new LinearLayoutManager(context));
            recycleView.setAdapter(newsTuijianAdapter);
            newsTuijianAdapter.setiBase_view_id(new IBase_View_Id() {
                @Override
                public void setViewOrId(View view, int position, String msg) {
                    iBase_view_id.setViewOrId(view, position, msg);
                }
            });

        } else {
            // Reattaches the existing adapter with a fresh layout manager whenever the recycler
            // view does not hold it.
            if (recycleView.getAdapter() != newsTuijianAdapter) {
                recycleView.setLayoutManager(new LinearLayoutManager(context));
                recycleView.setAdapter(newsTuijianAdapter);
            }
            // RecyclerView rejects change notifications while it computes a layout, so the notify
            // is skipped; dataList already holds the new items.
            if (recycleView.isComputingLayout()) {
                return;
            }
            newsTuijianAdapter.notifyDataSetChanged();
        }
    }
}

/*
 * Loads a paged list of videos from RemoteRepository and shows it in a two-column staggered grid
 * with pull-to-refresh and load-more. initView registers on EventBus, sets up the refresh
 * listeners and fetches page 1. getData builds the filter from saved preferences and the current
 * page. Its subscriber hands a successful response to showVideoListData, which replaces or extends
 * dataList and creates or notifies the adapter. Page and list changes also arrive as Message
 * strings over EventBus, so page, dataList and the adapter are state shared by the refresh
 * callbacks, the event handler and the network callbacks.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.app.Activity;
import android.os.Bundle;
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
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.ScreenPlayerActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * 页面的业务逻辑  此处是关注
 */
public class HomeFocusFragment extends BaseFragment implements CancelAdapt {

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Reused for every request and cleared at the start of getData, so no parameter carries over
     * from an earlier call.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();

    /**
     * One-based page number. It is reset to 1 on refresh, raised on load-more and lowered again if
     * the request fails.
     */
    public int page = 1;

    /**
     * The adapter holds this same list instance, and it is also handed to the player screen, so
     * edits made here change what both of them see.
     */
    public List<VideoListBean.ResultBean.ListBean> dataList = new ArrayList<>();
    public HomeVideoAdapter homeVideoAdapter;
    public int index = 0;
    public int categoryIteam;
    public String provience;
    public StaggeredGridLayoutManager layoutManager;
    /**
     * Size of dataList before an append, used as the first index given to notifyItemRangeInserted.
     */
    public int start;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    /**
     * The bundle keys must match the ones initView reads back with getArguments.
     */
    public static HomeFocusFragment start(int index,String proviece) {
        HomeFocusFragment homeFocusFragment = new HomeFocusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("provience",proviece);
        homeFocusFragment.setArguments(bundle);
        return homeFocusFragment;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so this fragment gets Message events for
        // the whole span between those two callbacks.
        EventBus.getDefault().register(this);
        index = getArguments().getInt("index");
        provience = getArguments().getString("provience");
        initRefresh();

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
        // Pairs with onPageStart in onResume, so each visible period is reported as one page view
        // under this key.
        MobclickAgent.onPageEnd("HOME_FUJIN");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("HOME_FUJIN");
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page ++;
                getData();
                // The indicator is closed as soon as the request is started. The list itself is
                // updated later, when the subscriber's callback runs.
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

    /**
     * Dispatches on the message text. For example "scrol12" scrolls to item 12, "change_favorite3"
     * flips the favourite flag of item 3, and "pingbi_4" removes item 4. Refresh and load-more
     * strings refetch with the page adjusted.
     */
    @Subscribe
    public void eventFormScreenPlay(Message message) {
        LogUtil.e("eventFormScreenPlay",message.getStr());
        String content = message.getStr();
        if (message.getStr().equals("home_vieo_refresh")) {
            page = 1;
            getData();
        } else if (message.getStr().equals("home_vieo_loadmore")) {
            page ++;
            getData();
        } else if (message.getStr().startsWith("scrol")) {
            // "scrol" is five characters, so substring(5) leaves only the position digits.
            String pos = message.getStr().substring(5, message.getStr().length());
            recycleView.smoothScrollToPosition(Integer.parseInt(pos));
        } else if (message.getStr().contains("change_favorite")) {
            // "change_favorite" is fifteen characters long, so the rest of the string is taken as
            // the list index.
            String postionStr = message.getStr().substring(15, message.getStr().length());
            int position = Integer.parseInt(postionStr);
            // Flips the flag on the stored item in place. The change reaches the adapter through
            // the shared dataList.
            dataList.get(position).setIsFavorite(!dataList.get(position).isIsFavorite());
        } else if (content.contains("pingbi_")) {
            // "pingbi_4" splits into ["pingbi", "4"]. If the index is not a number or is out of
            // range, the removal is skipped by the empty catch.
            String[] split = content.split("_");
            if (!TextUtils.isEmpty(split[1])) {
                try {
                    int position = Integer.parseInt(split[1]);
                    dataList.remove(position);
                    if (homeVideoAdapter != null) {
                        homeVideoAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {

                }
            }
        } else if (content.equals("lookuser_lahei_success")) {
            page = 1;
            getData();
        }


    }

    public void getData() {

        // Category and province are read from preferences on every call, so a change saved
        // elsewhere takes effect on the next fetch.
        categoryIteam = SPUtil.getInstance().getInt("CATEGORIES_ID");
        // A non-empty saved province replaces the one passed in the arguments. Otherwise the
        // earlier value of the field is kept.
        String provience = SPUtil.getInstance().getString("PROVIENCE");
        if(!TextUtils.isEmpty(provience)){
            this.provience = provience;
            //去掉省、市、区后缀
            if(this.provience.contains("省")){
                this.provience = this.provience.substring(0,this.provience.indexOf("省"));
            }
            if(this.provience.contains("市")){
                this.provience = this.provience.substring(0,this.provience.indexOf("市"));
            }
            if(this.provience.contains("区")){
                this.provience = this.provience.substring(0,this.provience.indexOf("区"));
            }
        }
        paramsMap.clear();
        // With category 3 and province "浙江" the filter is "CategoryIteamId==3,Provinces@=浙江". With
        // no province it is only "CategoryIteamId==3".
        String paramerFromat = "CategoryIteamId==" + categoryIteam + (!TextUtils.isEmpty(this.provience) ? ",Provinces@=" + this.provience : "");
        paramsMap.put("Filters",paramerFromat);
        paramsMap.put("Sorts","-SeeCnt,-AddTime");
        paramsMap.put("Page", page);
        paramsMap.put("PageSize", 10);
        RemoteRepository.getInstance().getHomeVideoList(paramsMap).subscribeWith(new DefaultDisposableSubscriber<VideoListBean>((Activity)context,true) {
            @Override
            public void success(VideoListBean bean) {
                if (bean.getStatusCode() == 200 && bean != null) {
                    showVideoListData(bean);
                }
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                // Undoes the increment from load-more, so the next attempt asks for the same page.
                // The page never drops below 1 here.
                if (page > 1) {
                    page -= 1;
                }
            }

        });
    }

    private void showVideoListData(VideoListBean bean) {
        Message message = new Message();
        // Broadcasts the whole response as JSON with "page=N" appended, so other subscribers can
        // follow the same list.
        message.setStr(new Gson().toJson(bean) + "page=" + page);
        EventBus.getDefault().post(message);
        // On an empty result dataList is left as it was. Page 1 switches to the empty view, and
        // later pages only show a "no more data" toast.
        if (bean.getResult() == null || bean.getResult().getList() == null || bean.getResult().getList().size() <= 0) {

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
        List<VideoListBean.ResultBean.ListBean> list = bean.getResult().getList();

        // Page 1 replaces the list. A later page appends to it, and start records the old size, so
        // 10 items plus 10 new ones gives an insert range starting at 10 with a count of 10.
        if (page == 1) {
            dataList.clear();
            dataList.addAll(list);
        } else {
            start = dataList.size();
            dataList.addAll(list);
        }
        if (dataList != null && dataList.size() > 0) {
            // The grid, decoration and adapter are set up only once, on the first non-empty
            // result. After that the existing adapter is notified.
            if (homeVideoAdapter == null) {
                homeVideoAdapter = new HomeVideoAdapter(context, dataList);
                layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // With GAP_HANDLING_NONE, items that change height could leave holes
                        // between columns. Recomputing span assignments on each scroll-state
                        // change re-lays them.
                        layoutManager.invalidateSpanAssignments();

                    }


                });
                recycleView.addItemDecoration(new SpaceGridItemDecoration(4));
                // With no animator, refreshes and insertions show at once, without change
                // animations.
                recycleView.setItemAnimator(null);
                recycleView.setLayoutManager(layoutManager);
                recycleView.setAdapter(homeVideoAdapter);
            } else {
                if (page == 1) {
                    homeVideoAdapter.notifyDataSetChanged();
                } else {
                    homeVideoAdapter.notifyItemRangeInserted(start, list.size());
                }
            }

            // The listener is set again on each load. It passes the full current list and the
            // clicked index to the player.
            homeVideoAdapter.setOnItemClickListener(new HomeVideoAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position) {
                    ScreenPlayerActivity.start(context, dataList,position,0);
                }
            });
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tuijian;
    }


}

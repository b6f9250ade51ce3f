/*
 * Shows a paged list of live sessions for one category, with an optional side column of
 * sub-categories that narrows the query. initView reads id, secondTab and onceTitle from the
 * arguments packed by getInstance, then sends the first request, installs pull-to-refresh and
 * load-more, and builds the side column. getData rebuilds the shared paramMap from id,
 * isSecnondClick and page and subscribes through RemoteRepository. Successes go to showData, which
 * merges the results into dataList and updates the adapter or the empty view. page, id and
 * isSecnondClick are shared by the refresh listener, the sub-category click handler and the
 * request callbacks.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.HomeSecondTabAdapter;
import com.taldavia.myapplication5888.adapter.LiveListAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.LiveListBean;
import com.taldavia.myapplication5888.bean.LiveListResultBean;
import com.taldavia.myapplication5888.bean.LiveStateBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.TwoLevelLiveTypeListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewHomeChildrenFragment extends BaseFragment {
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.second_rela)
    public RelativeLayout secondRela;
    @BindView(R.id.second_recycle_view)
    public RecyclerView secondRecycleView;
    public LiveListAdapter liveListAdapter;
    /**
     * 1-based page sent with each request. Load-more increments it, refresh and sub-category
     * clicks reset it to 1, and a failure on a page above 1 steps it back.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Category id used for the filter: firstId for the top category, or a sub-category id while
     * one is selected.
     */
    public int id;
    /**
     * Reused for every request; getData clears it first so no filter from an earlier call is
     * carried over.
     */
    public HashMap<String, Object> paramMap = new HashMap<>();
    /**
     * Backing list handed to liveListAdapter; showData changes it in place and then notifies the
     * adapter.
     */
    public List<LiveStateBean> dataList = new ArrayList<>();
    public List<TwoLevelLiveTypeListBean> secondTab;
    /**
     * Position of the last clicked sub-category, or -1 before any click; a repeat click on the
     * same position toggles the filter.
     */
    public int index=-1;
    /**
     * True while a sub-category filter is active; it decides which filter key getData sends.
     */
    public boolean isSecnondClick=false;
    public String onceTitle;
    public int firstId;
    /**
     * Holds the disposables of in-flight requests so onDestroyView can cancel them.
     */
    private final CompositeDisposable listSubscribers = new CompositeDisposable();

    @Override
    public void initView() {

        // getArguments() is null unless the fragment was created with setArguments, as getInstance
        // does; without arguments this line throws.
        firstId = getArguments().getInt("id");
        secondTab= (List<TwoLevelLiveTypeListBean>) getArguments().getSerializable("secondTab");
        onceTitle = getArguments().getString("onceTitle");
        // id starts at the top category; the sub-category click handler may replace it later.
        id=firstId;
        getData();
        initRefresh();

        showSecond();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_home_children;
    }

    private void getData() {

        paramMap.clear();
        // Example: with id 42, an active sub-category gives Filters "TwoLevelLiveTypeId==42" and
        // no sub-category gives "LiveTypeId==42".
        if (isSecnondClick) {  //点击二级分类
            paramMap.put("Filters", "TwoLevelLiveTypeId=="+id);
        } else {  //未点击二级分类
            // An id of -1 sends no Filters entry, so the request carries only the category item,
            // page and pageSize.
            if (id!=-1)
            paramMap.put("Filters", "LiveTypeId=="+id);
        }
        // Read through SPUtil on every request, so a changed value takes effect on the next page
        // or refresh.
        paramMap.put("categoryIteamId",SPUtil.getInstance().getInt("CATEGORIES_ID"));
        paramMap.put("page", page);
        paramMap.put("pageSize", pageSize);
        // Each request's disposable is added here so that onDestroyView can cancel it before the
        // views are released.
        listSubscribers.add(RemoteRepository.getInstance().getLiverList1(paramMap)
                .subscribeWith(new DefaultDisposableSubscriber<LiveListBean>() {
                    @Override
                    public void success(LiveListBean liveListBean) {
                        showData(liveListBean);
                    }

                    @Override
                    public void failure(String msg) {
                        super.failure(msg);
                        // Undoes the increment made by onLoadMore so the next load-more asks for
                        // the same page again; page 1 is never lowered.
                        if (page > 1) {
                            page -= 1;
                        }
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        // clear disposes pending requests but keeps the container usable for a re-created view;
        // without it a late response would call showData against released views.
        listSubscribers.clear();
        super.onDestroyView();
    }

    /**
     * Packs the arguments that initView reads back. The cast to Serializable throws
     * ClassCastException unless the list's class implements Serializable, though null passes.
     */
    public static NewHomeChildrenFragment getInstance(int id,List<TwoLevelLiveTypeListBean> secondTab,String onceTitle) {
        NewHomeChildrenFragment fragment = new NewHomeChildrenFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("onceTitle",onceTitle);
        bundle.putSerializable("secondTab", (Serializable) secondTab);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is incremented before the request so getData sends the next page number.
                page++;
                getData();
                // finishLoadMore runs as soon as the request starts, not when the response
                // arrives.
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
        // Header height is given in the refresh layout's own units; 110 is a fixed value.
        refreshLayout.setHeaderHeight(110f);
    }

    /**
     * Sets the list's right margin to leave room for the sub-category column, then merges the
     * three state groups of the result into dataList.
     */
    private void showData(LiveListBean liveListBean) {
        LiveListResultBean result = liveListBean.getResult();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recycleView.getLayoutParams();
        if (secondTab!=null&&secondTab.size()>0){
            // A 30dp right margin is applied only when a sub-category column exists; otherwise the
            // margin is reset to 0.
            layoutParams.rightMargin= ScreenTools.instance(context).dip2px(30);
        }else{
            layoutParams.rightMargin= ScreenTools.instance(context).dip2px(0);
        }
        recycleView.setLayoutParams(layoutParams);
        if (result != null) {
            noDataText.setVisibility(View.GONE);
            noDataView.setVisibility(View.GONE);
            List<LiveStateBean> isLiving = result.getIsLiving();//直播中
            List<LiveStateBean> beforeLiving = result.getBeforeLiving();//未开始
            List<LiveStateBean> endLiving = result.getAfterLiving();//已结束
            // On page 1 the list is rebuilt in order: live now, not started, ended. Later pages
            // append only the ended group, and if that group is empty the no-more-data toast is
            // shown and dataList is left as it is.
            if (page==1){
                dataList.clear();
                if (isLiving!=null&&isLiving.size()>0){
                    dataList.addAll(isLiving);
                }
                if (beforeLiving!=null&&beforeLiving.size()>0){
                    dataList.addAll(beforeLiving);
                }
                if (endLiving!=null&&endLiving.size()>0){
                    dataList.addAll(endLiving);
                }
            }else{
                if (endLiving!=null&&endLiving.size()>0){
                    dataList.addAll(endLiving);
                }
                else {
                    ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                }
            }

            if (dataList!=null&&dataList.size()>0){
                noDataText.setVisibility(View.GONE);
                noDataView.setVisibility(View.GONE);
                // The adapter is created once with dataList itself, so later in-place changes need
                // only notifyDataSetChanged.
                if (liveListAdapter == null) {
                    liveListAdapter = new LiveListAdapter(context,dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(liveListAdapter);
                } else {
                    liveListAdapter.notifyDataSetChanged();
                }
            }else {
                // Reached when all three groups on page 1 were empty, or later pages found nothing
                // and dataList was still empty.
                noDataText.setVisibility(View.VISIBLE);
                noDataView.setVisibility(View.VISIBLE);
            }

        } else {
            // A null result also shows the empty view, but it leaves dataList and the adapter
            // untouched.
            noDataText.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Builds the sub-category column only when secondTab has entries and hides it otherwise; each
     * click changes the filter and reloads from page 1.
     */
    private void showSecond() {

        if (secondTab!=null&&secondTab.size()>0) {
            secondRela.setVisibility(View.VISIBLE);
            HomeSecondTabAdapter homeSecondTabAdapter = new HomeSecondTabAdapter(context,secondTab);
            secondRecycleView.setLayoutManager(new LinearLayoutManager(context));
            secondRecycleView.setAdapter(homeSecondTabAdapter);
            homeSecondTabAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Message message = new Message();
                    // Example: a first click on position 2 turns the filter on with that item's
                    // id. Clicking 2 again flips isSecnondClick off, restores firstId and clears
                    // the selection, and a third click turns it back on. A click on any other
                    // position always selects it.
                    if (index==position){
                        isSecnondClick=!isSecnondClick;
                        if (isSecnondClick) {
                            id=secondTab.get(position).getId();
                            homeSecondTabAdapter.setItemSelect(position);
                            // The posted text is "tabchange_" followed by the selected
                            // sub-category name, or by the top-category title when the filter is
                            // cleared.
                            message.setStr("tabchange_"+secondTab.get(position).getName());
                        } else{
                            id=firstId;
                            homeSecondTabAdapter.setItemSelect(-1);
                            message.setStr("tabchange_"+onceTitle);
                        }
                    }else{
                        isSecnondClick=true;
                        id=secondTab.get(position).getId();
                        homeSecondTabAdapter.setItemSelect(position);
                        message.setStr("tabchange_"+secondTab.get(position).getName());
                    }
                    index=position;
                    EventBus.getDefault().post(message);
                    // page is reset so the new filter starts at page 1 and showData rebuilds
                    // dataList. autoRefresh plays the header and fires onRefresh, which also calls
                    // getData, alongside the explicit call below.
                    page = 1;
                    refreshLayout.autoRefresh();
                    getData();
                }
            });
        }else {
            secondRela.setVisibility(View.GONE);
        }
    }
}

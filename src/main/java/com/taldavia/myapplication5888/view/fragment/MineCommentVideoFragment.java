/*
 * Shows a paged list from getVideoCollec, filtered to VideoType 1 and the stored category, with
 * pull-to-refresh and load-more. initView installs the refresh listeners and loadData fetches the
 * current page. Every response goes to showData, which replaces or extends dataList and creates
 * MineCommentVideoAdapter once around that list, then only notifies it afterwards. The page field
 * is shared by the listeners, getData and showData; showData steps page back when a later page
 * comes back empty.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.MineCommentVideoAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.VideoCollecBean;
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

/**
 * 我的评论
 */
public class MineCommentVideoFragment extends BaseFragment {

    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public List<VideoCollecBean.ResultBean> dataList = new ArrayList<>();
    public MineCommentVideoAdapter mineCommentVideoAdapter;
    /**
     * Shared by every request. getData clears it before refilling it, so parameters from separate
     * calls never mix.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * 1-based page of the most recent request. Load-more raises it, refresh resets it, and
     * showData may lower it again.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_comment_video;
    }

    @Override
    public void initView() {
        initRefresh();
    }

    @Override
    public void loadData() {
        getData();
    }
    private void getData() {
        paramsMap.clear();
        // One Filters string carries both conditions, separated by a comma. The category id is
        // read fresh on each call.
        paramsMap.put("Filters","VideoType==1,CategoryIteamId==" + SPUtil.getInstance().getInt("CATEGORIES_ID"));
        paramsMap.put("Sorts","-AddTime");
        // No page size is sent here, unlike the answer and favorite lists.
        paramsMap.put("Page",page);
        RemoteRepository.getInstance()
                .getVideoCollec(paramsMap).subscribeWith(new DefaultDisposableSubscriber<VideoCollecBean>() {
                    @Override
                    public void success(VideoCollecBean videoCollectBean) {
                        if (videoCollectBean!=null){
                            showData(videoCollectBean);
                        }
                    }
                });
    }

    /*初始化选中的fragment*/
    public static MineCommentVideoFragment getInstance(int position) {
        MineCommentVideoFragment fragment = new MineCommentVideoFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = page + 1;
                // getData sends the raised page, and finishLoadMore runs right after without
                // waiting for the response.
                getData();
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

    /**
     * Page 1 replaces dataList and later pages append to it. Empty results show a toast,
     * no_data on page 1 (clearing dataList) and no_more_data after that (stepping page back).
     */
    private void showData(VideoCollecBean videoCollectBean) {
        if (videoCollectBean.getResult()!=null && videoCollectBean.getResult().size()>0){
            if (page == 1) {
                dataList.clear();
                dataList.addAll(videoCollectBean.getResult());
            } else {
                dataList.addAll(videoCollectBean.getResult());
            }
            if (dataList != null && dataList.size() > 0) {
                // The adapter is built only on the first non-empty response and holds dataList
                // itself. For that reason dataList is cleared and refilled rather than reassigned,
                // and later responses only notify the adapter.
                if (mineCommentVideoAdapter == null) {
                    mineCommentVideoAdapter = new MineCommentVideoAdapter(context, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(mineCommentVideoAdapter);
                } else {
                    mineCommentVideoAdapter.notifyDataSetChanged();
                }
            }
        }else {
            if (page==1){
                // Clearing and then notifying makes a refresh that returns nothing empty the
                // visible list as well.
                dataList.clear();
                if (mineCommentVideoAdapter != null) {
                    mineCommentVideoAdapter.notifyDataSetChanged();
                }
                ToastUtil.showToast(getResources().getString(R.string.no_data));
            }else{
                // Example: load-more raises page from 2 to 3 and page 3 comes back empty. Page
                // returns to 2, so the next load-more asks for 3 again.
                page = page - 1;
                // The fragment can already be detached when the response arrives.
                if (isAdded()) {
                    ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                }
            }
        }

    }




}

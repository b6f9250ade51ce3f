/*
 * Shows the user's answers as a paged list with pull-to-refresh and load-more. initView reads the
 * stored category id, requests page 1 and then installs the refresh listeners. The listeners
 * change the shared page field and call getData. Each response goes to showMineAnswerData, which
 * reads page again to decide whether to replace or extend answerDataList. The adapter is created
 * around answerDataList and afterwards only notified, so that list instance is shared between this
 * fragment and the adapter for the fragment's lifetime.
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

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.MineAnswerAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.MineAnswerBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.AnswerDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的回答
 */
public class MineAnswerFragment extends BaseFragment {

    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    public int index;
    public MineAnswerAdapter mineAnswerAdapter;
    /**
     * 1-based page of the most recent request. onLoadMore raises it and onRefresh resets it.
     * onError and showMineAnswerData read its current value when a response arrives, not the value
     * it had when the request was sent.
     */
    public int page = 1;
    public int categoryId;
    /**
     * Rows gathered across every loaded page. The item click listener indexes this same list, so
     * an adapter position maps straight to an entry here.
     */
    public List<MineAnswerBean.ResultBean> answerDataList = new ArrayList<>();
    public int userMemberId;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_answer;
    }

    /**
     * Puts index into the arguments bundle that initView reads back. The context parameter is not
     * used by this method.
     */
    public static MineAnswerFragment start(Context context, int index) {
        MineAnswerFragment fragment = new MineAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void initView() {
        // Relies on the bundle set by start. Without arguments, getArguments() returns null and
        // this line throws.
        index = getArguments().getInt("index");
        // Read once here and reused by every page request that getData builds afterwards.
        categoryId = SPUtil.getInstance().getInt("CATEGORIES_ID");
        userMemberId = SPUtil.getInstance().getInt("USER_MEAMBER_ID");
        // Page 1 is loaded straight away. Every later load comes only from the refresh layout
        // callbacks installed next.
        getData();
        initRefresh();
    }

    private void getData() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("Filters",
                "CategoryIteamId==" + categoryId);
        paramsMap.put("Sorts", "-AddTime");
        paramsMap.put("page", page);
        // Ten rows per page. A short page is not taken as the end of the list; only an empty or
        // null result is.
        paramsMap.put("pagesize", 10);
        // Snapshot of the page this call asks for, because page can change again before the
        // response comes back.
        final int requestPage = page;
        RemoteRepository.getInstance()
                .getMineAnswer(paramsMap).subscribeWith(new DefaultDisposableSubscriber<MineAnswerBean>() {
                    @Override
                    public void success(MineAnswerBean mineAnswerBean) {
                        // A null body is dropped, which leaves the list and the empty view
                        // unchanged.
                        if (mineAnswerBean != null) {
                            showMineAnswerData(mineAnswerBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed load-more gives its page back, so the next load-more asks for it again.
                        if (requestPage > 1 && page == requestPage) {
                            // Example: load-more raises page to 2, and that request fails while
                            // page is still 2. Page drops back to 1, so the next load-more asks
                            // for 2 again. If a refresh has already reset page to 1, the check
                            // fails and page is left alone.
                            page = requestPage - 1;
                        }
                        // The base subscriber's own error handling still runs after the page
                        // rollback.
                        super.onError(t);
                    }
                });

    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so that getData sends the next page number.
                page = page + 1;
                getData();
                // The loading indicator closes as soon as getData returns, without waiting for the
                // response.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes showMineAnswerData clear the list instead of appending to
                // it.
                page = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0F);
    }


    private void showMineAnswerData(MineAnswerBean mineAnswerBean) {
        List<MineAnswerBean.ResultBean> result = mineAnswerBean.getResult();
        if (result != null && result.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // The current page decides the merge. Page 1 clears answerDataList and fills it with
            // the response; any later page appends the response to the end.
            if (page == 1) {
                answerDataList.clear();
                answerDataList.addAll(result);
            } else {
                answerDataList.addAll(result);
            }
            if (answerDataList != null && answerDataList.size() > 0) {
                // The adapter is created for the current recycler view and holds answerDataList
                // itself. Later pages only notify it, so that list must be cleared and refilled,
                // never reassigned.
                if (mineAnswerAdapter == null || recycleView.getAdapter() != mineAnswerAdapter) {
                    mineAnswerAdapter = new MineAnswerAdapter(context, answerDataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(mineAnswerAdapter);
                } else {
                    mineAnswerAdapter.notifyDataSetChanged();
                }
                // Installed again after every non-empty page. The position indexes answerDataList,
                // which is the list the adapter holds.
                mineAnswerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int i) {
                        // Opens the detail screen for the tapped answer, using its id.
                        AnswerDetailActivity.start(context,answerDataList.get(i).getId());
                    }
                });
            }
        }else{
            // An empty or null result on page 1 swaps the list for the no-data view. On later
            // pages the rows already shown stay visible and page keeps its raised value.
            if (page==1){
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            }else if (isAdded()){
                // The fragment can already be detached when the response arrives.
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }
}

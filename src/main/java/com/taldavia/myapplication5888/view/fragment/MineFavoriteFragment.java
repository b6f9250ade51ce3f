/*
 * Shows the user's favorites in a paged list with pull-to-refresh and load-more, reusing the
 * answer list layout. initView requests page 1 and then installs the listeners, which change the
 * shared page field and call getData. Each response reaches showFavoriteData, which replaces or
 * extends datalist according to the current page. A FavoriteQuestionAnswerAdapter is built around
 * that same list when the recycler lacks it, and is otherwise only notified. A tap opens either a
 * question's answer list or a single answer, depending on the favorite's type.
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
import com.taldavia.myapplication5888.adapter.AnswerAdapter;
import com.taldavia.myapplication5888.adapter.FavoriteQuestionAnswerAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.MineFavoriteBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.AnswerDetailActivity;
import com.taldavia.myapplication5888.view.activity.AnswerListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的收藏
 */
public class MineFavoriteFragment extends BaseFragment {
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public int index;
    /**
     * 1-based page of the most recent request. It is shared by the refresh listeners, the error
     * rollback and showFavoriteData.
     */
    public int page=1;
    public int categoryId;
    public int userMemberId;
    /**
     * Rows from every loaded page. Both the adapter and the click listener read this instance, so
     * positions index into it directly.
     */
    public List<MineFavoriteBean.ResultBean> datalist = new ArrayList<>();
    public FavoriteQuestionAnswerAdapter favoriteQuestionAnswerAdapter;
    public AnswerAdapter answerAdapter;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_answer;
    }

    /**
     * Stores index in the arguments bundle that initView reads back. The context parameter goes
     * unused here.
     */
    public static MineFavoriteFragment start(Context context, int index) {
        MineFavoriteFragment fragment = new MineFavoriteFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // Needs the bundle set by start. Without arguments, getArguments() returns null and this
        // line throws.
        index = getArguments().getInt("index");
        categoryId = SPUtil.getInstance().getInt("CATEGORIES_ID");
        userMemberId = SPUtil.getInstance().getInt("USER_MEAMBER_ID");
        getData();
        initRefresh();
    }

    private void getData() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Only sort and paging keys are sent, and no Filters entry is added. Pages hold ten rows.
        paramsMap.put("Sorts","-favoriteAddTime");
        paramsMap.put("page",page);
        paramsMap.put("pagesize",10);
        // Snapshot of the requested page, kept because page can move again before the response
        // arrives.
        final int requestPage = page;
        RemoteRepository.getInstance()
                .getMineAnswerFavorite(paramsMap).subscribeWith(new DefaultDisposableSubscriber<MineFavoriteBean>() {
                    @Override
                    public void success(MineFavoriteBean mineFavoriteBean) {
                        if (mineFavoriteBean != null) {
                            showFavoriteData(mineFavoriteBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed load-more gives its page back, so the next load-more asks for it again.
                        if (requestPage > 1 && page == requestPage) {
                            // Example: load-more raises page to 3 and that request fails while
                            // page is still 3. Page returns to 2, so the next load-more retries 3.
                            // If a refresh has already reset page to 1, nothing changes.
                            page = requestPage - 1;
                        }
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
                // The indicator closes once getData returns, not when the data arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes showFavoriteData clear datalist before filling it.
                page = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0F);
    }


    private void showFavoriteData(MineFavoriteBean mineFavoriteBean) {
        List<MineFavoriteBean.ResultBean> result= mineFavoriteBean.getResult();
        if (result != null && result.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // The current page, read when the response arrives, picks the merge: page 1 replaces
            // datalist and later pages append to it.
            if (page == 1) {
                datalist.clear();
                datalist.addAll(result);
            } else {
                datalist.addAll(result);
            }

            if (datalist != null && datalist.size() > 0) {
                // Created around datalist itself when the current recycler view lacks it. After
                // that only notifyDataSetChanged is called, so datalist must stay the same instance.
                if (favoriteQuestionAnswerAdapter == null || recycleView.getAdapter() != favoriteQuestionAnswerAdapter) {
                    favoriteQuestionAnswerAdapter = new FavoriteQuestionAnswerAdapter(context, datalist);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    recycleView.setLayoutManager(linearLayoutManager);
                    recycleView.setAdapter(favoriteQuestionAnswerAdapter);
                } else {
                    favoriteQuestionAnswerAdapter.notifyDataSetChanged();
                }
                // Installed again after every non-empty page. The position indexes datalist, which
                // is the list the adapter holds.
                favoriteQuestionAnswerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // A favoriteType of 1 opens the answer list for the item's question; any
                        // other value opens the detail screen for the item's answer.
                        if (datalist.get(position).getFavoriteType()==1){
                            AnswerListActivity.start(context,datalist.get(position).getQuestionId());
                        }else{
                            AnswerDetailActivity.start(context,datalist.get(position).getAnswerId());
                        }
                    }
                });
            }
        }else{
            // An empty or null result on page 1 shows the no-data view in place of the list. On
            // later pages the list stays as it is and page keeps its raised value.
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

/*
 * Lists the questions of the stored category page by page, with pull-to-refresh, load-more and a
 * search box. Every fetch goes through getData, which reads the shared page, categoryIteam and
 * searchStr fields. Refresh and search reset page to 1, and load-more increments it. showData then
 * either replaces or extends dataList depending on page, and binds it to a single
 * AnswerListAdapter whose rows open the tapped question.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.AnswerListAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.QuestionListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AnswerActivity extends BaseActivity {


    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.bar_search)
    public ImageView barSearch;
    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.search_cacle)
    public TextView searchCacle;

    /**
     * One-based page index. When it is 1, the next response replaces the list; any higher value
     * makes it append.
     */
    public int page = 1;
    /**
     * The adapter is built on this list, which is only cleared and refilled in place and never
     * reassigned.
     */
    public List<QuestionListBean.ResultBean> dataList = new ArrayList<>();
    public AnswerListAdapter answerListAdapter;
    public int categoryIteam;
    /**
     * Null until the user types. TextUtils.isEmpty treats null like an empty string, so the first
     * request has no title filter.
     */
    public String searchStr;

    private void getData() {
        // Requests one page of 10 filtered by category id, and by title when there is search text.
        // For example, categoryIteam 7 on page 2 sends Filters "CategoryIteamId==7", page 2,
        // pagesize 10; with search text "泵" the Filters are "CategoryIteamId==7,Title@=泵".
        HashMap<String, Object> map = new HashMap<>();
        map.put("Filters", "CategoryIteamId==" + categoryIteam + (TextUtils.isEmpty(searchStr) ? "" : ",Title@=" + searchStr));
        map.put("Sorts", "-AddTime");
        map.put("page", page);
        map.put("pagesize", 10);
        RemoteRepository.getInstance()
                .getQuestionHome(map)
                .subscribeWith(new DefaultDisposableSubscriber<QuestionListBean>() {

                    @Override
                    public void success(QuestionListBean bean) {
                        // A null response leaves the screen unchanged.
                        if (bean != null) {
                            showData(bean);

                        }
                    }

                });
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // For example, with pages 1 and 2 already shown, this requests page 3 and its rows
                // are appended.
                page++;
                getData();
                // Called as soon as getData returns, not from the response callback.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The reset and fetch run 1000 ms after the pull, posted to the layout's UI
                // thread.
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
        refreshLayout.setHeaderHeight(110f);
    }

    private void initSearch() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text drops the search text and hides the keyboard and cursor. Any
                // non-empty text fetches again on every change.
                if (s.length() == 0) {
                    searchStr = "";
                    if (KeyboardUtil.isSoftInputShow(AnswerActivity.this)) {
                        KeyboardUtil.hideSoftInput(AnswerActivity.this);
                        searchEdit.setCursorVisible(false);
                    }
                } else {
                    searchEdit.setCursorVisible(true);
                    searchResult();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void searchResult() {

        // Input made only of spaces trims to empty, so searchStr becomes "" and no request is
        // sent.
        searchStr = searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(searchStr)) {
            return;
        }
        // A new search starts at page 1 so that its results replace the old list instead of
        // extending it.
        page = 1;
        getData();
    }

    private void showData(QuestionListBean bean) {
        List<QuestionListBean.ResultBean> result = bean.getResult();
        if (result != null && result.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // Page 1 replaces the rows so a refresh or a new search does not pile onto earlier
            // results.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(result);
            } else {
                dataList.addAll(result);
            }

            // The adapter and layout manager are created on the first non-empty response only;
            // later responses just notify the existing adapter.
            if (answerListAdapter == null) {
                answerListAdapter = new AnswerListAdapter(this, dataList);
                recycleView.setLayoutManager(new LinearLayoutManager(this));
                recycleView.setAdapter(answerListAdapter);

            } else {
                answerListAdapter.notifyDataSetChanged();
            }

            // Set again on every response. The position is looked up in dataList at the moment the
            // row is tapped.
            answerListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    AnswerListActivity.start(AnswerActivity.this, dataList.get(position).getId());
                }
            });
        } else {

            // An empty first page shows the empty-state view. An empty later page keeps the
            // existing rows and only shows a toast, and page keeps its incremented value.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }

    }


    public static void start(Context context) {
        Intent intent = new Intent(context, AnswerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        barTitle.setText("回答问题");

        // categoryIteam must be set before initRefresh and getData, because every request filters
        // on it.
        categoryIteam = SPUtil.getInstance().getInt("CATEGORIES_ID");

        initRefresh();

        getData();

        //进入搜索界面
        barSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(AnswerActivity.this, 5);
            }
        });

        //结束搜索界面
        searchCacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Brings back the title bar and hides the search box; searchStr and the listed
                // rows stay as they are.
                barTitle.setVisibility(View.VISIBLE);
                barSearch.setVisibility(View.VISIBLE);
                searchCacle.setVisibility(View.GONE);
                searchEdit.setVisibility(View.GONE);
                if (KeyboardUtil.isSoftInputShow(AnswerActivity.this)) {
                    KeyboardUtil.hideSoftInput(AnswerActivity.this);
                }
            }
        });

        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Attached last, after the first request, so only typing from now on triggers searches.
        initSearch();
    }

}

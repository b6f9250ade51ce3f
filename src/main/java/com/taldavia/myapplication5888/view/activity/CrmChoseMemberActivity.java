/*
 * Shows a searchable, paged list of customers fetched through RemoteRepository and hands the
 * tapped one back to the caller with setResult. Search input, pull-to-refresh and load-more each
 * set the shared fields page, filtes, isRefresh and isLoadMore, then call getData. getData builds
 * the request from those fields, and its callbacks stop the matching refresh animation and pass
 * the result list to showData. showData replaces or extends dataList depending on whether page is
 * 1. The adapter is built once over dataList and is afterwards only told to redraw.
 */
package com.taldavia.myapplication5888.view.activity;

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
import com.taldavia.myapplication5888.adapter.ChoseMemberAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.MyOrderCustomerListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CrmChoseMemberActivity extends BaseActivity{
    //标题
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    //数据展示
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    //搜索
    @BindView(R.id.search_edit_text)
    public EditText searchEdit;
    @BindView(R.id.search_text)
    public TextView searchText;
    @BindView(R.id.main)
    public LinearLayout main;

    /**
     * One-based page index sent with each request; showData treats page 1 as a fresh list and any
     * higher page as an append.
     */
    public int page = 1;
    public int pageSize = 30;
    /**
     * Search filter of the form name@= followed by the typed text; getData adds a Filters entry
     * only while this is non-empty, which holds until the first edit or search tap.
     */
    public String filtes = "";
    /**
     * Request parameters reused across calls and cleared at the start of every getData.
     */
    public HashMap<String,Object> hashMap = new HashMap<>();
    public List<MyOrderCustomerListBean.ResultBean> dataList = new ArrayList<>();
    public String searchStr = "";
    public ChoseMemberAdapter choseMemberAdapter;
    /**
     * isRefresh and isLoadMore are set just before a request so its callbacks know which
     * refresh-layout animation to stop.
     */
    public boolean isRefresh;
    public boolean isLoadMore;

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_company;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this,true);
        getIntent().getIntExtra("userId", -1);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        barTitle.setText("关联客户");
        initRefresh();
        // First load: page 1 and no Filters entry, because filtes is still empty here.
        getData();
        initEdit();
    }

    private void initEdit() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box empties searchStr, but filtes then becomes name@= with nothing
                // after it, which is still non-empty, so a Filters entry keeps being sent.
                if (editable.length() > 0) {
                    searchStr = editable.toString();
                } else {
                    searchStr = "";
                }
                filtes = "name@=" + searchStr;
                // Every edit restarts from page 1 and sends a new request, so showData replaces
                // the list rather than appending to it.
                page = 1;
                getData();
            }
        });
        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Editable text = searchEdit.getText();
                // The search button re-sends the current box text as the filter, again from page
                // 1.
                if (text != null) {
                    searchStr = text.toString();
                    filtes = "name@=" + searchStr;
                    page = 1;
                    getData();
                }
            }
        });

    }

    private void getData(){
        // Clearing first means each request carries only the current page, pageSize and filter.
        hashMap.clear();
        hashMap.put("page",page);
        hashMap.put("pageSize",pageSize);
        if (!TextUtils.isEmpty(filtes)){
            hashMap.put("Filters",filtes);
        }
        RemoteRepository.getInstance()
                .getMyOrderCustomerList(hashMap)
                .subscribe(new DefaultDisposableSubscriber<MyOrderCustomerListBean>() {

                    @Override
                    public void failure(String errStr) {
                        super.failure(errStr);
                        if (isLoadMore){
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                            // Undoes the increment made in onLoadMore. For example, a failed
                            // request for page 3 drops page back to 2, so the next pull asks for
                            // page 3 again.
                            page -= 1;
                        }
                        if (isRefresh){
                            refreshLayout.finishRefresh();
                            isRefresh = false;
                        }
                    }

                    @Override
                    public void success(MyOrderCustomerListBean myOrderCustomerListBean) {
                        // Stops the animation that started this request before the body is
                        // checked, so the indicator also ends when the body is null.
                        if (isLoadMore){
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                        }
                        if (isRefresh){
                            refreshLayout.finishRefresh();
                            isRefresh = false;
                        }
                        // A null body leaves the list and the empty view as they are.
                        if (myOrderCustomerListBean != null) {
                            List<MyOrderCustomerListBean.ResultBean> result = myOrderCustomerListBean.getResult();
                            showData(result);
                        }
                    }
                });
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The page number goes up before the request is sent, and a failed load-more steps
                // it back.
                page += 1;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reload starts 1000 ms after the pull. isRefresh and page are set inside the
                // delayed task, just before getData, so that request's success or failure finishes
                // the refresh animation.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        page = 1;
                        getData();
                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110f);
    }

    private void showData(List<MyOrderCustomerListBean.ResultBean> result) {
        if (result != null && result.size() > 0) {
            // Page 1 replaces the rows after a new search or a refresh; a later page appends. For
            // example, 30 rows plus a second page of 12 gives 42.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(result);
            } else {
                dataList.addAll(result);
            }
            noDataView.setVisibility(View.GONE);
            if (dataList != null && dataList.size() > 0) {
                // The layout manager and adapter are attached on the first non-empty result; later
                // results only call notifyDataSetChanged, since the adapter was built over
                // dataList.
                if (choseMemberAdapter == null) {
                    choseMemberAdapter = new ChoseMemberAdapter(this, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(choseMemberAdapter);
                } else {
                    choseMemberAdapter.notifyDataSetChanged();
                }

                // The listener is set again after each non-empty result. position indexes
                // dataList, so the tapped row's company name, member name and id go back to the
                // caller as extras with RESULT_OK.
                choseMemberAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Hides the soft keyboard before the activity finishes, in case the user
                        // tapped a row while typing a search.
                        if (KeyboardUtil.isSoftInputShow(CrmChoseMemberActivity.this)) {
                            KeyboardUtil.hideSoftInput(CrmChoseMemberActivity.this);
                        }
                        Intent intent = new Intent();
                        intent.putExtra("companyName", dataList.get(position).getCompanyName());
                        intent.putExtra("memberName", dataList.get(position).getName());
                        intent.putExtra("memberId", dataList.get(position).getId());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        } else {
            // An empty page 1 means no matches, so the old rows are cleared and the empty view is
            // shown. An empty later page only shows the no-more-data toast and leaves the list
            // unchanged.
            if (page == 1) {
                dataList.clear();
                if (choseMemberAdapter != null) {
                    choseMemberAdapter.notifyDataSetChanged();
                }
                noDataView.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }
}

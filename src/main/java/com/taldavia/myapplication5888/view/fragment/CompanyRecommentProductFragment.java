/*
 * Shows companies recommended for a given company as a vertical list, fetched in one request of up
 * to 8 entries for the stored category. initView reads the company id from the arguments built by
 * start, configures the refresh layout, and requests the data. The response goes through
 * showCompany, which fills the list or shows the empty state. The isRefresh and isLoadMore flags
 * tell the response callbacks which indicator of the refresh layout to close.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.FindCompanyListAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.CompanyListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompanyRecommentProductFragment extends BaseFragment {

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;


    /**
     * showCompany uses this to decide whether results replace the list (1) or are appended; it is
     * not sent in the request parameters.
     */
    public int page = 1;
    public int pageSize = 15;
    public HashMap<String, Object> paramsMap = new HashMap<>();

    public List<CompanyListBean.ResultBean> companyList = new ArrayList<>();
    public FindCompanyListAdapter findCompanyListAdapter;

    public int companyId;
    /**
     * Set when a pull-to-refresh starts and cleared once its indicator has been finished in either
     * callback.
     */
    public boolean isRefresh;
    public boolean isLoadMore;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recomment_product;
    }

    @Override
    public void initView() {
        // Requires the Bundle from start; a missing id reads as 0.
        companyId = getArguments().getInt("companyId");
        initRefresh();
        getData();
    }




    public static CompanyRecommentProductFragment start(int companyId) {
        CompanyRecommentProductFragment fragment = new CompanyRecommentProductFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("companyId", companyId);
        fragment.setArguments(bundle);
        return fragment;
    }
    private void getData() {
        // The same three keys are overwritten on each call, so the reused map never carries a
        // stale value.
        paramsMap.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        paramsMap.put("count",8);
        paramsMap.put("id",companyId);

        RemoteRepository.getInstance().getRecommentCompanyList(paramsMap).subscribe(new DefaultDisposableSubscriber<CompanyListBean>() {
            @Override
            public void success(CompanyListBean companyListBean) {
                // A null body leaves the list and both flags as they are.
                if (companyListBean != null) {

                    List<CompanyListBean.ResultBean> companyListResult = companyListBean.getResult();
                    showCompany(companyListResult);
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore();
                        isLoadMore = false;
                    }

                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                        isRefresh = false;
                    }

                }

            }

            @Override
            public void failure(String isFailure) {
                // Failure finishes any pending indicator just as success does, so a failed request
                // does not leave the spinner running.
                super.failure(isFailure);
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                    isLoadMore = false;
                }

                if (isRefresh) {
                    refreshLayout.finishRefresh();
                    isRefresh = false;
                }
            }
        });
    }

    private void initRefresh() {

        // Both gestures are switched off, so the listener below only runs if they are enabled
        // elsewhere; the single request from initView is the normal path.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                page++;
                getData();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                getData();
            }

        });

        // Installs the app's own ClassicsHeader as the pull-to-refresh header, with a height of
        // 110.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0F);
    }

    private void showCompany(List<CompanyListBean.ResultBean> companyListResult) {
        if (companyListResult != null && companyListResult.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // Page 1 replaces the list; later pages append to it.
            if (page == 1) {
                companyList.clear();
                companyList.addAll(companyListResult);
            } else {
                companyList.addAll(companyListResult);
            }
            if (companyList != null && companyList.size() > 0) {
                // The adapter and linear layout manager are created on the first non-empty result;
                // later results only notify.
                if (findCompanyListAdapter == null) {
                    findCompanyListAdapter = new FindCompanyListAdapter(context, companyList,true);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(findCompanyListAdapter);
                } else {
                    findCompanyListAdapter.notifyDataSetChanged();
                }

                // Reads companyList at tap time, so the index maps to the current contents, and
                // opens the company page with that company's id and category.
                findCompanyListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int index) {
                        ActivityCompanyBlog.start(context, companyList.get(index).getId(), companyList.get(index).getCategoryIteam());


                    }
                });


            }

        } else {
            // An empty first page shows the no-data view; an empty later page keeps the list and
            // only tells the user there is no more data.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }

        }
    }


}

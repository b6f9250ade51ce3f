/*
 * Shows a paged list of either companies or products from RemoteRepository, chosen by two intent
 * extras that onCreate reads. getData builds the request from the current page, the page size and
 * a category id read from SPUtil, then picks the endpoint and its type and sort keys from
 * formWhere. Pull-to-refresh resets page to 1 and load-more increments it, and both call getData.
 * The isRefresh and isLoadMore flags tell the response callbacks which spinner to stop.
 * showCompany and showProduct replace the list on page 1 or append later pages, creating their
 * adapter once and only notifying it afterwards.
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
import com.taldavia.myapplication5888.adapter.FindCompanyListAdapter;
import com.taldavia.myapplication5888.adapter.FindProductListAdapter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.CompanyListBean;
import com.taldavia.myapplication5888.bean.HotProductsBean;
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

/**
* 类名称：HotProdutActivity
* 类描述：企业热门产品与企业最多留言产品显示类
*/
public class HotProdutActivity extends BaseActivity {

    /**
     * HotProdutActivity_ViewBinding fills these fields and its unbind clears them; onCreate uses
     * them right after super.onCreate, so they must be bound by then.
     */
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.search_edit)
    public TextView searchEdit;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    //用于刷新
    public boolean isLoadMore;
    /**
     * Set true only inside the delayed refresh runnable and reset by the callback that answers
     * that request, so only that callback calls finishRefresh.
     */
    public boolean isRefresh;
    /**
     * One-based page sent to the server; page == 1 decides between replacing and appending, and
     * between showing the empty view and a toast. A failed load-more undoes its increment: at page
     * 3, load-more requests page 4, and on failure page falls back to 3, so the next load-more
     * asks for 4 again.
     */
    public int page = 1;
    /**
     * Each adapter is created on the first non-empty response of its kind and reused after that.
     */
    public FindCompanyListAdapter findCompanyListAdapter;
    public FindProductListAdapter findProductListAdapter;
    //Intent来源int值
    public int formWhere;
    //产品或者企业
    public boolean productOrCompany;
    /**
     * One map is shared by every request and cleared at the start of each getData call, so it
     * holds only the current request's keys.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * The adapters hold these same list objects, which are changed in place, so
     * notifyDataSetChanged is enough to show new rows.
     */
    public List<CompanyListBean.ResultBean> companyList = new ArrayList<>();
    public List<HotProductsBean.ResultBean> productList = new ArrayList<>();
    /**
     * Read once in onCreate from the SPUtil key CATEGORIES_ID and sent as categoryIteam on every
     * request.
     */
    public int categoryIteamId;
    public int pageSize = 15;

    /**
     * The two extras are read back in onCreate; when an extra is missing, formWhere defaults to 0
     * (hot sort) and productOrCompany defaults to false (product branch).
     */
    public static void start(Context context, int formWhere, boolean productOrCompany) {
        Intent intent = new Intent(context, HotProdutActivity.class);
        intent.putExtra("formWhere", formWhere);
        intent.putExtra("productOrCompany", productOrCompany);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_product;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formWhere = getIntent().getIntExtra("formWhere", 0);
        productOrCompany = getIntent().getBooleanExtra("productOrCompany", false);
        categoryIteamId = SPUtil.getInstance().getInt("CATEGORIES_ID");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(HotProdutActivity.this,0);
            }
        });
        // The listener is installed before the first load, so a pull or load-more during that load
        // goes through the flags.
        initRefresh();
        getData();
    }

    /**
     * description:获取服务器数据
     */
    private void getData() {
        // formWhere mapping for the company branch: 0 sends companyType 0 with Sorts "-hot", 1
        // sends companyType 0 with Sorts "-messageCount", and any other value sends companyType 1
        // with no Sorts key.
        paramsMap.clear();
        paramsMap.put("categoryIteam", categoryIteamId);
        paramsMap.put("page", page);
        paramsMap.put("pageSize", pageSize);
        if (productOrCompany) {
            if (formWhere == 0 || (formWhere == 1)) {
                paramsMap.put("companyType", 0);
                if (formWhere == 0) {
                    paramsMap.put("Sorts", "-hot");
                } else {
                    paramsMap.put("Sorts", "-messageCount");
                }
            } else {
                paramsMap.put("companyType", 1);
            }
            RemoteRepository.getInstance().getCompanyList(paramsMap)
                    .subscribe(new DefaultDisposableSubscriber<CompanyListBean>(HotProdutActivity.this, page == 1 ? true : false) {
                        @Override
                        public void failure(String message) {
                            super.failure(message);
                            // Only a failed load-more steps page back; a failed refresh leaves
                            // page at 1.
                            if (isLoadMore) {
                                refreshLayout.finishLoadMore();
                                page--;
                                isLoadMore = false;
                            }
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                                isRefresh = false;
                            }
                        }

                        @Override
                        public void success(CompanyListBean bean) {
                            // showCompany runs before the spinner stops, and it reads page to
                            // choose between replacing and appending.
                            if (bean != null) {
                                List<CompanyListBean.ResultBean> productResultBeans = bean.getResult();
                                showCompany(productResultBeans);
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
                    });
        } else {
            // formWhere mapping for the product branch: 0 sends productType 0 with "-hot", 1 sends
            // productType 0 with "-messageCount", and any other value sends productType 2.
            if (formWhere == 0 || (formWhere == 1)) {
                paramsMap.put("productType", 0);
                if (formWhere == 0) {
                    paramsMap.put("Sorts", "-hot");
                } else {
                    paramsMap.put("Sorts", "-messageCount");
                }
            } else {
                paramsMap.put("productType", 2);
            }
            RemoteRepository.getInstance().getProductsByIteam(paramsMap)
                    .subscribe(new DefaultDisposableSubscriber<HotProductsBean>(HotProdutActivity.this, page == 1 ? true : false) {
                        @Override
                        public void failure(String message) {
                            super.failure(message);
                            // Undoing page++ here lets the next load-more request the same page
                            // again.
                            if (isLoadMore) {
                                refreshLayout.finishLoadMore();
                                page--;
                                isLoadMore = false;
                            }
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                                isRefresh = false;
                            }
                        }

                        @Override
                        public void success(HotProductsBean bean) {
                            if (bean != null) {
                                List<HotProductsBean.ResultBean> productResultBeans = bean.getResult();
                                // showProduct reads page, so page must still hold the requested
                                // value when this runs.
                                showProduct(productResultBeans);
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
                    });
        }
    }

    /**
     * description:点击刷新时所需要的操作
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh request waits 1000 ms on the layout's view; page and isRefresh
                // change only inside the runnable, so page keeps its old value during the delay.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        page = 1;
                        getData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Unlike refresh, load-more changes page and sends the request at once; failure
                // undoes the increment.
                isLoadMore = true;
                page++;
                getData();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110);
    }

    /**
     * description:展示企业
     */
    private void showCompany(List<CompanyListBean.ResultBean> resultBeans) {
        // A non-empty page 1 replaces the list and a later page appends to it. For example, page 1
        // with 15 rows gives 15, and page 2 with 7 rows gives 22.
        if (resultBeans != null && resultBeans.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            if (page == 1) {
                companyList.clear();
                companyList.addAll(resultBeans);
            } else {
                companyList.addAll(resultBeans);
            }
            if (companyList != null && companyList.size() > 0) {
                // On the first non-empty response the adapter is built around companyList and
                // attached with a linear layout manager; later responses only notify it.
                if (findCompanyListAdapter == null) {
                    findCompanyListAdapter = new FindCompanyListAdapter(this, companyList, true);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(findCompanyListAdapter);
                } else {
                    findCompanyListAdapter.notifyDataSetChanged();
                }
                // The listener is set again on each non-empty response. It reads the row by
                // position from companyList and passes its id and categoryIteam to
                // ActivityCompanyBlog.
                findCompanyListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        ActivityCompanyBlog.start(HotProdutActivity.this, companyList.get(position).getId(),companyList.get(position).getCategoryIteam());
                    }
                });
            }
        } else {
            // An empty or null result on page 1 shows the no-data view; on a later page the toast
            // no_more_data appears and the rows already shown stay.
            if (page==1){
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            }else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /**
     * description:展示热门产品
     */
    private void showProduct(List<HotProductsBean.ResultBean> resultBeans) {
        // Same replace-or-append rule as showCompany, except that product rows get no click
        // listener here.
        if (resultBeans != null && resultBeans.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            if (page == 1) {
                productList.clear();
                productList.addAll(resultBeans);
            } else {
                productList.addAll(resultBeans);
            }
            if (productList != null && productList.size() > 0) {
                if (findProductListAdapter == null) {
                    findProductListAdapter = new FindProductListAdapter(this, productList);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(findProductListAdapter);
                } else {
                    findProductListAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // Page 1 with no rows hides the list; later empty pages only show a toast.
            if (page==1){
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            }else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }
}

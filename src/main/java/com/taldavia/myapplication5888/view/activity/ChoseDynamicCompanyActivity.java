/*
 * Lets the user pick either a company (formWhere 0) or a product, and hands the choice back to the
 * calling screen through setResult before finishing. onCreate reads the mode from the intent
 * extras. In product mode with a fixed companyId, it first asks for that company's categories
 * through getCategory, which either shows a category list or falls through to getData. getData
 * builds a paged request from the search text or the fixed company, and its callbacks pass results
 * to showSearchCompany or showSearchProduct. Those replace the list on page 1 and append to it on
 * later pages. The fields page, isRefresh and isLoadMore are shared by the search box, the
 * pull-to-refresh listener and these callbacks.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.CompanyCategoryAdapter;
import com.taldavia.myapplication5888.adapter.CompanyClassifyProductAdapter;
import com.taldavia.myapplication5888.adapter.FindCompanyListAdapter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.CompanyListBean;
import com.taldavia.myapplication5888.bean.CompanyProductListBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.custom.StaggeredDividerItemDecoration;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.FullyStaggeredGridLayoutManager;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoseDynamicCompanyActivity extends BaseActivity {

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
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.dynamic_search_edit)
    public EditText searchEdit;
    @BindView(R.id.search_text)
    public TextView searchText;
    @BindView(R.id.search_line)
    public LinearLayout searchLine;

    /**
     * page is the page being shown or requested. It starts at 1 and is set back to 1 by search and
     * refresh. Load-more raises it, and it is lowered again only when a later page fails while
     * still current.
     */
    public int page = 1;
    public int pageSize = 15;
    /**
     * These flags record which refresh-layout animation a pending request must stop; every
     * callback clears whichever one is set, on success and on failure alike.
     */
    public boolean isRefresh;
    public boolean isLoadMore;

    public String searchStr;
    public HashMap<String, Object> paramsMap = new HashMap<>();
    public List<CompanyListBean.ResultBean> companyList = new ArrayList<>();
    public ArrayList<CompanyProductListBean.ResultBean> productList = new ArrayList<>();
    public CompanyClassifyProductAdapter companyClassifyProductAdapter;
    public FindCompanyListAdapter findCompanyListAdapter;

    /**
     * 0 selects companies and any other value selects products; onCreate, the search button and
     * getData all branch on it.
     */
    public int formWhere;
    public int choseProductCompanyId = -1;//选择指定公司的产品
    public String choseProductCompanyName;
    /**
     * Size of productList just before a page is appended, so the adapter can be told exactly which
     * rows are new.
     */
    public int start;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chose_dynamic_company;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, so the screen opens in company mode by default.
        formWhere = getIntent().getIntExtra("formWhere", 0);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChoseDynamicCompanyActivity.this.finish();
            }
        });

        if (formWhere == 0) {
            barTitle.setText("选择企业");
            searchEdit.setHint("输入企业名称");
        } else {
            choseProductCompanyName = getIntent().getStringExtra("companyName");
            if (!TextUtils.isEmpty(choseProductCompanyName)) {
                barTitle.setText(choseProductCompanyName);
            } else {
                barTitle.setText("选择产品");
            }
            searchEdit.setHint("输入产品名称");
            // -1 means no fixed company; in that case the search text drives the filter instead.
            choseProductCompanyId = getIntent().getIntExtra("companyId", -1);
            if (choseProductCompanyId != -1) {//指定了公司时先获取该公司的产品分类
                getCategory();
            }
        }
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        //搜索按钮
        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the text watcher, this reads the text untrimmed. A query of only spaces
                // therefore passes the empty check here and is sent as typed.
                searchStr = searchEdit.getText().toString();
                if (!TextUtils.isEmpty(searchStr)) {
                    page = 1;
                    getData();
                    //隐藏键盘
                    if (KeyboardUtil.isSoftInputShow(ChoseDynamicCompanyActivity.this)) {
                        KeyboardUtil.hideSoftInput(ChoseDynamicCompanyActivity.this);
                    }
                } else {
                    if (formWhere == 0) {
                        ToastUtil.showToast("请输入查找的公司名称");
                    } else {
                        ToastUtil.showToast("请输入查找的产品名称");
                    }
                }
            }
        });
        //输入监听
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    searchStr = editable.toString().trim();
                    if (!TextUtils.isEmpty(searchStr)) {
                        page = 1;
                        getData();
                    }
                }
            }
        });
        initRefresh();
    }

    /**
     * 有搜索公司和产品的 区别。点击链接商家需要显示该商家的产品分类，所以用新Activity显示
     */
    private void getCategory() {
        // Categories are looked up by company id and the stored category id. The answer decides
        // the layout: a category list, the company's products directly, or the search bar.
        HashMap<String, Object> params = new HashMap<>();
        params.put("comid", choseProductCompanyId);
        params.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        RemoteRepository.getInstance().getProClassByComid(params).subscribe(new DefaultDisposableSubscriber<CompanyProductListBean>() {
            @Override
            public void success(final CompanyProductListBean companyCategoryBean) {
                if (companyCategoryBean != null) {
                    final List<CompanyProductListBean.ResultBean> result = companyCategoryBean.getResult();
                    if (result != null && result.size() > 0) {
                        //有分类可选择
                        searchLine.setVisibility(View.GONE);
                        CompanyCategoryAdapter adapter = new CompanyCategoryAdapter(ChoseDynamicCompanyActivity.this, result);
                        recycleView.setLayoutManager(new LinearLayoutManager(ChoseDynamicCompanyActivity.this));
                        recycleView.setAdapter(adapter);
                        // Clicking a category hands off to CompanyProductListActivity with this
                        // company's id and name and the category's id, instead of filtering in
                        // this screen. The captured result list maps the clicked position to a
                        // category.
                        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                //显示该公司的某个分类的产品
                                CompanyProductListActivity.start(ChoseDynamicCompanyActivity.this, choseProductCompanyId, 4, choseProductCompanyName, result.get(position).getId(), -1, "");
                            }
                        });
                    } else {
                        //没有分类，直接加载该公司的产品
                        searchLine.setVisibility(View.GONE);
                        // With no categories, getData runs with the fixed company filter and a
                        // non-zero formWhere, so the company's products fill the list.
                        getData();
                    }
                } else {
                    //没有返回数据，显示搜索框
                    searchLine.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void getData() {
        // A map of its own for each request: the one before may still be reading its map on
        // another thread (the watcher and the search button both send one).
        paramsMap = new HashMap<>();
        // A fixed company overrides the search text, so the filter lists only that company's
        // items; for example, id 42 gives "CompanyID==42". Otherwise the filter is Name@= followed
        // by the text, and a null text is sent as an empty match.
        if (choseProductCompanyId != -1) {
            paramsMap.put("filters", "CompanyID==" + choseProductCompanyId);
        } else {
            paramsMap.put("filters", "Name@=" + (searchStr == null ? "" : searchStr));
        }
        // categoryIteam is read from SPUtil again on every request, so a change there applies from
        // the next request on.
        paramsMap.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        paramsMap.put("page", page);
        paramsMap.put("pageSize", pageSize);
        // Captured so the callbacks can tell whether the user has since moved to another page.
        // Example: load-more asks for page 2, then typing resets page to 1. When page 2's answer
        // arrives, 2 != 1, so it is dropped instead of being appended to the new search.
        final int requestPage = page;

        if (formWhere == 0) {
            //加载公司数据
            RemoteRepository.getInstance().getCompanyDetail(paramsMap).subscribeWith(new DefaultDisposableSubscriber<CompanyListBean>(this,true) {

                @Override
                public void success(CompanyListBean bean) {
                    // The animations are stopped even for a dropped response, because each flag
                    // belongs to whatever gesture is pending, not to this particular page.
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore();
                        isLoadMore = false;
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                        isRefresh = false;
                    }
                    // A status code other than 200 is handled like an empty answer: nothing on
                    // screen changes.
                    if (requestPage == page && null != bean && bean.getStatusCode() == 200) {
                        showSearchCompany(bean);
                    }
                }

                @Override
                public void failure(String message) {
                    super.failure(message);
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore();
                        isLoadMore = false;
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                        isRefresh = false;
                    }
                    // Only a failed later page that is still current is undone. Example: load-more
                    // moves page from 2 to 3 and the request fails, so page goes back to 2 and the
                    // next load-more asks for 3 again. A failed page 1 stays at 1.
                    if (requestPage > 1 && requestPage == page) {
                        page--;
                    }
                }

            });
        } else {
            //加载产品数据
            RemoteRepository.getInstance().getCompanyProducts(paramsMap).subscribeWith(new DefaultDisposableSubscriber<CompanyProductListBean>(this,true) {

                @Override
                public void success(CompanyProductListBean bean) {
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore();
                        isLoadMore = false;
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                        isRefresh = false;
                    }
                    // Same stale-page and status check as in the company branch, so only an answer
                    // for the current page reaches the grid.
                    if (requestPage == page && bean != null && bean.getStatusCode() == 200) {
                        showSearchProduct(bean);
                    }
                }

                @Override
                public void failure(String message) {
                    super.failure(message);
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore();
                        isLoadMore = false;
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                        isRefresh = false;
                    }
                    if (requestPage > 1 && requestPage == page) {
                        page--;
                    }
                }

            });
        }
    }


    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // page is raised before the request so that getData sends the next page; a failure
                // lowers it again.
                isLoadMore = true;
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The reset to page 1 starts 1000 ms after the pull, so the header stays visible
                // at least that long before any request is sent.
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
        refreshLayout.setHeaderHeight(110);
    }

    /*==============================显示========================================*/
    private void showSearchCompany(CompanyListBean companyListBean) {
        List<CompanyListBean.ResultBean> result = companyListBean.getResult();
        // An empty result means different things by page. On page 1 it means no matches, so the
        // empty view replaces the list; on a later page it only means there is no more, which is
        // shown as a toast.
        if (result != null && result.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // The adapter holds companyList itself, so replacing or appending its contents and
            // then notifying is enough to update the screen.
            if (page == 1) {
                companyList.clear();
                companyList.addAll(result);
            } else {
                companyList.addAll(result);
            }
            if (companyList != null && companyList.size() > 0) {
                // The adapter and its linear layout manager are created once, on the first
                // non-empty page; later pages only notify the adapter.
                if (findCompanyListAdapter == null) {
                    findCompanyListAdapter = new FindCompanyListAdapter(this, companyList, false);
                    recycleView.setLayoutManager(new LinearLayoutManager(ChoseDynamicCompanyActivity.this));
                    recycleView.setAdapter(findCompanyListAdapter);
                } else {
                    findCompanyListAdapter.notifyDataSetChanged();
                }

                // The listener reads companyList at click time, so positions match the list as
                // currently shown. It returns the chosen company's id and name to the caller and
                // finishes.
                findCompanyListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        Intent intent = new Intent();
                        intent.putExtra("companyId", companyList.get(position).getId());
                        intent.putExtra("companyName", companyList.get(position).getName());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        } else {
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }

        }
    }

    private void showSearchProduct(CompanyProductListBean companyProductListBean) {
        // Same replace-or-append rule as for companies. However, an empty later page shows no
        // toast here, and an empty page 1 leaves an empty grid instead of the no-data view.
        if (page == 1) {
            productList.clear();
            productList.addAll(companyProductListBean.getResult());
        } else {

            // Example: 15 rows are shown and page 2 brings 15 more. start is 15, so rows 15 to 29
            // are announced as inserted, without redrawing the first 15.
            start = productList.size();
            productList.addAll(companyProductListBean.getResult());
        }
        //设置值，加载adapter
        if (companyClassifyProductAdapter == null) {
            companyClassifyProductAdapter = new CompanyClassifyProductAdapter(this, productList);
            // Two columns, vertical. With GAP_HANDLING_NONE the grid does not rearrange items on
            // its own, so spans are reassigned by hand whenever the scroll state changes.
            final FullyStaggeredGridLayoutManager layoutManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    layoutManager.invalidateSpanAssignments();
                }
            });
            recycleView.addItemDecoration(new StaggeredDividerItemDecoration(this, 8));
            // Item animations are turned off, so inserted pages and full rebinds appear at once.
            recycleView.setItemAnimator(null);
            recycleView.setLayoutManager(layoutManager);
            recycleView.setAdapter(companyClassifyProductAdapter);
        } else {
            if (page == 1) {
                companyClassifyProductAdapter.notifyDataSetChanged();
            } else {
                companyClassifyProductAdapter.notifyItemRangeInserted(start, productList.size() - start);
            }
        }

        // The listener is set again after every page. It returns the product and company ids as
        // strings, together with both names.
        companyClassifyProductAdapter.setOnItemClickListener(new CompanyClassifyProductAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("productId", productList.get(position).getId() + "");
                intent.putExtra("companyId", productList.get(position).getCompanyId() + "");
                intent.putExtra("productName", productList.get(position).getName());
                intent.putExtra("companyName", productList.get(position).getCompanyName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Delivered on the main thread, so it can set the result and finish directly. The string must
     * be "dynamicchose_" followed by productId, productName, companyId and companyName joined by
     * underscores. For example, "dynamicchose_12_cup_7_shop" gives productId "12", productName
     * "cup", companyId "7" and companyName "shop". No part may contain an underscore itself, and
     * fewer than five parts make the indexing throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(Message message) {
        if (message != null) {
            final String str = message.getStr();
            if (!TextUtils.isEmpty(str) && str.contains("dynamicchose_")) {
                final String[] split = str.split("_");
                Intent intent = new Intent();
                intent.putExtra("productId", split[1]);
                intent.putExtra("companyId", split[3]);
                intent.putExtra("productName", split[2]);
                intent.putExtra("companyName", split[4]);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}

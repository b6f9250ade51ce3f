/*
 * Shows a paged list of recommended companies for the category id stored in SPUtil, and opens a
 * company's page when a row is tapped. onCreate loads page 1 at once. Pull-to-refresh resets the
 * page to 1 and load-more advances it, and each getData call sends one request whose reply goes to
 * showCompanyData. That method replaces the rows on page 1 and appends on later pages. When a page
 * comes back empty, it chooses between the empty view and a toast. Every request's subscriber is
 * kept so onDestroy can dispose all of them.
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
import com.taldavia.myapplication5888.adapter.NewCompanyListAdapter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.CompanyListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.AppManagerUtil;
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
 * 推荐公司
 */
public class CompanyListActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;                                           //左上角返回

    @BindView(R.id.bar_title)
    public TextView barTitle;                                           //标题

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;                                    //列表

    @BindView(R.id.no_data_text)
    public TextView noDataText;                                         //无数据

    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;                                     //无数据

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;                            //加载刷新

    /**
     * Page to request next; showCompanyData also reads it to decide between replacing and
     * appending rows.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Query map reused by every request; getData clears it first so no key from an earlier call
     * remains.
     */
    public HashMap<String, Object> allMap = new HashMap<>();

    public NewCompanyListAdapter companyListAdapter;

    /**
     * Rows shown by the adapter; they are refilled on page 1 and grow by one page per non-empty
     * later load.
     */
    public List<CompanyListBean.ResultBean> companyList = new ArrayList<>();

    /**
     * One entry per request made; entries are only removed when onDestroy disposes and clears them
     * all.
     */
    private final List<DefaultDisposableSubscriber<CompanyListBean>> subscribers = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, CompanyListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_more;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManagerUtil.getInstance().addHomeActivity(this);
        initRefresh();
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barTitle.setText("推荐企业");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The first load uses page 1, the field's initial value.
        getData();
    }

    @Override
    public void onDestroy() {
        for (DefaultDisposableSubscriber<CompanyListBean> subscriber : subscribers) {
            subscriber.dispose();
        }
        subscribers.clear();
        super.onDestroy();
    }

    private void getData() {
        allMap.clear();
        allMap.put("page", page);
        allMap.put("pagesize", 10);
        allMap.put("sorts", "-sorts");
        // categoryIteam is the int stored in SPUtil under CATEGORIES_ID; page, pagesize and sorts
        // complete the query.
        allMap.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        DefaultDisposableSubscriber<CompanyListBean> subscriber = new DefaultDisposableSubscriber<CompanyListBean>() {
            @Override
            public void success(CompanyListBean companyListBean) {
                showCompanyData(companyListBean);
            }
        };
        // Added before subscribing, so a request still in flight is disposed in onDestroy.
        subscribers.add(subscriber);
        RemoteRepository.getInstance().getCompanyDetail(allMap).subscribe(subscriber);
    }


    private void initRefresh() {
        //下拉刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and the footer stops right away without
                // waiting for the reply.
                page++;

                getData();

                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // After a 1000 ms delay the page returns to 1 and a fresh request starts;
                // finishRefresh runs right after it is sent, not when the reply arrives.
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
        refreshLayout.setHeaderHeight(110.0f);
    }

    /**
     * 公司列表
     */
    private void showCompanyData(CompanyListBean companyListBean) {
        // A null bean is ignored, leaving the current views as they are.
        if (companyListBean != null) {
            List<CompanyListBean.ResultBean> result = companyListBean.getResult();
            if (result != null && result.size() > 0) {
                noDataView.setVisibility(View.GONE);
                recycleView.setVisibility(View.VISIBLE);

                // Page 1 replaces the rows and later pages append: if page 1 and page 2 each
                // return 10 rows, the list holds 20.
                if (page == 1) {
                    companyList.clear();
                    companyList.addAll(companyListBean.getResult());
                } else {
                    companyList.addAll(companyListBean.getResult());
                }
                // The adapter is built once around companyList; later pages only notify it,
                // because the same list object was changed in place.
                if (companyListAdapter == null) {
                    companyListAdapter = new NewCompanyListAdapter(this, companyList);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(companyListAdapter);
                } else {
                    companyListAdapter.notifyDataSetChanged();
                }
                companyListAdapter.setOnItemClickListener(new NewCompanyListAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int pos) {
                        // The tapped row's id and category are passed to the company page.
                        ActivityCompanyBlog.start(CompanyListActivity.this, companyList.get(pos).getId(), companyList.get(pos).getCategoryIteam());
                    }
                });
            } else {
                // An empty first page shows the no-data view; an empty later page keeps the
                // existing rows and only shows the no-more-data toast.
                if (page == 1) {
                    noDataView.setVisibility(View.VISIBLE);
                    recycleView.setVisibility(View.GONE);
                } else {
                    ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                }
            }
        }
    }
}

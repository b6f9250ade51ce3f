/*
 * Shows a paged, two-column staggered grid of products fetched through RemoteRepository, with the
 * filter chosen by the fromWhere extra and the sort chosen by two tap-to-cycle headers. The Intent
 * built by start carries the launch values, and initView reads them once. onStart, pull-to-refresh
 * and the sort headers reset the shared page field to 1, load-more advances it, and each then
 * calls getData. getData rebuilds paramsMap from fromWhere, sortStr and page, and on a non-empty
 * reply showData either replaces or appends to productList before creating or notifying the
 * adapter. When fromWhere is 4, tapping a product posts a Message on EventBus and closes the
 * screen.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.CompanyClassifyProductAdapter;
import com.taldavia.myapplication5888.adapter.ProductListAdapter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.CompanyProductListBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.custom.StaggeredDividerItemDecoration;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.FullyStaggeredGridLayoutManager;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 企业产品
 */

public class CompanyProductListActivity extends BaseActivity {

    /**
     * CompanyProductListActivity_ViewBinding assigns these views, and it also routes taps on
     * hot_rela and time_rela to onViewClicked.
     */
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.hot_all_ima)
    public ImageView hotAllIma;
    @BindView(R.id.hot_up_ima)
    public ImageView hotUpIma;
    @BindView(R.id.hot_down_ima)
    public ImageView hotDownIma;
    @BindView(R.id.hot_rela)
    public RelativeLayout hotRela;
    @BindView(R.id.time_all_ima)
    public ImageView timeAllIma;
    @BindView(R.id.time_up_ima)
    public ImageView timeUpIma;
    @BindView(R.id.time_down_ima)
    public ImageView timeDownIma;
    @BindView(R.id.time_rela)
    public RelativeLayout timeRela;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.chose_line)
    public LinearLayout choseLine;

    public ProductListAdapter productListAdapter;
    public int companyId;//企业资源
    public int classid;//扩展资源
    public int RemoteCategoryId;//扩展资源
    public String search;//扩展资源
    /**
     * Read from SPUtil under CATEGORIES_ID in initView and sent with every request as the
     * categoryIteam parameter.
     */
    public int categoryIteam;

    /**
     * Sort state per header: 0 means no sort, 1 means ascending (Hot or UpdateTime) and 2 means
     * descending (-Hot or -UpdateTime). Tapping a header advances its own state and resets the
     * other header to 0.
     */
    public int hotIndictor=0;
    public int timeIndictor=0;

    /**
     * Reused for every request, and getData clears it first so that a key from an earlier call
     * never carries over.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    //TODO 进入页面的方式 0 : 企业的所有产品，1:企业的产品分类，2：大类型资源点击跳转，3：搜索功能跳转  ,4，点击装饰选择
    public int fromWhere;
    public String title;


    /**
     * A 1-based page number sent as Page. showData compares it to 1 to decide between replacing
     * and appending, so it must be set before getData is called.
     */
    public int page = 1;
    public ArrayList<CompanyProductListBean.ResultBean> productList = new ArrayList<>();
    public CompanyClassifyProductAdapter companyClassifyProductAdapter;
    /**
     * Size of productList just before an append, used as the first inserted position for
     * notifyItemRangeInserted.
     */
    public int start;
    public String sortStr = "";//Hot:升序,-Hot：降序

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        barBack.setVisibility(View.VISIBLE);
        // Missing int extras default to -1 and missing strings to null. With fromWhere -1 no
        // branch in getData matches, so no Filters entry is sent.
        companyId = getIntent().getIntExtra("companyId", -1);
        classid = getIntent().getIntExtra("classid", -1);
        RemoteCategoryId = getIntent().getIntExtra("RemoteCategoryId", -1);
        search = getIntent().getStringExtra("search");
        fromWhere = getIntent().getIntExtra("fromWhere", -1);
        title = getIntent().getStringExtra("title");
        categoryIteam = SPUtil.getInstance().getInt("CATEGORIES_ID");

        // A null or empty title falls back to the default bar text.
        if (TextUtils.isEmpty(title)){
            barTitle.setText("产品");
        }else {
            barTitle.setText(title);
            barTitle.setSelected(true);
        }

        // In mode 4 the sort row is hidden, so both indicators stay 0 and sortStr stays empty for
        // every request.
        if (fromWhere==4){
            choseLine.setVisibility(View.GONE);
        }

        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both callbacks change page first, because getData reads it. They finish the refresh or
        // load animation right after starting the request, without waiting for the reply.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                getData();
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getData();
                refreshlayout.finishRefresh();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so returning to this screen requests data again from page 1 with
        // the current sort.
        page = 1;
        getData();
    }

    private void getData() {
        paramsMap.clear();

        // Filter strings per mode: companyId 12 and classid 3 in mode 1 or 4 give
        // "classid==3,CompanyID==12", and mode 3 with search "chair" gives "Name@=chair".
        if (fromWhere == 0) {//查询产品信息
            paramsMap.put("Filters", "CompanyID==" + companyId);
        } else if (fromWhere == 1 || fromWhere == 4) {
            //筛选信息来自 classid 和  CompanyID
            paramsMap.put("Filters", "classid==" + classid + "," + "CompanyID==" + companyId);
        } else if (fromWhere == 2) {
            //筛选信息来自 RemoteCategoryId
            paramsMap.put("Filters", "CategoryId==" + RemoteCategoryId);
        } else if (fromWhere == 3) {
            // 筛选信息来自 根据搜索只搜索名称，关键词在 传递过来的 search 中
            paramsMap.put("Filters", "Name@=" + search);
        }
        // sortStr is empty, a field name, or a field name prefixed with "-", as set by showIma.
        // PageSize is fixed at 10.
        paramsMap.put("Sorts", sortStr);
        paramsMap.put("categoryIteam", categoryIteam);
        paramsMap.put("Page", page);
        paramsMap.put("PageSize", 10);
        // Only success is overridden here, so any other outcome is left to
        // DefaultDisposableSubscriber.
        RemoteRepository.getInstance().getCompanyProducts(paramsMap).subscribeWith(new DefaultDisposableSubscriber<CompanyProductListBean>(this, true) {
            @Override
            public void success(CompanyProductListBean bean) {
                // A null or empty result on page 1 shows the empty view. On later pages the
                // existing list stays in place and only a toast is shown.
                if (bean.getResult() != null && bean.getResult().size() > 0) {
                    noDataView.setVisibility(View.GONE);
                    showData(bean);
                } else {
                    if (page == 1) {
                        noDataView.setVisibility(View.VISIBLE);
                        ToastUtil.showToast("暂无数据！");
                    } else {
                        ToastUtil.showToast("没有更多数据了！");
                    }
                }
            }
        });
    }

    private void showData(CompanyProductListBean bean) {

        // Page 1 replaces the contents of the same ArrayList instance the adapter was built with,
        // so notifyDataSetChanged sees the new items.
        if (page == 1) {
            productList.clear();
            productList.addAll(bean.getResult());
        } else {
            // For example, with 10 items held and 10 more arriving, start is 10 and the adapter is
            // told notifyItemRangeInserted(10, 10).
            start = productList.size();
            productList.addAll(bean.getResult());
        }

        // The adapter, layout manager, scroll listener and divider are set up only on the first
        // non-empty reply. Later replies only notify the existing adapter, so the listener and
        // decoration are not added twice.
        if (companyClassifyProductAdapter == null) {
            companyClassifyProductAdapter = new CompanyClassifyProductAdapter(this, productList);
            FullyStaggeredGridLayoutManager layoutManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            // 滚动状态变化时重新分配列
            recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    layoutManager.invalidateSpanAssignments();
                }
            });
            recycleView.addItemDecoration(new StaggeredDividerItemDecoration(this, 8));
            // With the item animator removed, inserts and full refreshes redraw without animation.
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

        // This listener is set again on every showData call. It reads productList at click time,
        // so the position refers to the list as it is then.
        companyClassifyProductAdapter.setOnItemClickListener(new CompanyClassifyProductAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                if (fromWhere==4){
                    Message message = new Message();
                    StringBuilder sb = new StringBuilder();
                    // The message text is "dynamicchose_" followed by id, name, companyId and
                    // companyName joined by underscores, for example
                    // "dynamicchose_5_Desk_12_Shop". The screen finishes after posting it.
                    sb.append("dynamicchose_")
                            .append(productList.get(position).getId()).append("_")
                            .append(productList.get(position).getName()).append("_")
                            .append(productList.get(position).getCompanyId()).append("_")
                            .append(productList.get(position).getCompanyName());
                    message.setStr(sb.toString());
                    EventBus.getDefault().post(message);

                    CompanyProductListActivity.this.finish();
                }else {
                    // Outside mode 4, a tap only stores 1 under COMPANY_HOME_INDEX in SPUtil.
                    SPUtil.getInstance().put("COMPANY_HOME_INDEX", 1);
                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_product;
    }

    @OnClick({R.id.hot_rela, R.id.time_rela})
    public void onViewClicked(View view) {
        // Each header tap returns to page 1, resets both headers' icons to neutral, zeroes the
        // other header's state and advances its own, so only one sort is active at a time.
        switch (view.getId()) {
            case R.id.hot_rela:
                page = 1;
                singleClick();
                timeIndictor = 0;
                // A state of 2 wraps to 0, which clears the sort. Otherwise 0 becomes 1
                // (ascending) and 1 becomes 2 (descending).
                if (hotIndictor == 2) {
                    hotIndictor = 0;
                } else {
                    hotIndictor += 1;
                }
                showIma(hotIndictor,0);
                getData();
                break;
            case R.id.time_rela:
                page = 1;
                singleClick();
                hotIndictor = 0;
                if (timeIndictor == 2) {
                    timeIndictor = 0;
                } else {
                    timeIndictor += 1;
                }
                showIma(timeIndictor,1);
                getData();
                break;
        }
    }

    /**
     * Shows the neutral icon and hides the up and down icons on both headers. showIma then sets
     * the icon of the header that was tapped.
     */
    public void singleClick() {
        hotAllIma.setVisibility(View.VISIBLE);
        hotDownIma.setVisibility(View.GONE);
        hotUpIma.setVisibility(View.GONE);
        timeAllIma.setVisibility(View.VISIBLE);
        timeDownIma.setVisibility(View.GONE);
        timeUpIma.setVisibility(View.GONE);
    }

    //Hot:升序,-Hot：降序
    private void showIma(int indictor, int type) {
        // type selects the header (0 for hot, 1 for time) and indictor selects its icon and
        // sortStr: 0 clears the sort, 1 gives Hot or UpdateTime, 2 gives -Hot or -UpdateTime. Any
        // other value changes nothing.
        if (indictor==0){
            if (type==0){
                hotAllIma.setVisibility(View.VISIBLE);
                hotUpIma.setVisibility(View.GONE);
                hotDownIma.setVisibility(View.GONE);
                sortStr = "";
            }else {
                timeAllIma.setVisibility(View.VISIBLE);
                timeUpIma.setVisibility(View.GONE);
                timeDownIma.setVisibility(View.GONE);
                sortStr = "";
            }
        }else if (indictor==1){
            if (type==0){
                hotAllIma.setVisibility(View.GONE);
                hotUpIma.setVisibility(View.VISIBLE);
                hotDownIma.setVisibility(View.GONE);
                sortStr = "Hot";
            }else {
                timeAllIma.setVisibility(View.GONE);
                timeUpIma.setVisibility(View.VISIBLE);
                timeDownIma.setVisibility(View.GONE);
                sortStr = "UpdateTime";
            }
        }else if (indictor==2){
            if (type==0){
                hotAllIma.setVisibility(View.GONE);
                hotUpIma.setVisibility(View.GONE);
                hotDownIma.setVisibility(View.VISIBLE);
                sortStr = "-Hot";
            }else {
                timeAllIma.setVisibility(View.GONE);
                timeUpIma.setVisibility(View.GONE);
                timeDownIma.setVisibility(View.VISIBLE);
                sortStr = "-UpdateTime";
            }
        }
    }

    /**
     * Every value is sent as an extra and read back in initView. getData uses only the values that
     * the chosen fromWhere mode's filter needs.
     */
    public static void start(Context context, int companyId, int fromWhere, String title, int classid, int RemoteCategoryId, String search) {
        Intent intent = new Intent(context, CompanyProductListActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("classid", classid);
        intent.putExtra("RemoteCategoryId", RemoteCategoryId);
        intent.putExtra("search", search);
        intent.putExtra("fromWhere", fromWhere);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}

/*
 * Shows the current member's footprint records as a paged list, with pull-to-refresh and
 * load-more. onCreate sets up the title bar, installs the refresh listeners and requests the first
 * page. getData sends the current page and page size to the remote repository. Its callbacks first
 * close whichever refresh or load-more indicator is pending, then hand the returned list to
 * showData. showData either replaces or extends dataList, which backs the adapter. The fields
 * page, isRefersh and isLoadMore are shared between the listener callbacks and the response
 * handlers.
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
import com.taldavia.myapplication5888.adapter.FootPrintAdapter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.GetCategoryItem;
import com.taldavia.myapplication5888.bean.MineFootPrintBean;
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

public class MineFootPrintActivity extends BaseActivity {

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

    public int memberId;
    public FootPrintAdapter footPrintAdapter;

    /**
     * Set by the refresh and load-more listeners and cleared by whichever response handler runs
     * next, so only the indicator that was actually started gets finished.
     */
    public boolean isRefersh;
    public boolean isLoadMore;
    /**
     * 1-based page index. Page 1 replaces the whole list, and any higher page is appended to it.
     */
    public int page = 1;
    public int pageSize = 15;
    public int categoryItemId;
    /**
     * Mutated in place and never reassigned, because showData gives this same list to the adapter
     * once and afterwards only calls notifyDataSetChanged.
     */
    public List<MineFootPrintBean.ResultBean.FootPrintListBean> dataList = new ArrayList<>();

    /**
     * Launches this screen with the member id as an int extra under the key "memberId".
     */
    public static void start(Context context, int memberId) {
        Intent starter = new Intent(context, MineFootPrintActivity.class);
        starter.putExtra("memberId", memberId);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to -1 when the launching intent carries no "memberId" extra.
        memberId = getIntent().getIntExtra("memberId", -1);
        categoryItemId = SPUtil.getInstance().getInt("CATEGORIES_ID");
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barTitle.setText("我的足迹");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The listeners are installed before the first request, so a pull made while page 1 is
        // still loading is already handled.
        initRefresh();
        getData();
    }

    private void getData() {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("categoryIteam", GetCategoryItem.getcategoryitem());
        map.put("page", page);
        map.put("pageSize", pageSize);
        // The second constructor argument is true only for the first page, so the first load and a
        // refresh differ from a load-more in that flag.
        RemoteRepository.getInstance().getMemberFootPrint(map).subscribe(new DefaultDisposableSubscriber<MineFootPrintBean>(this, page == 1) {
                    @Override
                    public void success(MineFootPrintBean mineFootPrintBean) {
                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                        }
                        if (isRefersh) {
                            refreshLayout.finishRefresh();
                            isRefersh = false;
                        }
                        // A non-null response with a null footprint list reaches neither showData
                        // branch, so the current list and the empty view stay as they are.
                        if (mineFootPrintBean != null) {
                            MineFootPrintBean.ResultBean result = mineFootPrintBean.getResult();
                            if (result.getFootPrintList() != null) {
                                showData(result.getFootPrintList());
                            }
                        }
                    }

                    @Override
                    public void failure(String msg) {
                        // The base failure handling runs first, and then the pending indicator is
                        // closed the same way as on success.
                        super.failure(msg);
                        if (isLoadMore) {
                            // Rolls back the increment made by onLoadMore, so the next pull asks
                            // for the same page again. For example, if page 3 fails, page returns
                            // to 2 and the next pull requests 3 again.
                            page--;
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                        }
                        if (isRefersh) {
                            refreshLayout.finishRefresh();
                            isRefersh = false;
                        }
                    }
                });
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Waits 1000 ms before resetting state and requesting page 1, so the header stays
                // visible for at least that long.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefersh = true;
                        page = 1;
                        // Load-more is turned back on here because showData turns it off when a
                        // later page comes back empty.
                        refreshLayout.setEnableLoadMore(true);
                        getData();
                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110);
    }

    /**
     * A non-empty result updates the list. An empty result on page 1 shows the empty-state view.
     * An empty result on a later page shows a "no more data" toast and stops further load-more
     * until the next refresh.
     */
    private void showData(List<MineFootPrintBean.ResultBean.FootPrintListBean> footPrintList) {
        if (footPrintList != null && footPrintList.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            if (page == 1) {
                dataList.clear();
                dataList.addAll(footPrintList);
            } else {
                dataList.addAll(footPrintList);
            }
            if (dataList != null && dataList.size() > 0) {
                // The adapter and layout manager are created on the first non-empty page only.
                // Later pages just notify the existing adapter.
                if (footPrintAdapter == null) {
                    footPrintAdapter = new FootPrintAdapter(this,dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(footPrintAdapter);
                } else {
                    footPrintAdapter.notifyDataSetChanged();
                }
            }
        } else {
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                // page keeps its incremented value here. Load-more is disabled, so no further page
                // is requested until a refresh resets page to 1.
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_foot_print;
    }
}

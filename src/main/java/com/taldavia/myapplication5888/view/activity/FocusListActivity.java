/*
 * Shows a paged, pull-to-refresh list of recommended members fetched through
 * RemoteRepository.recommentMember. onCreate sets up the refresh listeners and the title bar, then
 * calls getData. getData fills the shared hashMap from page and two ids stored in SPUtil, and its
 * success callback passes the bean to showData. showData drops the current user's own entry, then
 * either replaces dataList (page 1) or appends to it (later pages), adjusts each row and creates
 * the adapter once or notifies it. Refresh resets page to 1 and load-more increments it, each
 * before calling getData, so page always holds the page being requested.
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
import com.taldavia.myapplication5888.adapter.FocusAdapter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.FocusAndFensBean;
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
import java.util.Iterator;
import java.util.List;

public class FocusListActivity extends BaseActivity {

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
    public FocusAdapter focusAdapter;
    /**
     * Request parameters, cleared and refilled at the start of every getData call, so each request
     * carries only the four keys put there.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * page is 1-based: when it is 1, showData replaces dataList; any higher value makes showData
     * append the response instead.
     */
    public int page = 1, pageSize = 10;
    /**
     * Rows gathered across all loaded pages; it is handed to FocusAdapter, and item clicks index
     * into it by position.
     */
    public List<FocusAndFensBean.ResultBean> dataList = new ArrayList<>();

    /**
     * Starts the screen with no extras; everything it shows comes from the request and from values
     * stored in SPUtil.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FocusListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_more;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners are installed before the first load, but that first load comes from the direct
        // getData call below, not from the refresh layout.
        initRefresh();
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barTitle.setText("推荐关注");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getData();
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reload is delayed by 1000 ms on the layout's handler, and finishRefresh
                // closes the header as soon as the request is issued, not when its response
                // arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getData();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before getData reads it, so the request asks for the next page;
                // for example, after page 2 has loaded this requests page 3.
                page += 1;
                getData();
                refreshLayout.finishLoadMore();
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110f);
    }

    private void getData() {
        hashMap.clear();
        hashMap.put("page", page);
        hashMap.put("pageSize", 10);
        // showData reads the same stored member id again to remove the user from the results.
        hashMap.put("id", SPUtil.getInstance().getInt("USER_MEAMBER_ID"));
        hashMap.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        RemoteRepository.getInstance().recommentMember(hashMap).subscribe(new DefaultDisposableSubscriber<FocusAndFensBean>() {
            @Override
            public void success(FocusAndFensBean bean) {
                showData(bean);
            }
        });
    }

    /**
     * A null bean changes nothing. A null result, or one left empty after filtering, shows the
     * empty view on page 1 and a no-more-data toast on later pages.
     */
    private void showData(FocusAndFensBean bean) {
        if (bean != null) {
            List<FocusAndFensBean.ResultBean> result = bean.getResult();
            int userId = SPUtil.getInstance().getInt("USER_MEAMBER_ID");
            if (result != null) {
                // Iterator.remove drops entries while walking the list; for example, a page of 10
                // that contains the user's own id adds 9 rows.
                Iterator<FocusAndFensBean.ResultBean> iterator = result.iterator();
                while (iterator.hasNext()) {
                    FocusAndFensBean.ResultBean next = iterator.next();
                    if (next.getId() == userId) {
                        iterator.remove();
                    }
                }
            }

            if (result != null && result.size() > 0) {
                if (page == 1) {
                    noDataView.setVisibility(View.GONE);
                    recycleView.setVisibility(View.VISIBLE);
                    dataList.clear();
                    dataList.addAll(result);
                } else {
                    dataList.addAll(result);
                }

                // Runs over all of dataList, not only the new page. It copies id into memberId,
                // which the click handler passes on, and turns a follow state of 0 into 1 while
                // leaving other values unchanged. Running it again on earlier rows rewrites the
                // same values.
                for (FocusAndFensBean.ResultBean resultBean : dataList) {
                    resultBean.setMemberId(resultBean.getId());
                    if (resultBean.getMemberFollowState() == 0) {
                        resultBean.setMemberFollowState(1);
                    }
                }
                if (dataList != null && dataList.size() > 0) {
                    // The adapter and layout manager are set up only on the first non-empty load;
                    // later loads just notify the adapter, because dataList has been changed in
                    // place.
                    if (focusAdapter == null) {
                        focusAdapter = new FocusAdapter(this, dataList, SPUtil.getInstance().getInt("USER_MEAMBER_ID"), false);
                        recycleView.setLayoutManager(new LinearLayoutManager(this));
                        recycleView.setAdapter(focusAdapter);
                    } else {
                        focusAdapter.notifyDataSetChanged();
                    }
                    // The click listener is set again after every load; po is used as an index
                    // into dataList, so it relies on the adapter keeping the same order.
                    focusAdapter.setOnItemClickListener(new FocusAdapter.OnItemClickListener() {
                        @Override
                        public void itemClick(int po) {
                            LookUserActivity.start(FocusListActivity.this, dataList.get(po).getMemberId());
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
    }
}

/*
 * Shows the blacklist as a paged, pull-to-refresh list loaded through
 * RemoteRepository.getHeimingdan. onCreate makes the status bar transparent, reads memberId from
 * the intent, sets up the title bar and the refresh listeners, and loads page 1. getData rebuilds
 * the shared hashMap from page and subscribes with a subscriber whose success callback hands the
 * bean to showData and whose retry hook calls getData again. showData replaces dataList on page 1,
 * appends to it on later pages, and creates the adapter once or notifies it afterwards. A matching
 * Message event resets the list to page 1 and reloads.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.taldavia.myapplication5888.adapter.HeimingdanAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.HeimingdanBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HeimingdanActivity extends BaseActivity {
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
    public HeimingdanAdapter heimingdanAdapter;
    /**
     * Holds -1 when the intent carries no memberId extra.
     */
    public int memberId;
    /**
     * 1-based: page 1 makes showData replace dataList, and any higher page makes it append.
     */
    public int page = 1;
    /**
     * Cleared and refilled on every getData call, so no keys carry over from an earlier request.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Rows from all loaded pages; the adapter is built on it, and click positions index into it.
     */
    public List<HeimingdanBean.ResultBean> dataList = new ArrayList<>();

    /**
     * 黑名单管理页
     */
    public static void start(Context context, int memberId) {
        Intent intent = new Intent(context, HeimingdanActivity.class);
        // onCreate reads this back under the same key.
        intent.putExtra("memberId", memberId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_heimingdan;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        memberId = getIntent().getIntExtra("memberId", -1);
        initView();
        initRefresh();
        getData();
    }

    private void initView() {
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        barTitle.setText("黑名单管理");
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reload waits 1000 ms, and finishRefresh runs right after the request is
                // issued, not when its response arrives.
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
                // page is incremented before getData reads it; for example, after pages 1 and 2
                // have loaded, this asks for page 3.
                page += 1;
                getData();
                refreshLayout.finishLoadMore();
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110f);
    }


     /**
      * 按添加时间倒序分页加载黑名单列表
      */
    private void getData() {
        hashMap.clear();
        hashMap.put("Sorts", "-AddTime");
        hashMap.put("Page", page);
        hashMap.put("PageSize", 10);
        DefaultDisposableSubscriber<HeimingdanBean> defaultDisposableSubscriber = new DefaultDisposableSubscriber<HeimingdanBean>() {
            @Override
            public void success(HeimingdanBean bean) {
                showData(bean);
            }
        };
        // On a retry from the subscriber, getData runs again with the current page and rebuilds
        // hashMap from scratch.
        defaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                getData();
            }
        });
        // The returned subscriber is not kept, so nothing here disposes of the request.
        RemoteRepository.getInstance().getHeimingdan(hashMap).subscribeWith(defaultDisposableSubscriber);
    }

    /**
     * No rows are filtered or changed here. A null bean does nothing, and an empty or null result
     * shows the empty view on page 1 and a no-more-data toast on later pages. For example, pages
     * of 10, 10 and 4 leave 24 rows.
     */
    private void showData(HeimingdanBean bean) {
        if (bean != null) {
            if (bean.getResult() != null && bean.getResult().size() > 0) {
                if (page == 1) {
                    noDataView.setVisibility(View.GONE);
                    recycleView.setVisibility(View.VISIBLE);
                    dataList.clear();
                    dataList.addAll(bean.getResult());
                } else {
                    dataList.addAll(bean.getResult());
                }

                if (dataList != null && dataList.size() > 0) {
                    // Created only on the first non-empty load; after that, dataList is changed in
                    // place and the adapter is just notified.
                    if (heimingdanAdapter == null) {
                        heimingdanAdapter = new HeimingdanAdapter(HeimingdanActivity.this, dataList);
                        recycleView.setLayoutManager(new LinearLayoutManager(this));
                        recycleView.setAdapter(heimingdanAdapter);
                    } else {
                        heimingdanAdapter.notifyDataSetChanged();
                    }
                    // Set again after each load; the clicked position picks the row in dataList
                    // whose memberId is passed to LookUserActivity.
                    heimingdanAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View itemView, int position) {
                            LookUserActivity.start(HeimingdanActivity.this, dataList.get(position).getMemberId());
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

   /**
    * 收到拉黑成功的消息后重新加载列表
    */
    @Subscribe
    public void getRefreEvent(Message message) {
        // Null, empty or any other string is ignored; only this exact value reloads. The reload
        // starts again from page 1.
        String s = message.getStr();
        if (!TextUtils.isEmpty(s)) {
            if (s.equals("lookuser_lahei_success")) {
                page = 1;
                getData();
            }
        }
    }
}

/*
 * Lists, page by page, the members tied to one piece of content, and opens a member's profile when
 * a row is tapped. start packs contentid, type and formWhere into the intent. onCreate reads them,
 * titles the bar from formWhere, wires pull-to-refresh and load-more, and fetches page 1. getData
 * builds the query from the shared page field and hands results to showData. showData replaces the
 * list on page 1 and appends otherwise; the adapter is created on the first non-empty result and
 * reused after that.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.ThumpUpAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.MemberThumbsUpMoreBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ThumpUpActivity extends BaseActivity {


    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    public int type;
    public int contentId;
    public int page = 1;
    /**
     * Reused for every request and cleared first in getData, so keys from one call never carry
     * into the next.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Shared by reference with the adapter, so changing it in place and calling
     * notifyDataSetChanged is enough to refresh the rows.
     */
    public List<MemberThumbsUpMoreBean.ResultBean> dataList = new ArrayList<>();
    public int formWhere;

    private void getData() {

        hashMap.clear();
        // onLoadMore steps page back right after this call returns, so the requested number is
        // captured here and written back only on success. Example: page is 1, load-more raises it
        // to 2, this captures 2, and page falls back to 1. On success page becomes 2 and the rows
        // are appended; on failure it stays 1 and the next load-more asks for page 2 again.
        final int requestedPage = page;
        hashMap.put("page", page);
        hashMap.put("pagesize", 10);
        hashMap.put("contentid", contentId);
        hashMap.put("Type", type);

        RemoteRepository.getInstance()
                .getMemberThumbsUpMore(hashMap).subscribeWith(new DefaultDisposableSubscriber<MemberThumbsUpMoreBean>() {

                    @Override
                    public void success(MemberThumbsUpMoreBean memberThumbsUpMoreBean) {
                        page = requestedPage;
                        showData(memberThumbsUpMoreBean);
                    }

                });
    }

    private void initRefresh() {

        //刷新和加载
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // Page advances only once the request succeeds. If that page comes back empty,
                // showData changes nothing, but page stays advanced.
                page++;
                getData();
                page--;
                // finishLoadMore here, like finishRefresh below, is called as soon as the request
                // is sent, not when its result arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout()
                        .postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // Refresh waits one second before restarting at page 1; showData
                                // then sees page 1 and replaces the whole list.
                                page = 1;
                                getData();
                                refreshLayout.finishRefresh();


                            }
                        }, 1000);
            }
        });

        //自定义头部

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110f);
    }

    public ThumpUpAdapter thumpUpAdapter;

    private void showData(MemberThumbsUpMoreBean memberThumbsUpMoreBean) {

        List<MemberThumbsUpMoreBean.ResultBean> list = memberThumbsUpMoreBean.getResult();
        // A null or empty result leaves the current list and adapter untouched, on refresh as well
        // as on load-more.
        if (list != null && list.size() > 0) {

            if (page == 1) {
                dataList.clear();
                dataList.addAll(list);
            } else {
                dataList.addAll(list);
            }

            if (dataList != null && dataList.size() > 0) {
                if (thumpUpAdapter == null) {
                    thumpUpAdapter = new ThumpUpAdapter(this, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(thumpUpAdapter);
                } else {
                    thumpUpAdapter.notifyDataSetChanged();
                }

                // The listener is set again on every non-empty result. It reads dataList at click
                // time, so a position maps to the current rows.
                thumpUpAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        LookUserActivity.start(ThumpUpActivity.this, dataList.get(position).getMemberId());


                    }
                });


            }

        }
    }


    public static void start(Context context, int contentid, int type, int formWhere) {
        Intent intent = new Intent(context, ThumpUpActivity.class);
        intent.putExtra("contentid", contentid);
        intent.putExtra("formWhere", formWhere);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyStatusBarUtil.setStatusBarTrans(this, true);

        formWhere = getIntent()
                .getIntExtra("formWhere", 0);
        // Missing extras default to -1 for contentid and type, and those values go into the
        // request unchanged.
        contentId = getIntent()
                .getIntExtra("contentid", -1);
        type = getIntent()
                .getIntExtra("type", -1);


        // barTitle is used right after super.onCreate, so the views must already be bound by then.
        // A formWhere other than 0, 1 or 2 leaves the title as the layout sets it.
        if (formWhere == 0) {
            barTitle.setText("赞");
        } else if (formWhere == 1) {
            barTitle.setText("@我的");
        } else if (formWhere == 2) {
            barTitle.setText("评论");
        }

        initRefresh();
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_thump_up;
    }



}

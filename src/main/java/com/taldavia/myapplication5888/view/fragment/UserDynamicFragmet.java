/*
 * Lists one user's posts within a stored category as a paged vertical list, refreshed by
 * pull-to-refresh, load-more and an EventBus "delete" message. getInstance stores the user id.
 * initView reads it along with the category id from SPUtil, registers with EventBus and wires up
 * the refresh layout, and loadData starts the first fetch. getDynamicData builds a fresh filter
 * map from userId, categoryIteam and page, and showUserDynamicData replaces userDynamicList on
 * page 1 or appends to it otherwise.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.UserDynamicListAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.DynamicListBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.DynamicDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * page is the shared cursor: the refresh handlers and the delete event set it before fetching, and
 * showUserDynamicData reads it when the reply lands.
 */
public class UserDynamicFragmet extends BaseFragment {

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    @BindView(R.id.no_data_text)
    public TextView noDataText;

    /**
     * Holds -1 when the argument is missing, and loadData then fetches nothing.
     */
    public int userId;
    public UserDynamicListAdapter userDynamicListAdapter;

    public int page = 1;
    public HashMap<String, Object> paramsMap = new HashMap<>();
    public ArrayList<DynamicListBean.ResultBean> userDynamicList = new ArrayList<>();
    /**
     * Category id read once in initView and put into every request filter.
     */
    public int categoryIteam;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_video;
    }

    /**
     * Stores userId under the key that initView reads, with a default of -1.
     */
    public static UserDynamicFragmet getInstance(int userId) {
        UserDynamicFragmet fragment = new UserDynamicFragmet();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        userId = getArguments().getInt("userId", -1);
        categoryIteam = SPUtil.getInstance().getInt("CATEGORIES_ID");
        // Stays paired with the unregister in onDestroyView; EventBus rejects registering the same
        // subscriber twice, so a second initView without an onDestroyView in between would throw.
        EventBus.getDefault().register(this);
        initRefresh();
    }

    @Override
    public void loadData() {
        // Without a user id there is nothing to filter on, so the list stays as it is.
        if (userId != -1) {
            getDynamicData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟页面埋点之结束统计
        MobclickAgent.onPageEnd("USER_DYNAMIC"); //手动埋点页面


    }
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Paired with onPause through the same page name, USER_DYNAMIC.
     */
    @Override
    public void onResume() {
        super.onResume();
        //友盟页面埋点之开始统计
        MobclickAgent.onPageStart("USER_DYNAMIC"); //手动埋点页面
    }
    /*获取动态数据*/
    private void getDynamicData() {
        // A new local map is built on each call, so a request never carries keys left over from a
        // previous one.
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Example: userId 5 and categoryIteam 3 give "MemberId==5,categoryIteam==3".
        paramsMap.put("Filters", "MemberId==" + userId + ",categoryIteam==" + categoryIteam);
        paramsMap.put("sorts", "-AddTime");
        // The paging keys here are Page and PageSize, and the page size is fixed at 10.
        paramsMap.put("Page", page);
        paramsMap.put("PageSize", 10);
        RemoteRepository.getInstance().getDynamicList(paramsMap)
                .subscribeWith(new DefaultDisposableSubscriber<DynamicListBean>() {
                    @Override
                    public void success(DynamicListBean dynamicListBean) {
                        // A null reply is ignored, leaving the list and the empty view untouched.
                        if (dynamicListBean != null) {
                            showUserDynamicData(dynamicListBean.getResult());
                        }
                    }
                });

    }

    /*刷新适配器*/
    @Subscribe
    public void deleteRefresh(Message msg){
        // Only a message whose text is "delete" triggers a reload; it restarts at page 1, so the
        // whole list is replaced and the removed post drops out.
        if (msg.getStr().equals("delete")){
            page=1;
            getDynamicData();
        }
    }
    /*显示动态数据*/
    private void showUserDynamicData(List<DynamicListBean.ResultBean> result) {
        if (result != null && result.size() > 0) {
            noDataView.setVisibility(View.GONE);
            if (page == 1) {
                userDynamicList.clear();
                userDynamicList.addAll(result);
            } else {
                userDynamicList.addAll(result);
            }
            if (userDynamicList != null && userDynamicList.size() > 0) {
                // The adapter and its layout manager are created on the first non-empty reply;
                // later replies reuse them and only notify.
                if (userDynamicListAdapter == null) {
                    userDynamicListAdapter = new UserDynamicListAdapter(context, userDynamicList);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context){
                        @Override
                        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                            return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT);
                        }
                    };
                    recycleView.setLayoutManager(linearLayoutManager);
                    recycleView.setAdapter(userDynamicListAdapter);
                } else {
                    userDynamicListAdapter.notifyDataSetChanged();
                }
                userDynamicListAdapter.setOnItemClickListener(new UserDynamicListAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        // The detail screen gets the id of the item at the tapped position, read
                        // from userDynamicList at click time.
                        DynamicDetailsActivity.start(context, userDynamicList.get(position).getId());
                    }
                });
            }
        } else {
            // On page 1 the list is emptied and the adapter notified before the empty view shows;
            // on later pages only a toast is shown and page is left as it is.
            if (page == 1) {
                userDynamicList.clear();
                if (userDynamicListAdapter != null) {
                    userDynamicListAdapter.notifyDataSetChanged();
                }
                noDataView.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showToast("没有更多数据了！");
            }
        }
    }

    private void initRefresh() {
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getDynamicData();
                // Both indicators are finished as soon as the request is sent, not when its reply
                // arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getDynamicData();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0F);
    }

}

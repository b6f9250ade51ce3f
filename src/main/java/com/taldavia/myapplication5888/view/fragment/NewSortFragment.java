/*
 * Hosts a scroll view inside a pull-to-refresh layout for one category, built through start with
 * the category id stored in its arguments. initView reads that id back, reads a stored category
 * item id, registers through BaseActivity.registerEventBus and sets up the refresh layout, while
 * onDestroy unregisters from the default EventBus. The refresh and load-more gestures only reset
 * or advance the page counter and set the matching flag. NewHomeTabBean events posted on the bus
 * are handled in Evect.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.NewHomeTabBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewSortFragment extends BaseFragment {

    @BindView(R.id.parent_view)
    public LinearLayout parentView;

    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public boolean isRefresh;

    public boolean isLoadMore;

    /**
     * Holds -1 until initView overwrites it with the value start put into the arguments.
     */
    public int categoryId = -1;
    /**
     * First page is 1: a refresh sets it back to 1 and each load-more adds one, so two load-mores
     * after a refresh give page 3.
     */
    public int page = 1;
    public int pageSize = 16;

    public int categoryIteamId;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_child_classify;
    }


    private void initRefresh() {
        // The gesture callbacks only change flags and the page counter here; they issue no
        // request.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                page++;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110f);
    }

    /**
     * The given position is stored under the "categoryId" key that initView reads back.
     */
    public static NewSortFragment start(int pos) {
        NewSortFragment fragment = new NewSortFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * MAIN thread mode delivers the event on the main thread, which the toast needs whatever
     * thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evect(NewHomeTabBean listBean) {
        // Shows the sixth entry only when the result list holds at least six entries.
        if (listBean.getResult().size() > 5) {
            ToastUtil.showToast(listBean.getResult().get(5).getName());
        }
    }

    @Override
    public void initView() {
        BaseActivity.registerEventBus(this);
        // Relies on the arguments set by start; a fragment created without them has no bundle to
        // read.
        categoryId = getArguments().getInt("categoryId");
        categoryIteamId = SPUtil.getInstance().getInt("CATEGORIES_ID");

        initRefresh();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when the instance is actually registered on the default bus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}

/*
 * Shows a fragment with a recycler view inside a SmartRefreshLayout and keeps a page counter that
 * pull-to-refresh resets and load-more increases. initView sets up the refresh listener, a
 * ClassicsHeader and the header height.
 */
package com.taldavia.myapplication5888.view.fragment.findpinpai;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class BrandDetailFragment extends BaseFragment {

    @BindView(R.id.my_recycle_view)
    public MyRecycleView myRecycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Starts at 1, is set back to 1 on refresh and goes up by 1 on each load-more.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_brand_detail;
    }

    @Override
    public void initView() {
        initRefresh();
    }

    /**
     * 下拉刷新和加载更多的相关初始化
     */
    private void initRefresh() {
        // Both callbacks change page and then finish the refresh or load-more animation straight
        // away. For example, two load-mores after a refresh leave page at 3.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // The header height is given as a float of 110.
        refreshLayout.setHeaderHeight(110.0F);
    }

}

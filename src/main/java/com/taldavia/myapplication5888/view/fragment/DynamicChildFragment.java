/*
 * Shows a paged, pull-to-refresh list of dynamic posts for the category id kept in SPUtil, fetched
 * through RemoteRepository. initView registers for EventBus messages, wires the refresh layout and
 * loads page 1. Every response goes through showData, which appends to dataList and then creates
 * or refreshes the adapter. Refresh clears dataList and restarts at page 1, load-more raises page,
 * and EventBus messages remove or re-like entries in place. An @ mention is picked in
 * AtUserActivity, and its result is passed to the adapter in onActivityResult.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.DynamicCategorAdapter;
import com.taldavia.myapplication5888.adapter.DynamicListAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.AtUserBean;
import com.taldavia.myapplication5888.bean.DynamicListBean;
import com.taldavia.myapplication5888.bean.DynamicTabBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.view.activity.AtUserActivity;
import com.taldavia.myapplication5888.view.activity.DynamicDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DynamicChildFragment extends BaseFragment {


    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.categor_recycle_view)
    public RecyclerView categoryRecycleView;


    /**
     * Created in showData on the first non-empty result and null until then, so later uses check
     * it first.
     */
    public DynamicListAdapter dynamicListAdapter;
    public DynamicCategorAdapter dynamicCategorAdapter;
    public boolean isRefresh;
    public boolean isLoadMore;
    /**
     * Page number sent with each request: it starts at 1, rises by one per load-more and is reset
     * to 1 on refresh.
     */
    public int page = 1;
    public boolean ischangeTab;
    /**
     * Reused for every request and cleared at the start of getData, so no key from an earlier call
     * survives.
     */
    public LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
    /**
     * All rows loaded so far across pages, in arrival order; the adapter is given this list and
     * item clicks index into it.
     */
    public ArrayList<DynamicListBean.ResultBean> dataList = new ArrayList<>();
    public List<DynamicTabBean.ResultBean> categoryResult;
    /**
     * Read from the fragment arguments in initView; in this class it is used only in the analytics
     * page name.
     */
    public int categoryId;
    public String callMemberIds = "";//@评论列表


    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_child;
    }


    /**
     * Builds the query for the current page from the category id stored in SPUtil, e.g. 5 gives
     * the filter CategoryIteam==5, with 10 rows per page, and passes a successful result to
     * showData. The context is cast to Activity for the subscriber, so it must be one.
     */
    private void getData() {
        paramsMap.clear();
        paramsMap.put("Filters", "CategoryIteam==" + SPUtil.getInstance().getInt("CATEGORIES_ID"));
        paramsMap.put("Page", page);
        paramsMap.put("PageSize", 10);
        paramsMap.put("Sorts", "-AddTime");
        RemoteRepository.getInstance().getDynamicList( paramsMap)
                .subscribeWith(new DefaultDisposableSubscriber<DynamicListBean>((Activity) context, ischangeTab) {
                    @Override
                    public void failure(String errorMessage) {
                        super.failure(errorMessage);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void success(DynamicListBean dynamicListBean) {
                        List<DynamicListBean.ResultBean> result = dynamicListBean.getResult();
                        showData(result);
                    }
                });

    }

    private void initRefersh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Raised before the fetch, so after one load-more the request carries Page 2.
                page = page + 1;
                getData();
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 1000 ms after the pull; dataList is cleared before page 1 is
                        // fetched because showData only appends, and keeping the old rows would
                        // duplicate them.
                        dataList.clear();
                        page = 1;
                        getData();
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110f);
    }


    /**
     * Appends the new page to dataList and decides visibility from the whole list, not the page.
     * An empty first page shows the no-data view and returns before any adapter or listener
     * exists, while an empty later page keeps the loaded rows on screen.
     */
    private void showData(List<DynamicListBean.ResultBean> result) {
        for (int i = 0; i < result.size(); i++) {
            dataList.add(result.get(i));
        }

        if (dataList == null || dataList.size() <= 0) {
            noDataView.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
            return;
        } else {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
        }

        if (dynamicListAdapter == null) {
            dynamicListAdapter = new DynamicListAdapter(context, null);
            // Row views get full width and wrap-content height as their default layout params.
            LinearLayoutManager manager = new LinearLayoutManager(context) {
                @Override
                public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                    //这里要给默认值
                    return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                }
            };
            // The adapter is built with null and then given dataList, so both branches feed it the
            // same list.
            dynamicListAdapter.setData(dataList);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recycleView.setLayoutManager(manager);
            recycleView.setAdapter(dynamicListAdapter);
        } else {
            dynamicListAdapter.setData(dataList);
            dynamicListAdapter.notifyDataSetChanged();
        }

        // Both listeners are set again on every call, each replacing the previous one; the clicked
        // position is looked up in dataList at click time.
        dynamicListAdapter.setOnItemClickListener(new DynamicListAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                DynamicDetailsActivity.start(context, dataList.get(position).getId());
            }
        });

        dynamicListAdapter.setOnCommentAtClickListener(new DynamicListAdapter.OnCommentAtClickListener() {
            @Override
            public void atClick() {
                Intent intent = new Intent(context, AtUserActivity.class);
                // AT_REQUEST_CODE tags this request so onActivityResult can pick out its result.
                startActivityForResult(intent, AT_REQUEST_CODE);
            }
        });

    }

    /**
     * Factory that stores categoryId in the arguments; initView reads it back, so the fragment
     * should be created here and not with the bare constructor.
     */
    public static DynamicChildFragment start(int categoryId){
        DynamicChildFragment fragment = new DynamicChildFragment();
        Bundle b = new Bundle();
        b.putInt("categoryId",categoryId);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * EventBus handler keyed on substrings of the message text, checked in order so only the first
     * match runs. The id is the second underscore-separated part, e.g. favoriteSuccess_42 yields
     * 42; a non-numeric id throws inside the try and is ignored.
     */
    @Subscribe
    public void getRefresh(Message message) {
        if (message.getStr().contains("refreshdynamic_")) {
            // autoRefresh runs the onRefresh listener set in initRefersh, which reloads from page
            // 1.
            refreshLayout.autoRefresh();
        }else if (message.getStr().contains("dynamicpingbi_")){
            String[] s = message.getStr().split("_");
            if (!TextUtils.isEmpty(s[1])){
                try {
                    int id = Integer.parseInt(s[1]);
                    if (dataList != null && dataList.size() > 0){
                        for (int i = 0; i < dataList.size(); i++) {
                            // A row whose id matches is removed from dataList and the whole list
                            // is redrawn.
                            if (dataList.get(i).getId() == id){
                                dataList.remove(i);
                                if (dynamicListAdapter != null){
                                    dynamicListAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    // malformed id, ignored
                }
            }
        }else if (message.getStr().contains("favoriteSuccess_")){  //点赞回调
            String[] s = message.getStr().split("_");
            if (!TextUtils.isEmpty(s[1])){
                try {
                    int id = Integer.parseInt(s[1]);
                    if (dataList != null && dataList.size() > 0){
                        int size = dataList.size();
                        for (int i = 0; i < size; i++) {
                            if (dataList.get(i).getId() == id){
                                // Flips the like flag, then moves the thumbs-up count one up or
                                // down. With 7 thumbs-up it becomes 8 when now liked.
                                dataList.get(i).setIsMemberThumbsup(!dataList.get(i).isIsMemberThumbsup());
                                if (dataList.get(i).isIsMemberThumbsup()){
                                    dataList.get(i).setThumbsUpCnt(dataList.get(i).getThumbsUpCnt()+1);
                                }else {
                                    dataList.get(i).setThumbsUpCnt(dataList.get(i).getThumbsUpCnt()-1);
                                }
                                // The whole list is redrawn, not only the changed row.
                                if (dynamicListAdapter != null){
                                    dynamicListAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    // malformed id, ignored
                }
            }
        }
    }


    @Override
    public void initView() {
        // This registration is paired with the unregister in onDestroy; getRefresh receives
        // messages only between the two.
        EventBus.getDefault().register(this);
        // getArguments is null unless start set the arguments, and then this line throws.
        categoryId = getArguments().getInt("categoryId");
        initRefersh();
        // dataList is cleared before the first fetch because showData only appends.
        dataList.clear();
        getData();
    }

    public static final int AT_REQUEST_CODE = 10;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the @ request that carries an Intent is handled; the picked
        // user arrives as the Serializable extra named user.
        if (resultCode == Activity.RESULT_OK && requestCode == AT_REQUEST_CODE && data != null) {
            AtUserBean.ResultBean user = (AtUserBean.ResultBean) data.getSerializableExtra("user");
            if (user != null) {
                String call = user.getNick();
                int callId = user.getMemberId();
                if (dynamicListAdapter != null) {
                    // The adapter receives the nickname and member id joined by a space, e.g. nick
                    // and 7 give "nick 7".
                    dynamicListAdapter.setCommentAt(call + " " + callId);
                }

            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    @Override
    public void onPause() {
        super.onPause();
        // The page name joins the stored category id and categoryId as text, e.g. 3 and 12 give
        // DYNAMIC312, and it must match the onPageStart name in onResume for the pair to close.
        MobclickAgent.onPageEnd("DYNAMIC"+SPUtil.getInstance().getInt("CATEGORIES_ID")+categoryId);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("DYNAMIC"+SPUtil.getInstance().getInt("CATEGORIES_ID")+categoryId);
    }
}

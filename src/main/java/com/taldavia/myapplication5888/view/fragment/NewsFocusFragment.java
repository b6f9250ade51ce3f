/*
 * Shows a paged list of followed-member items for the category id stored in SPUtil, with
 * pull-to-refresh, load-more and a way to pick a user to mention in a comment. initView wires up
 * the refresh layout and loads page 1. getData builds a new subscriber for each request and keeps
 * it in a field; its callbacks finish the matching indicator and pass the body to showData.
 * showData fills the shared dataList and builds or notifies NewsFocusListAdapter. When that
 * adapter reports an at-click, AtUserActivity is started for a result, and onActivityResult passes
 * the chosen user back to the adapter.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.NewsFocusAdapter;
import com.taldavia.myapplication5888.adapter.NewsFocusListAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.AtUserBean;
import com.taldavia.myapplication5888.bean.NewsFocusBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.AtUserActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类描述：关注
 */
public class NewsFocusFragment extends BaseFragment {


    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * This request code lets onActivityResult pick out the result that comes back from
     * AtUserActivity.
     */
    public static final int AT_REQUEST_CODE = 10;

    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Page number sent to the server, starting at 1. In showData, 1 means replace the rows and any
     * higher value means append.
     */
    public int page = 1;
    /**
     * Subscriber of the most recent request. getData replaces it on every call.
     */
    public DefaultDisposableSubscriber<NewsFocusBean> defaultDisposableSubscriber;
    /**
     * These flags record which gesture started the latest request, so the callbacks finish only
     * that indicator. At most one is true after any gesture.
     */
    public boolean isLoadmore = false;
    public boolean isRefresh = false;
    public NewsFocusAdapter newsFocusAdapter;
    public NewsFocusListAdapter newsFocusListAdapter;//纵向列表布局
    /**
     * Backing list given to the adapter. It is changed in place, so notifyDataSetChanged reflects
     * the new rows.
     */
    public List<NewsFocusBean.ResultBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_focus_child;
    }

    @Override
    public void initView() {
        initRefrash();
        getData();
    }

    private void initRefrash() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. It is rolled back if the request
                // fails, but not if that page comes back empty.
                page++;
                getData();
                isLoadmore = true;
                isRefresh = false;

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reload waits 1000 ms on the layout's handler, then resets to page 1 and
                // fetches.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getData();
                        isRefresh = true;
                        isLoadmore = false;
                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));//这个是下拉刷新样式(ClassicsHeader自定义的)
        refreshLayout.setHeaderHeight(110);


    }

    private void getData() {
        hashMap.clear();
        // The category id is sent under the key categoryIteam, and each page asks for 10 items.
        hashMap.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        hashMap.put("page", page);
        hashMap.put("pageSize", 10);
        // Captures the page this request asked for, so failure can tell whether page has moved on
        // since then.
        final int requestPage = page;
        defaultDisposableSubscriber = new DefaultDisposableSubscriber<NewsFocusBean>() {
            @Override
            public void success(NewsFocusBean newsFocusBean) {
                if (isLoadmore) {
                    refreshLayout.finishLoadMore();
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
                if (newsFocusBean != null) {
                    showData(newsFocusBean);
                } else {
                    noDataView.setVisibility(View.VISIBLE);
                    // A null body hides the list and shows the empty-state view.
                    recycleView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // onError finishes the indicator but leaves page unchanged; only failure rolls it
                // back.
                super.onError(e);
                if (isLoadmore) {
                    refreshLayout.finishLoadMore();
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void failure(String errorMassage) {
                super.failure(errorMassage);
                if (isLoadmore) {
                    refreshLayout.finishLoadMore();
                    // The rollback happens only while page still equals the requested page. A
                    // failed page 2 takes page back to 1, but if a later load-more has already
                    // moved page to 3, it stays 3.
                    if (page == requestPage) {
                        page--;
                    }
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }


        };
        // When the subscriber calls getDataAgain, getData rebuilds the parameters from the current
        // page and sends a fresh request with a new subscriber.
        defaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                getData();
            }
        });
        RemoteRepository.getInstance().getNewsMemberFollow(hashMap).subscribe(defaultDisposableSubscriber);
    }

    private void showData(NewsFocusBean newsFocusBean) {
        List<NewsFocusBean.ResultBean> result = newsFocusBean.getResult();

        if (result != null && result.size() > 0) {
            // A non-empty result brings the list back and hides the empty-state view.
            recycleView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            // Page 1 replaces the old rows and later pages append. For example, 10 rows plus a
            // second page of 10 gives 20.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(result);
            } else {
                dataList.addAll(result);
            }
            if (dataList != null && dataList.size() > 0) {
                // The adapter is built once per view, with this dataList instance. Later results
                // only notify it.
                if (newsFocusListAdapter == null || recycleView.getAdapter() != newsFocusListAdapter) {
                    newsFocusListAdapter = new NewsFocusListAdapter(context, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(newsFocusListAdapter);
                } else {
                    newsFocusListAdapter.notifyDataSetChanged();
                }
                // The at-click listener is set again on each non-empty result. Starting for a
                // result with AT_REQUEST_CODE routes the chosen user to onActivityResult.
                newsFocusListAdapter.setOnCommentAtClickListener(new NewsFocusListAdapter.OnCommentAtClickListener() {
                    @Override
                    public void atClick() {
                        Intent intent = new Intent(context, AtUserActivity.class);
                        startActivityForResult(intent, AT_REQUEST_CODE);
                    }
                });
            }
        } else {
            // An empty first page hides the list and shows the empty-state view without clearing
            // dataList. An empty later page only shows the no-more-data toast.
            if (page == 1) {
                recycleView.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));

            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for AT_REQUEST_CODE is handled. A null Intent, a missing user
        // extra or no adapter yet leaves everything unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == AT_REQUEST_CODE) {
            if (data != null) {
                AtUserBean.ResultBean resultBean = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                if (resultBean != null) {
                    String nick = resultBean.getNick();
                    int catId = resultBean.getMemberId();
                    if (newsFocusListAdapter != null) {
                        // The adapter receives the nick and member id joined by a space. For
                        // example, nick abc with id 42 gives "abc 42".
                        newsFocusListAdapter.setCommentAt(nick + " " + catId);
                    }
                }
            }
        }
    }

}

/*
 * Shows a paged list of dynamics for the category id stored under "CATEGORIES_ID". getData sends a
 * filter, page number, page size 10 and a descending "addtime" sort. showData replaces the list on
 * page 1 and appends on later pages. Pull-to-refresh resets `page` to 1, and load-more increments
 * it. EventBus messages can trigger a refresh or remove one dynamic from the list by id.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.DynamicListAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.AtUserBean;
import com.taldavia.myapplication5888.bean.DynamicListBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.AtUserActivity;
import com.taldavia.myapplication5888.view.activity.DynamicDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DynamicTuijianFragment extends BaseFragment {

  @BindView(R.id.no_data_text)
  public TextView noDataText;
  @BindView(R.id.no_data_view)
  public LinearLayout noDataView;
  @BindView(R.id.recycleView)
  public RecyclerView recycleView;
  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;
  public DynamicListAdapter dynamicListAdapter;
  /**
   * One-based page number; showData treats page 1 as a replacement and any higher page as an
   * append.
   */
  public int page = 1;

  /**
   * One map reused for every request; it is cleared first so that no old keys go out.
   */
  public HashMap<String,Object> paramsMap = new HashMap<>();

  public ArrayList<DynamicListBean.ResultBean> dataList = new ArrayList<>();

  private void getData() {
    paramsMap.clear();

    // For example, a stored id of 7 gives the filter "CategoryIteamid==7".
    paramsMap.put("Filters","CategoryIteamid=="+SPUtil.getInstance().getInt("CATEGORIES_ID"));

    paramsMap.put("Page",page);
    paramsMap.put("PageSize",10);
    paramsMap.put("sorts","-addtime");
    RemoteRepository.getInstance()
        .getDynamicList(paramsMap)
        .subscribeWith(new DefaultDisposableSubscriber<DynamicListBean>((Activity) context, true) {
          @Override
          public void success(DynamicListBean dynamicListBean) {
            if (dynamicListBean != null && dynamicListBean.getResult() != null) {
              showData(dynamicListBean.getResult());
            }
          }
        });
  }

  private void initRefersh() {
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout layout) {
        // `page` is advanced before the request, so showData already sees the new page number when
        // the response arrives.
        page++;
        getData();
        layout.finishLoadMore();
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout layout) {
        page = 1;
        getData();
        layout.finishRefresh();
      }

    });

  }

  /**
   * Returns early whenever the bound views are null. A non-empty result fills the list. An empty
   * first page shows the no-data view, and an empty later page only shows a toast.
   */
  private void showData(List<DynamicListBean.ResultBean> result) {
    if (result != null && result.size() > 0) {
      if (noDataView == null) return;
      if (recycleView == null) return;
      noDataView.setVisibility(View.GONE);
      recycleView.setVisibility(View.VISIBLE);
      if (page == 1) {
        dataList.clear();
        dataList.addAll(result);
      } else {
        dataList.addAll(result);
      }

      if (dataList != null && dataList.size() > 0) {
        // The adapter is built once around dataList; later pages change dataList in place and
        // notify it. The click listeners are set again on every call.
        if (dynamicListAdapter == null) {
          dynamicListAdapter = new DynamicListAdapter(context, dataList);
          // Default item params are full width and wrap-content height, so rows span the list.
          LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
              return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
          };
          linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
          recycleView.setLayoutManager(linearLayoutManager);
          recycleView.setAdapter(dynamicListAdapter);

        } else {
          dynamicListAdapter.notifyDataSetChanged();
        }
        dynamicListAdapter.setOnItemClickListener(new DynamicListAdapter.OnItemClickListener() {
          @Override
          public void itemClick(int pos) {
            // `pos` indexes dataList, the same list the adapter was built with.
            DynamicDetailsActivity.start(context,dataList.get(pos).getId());
          }
        });
        dynamicListAdapter.setOnCommentAtClickListener(new DynamicListAdapter.OnCommentAtClickListener() {
          @Override
          public void atClick() {
            Intent intent = new Intent(context, AtUserActivity.class);
            startActivityForResult(intent, AT_REQUEST_CODE);
          }
        });
      }

    } else {
      if (page == 1) {
        if (noDataView == null) return;
        if (recycleView == null) return;

        noDataView.setVisibility(View.VISIBLE);
        recycleView.setVisibility(View.GONE);

      } else {
        ToastUtil.showToast("没有更多数据了！");
      }
    }

  }

  /**
   * Returns a new instance with an empty argument Bundle.
   */
  public static DynamicTuijianFragment start() {
    Bundle args = new Bundle();
    DynamicTuijianFragment dynamicTuijianFragment = new DynamicTuijianFragment();
    dynamicTuijianFragment.setArguments(args);
    return dynamicTuijianFragment;
  }

  /**
   * Links the AtUserActivity launch in showData to the branch in onActivityResult.
   */
  public static final int AT_REQUEST_CODE = 10;

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case AT_REQUEST_CODE:
          if (data != null) {
            // The picked user is read from the "user" extra, and the adapter receives the nick and
            // member id joined by a space; for example, nick xy with id 42 gives "xy 42".
            AtUserBean.ResultBean user = (AtUserBean.ResultBean) data.getSerializableExtra("user");
            if (user != null) {
              String nick = user.getNick();
              int memberId = user.getMemberId();
              if (dynamicListAdapter != null) {
                dynamicListAdapter.setCommentAt(nick + " " + memberId);
              }
            }
          }
          break;
      }
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_dynamic_child;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void initView() {
    // Registered here and unregistered in onDestroy, so getRefresh receives Message events while
    // the view exists.
    EventBus.getDefault().register(this);
     initRefersh();
    getData();


  }
  @Subscribe
  public void getRefresh(Message message) {
    // A "refreshdynamic_" message starts the layout's auto refresh, which goes through onRefresh
    // and reloads page 1.
    if (message.getStr().contains("refreshdynamic_")) {
      refreshLayout.autoRefresh();
    } else if (message.getStr().contains("dynamicpingbi_")) {
    //动态屏蔽
    String[] s = message.getStr().split("_");
    if (!TextUtils.isEmpty(s[1])) {
      try {
        // A parse failure or any other exception is swallowed; each entry whose id matches is
        // removed and the adapter is notified.
        int id = Integer.parseInt(s[1]);
        if (dataList != null && dataList.size() > 0) {
          for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getId() == id) {

              dataList.remove(i);
              if (dynamicListAdapter != null) {
                dynamicListAdapter.notifyDataSetChanged();
              }
            }
          }
        }
      }catch (Exception e){
      }

    }
  }

}

}

/*
 * Lets the user pick one entry from a paged list returned by getAtUser and hands it back to the
 * calling activity as its result. onCreate sets up the title bar, registers the refresh listeners
 * and loads page 1. The field page is shared between the listeners, getData and showData:
 * listeners change it, getData sends it, and showData uses it to decide whether to replace or
 * extend dataList. Tapping a row puts the chosen entry into the result intent and closes the page.
 */
package com.taldavia.myapplication5888.view.activity;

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
import com.taldavia.myapplication5888.adapter.AtUserAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.AtUserBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AtUserActivity extends BaseActivity {
   /**
    * 选择用户
    */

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


   /**
    * Current page, starting at 1; load-more raises it, refresh resets it, and a failed load-more
    * can lower it.
    */
   public int page = 1;
   public HashMap<String, Object> hashMap = new HashMap<>();
   /**
    * Backs the adapter directly, so it is changed in place and then the adapter is notified.
    */
   public List<AtUserBean.ResultBean> dataList = new ArrayList<>();
   public AtUserAdapter atUserAdapter;


   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      MyStatusBarUtil.setStatusBarTrans(this, true);

      barBack.setVisibility(View.VISIBLE);
      barTitle.setVisibility(View.VISIBLE);
      barTitle.setText("@\u597d\u53cb");

      barBack.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            onBackPressed();
         }
      });
      initRefresh();
      getData();
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_at_user;
   }

   /**
    * 请求数据
    */
   private void getData() {
      hashMap.clear();
      hashMap.put("page", page);
      // The page-size key is the lowercase "pagesize" with a fixed value of 10.
      hashMap.put("pagesize", 10);
      // The requested page is captured so the failure callback can tell whether page has changed
      // since this request was sent.
      final int requestPage = page;
      RemoteRepository.getInstance().getAtUser(hashMap).subscribeWith(new DefaultDisposableSubscriber<AtUserBean>() {
         @Override
         public void success(AtUserBean atUserBean) {
            if (atUserBean != null) {
               showData(atUserBean);
            }
         }

         @Override
         public void failure(String msg) {
            super.failure(msg);
            // Steps back only if a later page failed and no other request has moved page since:
            // page 3 failing while page is still 3 sets it to 2; if a refresh already reset page
            // to 1, nothing changes.
            if (requestPage > 1 && requestPage == page) {
               page = page - 1;
            }
         }
      });
   }


   /**
    * 加载刷新
    */
   private void initRefresh() {
      refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
         @Override
         public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            page = page + 1;
            getData();
            // The load-more animation ends right after the request is sent, without waiting for
            // the response.
            refreshLayout.finishLoadMore();
         }

         @Override
         public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // The reload waits 1000 ms, then resets page to 1, requests, and ends the refresh
            // animation right away.
            refreshLayout.getLayout().postDelayed(new Runnable() {
               @Override
               public void run() {
                  page = 1;
                  getData();
                  refreshLayout.finishRefresh();
               }
            }, 1000);
         }
      });
      refreshLayout.setRefreshHeader(new ClassicsHeader(this));
      refreshLayout.setHeaderHeight(110);
   }


   private void showData(AtUserBean atUserBean) {
      List<AtUserBean.ResultBean> result = atUserBean.getResult();
      if (result != null && result.size() > 0) {
         recycleView.setVisibility(View.VISIBLE);
         noDataView.setVisibility(View.GONE);

         // Page 1 replaces the list and later pages append, so 10 entries on page 1 plus 10 on
         // page 2 gives 20 rows.
         if (page == 1) {
            dataList.clear();
            dataList.addAll(result);
         } else {
            dataList.addAll(result);
         }

         if (dataList != null && dataList.size() > 0) {
            // The adapter and layout manager are set only on the first non-empty response; later
            // responses only notify.
            if (atUserAdapter == null) {
               atUserAdapter = new AtUserAdapter(this, dataList);
               recycleView.setLayoutManager(new LinearLayoutManager(this));
               recycleView.setAdapter(atUserAdapter);
            } else {
               atUserAdapter.notifyDataSetChanged();
            }
            // The click listener is set again after each non-empty response, replacing the
            // previous one.
            atUserAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
               @Override
               public void onItemClick(View view, int position) {
                  Intent intent = new Intent();
                  Bundle bundle = new Bundle();
                  // The entry is passed under "user" and is cast to Serializable, so ResultBean
                  // must implement Serializable or this cast throws when the row is tapped.
                  bundle.putSerializable("user", (Serializable) dataList.get(position));
                  intent.putExtras(bundle);
                  // The caller receives RESULT_OK with the chosen user, and the page closes.
                  setResult(RESULT_OK, intent);
                  finish();
               }
            });
         }
      } else {
         // An empty or null result leaves dataList as it is: page 1 shows the no-data view and
         // hides the list, and later pages show a no-more-data toast.
         if (page == 1) {
            noDataView.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
         } else {
            ToastUtil.showToast(getResources().getString(R.string.no_more_data));
         }
      }
   }
}

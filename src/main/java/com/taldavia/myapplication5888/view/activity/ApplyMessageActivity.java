/*
 * Shows a paged list of staff entries requested with the filter "MemberCheckState==1", with
 * pull-to-refresh and load-more. onCreate posts a "read_un_msg" Message on the EventBus, sets up
 * the title bar, registers the refresh listeners and loads page 1. The fields page, isRefresh and
 * isLoadMore link the steps: a listener sets a flag and the page, getData sends the request, and
 * its callbacks call showData, end the matching refresh or load-more animation and reset the flag.
 * showData replaces or extends dataList and creates the adapter on the first non-empty response.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.ApplyMessageAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.CrmUserBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApplyMessageActivity extends BaseActivity {
   /**
    * 消息页面
    */

   @BindView(R.id.bar_back)
   public ImageView barBack;
   @BindView(R.id.bar_title)
   public TextView barTitle;
   @BindView(R.id.bar_edit)
   public TextView barEdit;
   @BindView(R.id.recycle_view)
   public RecyclerView recycleView;
   @BindView(R.id.no_data_text)
   public TextView noDataText;
   @BindView(R.id.no_data_view)
   public LinearLayout noDataView;
   @BindView(R.id.refresh_layout)
   public SmartRefreshLayout refreshLayout;


   //页码
   public int page = 1;
   /**
    * Sent with every request; page and pageSize together pick which entries the server returns.
    */
   public int pageSize = 10;
   /**
    * The same list instance is given to the adapter, so it is changed in place and the adapter is
    * then notified.
    */
   public List<CrmUserBean.ResultBean> dataList = new ArrayList<>();
   public ApplyMessageAdapter applyMessageAdapter;
   public HashMap<String, Object> hashMap = new HashMap<>();
   /**
    * Set by the load-more listener and cleared in either callback, so the callback knows to finish
    * the load-more animation and, on failure, to step the page back.
    */
   public boolean isLoadMore;
   public boolean isRefresh;
   /**
    * Callers pass a userId extra; onCreate reads it with -1 as the value when the extra is
    * missing.
    */
   public static void start(Context context,int userId) {
      Intent starter = new Intent(context, ApplyMessageActivity.class);
      starter.putExtra("userId", userId);
      context.startActivity(starter);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      //发送EventBus
      Message message = new Message();
      message.setStr("read_un_msg");
      EventBus.getDefault().post(message);
      MyStatusBarUtil.setStatusBarTrans(this, true);

     int userId = getIntent().getIntExtra("userId",-1);

      barBack.setVisibility(View.VISIBLE);
      barBack.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            finish();
         }
      });
      barTitle.setVisibility(View.VISIBLE);
      barTitle.setText("\u7533\u8bf7\u6d88\u606f");

      initRefresh();
      getData();
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_apply_message;
   }

   private void getData() {
      // The map is reused across requests, so it is cleared first so that no key from an earlier
      // call is sent again.
      hashMap.clear();
      hashMap.put("filters", "MemberCheckState==1");
      hashMap.put("page", page);
      hashMap.put("pageSize", pageSize);
      RemoteRepository.getInstance().getStaffList(hashMap).subscribe(new DefaultDisposableSubscriber<CrmUserBean>() {
         @Override
         public void failure(String msg) {
            super.failure(msg);
            // A failed load-more steps the page back: if page 3 fails, page returns to 2 and the
            // next pull asks for 3 again instead of skipping it.
            if (isLoadMore) {
               refreshLayout.finishLoadMore();
               isLoadMore=false;
               page=page-1;
            }
            if (isRefresh) {
               refreshLayout.finishRefresh();
               isRefresh=false;
            }
         }

         @Override
         public void success(CrmUserBean crmUserBean) {
            // Only a non-null response reaches showData and ends the refresh or load-more
            // animation.
            if (crmUserBean != null) {
               List<CrmUserBean.ResultBean> result = crmUserBean.getResult();
               showData(result);
               if (isLoadMore) {
                  refreshLayout.finishLoadMore();
                  isLoadMore=false;
               }
               if (isRefresh) {
                  refreshLayout.finishRefresh();
                  isRefresh=false;
               }
            }
         }
      });
   }



   private void initRefresh() {
      refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
         @Override
         public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            isLoadMore=true;
            page=page+1;
            getData();
         }

         @Override
         public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // The reload waits 1000 ms before setting page to 1 and requesting, and the flag is
            // set only when it starts.
            refreshLayout.getLayout().postDelayed(new Runnable() {
               @Override
               public void run() {
                  isRefresh=true;
                  page=1;
                  getData();
               }
            }, 1000);
         }
      });
      refreshLayout.setRefreshHeader(new ClassicsHeader(this));
      refreshLayout.setHeaderHeight(110);
   }

   private void showData(List<CrmUserBean.ResultBean> result) {
      // An empty or null result leaves dataList as it is: on page 1 the no-data view is shown, on
      // later pages a no-more-data toast appears.
      if (result != null && result.size() > 0) {
         noDataView.setVisibility(View.GONE);
         // Page 1 replaces the list and later pages append: 10 entries on page 1 plus 10 on page 2
         // gives 20 rows.
         if (page == 1) {
            dataList.clear();
            dataList.addAll(result);
         } else {
            dataList.addAll(result);
         }
         // The adapter is created and attached only once, with its layout manager; later responses
         // just notify it of the changed list.
         if (applyMessageAdapter == null) {
            applyMessageAdapter = new ApplyMessageAdapter(this, dataList);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            recycleView.setAdapter(applyMessageAdapter);
         } else {
            applyMessageAdapter.notifyDataSetChanged();
         }
      } else {
         if (page == 1) {
            noDataView.setVisibility(View.VISIBLE);
         } else {
            ToastUtil.showToast(getResources().getString(R.string.no_more_data));
         }
      }
   }
}

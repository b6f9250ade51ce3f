/*
 * Lists the current member's own published questions in the stored category, page by page, with
 * pull-to-refresh and load-more. initView() reads the tab index, the category id and the member
 * id, loads page 1 and installs the listeners. getData() builds the filter query and keeps the
 * subscription, and showData() replaces or appends rows. onDestroyView() disposes the last
 * request. Tapping a row opens that question's answer list.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.AnswerAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.QuestionListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.AnswerListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能：发布的问答
 */

public class MineQuestionFragment extends BaseFragment {
  @BindView(R.id.recycleView)
  public RecyclerView recycleView;
  @BindView(R.id.no_data_text)
  public TextView noDataText;
  @BindView(R.id.no_data_view)
  public LinearLayout noDataView;
  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;
  /**
   * One-based current page, changed by the listeners and by onError, and read by showData() to
   * choose between replacing and appending.
   */
  public int page = 1;
  public List<QuestionListBean.ResultBean> datalist=new ArrayList<>();
  public AnswerAdapter answerAdapter;
  public int index;
  public int categoryIteam;
  public int userMemberId;
  /**
   * Holds only the most recent request, since each getData() call overwrites it. onDestroyView()
   * disposes that one.
   */
  private DefaultDisposableSubscriber<QuestionListBean> questionSubscriber;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_mine_answer;
  }

  /**
   * Stores position in the arguments under "index", which initView() reads back.
   */
  public static MineQuestionFragment start(Context context, int position) {
    MineQuestionFragment fragment = new MineQuestionFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("index", position);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void initView() {
    Bundle arguments = getArguments();
    // Relies on the arguments Bundle that start() sets.
    index = arguments.getInt("index");
    // Both ids come from SPUtil at view creation and feed every later query filter, so values
    // changed afterwards are used only after the view is recreated.
    categoryIteam = SPUtil.getInstance().getInt("CATEGORIES_ID");
    userMemberId = SPUtil.getInstance().getInt("USER_MEAMBER_ID");
    getData();
    initRefresh();
  }
  private void initRefresh() {
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getData();
        refreshLayout.finishLoadMore();
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
        refreshLayout.finishRefresh();
      }
    });
    //自定义 Header
    refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
    refreshLayout.setHeaderHeight(110.0F);
  }
  private void getData() {
    HashMap<String, Object> map = new HashMap<>();
    // Combines the category and author filters. For example, categoryIteam 5 and userMemberId 12 give
    // "CategoryIteamId==5,AddUserId==12".
    map.put("Filters", "CategoryIteamId==" + categoryIteam + "," + "AddUserId==" + userMemberId);
    map.put("Sorts", "-AddTime");
    map.put("page", page);
    map.put("pagesize", 10);

    questionSubscriber = RemoteRepository.getInstance().getQuestionHome(map).subscribeWith(new DefaultDisposableSubscriber<QuestionListBean>() {
      @Override
      public void success(QuestionListBean questionListBean) {
        if (questionListBean != null) {
          showData(questionListBean);
        }
      }

      @Override
      public void onError(Throwable t) {
        // A failed load-more steps the page back by one, for example from 3 to 2, so the next
        // load-more asks for the same page again. A failure on page 1 leaves page at 1.
        if (page > 1) {
          page--;
        }
        super.onError(t);
      }
    });
  }
  private void showData(QuestionListBean questionListBean) {
    List<QuestionListBean.ResultBean> list = questionListBean.getResult();
    // An empty or null result leaves the current rows untouched and goes to the empty-state
    // branch.
    if (null != list && list.size() > 0) {
      noDataView.setVisibility(View.GONE);
      recycleView.setVisibility(View.VISIBLE);
      // Page 1 clears dataList before adding, and later pages only append.
      if (page == 1) {
        datalist.clear();
        datalist.addAll(list);
      } else {
        datalist.addAll(list);
      }
      if (null != datalist && datalist.size() > 0) {
        // The adapter and layout manager are created once. Later pages notify the existing
        // adapter, because datalist is changed in place.
        if (answerAdapter == null) {
          answerAdapter = new AnswerAdapter(context, datalist, 1);
          LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
          recycleView.setLayoutManager(linearLayoutManager);
          recycleView.setAdapter(answerAdapter);
        } else {
          answerAdapter.notifyDataSetChanged();
        }
        answerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(View view, int position) {
            // Position indexes datalist, and the question's id is passed to the answer list
            // screen.
            AnswerListActivity.start(context, datalist.get(position).getId());
          }
        });
      }
    } else {
      // An empty later page keeps the rows already shown and only shows a toast.
      if (page == 1) {
        noDataView.setVisibility(View.VISIBLE);
        recycleView.setVisibility(View.GONE);
      } else {
        ToastUtil.showToast(getResources().getString(R.string.no_more_data));
      }
    }
  }

  @Override
  public void onDestroyView() {
    // Disposing the pending request keeps its callback from reaching showData() after the views
    // are gone.
    if (questionSubscriber != null) {
      questionSubscriber.dispose();
      questionSubscriber = null;
    }
    super.onDestroyView();
  }
}

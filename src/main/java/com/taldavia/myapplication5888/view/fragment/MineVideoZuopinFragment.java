/*
 * Shows one member's videos from getHomeVideoList as a paged grid with three columns, filtered by
 * member and by the stored category. getData builds the query from page, memberId and
 * categoryIteam and passes a successful reply to showVideoListData. That method first broadcasts
 * the raw reply, then shows the empty view, steps page back, or merges the items into dataList and
 * the adapter. Refresh, load-more and EventBus messages set page and call getData. initView must
 * run before getData, since it sets memberId and categoryIteam, and it does not load; the first
 * request comes from loadData.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.MineVideoZuopinListAdapter;
import com.taldavia.myapplication5888.album.widget.recyclerview.SpaceGridItemDecoration;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.taldavia.myapplication5888.view.activity.ScreenPlayerActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * video界面的 -> 作品
 */
public class MineVideoZuopinFragment extends BaseFragment {

  public int memberId;
  public HashMap<String, Object> paramsMap = new HashMap<>();
  public MineVideoZuopinListAdapter videoListAdapter;
  public int categoryIteam;
  public int page = 1;
  /**
   * Holds every item loaded across pages; it is given to the adapter and to ScreenPlayerActivity.
   */
  public List<VideoListBean.ResultBean.ListBean> dataList = new ArrayList<>();
  @BindView(R.id.recycleView)
  public RecyclerView recycleView;
  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;

  public boolean self;
  @BindView(R.id.no_data_text)
  public TextView noDataText;
  @BindView(R.id.no_data_view)
  public LinearLayout noDataView;


  /**
   * Stores memberId in the arguments so initView can read it back.
   */
  public static MineVideoZuopinFragment getInstance(int memberId) {
    MineVideoZuopinFragment f = new MineVideoZuopinFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("memberId", memberId);
    f.setArguments(bundle);
    return f;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_zuoping;
  }


  private void getData() {
    paramsMap.clear();
    // Example: memberId 42 and category 3 give "MemberId==42,CategoryIteamId==3".
    paramsMap.put("Filters", "MemberId==" + memberId + ",CategoryIteamId==" + categoryIteam);
    paramsMap.put("Sorts", "-AddTime");
    paramsMap.put("Page", page);//页码
    paramsMap.put("PageSize", 10);//条数

    RemoteRepository.getInstance().getHomeVideoList(paramsMap).subscribeWith(new DefaultDisposableSubscriber<VideoListBean>() {
      @Override
      public void success(VideoListBean t) {
        // Only a 200 reply reaches showVideoListData; other statuses leave the screen and page
        // unchanged.
        if (t.getStatusCode() == 200 && t != null) {
          showVideoListData(t);
        }
      }
    });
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

    refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));//下拉刷新头

    refreshLayout.setHeaderHeight(110.0F);
  }

  private void showVideoListData(VideoListBean t) {
    Message str = new Message();
    // Sent for every successful reply, even an empty one, before the list is touched; the text is
    // the JSON of the reply followed directly by the page, for example "{...}page=2".
    str.setStr(new Gson().toJson(t) + "page=" + page);
    EventBus.getDefault().post(str);

    // 获取数据
    if (t.getResult() == null || t.getResult().getList() == null || t.getResult().getList().size() <= 0) {
      // An empty page 1 hides the grid but leaves dataList as it was.
      if (page == 1) {
        noDataView.setVisibility(View.VISIBLE);
        recycleView.setVisibility(View.GONE);
      } else {
        ToastUtil.showToast(getResources().getString(R.string.no_more_data));
        // Stepping back means the next load-more asks for the same page again: page 2 empty leaves
        // page at 1, and the next load-more requests 2.
        page--;
      }
    } else {
      noDataView.setVisibility(View.GONE);
      recycleView.setVisibility(View.VISIBLE);
      // 获取数据
      List<VideoListBean.ResultBean.ListBean> list = t.getResult().getList();
      // Page 1 replaces the list and later pages append to it.
      if (page == 1) {
        //添加数据
        dataList.clear();
        dataList.addAll(list);
      } else {
        dataList.addAll(list);
      }

      EventBus.getDefault().post(dataList);

      if (dataList != null && dataList.size() > 0) {
        // The adapter, grid layout and spacing decoration are created once; later loads only
        // notify the existing adapter.
        if (videoListAdapter == null) {
          videoListAdapter = new MineVideoZuopinListAdapter(context, dataList);
          recycleView.setLayoutManager(new GridLayoutManager(context, 3));

          recycleView.addItemDecoration(new SpaceGridItemDecoration(1));

          recycleView.setAdapter(videoListAdapter);
        } else {
          videoListAdapter.notifyDataSetChanged();
        }
        videoListAdapter.setIsSelf(memberId);
        videoListAdapter.setOnItemClickListener(new MineVideoZuopinListAdapter.OnItemClickListener() {
          @Override
          public void itemClick(int position) {
            //视频播放
            ScreenPlayerActivity.start(context, dataList, position, 1);

          }
        });
      }
    }
  }

  @Override
  public void loadData() {
    getData();
  }

  @Override
  public void initView() {
    EventBus.getDefault().register(this);
    memberId = getArguments().getInt("memberId");
    self = UserInfoUtil.getInstance().isSelf(memberId);
    categoryIteam = SPUtil.getInstance().getInt("CATEGORIES_ID");
    // No request here; loadData starts the first one.
    initRefresh();
  }

  /**
   * In MAIN mode EventBus runs this on the main thread whichever thread posted it. It handles
   * "mine_vieo_refresh", "mine_vieo_loadmore" and "scrol<n>".
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void eventFormScreenPlay(Message message) {
    LogUtil.e("eventFormScreenPlay", message.getStr());
    if (message.getStr().equals("mine_vieo_refresh")) {
      page = 1;
      getData();
    } else if (message.getStr().equals("mine_vieo_loadmore")) {
      page++;
      getData();
    } else if (message.getStr().startsWith("scrol")) {
      //"scrol" 后面是要滚动到的位置
      String substring = message.getStr().substring(5, message.getStr().length());
      // Example: "scrol7" scrolls to position 7; a suffix that is not a number makes parseInt
      // throw NumberFormatException.
      recycleView.smoothScrollToPosition(Integer.parseInt(substring));
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Undoes the register call in initView so the bus stops delivering messages to this fragment.
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("MINE_VIDEO_ZUOPIN");
  }

  @Override
  public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("MINE_VIDEO_ZUOPIN");
  }


}

/*
 * Shows the videos returned by getVideoCollec as a paged grid with three columns. getData builds a
 * filter query for the current page and turns each VideoCollecBean result into a VideoListBean
 * list item. It then hands them to showVideoListData, which replaces or extends dataList and
 * creates or refreshes the grid adapter. Pull-to-refresh, load-more and EventBus messages all
 * drive this same path by setting page and then calling getData. The field page is shared state:
 * it is raised before a request and stepped back when a later page comes back empty.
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

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.MineVideoZuopinListAdapter;
import com.taldavia.myapplication5888.album.widget.recyclerview.SpaceGridItemDecoration;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.VideoCollecBean;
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
 * video界面的 -> 点赞
 */
public class MineVideoLikeFragment extends BaseFragment {

  /**
   * Read from the arguments in initView; getInstance stores no "memberId" key, so Bundle.getInt
   * gives 0 here, and that value is what setIsSelf receives.
   */
  public int memberId;
  /**
   * Reused for every request; getData clears it first so no key from an earlier query is left
   * behind.
   */
  public HashMap<String, Object> paramsMap = new HashMap<>();
  public MineVideoZuopinListAdapter videoListAdapter;
  /**
   * Copy of the CATEGORIES_ID preference taken in initView; getData in this class reads the
   * preference again instead of this field.
   */
  public int categoryIteam;
  /**
   * 1-based number of the last page requested; load-more raises it before the request and getData
   * lowers it again if that page is empty.
   */
  public int page = 1;
  /**
   * All items loaded so far across pages; only a successful non-empty page 1 clears it, and the
   * same list is given to the adapter and to ScreenPlayerActivity.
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
   * An empty Bundle is set so getArguments() is not null when initView reads from it.
   */
  public static MineVideoLikeFragment getInstance() {
    MineVideoLikeFragment f = new MineVideoLikeFragment();
    f.setArguments(new Bundle());
    return f;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_zuoping;
  }


  private void getData() {
    paramsMap.clear();
    // For example, with CATEGORIES_ID stored as 3 the filter is "VideoType==0,CategoryIteamId==3".
    paramsMap.put("Filters", "VideoType==0,CategoryIteamId==" + SPUtil.getInstance().getInt("CATEGORIES_ID"));
    paramsMap.put("Sorts", "-AddTime");
    paramsMap.put("Page", page);//页码
    paramsMap.put("PageSize", 10);//条数

    // The response arrives in success; a status other than 200 changes neither the views nor page.
    RemoteRepository.getInstance().getVideoCollec(paramsMap).subscribeWith(new DefaultDisposableSubscriber<VideoCollecBean>() {
      @Override
      public void success(VideoCollecBean t) {
        if (t.getStatusCode() == 200 && t != null) {
          // Empty or null results are handled here, never in showVideoListData. On page 1 the
          // empty view is shown; on later pages page steps back and no toast appears.
          if (t.getResult() != null && t.getResult().size() > 0) {

            // Wrapping the results as a VideoListBean lets showVideoListData, the adapter and the
            // player reuse the list type they already take.
            VideoListBean videoListBean = new VideoListBean();
            VideoListBean.ResultBean resultBean = new VideoListBean.ResultBean();
            List<VideoListBean.ResultBean.ListBean> list = new ArrayList<>();

            for (VideoCollecBean.ResultBean resultBeanCollec : t.getResult()) {
              VideoListBean.ResultBean.ListBean listBean = new VideoListBean.ResultBean.ListBean();
              listBean.setIsFavorite(resultBeanCollec.isIsFavorite());
              listBean.setShareCnt(resultBeanCollec.getShareCnt());
              listBean.setVideoUrl(resultBeanCollec.getVideoUrl());
              listBean.setVideoType(resultBeanCollec.getVideoType());
              listBean.setUserPhoto(resultBeanCollec.getUserPhoto());
              listBean.setUserName(resultBeanCollec.getUserName());
              listBean.setTitle(resultBeanCollec.getTitle());
              listBean.setThumbsUpCnt(resultBeanCollec.getThumbsUpCnt());
              listBean.setState(resultBeanCollec.getState());
              listBean.setSeeCnt(resultBeanCollec.getSeeCnt());
              listBean.setReplyCnt(resultBeanCollec.getReplyCnt());
              listBean.setMemberId(resultBeanCollec.getMemberId());
              listBean.setIsHaveReply(resultBeanCollec.isIsHaveReply());
              listBean.setId(resultBeanCollec.getId());
              listBean.setDescrition(resultBeanCollec.getDescrition());
              listBean.setFavoriteCnt(resultBeanCollec.getFavoriteCnt());
              listBean.setCoverPictureUrl(resultBeanCollec.getCoverPictureUrl());
              listBean.setCategoryIteamId(resultBeanCollec.getCategoryIteamId());
              listBean.setAddTime(resultBeanCollec.getAddTime());
              listBean.setAddress(resultBeanCollec.getAddress());
              listBean.setIsThumbsup(resultBeanCollec.isIsThumbsup());
              listBean.setIsMemberFollow(resultBeanCollec.isIsMemberFollow());
              listBean.setLatitude(resultBeanCollec.getLatitude());
              listBean.setLongitude(resultBeanCollec.getLongitude());

              // The share description, image and URL reuse the title, cover picture and video URL
              // of the same result.
              listBean.setShareDes(resultBeanCollec.getTitle());
              listBean.setShareIma(resultBeanCollec.getCoverPictureUrl());
              listBean.setShareUrl(resultBeanCollec.getVideoUrl());
              list.add(listBean);
            }

            resultBean.setList(list);
            videoListBean.setResult(resultBean);

            showVideoListData(videoListBean);
          } else {
            // Example: page 1 is loaded, load-more sets page to 2, the reply is empty, page drops
            // back to 1, and the next load-more asks for page 2 again.
            if (page == 1) {
              noDataView.setVisibility(View.VISIBLE);
              recycleView.setVisibility(View.GONE);
            } else {
              page--;
            }
          }
        }
      }
    });
  }

  private void initRefresh() {
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so getData asks for the next page; an empty reply undoes this
        // in getData.
        page++;
        getData();
        // getData only starts the asynchronous request, so the footer is finished here without
        // waiting for the page to arrive.
        refreshLayout.finishLoadMore();
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes a successful reply clear dataList instead of appending to it.
        page = 1;
        getData();
        refreshLayout.finishRefresh();
      }
    });

    refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));//下拉刷新头

    refreshLayout.setHeaderHeight(110.0F);
  }

  /**
   * Called only from getData with a non-empty list; it merges the page into dataList, shows the
   * grid and binds or refreshes the adapter.
   */
  private void showVideoListData(VideoListBean t) {
    // 获取数据
    if (t.getResult() == null || t.getResult().getList() == null || t.getResult().getList().size() <= 0) {
      // On page 1 an empty list falls through and does nothing here, because getData has already
      // shown the empty view.
      if (page != 1) {
        ToastUtil.showToast(getResources().getString(R.string.no_more_data));
        return;
      }
    } else {
      noDataView.setVisibility(View.GONE);
      recycleView.setVisibility(View.VISIBLE);
      // 获取数据
      List<VideoListBean.ResultBean.ListBean> list = t.getResult().getList();
      // Page 1 replaces the contents and later pages append; with 10 items per page, loading page
      // 2 leaves 20 items.
      if (page == 1) {
        //添加数据
        dataList.clear();
        dataList.addAll(list);
      } else {
        dataList.addAll(list);
      }

      // Posts the list itself to any EventBus subscriber of its type after each merge.
      EventBus.getDefault().post(dataList);

      if (dataList != null && dataList.size() > 0) {
        // The adapter, layout manager and item decoration are set up only on the first non-empty
        // load; adding the decoration on every load would stack the spacing again each time.
        if (videoListAdapter == null) {
          videoListAdapter = new MineVideoZuopinListAdapter(context, dataList);
          recycleView.setLayoutManager(new GridLayoutManager(context, 3));

          recycleView.addItemDecoration(new SpaceGridItemDecoration(1));

          recycleView.setAdapter(videoListAdapter);
        } else {
          videoListAdapter.notifyDataSetChanged();
        }
        videoListAdapter.setIsSelf(memberId);
        // The listener is set again on each load; a tap opens ScreenPlayerActivity with the whole
        // list and the tapped position.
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
    // Runs getData again with whatever page currently holds.
    getData();
  }

  @Override
  public void initView() {
    // Registered before the first request so messages posted by other screens reach
    // eventFormScreenPlay; onDestroy removes it.
    EventBus.getDefault().register(this);
    memberId = getArguments().getInt("memberId");
    self = UserInfoUtil.getInstance().isSelf(memberId);
    categoryIteam = SPUtil.getInstance().getInt("CATEGORIES_ID");
    initRefresh();
    // The first load starts here, and loadData can start another with the same page.
    getData();
  }

  /**
   * In MAIN mode EventBus runs this on the main thread, wherever the post comes from.
   * It handles "mine_vieo_refresh" (reload page 1), "mine_vieo_loadmore" (next page) and
   * "scrol<n>".
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void eventFormScreenPlay(Message message) {
    LogUtil.e("eventFormScreenPlay", message.getStr());
    if (message.getStr().equals("mine_vieo_refresh")) {
      page = 1;
      getData();
    } else if (message.getStr().equals("mine_vieo_loadmore")) {
      // Works like onLoadMore, but the request comes from an EventBus message; an empty reply
      // steps page back in the same way.
      page++;
      getData();
    } else if (message.getStr().startsWith("scrol")) {
      //"scrol" 后面是要滚动到的位置
      String substring = message.getStr().substring(5, message.getStr().length());
      // Example: "scrol7" leaves "7" after the first five characters, so the grid scrolls to
      // position 7; a suffix that is not a number makes parseInt throw NumberFormatException.
      recycleView.smoothScrollToPosition(Integer.parseInt(substring));
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with register in initView; without it the bus would keep this fragment and keep
    // delivering messages to it after destruction.
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Ends the Umeng page timing begun in onResume under the same page name.
    MobclickAgent.onPageEnd("MINE_VIDEO_LIKE");
  }

  @Override
  public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("MINE_VIDEO_LIKE");
  }


}

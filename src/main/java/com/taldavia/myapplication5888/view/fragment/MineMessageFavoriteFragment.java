/*
 * Shows a paged list of thumbs-up messages for the current member, with pull-to-refresh and
 * load-more. initView() fetches page 1 and installs the refresh listeners. Each listener changes
 * page and calls getData(), and the response goes to showData(). showData() replaces dataList on
 * page 1, appends on later pages, and then builds or refreshes the adapter. Tapping a row opens a
 * screen chosen by the message's type code. A video-type row first fetches the video detail and
 * repacks it for the player screen.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.MineMessageFavoriteAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.MineMessageThumpUpBean;
import com.taldavia.myapplication5888.bean.VideoDetailBean;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.AnswerDetailActivity;
import com.taldavia.myapplication5888.view.activity.AnswerListActivity;
import com.taldavia.myapplication5888.view.activity.DynamicDetailsActivity;
import com.taldavia.myapplication5888.view.activity.ScreenPlayerActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能：点赞.
 */
public class MineMessageFavoriteFragment extends BaseFragment {
  @BindView(R.id.recycleView)
  public RecyclerView recycleView;
  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;
  @BindView(R.id.no_data_text)
  public TextView noDataText;
  @BindView(R.id.no_data_view)
  public LinearLayout noDataView;

  /**
   * One-based page number, shared by the refresh listeners, getData() and showData(). showData()
   * reads it to decide between replacing and appending.
   */
  public int page = 1;
  public Activity myactivity;
  public MineMessageFavoriteAdapter mineMessageAdapter;
  /**
   * Accumulates rows across pages. It is also the list that item clicks index into by position.
   */
  public List<MineMessageThumpUpBean.ResultBean> dataList = new ArrayList<>();
  /**
   * Reused for every request and cleared each time, so no key from an earlier call carries over.
   */
  public HashMap<String, Object> hashMap = new HashMap<>();

  @Override
  public int getLayoutId() {
    return R.layout.fragment_mine_message;
  }

  /**
   * Creates the fragment with an empty arguments Bundle, because this fragment reads no arguments.
   */
  public static MineMessageFavoriteFragment start() {
    MineMessageFavoriteFragment fragment = new MineMessageFavoriteFragment();
    fragment.setArguments(new Bundle());
    return fragment;
  }

  @Override
  public void initView() {
    // The first page loads before the listeners are set, with page still at its initial 1.
    getData();
    initRefresh();
  }

  private void initRefresh() {
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request is sent. If the request fails, onError in getData()
        // gives the page back.
        page++;
        getData();
        // Called right after the request starts, so the load-more indicator closes before the
        // response arrives.
        refreshLayout.finishLoadMore();
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes showData() clear dataList and replace it with the fresh first page.
        page = 1;
        getData();
        refreshLayout.finishRefresh();
      }
    });
    //自定义 Header
    refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
    // The custom header replaces the default one. Its height is set to 110.
    refreshLayout.setHeaderHeight(110.0F);
  }

  private void getData() {
    hashMap.clear();
    hashMap.put("Sorts", "AddTime");
    hashMap.put("Page", page);
    hashMap.put("PageSize", 10);
    // Records which page this request asked for, because page may be changed by another refresh or
    // load-more before the response comes back.
    final int requestPage = page;

    RemoteRepository.getInstance().getMemberThumbsUpMessages(hashMap).subscribeWith(new DefaultDisposableSubscriber<MineMessageThumpUpBean>() {
      @Override
      public void success(MineMessageThumpUpBean bean) {
        // A null body is ignored, so the list and the empty-state views keep their current state.
        if (bean != null) {
          showData(bean);
        }
      }

      @Override
      public void onError(Throwable t) {
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (requestPage > 1 && page == requestPage) {
          // For example, if the request for page 3 fails while page is still 3, page goes back to
          // 2. If a refresh has already reset page to 1, the check fails and page stays 1.
          page = requestPage - 1;
        }
        super.onError(t);
      }
    });
  }

  /**
   * Updates the list and empty-state views for the current page. Any exception thrown here is
   * caught and logged.
   */
  private void showData(MineMessageThumpUpBean bean) {
    try {
      List<MineMessageThumpUpBean.ResultBean> result = bean.getResult();
      // Only a non-empty result touches the list. An empty or null result falls through to the
      // empty-state branch below.
      if (null != result && result.size() > 0) {
        recycleView.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
        // Page 1 replaces all rows, and any later page appends its rows. Both branches add the
        // result, and only page 1 clears first.
        if (page == 1) {
          dataList.clear();
          dataList.addAll(result);
        } else {
          dataList.addAll(result);
        }
        if (null != dataList && dataList.size() > 0) {
          // The first non-empty response creates the adapter and layout manager. Later responses
          // only notify the adapter, since dataList has been changed in place.
          if (mineMessageAdapter == null) {
            mineMessageAdapter = new MineMessageFavoriteAdapter( context,dataList);
            recycleView.setLayoutManager(new LinearLayoutManager(context));
            recycleView.setAdapter(mineMessageAdapter);
          } else {
            mineMessageAdapter.notifyDataSetChanged();
          }

          // This is set again on every non-empty response, using the adapter built from dataList.
          mineMessageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
              MineMessageThumpUpBean.ResultBean bean = dataList.get(position);
              // The row's type code picks the destination screen. Types 1 and 8, and any code not
              // listed, do nothing on tap.
              final int type = bean.getType();
              switch (type) {
                case 1:
                  break;
                case 2:
                case 4:
                case 6:
                  DynamicDetailsActivity.start(context, bean.getContentId());
                  break;
                case 3:
                case 5:
                case 7:
                  // For video-type rows, the full detail is fetched by content id together with
                  // the category id stored under CATEGORIES_ID. A null result opens nothing.
                  RemoteRepository.getInstance().getVideoDetail(bean.getContentId(), SPUtil.getInstance().getInt("CATEGORIES_ID")).subscribeWith(new DefaultDisposableSubscriber<VideoDetailBean>() {
                    @Override
                    public void success(VideoDetailBean videoDetailBean) {
                      VideoDetailBean.ResultBean result = videoDetailBean.getResult();
                      if (null != result) {
                        List<VideoListBean.ResultBean.ListBean> list = new ArrayList<>();
                        // The player takes list-style items, so the single detail result is copied
                        // field by field into one list item.
                        VideoListBean.ResultBean.ListBean listBean = new VideoListBean.ResultBean.ListBean();
                        listBean.setIsFavorite(result.isIsFavorite());
                        listBean.setShareCnt(result.getShareCnt());
                        listBean.setVideoUrl(result.getVideoUrl());
                        listBean.setVideoType(result.getVideoType());
                        listBean.setUserPhoto(result.getUserPhoto());
                        listBean.setUserName(result.getUserName());
                        listBean.setTitle(result.getTitle());
                        listBean.setThumbsUpCnt(result.getThumbsUpCnt());
                        listBean.setState(result.getState());
                        listBean.setSeeCnt(result.getSeeCnt());
                        listBean.setReplyCnt(result.getReplyCnt());
                        listBean.setMemberId(result.getMemberId());
                        listBean.setIsHaveReply(result.isIsHaveReply());
                        listBean.setId(result.getId());
                        listBean.setDescrition(result.getDescrition());
                        listBean.setFavoriteCnt(result.getFavoriteCnt());
                        listBean.setCoverPictureUrl(result.getCoverPictureUrl());
                        listBean.setCategoryIteamId(result.getCategoryIteamId());
                        listBean.setAddTime(result.getAddTime());
                        listBean.setAddress(result.getAddress());
                        listBean.setIsThumbsup(result.isIsThumbsup());
                        listBean.setIsMemberFollow(result.isIsMemberFollow());
                        listBean.setLatitude(result.getLatitude());
                        listBean.setLongitude(result.getLongitude());
                        // The share text, image and link reuse the title, cover picture and video
                        // URL, because the detail result provides no separate share fields here.
                        listBean.setShareDes(result.getTitle());
                        listBean.setShareIma(result.getCoverPictureUrl());
                        listBean.setShareUrl(result.getVideoUrl());
                        listBean.setBgmAddUserId(result.getBgmAddUserId());
                        listBean.setBgmAddUserName(result.getBgmAddUserName());
                        listBean.setBgmCoverPictureUrl(result.getBgmCoverPictureUrl());
                        listBean.setBgmId(result.getBgmId());
                        listBean.setBgmName(result.getBgmName());
                        listBean.setCoverPictureWidth(result.getCoverPictureWidth());
                        listBean.setCoverPictureHeight(result.getCoverPictureHeight());
                        List<VideoDetailBean.ResultBean.CallMemberListsBean> callMemberLists = result.getCallMemberLists();
                        // Mentioned members are copied only when the list is non-empty. Otherwise
                        // the item's list stays unset.
                        if (null != callMemberLists && callMemberLists.size() > 0) {
                          List<VideoListBean.ResultBean.ListBean.CallMemberListsBean> callList = new ArrayList<>();
                          for (VideoDetailBean.ResultBean.CallMemberListsBean callMemberList : callMemberLists) {
                            VideoListBean.ResultBean.ListBean.CallMemberListsBean call = new VideoListBean.ResultBean.ListBean.CallMemberListsBean();
                            call.setRemark(callMemberList.getRemark());
                            call.setPhoto(callMemberList.getPhoto());
                            call.setNick(callMemberList.getNick());
                            call.setMemberId(callMemberList.getMemberId());
                            call.setMemberFollowState(callMemberList.getMemberFollowState());
                            callList.add(call);
                          }
                          listBean.setCallMemberLists(callList);
                        }
                        // Topics are copied whenever the list is non-null, so an empty topic list
                        // yields an empty list on the item.
                        if (null != result.getTopicList()) {
                          List<VideoDetailBean.ResultBean.TopicListsBean> topicList = result.getTopicList();
                          List<VideoListBean.ResultBean.ListBean.TopicListsBean> topics = new ArrayList<>();
                          for (VideoDetailBean.ResultBean.TopicListsBean topicListsBean : topicList) {
                            VideoListBean.ResultBean.ListBean.TopicListsBean topic = new VideoListBean.ResultBean.ListBean.TopicListsBean();
                            topic.setName(topicListsBean.getName());
                            topic.setId(topicListsBean.getId());
                            topics.add(topic);
                          }
                          listBean.setTopicList(topics);
                        }
                        list.add(listBean);
                        // Opens the player with the one-element list built above.
                        ScreenPlayerActivity.start(context, list, 0, 3);
                      }
                    }
                  });
                  break;
                case 8:
                  break;
                case 9:
                  AnswerListActivity.start(context, bean.getContentId());
                  break;
                case 10:
                case 11:
                case 12:
                  AnswerDetailActivity.start(context, bean.getContentId());
                  break;
              }
            }
          });
        }
      } else {
        // An empty first page shows the empty view. An empty later page keeps the rows already
        // shown and only shows a no-more-data toast.
        if (page == 1) {
          noDataView.setVisibility(View.VISIBLE);
          recycleView.setVisibility(View.GONE);
        } else {
          ToastUtil.showToast(getResources().getString(R.string.no_more_data));
        }
      }
    } catch (Exception e) {
      // The exception is logged here, so any UI update left unfinished stays as it was.
      Log.e("MineMessageFavoriteFrag", "showData failed", e);
    }
  }
}

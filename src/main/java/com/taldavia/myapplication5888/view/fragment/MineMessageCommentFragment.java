/*
 * Loads reply messages ten per page from RemoteRepository.getMemberReplyMessages, filtered by the
 * stored CATEGORIES_ID, and lists them in a RecyclerView with an empty-view fallback. initView
 * sends page 1 and wires refresh and load-more, which reset or raise page before calling getData;
 * showData then replaces or appends to dataList. The newest list request is kept in
 * replySubscriber, disposed on refresh and in onDestroyView. A failed load-more rolls page back.
 * Taps dispatch on the item type to dynamic details, the video player, product detail, the answer
 * list or answer detail.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.MineMessageCommentAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.MineMessageMemberReplyMessagesBean;
import com.taldavia.myapplication5888.bean.VideoDetailBean;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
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
 * 我的消息 评论
 */
public class MineMessageCommentFragment extends BaseFragment {

    /**
     * showData uses recycleView and noDataView without null checks, so a response must not be
     * delivered after the view is torn down. The dispose in onDestroyView stops the tracked
     * request for that reason.
     */
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    /**
     * Page of the newest request, starting at 1. showData reads it to choose between replace and
     * append, and onError compares it with the failed request's page.
     */
    public int page=1;
    /**
     * Created on the first non-empty response, and created again when the recycler view no longer
     * holds it.
     */
    public MineMessageCommentAdapter mineMessageCommentAdapter;
    /**
     * Holds every loaded page in order. It is cleared only when a page-1 response brings results.
     */
    public List<MineMessageMemberReplyMessagesBean.ResultBean> dataList=new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_message;
    }


    /**
     * Attaches an empty argument Bundle; nothing in this class reads arguments back.
     */
    public static MineMessageCommentFragment start() {
        MineMessageCommentFragment messageCommentFragment= new MineMessageCommentFragment();
        Bundle bundle=new Bundle();
        messageCommentFragment.setArguments(bundle);
        return messageCommentFragment;
    }


    @Override
    public void initView() {
        getData();
        initRefresh();
    }

    /**
     * One map is reused and cleared at the start of every getData call, so keys never carry over
     * between requests.
     */
    public HashMap<String, Object> hashMap=new HashMap<>();
    /**
     * Holds only the most recent list request. subscribeWith returns the subscriber itself, which
     * is what allows disposing it later.
     */
    private DefaultDisposableSubscriber<MineMessageMemberReplyMessagesBean> replySubscriber;
    private void getData() {
        hashMap.clear();
        hashMap.put("Filters", "CategoryIteamId==" + SPUtil.getInstance().getInt("CATEGORIES_ID"));
        hashMap.put("Sorts", "AddTime");
        hashMap.put("Page", page);
        hashMap.put("PageSize", 10);
        // Snapshot of the page this request asks for. onError compares it with the live page
        // field, which a refresh or another load-more may have moved.
        final int requestPage = page;
        replySubscriber = RemoteRepository.getInstance().getMemberReplyMessages(hashMap).subscribeWith(new DefaultDisposableSubscriber<MineMessageMemberReplyMessagesBean>() {
            @Override
            public void success(MineMessageMemberReplyMessagesBean mineMessageMemberReplyMessagesBean) {
                if (mineMessageMemberReplyMessagesBean != null){
                    showData(mineMessageMemberReplyMessagesBean);
                }
            }

            @Override
            public void onError(Throwable t) {
                // A failed load-more gives its page back, so the next load-more asks for it again.
                if (requestPage > 1 && page == requestPage) {
                    page = requestPage - 1;
                }
                // The base subscriber's error handling still runs after the rollback.
                super.onError(t);
            }
        });
    }

    private void initRefresh() {
        //刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//加载更多

                // Raising the page first makes showData append, and gives onError a page above 1
                // to roll back.
                page = page + 1;
                getData();
                // finishLoadMore runs right after the request is sent, not when its response
                // returns.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//刷新

                // Disposing first keeps a slower earlier request from delivering after the reset,
                // where showData, seeing page 1, would replace the list with that older page.
                if (replySubscriber != null) {
                    replySubscriber.dispose();
                }
                page = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0f);
    }

    @Override
    public void onDestroyView() {
        // Stops the pending list request before the views are released, because showData touches
        // them without null checks.
        if (replySubscriber != null) {
            replySubscriber.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Applies one response page: non-empty results show the list and update dataList, and a null
     * or empty result goes to the else branch.
     */
    private void showData(MineMessageMemberReplyMessagesBean mineMessageMemberReplyMessagesBean) {
        List<MineMessageMemberReplyMessagesBean.ResultBean> result=mineMessageMemberReplyMessagesBean.getResult();
        if (result != null && result.size() > 0){
            recycleView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            // Page 1 replaces the list and later pages append, so 10 items on page 1 plus 10 on
            // page 2 give 20 rows.
            if (page == 1){
                dataList.clear();
                dataList.addAll(result);
            }else {
                dataList.addAll(result);
            }
            if (dataList != null && dataList.size() > 0){
                // The adapter and layout manager are set up on the first non-empty response to the
                // current recycler view. Later responses only notify the existing adapter.
                if (mineMessageCommentAdapter==null || recycleView.getAdapter() != mineMessageCommentAdapter){
                    // A rebuilt view brings a new RecyclerView whose adapter is not this one, so
                    // this branch runs again and binds a fresh adapter over dataList.
                    mineMessageCommentAdapter=new MineMessageCommentAdapter(context,dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(mineMessageCommentAdapter);
                }else {
                    mineMessageCommentAdapter.notifyDataSetChanged();
                }
                // The click listener is set again on every non-empty response. The tapped position
                // indexes dataList as it is at click time.
                mineMessageCommentAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        MineMessageMemberReplyMessagesBean.ResultBean resultBean=dataList.get(position);
                        int type = resultBean.getType();
                        // Types 2, 4 and 6 open dynamic details, and 3, 5 and 7 open the video
                        // player. Type 8 opens the product page, 9 the answer list, and 10 to 12
                        // the answer detail, each keyed by the item's content id. Any other type
                        // does nothing.
                        switch (type){
                            case 2:
                            case 4:
                            case 6:
                                DynamicDetailsActivity.start(context,resultBean.getContentId());
                                break;
                            case 3:
                            case 5:
                            case 7:
                                // A second request fetches the video detail by content id and
                                // stored category id. The player opens only when that detail has a
                                // non-null result.
                                RemoteRepository.getInstance().getVideoDetail(resultBean.getContentId(),SPUtil.getInstance().getInt("CATEGORIES_ID")).subscribeWith(new DefaultDisposableSubscriber<VideoDetailBean>() {
                                    @Override
                                    public void success(VideoDetailBean videoDetailBean) {
                                        VideoDetailBean.ResultBean resultBean= videoDetailBean.getResult();
                                        if (resultBean != null){
                                            List<VideoListBean.ResultBean.ListBean> listBeans= new ArrayList<>();
                                            // The detail is copied field by field into one
                                            // ListBean, the item type ScreenPlayerActivity.start
                                            // takes, and wrapped in a one-element list.
                                            VideoListBean.ResultBean.ListBean listBean= new VideoListBean.ResultBean.ListBean();
                                            listBean.setIsFavorite(resultBean.isIsFavorite());
                                            listBean.setShareCnt(resultBean.getShareCnt());
                                            listBean.setVideoUrl(resultBean.getVideoUrl());
                                            listBean.setVideoType(resultBean.getVideoType());
                                            listBean.setUserPhoto(resultBean.getUserPhoto());
                                            listBean.setUserName(resultBean.getUserName());  //用户名
                                            listBean.setTitle(resultBean.getTitle()); //主题
                                            listBean.setThumbsUpCnt(resultBean.getThumbsUpCnt());      // 赞数
                                            listBean.setState(resultBean.getState());    //视频状态
                                            listBean.setSeeCnt(resultBean.getSeeCnt());        //观看数
                                            listBean.setReplyCnt(resultBean.getReplyCnt());    //回复数
                                            listBean.setMemberId(resultBean.getMemberId()); //会员ID
                                            listBean.setIsHaveReply(resultBean.isIsHaveReply());
                                            listBean.setId(resultBean.getId());
                                            listBean.setDescrition(resultBean.getDescrition());
                                            listBean.setFavoriteCnt(resultBean.getFavoriteCnt());  //收藏数
                                            listBean.setCoverPictureUrl(resultBean.getCoverPictureUrl());
                                            listBean.setCategoryIteamId(resultBean.getCategoryIteamId());
                                            listBean.setAddTime(resultBean.getAddTime());    //时间
                                            listBean.setAddress(resultBean.getAddress());  //地址
                                            listBean.setIsThumbsup(resultBean.isIsThumbsup());
                                            listBean.setIsMemberFollow(resultBean.isIsMemberFollow());
                                            listBean.setLatitude(resultBean.getLatitude());      //纬度
                                            listBean.setLongitude(resultBean.getLongitude());    //经度
                                            // The share fields reuse other values: the description
                                            // is the title, the image is the cover picture URL and
                                            // the link is the video URL.
                                            listBean.setShareDes(resultBean.getTitle());
                                            listBean.setShareIma(resultBean.getCoverPictureUrl());
                                            listBean.setShareUrl(resultBean.getVideoUrl());
                                            listBean.setBgmAddUserId(resultBean.getBgmAddUserId());
                                            listBean.setBgmAddUserName(resultBean.getBgmAddUserName());
                                            listBean.setBgmCoverPictureUrl(resultBean.getBgmCoverPictureUrl());
                                            listBean.setBgmId(resultBean.getBgmId());
                                            listBean.setBgmName(resultBean.getBgmName());
                                            listBean.setCoverPictureWidth(resultBean.getCoverPictureWidth());
                                            listBean.setCoverPictureHeight(resultBean.getCoverPictureHeight());

                                            List<VideoDetailBean.ResultBean.CallMemberListsBean> callMemberListsBeans=resultBean.getCallMemberLists();
                                            // Called members are copied only when the source list
                                            // is non-empty; otherwise setCallMemberLists is never
                                            // called.
                                            if (callMemberListsBeans != null && callMemberListsBeans.size() > 0){
                                                List<VideoListBean.ResultBean.ListBean.CallMemberListsBean> callMemberListsBeanList=new ArrayList<>();
                                                for (VideoDetailBean.ResultBean.CallMemberListsBean callMemberListsBean:callMemberListsBeans) {
                                                    VideoListBean.ResultBean.ListBean.CallMemberListsBean callMemberListsBean1=new VideoListBean.ResultBean.ListBean.CallMemberListsBean();
                                                    callMemberListsBean1.setRemark(callMemberListsBean.getRemark());
                                                    callMemberListsBean1.setPhoto(callMemberListsBean.getPhoto());
                                                    callMemberListsBean1.setNick(callMemberListsBean.getNick());
                                                    callMemberListsBean1.setMemberId(callMemberListsBean.getMemberId());
                                                    callMemberListsBean1.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                                                    callMemberListsBeanList.add(callMemberListsBean1);
                                                }
                                                listBean.setCallMemberLists(callMemberListsBeanList);

                                            }
                                            // Topics are copied whenever the source list is
                                            // non-null, so an empty source gives an empty list
                                            // that is still set.
                                            if (resultBean.getTopicList()!=null){
                                                List<VideoDetailBean.ResultBean.TopicListsBean> topicListsBeans=resultBean.getTopicList();
                                                List<VideoListBean.ResultBean.ListBean.TopicListsBean> topicListsBeanList=new ArrayList<>();
                                                for (VideoDetailBean.ResultBean.TopicListsBean topicListsBean:topicListsBeans) {
                                                    VideoListBean.ResultBean.ListBean.TopicListsBean topicListsBean1=new VideoListBean.ResultBean.ListBean.TopicListsBean();
                                                    topicListsBean1.setName(topicListsBean.getName());
                                                    topicListsBean1.setId(topicListsBean.getId());
                                                    topicListsBeanList.add(topicListsBean1);
                                                }
                                                listBean.setTopicList(topicListsBeanList);
                                            }
                                            listBeans.add(listBean);
                                            ScreenPlayerActivity.start(context,listBeans,0,3);
                                        }

                                    }
                                });
                                break;
                            case 8:
                                // Type 8 starts ActivityProductDetail with explicit extras.
                                // PRODUCT_ID carries the content id, and CATEGORY_ITEAM carries
                                // the item's own category id rather than the stored one.
                                Intent intent = new Intent(getActivity(), ActivityProductDetail.class);
                                intent.putExtra("PRODUCT_ID", resultBean.getContentId());
                                intent.putExtra("CATEGORY_ITEAM", resultBean.getCategoryIteamId());
                                startActivity(intent);
                                break;
                            case 9:
                                AnswerListActivity.start(context,resultBean.getContentId());
                                break;
                            case 10:
                            case 11:
                            case 12:
                                AnswerDetailActivity.start(context,resultBean.getContentId());
                                break;

                        }
                    }
                });
            }
        }else {
            // A null or empty result on page 1 shows the empty view. On a later page the loaded
            // list stays and only a toast says there is no more data.
            if (page == 1){
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            }else{
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }
}

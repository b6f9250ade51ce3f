/*
 * Loads message entries ten per page from RemoteRepository.getMemberAt, filtered by the category
 * id stored in SPUtil under CATEGORIES_ID, and lists them in a RecyclerView, with an empty view
 * when the first page has no results. initView sends the page-1 request and then wires
 * pull-to-refresh and load-more. Refresh resets page to 1 and load-more raises it. Both call
 * getData, whose response goes to showData, which replaces dataList on page 1 and appends to it
 * otherwise. The fields page, dataList, hashMap and the adapter are shared by these steps. Tapping
 * an item dispatches on its type: 13 opens DynamicDetailsActivity, and 14 fetches the video detail
 * and hands it to ScreenPlayerActivity as a one-item list.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.MineMessageAtAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.MineMessageAtBean;
import com.taldavia.myapplication5888.bean.VideoDetailBean;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.DynamicDetailsActivity;
import com.taldavia.myapplication5888.view.activity.ScreenPlayerActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineMessageAtFragment extends BaseFragment {

    /**
     * These four views are set by MineMessageAtFragment_ViewBinding and set back to null by its
     * unbind, which is why showData checks recycleView and noDataView before touching them.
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
     * Page number of the newest request, starting at 1. showData reads it to choose between
     * replacing and appending, so it must already hold the requested page when the response
     * arrives.
     */
    public int page=1;
    /**
     * Stays null until the first non-empty response, which creates it.
     */
    public MineMessageAtAdapter mineMessageAtAdapter;
    /**
     * Holds every loaded page in order and backs the adapter. It is cleared only when a page-1
     * response brings results.
     */
    public List<MineMessageAtBean.ResultBean> dataList=new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_message;
    }

    /**
     * Attaches an empty argument Bundle; nothing in this class reads arguments back.
     */
    public static MineMessageAtFragment start() {
        MineMessageAtFragment messageAtFragment= new MineMessageAtFragment();
        Bundle bundle=new Bundle();
        messageAtFragment.setArguments(bundle);
        return messageAtFragment;
    }


    /**
     * The first request goes out with page 1 before the listeners exist, and initRefresh needs
     * refreshLayout already bound.
     */
    @Override
    public void initView() {
        getData();
        initRefresh();
    }

    /**
     * One map is reused for every request and cleared at the start of getData, so no key from an
     * earlier call carries over.
     */
    public HashMap<String, Object> hashMap=new HashMap<>();
    private void getData() {
        hashMap.clear();
        // The filter is built as text: a stored CATEGORIES_ID of 5 gives "CategoryIteamId==5".
        hashMap.put("Filters", "CategoryIteamId==" + SPUtil.getInstance().getInt("CATEGORIES_ID"));
        hashMap.put("Sorts", "AddTime");
        hashMap.put("Page", page);
        hashMap.put("PageSize", 10);
        // Only a non-null body reaches showData; a null body leaves the list and views as they
        // are.
        RemoteRepository.getInstance().getMemberAt(hashMap).subscribeWith(new DefaultDisposableSubscriber<MineMessageAtBean>() {
            @Override
            public void success(MineMessageAtBean mineMessageAtBean) {
                if (mineMessageAtBean != null){
                    showData(mineMessageAtBean);
                }
            }
        });
    }

    private void initRefresh() {
        //刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//加载更多

                // The page is raised before the request, so showData sees page > 1 and appends.
                // From page 2, for example, this asks for page 3 with PageSize 10.
                page = page + 1;
                getData();
                // finishLoadMore runs right after the request is sent, not when its response comes
                // back.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//刷新

                // With page at 1, the next non-empty response clears dataList first, replacing
                // everything loaded so far.
                page = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0f);
    }

    /**
     * Applies one response page: non-empty results show the list and update dataList, and a null
     * or empty result goes to the else branch.
     */
    private void showData(MineMessageAtBean mineMessageAtBean) {
        List<MineMessageAtBean.ResultBean> result=mineMessageAtBean.getResult();
        if (result != null && result.size() > 0){
            // A late response after unbind returns here before any change, so dataList is left
            // untouched as well.
            if(recycleView == null || noDataView == null){
                return;
            }
            recycleView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            // Page 1 replaces the list and later pages append. A page-2 response of 10 items after
            // a page-1 response of 10 gives 20 rows.
            if (page == 1){
                dataList.clear();
                dataList.addAll(result);
            }else {
                dataList.addAll(result);
            }
            if (dataList != null && dataList.size() > 0){
                // The adapter and layout manager are created once. Later responses change dataList
                // in place and only call notifyDataSetChanged.
                if (mineMessageAtAdapter==null){
                    mineMessageAtAdapter=new MineMessageAtAdapter(context,dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(mineMessageAtAdapter);
                }else {
                    mineMessageAtAdapter.notifyDataSetChanged();
                }
                // The click listener is set again on every non-empty response. It reads dataList
                // at click time, so the position indexes into all loaded pages.
                mineMessageAtAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (dataList != null && dataList.size() > 0){
                            MineMessageAtBean.ResultBean resultBean=dataList.get(position);
                            int type = resultBean.getType();
                            // Only types 13 and 14 lead anywhere; a tap on any other type does
                            // nothing.
                            switch (type){
                                case 13:
                                    DynamicDetailsActivity.start(context,resultBean.getContentId());
                                    break;
                                case 14:
                                    // A second request fetches the video detail by content id and
                                    // stored category id. The player opens only when that detail
                                    // has a non-null result.
                                    RemoteRepository.getInstance().getVideoDetail(resultBean.getContentId(),
                                            SPUtil.getInstance().getInt("CATEGORIES_ID")).subscribeWith(new DefaultDisposableSubscriber<VideoDetailBean>() {
                                        @Override
                                        public void success(VideoDetailBean videoDetailBean) {
                                            VideoDetailBean.ResultBean resultBean= videoDetailBean.getResult();
                                            if (resultBean != null){
                                                // The detail is copied field by field into one
                                                // ListBean, the item type ScreenPlayerActivity.start
                                                // takes, and wrapped in a one-element list.
                                                List<VideoListBean.ResultBean.ListBean> listBeans= new ArrayList<>();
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
                                                // The share fields reuse other values: the
                                                // description is the title, the image is the cover
                                                // picture URL and the link is the video URL.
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
                                                // Called members are copied only when the source
                                                // list is non-empty; otherwise setCallMemberLists is
                                                // never called.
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
                            }
                        }
                    }
                });
            }
        }else {
            // An empty first page switches to the empty view. On later pages the loaded items stay
            // and only a toast is shown, while the fragment is still attached.
            if (page == 1){
                // This is the same unbound-view guard as above, so a late empty response after
                // unbind changes nothing.
                if(noDataView == null || recycleView == null){
                    return;
                }
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            }else if (isAdded()){
                // The fragment can already be detached when the response arrives.
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }
}

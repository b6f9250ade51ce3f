/*
 * Lists the member's collected videos in a two-column grid, ten per page, optionally filtered by
 * search text. Pull-to-refresh, load-more, the search icon, the keyboard search action and
 * EventBus string messages all set page and searchStr, then call getData, which rebuilds paramMap
 * and requests one page. showVideoCollec replaces or extends videoList depending on page. After
 * each non-empty page it converts the whole list into toVideoDetailList, posts it on EventBus and
 * uses it when an item is clicked to open ScreenPlayerActivity. initView must run before any
 * request, since it reads categoryId and registers for events.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.CollecVideoAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.VideoCollecBean;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.ScreenPlayerActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 我的收藏视频列表界面
 */

public class ColleVideoFragment extends BaseFragment {

    @BindView(R.id.search_ima)
    public ImageView searchIma;
    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    /**
     * 1-based page number sent as Page. Refresh and search reset it to 1, load-more adds one, and
     * an empty later page steps it back.
     */
    public int page = 1;
    /**
     * Text from searchEdit at the last search; when it is empty the request carries no description
     * filter.
     */
    public String searchStr = "";
    /**
     * Request parameters, reused and cleared by every getData call.
     */
    public HashMap<String, Object> paramMap = new HashMap<>();
    /**
     * Every result row loaded so far, in server order. Page 1 replaces it and later pages append
     * to it.
     */
    public List<VideoCollecBean.ResultBean> videoList = new ArrayList<>();
    /**
     * Read once in initView from the SPUtil key CATEGORIES_ID and put into every filter.
     */
    public int categoryId;
    /**
     * Created on the first non-empty result and reused afterwards; stays null until then.
     */
    public CollecVideoAdapter collecVideoAdapter;
    /**
     * The same rows as videoList converted to VideoListBean rows, rebuilt in full after each
     * non-empty page for the player screen.
     */
    public List<VideoListBean.ResultBean.ListBean> toVideoDetailList = new ArrayList<>();

    /**
     * Builds the fragment with memberId stored in its arguments under the key memberId.
     */
    public static ColleVideoFragment start(int memberId) {
        ColleVideoFragment colleVideoFragment = new ColleVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("memberId", memberId);
        colleVideoFragment.setArguments(bundle);
        return colleVideoFragment;
    }


    /**
     * Lets other screens drive this list on the main thread: the first string reloads from page 1,
     * the second requests the next page, and any other string is ignored. Events arrive only
     * between the register in initView and the unregister in onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventLoadDat(Message message) {
        if (message.getStr().equals("mine_vollo_video_refresh")) {
            page = 1;
            getData();
        } else if (message.getStr().equals("mine_collo_video_loadmore")) {
            page++;
            getData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collec_video;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Order matters: categoryId must be set before any getData call builds a filter, and this
     * registration pairs with the unregister in onDestroyView.
     */
    @Override
    public void initView() {
        categoryId = SPUtil.getInstance().getInt("CATEGORIES_ID");
        EventBus.getDefault().register(this);
        initRefresh();
        initSearch();
    }

    private void initSearch() {
        // On the keyboard's search action, hides the keyboard if it is shown, takes the current
        // text as the new search and reloads from page 1. Returning true consumes the action; any
        // other action returns false and gets default handling.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (KeyboardUtil.isSoftInputShow((Activity) context)) {
                        KeyboardUtil.hideSoftInput((Activity) context);
                    }
                    searchStr = searchEdit.getText().toString();
                    page = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
                // The footer closes as soon as the request is issued, not when success runs, so it
                // does not show whether the page arrived.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110f);
    }

    @Override
    public void loadData() {
        getData();
    }

    private void getData() {
        // Clearing first leaves exactly the four keys set below.
        paramMap.clear();
        // Example: categoryId 3 and search text cat give Filters
        // CategoryIteamId==3,VideoType==0,Descrition@=cat. With empty text the last clause is
        // dropped. The search text is appended exactly as typed.
        if (!TextUtils.isEmpty(searchStr)) {
            paramMap.put("Filters", "CategoryIteamId==" + categoryId + ",VideoType==0,Descrition@=" + searchStr);
        } else {
            paramMap.put("Filters", "CategoryIteamId==" + categoryId + ",VideoType==0");
        }
        // Newest first by AddTime, ten rows per page, so page 2 covers rows 11 to 20.
        paramMap.put("Sorts", "-AddTime");
        paramMap.put("Page", page);
        paramMap.put("PageSize", 10);
        RemoteRepository.getInstance().getVideoCollec(paramMap).subscribeWith(new DefaultDisposableSubscriber<VideoCollecBean>() {
            @Override
            public void success(VideoCollecBean videoCollecBean) {
                // A null body is dropped with no toast and no page change; a body whose result is
                // null or empty still goes on to showVideoCollec.
                if (videoCollecBean != null) {
                    showVideoCollec(videoCollecBean);
                }
            }
        });

    }

    /**
     * A null or empty result shows a toast: no_data on page 1 (clearing videoList), no_more_data
     * on later pages (stepping page back).
     */
    private void showVideoCollec(VideoCollecBean videoCollecBean) {
        if (videoCollecBean.getResult() != null && videoCollecBean.getResult().size() > 0) {
            // Page 1 replaces the list so that a refresh or new search does not keep old rows.
            if (page == 1) {
                videoList.clear();
                videoList.addAll(videoCollecBean.getResult());
            } else {
                videoList.addAll(videoCollecBean.getResult());
            }
            if (videoList != null && videoList.size() > 0) {
                // The adapter and its two-column grid are set up only once; later results change
                // videoList and only notify the adapter.
                if (collecVideoAdapter == null) {
                    collecVideoAdapter = new CollecVideoAdapter(context, videoList);
                    recycleView.setLayoutManager(new GridLayoutManager(context, 2));
                    recycleView.setAdapter(collecVideoAdapter);
                } else {
                    collecVideoAdapter.notifyDataSetChanged();
                }
                // Rebuilt from the whole of videoList, not just the new page, so positions match
                // the grid: after two pages of ten rows it holds twenty entries.
                toVideoDetailList.clear();
                for (VideoCollecBean.ResultBean bean : videoList) {
                    VideoListBean.ResultBean.ListBean listBean = new VideoListBean.ResultBean.ListBean();
                    listBean.setIsMemberFollow(bean.isIsMemberFollow());
                    listBean.setIsThumbsup(bean.isIsThumbsup());
                    listBean.setIsFavorite(bean.isIsFavorite());
                    listBean.setAddress(bean.getAddress());
                    listBean.setAddTime(bean.getAddTime());
                    listBean.setCategoryIteamId(bean.getCategoryIteamId());
                    listBean.setCoverPictureUrl(bean.getCoverPictureUrl());
                    listBean.setFavoriteCnt(bean.getFavoriteCnt());
                    listBean.setDescrition(bean.getDescrition());
                    listBean.setId(bean.getId());
                    listBean.setIsHaveReply(bean.isIsHaveReply());
                    listBean.setLatitude(bean.getLatitude());
                    listBean.setLongitude(bean.getLongitude());
                    listBean.setMemberId(bean.getMemberId());
                    listBean.setReplyCnt(bean.getReplyCnt());
                    listBean.setSeeCnt(bean.getSeeCnt());
                    listBean.setShareCnt(bean.getShareCnt());
                    listBean.setState(bean.getState());
                    listBean.setThumbsUpCnt(bean.getThumbsUpCnt());
                    listBean.setTitle(bean.getTitle());
                    listBean.setUserName(bean.getUserName());
                    listBean.setUserPhoto(bean.getUserPhoto());
                    listBean.setVideoType(bean.getVideoType());
                    listBean.setVideoUrl(bean.getVideoUrl());
                    listBean.setBgmName(bean.getBgmName());
                    listBean.setBgmId(bean.getBgmId());
                    listBean.setBgmCoverPictureUrl(bean.getBgmCoverPictureUrl());
                    listBean.setBgmAddUserName(bean.getBgmAddUserName());
                    listBean.setBgmAddUserId(bean.getBgmAddUserId());
                    listBean.setCoverPictureWidth(bean.getCoverPictureWidth());
                    listBean.setCoverPictureHeight(bean.getCoverPictureHeight());
                    // Nested lists are copied element by element only when present; a null list
                    // leaves the converted row's list unset.
                    if (bean.getCallMemberLists() != null) {
                        List<VideoCollecBean.ResultBean.CallMemberListsBean> callBeanList = bean.getCallMemberLists();
                        List<VideoListBean.ResultBean.ListBean.CallMemberListsBean> callList = new ArrayList<>();
                        for (VideoCollecBean.ResultBean.CallMemberListsBean callMemberListsBean : callBeanList) {
                            VideoListBean.ResultBean.ListBean.CallMemberListsBean callMember = new VideoListBean.ResultBean.ListBean.CallMemberListsBean();
                            callMember.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                            callMember.setMemberId(callMemberListsBean.getMemberId());
                            callMember.setNick(callMemberListsBean.getNick());
                            callMember.setPhoto(callMemberListsBean.getPhoto());
                            callMember.setRemark(callMemberListsBean.getRemark());
                            callList.add(callMember);
                        }
                        listBean.setCallMemberLists(callList);
                    }
                    if (bean.getTopicList() != null) {
                        List<VideoCollecBean.ResultBean.TopicListsBean> topicBeanList = bean.getTopicList();
                        List<VideoListBean.ResultBean.ListBean.TopicListsBean> topicList = new ArrayList<>();
                        for (VideoCollecBean.ResultBean.TopicListsBean topicListsBean : topicBeanList) {
                            VideoListBean.ResultBean.ListBean.TopicListsBean topic = new VideoListBean.ResultBean.ListBean.TopicListsBean();
                            topic.setName(topicListsBean.getName());
                            topic.setId(topicListsBean.getId());
                            topicList.add(topic);
                        }
                        listBean.setTopicList(topicList);
                    }
                    toVideoDetailList.add(listBean);
                }
                // Posts the full converted list as an event, so subscribers to that list type
                // receive the current rows.
                EventBus.getDefault().post(toVideoDetailList);
                // The listener is set again after every page. It reads toVideoDetailList at click
                // time, so it passes the latest list with the clicked grid position.
                collecVideoAdapter.setOnItemClickListener(new CollecVideoAdapter.OnItemClickListener() {
                    @Override
                    public void ItemClick(int position) {
                        ScreenPlayerActivity.start(context, toVideoDetailList, position, 2);
                    }
                });
            }
        } else {
            // Page 1 with no rows empties the grid. When page 3 comes back empty, page becomes 2,
            // and the next load-more asks for page 3 again.
            if (page == 1) {
                videoList.clear();
                if (collecVideoAdapter != null) {
                    collecVideoAdapter.notifyDataSetChanged();
                }
                ToastUtil.showToast(getResources().getString(R.string.no_data));
            } else {
                page = page - 1;
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }

    }

    /**
     * Same flow as the keyboard search action: hide the keyboard, take the text and reload from
     * page 1. An empty box clears the search filter.
     */
    @OnClick(R.id.search_ima)
    public void onViewClicked() {
        if (KeyboardUtil.isSoftInputShow((Activity) context)) {
            KeyboardUtil.hideSoftInput((Activity) context);
        }
        searchStr = searchEdit.getText().toString();
        page = 1;
        getData();
    }
}

/*
 * Lists one user's videos in a three-column grid, fetched ten at a time from the remote
 * repository. loadData makes the first request, and further requests come from the refresh
 * layout's gestures or from EventBus messages handled in getRefresh. Each request goes through
 * getUserViedeo, which fills the shared paramsMap and passes a successful reply to showUserVideo.
 * The page field is the shared cursor: it is raised only during a load-more call and set to the
 * requested page when a reply succeeds, so a failed or empty page leaves it where it was.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.UserVideoListAdapter;
import com.taldavia.myapplication5888.album.widget.recyclerview.SpaceGridItemDecoration;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.ScreenPlayerActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class UserVideoFragment extends BaseFragment {
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    public int userId;
    public int page = 1;
    public UserVideoListAdapter videoListAdapter;
    public HashMap<String, Object> paramsMap = new HashMap<>();
    public List<VideoListBean.ResultBean.ListBean> dataList = new ArrayList<>();
    public int categoryIteam;

    public static UserVideoFragment getInstance(int id) {
        UserVideoFragment userVideoFragment = new UserVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userId",id);
        userVideoFragment.setArguments(bundle);
        return userVideoFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_video;
    }

    @Override
    public void initView() {
        // -1 marks a fragment created without an id and makes loadData skip the request.
        userId = getArguments().getInt("userId",-1);
        categoryIteam = SPUtil.getInstance().getInt("CATEGORIES_ID");
        initRefresh();
        AppBarLayout appBarLayout = (AppBarLayout) getActivity().findViewById(R.id.app_bar_layout);
    }
    @Override
    public void loadData() {
        if(userId != -1)
        getUserViedeo();
    }
    private void getUserViedeo() {
        // paramsMap is reused across calls, so stale entries are cleared first.
        paramsMap.clear();
        // For example, userId 7 and categoryIteam 3 give "MemberId==7,CategoryIteamId==3".
        paramsMap.put("filters","MemberId=="+userId+",CategoryIteamId=="+categoryIteam);
        paramsMap.put("Sorts","-AddTime");
        paramsMap.put("Page",page);
        // Captures the page this request asks for, because callers that raise page lower it again
        // right after this method returns. For example, a load-more from page 1 asks for 2, page
        // drops back to 1, and becomes 2 only once a 200 reply arrives.
        final int requestPage = page;
        paramsMap.put("PageSize",10);
        RemoteRepository.getInstance().getHomeVideoList(paramsMap).subscribeWith(new DefaultDisposableSubscriber<VideoListBean>() {
            @Override
            public void success(VideoListBean videoListBean) {
                // A null body or any status other than 200 leaves both page and the list
                // untouched.
                if(videoListBean!=null && videoListBean.getStatusCode() == 200){
                    page = requestPage;
                    showUserVideo(videoListBean);
                }
            }
        });
    }

    private void initRefresh() {
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented for the request so that it asks for the next page, then restored
                // until a successful response arrives.
                page++;
                getUserViedeo();
                page--;
                // Runs as soon as getUserViedeo returns, not from the success callback, so the
                // indicator closes without regard to the reply.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to the first page, whose reply replaces dataList instead of
                // appending to it.
                page = 1;
                getUserViedeo();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0F);
    }
    private void showUserVideo(VideoListBean videoListBean) {
        // A reply counts as data only when result and its list are non-null and the list is
        // non-empty. Anything else takes the empty branch below.
        if (videoListBean.getResult() != null && videoListBean.getResult().getList() != null && videoListBean.getResult().getList().size() > 0) {
            noDataView.setVisibility(View.GONE);
            // Page 1 replaces the contents and later pages append. dataList is changed in place
            // rather than reassigned, since the adapter was built with this instance.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(videoListBean.getResult().getList());
            } else {
                dataList.addAll(videoListBean.getResult().getList());
            }
            if (dataList != null && dataList.size() > 0) {
                // The adapter, the grid manager and the spacing decoration are created on the
                // first non-empty reply only, so later pages just notify and do not stack
                // decorations.
                if (videoListAdapter == null) {
                    videoListAdapter = new UserVideoListAdapter(context, dataList);
                    recycleView.setLayoutManager(new GridLayoutManager(context, 3));
                    recycleView.addItemDecoration(new SpaceGridItemDecoration(2));
                    recycleView.setAdapter(videoListAdapter);
                } else {
                    videoListAdapter.notifyDataSetChanged();
                }
                // A tap opens the player with the whole loaded list and the tapped position.
                videoListAdapter.setOnItemClickListener(new UserVideoListAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        ScreenPlayerActivity.start(context, dataList, position, 1);
                    }
                });
            }
        } else {
            // An empty first page clears the grid and shows the no-data view. An empty later page
            // shows a toast and steps page back, for example from 3 (just set by the success
            // callback) to 2, so the next load-more asks for page 3 again.
            if (page == 1) {
                dataList.clear();
                if (videoListAdapter != null) {
                    videoListAdapter.notifyDataSetChanged();
                }
                noDataView.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                page--;
            }
        }
    }
    @Subscribe
    public void getRefresh(Message message){
        String str = message.getStr();
        // TextUtils.isEmpty also catches a null string.
        if(TextUtils.isEmpty(str)){
            return;
        }
        if(str.equals("mine_vieo_loadmore")){
            // Same raise, request and restore sequence as the load-more listener.
            page++;
            getUserViedeo();
            page--;
        }else if(str.equals("mine_vieo_refresh")){
            page = 1;
            getUserViedeo();
        }else if(message.getStr().startsWith("scrol")){
            // the part after the "scrol" prefix is the position to scroll to
            String substring = message.getStr().substring(5, message.getStr().length());
            // For example, "scrol12" scrolls to position 12. A remainder that is not an integer
            // makes parseInt throw NumberFormatException.
            recycleView.smoothScrollToPosition(Integer.parseInt(substring));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("USER_VIDEO");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("USER_VIDEO");
    }
}

/*
 * Shows one category of short videos as a two-column staggered grid and loads them in pages of 40
 * from RemoteRepository. initView registers with EventBus, wires pull-to-refresh and load-more,
 * and requests page 1. getData sends the request, and showVideoListData turns each
 * ShortVideoListBean item into a VideoListBean item, then replaces or extends dataList and creates
 * or notifies the adapter. The fields page, isLoadmore and isRefresh are shared between the
 * refresh callbacks and the response handlers. They decide which spinner to stop and whether a
 * response replaces or extends the list. An EventBus message can also ask for the next page.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.HomeVideoAdapter;
import com.taldavia.myapplication5888.album.widget.recyclerview.SpaceGridItemDecoration;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.ShortVideoListBean;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.ScreenPlayerVideoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeVideoFragment extends BaseFragment {
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rootView)
    public LinearLayout rootView;
    /**
     * Reused for every request and cleared at the start of getData, so no keys carry over between
     * calls.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * One-based page index: load-more raises it before the request, a refresh resets it to 1, and
     * page 1 means the response replaces the list.
     */
    public int page = 1;
    /**
     * Sent as the category of every request and passed to the player activity, so
     * setCategoryIteamId has to be called before initView triggers the first load, otherwise 0 is
     * sent.
     */
    public int categoryIteamId;
    public boolean isLoadmore = false;
    public boolean isRefresh = false;
    public StaggeredGridLayoutManager layoutManager;
    /**
     * Index in dataList where the newest appended page begins, used to tell the adapter which
     * range was inserted.
     */
    public int start;
    /**
     * The same list object is handed to the adapter and the player activity, so it is only cleared
     * or added to, never replaced.
     */
    public List<VideoListBean.ResultBean.ListBean> dataList=new ArrayList<>();
    public HomeVideoAdapter homeVideoAdapter;

    /**
     * Builds the query from category, page and a fixed page size of 40, and routes the outcome to
     * the three callbacks below.
     */
    private void getData() {
        hashMap.clear();
        hashMap.put("categoryIteam", getCategoryIteamId());
        hashMap.put("Page", page);
        hashMap.put("PageSize", 40);
        RemoteRepository.getInstance().getShortVideoList4(hashMap).subscribeWith(new DefaultDisposableSubscriber<ShortVideoListBean>() {
            @Override
            public void failure(String msg) {
                super.failure(msg);
                // Undoes the increment made by load-more so the same page is requested again next
                // time; for example, a failed page 3 resets page to 2, and the next load-more asks
                // for 3 again.
                if (page > 1) {
                    page -= 1;
                }
                // Both flags are checked because either the header or the footer spinner may be
                // running.
                if (isLoadmore) {
                    refreshLayout.finishLoadMore();
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike failure, this path leaves page as it is, so after an error the next
                // load-more skips to the following page.
                super.onError(e);
                if (isLoadmore) {
                    refreshLayout.finishLoadMore();
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void success(ShortVideoListBean datas) {
                if (isLoadmore) {
                    refreshLayout.finishLoadMore();
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
                // Only status 200 reaches showVideoListData; any other code only stops the
                // spinners and leaves the list as it was.
                if (datas.getStatusCode() == 200) {
                    if (datas != null) {
                        showVideoListData(datas);
                    }
                }
            }
        });
    }

    //上拉加载和下拉刷新
    private void initRefrash() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request so that getData sends the next index; the
                // flags then tell the handlers to finish the footer.
                page += 1;
                getData();
                isLoadmore = true;
                isRefresh = false;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Waits 1000 ms before resetting to page 1 and fetching, and the header keeps
                // spinning until a handler calls finishRefresh.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getData();
                        isRefresh = true;
                        isLoadmore = false;
                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Header height 110 goes together with the custom ClassicsHeader set on the line above.
        refreshLayout.setHeaderHeight(110f);
    }

    private void showVideoListData(ShortVideoListBean datas) {
        // Broadcasts the whole response as JSON with "page=N" appended. This fragment's own
        // eventData receives it too, but the text never equals the load-more command, so it is
        // ignored there.
        Message message = new Message();
        message.setStr(new Gson().toJson(datas) + "page=" + page);
        EventBus.getDefault().post(message);
        // A missing result, a missing list or an empty list all go to the no-data branch at the
        // end.
        if (datas.getResult() != null && datas.getResult().getList() != null && datas.getResult().getList().size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            List<ShortVideoListBean.ResultBean.ListBean> list = datas.getResult().getList();
            List<VideoListBean.ResultBean.ListBean> tempList = new ArrayList<>();
            for (ShortVideoListBean.ResultBean.ListBean bean : list) {
                // Null entries are skipped, so tempList can be shorter than the server list.
                if (bean != null) {
                    VideoListBean.ResultBean.ListBean videoBean = new VideoListBean.ResultBean.ListBean();
                    videoBean.setIsFavorite(bean.isIsFavorite());//是否收藏
                    videoBean.setReplyCnt(bean.getReplyCnt());  //评论数
                    videoBean.setMemberId(bean.getMemberId());//发布人ID
                    videoBean.setIsHaveReply(bean.isIsHaveReply());
                    videoBean.setId(bean.getId());

                    videoBean.setBgmCoverPictureUrl(bean.getBgmCoverPictureUrl());
                    videoBean.setBgmName(bean.getBgmName());
                    videoBean.setBgmAddUserId(bean.getBgmAddUserId());
                    videoBean.setBgmAddUserName(bean.getBgmAddUserName());
                    videoBean.setShareDes(bean.getTitle());

                    videoBean.setIsThumbsup(bean.isIsThumbsup());//是否点赞了
                    videoBean.setAddTime(bean.getAddTime());
                    videoBean.setFavoriteCnt(bean.getFavoriteCnt());
                    videoBean.setVideoType(bean.getVideoType());//数据类型

                    videoBean.setUserPhoto(bean.getUserPhoto());//用户头像
                    videoBean.setTitle(bean.getTitle());
                    videoBean.setDesc(bean.getDesc());
                    videoBean.setThumbsUpCnt(bean.getThumbsUpCnt());//点赞数
                    videoBean.setVideoUrl(bean.getUrl());
                    videoBean.setCategoryIteamId(bean.getCategoryIteam());
                    videoBean.setParam(bean.getParam());
                    videoBean.setCoverPictureUrl(bean.getCoverPicture());
                    videoBean.setIsThumbsup(bean.isIsFavorite());
                    videoBean.setThumbsUpCnt(bean.getFavoriteCnt());
                    tempList.add(videoBean);
                }
            }

            // Page 1 replaces the content and later pages append. For example, with 40 items
            // already shown, page 2 sets start to 40 and adds items 40 to 79.
            if (page == 1) {//下拉刷新
                this.dataList.clear();
                this.dataList.addAll(tempList);
            } else {
                start = this.dataList.size();
                this.dataList.addAll(tempList);
            }
            if (this.dataList != null && this.dataList.size() > 0) {
                // The adapter, layout manager, scroll listener and decoration are created only on
                // the first non-empty response; creating them again would stack decorations and
                // listeners.
                if (homeVideoAdapter == null) {
                    homeVideoAdapter = new HomeVideoAdapter(context, this.dataList, 1);
                    // Two columns scrolling vertically; with GAP_HANDLING_NONE the layout does not
                    // fix gaps by itself, hence the scroll listener below.
                    layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    // 设置拖动分割数据闪烁情况
                    layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                    //做滑动监听，滑动后重新更新下瀑布流
                    recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // Recomputes the column of each item whenever the scroll state
                            // changes, so gaps left by items of different heights are closed.
                            layoutManager.invalidateSpanAssignments();
                        }
                    });
                    recycleView.addItemDecoration(new SpaceGridItemDecoration(8));
                    //防止加载图片出现错位和闪烁
                    recycleView.setItemAnimator(null);
                    recycleView.setLayoutManager(layoutManager);
                    recycleView.setAdapter(homeVideoAdapter);
                } else {
                    // A refresh changes every position and needs a full notify; an appended page
                    // only inserts tempList.size() items starting at start.
                    if (page == 1) {
                        homeVideoAdapter.notifyDataSetChanged();
                    } else {
                        homeVideoAdapter.notifyItemRangeInserted(start, tempList.size());
                    }
                }
                // Set again on every response; the click opens the player with the whole list, the
                // tapped index and the category.
                homeVideoAdapter.setOnItemClickListener(new HomeVideoAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        ScreenPlayerVideoActivity.start(context, dataList, position, 0,categoryIteamId);
                    }
                });
            }
        } else {
            // An empty first page shows the no-data view. An empty later page only shows a toast
            // and keeps page raised, so if page 3 comes back empty, the next load-more asks for 4.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
                noDataText.setTextColor(getResources().getColor(R.color.white));
                ToastUtil.showToast(getResources().getString(R.string.no_data));
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    @Subscribe
    public void eventData(Message message) {
        String className = message.getStr();
        if (!TextUtils.isEmpty(className)) {
            // The command text has to match exactly, ignoring case. This path raises page without
            // setting isLoadmore, so the spinner flags keep their earlier values.
            if (className.equalsIgnoreCase("home_vieo_loadmore")) {//加载更多
                page++;
                getData();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_video_child;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy. If initView ran twice without onDestroy
        // in between, EventBus would reject the second registration.
        EventBus.getDefault().register(this);
        initRefrash();
        getData();
        // The grid background is set in code on rootView, not in the layout.
        rootView.setBackgroundColor(Color.parseColor("#e9eae5"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Read by getData to fill the category parameter of each request.
     */
    public int getCategoryIteamId() {
        return categoryIteamId;
    }

    public void setCategoryIteamId(int categoryIteamId) {
        this.categoryIteamId = categoryIteamId;
    }
}

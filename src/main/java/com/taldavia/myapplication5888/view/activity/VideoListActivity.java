/*
 * Shows recommended videos as a paged, two-column staggered grid with pull-to-refresh and
 * load-more. onCreate sets up the title bar and calls initView, which wires the refresh layout and
 * requests page 1. getData builds query parameters from the stored category id and the current
 * page. A status-200 response goes to showVideoListData, which rebroadcasts it over EventBus and
 * then replaces or extends dataList and notifies the adapter. EventBus messages handled in
 * eventFormScreenPlay can also reload, scroll, toggle a favorite or remove an item, and all these
 * paths share the page field.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoListActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;


    /**
     * Created together with the adapter on the first non-empty response and reused afterwards; the
     * scroll listener refers to it.
     */
    public StaggeredGridLayoutManager layoutManager;
    /**
     * 1-based page to request next; refresh and reload paths set it to 1, load-more increments it
     * before the request, and a failed request decrements it again so the same page is retried.
     */
    public int page = 1;
    /**
     * Index where the most recently appended page begins in dataList, used to notify only the
     * inserted range; e.g. 10 items plus a page of 10 gives start 10 and a count of 10.
     */
    public int start;
    public HomeVideoAdapter homeVideoAdapter;
    public HashMap<String, Object> paramsMap = new HashMap<>();
    public int categoryIteam;


    /**
     * The same list instance is handed to the adapter and to ScreenPlayerActivity, so it is always
     * mutated in place rather than replaced.
     */
    public List<VideoListBean.ResultBean.ListBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_list;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, VideoListActivity.class));
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Refresh waits 1000 ms, then resets to page 1 and reloads; finishRefresh runs as
                // soon as getData returns, without waiting for the subscriber callbacks.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //加载完成
                        page = 1;
                        getData();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advancing page here relies on the failure callback in getData to step it back if
                // the request fails.
                page++;
                getData();
                refreshLayout.finishLoadMore();
            }
        });


        refreshLayout.setRefreshHeader(new ClassicsHeader(VideoListActivity.this));
        refreshLayout.setHeaderHeight(110f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barTitle.setText("推荐视频");

        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        initView();
    }


    /// 接收消息
    @Subscribe
    public void eventFormScreenPlay(Message message) {
        LogUtil.e("eventFormScreenPlay", message.getStr());
        String msg = message.getStr();

        if (message.getStr().equals("home_vieo_refresh")) {
            page = 1;
            getData();
        } else if (message.getStr().equals("home_vieo_loadmore")) {
            page++;
            getData();
        } else if (message.getStr().startsWith("scrol")) {
            String pos = message.getStr().substring(5, message.getStr().length());
            recycleView.smoothScrollToPosition(Integer.parseInt(pos));
        } else if (message.getStr().contains("change_favorite")) {
            int position = Integer.parseInt(message.getStr().substring(15, message.getStr().length()));
            dataList.get(position).setIsFavorite(!dataList.get(position).isIsFavorite());
            if (dataList.get(position).isIsFavorite()) {
                dataList.get(position).setFavoriteCnt(dataList.get(position).getFavoriteCnt() + 1);
            } else {
                dataList.get(position).setFavoriteCnt(dataList.get(position).getFavoriteCnt() - 1);
            }
        } else if (msg.contains("pingbi_")){
            // E.g. "pingbi_4" splits into arr[1] = "4", which removes item 4 and redraws the whole
            // list; parse and index errors are caught and ignored.
            String[] arr=msg.split("_");
            if (!TextUtils.isEmpty(arr[1])) {
                try {
                    int position=Integer.parseInt(arr[1]);
                    dataList.remove(position);
                    if (homeVideoAdapter!=null){
                        homeVideoAdapter.notifyDataSetChanged();
                    }
                }catch (Exception e){
                }
            }
        }else if (msg.equals("lookuser_lahei_success")){
            page = 1;
            getData();
        }
    }



    /**
     * Rebuilds the parameter map on every call, so the category stored under "CATEGORIES_ID" is
     * read fresh each time; results are sorted by the given sort string and come 10 per page.
     */
    public void getData() {
        categoryIteam = SPUtil.getInstance().getInt("CATEGORIES_ID");
        paramsMap.clear();
        paramsMap.put("CategoryIteamId", categoryIteam);
        paramsMap.put("Sorts", "-SeeCnt,-AddTime");
        paramsMap.put("Page", page);
        paramsMap.put("PageSize", 10);
        RemoteRepository.getInstance().getHomeVideoList(paramsMap).subscribe(new DefaultDisposableSubscriber<VideoListBean>(VideoListActivity.this, true) {
            @Override
            public void success(VideoListBean videoListBean) {
                // Only status 200 reaches the display step; other statuses leave the list and page
                // unchanged.
                if (videoListBean.getStatusCode() == 200 && videoListBean != null) {

                    showVideoListData(videoListBean);
                }
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                // Page 1 is never decremented, so a failed first load keeps page at 1.
                if (page > 1) {
                    page -= 1;
                }
            }
        });
    }


    private void showVideoListData(VideoListBean videoListBean) {
        Message message=new Message();
        // Other subscribers receive the full response as JSON followed by "page=" and the page
        // number, e.g. "...page=2".
        message.setStr(new Gson().toJson(videoListBean)+"page="+page);
        EventBus.getDefault().post(message);
        if (videoListBean.getResult() != null && videoListBean.getResult().getList() != null && videoListBean.getResult().getList().size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            List<VideoListBean.ResultBean.ListBean> videoList = videoListBean.getResult().getList();
            // Page 1 replaces the list contents; any later page is appended after recording its
            // start index.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(videoList);
            } else {
                start = dataList.size();
                dataList.addAll(videoList);
            }
            if (dataList != null && dataList.size() > 0) {
                // The first non-empty result builds the adapter and a vertical two-span grid;
                // later results only notify the existing adapter.
                if (homeVideoAdapter == null) {
                    homeVideoAdapter = new HomeVideoAdapter(this, dataList);
                    layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    // With gap handling off, span assignments are recalculated on every
                    // scroll-state change through the listener below.
                    layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                    //这里用线性宫格显示 类似于grid view
                    recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            layoutManager.invalidateSpanAssignments();
                        }
                    });
                    recycleView.addItemDecoration(new SpaceGridItemDecoration(8));
                    recycleView.setItemAnimator(null);
                    recycleView.setLayoutManager(layoutManager);
                    recycleView.setAdapter(homeVideoAdapter);
                } else {
                    // A full redraw is used when page 1 replaced the data; otherwise only the
                    // appended range from start is inserted.
                    if (page == 1) {
                        homeVideoAdapter.notifyDataSetChanged();
                    } else {
                        homeVideoAdapter.notifyItemRangeInserted(start, dataList.size() - start);
                    }
                }
                // Reassigned after each non-empty load; a click opens the player with the whole
                // list and the clicked position.
                homeVideoAdapter.setOnItemClickListener(new HomeVideoAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        ScreenPlayerActivity.start(VideoListActivity.this, dataList, position, 0);
                    }
                });
            }
        } else {  //如果第一页就没有数据，就显示无数据的界面
            // An empty page 1 swaps the grid for the no-data view; an empty later page only shows
            // a toast and keeps the existing items.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
                noDataText.setTextColor(getResources().getColor(R.color.white));
                ToastUtil.showToast(getResources().getString(R.string.no_data));
            } else { //page 不为1，即加载跟多数据，
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    public void initView() {
        initRefresh();
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

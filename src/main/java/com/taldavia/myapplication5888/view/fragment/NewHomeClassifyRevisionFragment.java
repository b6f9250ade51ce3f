/*
 * Shows one home-page category as a single RecyclerView feed built from server sections, with
 * pull-to-refresh, paged company load-more, a marquee of event logs, a back-to-top button and like
 * animations. Loading is lazy: onViewCreated sets mIsPrepare and setUserVisibleHint sets
 * mIsVisible, and lazyLoad fires getGetHomePageInfo once both are true. The response goes to
 * setDateRevision, which turns each section into a NewHomeAllDataBean row in dataList and then
 * calls showData and getEvenLogs. Load-more appends company rows to the same dataList, paged by
 * page and moreHashMap. The adapter reports likes, like-count refreshes and share taps back
 * through three callbacks, and scroll visibility drives its per-row threads and video playback.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication5888.IViewback.IHomeShare;
import com.taldavia.myapplication5888.IViewback.ILocalViewHolder;
import com.taldavia.myapplication5888.IViewback.IgetView;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.NewHomeClassifyAdapter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.EvenLogBean;
import com.taldavia.myapplication5888.bean.GetCategoryItem;
import com.taldavia.myapplication5888.bean.HomeCompanyListsBean;
import com.taldavia.myapplication5888.bean.HomeMainRevisionBean;
import com.taldavia.myapplication5888.bean.NewHomeAllDataBean;
import com.taldavia.myapplication5888.custom.BitmapProviderFactory;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.custom.MarqueeView;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.custom.RecyclerViewProhibitScroll;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.receiver.OnItemEnterOrExitVisibleHelper;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sum.slike.SuperLikeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页分类
 */
public class NewHomeClassifyRevisionFragment extends BaseFragment {

    /**
     * Floating overlay that plays the like burst; savLikeAnimation measures launch coordinates
     * relative to this view's screen position.
     */
    @BindView(R.id.suplike)
    public SuperLikeLayout superLikeLayout;
    @BindView(R.id.main)
    public RelativeLayout main;
    @BindView(R.id.head_view)
    public TextView tvStickyHeaderView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.product_text)
    public TextView productText;
    @BindView(R.id.product_text_small)
    public TextView productTextSmall;
    @BindView(R.id.company_text)
    public TextView companyText;

    @BindView(R.id.company_text_small)
    public TextView companyTextSmall;
    @BindView(R.id.product_line)
    public LinearLayout productLine;
    @BindView(R.id.company_line)
    public LinearLayout companyLine;
    /**
     * Hidden in initView and never shown again here.
     */
    @BindView(R.id.root_product_suspension)
    public LinearLayout rootProductSuspension;
    @BindView(R.id.home_fenlei_foot)
    public LinearLayout homeFenleiFoot;
    /**
     * Marquee panel; getEvenLogs shows it only when the server returns at least one entry, and the
     * two click listeners in onViewCreated swap it with rela_MarqueeView_left.
     */
    @BindView(R.id.rela_MarqueeView)
    public RelativeLayout relaMarqueeView;
    @BindView(R.id.marqueeView)
    public MarqueeView marqueeView;
    /**
     * Back-to-top button; shown by the scroll listener once a row past position 10 enters view,
     * hidden again on tap.
     */
    @BindView(R.id.back_top)
    public LinearLayout back_top;
    @BindView(R.id.rela_back)
    public RelativeLayout relaback_right;
    @BindView(R.id.rela_MarqueeView_left)
    public RelativeLayout rela_MarqueeView_left;
    /**
     * Category sent with every request in this class; set it through setCategoryIteamId before
     * lazyLoad runs, because getGetHomePageInfo, getEvenLogs and load-more all read it at call
     * time.
     */
    public int categoryIteamId;
    @BindView(R.id.recycle_view)
    public RecyclerViewProhibitScroll recycleView;

    /**
     * Rows shown by the adapter, one NewHomeAllDataBean per section or company; setDateRevision
     * clears and rebuilds it, saveMoreData appends to it, and the adapter receives this same list
     * object through setData.
     */
    public List<NewHomeAllDataBean> dataList = new ArrayList<>();
    /**
     * Category navigation entries collected from Nav_Category ads; the row made by saveFenleiData
     * holds this same list object, so clearing it at the start of the next setDateRevision also
     * empties that row's entries.
     */
    public List<NewHomeAllDataBean.NewHomeBannerBean> feleilist = new ArrayList<>();
    public NewHomeClassifyAdapter newHomeClassifyAdapter;
    public LinearLayoutManager linearLayoutManager;
    /**
     * These three flags gate lazyLoad: mIsPrepare is set when the view exists, mIsVisible follows
     * setUserVisibleHint, and mIsFirstLoad lets the page request fire only once per view;
     * onDestroyView resets all three so a recreated view loads again.
     */
    public boolean mIsPrepare = false;//视图实例化完成
    public boolean mIsVisible = false;//页面可见
    public boolean mIsFirstLoad = true;//是否首次加载

    /**
     * Next company page to request; starts at 1, is reset to 1 on pull-to-refresh and advances
     * only after a successful load-more.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * Parameters for the company list request (Page, PageSize, categoryIteam); rebuilt from the
     * current fields before every load-more so it never carries a stale page.
     */
    public HashMap<String, Object> moreHashMap = new HashMap<>();
    /**
     * Seed for picking one ad out of each ad section; starts random in 1..100 and is incremented
     * on every refresh and load-more so getSummationPosition rotates through the choices.
     */
    public int mSummation;//控制广告交替展示的
    /**
     * True while the adapter reports a long press on a like button; the handler loop keeps
     * re-posting itself only while this stays true.
     */
    public boolean isLongClick;//点赞长按动效展示
    public static final Random rand = new Random();

    /**
     * Drives the repeating like burst during a long press: each what==1 message plays one burst
     * and schedules the next 100 ms later.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message type 1 is used; onDestroyView removes pending ones with
            // removeMessages(1).
            if (msg.what == 1) {
                RelativeLayout rela_zan = (RelativeLayout) msg.obj;
                // Plays the burst first, then InfiniteCycle re-posts only if isLongClick is still
                // true, so releasing the press ends the loop after at most one more burst.
                savLikeAnimation(rela_zan, isLongClick);
                InfiniteCycle(rela_zan);
            }
        }
    };

    /**
     * view 长按操作
     */
    private void InfiniteCycle(RelativeLayout rela_zan) {
        // When isLongClick is false nothing is scheduled, which both stops a running loop and
        // makes a plain tap produce no repeat from here.
        if (isLongClick) {
            Message message = new Message();
            message.what = 1;
            message.obj = rela_zan;
            handler.sendMessageDelayed(message, 100);
        }
    }

    /**
     * Creates the fragment with no arguments; the caller supplies the category afterwards through
     * setCategoryIteamId.
     */
    public static NewHomeClassifyRevisionFragment start() {
        NewHomeClassifyRevisionFragment myFragment = new NewHomeClassifyRevisionFragment();
        return myFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_home_classify_resiver;
    }

    @Override
    public void initView() {
        // Registers this fragment for EventBus so AllVideo receives pause/start messages;
        // onDestroy unregisters it.
        BaseActivity.registerEventBus(this);
        int max = 100;
        int min = 1;
        // nextInt(100) gives 0..99, so the seed falls in 1..100.
        mSummation = rand.nextInt(max) + min;
        rootProductSuspension.setVisibility(View.GONE);
        homeFenleiFoot.setVisibility(View.GONE);
        superLikeLayout.setProvider(BitmapProviderFactory.getHDProvider(getActivity()));
        // The refresh listener must be attached before any request can finish, since
        // getHomeCompanyLists calls refreshLayout.finishLoadMore on completion.
        initRefresh();
        // Builds the initial load-more parameters for page 1; onLoadMore rebuilds the map anyway
        // before each call.
        moreHashMap.put("Page", page);
        moreHashMap.put("PageSize", pageSize);
        moreHashMap.put("categoryIteam", getCategoryIteamId());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter and layout manager are created here rather than in initView, and mIsPrepare
        // is set only at the end of this method, so lazyLoad never runs before the adapter exists.
        linearLayoutManager = new LinearLayoutManager(context);
        recycleView.setLayoutManager(linearLayoutManager);
        newHomeClassifyAdapter = new NewHomeClassifyAdapter(context);

        recycleView.setAdapter(newHomeClassifyAdapter);
        // Long-press callback from the adapter: stores the press state and starts the burst loop
        // on the given like view; a later call with false stops the loop at its next check.
        newHomeClassifyAdapter.setIgetView(new IgetView() {
            @Override
            public void getView(View rela_zan, Boolean isLongClick) {
                NewHomeClassifyRevisionFragment.this.isLongClick = isLongClick;
                InfiniteCycle((RelativeLayout) rela_zan);
            }
        });

        // Refreshes one row's like counter and icon after a like changes: the holder at that
        // adapter position is checked against each ad holder type and the company-more holder, and
        // the first ad (or company) stored in that dataList row supplies the count and liked flag.
        newHomeClassifyAdapter.setLocalViewHolder(new ILocalViewHolder() {
            @Override
            public void ViewChildholder(int position, RecyclerView.ViewHolder holder) {
                // Returns null when the row is not currently laid out, and then every branch is
                // skipped so nothing is updated.
                RecyclerView.ViewHolder viewHolder = recycleView.findViewHolderForAdapterPosition(position);
                if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler viewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler) holder;
                    // Each ad row holds exactly one AdvertisingBean (saveData wraps a single ad),
                    // hence get(0).
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    viewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    // A liked row replays the burst without its text animation and shows the
                    // second icon; an unliked row only switches back to the plain icon.
                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(viewHodler.rela_zan, false);
                        viewHodler.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        viewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler2) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler2 viewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler2) holder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    viewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(viewHodler.rela_zan, false);
                        viewHodler.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        viewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler3) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler3 viewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler3) holder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    viewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(viewHodler.rela_zan, false);
                        viewHodler.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        viewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler4) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler4 viewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler4) holder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    viewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(viewHodler.rela_zan, false);
                        viewHodler.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        viewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler5) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler5 viewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler5) holder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    viewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(viewHodler.rela_zan, false);
                        viewHodler.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        viewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler6) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler6 viewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler6) holder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    viewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(viewHodler.rela_zan, false);
                        viewHodler.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        viewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler7) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler7 viewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler7) holder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    viewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(viewHodler.rela_zan, false);
                        viewHodler.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        viewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler8) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler8 viewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler8) holder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    viewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(viewHodler.rela_zan, false);
                        viewHodler.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        viewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler9) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler9 viewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler9) holder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    viewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(viewHodler.rela_zan, false);
                        viewHodler.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        viewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler10) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler10 viewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler10) holder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    viewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(viewHodler.rela_zan, false);
                        viewHodler.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        viewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler11) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler11 viewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler11) holder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    viewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(viewHodler.rela_zan, false);
                        viewHodler.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        viewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler12) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler12 viewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler12) holder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    viewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(viewHodler.rela_zan, false);
                        viewHodler.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        viewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler13) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler13 viewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler13) holder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    viewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(viewHodler.rela_zan, false);
                        viewHodler.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        viewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler14) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler14 viewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler14) holder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    viewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(viewHodler.rela_zan, false);
                        viewHodler.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        viewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler15) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler15 viewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler15) holder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    viewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(viewHodler.rela_zan, false);
                        viewHodler.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        viewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.commanyRevisionViewHodlerMore) {
                    // Company-more rows come from saveMoreData, which also wraps exactly one
                    // company per row.
                    HomeCompanyListsBean.ResultBean company = dataList.get(position).getHomeCompanyListsBeanList().get(0);
                    NewHomeClassifyAdapter.commanyRevisionViewHodlerMore viewHodler = (NewHomeClassifyAdapter.commanyRevisionViewHodlerMore) holder;
                    viewHodler.tvdianzan.setText(company.getThumbsUpCnt() + "");
                    if (company.isIsThumbsUp()) {
                        savLikeAnimation(viewHodler.rela_zan, false);
                        viewHodler.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        viewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                }
            }
        });

        // Share taps from any row go through showshare with the row's content, id, type and like
        // view.
        newHomeClassifyAdapter.setiHomeShare(new IHomeShare() {
            @Override
            public void parameter(String title, String discription, String contentUrl, String shareImg, int id, int type, View thumbUp) {
                showshare(title, discription, contentUrl, shareImg, id, type, thumbUp);
            }
        });
        // Marks the view as ready and tries the lazy load now, covering the case where the page
        // was already visible before the view was created.
        mIsPrepare = true;
        lazyLoad();

        // The helper watches recycleView scrolling and reports rows entering or leaving view to
        // listener, which drives back_top and ad animation/video.
        OnItemEnterOrExitVisibleHelper helper = new OnItemEnterOrExitVisibleHelper();

        helper.setRecyclerScrollListener(recycleView);

        helper.setOnScrollStatusListener(listener);

        // Keeps up to 30 off-screen row views unrecycled so their state survives short scrolls.
        recycleView.setItemViewCacheSize(30);
        backTop();

        // Collapsing the marquee hides its panel and shows the small left stub; tapping the stub
        // reverses the swap.
        relaback_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relaMarqueeView.setVisibility(View.GONE);
                rela_MarqueeView_left.setVisibility(View.VISIBLE);
            }
        });
        rela_MarqueeView_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relaMarqueeView.setVisibility(View.VISIBLE);
                rela_MarqueeView_left.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Wires back_top to jump to the top of the list and hide itself.
     */
    private void backTop() {
        back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recycleView != null) {
                    // The list lies at its full height in a NestedScrollView, which is what scrolls.
                    ((View) recycleView.getParent()).scrollTo(0, 0);
                    // The hide is posted so it runs after the current click handling and the jump
                    // to the top.
                    back_top.post(new Runnable() {
                        @Override
                        public void run() {
                            back_top.setVisibility(View.GONE);
                        }
                    });
                }


            }
        });
    }

    /**
     * Reacts to rows crossing the visible area: entering rows toggle back_top and start their ad
     * behaviour, leaving rows stop it; the template name of the row's first ad picks the call.
     */
    public OnItemEnterOrExitVisibleHelper.OnScrollStatusListener listener = new OnItemEnterOrExitVisibleHelper.OnScrollStatusListener() {
        @Override
        public void onSelectEnterPosition(int position) {
            // Example: a row at position 11 entering shows the button, a row at position 3
            // entering hides it, so the button follows the most recently entered row.
            if (position > 10) {
                back_top.setVisibility(View.VISIBLE);
            } else {
                back_top.setVisibility(View.GONE);
            }
            // The position must be a valid index in dataList; non-ad rows have an empty ad list
            // and fall through the size check.
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = dataList.get(position).getAdvertisingRevisionBeans();
            if (advertisingRevisionBeans.size() > 0) {
                HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingRevisionBeans.get(0);
                if (advertisingBean.getTemplateName().equals("Ad_dynamic_Type3")) {
                    Log.v("进来", "onSelectEnterPosition: " + position);
                    newHomeClassifyAdapter.resumeThread(position);
                } else if (advertisingBean.getTemplateName().equals("Ad_dynamic_Type1")) {
                    newHomeClassifyAdapter.resumeThread65(position);
                } else if (advertisingBean.getTemplateName().equals("Ad_dynamic_Type4") || advertisingBean.getTemplateName().equals("Ad_Type11")) {
                    // Video templates call the same startPauseVideoPlay on both enter and exit.
                    newHomeClassifyAdapter.startPauseVideoPlay(position);
                }
            }
        }

        @Override
        public void onSelectExitPosition(int position) {
            // Mirror of onSelectEnterPosition for rows leaving view; it does not touch back_top.
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = dataList.get(position).getAdvertisingRevisionBeans();
            if (advertisingRevisionBeans.size() > 0) {
                HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingRevisionBeans.get(0);
                if (advertisingBean.getTemplateName().equals("Ad_dynamic_Type3")) {
                    Log.v("出去", "onSelectEnterPosition: " + position);
                    newHomeClassifyAdapter.stopMyTread(position);
                } else if (advertisingBean.getTemplateName().equals("Ad_dynamic_Type1")) {
                    Log.v("出去", "onSelectEnterPosition: " + position);
                    newHomeClassifyAdapter.stopMyTread65(position);
                } else if (advertisingBean.getTemplateName().equals("Ad_dynamic_Type4") || advertisingBean.getTemplateName().equals("Ad_Type11")) {
                    newHomeClassifyAdapter.startPauseVideoPlay(position);
                }
            }
        }
    };

    /**
     * 获取分类详情
     */
    private void getGetHomePageInfo() {
        // Loading is dismissed in both the success and the failure branch here.
        showLoading();
        // Fetches all sections for the current category; success rebuilds the whole feed through
        // setDateRevision.
        RemoteRepository.getInstance().getGetHomePageInfo( getCategoryIteamId())
                .subscribe(new DefaultDisposableSubscriber<HomeMainRevisionBean>() {
                    @Override
                    public void failure(String msg) {
                        super.failure(msg);
                        dissmissLoading();
                    }

                    @Override
                    public void success(HomeMainRevisionBean result) {
                        dissmissLoading();
                        // result.getResult() is the ordered section list; row order in the feed
                        // follows it.
                        setDateRevision(result.getResult());
                    }
                });
    }

    /**
     * 获取滚动数据
     */
    private void getEvenLogs() {
        // Called from setDateRevision, so the marquee is fetched after each full page load,
        // including each pull-to-refresh.
        RemoteRepository.getInstance().getEvenLogs( getCategoryIteamId())
                .subscribeWith(new DefaultDisposableSubscriber<EvenLogBean>() {

                    @Override
                    public void failure(String msg) {
                        super.failure(msg);
                    }

                    @Override
                    public void success(EvenLogBean result) {
                        // Any exception while filling the marquee is caught and dropped, leaving
                        // the panel in whatever state it had.
                        try {
                            // The results are copied into a new list before startWithList, so the
                            // marquee gets its own list object.
                            List<EvenLogBean.ResultBean> resultBeans = new ArrayList<>();
                            if (result.getResult().size() > 0) {
                                relaMarqueeView.setVisibility(View.VISIBLE);
                                for (EvenLogBean.ResultBean resultBean : result.getResult()
                                ) {
                                    resultBeans.add(resultBean);
                                }
                                marqueeView.setImage(true);
                                marqueeView.startWithList(resultBeans);

                                // The item click listener is set but does nothing.
                                marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position, View textView) {

                                    }
                                });
                            } else {
                                relaMarqueeView.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * page advances only after a success, so a failed load-more retries the same page.
     * finishLoadMore is called on both success and failure.
     */
    private void getHomeCompanyLists(HashMap hashMap) {
        // Load-more request for company rows using the page in hashMap.
        RemoteRepository.getInstance().getHomeCompanyLists(hashMap)
                .subscribe(new DefaultDisposableSubscriber<HomeCompanyListsBean>() {
                    @Override
                    public void failure(String msg) {
                        super.failure(msg);
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void success(HomeCompanyListsBean homeCompanyListsBean) {
                        // Appends before notifying, so the adapter sees the new rows in the same
                        // notifyDataSetChanged pass.
                        saveMoreData(homeCompanyListsBean);
                        if (newHomeClassifyAdapter != null) {
                            newHomeClassifyAdapter.notifyDataSetChanged();
                        }
                        refreshLayout.finishLoadMore();
                        // Advancing after the request means the next onLoadMore asks for the
                        // following page; after a refresh the first load-more asks for page 1
                        // again.
                        page++;
                    }
                });
    }

    /**
     * Turns each company in the response into its own feed row of type REVISION_VIEW_ADD_MORE
     * holding a one-element company list; an empty response adds nothing.
     */
    private void saveMoreData(HomeCompanyListsBean homeCompanyListsBean) {
        List<HomeCompanyListsBean.ResultBean> result = homeCompanyListsBean.getResult();
        for (HomeCompanyListsBean.ResultBean resultBean : result) {
            NewHomeAllDataBean newHomeAllDataBean = new NewHomeAllDataBean();
            newHomeAllDataBean.setViewType(NewHomeClassifyAdapter.REVISION_VIEW_ADD_MORE);
            List<HomeCompanyListsBean.ResultBean> homeCompanyListsBeanList = new ArrayList<>();
            homeCompanyListsBeanList.add(resultBean);
            newHomeAllDataBean.setHomeCompanyListsBeanList(homeCompanyListsBeanList);
            dataList.add(newHomeAllDataBean);
        }

    }

    /**
     * Runs on the main thread; the message string selects whether all home videos stop or start,
     * and null or empty strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AllVideo(com.taldavia.myapplication5888.bean.Message message) {
        if (message != null) {
            String msgStr = message.getStr();
            if (!TextUtils.isEmpty(msgStr)) {
                // The two checks are independent ifs, but a string can match at most one of them.
                if (msgStr.equals("首页视频全部暂停")) {
                    if (newHomeClassifyAdapter != null) {
                        newHomeClassifyAdapter.stopVideoPlay();
                    }
                }
                if (msgStr.equals("首页视频全部开始")) {
                    if (newHomeClassifyAdapter != null) {
                        newHomeClassifyAdapter.startAllVideoPlay();
                    }

                }
            }
        }

    }

    /**
     * 抽取储存分类商品数据
     */
    private void saveDataProduct(List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> products, int type) {
        // Adds one row holding the whole product list of a section; the view type selects the
        // product layout.
        NewHomeAllDataBean newHomeAllDataBean = new NewHomeAllDataBean();
        newHomeAllDataBean.setViewType(type);
        newHomeAllDataBean.setProductRevisionBeans(products);
        dataList.add(newHomeAllDataBean);
    }

    /**
     * 抽取储存分类商品数据
     */
    private void saveData360Product(List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> video360Products, int type) {
        // Adds one row holding the section's 360-video products.
        NewHomeAllDataBean newHomeAllDataBean = new NewHomeAllDataBean();
        newHomeAllDataBean.setViewType(type);
        newHomeAllDataBean.setVideoProductRevisionBeans(video360Products);
        dataList.add(newHomeAllDataBean);
    }

    /**
     * 抽取储存分类企业数据
     */
    private void saveDataCompany(Object companyid, int type) {
        // The section object itself is cast to CompanyBean and wrapped in a one-element list, so a
        // company row holds the whole section, not one company.
        NewHomeAllDataBean newHomeAllDataBean = new NewHomeAllDataBean();
        newHomeAllDataBean.setViewType(type);
        List<HomeMainRevisionBean.ResultBean.CompanyBean> companyids = new ArrayList<>();
        companyids.add((HomeMainRevisionBean.ResultBean.CompanyBean) companyid);
        newHomeAllDataBean.setCompanyRevisionBeans(companyids);
        dataList.add(newHomeAllDataBean);
    }

    /**
     * 抽取储存分类导航数据
     */
    private void saveFenleiData(List<NewHomeAllDataBean.NewHomeBannerBean> products, int type) {
        // The list passed in is stored as is, not copied.
        NewHomeAllDataBean newHomeAllDataBean = new NewHomeAllDataBean();
        newHomeAllDataBean.setViewType(type);
        newHomeAllDataBean.setFemleiRevisionBeans(products);
        dataList.add(newHomeAllDataBean);
    }

    /**
     * 抽取储存分类广告位交替数据
     */
    private void saveData(Object advertisementBean, int type) {
        // Wraps the single picked ad in a one-element list; the like-count callback and scroll
        // listener both read it back with get(0).
        NewHomeAllDataBean newHomeAllDataBean = new NewHomeAllDataBean();
        newHomeAllDataBean.setViewType(type);
        List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans = new ArrayList<>();
        advertisingBeans.add((HomeMainRevisionBean.ResultBean.AdvertisingBean) advertisementBean);
        newHomeAllDataBean.setAdvertisingRevisionBeans(advertisingBeans);
        dataList.add(newHomeAllDataBean);
    }

    /**
     * 首页滑动栏位信息设置
     */
    private void setDateRevision(List<HomeMainRevisionBean.ResultBean> result) {
        // Both lists are cleared first so a refresh replaces the feed instead of adding to it.
        dataList.clear();
        feleilist.clear();
        int size = result.size();
        for (int i = 0; i < size; i++) {
            HomeMainRevisionBean.ResultBean resultBean = result.get(i);
            // Section types: 1 ad, 2 products, 3 video products, 5 companies; 4 and any other
            // value add no row.
            int type1 = resultBean.getType();
            switch (type1) {
                case 1://广告位
                    List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertising = resultBean.getAdvertising();
                    // An empty ad section is skipped here, which also keeps getSummationPosition
                    // from receiving size 0.
                    if (advertising.size() == 0) {
                        break;
                    }
                    // Only one ad per section is shown, chosen from mSummation; for example seed
                    // 37 with 5 ads picks index 1.
                    HomeMainRevisionBean.ResultBean.AdvertisingBean pickedAd = advertising.get(getSummationPosition(mSummation, advertising.size()));
                    String templateName = pickedAd.getTemplateName();
                    // Nav_Category turns the picked ad's images into navigation entries with id 0
                    // and type 103; a picked ad with no images adds no row.
                    if (templateName.equals("Nav_Category")) {
                        if (pickedAd.getImageInfo().size() > 0) {
                            List<HomeMainRevisionBean.ResultBean.imageInfoBean> imageInfo = pickedAd.getImageInfo();
                            for (HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean : imageInfo
                            ) {
                                NewHomeAllDataBean.NewHomeBannerBean newHomeBannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                                newHomeBannerBean.setId(0);
                                newHomeBannerBean.setRivusionid(imageInfoBean.getParam());
                                newHomeBannerBean.setType(103);
                                newHomeBannerBean.setMenutype(imageInfoBean.getClickType());
                                newHomeBannerBean.setName(imageInfoBean.getTitle());
                                newHomeBannerBean.setImageUrl(imageInfoBean.getImageUrl());
                                newHomeBannerBean.setCategoryIteam(imageInfoBean.getCategoryIteam());
                                feleilist.add(newHomeBannerBean);
                            }
                            saveFenleiData(feleilist, NewHomeClassifyAdapter.REVISION_VIEW_AD_TYPE_0);
                        }
                    } else if (templateName.equals("Top_Banner")) {
                    } else if (templateName.equals("Ad_Type1")) {
                        saveData(pickedAd, NewHomeClassifyAdapter.REVISION_VIEW_AD_TYPE_1);
                    } else if (templateName.equals("Ad_Type2")) {
                        saveData(pickedAd, NewHomeClassifyAdapter.REVISION_VIEW_AD_TYPE_2);
                    } else if (templateName.equals("Ad_Type3")) {
                        saveData(pickedAd, NewHomeClassifyAdapter.REVISION_VIEW_AD_TYPE_3);
                    } else if (templateName.equals("Ad_Type4")) {
                        saveData(pickedAd, NewHomeClassifyAdapter.REVISION_VIEW_AD_TYPE_4);
                    } else if (templateName.equals("Ad_Type5")) {
                        saveData(pickedAd, NewHomeClassifyAdapter.REVISION_VIEW_AD_TYPE_5);
                    } else if (templateName.equals("Ad_Type6")) {
                        saveData(pickedAd, NewHomeClassifyAdapter.REVISION_VIEW_AD_TYPE_6);
                    } else if (templateName.equals("Ad_Type7")) {
                        saveData(pickedAd, NewHomeClassifyAdapter.REVISION_VIEW_AD_TYPE_7);
                    } else if (templateName.equals("Ad_Type8")) {
                        saveData(pickedAd, NewHomeClassifyAdapter.REVISION_VIEW_AD_TYPE_8);
                    } else if (templateName.equals("Ad_Type9")) {
                        saveData(pickedAd, NewHomeClassifyAdapter.REVISION_VIEW_AD_TYPE_9);
                    } else if (templateName.equals("Ad_Type10")) {
                        saveData(pickedAd, NewHomeClassifyAdapter.REVISION_VIEW_AD_TYPE_10);
                    } else if (templateName.equals("Ad_Type11")) {
                        saveData(pickedAd, NewHomeClassifyAdapter.REVISION_VIEW_AD_TYPE_11);
                    } else if (templateName.equals("Ad_Type12")) {
                        saveData(pickedAd, NewHomeClassifyAdapter.REVISION_VIEW_AD_TYPE_12);
                    } else if (templateName.equals("Ad_Type13")) {
                        saveData(pickedAd, NewHomeClassifyAdapter.REVISION_VIEW_AD_TYPE_13);
                    } else if (templateName.equals("Ad_Type14")) {
                        saveData(pickedAd, NewHomeClassifyAdapter.REVISION_VIEW_AD_TYPE_14);
                    } else if (templateName.equals("Ad_Type15")) {
                        saveData(pickedAd, NewHomeClassifyAdapter.REVISION_VIEW_AD_TYPE_15);
                    } else if (templateName.equals("Ad_dynamic_Type1")) {
                        saveData(pickedAd, NewHomeClassifyAdapter.REVISION_VIEW_DYNAMIC_TYPE_1);
                    } else if (templateName.equals("Ad_dynamic_Type2")) {
                        saveData(pickedAd, NewHomeClassifyAdapter.REVISION_VIEW_DYNAMIC_TYPE_2);
                    } else if (templateName.equals("Ad_dynamic_Type3")) {
                        saveData(pickedAd, NewHomeClassifyAdapter.REVISION_VIEW_DYNAMIC_TYPE_3);
                    } else if (templateName.equals("Ad_dynamic_Type4")) {
                        saveData(pickedAd, NewHomeClassifyAdapter.REVISION_VIEW_DYNAMIC_TYPE_4);
                    } else if (templateName.equals("Ad_dynamic_Type5")) {
                        saveData(pickedAd, NewHomeClassifyAdapter.REVISION_VIEW_DYNAMIC_TYPE_5);
                    }
                    break;
                case 2:
                    HomeMainRevisionBean.ResultBean.ProductBean product = resultBean.getProduct();
                    // Product models 1 to 4 each map to their own layout; any other model adds no
                    // row for the section.
                    int productModel = product.getProduct_Model();
                    List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> products = product.getProducts();
                    if (productModel == 1) {
                        saveDataProduct(products, NewHomeClassifyAdapter.REVISION_VIEW_PRODUCT_MODLE_1);
                    }
                    if (productModel == 2) {
                        saveDataProduct(products, NewHomeClassifyAdapter.REVISION_VIEW_PRODUCT_MODLE_2);
                    }
                    if (productModel == 3) {
                        saveDataProduct(products, NewHomeClassifyAdapter.REVISION_VIEW_PRODUCT_MODLE_3);
                    }
                    if (productModel == 4) {
                        saveDataProduct(products, NewHomeClassifyAdapter.REVISION_VIEW_PRODUCT_MODLE_4);
                    }
                    break;
                case 3:
                    HomeMainRevisionBean.ResultBean.VideoProductBean videoProduct = resultBean.getVideoProduct();
                    int video360Product_model = videoProduct.getVideoProduct_Model();
                    // Only video product model 2 produces a row.
                    if (video360Product_model == 2) {
                        saveData360Product(videoProduct.getVideoProducts(), NewHomeClassifyAdapter.REVISION_VIEW_VIDEOPRODUCT_MODEL_2);
                    }
                    break;
                case 4:

                    break;
                case 5:
                    HomeMainRevisionBean.ResultBean.CompanyBean company = resultBean.getCompany();
                    int company_model = company.getCompany_Model();
                    // Company models 1 to 3 each map to their own layout; any other model adds no
                    // row.
                    if (company_model == 1) {
                        saveDataCompany(company, NewHomeClassifyAdapter.REVISION_VIEW_COMPANY_MODEL_1);
                    }
                    if (company_model == 2) {
                        saveDataCompany(company, NewHomeClassifyAdapter.REVISION_VIEW_COMPANY_MODEL_2);
                    }
                    if (company_model == 3) {
                        saveDataCompany(company, NewHomeClassifyAdapter.REVISION_VIEW_COMPANY_MODEL_3);
                    }
                    break;
            }
        }
        // The adapter is refreshed before the marquee request starts; with no rows showData
        // changes nothing.
        showData();
        getEvenLogs();
    }

    /**
     * 随机选出一个
     */
    private int getSummationPosition(int mSummation, int size) {
        // Maps the seed onto 0..size-1 by remainder: seed 37, size 5 gives 37%5=2, index 1; seed
        // 35, size 5 gives remainder 0, index 4 (the last); size 1 always gives 0.
        int mposition = 0;
        if (size!=1){
            int yu = mSummation % size;
            if (yu != 0) mposition = yu - 1;
            else mposition = size - 1;
        }
        return mposition;
    }

    /**
     * 显示数据
     */
    private void showData() {
        // An empty result leaves the adapter holding whatever it had before, even though dataList
        // was cleared.
        if (dataList != null && dataList.size() > 0) {
            if (recycleView != null) {
                if (newHomeClassifyAdapter != null) {
                    // Passing dataList keeps adapter and fragment on the same list, which
                    // saveMoreData relies on when it appends rows and only notifies.
                    newHomeClassifyAdapter.setData(dataList);
                    newHomeClassifyAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 下拉的时候重新请求数据
     */
    private void initRefresh() {
        // Load-more appends company pages; refresh resets paging and reloads the whole category.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each load-more also advances the ad seed, so the next full load may pick
                // different ads.
                mSummation++;
                moreHashMap.clear();
                moreHashMap.put("Page", page);
                moreHashMap.put("PageSize", pageSize);
                moreHashMap.put("categoryIteam", getCategoryIteamId());
                getHomeCompanyLists(moreHashMap);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh header is closed right away; the loading indicator shown by
                // getGetHomePageInfo covers the wait instead.
                refreshLayout.finishRefresh();
                if (newHomeClassifyAdapter != null) {
                    // Videos are cleared before the list is rebuilt.
                    newHomeClassifyAdapter.clearAllVideoPlay();
                }
                // Hides the collapsed marquee stub; getEvenLogs decides again whether the panel
                // shows.
                rela_MarqueeView_left.setVisibility(View.GONE);
                // Resets paging so load-more after this refresh starts again from page 1.
                page = 1;
                mSummation++;
                moreHashMap.clear();
                moreHashMap.put("Page", page);
                moreHashMap.put("PageSize", pageSize);
                moreHashMap.put("categoryIteam", getCategoryIteamId());
                getGetHomePageInfo();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Header height passed directly to SmartRefreshLayout.
        refreshLayout.setHeaderHeight(110);
    }

    /**
     * Fragment 数据懒加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Becoming visible tries the lazy load and starts all videos; becoming hidden stops them.
        // The adapter null checks cover calls made before onViewCreated.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mIsVisible = true;
            lazyLoad();
            if (newHomeClassifyAdapter != null) {
                newHomeClassifyAdapter.startAllVideoPlay();
            }
        } else {
            mIsVisible = false;
            if (newHomeClassifyAdapter != null) {
                newHomeClassifyAdapter.stopVideoPlay();
            }
        }
    }

    /**
     * Requires view ready, page visible and no earlier load for this view; clearing mIsFirstLoad
     * after the request makes later visibility changes skip it.
     */
    private void lazyLoad() {
        if (mIsPrepare && mIsVisible && mIsFirstLoad) {
            getGetHomePageInfo();
            mIsFirstLoad = false;
        }
    }

    @Override
    public void onDestroy() {
        // Stops videos and unregisters EventBus, pairing with the registration in initView.
        super.onDestroy();

        if (newHomeClassifyAdapter != null) {
            newHomeClassifyAdapter.stopVideoPlay();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the lazy-load flags so a recreated view loads again, and stops the like loop by
        // clearing isLongClick and removing queued messages.
        mIsFirstLoad = true;
        mIsPrepare = false;
        mIsVisible = false;
        isLongClick = false;
        handler.removeMessages(1);
        if (newHomeClassifyAdapter != null) {
            // Stops the adapter's threads together with the view.
            newHomeClassifyAdapter.stopAllThread();
        }
    }

    @Override
    public void onPause() {
        // Stops videos whenever the fragment pauses, independent of the visibility hint.
        super.onPause();
        if (newHomeClassifyAdapter != null) {
            newHomeClassifyAdapter.stopVideoPlay();
        }

    }

    public int getCategoryIteamId() {
        return categoryIteamId;
    }

    public void setCategoryIteamId(int categoryIteamId) {
        this.categoryIteamId = categoryIteamId;
    }

    /**
     * Launches one like burst at the vertical centre of the like view, measured in
     * superLikeLayout's own coordinates, and horizontally at mid-screen. Example: like view top at
     * 800 px on screen, overlay top at 200, height 60 gives vy = 800 - 200 + 30 = 630.
     */
    private void savLikeAnimation(RelativeLayout rela_zan, Boolean eventAnim) {
        int[] from = new int[2];
        int[] to = new int[2];
        rela_zan.getLocationOnScreen(from);
        superLikeLayout.getLocationOnScreen(to);
        int vy = from[1] - to[1] + rela_zan.getHeight() / 2;
        int vx = ScreenTools.instance(getActivity()).getScreenWidth() / 2;
        superLikeLayout.launch(vx, vy);
        // eventAnim switches the text part of the animation; the handler loop passes isLongClick,
        // while the like-count refresh passes false.
        superLikeLayout.setHasTextAnimation(eventAnim);
    }

    /**
     * Builds the share report parameters (item id, share type 1, current category item) and passes
     * them to shareLink with the share content.
     */
    public void showshare(String title, String discription, String contentUrl, String shareImg, int id, int type, View thumbUp) {
        initUM();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Id", id);
        hashMap.put("ShareCntType", 1);
        hashMap.put("CategoryIteamId", GetCategoryItem.getcategoryitem());
        shareLink(getActivity(), title, discription, contentUrl, shareImg, true, new BaseActivity.ShareCoustomButClickLitener() {
            @Override
            public void butClick() {
                // The custom share button creates a PostReport for this item with its like view
                // and type 2.
                new PostReport(getActivity(), id, thumbUp, 2,"");
            }
        }, hashMap);
    }

}

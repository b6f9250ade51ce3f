/*
 * Shows a paged list of companies for one category, filtered by area, inside a pull-to-refresh
 * list with a scrolling event marquee and a like animation. Each request is built in moreHashMap
 * (Filters, Page, PageSize, categoryIteam) and sent by getAreaCompanyLists. On success that call
 * converts every area company into a HomeCompanyListsBean.ResultBean, wraps each one in its own
 * NewHomeAllDataBean row in dataList, hands the list to the adapter, and then fetches the marquee
 * entries. The first load waits until initView has run and setUserVisibleHint reports the page
 * visible. Refresh, load-more and a province picked in ProvinceActivity (an EventBus SingletonBean
 * matched by fragment position) each rebuild the map and reload. A Handler replays the like
 * animation every 100 ms while isLongClick holds, and a scroll helper calls the adapter's resume
 * and stop methods for two dynamic ad templates as rows enter or leave view.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication5888.IViewback.IHomeShare;
import com.taldavia.myapplication5888.IViewback.ILocalViewHolder;
import com.taldavia.myapplication5888.IViewback.IgetView;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.NewHomeClassifyAdapter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.AreaCompanyListBean;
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
import com.taldavia.myapplication5888.danli.SingletonBean;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.kotlin.view.ProvinceActivity;
import com.taldavia.myapplication5888.receiver.OnItemEnterOrExitVisibleHelper;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sum.slike.SuperLikeLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewHomeClassifyRevisionAreaFragment extends BaseFragment {

    /**
     * Rows handed to the adapter in showData, one company per row after saveMoreData. Refresh and
     * a province change clear it, and load-more appends to it. The visibility listener and the
     * like-restoring callback index into it by adapter position, so it must line up with what the
     * adapter displays.
     */
    public List<NewHomeAllDataBean> dataList = new ArrayList<>();
    public List<NewHomeAllDataBean.NewHomeBannerBean> feleilist = new ArrayList<>();
    @BindView(R.id.back_top)
    public LinearLayout back_top;
    @BindView(R.id.company_text_small)
    public TextView companyTextSmall;
    @BindView(R.id.product_text_small)
    public TextView productTextSmall;
    @BindView(R.id.rela_back)
    public RelativeLayout relaback_right;
    @BindView(R.id.rela_MarqueeView_left)
    public RelativeLayout rela_MarqueeView_left;
    @BindView(R.id.head_view)
    public TextView tvStickyHeaderView;
    @BindView(R.id.line)
    public LinearLayout line;
    @BindView(R.id.product_text)
    public TextView productText;
    @BindView(R.id.product_line)
    public LinearLayout productLine;
    @BindView(R.id.company_line)
    public LinearLayout companyLine;
    @BindView(R.id.home_fenlei_foot)
    public LinearLayout homeFenleiFoot;
    @BindView(R.id.company_text)
    public TextView companyText;
    @BindView(R.id.address_tv)
    public TextView address_tv;
    @BindView(R.id.rela_MarqueeView)
    public RelativeLayout relaMarqueeView;
    @BindView(R.id.marqueeView)
    public MarqueeView marqueeView;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    public LinearLayoutManager linearLayoutManager;
    public NewHomeClassifyAdapter newHomeClassifyAdapter;
    /**
     * These three flags gate lazyLoad: views prepared, page visible to the user, and no load made
     * yet. onDestroyView resets all three, so a recreated view loads again.
     */
    public boolean mIsPrepare = false;
    public boolean mIsVisible = false;
    public boolean mIsFirstLoad = true;
    /**
     * Sent as the categoryIteam request key and to the marquee request. It is set from outside
     * through setCategoryIteamId; if nothing sets it, the int default 0 is sent.
     */
    public int categoryIteamId;
    @BindView(R.id.root_product_suspension)
    public LinearLayout rootProductSuspension;
    @BindView(R.id.rela)
    public RelativeLayout rela;
    @BindView(R.id.recycle_view)
    public RecyclerViewProhibitScroll recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.suplike)
    public SuperLikeLayout superLikeLayout;
    @BindView(R.id.main)
    public RelativeLayout main;
    /**
     * Passed to ProvinceActivity as "position" and compared with the SingletonBean position in
     * Message, so only the fragment that opened the picker reloads for its result.
     */
    public int fragment_position;
    /**
     * Starts at 1. It is incremented before each load-more, decremented if that request fails, and
     * reset to 1 on refresh and on a province change.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * Request parameters read by getAreaCompanyLists as they stand at call time, so each caller
     * fills all four keys before calling.
     */
    public HashMap<String, Object> moreHashMap = new HashMap<>();
    /**
     * Area used in Filters for refresh and load-more. It starts as GlobalStaticVar.AREA and
     * changes only when a matching province event arrives.
     */
    private String selectArea = GlobalStaticVar.AREA;
    /**
     * Holds the latest area request, replaced on every getAreaCompanyLists call, so onRefresh can
     * dispose one still pending.
     */
    private DefaultDisposableSubscriber<AreaCompanyListBean> areaSubscriber;

    /**
     * Written by the adapter's IgetView callback. While true, InfiniteCycle keeps queuing
     * animation messages; it is also passed to setHasTextAnimation.
     */
    public boolean isLongClick;
    /**
     * A message with what 1 carries the like button view in obj. Each delivery plays the animation
     * once, then InfiniteCycle queues the next message 100 ms later if isLongClick is still true,
     * so a held press repeats about ten times a second. The no-argument constructor binds the
     * Handler to the looper of the thread that creates the fragment.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                RelativeLayout rela_zan = (RelativeLayout) msg.obj;
                savLikeAnimation(rela_zan, isLongClick);
                InfiniteCycle(rela_zan);
            }
        }
    };
    /**
     * On entry, a row updates the back-to-top button and, for the Type3 and Type1 dynamic ad
     * templates, calls the matching adapter resume method. On exit it calls the matching stop
     * method. Any exception, such as a position outside dataList, is swallowed by the catch
     * blocks.
     */
    public OnItemEnterOrExitVisibleHelper.OnScrollStatusListener listener = new OnItemEnterOrExitVisibleHelper.OnScrollStatusListener() {
        @Override
        public void onSelectEnterPosition(int position) {
            try {
                // Positions 11 and above show the button; positions 0 to 10 hide it.
                if (position > 10) {
                    back_top.setVisibility(View.VISIBLE);
                } else {
                    back_top.setVisibility(View.GONE);
                }
                NewHomeAllDataBean newHomeAllDataBean = dataList.get(position);
                List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeanRevisionList = newHomeAllDataBean.getAdvertisingRevisionBeans();
                // Only the first advertising entry of a row decides the template. A row with an
                // empty list gets nothing beyond the back-to-top update.
                if (advertisingBeanRevisionList.size() > 0) {
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingRevisionBean = advertisingBeanRevisionList.get(0);
                    String templateName = advertisingRevisionBean.getTemplateName();

                    //在这里启动线程
                    if (templateName.equals("Ad_dynamic_Type3")) {
                        Log.v("进来", "onSelectEnterPosition: " + position);
                        newHomeClassifyAdapter.resumeThread(position);
                    } else if (templateName.equals("Ad_dynamic_Type1")) {

                        newHomeClassifyAdapter.resumeThread65(position);
                    } else if (templateName.equals("Ad_dynamic_Type4")) {

                    } else if (templateName.equals("Ad_Type11")) {

                    }
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onSelectExitPosition(int position) {
            try {
                // Uses the same first-entry template check as onSelectEnterPosition, so each
                // resume made on entry has a matching stop, stopMyTread or stopMyTread65, on exit.
                List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeanRevisionList = dataList.get(position).getAdvertisingRevisionBeans();
                if (advertisingBeanRevisionList.size() > 0) {
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingRevisionBean = advertisingBeanRevisionList.get(0);
                    String templateName = advertisingRevisionBean.getTemplateName();
                    if (templateName.equals("Ad_dynamic_Type3")) {
                        Log.v("进来出去", "onSelectEnterPosition: " + position);
                        newHomeClassifyAdapter.stopMyTread(position);
                    } else if (templateName.equals("Ad_dynamic_Type1")) {
                        Log.v("进来出去", "onSelectEnterPosition: " + position);
                        newHomeClassifyAdapter.stopMyTread65(position);
                    } else if (templateName.equals("Ad_dynamic_Type4")) {

                    } else if (templateName.equals("Ad_Type11")) {

                    }

                }
            } catch (Exception e) {

            }
        }
    };
    public static final Random rand = new Random();


    /**
     * Computes the launch point in superLikeLayout's own coordinates: horizontally the screen
     * centre, vertically the centre of the like button. For example, with the button top at screen
     * y 900, the layout top at 200 and a button height of 60, endY = 900 - 200 + 30 = 730. On a
     * 1080-wide screen, endX = 540.
     */
    private void savLikeAnimation(RelativeLayout rela_zan, Boolean isLongClick) {
        int[] thumb_location = new int[2];
        int[] superLikeLayout_location = new int[2];
        rela_zan.getLocationOnScreen(thumb_location);
        superLikeLayout.getLocationOnScreen(superLikeLayout_location);
        int endX = ScreenTools.instance(getActivity()).getScreenWidth() / 2;
        int endY = thumb_location[1] - superLikeLayout_location[1] + rela_zan.getHeight() / 2;
        superLikeLayout.launch(endX, endY);
        superLikeLayout.setHasTextAnimation(isLongClick);
    }


    //无限循环点赞
    private void InfiniteCycle(RelativeLayout rela_zan) {
        if (isLongClick) {
            Message message = new Message();
            message.what = 1;
            message.obj = rela_zan;
            handler.sendMessageDelayed(message, 100);
        }
    }


    /**
     * Runs on the main thread. Only "PROVINCE" messages with a non-empty province string, a bound
     * address_tv and a matching fragment position are handled. They clear the rows, reset paging
     * to 1 and reload with Filters "Area==" plus the province string. Later refresh and load-more
     * pages build Filters from selectArea, which is set here from
     * GlobalStaticVar.provinceCity_select rather than from the province string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Message(SingletonBean bean) {
        if (bean.getMessage().equals("PROVINCE")) {
            String province_json = bean.getProvince();
            if (province_json != null && province_json.length() > 0) {
                if (address_tv != null) {
                    if (getFragment_position() == bean.getPosition()) {
                        address_tv.setText(GlobalStaticVar.provinceCity_select);
                        selectArea = GlobalStaticVar.provinceCity_select;
                        rela_MarqueeView_left.setVisibility(View.GONE);
                        dataList.clear();
                        page = 1;
                        moreHashMap.clear();
                        moreHashMap.put("Filters", "Area==" + province_json);
                        moreHashMap.put("Page", page);
                        moreHashMap.put("PageSize", pageSize);
                        moreHashMap.put("categoryIteam", getCategoryIteamId());
                        getAreaCompanyLists("default");
                    }
                }
            }
        }
    }

    /**
     * A factory with no arguments; position and category are supplied afterward through the
     * setters.
     */
    public static NewHomeClassifyRevisionAreaFragment start() {
        NewHomeClassifyRevisionAreaFragment fragment = new NewHomeClassifyRevisionAreaFragment();
        return fragment;
    }

    /**
     * Registers for EventBus, resets the area, then wires the refresh listeners, adapter callbacks
     * and click handlers. Only after that does it mark the fragment prepared and call lazyLoad,
     * which requests data only if the page is already visible.
     */
    @Override
    public void initView() {
        BaseActivity.registerEventBus(this);


        // Each new view resets the selection to the default AREA. Later refresh and load-more
        // requests read this fragment's selectArea, so a province picked afterwards replaces it.
        GlobalStaticVar.provinceCity_select = GlobalStaticVar.AREA;
        selectArea = GlobalStaticVar.AREA;
        address_tv.setText(GlobalStaticVar.provinceCity_select);
        rootProductSuspension.setVisibility(View.GONE);
        homeFenleiFoot.setVisibility(View.GONE);
        initRefresh();

        // The first page filters by the default AREA. Refresh and load-more later rebuild the same
        // four keys.
        moreHashMap.put("Page", page);
        moreHashMap.put("PageSize", pageSize);

        // 按区域获取企业列表
        moreHashMap.put("Filters", "Area==" + GlobalStaticVar.AREA);
        moreHashMap.put("categoryIteam", getCategoryIteamId());
        rela.setVisibility(View.VISIBLE);
        // The picker receives this fragment's position, which comes back in the SingletonBean and
        // is checked in Message.
        line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ProvinceActivity.class)
                        .putExtra("position", getFragment_position()));
            }
        });
        superLikeLayout.setProvider(BitmapProviderFactory.getHDProvider(context));
        linearLayoutManager = new LinearLayoutManager(context);
        recycleView.setLayoutManager(linearLayoutManager);
        //设置适配器
        newHomeClassifyAdapter = new NewHomeClassifyAdapter(context);
        // The adapter reports each like press with its long-click state. Storing the state first
        // lets InfiniteCycle decide whether to start the repeat chain. With false, nothing is
        // queued, so this path animates only long presses.
        newHomeClassifyAdapter.setIgetView(new IgetView() {
            @Override
            public void getView(View rela_zan, Boolean isLongClick) {
                NewHomeClassifyRevisionAreaFragment.this.isLongClick = isLongClick;
                InfiniteCycle((RelativeLayout) rela_zan);
            }
        });
        recycleView.setAdapter(newHomeClassifyAdapter);
        // Restores the like count and icon of a row. The type test uses
        // findViewHolderForAdapterPosition, so a position with no bound holder changes nothing.
        // Otherwise the passed viewholder is cast and filled from the first ad entry or the first
        // company of that row. A liked row replays the animation without text.
        newHomeClassifyAdapter.setLocalViewHolder(new ILocalViewHolder() {
            @Override
            public void ViewChildholder(int position, RecyclerView.ViewHolder viewholder) {
                NewHomeClassifyAdapter.advertisementRevisionViewHodler advertisementRevisionViewHodler;
                NewHomeClassifyAdapter.commanyRevisionViewHodlerMore commanyRevisionViewHodlerMore;

                RecyclerView.ViewHolder boundHolder = recycleView.findViewHolderForAdapterPosition(position);
                if (boundHolder != null && boundHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler) {
                    advertisementRevisionViewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler) viewholder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingRevisionBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    advertisementRevisionViewHodler.tvdianzan.setText(advertisingRevisionBean.getThumbsUpCnt() + "");
                    if (advertisingRevisionBean.isThumbsUp()) {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(advertisementRevisionViewHodler.rela_zan, false);
                    } else {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                    //恢复数据
                } else if (boundHolder != null && boundHolder instanceof NewHomeClassifyAdapter.commanyRevisionViewHodlerMore) {
                    HomeCompanyListsBean.ResultBean company = dataList.get(position).getHomeCompanyListsBeanList().get(0);
                    commanyRevisionViewHodlerMore = (NewHomeClassifyAdapter.commanyRevisionViewHodlerMore) viewholder;
                    commanyRevisionViewHodlerMore.tvdianzan.setText(company.getThumbsUpCnt() + "");
                    if (company.isIsThumbsUp()) {
                        commanyRevisionViewHodlerMore.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(commanyRevisionViewHodlerMore.rela_zan, false);
                    } else {
                        commanyRevisionViewHodlerMore.homezan.setImageResource(R.mipmap.homezan);
                    }
                }
            }
        });
        // Forwards the share parameters from the adapter to showshare.
        newHomeClassifyAdapter.setiHomeShare(new IHomeShare() {
            @Override
            public void parameter(String setTitle, String setImageTitle, String setImgUrl, String setTargetUrl, int id, int CategoryItam,View imgview) {
                showshare(setTitle, setImageTitle, setImgUrl, setTargetUrl, id, CategoryItam,imgview);
            }
        });
        // Set only after the adapter and all views exist. An earlier lazyLoad call from
        // setUserVisibleHint returns without requesting.
        mIsPrepare = true;
        lazyLoad();

        // The helper watches recycleView scrolling and reports rows entering or leaving view to
        // listener. The view cache size of 30 keeps up to 30 off-screen holders before they are
        // recycled.
        OnItemEnterOrExitVisibleHelper visibleHelper = new OnItemEnterOrExitVisibleHelper();
        visibleHelper.setRecyclerScrollListener(recycleView);
        visibleHelper.setOnScrollStatusListener(listener);
        recycleView.setItemViewCacheSize(30);
        backTop();
        // The right control collapses the marquee bar into the left tab, and the left tab restores
        // the bar. Refresh, load-more and a province change hide the left tab.
        relaback_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relaMarqueeView.setVisibility(View.GONE);
                rela_MarqueeView_left.setVisibility(View.VISIBLE);
            }
        });
        rela_MarqueeView_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relaMarqueeView.setVisibility(View.VISIBLE);
                rela_MarqueeView_left.setVisibility(View.GONE);
            }
        });


    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout mSmartRefreshLayout) {
                showLoading();
                rela_MarqueeView_left.setVisibility(View.GONE);
                // The page advances before the request. For example, going from page 1 to page 2
                // with PageSize 20 asks for the next 20 companies. The map is cleared first so
                // only the current four keys are sent. Using selectArea keeps a chosen
                // province on every later page.
                page++;
                moreHashMap.clear();
                moreHashMap.put("Page", page);
                moreHashMap.put("PageSize", pageSize);
                moreHashMap.put("Filters",
                        "Area==" + selectArea);
                moreHashMap.put("categoryIteam", getCategoryIteamId());
                getAreaCompanyLists("more");
                // The footer is closed right after the request is issued. showData closes it again
                // when a "more" request succeeds.
                mSmartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout mSmartRefreshLayout) {
                rela_MarqueeView_left.setVisibility(View.GONE);
                // Disposing the pending request keeps a late response from being appended to the
                // list that is cleared just below.
                if (areaSubscriber != null) {
                    areaSubscriber.dispose();
                }
                dataList.clear();
                page = 1;
                moreHashMap.clear();
                moreHashMap.put("Filters",
                        "Area==" + selectArea);
                moreHashMap.put("Page", page);
                moreHashMap.put("PageSize", pageSize);
                moreHashMap.put("categoryIteam", getCategoryIteamId());
                getAreaCompanyLists("refresh");
            }

        });
        // Pull-down uses a ClassicsHeader 110 units tall.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_home_classify_resiver;
    }

    private void backTop() {
        back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recycleView != null) {
                    // The list lies at its full height in a NestedScrollView, which is what scrolls.
                    ((View) recycleView.getParent()).scrollTo(0, 0);
                    // Hiding is posted to the button's queue, so it runs after the scroll call has
                    // been handled.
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
     * Requests marquee entries for this category. A non-empty result shows the bar and starts the
     * marquee in image mode with a no-op click listener; an empty result hides the bar. It is
     * called after every successful page, load-more included, so the marquee list is requested
     * again each time. Exceptions in success are swallowed.
     */
    private void getEvenLogs() {
        RemoteRepository.getInstance().getEvenLogs(getCategoryIteamId())
                .subscribeWith(new DefaultDisposableSubscriber<EvenLogBean>() {
                    @Override
                    public void failure(String message) {
                        super.failure(message);
                    }

                    @Override
                    public void success(EvenLogBean data) {
                        try {
                            List<EvenLogBean.ResultBean> list = new ArrayList<>();
                            if (data.getResult().size() > 0) {
                                relaMarqueeView.setVisibility(View.VISIBLE);
                                for (EvenLogBean.ResultBean resultBean : data.getResult()) {
                                    list.add(resultBean);
                                }
                                marqueeView.setImage(true);
                                marqueeView.startWithList(list);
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
     * Each company becomes its own row of view type REVISION_VIEW_ADD_MORE appended to dataList; a
     * page of 20 companies adds 20 rows. The list is then shown and the marquee requested.
     */
    private void saveMoreData(HomeCompanyListsBean bean, String method) {
        for (HomeCompanyListsBean.ResultBean result : bean.getResult()) {
            NewHomeAllDataBean newHomeAllDataBean = new NewHomeAllDataBean();
            newHomeAllDataBean.setViewType(NewHomeClassifyAdapter.REVISION_VIEW_ADD_MORE);

            List<HomeCompanyListsBean.ResultBean> homeCompanyListsBeans = new ArrayList<>();
            homeCompanyListsBeans.add(result);

            newHomeAllDataBean.setHomeCompanyListsBeanList(homeCompanyListsBeans);
            dataList.add(newHomeAllDataBean);
        }
        showData(method);
        // 获取滚动的消息
        getEvenLogs();
    }

    /**
     * Callers pass "default", "refresh" or "more". A failure rolls page back only for "more": if
     * page 2 fails, page returns to 1 and the next load-more asks for page 2 again. Success copies
     * the response into the home list shape before saveMoreData.
     */
    private void getAreaCompanyLists(String method) {
        showLoading();
        areaSubscriber = RemoteRepository.getInstance().getAreaCompanyLists(moreHashMap)
                .subscribeWith(new DefaultDisposableSubscriber<AreaCompanyListBean>() {
                    @Override
                    public void failure(String message) {
                        super.failure(message);
                        dissmissLoading();
                        if (method.equals("more")) {
                            page--;
                        }
                    }

                    @Override
                    public void success(AreaCompanyListBean data) {
                        dissmissLoading();
                        HomeCompanyListsBean bean = new HomeCompanyListsBean();
                        ArrayList<HomeCompanyListsBean.ResultBean> resultBeans = new ArrayList<>();
                        // Each area company is copied field by field, product list included, into
                        // a new HomeCompanyListsBean.ResultBean; fields not copied keep their
                        // defaults. An empty result adds no rows but still reaches showData.
                        List<AreaCompanyListBean.ResultBean> result = data.getResult();
                        for (AreaCompanyListBean.ResultBean resultBean : result) {
                            HomeCompanyListsBean.ResultBean company = new HomeCompanyListsBean.ResultBean();
                            company.setReplyCnt(resultBean.getReplyCnt());
                            company.setIsThumbsUp(resultBean.isIsThumbsUp());
                            company.setAddTime(resultBean.getAddTime());
                            company.setCategoryIteam(resultBean.getCategoryIteam());
                            company.setHits(resultBean.getHits());
                            company.setId(resultBean.getId());
                            company.setLogo(resultBean.getLogo());
                            company.setName(resultBean.getName());
                            company.setThumbsUpCnt(resultBean.getThumbsUpCnt());

                            ArrayList<HomeCompanyListsBean.ResultBean.ProductListBean> productListBeans
                                    = new ArrayList<>();
                            List<AreaCompanyListBean.ResultBean.ProductListBean> productList = resultBean.getProductList();
                            for (AreaCompanyListBean.ResultBean.ProductListBean productListBean : productList) {
                                HomeCompanyListsBean.ResultBean.ProductListBean product = new HomeCompanyListsBean.ResultBean.ProductListBean();
                                product.setCategoryIteam(productListBean.getCategoryIteam());
                                product.setHits(productListBean.getHits());
                                product.setId(productListBean.getId());
                                product.setImageUrl(productListBean.getImageUrl());
                                product.setName(productListBean.getName());
                                productListBeans.add(product);

                            }
                            company.setProductList(productListBeans);
                            resultBeans.add(company);
                        }
                        bean.setResult(resultBeans);
                        saveMoreData(bean, method);
                    }
                });
    }

    /**
     * Called from initView and from setUserVisibleHint; whichever runs last triggers the single
     * "default" load. After that, mIsFirstLoad blocks further calls until onDestroyView.
     */
    private void lazyLoad() {
        // 控件已初始化、用户可见且是第一次加载时才请求数据
        if (mIsPrepare && mIsVisible && mIsFirstLoad) {
            getAreaCompanyLists("default");
            mIsFirstLoad = false;
        }
    }


    public int getCategoryIteamId() {
        return categoryIteamId;
    }

    public void setCategoryIteamId(int categoryIteamId) {
        this.categoryIteamId = categoryIteamId;
    }

    /**
     * The adapter is told of dataList even when it is empty, so an area without companies shows
     * none. "default" finishes neither refresh state; only "more" and "refresh" do.
     */
    private void showData(String method) {
        if (dataList != null) {
            if (recycleView != null) {
                if (newHomeClassifyAdapter != null) {
                    newHomeClassifyAdapter.setData(dataList);
                    newHomeClassifyAdapter.notifyDataSetChanged();

                } else {
                    newHomeClassifyAdapter.setData(dataList);
                    newHomeClassifyAdapter.notifyDataSetChanged();
                }
            }
        }

        if (method.equals("more")) {
            refreshLayout.finishLoadMore();
        } else if (method.equals("refresh")) {
            refreshLayout.finishRefresh();
        }

    }

    /**
     * Pager adapters can call this before the view exists. In that case lazyLoad waits for
     * mIsPrepare, and initView triggers the load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mIsVisible = true;
            lazyLoad();
        } else {
            mIsVisible = false;

        }
    }

    public void setFragment_position(int fragment_position) {
        this.fragment_position = fragment_position;
    }

    public int getFragment_position() {
        return fragment_position;
    }

    /**
     * Builds the share-count map with Id, ShareCntType 1, and a CategoryIteamId taken from
     * GetCategoryItem.getcategoryitem() rather than from categoryIteamId. The custom share button
     * opens PostReport for the company with type 2.
     */
    public void showshare(String title, String content, String img, String url, int companyid, int type,View view) {
        initUM();
        HashMap<String, Object> shareHashMap = new HashMap<>();
        shareHashMap.put("Id", companyid);
        shareHashMap.put("ShareCntType", 1);
        shareHashMap.put("CategoryIteamId", GetCategoryItem.getcategoryitem());
        BaseActivity.ShareCoustomButClickLitener shareCoustomButClickLitener = new BaseActivity.ShareCoustomButClickLitener() {
            @Override
            public void butClick() {
                new PostReport(getActivity(), companyid,view,
                        2, "");
            }
        };
        shareLink(getActivity(), title, content, img, url, true, shareCoustomButClickLitener, shareHashMap);


    }

    /**
     * Unregisters from EventBus when the fragment is destroyed, pairing with the registration in
     * initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Resets the lazy-load flags so a recreated view loads again. Clearing isLongClick and pending
     * what-1 messages ends the like loop. The adapter's stopAllThread runs because the rows it
     * drove are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsFirstLoad = true;
        mIsPrepare = false;
        mIsVisible = false;
        isLongClick = false;
        handler.removeMessages(1);
        if (newHomeClassifyAdapter != null) {
            newHomeClassifyAdapter.stopAllThread();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }


}

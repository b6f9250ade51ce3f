/*
 * Shows one home-page category tab as a RecyclerView feed built from server data, with
 * pull-to-refresh, paged load-more, a scrolling event-log marquee, like animations and share
 * actions. Loading starts in lazyLoad once the view exists and the tab is visible. From there
 * getMenu fetches the category tree into SJFLList, then getGetHomePageInfo fetches the page
 * sections. setDateRevision turns each section into a NewHomeAllDataBean row in dataList, and
 * showData hands dataList to the adapter. Load-more appends company rows to the same dataList, and
 * a scroll helper starts or stops animated and video rows by adapter position as they enter or
 * leave view, so dataList, page and mSummation are shared by the network callbacks, the adapter
 * callbacks and the refresh listener.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication5888.IViewback.IBase_View_Id;
import com.taldavia.myapplication5888.IViewback.IHomeShare;
import com.taldavia.myapplication5888.IViewback.ILocalViewHolder;
import com.taldavia.myapplication5888.IViewback.INullback;
import com.taldavia.myapplication5888.IViewback.IgetView;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.NewHomeClassifyAdapter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.EvenLogBean;
import com.taldavia.myapplication5888.bean.GetCategoryItem;
import com.taldavia.myapplication5888.bean.HomeCompanyListsBean;
import com.taldavia.myapplication5888.bean.HomeMainRevisionBean;
import com.taldavia.myapplication5888.bean.HomeRecommentCategoryBean;
import com.taldavia.myapplication5888.bean.NewHomeAllDataBean;
import com.taldavia.myapplication5888.bean.NewHomeTabBean;
import com.taldavia.myapplication5888.custom.BitmapProviderFactory;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.custom.MarqueeView;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.custom.RecyclerViewProhibitScroll;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.popu.HomeclassificationPopu;
import com.taldavia.myapplication5888.receiver.OnItemEnterOrExitVisibleHelper;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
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
 * A tab fragment keyed by two arguments, a category id and a category item id, which together
 * select the menu entry, page sections, load-more pages and event logs it loads. The view fields
 * are bound by ButterKnife from the fragment_new_home_classify layout.
 */
public class NewHomeClassifyFragmentRevision_2 extends BaseFragment {
    @BindView(R.id.recycleView)
    public RecyclerViewProhibitScroll recycleView;
    @BindView(R.id.suplike)
    public SuperLikeLayout superLikeLayout;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.home_fenlei_foot)
    public LinearLayout homeFenleiFoot;
    @BindView(R.id.root_product_suspension)
    public LinearLayout rootProductSuspension;
    @BindView(R.id.back_top)
    public LinearLayout back_top;
    @BindView(R.id.marqueeView)
    public MarqueeView marqueeView;
    @BindView(R.id.rela_MarqueeView)
    public RelativeLayout relaMarqueeView;
    @BindView(R.id.rela_back)
    public RelativeLayout relaback_right;
    @BindView(R.id.rela_MarqueeView_left)
    public RelativeLayout rela_MarqueeView_left;
    public ArrayList<NewHomeTabBean> list = new ArrayList<NewHomeTabBean>();
    /**
     * Display name handed to the classification popup in showData; getName returns an empty string
     * instead of null.
     */
    public String name;
    /**
     * Category id read from the "categoryid" argument in initView, -1 when the argument is absent;
     * it is sent with the page-info and load-more requests and used to find this tab's entry in
     * SJFLList.
     */
    public int id;
    /**
     * Request parameters for the page-info call, cleared and refilled on each call so no keys from
     * an earlier call remain.
     */
    public HashMap<String, Object> bestRecommentMap = new HashMap<>();
    /**
     * Backing list for the adapter. setDateRevision clears and rebuilds it, load-more appends to
     * it, and the scroll listener and like-refresh callback index it by adapter position, so its
     * order must match the rows the adapter shows.
     */
    public List<NewHomeAllDataBean> dataList = new ArrayList<>();
    /**
     * Recommended-category row built by getClassify with view type 1; it is replaced only when a
     * response has at least one result, otherwise the previous value stays.
     */
    public NewHomeAllDataBean newHomeAllDataBean_Sort;
    public LinearLayoutManager linearLayoutManager;
    public NewHomeClassifyAdapter newHomeClassifyAdapter;
    public HomeclassificationPopu homeclassificationPopu;
    /**
     * Category item id read from the "categoryIteam" argument, -1 when absent; it selects the menu
     * tree, the event logs and, together with id, the page sections.
     */
    public int categoryIteamId;
    /**
     * Category tree returned by getMenu. setMenu searches it for the entry matching both ids, and
     * showData only builds the popup and pushes rows to the adapter while it is non-empty.
     */
    public List<NewHomeTabBean.ResultBean> SJFLList = new ArrayList<>();
    /**
     * Lazy-load gates: mIsPrepare is set once the view and adapter exist, mIsVisible follows the
     * visibility hint, and mIsFirstLoad lets getMenu run only once per view. onDestroyView resets
     * all three so a recreated view loads again.
     */
    public boolean mIsPrepare = false;
    public boolean mIsVisible = false;
    public boolean mIsFirstLoad = true;
    /**
     * Next page number for load-more, starting at 1. It is incremented only after a successful
     * response and reset to 1 on refresh, so a failed request is retried with the same page
     * number.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * Load-more request parameters; onLoadMore clears and refills it with the current page before
     * each request.
     */
    public HashMap<String, Object> moreHashMap = new HashMap<>();
    /**
     * True while a like button is held down; the handler loop repeats the like animation only
     * while this stays true.
     */
    public boolean isLongClick;
    /**
     * Drives the repeating like animation. A message with what == 1 carries the like container;
     * handling it plays one burst and then InfiniteCycle queues the next message 100 ms later if
     * the press is still active. The no-argument Handler uses the looper of the thread that
     * constructs the fragment.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                RelativeLayout relativeLayout = (RelativeLayout) msg.obj;
                savLikeAnimation(relativeLayout, isLongClick);
                InfiniteCycle(relativeLayout);
            }
        }
    };
    /**
     * Running counter that chooses which advertisement of a multi-ad slot is shown. It is
     * re-randomized to 1..100 on each visibility hint and incremented on every refresh and
     * load-more, so a later rebuild of dataList can show a different ad from the same slot.
     */
    public int mSummation = 1;
    /**
     * Shared by all instances of this fragment for re-randomizing mSummation.
     */
    public static final Random rand = new Random();
    /**
     * Built on the first menu-more callback and reused afterwards, so the side popup is created
     * once per fragment instance.
     */
    public BasePopupView popupViewshow = null;

    /**
     * Factory that stores its arguments in a Bundle: the first parameter goes under the
     * "categoryid" key, which initView reads into id, and the second under "categoryIteam", which
     * initView reads into categoryIteamId.
     */
    public static NewHomeClassifyFragmentRevision_2 start(int position, int categoryIteamId) {
        NewHomeClassifyFragmentRevision_2 fragment = new NewHomeClassifyFragmentRevision_2();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryid", position);
        bundle.putInt("categoryIteam", categoryIteamId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_home_classify;
    }

    /**
     * Registers for EventBus messages (unregistered in onDestroy), installs the like-bitmap
     * provider, reads both arguments with -1 defaults, wires pull-to-refresh and back-to-top,
     * hides the suspension and footer containers and seeds moreHashMap with the first page.
     * Because id and categoryIteamId are reassigned here, setId or setCategoryIteamId called
     * earlier is overwritten.
     */
    @Override
    public void initView() {
        BaseActivity.registerEventBus(this);
        superLikeLayout.setProvider(BitmapProviderFactory.getHDProvider(getActivity()));
        id = getArguments().getInt("categoryid", -1);
        categoryIteamId = getArguments().getInt("categoryIteam", -1);
        initRefresh();
        // Both containers start hidden; nothing in this class shows them again.
        rootProductSuspension.setVisibility(View.GONE);
        homeFenleiFoot.setVisibility(View.GONE);
        moreHashMap.put("Page", page);
        moreHashMap.put("PageSize", pageSize);
        moreHashMap.put("categoryIteam", categoryIteamId);
        moreHashMap.put("categoryId", id);
        backTop();
    }

    /**
     * Wires the back-to-top button. The button is shown by the scroll listener once an item past
     * position 10 enters view, and hidden here after jumping to the top.
     */
    private void backTop() {
        back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recycleView != null) {
                    // The list lies at its full height in a NestedScrollView, which is what scrolls.
                    ((View) recycleView.getParent()).scrollTo(0, 0);
                    // The hide is queued to run on a later pass of the main thread, after the
                    // scroll call has returned.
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
     * EventBus subscriber run on the main thread. It compares the message text with two exact
     * strings: one stops every video in the adapter and the other starts them all; a null message,
     * empty text or any other text does nothing. The adapter is created in onViewCreated, so both
     * branches check it first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AllVideo(com.taldavia.myapplication5888.bean.Message message) {
        if (message != null) {
            String content = message.getStr();
            if (!TextUtils.isEmpty(content)) {
                if (content.equals("首页视频全部暂停")) {
                    if (newHomeClassifyAdapter != null) {
                        newHomeClassifyAdapter.stopVideoPlay();
                    }
                } else if (content.equals("首页视频全部开始")) {
                    if (newHomeClassifyAdapter != null) {
                        newHomeClassifyAdapter.startAllVideoPlay();
                    }
                }
            }
        }
    }

    /**
     * Queues the next loop step 100 ms ahead only while isLongClick is true. Once it turns false
     * the loop ends after the step in progress, and onDestroyView also removes any step already
     * queued.
     */
    private void InfiniteCycle(RelativeLayout relativeLayout) {
        if (isLongClick) {
            Message message = new Message();
            message.what = 1;
            message.obj = relativeLayout;
            handler.sendMessageDelayed(message, 100);
        }
    }

    /**
     * Second step of the load chain. It runs only from getMenu's success callback, so SJFLList is
     * already filled when setDateRevision builds the menu row. The loading indicator is cleared on
     * both success and failure.
     */
    private void getGetHomePageInfo() {
        showLoading();
        bestRecommentMap.clear();
        bestRecommentMap.put("categoryId", id);
        bestRecommentMap.put("categoryIteam", categoryIteamId);
        RemoteRepository.getInstance().getPageInfoByCategoryId(bestRecommentMap)
                .subscribe(new DefaultDisposableSubscriber<HomeMainRevisionBean>() {
                    @Override
                    public void failure(String message) {
                        super.failure(message);
                        dissmissLoading();
                    }

                    @Override
                    public void success(HomeMainRevisionBean bannerBean) {
                        dissmissLoading();
                        // The section list goes straight to setDateRevision, which replaces every
                        // row in dataList, including rows added by earlier load-more calls.
                        setDateRevision(bannerBean.getResult());
                    }
                });
    }

    /**
     * Load-more request. On success each returned company becomes its own row appended after the
     * current rows, the adapter is told the whole data set changed, the load-more footer stops and
     * page advances by one. On failure only the footer stops and page keeps its value.
     */
    private void getHomeCompanyLists(HashMap hashMap) {
        RemoteRepository.getInstance().getHomeCompanyLists(hashMap)
                .subscribe(new DefaultDisposableSubscriber<HomeCompanyListsBean>() {
                    @Override
                    public void success(HomeCompanyListsBean homeCompanyListsBean) {
                        saveMoreData(homeCompanyListsBean);
                        if (newHomeClassifyAdapter != null) {
                            newHomeClassifyAdapter.notifyDataSetChanged();
                        }
                        refreshLayout.finishLoadMore();
                        page++;
                    }

                    @Override
                    public void failure(String message) {
                        super.failure(message);
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Rebuilds dataList from the page sections in server order. Type 1 is an advertising slot: one
     * ad is picked by getSummationPosition and its template name maps to an adapter view type, or
     * to the category menu row for Nav_Category. Type 2 maps product models 1 to 4, type 3 keeps
     * only video model 2 and type 5 maps company models 1 to 3. Any other section type, template
     * name or model adds no row, so dataList can end up shorter than the section list.
     */
    private void setDateRevision(List<HomeMainRevisionBean.ResultBean> result) {
        dataList.clear();
        for (int i = 0; i < result.size(); i++) {
            HomeMainRevisionBean.ResultBean resultBean = result.get(i);
            switch (resultBean.getType()) {
                case 1:
                    List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertising = resultBean.getAdvertising();
                    // An empty slot adds no row; the check also keeps getSummationPosition from
                    // computing a remainder by zero.
                    if (advertising.size() != 0) {
                        // One ad per slot is shown; which one shifts as mSummation changes between
                        // rebuilds.
                        HomeMainRevisionBean.ResultBean.AdvertisingBean pickedAd = advertising.get(getSummationPosition(mSummation, advertising.size()));
                        String templateName = pickedAd.getTemplateName();
                        // Template names are matched exactly and case-sensitively; a name outside
                        // this chain adds no row.
                        if (templateName.equals("Nav_Category")) {
                            List<HomeMainRevisionBean.ResultBean.imageInfoBean> imageInfo = pickedAd.getImageInfo();
                            // The menu row joins the category tree from getMenu with this ad's
                            // images and lands at this section's place in the order.
                            setMenu(SJFLList, imageInfo);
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
                    }
                    break;
                case 2:
                    HomeMainRevisionBean.ResultBean.ProductBean product = resultBean.getProduct();
                    int product_model = product.getProduct_Model();
                    List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> products = product.getProducts();
                    // Separate checks rather than else-if; since the model has a single value, at
                    // most one of them adds a row.
                    if (product_model == 1) {
                        saveDataProduct(products, NewHomeClassifyAdapter.REVISION_VIEW_PRODUCT_MODLE_1);
                    }
                    if (product_model == 2) {
                        saveDataProduct(products, NewHomeClassifyAdapter.REVISION_VIEW_PRODUCT_MODLE_2);
                    }
                    if (product_model == 3) {
                        saveDataProduct(products, NewHomeClassifyAdapter.REVISION_VIEW_PRODUCT_MODLE_3);

                    }
                    if (product_model == 4) {

                        saveDataProduct(products, NewHomeClassifyAdapter.REVISION_VIEW_PRODUCT_MODLE_4);
                    }
                    break;
                case 3:
                    HomeMainRevisionBean.ResultBean.VideoProductBean videoProduct = resultBean.getVideoProduct();
                    int videoProduct_model = videoProduct.getVideoProduct_Model();
                    // Only video model 2 has a row type here; other video models add nothing.
                    if (videoProduct_model == 2) {
                        List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> videoProducts = videoProduct.getVideoProducts();
                        saveData360Product(videoProducts, NewHomeClassifyAdapter.REVISION_VIEW_VIDEOPRODUCT_MODEL_2);
                    }
                    break;
                case 5:
                    HomeMainRevisionBean.ResultBean.CompanyBean company = resultBean.getCompany();
                    int company_model = company.getCompany_Model();

                    if (company_model == 1) {
                        saveDataCompany(company, NewHomeClassifyAdapter.REVISION_VIEW_COMPANY_MODEL_1);
                    } else if (company_model == 2) {
                        saveDataCompany(company, NewHomeClassifyAdapter.REVISION_VIEW_COMPANY_MODEL_2);
                    } else if (company_model == 3) {
                        saveDataCompany(company, NewHomeClassifyAdapter.REVISION_VIEW_COMPANY_MODEL_3);
                    }
                    break;
            }
        }
        // With a null context dataList is still rebuilt, but it is not handed to the adapter and
        // event logs are not fetched.
        if (context != null) {
            showData();
            getEvenLogs();
        }
    }

    /**
     * Fetches the event log list for this category item. A non-empty result shows the expanded
     * marquee bar and starts it with a copy of the entries; an empty result hides both the bar and
     * its collapsed side tab. Exceptions thrown while filling the marquee are caught so they do
     * not leave the callback.
     */
    private void getEvenLogs() {
        RemoteRepository.getInstance().getEvenLogs(categoryIteamId).subscribeWith(new DefaultDisposableSubscriber<EvenLogBean>() {
            @Override
            public void success(EvenLogBean bean) {
                try {
                    List<EvenLogBean.ResultBean> messageList = new ArrayList<>();
                    if (bean.getResult().size() > 0) {
                        relaMarqueeView.setVisibility(View.VISIBLE);
                        for (EvenLogBean.ResultBean transactionBean : bean.getResult()) {
                            messageList.add(transactionBean);
                        }
                        marqueeView.setImage(true);
                        marqueeView.startWithList(messageList);
                        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, View view) {

                            }
                        });
                    } else {
                        // Hiding both containers leaves no way to open the marquee until a later
                        // load finds logs.
                        rela_MarqueeView_left.setVisibility(View.GONE);
                        relaMarqueeView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void failure(String message) {
                super.failure(message);
            }
        });
    }


    /**
     * Maps a 1-based running counter onto a 0-based index that cycles through size items. For size
     * 3, summation 1 gives 0, 2 gives 1, 3 gives 3 % 3 = 0 which maps to 2, and 4 wraps back to 0.
     * Size 1 always gives 0. Size must be above zero; any non-negative summation yields an index
     * from 0 to size - 1.
     */
    private int getSummationPosition(int summation, int size) {
        if (size != 1) {
            int i = summation % size;
            if (i == 0) {
                return size - 1;
            }
            return i - 1;
        } else {
            return 0;
        }
    }

    /**
     * First step of the load chain: fetches the category tree for this category item, stores it in
     * SJFLList and only then requests the page sections. No failure handler is overridden here, so
     * a failed request does not reach getGetHomePageInfo.
     */
    private void getMenu() {
        RemoteRepository.getInstance().getGetAllCategoriesByIteam(categoryIteamId)
                .subscribe(new DefaultDisposableSubscriber<NewHomeTabBean>() {
                    @Override
                    public void success(NewHomeTabBean bean) {
                        SJFLList.clear();
                        SJFLList = bean.getResult();
                        // Chained here so setMenu can find this tab in a filled SJFLList.
                        getGetHomePageInfo();
                    }
                });
    }

    /**
     * Appends the category menu row for the tab matching both id and categoryIteamId. The row
     * holds up to ten subcategory tiles, then one tile per ad image, then one trailing tile. The
     * matched ids are saved in popuid and popuitem for the popup that showData builds. With no
     * match, or an empty tree, nothing is added and the popup ids keep earlier values.
     */
    private void setMenu(List<NewHomeTabBean.ResultBean> resultBeanList, List<HomeMainRevisionBean.ResultBean.imageInfoBean> imageInfoBeanList) {
        NewHomeAllDataBean newHomeAllDataBean = new NewHomeAllDataBean();
        newHomeAllDataBean.setViewType(NewHomeClassifyAdapter.MENU_VIEW);
        List<NewHomeAllDataBean.NewHomeBannerBean> newHomeBannerBeanList = new ArrayList<>();
        newHomeBannerBeanList.clear();
        if (resultBeanList.size() > 0) {
            for (int i = 0; i < resultBeanList.size(); i++) {
                NewHomeTabBean.ResultBean resultBean = resultBeanList.get(i);
                // Both ids must match; a tab with the right category id under another item id is
                // skipped.
                if (resultBean.getCategoryId() == id && resultBean.getCategoryIteam() == categoryIteamId) {
                    popuid = id;
                    popuitem = categoryIteamId;
                    for (int j = 0; j < resultBean.getSubCategories().size(); j++) {
                        // j <= 9 keeps indices 0 to 9, so a tab with 14 subcategories yields 10
                        // tiles and the other 4 are dropped.
                        if (j <= 9) {
                            NewHomeTabBean.SubCategoriesBean subListBean = resultBean.getSubCategories().get(j);
                            NewHomeAllDataBean.NewHomeBannerBean newHomeBannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                            newHomeBannerBean.setCategoryId(subListBean.getCategoryId());
                            newHomeBannerBean.setName(subListBean.getName());
                            newHomeBannerBean.setImageUrl(subListBean.getPicUrl());
                            // The adapter tells tile kinds apart by these codes: 101 for
                            // subcategory tiles, 102 for ad image tiles and 103 for the single
                            // trailing tile.
                            newHomeBannerBean.setType(101);
                            newHomeBannerBean.setCategoryIteam(subListBean.getCategoryIteam());
                            newHomeBannerBeanList.add(newHomeBannerBean);
                        }
                    }
                    for (HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean : imageInfoBeanList) {
                        NewHomeAllDataBean.NewHomeBannerBean newHomeBannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                        newHomeBannerBean.setName("");
                        newHomeBannerBean.setImageUrl(imageInfoBean.getImageUrl());
                        newHomeBannerBean.setType(102);
                        // The image param must be a decimal integer string; Integer.parseInt
                        // throws NumberFormatException otherwise.
                        newHomeBannerBean.setIdInApp(Integer.parseInt(imageInfoBean.getParam()));
                        newHomeBannerBean.setCategoryIteam(imageInfoBean.getCategoryIteam());
                        newHomeBannerBeanList.add(newHomeBannerBean);
                    }
                    // Added once per matched tab, after all subcategory and image tiles, with only
                    // the category item id set beyond the empty fields.
                    NewHomeAllDataBean.NewHomeBannerBean newHomeBannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                    newHomeBannerBean.setCategoryId(0);
                    newHomeBannerBean.setName("");
                    newHomeBannerBean.setImageUrl("");
                    newHomeBannerBean.setType(103);
                    newHomeBannerBean.setCategoryIteam(resultBean.getCategoryIteam());
                    newHomeBannerBeanList.add(newHomeBannerBean);
                    newHomeAllDataBean.setNewHomeBannerBean(newHomeBannerBeanList);
                    // This add sits inside the loop, so every tab matching both ids adds its own
                    // menu row; a single match adds exactly one.
                    dataList.add(newHomeAllDataBean);
                }
            }
        }
    }

    /**
     * Load-more requests the current page and appends rows. Refresh closes the header at once,
     * resets page and restarts the whole chain, whose responses then replace dataList.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advancing mSummation here changes which ad per slot the next rebuild picks;
                // load-more itself does not rebuild the ad rows.
                mSummation++;
                moreHashMap.clear();
                moreHashMap.put("Page", page);
                moreHashMap.put("PageSize", pageSize);
                moreHashMap.put("categoryIteam", categoryIteamId);
                moreHashMap.put("categoryId", id);
                getHomeCompanyLists(moreHashMap);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header closes before any data arrives; new rows appear when the getMenu
                // chain finishes.
                refreshLayout.finishRefresh();
                // The collapsed side tab is hidden; getEvenLogs shows the expanded bar again if
                // logs come back.
                rela_MarqueeView_left.setVisibility(View.GONE);
                page = 1;
                mSummation++;
                // getClassify and getMenu run as separate requests with no ordering between them.
                getClassify();
                // The list stays empty until getMenu's response arrives, and showData does not
                // push rows to the adapter while it is empty.
                SJFLList.clear();
                getMenu();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0F);
    }


    /**
     * Fetches recommended categories using GlobalStaticVar.myDynamicCategoryIteam rather than this
     * fragment's own ids, and copies each result field by field into the row stored in
     * newHomeAllDataBean_Sort. A null response or an empty result leaves the previous row in
     * place.
     */
    private void getClassify() {
        RemoteRepository.getInstance().getHomeRecommendCategory(GlobalStaticVar.myDynamicCategoryIteam)
                .subscribe(new DefaultDisposableSubscriber<HomeRecommentCategoryBean>() {
                    @Override
                    public void failure(String err) {
                        super.failure(err);
                    }

                    @Override
                    public void success(HomeRecommentCategoryBean homeRecommentCategoryBean) {
                        if (homeRecommentCategoryBean != null) {
                            List<HomeRecommentCategoryBean.ResultBean> result = homeRecommentCategoryBean.getResult();
                            if (result != null && result.size() > 0) {
                                newHomeAllDataBean_Sort = new NewHomeAllDataBean();
                                newHomeAllDataBean_Sort.setViewType(1);
                                List<NewHomeAllDataBean.HomeRecommentCategoryBean> homeRecommentCategoryBeanList = new ArrayList<>();
                                for (HomeRecommentCategoryBean.ResultBean resultBean : result) {
                                    NewHomeAllDataBean.HomeRecommentCategoryBean recommentCategoryBean = new NewHomeAllDataBean.HomeRecommentCategoryBean();
                                    recommentCategoryBean.setCategoryId(resultBean.getCategoryId());
                                    recommentCategoryBean.setCategoryIteam(resultBean.getCategoryIteam());
                                    recommentCategoryBean.setName(resultBean.getName());
                                    recommentCategoryBean.setPic(resultBean.getPic());
                                    recommentCategoryBean.setRecommendCategoryPosition(resultBean.getRecommendCategoryPosition());
                                    recommentCategoryBean.setRecommendCategoryType(resultBean.getRecommendCategoryType());
                                    recommentCategoryBean.setSequence(resultBean.getSequence());
                                    recommentCategoryBean.setUrl(resultBean.getUrl());
                                    homeRecommentCategoryBeanList.add(recommentCategoryBean);
                                }
                                newHomeAllDataBean_Sort.setHomeRecommentCategoryBean(homeRecommentCategoryBeanList);
                            }
                        }
                    }
                });
    }

    /**
     * Wraps one advertisement in its own row under the given view type. The object must be an
     * AdvertisingBean; any other type fails the cast with ClassCastException.
     */
    private void saveData(Object advertisingBean, int viewType) {
        NewHomeAllDataBean newHomeAllDataBean = new NewHomeAllDataBean();
        newHomeAllDataBean.setViewType(viewType);
        List<HomeMainRevisionBean.ResultBean.AdvertisingBean> list = new ArrayList<>();
        list.add((HomeMainRevisionBean.ResultBean.AdvertisingBean) advertisingBean);
        newHomeAllDataBean.setAdvertisingRevisionBeans(list);
        dataList.add(newHomeAllDataBean);
    }

    /**
     * Puts the whole product list into a single row, so one product section becomes one row
     * however many products it has.
     */
    private void saveDataProduct(List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> list, int viewType) {
        NewHomeAllDataBean newHomeAllDataBean = new NewHomeAllDataBean();
        newHomeAllDataBean.setViewType(viewType);
        newHomeAllDataBean.setProductRevisionBeans(list);
        dataList.add(newHomeAllDataBean);
    }

    /**
     * Turns each company of a load-more page into its own REVISION_VIEW_ADD_MORE row, each holding
     * a one-element list that the like-refresh callback reads at index 0.
     */
    private void saveMoreData(HomeCompanyListsBean homeCompanyListsBean) {
        for (HomeCompanyListsBean.ResultBean resultBean : homeCompanyListsBean.getResult()) {
            NewHomeAllDataBean newHomeAllDataBean = new NewHomeAllDataBean();
            newHomeAllDataBean.setViewType(NewHomeClassifyAdapter.REVISION_VIEW_ADD_MORE);
            List<HomeCompanyListsBean.ResultBean> list = new ArrayList<>();
            list.add(resultBean);
            newHomeAllDataBean.setHomeCompanyListsBeanList(list);
            dataList.add(newHomeAllDataBean);
        }
    }

    /**
     * Puts the whole video product list into a single row of the given view type.
     */
    private void saveData360Product(List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> list, int viewType) {
        NewHomeAllDataBean newHomeAllDataBean = new NewHomeAllDataBean();
        newHomeAllDataBean.setViewType(viewType);
        newHomeAllDataBean.setVideoProductRevisionBeans(list);
        dataList.add(newHomeAllDataBean);
    }

    /**
     * Wraps one company section in its own row. The object must be a CompanyBean; any other type
     * fails the cast.
     */
    private void saveDataCompany(Object obj, int viewType) {
        NewHomeAllDataBean newHomeAllDataBean = new NewHomeAllDataBean();
        newHomeAllDataBean.setViewType(viewType);
        List<HomeMainRevisionBean.ResultBean.CompanyBean> companyRevisionBeans = new ArrayList<>();
        companyRevisionBeans.add((HomeMainRevisionBean.ResultBean.CompanyBean) obj);
        newHomeAllDataBean.setCompanyRevisionBeans(companyRevisionBeans);
        dataList.add(newHomeAllDataBean);
    }

    /**
     * Builds a new classification popup from the current tree and the ids setMenu recorded, then
     * gives dataList to the adapter and redraws everything. Both steps run only when SJFLList is
     * non-empty, so an empty tree leaves the adapter showing its previous data.
     */
    private void showData() {
        if (SJFLList != null && SJFLList.size() > 0){
            homeclassificationPopu = new HomeclassificationPopu(context, SJFLList, popuid,popuitem,name);
            if (newHomeClassifyAdapter != null) {
                newHomeClassifyAdapter.setData(dataList);
                newHomeClassifyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The layout manager is attached before the superclass call, so the list has one as soon
        // as the view setup continues.
        linearLayoutManager = new LinearLayoutManager(context);
        recycleView.setLayoutManager(linearLayoutManager);
        super.onViewCreated(view, savedInstanceState);
        newHomeClassifyAdapter = new NewHomeClassifyAdapter(getActivity());
        recycleView.setAdapter(newHomeClassifyAdapter);
        // Opens the classification popup from the right edge when the adapter asks for it. The
        // first call builds the popup view from homeclassificationPopu, which showData creates
        // once the category tree has arrived; later calls show the same view again.
        newHomeClassifyAdapter.setiNullback(new INullback() {
            @Override
            public void nullback() {
                if (popupViewshow == null) {
                    popupViewshow = new XPopup.Builder(getActivity())
                            .popupPosition(PopupPosition.Right)
                            .hasStatusBarShadow(true)
                            .asCustom(homeclassificationPopu)
                            .show();
                } else {
                    popupViewshow.show();
                }
                // Set again on every open; any selection in the popup just dismisses it, and the
                // selected view, id and name are not used here.
                homeclassificationPopu.setiBase_view_id(new IBase_View_Id() {
                    @Override
                    public void setViewOrId(View view, int id, String name) {
                        if (popupViewshow != null) {
                            popupViewshow.dismiss();
                        }
                    }
                });
            }
        });
        // Called by the adapter when a like button is pressed or released. Storing the flag before
        // calling InfiniteCycle lets a press start the 100 ms loop and a release end it after the
        // current step.
        newHomeClassifyAdapter.setIgetView(new IgetView() {
            @Override
            public void getView(View view, Boolean isLongClick) {
                NewHomeClassifyFragmentRevision_2.this.isLongClick = isLongClick;
                RelativeLayout relativeLayout = (RelativeLayout) view;
                InfiniteCycle(relativeLayout);
            }
        });
        // Refreshes the like count and icon of a row after its like state changes. Each branch
        // handles one holder class, reads the first entry of that row's list in dataList and shows
        // the liked or unliked icon. A liked row also plays one burst at its like button.
        newHomeClassifyAdapter.setLocalViewHolder(new ILocalViewHolder() {
            @Override
            public void ViewChildholder(int position, RecyclerView.ViewHolder hodler) {
                // Looks up the holder laid out at this position; when the row is off screen the
                // lookup returns null and no branch runs.
                RecyclerView.ViewHolder viewHolder = recycleView.findViewHolderForAdapterPosition(position);
                if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler advertisementRevisionViewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler) hodler;
                    // Ad rows hold one advertisement each, added by saveData, so index 0 is that
                    // ad.
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    advertisementRevisionViewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        // Passing false plays the burst without its text animation.
                        savLikeAnimation(advertisementRevisionViewHodler.rela_zan, false);
                    } else {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler2) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler2 advertisementRevisionViewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler2) hodler;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    advertisementRevisionViewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(advertisementRevisionViewHodler.rela_zan, false);
                    } else {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler3) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler3 advertisementRevisionViewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler3) hodler;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    advertisementRevisionViewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(advertisementRevisionViewHodler.rela_zan, false);
                    } else {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler4) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler4 advertisementRevisionViewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler4) hodler;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    advertisementRevisionViewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(advertisementRevisionViewHodler.rela_zan, false);
                    } else {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler5) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler5 advertisementRevisionViewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler5) hodler;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    advertisementRevisionViewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(advertisementRevisionViewHodler.rela_zan, false);
                    } else {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler6) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler6 advertisementRevisionViewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler6) hodler;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    advertisementRevisionViewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(advertisementRevisionViewHodler.rela_zan, false);
                    } else {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler7) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler7 advertisementRevisionViewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler7) hodler;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    advertisementRevisionViewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(advertisementRevisionViewHodler.rela_zan, false);
                    } else {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler8) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler8 advertisementRevisionViewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler8) hodler;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    advertisementRevisionViewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(advertisementRevisionViewHodler.rela_zan, false);
                    } else {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler9) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler9 advertisementRevisionViewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler9) hodler;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);

                    advertisementRevisionViewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(advertisementRevisionViewHodler.rela_zan, false);
                    } else {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler10) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler10 advertisementRevisionViewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler10) hodler;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);

                    advertisementRevisionViewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(advertisementRevisionViewHodler.rela_zan, false);
                    } else {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler11) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler11 advertisementRevisionViewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler11) hodler;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    advertisementRevisionViewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(advertisementRevisionViewHodler.rela_zan, false);
                    } else {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler12) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler12 advertisementRevisionViewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler12) hodler;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);

                    advertisementRevisionViewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(advertisementRevisionViewHodler.rela_zan, false);
                    } else {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler13) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler13 advertisementRevisionViewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler13) hodler;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);

                    advertisementRevisionViewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(advertisementRevisionViewHodler.rela_zan, false);
                    } else {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler14) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler14 advertisementRevisionViewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler14) hodler;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    advertisementRevisionViewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(advertisementRevisionViewHodler.rela_zan, false);
                    } else {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.advertisementRevisionViewHodler15) {
                    NewHomeClassifyAdapter.advertisementRevisionViewHodler15 advertisementRevisionViewHodler = (NewHomeClassifyAdapter.advertisementRevisionViewHodler15) hodler;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    advertisementRevisionViewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(advertisementRevisionViewHodler.rela_zan, false);
                    } else {
                        advertisementRevisionViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolder != null && viewHolder instanceof NewHomeClassifyAdapter.commanyRevisionViewHodlerMore) {
                    HomeCompanyListsBean.ResultBean homeCompanyListsBean = dataList.get(position).getHomeCompanyListsBeanList().get(0);
                    NewHomeClassifyAdapter.commanyRevisionViewHodlerMore commanyViewHodlerMore = (NewHomeClassifyAdapter.commanyRevisionViewHodlerMore) hodler;
                    commanyViewHodlerMore.tvdianzan.setText(homeCompanyListsBean.getThumbsUpCnt() + "");
                    if (homeCompanyListsBean.isIsThumbsUp()) {
                        commanyViewHodlerMore.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(commanyViewHodlerMore.rela_zan, false);
                    } else {
                        commanyViewHodlerMore.homezan.setImageResource(R.mipmap.homezan);
                    }
                }
            }
        });
        // Forwards the adapter's share request with its image, title, content, link, company id,
        // position and source view to showshare.
        newHomeClassifyAdapter.setiHomeShare(new IHomeShare() {
            @Override
            public void parameter(String urlImage, String campantName, String content, String url, int companyid, int fromposition, View view) {
                showshare(urlImage, campantName, content, url, companyid, fromposition, view);
            }
        });
        // Marks the view ready; lazyLoad loads now if the tab is already visible, otherwise
        // setUserVisibleHint triggers it later.
        mIsPrepare = true;
        lazyLoad();
        // Reports which adapter positions enter or leave view while the list scrolls, to the
        // listener defined below.
        OnItemEnterOrExitVisibleHelper onItemEnterOrExitVisibleHelper = new OnItemEnterOrExitVisibleHelper();
        onItemEnterOrExitVisibleHelper.setRecyclerScrollListener(recycleView);
        onItemEnterOrExitVisibleHelper.setOnScrollStatusListener(listener);
        // Keeps up to 30 off-screen holders before recycling, so rows scrolled back into view
        // often keep their state.
        recycleView.setItemViewCacheSize(30);
        // Collapses the marquee: the close control hides the expanded bar and shows the side tab,
        // and tapping the side tab reverses it.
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
     * Launches one like burst from the horizontal center of the screen at the vertical middle of
     * the given button, measured relative to the burst layout. For example a button at screen y
     * 900, 80 px tall, with the burst layout at y 200 gives 900 - 200 + 40 = 740. The flag is then
     * passed to setHasTextAnimation.
     */
    private void savLikeAnimation(RelativeLayout rela_zan, Boolean isLongClick) {
        int[] location = new int[2];
        int[] superlocation = new int[2];
        rela_zan.getLocationOnScreen(location);
        int y = location[1];
        superLikeLayout.getLocationOnScreen(superlocation);
        int supery = superlocation[1];
        int endy = y - supery + rela_zan.getHeight() / 2;
        superLikeLayout.launch(ScreenTools.instance(getActivity()).getScreenWidth() / 2, endy);
        superLikeLayout.setHasTextAnimation(isLongClick);
    }

    /**
     * Starts animated and video rows when they come into view and stops them when they leave,
     * using the first advertisement's template name to choose the adapter call. The entered
     * position also decides whether the back-to-top button shows.
     */
    public OnItemEnterOrExitVisibleHelper.OnScrollStatusListener listener = new OnItemEnterOrExitVisibleHelper.OnScrollStatusListener() {
        @Override
        public void onSelectEnterPosition(int position) {
            // Positions 0 to 10 hide the back-to-top button and 11 onward show it.
            if (position > 10) {
                back_top.setVisibility(View.VISIBLE);
            } else {
                back_top.setVisibility(View.GONE);
            }
            // Rows whose first advertisement has any other template get no start or stop call.
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans = dataList.get(position).getAdvertisingRevisionBeans();
            if (advertisingBeans.size() > 0) {
                HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(0);
                if (advertisingBean.getTemplateName().equals("Ad_dynamic_Type3")) {
                    newHomeClassifyAdapter.resumeThread(position);
                } else if (advertisingBean.getTemplateName().equals("Ad_dynamic_Type1")) {
                    newHomeClassifyAdapter.resumeThread65(position);
                } else if (advertisingBean.getTemplateName().equals("Ad_dynamic_Type4")) {
                    newHomeClassifyAdapter.startVideoPlay(position);
                    //开始播放
                } else if (advertisingBean.getTemplateName().equals("Ad_Type11")) {
                    newHomeClassifyAdapter.startVideoPlay(position);
                }
            }
        }

        @Override
        public void onSelectExitPosition(int position) {
            // Mirrors the enter handler: each template started there is stopped or paused here.
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans = dataList.get(position).getAdvertisingRevisionBeans();
            if (advertisingBeans.size() > 0) {
                HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(0);
                if (advertisingBean.getTemplateName().equals("Ad_dynamic_Type3")) {
                    newHomeClassifyAdapter.stopMyTread(position);
                } else if (advertisingBean.getTemplateName().equals("Ad_dynamic_Type1")) {
                    newHomeClassifyAdapter.stopMyTread65(position);
                } else if (advertisingBean.getTemplateName().equals("Ad_dynamic_Type4")) {
                    newHomeClassifyAdapter.startPauseVideoPlay(position);
                    //停止播放
                } else if (advertisingBean.getTemplateName().equals("Ad_Type11")) {
                    newHomeClassifyAdapter.startPauseVideoPlay(position);
                }
            }
        }
    };

    /**
     * Stops all videos and undoes the EventBus registration made in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (newHomeClassifyAdapter != null) {
            newHomeClassifyAdapter.stopVideoPlay();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Resets the lazy-load gates so a recreated view loads again, ends the like loop by clearing
     * the flag and removing queued steps, and stops the adapter's running threads.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.mIsFirstLoad = true;
        this.mIsPrepare = false;
        this.mIsVisible = false;
        isLongClick = false;
        handler.removeMessages(1);
        if (newHomeClassifyAdapter != null) {
            newHomeClassifyAdapter.stopAllThread();
        }
    }

    /**
     * Stops video playback whenever the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (newHomeClassifyAdapter != null) {
            newHomeClassifyAdapter.stopVideoPlay();
        }
    }

    /**
     * Re-randomizes the ad counter on every hint, then on becoming visible marks the tab visible,
     * tries the first load and restarts videos; on becoming hidden it marks the tab hidden and
     * stops videos.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // rand.nextInt(100) gives 0..99, so mSummation becomes 1..100.
        mSummation = rand.nextInt(100) + 1;
        if (isVisibleToUser) {
            this.mIsVisible = true;
            lazyLoad();
            if (newHomeClassifyAdapter != null) {
                newHomeClassifyAdapter.startAllVideoPlay();
            }
        } else {
            this.mIsVisible = false;
            if (newHomeClassifyAdapter != null) {
                newHomeClassifyAdapter.stopVideoPlay();
            }

        }
    }

    /**
     * Runs getMenu only when the view is ready, the tab is visible and this view has not loaded
     * yet. Any missing condition returns early, and the first successful pass clears mIsFirstLoad
     * so later calls do nothing until onDestroyView resets it.
     */
    private void lazyLoad() {
        if (!this.mIsPrepare || !this.mIsVisible || !this.mIsFirstLoad) {
            return;
        }
        getMenu();
        this.mIsFirstLoad = false;
    }

    /**
     * Returns a fresh empty list when the field is null, without storing it.
     */
    public ArrayList<NewHomeTabBean> getList() {
        return list == null ? new ArrayList<NewHomeTabBean>() : list;
    }

    public void setList(ArrayList<NewHomeTabBean> list) {
        this.list = list;
    }

    /**
     * Only stored; nothing in this class reads it.
     */
    public void setFragment_potion(int fragment_potion) {
        this.fragment_potion = fragment_potion;
    }

    /**
     * initView reassigns this from the arguments, so a call made before initView is overwritten.
     */
    public void setCategoryIteamId(int categoryIteamId) {
        this.categoryIteamId = categoryIteamId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Like setCategoryIteamId, this is overwritten by initView when called before it.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Category id and category item id of the tab matched by setMenu, passed to the classification
     * popup by showData.
     */
    public int popuid;
    public int popuitem;
    public int fragment_potion;

    /**
     * Prepares sharing through initUM and shareLink with the given image, title, content and link.
     * The extra parameters carry the company id, a share count type of 1 and the current category
     * item id from GetCategoryItem. The custom share button opens a PostReport for the same
     * company id and view.
     */
    public void showshare(final String urlImage, String campantName, String content, String url, final int id, int fromposition, final View view) {

        initUM();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Id", id);
        hashMap.put("ShareCntType", 1);
        hashMap.put("CategoryIteamId",GetCategoryItem.getcategoryitem());
        shareLink(getActivity(), urlImage,
                campantName,
                content
                , url, true,
                new BaseActivity.ShareCoustomButClickLitener() {
                    @Override
                    public void butClick() {
                        // Created with report type 2 and an empty string for the company chosen in
                        // the share request.
                        new PostReport(getActivity(), id, view, 2,"");
                    }
                },hashMap);
    }
}

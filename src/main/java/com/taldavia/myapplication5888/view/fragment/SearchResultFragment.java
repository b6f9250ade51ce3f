/*
 * Shows one tab of search results for the word in seartchWord, and index picks the kind: 0 live
 * streams, 1 news, 2 dynamics, 3 products, 4 companies, 5 members, and 6 requests nothing.
 * initView reads the arguments, builds the two filter tabs for indices 1 to 5, and calls getData.
 * getData refills the shared paramsMap with page, filters, sorts and categoryIteam, then
 * subscribes to one RemoteRepository call. Each success callback passes its bean to a show method,
 * which replaces its list on page 1 or appends to it on later pages, then creates or notifies that
 * list's adapter. Pull-to-refresh, load-more, the filter popup and setSeartchWord change page,
 * sorts or categoryIteam and then call getData again.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.AnswerListAdapter;
import com.taldavia.myapplication5888.adapter.CompanyClassifyProductAdapter;
import com.taldavia.myapplication5888.adapter.CompanyListAdapter;
import com.taldavia.myapplication5888.adapter.DynamicListAdapter;
import com.taldavia.myapplication5888.adapter.LiveListAdapter;
import com.taldavia.myapplication5888.adapter.MemberAdapter;
import com.taldavia.myapplication5888.adapter.NewsListAdapter;
import com.taldavia.myapplication5888.adapter.SearchChoseConditionAdapter;
import com.taldavia.myapplication5888.adapter.SearchVideoAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.CompanyListBean;
import com.taldavia.myapplication5888.bean.CompanyProductListBean;
import com.taldavia.myapplication5888.bean.CompanySearchBean;
import com.taldavia.myapplication5888.bean.DynamicListBean;
import com.taldavia.myapplication5888.bean.DynamicTabBean;
import com.taldavia.myapplication5888.bean.FocusAndFensBean;
import com.taldavia.myapplication5888.bean.LiveListBean;
import com.taldavia.myapplication5888.bean.LiveListResultBean;
import com.taldavia.myapplication5888.bean.LiveStateBean;
import com.taldavia.myapplication5888.bean.NewNewsListBean;
import com.taldavia.myapplication5888.bean.NewsTabBean;
import com.taldavia.myapplication5888.bean.ProductsByIteamV4Bean;
import com.taldavia.myapplication5888.bean.QuestionListBean;
import com.taldavia.myapplication5888.bean.SearchNewsListBean;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.kotlin.view.BusinessListActivity;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.util.PhonUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.AnswerListActivity;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;
import com.taldavia.myapplication5888.view.activity.consultingservice.ConsultingDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchResultFragment extends BaseFragment {


    /**
     * Shown when a first page comes back empty or a news or dynamic request fails. Hidden again
     * whenever results arrive.
     */
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    /**
     * A second list for recommended products or companies. It is filled only on the product and
     * company tabs, and only when the main page has fewer than 10 entries.
     */
    @BindView(R.id.recycle_view_tuijian)
    public RecyclerView recycle_view_tuijian;
    /**
     * The 1-based page number sent as "Page". onRefresh, showPop and setSeartchWord reset it to 1,
     * and onLoadMore increments it. Every show method tests page == 1 to choose between replacing
     * and appending.
     */
    public int page = 1;
    /**
     * Does for the recommendation lists what page does for the main list. A value of 1 replaces
     * the recommended entries, and any other value appends them after start_tuijian.
     */
    public int page_tuijian = 1;
    /**
     * Joined into every filter string, for example "Title@=" + seartchWord for news.
     */
    public String seartchWord;
    /**
     * Chooses which request changeParams builds, which show method handles the reply, and which
     * analytics page name is used. It comes from the arguments and can be changed with setIndex.
     */
    public int index;
    /**
     * Sent as "categoryIteam" with news, product and company requests, and folded into the dynamic
     * filter. setSeartchWord only starts a search while it is nonzero.
     */
    public int categoryIteam;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * The row holding the two filter tabs. It is visible for indices 1 to 4 and hidden for 0, 5
     * and 6.
     */
    @BindView(R.id.line)
    public LinearLayout line;
    /**
     * Holds the entries the popup lists: the seven stored category names from saveDate, or the
     * sort labels from setDate. showPop's click handler reads the picked label from it by
     * position.
     */
    public List<String> paramTimeList = new ArrayList<>();
    /**
     * One map shared by every request. changeParams clears it first, so no key from an earlier
     * request, such as "sorts" or "categoryIteam", is sent with the next one.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * A condition added to the news and dynamic filters. It is used only when cickMap marks the
     * tab as picked and allChange is not blank after trimming.
     */
    public String allChange = "";
    /**
     * Records, per index, whether a category has been picked from the first child tab. initView
     * puts false for indices 1 to 5, and showPop puts true for type 0.
     */
    public HashMap<Integer, Boolean> cickMap = new HashMap<>();
    /**
     * The two child tab labels: a category name, then "最近发布".
     */
    public String[] childTitles;
    /**
     * The popup built most recently, kept so that its item click can dismiss it.
     */
    public CommonPopupWindow commonPopupWindow;

    @BindView(R.id.parent_view)
    public LinearLayout parentView;
    /**
     * The sort expression sent as "sorts". When it is empty, changeParams fills in a default for
     * the current kind. showPop overwrites it from the picked label.
     */
    public String sorts;


    /**
     * Stores index and the word in the arguments Bundle under the keys initView reads back. The
     * framework keeps fragment arguments across recreation.
     */
    public static SearchResultFragment getInstance(int index, String seartchWord) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("seartchWord", seartchWord);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // A missing "index" argument defaults to 0, which is the live stream tab.
        index = bundle.getInt("index", 0);
        seartchWord = getArguments().getString("seartchWord", "");
        // categoryIteam starts as the stored category id. It is sent with the requests and can
        // later be changed by the category popup.
        categoryIteam = SPUtil.getInstance().getInt("CATEGORIES_ID");
        // Indices 0 and 6 get no filter tabs. Indices 1 to 5 get the two tabs, with the tab row
        // shown for 1 to 4 and hidden for 5.
        if (index == 0) {
            parentView.removeAllViews();
            line.setVisibility(View.GONE);
        } else if (index == 1) {
            cickMap.put(index, false);
            getTabData(index);
            line.setVisibility(View.VISIBLE);
        } else if (index == 2) {
            cickMap.put(index, false);
            getTabData(index);
            line.setVisibility(View.VISIBLE);
        } else if (index == 3) {
            cickMap.put(index, false);
            getTabData(index);
            line.setVisibility(View.VISIBLE);
        } else if (index == 4) {
            cickMap.put(index, false);
            getTabData(index);
            line.setVisibility(View.VISIBLE);
        } else if (index == 5) {
            cickMap.put(index, false);
            getTabData(index);
            line.setVisibility(View.GONE);
        } else if (index == 6) {
            parentView.removeAllViews();
            line.setVisibility(View.GONE);
        }
        // The refresh listener is attached before the first request, so pulling works as soon as
        // the view shows.
        initRefresh();
        // The first request, with page still at 1, so its reply replaces the empty lists.
        getData(SPUtil.getInstance().getInt("CATEGORIES_ID"));

    }

    /**
     * Rebuilds parentView with exactly two tab views. The first is labelled with
     * BackDifferentProjectScale.getName of the stored category id, and the second with "最近发布".
     * Each tab's width is an equal share of the screen.
     */
    private void getTabData(int index) {
        parentView.removeAllViews();
        childTitles = new String[]{BackDifferentProjectScale.getName(SPUtil.getInstance().getInt("CATEGORIES_ID")), "最近发布"};
        for (int i = 0; i < childTitles.length; i++) {
            View view = View.inflate(context, R.layout.view_search_child_tab, null);
            TextView title = view.findViewById(R.id.title);
            LinearLayout tabLine = view.findViewById(R.id.tab_line);
            ViewGroup.LayoutParams params = tabLine.getLayoutParams();
            // With two titles on a 1080 px wide screen, each tab gets 540 px.
            params.width = PhonUtil.getScreenWidth() / childTitles.length;
            tabLine.setLayoutParams(params);

            title.setText(childTitles[i]);

            // The anonymous listener can only capture an effectively final copy of the loop
            // variable.
            int finalI = i;
            tabLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Product and company results are emptied before the popup opens, so the list
                    // a new pick produces starts empty. The adapters are notified so the
                    // RecyclerView does not keep rows for the removed entries.
                    productList.clear();
                    companyList.clear();
                    if (companyClassifyProductAdapter != null) {
                        companyClassifyProductAdapter.notifyDataSetChanged();
                    }
                    if (companyListAdapter != null) {
                        companyListAdapter.notifyDataSetChanged();
                    }
                    // Tab 0 fills the popup with category names and tab 1 with sort labels; see
                    // getChangeData.
                    getChangeData(finalI, tabLine);
                }
            });


            parentView.addView(view);


        }

    }


    /**
     * Every request goes through here. changeParams builds it from the fields page, seartchWord,
     * sorts, categoryIteam, cickMap and allChange.
     */
    public void getData(int way) {
        changeParams(way);


    }

    /**
     * These lists back the adapters below. The show methods clear and refill them in place and
     * then notify the adapter built over them, so the list objects are never swapped for new ones.
     */
    public List<VideoListBean.ResultBean.ListBean> videoList = new ArrayList<>();
    public List<NewNewsListBean.ResultBean.NewsListBean> newsList = new ArrayList<>();
    public List<DynamicListBean.ResultBean> dynamicList = new ArrayList<>();
    public List<CompanyProductListBean.ResultBean> productList = new ArrayList<>();
    public List<CompanyProductListBean.ResultBean> productList_tuijian = new ArrayList<>();
    public List<CompanyListBean.ResultBean> companyList = new ArrayList<>();
    public List<CompanyListBean.ResultBean> companyList_tuijian = new ArrayList<>();
    public List<QuestionListBean.ResultBean> dataList = new ArrayList<>();
    public List<FocusAndFensBean.ResultBean> memeberList = new ArrayList<>();
    public List<LiveStateBean> liveDataList = new ArrayList<>();
    /**
     * Each adapter is created on the first usable reply for its kind. Later replies only notify
     * it.
     */
    public NewsListAdapter newsListAdapter;
    public DynamicListAdapter dynamicListAdapter;
    public CompanyClassifyProductAdapter companyClassifyProductAdapter;
    public CompanyClassifyProductAdapter companyClassifyProductAdapter_tuijian;
    public CompanyListAdapter companyListAdapter;
    public CompanyListAdapter companyListAdapter_tuijian;
    public AnswerListAdapter answerListAdapter;
    public MemberAdapter memberAdapter;
    public LiveListAdapter liveListAdapter;
    public SearchVideoAdapter searchVideoAdapter;

    /**
     * Every kind sends "Page" and "PageSize". The branch for index then adds its own filter and,
     * for most kinds, "sorts" and "categoryIteam". Index 6 has no branch, so nothing is requested.
     */
    private void changeParams(int way) {
        paramsMap.clear();
        paramsMap.put("Page", page);
        // The product and company show methods compare the page length with this 10. A shorter
        // page makes the recommendation area appear.
        paramsMap.put("PageSize", 10);
        if (index == 0) {
            // Live streams are filtered by Name only, with no sort or category. For example, the
            // word "tea" gives "Name@=tea".
            paramsMap.put("Filters", "Name@=" + seartchWord);
            // The recommendation area is hidden on every tab except products and companies.
            line_recycview.setVisibility(View.GONE);
            // Only success is overridden, so a failure is left to DefaultDisposableSubscriber's
            // own handling.
            RemoteRepository.getInstance().getLiverList(paramsMap).subscribe(new DefaultDisposableSubscriber<LiveListBean>() {
                @Override
                public void success(LiveListBean searchLiverBean) {
                    showLiveData(searchLiverBean);
                }
            });
        } else if (index == 1) {
            // This Boolean is unboxed below, so cickMap needs an entry for index. initView puts
            // one for indices 1 to 5.
            Boolean isclick = cickMap.get(index);
            line_recycview.setVisibility(View.GONE);
            if (TextUtils.isEmpty(sorts)) {
                sorts = "-AddTime";
            }
            paramsMap.put("Filters", "Title@=" + seartchWord);
            // With the word "tea", a picked tab and allChange "5", the filter becomes
            // "Title@=tea,class==5". A blank allChange leaves "Title@=tea".
            if (isclick && !TextUtils.isEmpty(allChange.trim())) {
                paramsMap.put("Filters", "Title@=" + seartchWord + ",class==" + allChange);
            } else {
                paramsMap.put("Filters", "Title@=" + seartchWord);
            }


            // The news request also carries the current sort and category.
            paramsMap.put("sorts", sorts);
            paramsMap.put("categoryIteam", categoryIteam);


            RemoteRepository.getInstance().getSearchNews(paramsMap).subscribeWith(new DefaultDisposableSubscriber<SearchNewsListBean>() {
                @Override
                public void failure(String msg) {
                    super.failure(msg);
                    // A failed news search shows the no-data view in place of the list.
                    if (noDataView == null) {
                        return;
                    }
                    if (recycleView == null) {
                        return;
                    }
                    noDataView.setVisibility(View.VISIBLE);

                    recycleView.setVisibility(View.GONE);

                }

                @Override
                public void success(SearchNewsListBean searchNewsListBean) {
                    // sorts is kept after each successful response. The next request, whether
                    // load more or refresh, reuses the order last set, or the default "-AddTime"
                    // if none was picked.
                    if (searchNewsListBean != null) {
                        showSearchNews(searchNewsListBean);
                    }

                }
            });


        } else if (index == 2) {
            // Any no-data view left by an earlier failure is hidden while the new dynamic request
            // runs.
            noDataView.setVisibility(View.GONE);
            line_recycview.setVisibility(View.GONE);
            if (TextUtils.isEmpty(sorts)) {
                sorts = "-AddTime";
            }
            // Dynamics always carry a category condition. A picked allChange goes in as
            // CategoryId, and otherwise categoryIteam goes in as CategoryIteam, so word "tea" with
            // categoryIteam 2 gives "Content@=tea,CategoryIteam==2".
            if (cickMap.get(index)) {
                if (!TextUtils.isEmpty(allChange.trim())) {
                    paramsMap.put("Filters", "Content@=" + seartchWord + ",CategoryId==" + allChange);
                } else {
                    paramsMap.put("Filters", "Content@=" + seartchWord + ",CategoryIteam==" + categoryIteam);
                }

            } else {
                paramsMap.put("Filters", "Content@=" + seartchWord + ",CategoryIteam==" + categoryIteam);
            }
            paramsMap.put("sorts", sorts);
            RemoteRepository.getInstance().getDynamicList(paramsMap).subscribeWith(new DefaultDisposableSubscriber<DynamicListBean>() {
                @Override
                public void failure(String msg) {
                    super.failure(msg);
                    if (noDataView == null) {
                        return;
                    }
                    if (recycleView == null) {
                        return;
                    }
                    noDataView.setVisibility(View.VISIBLE);

                    recycleView.setVisibility(View.GONE);

                }

                @Override
                public void success(DynamicListBean dynamicListBean) {
                    // Only a reply with status 200 reaches the list. Any other status leaves the
                    // shown dynamics unchanged.
                    if (dynamicListBean != null && dynamicListBean.getStatusCode() == 200) {
                        showSearchDynamic(dynamicListBean);
                    }

                }
            });

        } else if (index == 3) {
            //商品
            showLoading();
            // Products and companies default to "-UpdateTime", while news and dynamics default to
            // "-AddTime".
            if (TextUtils.isEmpty(sorts)) {

                sorts = "-UpdateTime";
            }


            // This request uses the lowercase key "filters" and "name@=", unlike the "Filters" key
            // used for live, news, dynamics and members.
            paramsMap.put("filters", "name@=" + seartchWord);

            paramsMap.put("sorts", sorts);

            paramsMap.put("categoryIteam", categoryIteam);
            RemoteRepository.getInstance().getProductsByIteamV4(paramsMap)
                    .subscribeWith(new DefaultDisposableSubscriber<ProductsByIteamV4Bean>() {
                        @Override
                        public void failure(String msg) {
                            super.failure(msg);
                            // The spinner opened by showLoading is closed in both the failure and
                            // the success callback.
                            dissmissLoading();
                            if (noDataView == null) {
                                return;
                            }
                            if (recycleView == null) {
                                return;
                            }
                            noDataView.setVisibility(View.GONE);

                            recycleView.setVisibility(View.GONE);

                        }

                        @Override
                        public void success(ProductsByIteamV4Bean productsByIteamV4Bean) {
                            dissmissLoading();
                            // Only status 200 is shown. The result object goes to
                            // showSearchProduct, which reads both its product list and its
                            // recommended list.
                            if (productsByIteamV4Bean != null && productsByIteamV4Bean.getStatusCode() == 200) {
                                ProductsByIteamV4Bean.resultBean result = productsByIteamV4Bean.getResult();
                                showSearchProduct(result);
                            }

                        }
                    });

        } else if (index == 4) {
            // The company request mirrors the product one: a loading indicator, the default
            // "-UpdateTime", and the lowercase "filters" key.
            showLoading();
            if (TextUtils.isEmpty(sorts)) {
                sorts = "-UpdateTime";
            }
            paramsMap.put("filters", "Name@=" + seartchWord);
            paramsMap.put("sorts", sorts);
            paramsMap.put("categoryIteam", categoryIteam);
            RemoteRepository.getInstance().getCompany4(paramsMap)
                    .subscribeWith(new DefaultDisposableSubscriber<CompanySearchBean>() {
                        @Override
                        public void failure(String msg) {
                            // On failure only the loading indicator is closed. The list and the
                            // no-data view keep their state.
                            dissmissLoading();
                            super.failure(msg);
                            if (noDataView == null) {
                                return;
                            }
                            if (recycleView == null) {
                                return;
                            }

                        }

                        @Override
                        public void success(CompanySearchBean companySearchBean) {
                            dissmissLoading();
                            if (companySearchBean != null && companySearchBean.getStatusCode() == 200) {
                                // Only a reply with status 200 is shown. showSearchCompany reads
                                // both the company list and the recommended companies from it.
                                showSearchCompany(companySearchBean);
                            }

                        }
                    });

        } else if (index == 5) {
            // One filter matches the word against Nick, Remark or Phone, for example
            // "(Nick|Remark|Phone)@=tea". No sort or category is sent.
            paramsMap.put("Filters", "(Nick|Remark|Phone)@=" + seartchWord);
            line_recycview.setVisibility(View.GONE);
            RemoteRepository.getInstance().getMember(paramsMap).subscribeWith(new DefaultDisposableSubscriber<FocusAndFensBean>() {
                @Override
                public void success(FocusAndFensBean focusAndFensBean) {
                    if (focusAndFensBean != null) {
                        // showMember still checks the result list itself, so an empty list counts
                        // as no data.
                        showMember(focusAndFensBean);
                    }

                }
            });

        }
    }

    /**
     * Closes the analytics page that onResume opened for indices 0 to 4. Indices 5 and 6 record
     * nothing.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (index == 0) {
            MobclickAgent.onPageEnd("VIDEO_SEARCH");
        } else if (index == 1) {
            MobclickAgent.onPageEnd("NEWS_SEARCH");
        } else if (index == 2) {
            MobclickAgent.onPageEnd("DYNAMIC_SEARCH");
        } else if (index == 3) {
            MobclickAgent.onPageEnd("PRODUCT_SEARCH");
        } else if (index == 4) {
            MobclickAgent.onPageEnd("COMPANY_SEARCH");
        }
    }

    /**
     * Uses the same names as onPause, so each onPageStart has a matching onPageEnd for the same
     * tab.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (index == 0) {
            MobclickAgent.onPageStart("VIDEO_SEARCH");
        } else if (index == 1) {
            MobclickAgent.onPageStart("NEWS_SEARCH");
        } else if (index == 2) {
            MobclickAgent.onPageStart("DYNAMIC_SEARCH");
        } else if (index == 3) {
            MobclickAgent.onPageStart("PRODUCT_SEARCH");
        } else if (index == 4) {
            MobclickAgent.onPageStart("COMPANY_SEARCH");
        }
    }

    /**
     * Both gestures go through getData with the current categoryIteam, so a category picked in the
     * popup is kept across refresh and load-more.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // From page 1, a load-more asks for page 2, and its reply is appended after the
                // entries already shown.
                page++;
                getData(categoryIteam);
                // finishLoadMore runs right after getData returns, not from a response callback,
                // so the indicator closes without waiting for the reply.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the reply replace each list instead of appending to
                // it.
                page = 1;
                getData(categoryIteam);
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0F);
    }


    /**
     * The main product list's size before an append, used as the start of notifyItemRangeInserted.
     */
    public int start;
    /**
     * The same for the recommendation list, used with notifyItemRangeInserted.
     */
    public int start_tuijian;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    /**
     * The recommendation area. It is shown when a product or company page has fewer than 10
     * entries, and hidden on every other tab.
     */
    @BindView(R.id.line_recycview)
    public LinearLayout line_recycview;


    /**
     * 显示商品
     */
    private void showSearchProduct(ProductsByIteamV4Bean.resultBean result) {

        // Any exception raised inside this method is caught and dropped. The views stay as far as
        // they got before it.
        try {
            // context is null while the fragment is not attached. Nothing is built in that case.
            if (context == null) {
                return;
            }
            List<CompanyProductListBean.ResultBean> list = result.getProductList();
            // For example, 7 products show the recommendation area, and 10 products hide it.
            if (list.size() < 10) {
                line_recycview.setVisibility(View.VISIBLE);

            } else {
                line_recycview.setVisibility(View.GONE);
            }
            if (index == 3) {
                if (list.size() < 10) {
                    // Page 1 of the recommendations replaces what was shown. Other pages append to
                    // it.
                    if (page_tuijian == 1) {
                        productList_tuijian.clear();
                        productList_tuijian.addAll(result.getRecommendProductList());
                    } else {
                        // With 8 recommendations shown and 6 new ones, start_tuijian is 8 and the
                        // insert below is notifyItemRangeInserted(8, 6).
                        start_tuijian = productList_tuijian.size();
                        productList_tuijian.addAll(result.getRecommendProductList());
                    }
                    // The grid is set up once, on the first reply with recommendations. Later
                    // replies only notify the adapter.
                    if (companyClassifyProductAdapter_tuijian == null) {
                        ViewGroup.LayoutParams layoutParams = recycle_view_tuijian.getLayoutParams();
                        ViewGroup.MarginLayoutParams p;
                        // Existing margin params are reused. Plain params are wrapped into
                        // MarginLayoutParams so margins can be set.
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            p = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            p = new ViewGroup.MarginLayoutParams(layoutParams);
                        }

                        // Left and right margins of 5 dp, converted to pixels for the current
                        // screen.
                        p.setMargins(ScreenTools.instance(context).dip2px(5), 0, ScreenTools.instance(context).dip2px(5), 0);
                        recycle_view_tuijian.setLayoutParams(p);
                        companyClassifyProductAdapter_tuijian = new CompanyClassifyProductAdapter(context, productList_tuijian);
                        // A vertical staggered grid with two columns.
                        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        recycle_view_tuijian.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                // On each scroll state change the manager recomputes which column
                                // each item sits in, so items of different heights are laid out
                                // again rather than keeping old column slots.
                                layoutManager.invalidateSpanAssignments();
                            }
                        });
                        // With no item animator, notifications redraw rows without change
                        // animations.
                        recycle_view_tuijian.setItemAnimator(null);
                        recycle_view_tuijian.setLayoutManager(layoutManager);
                        recycle_view_tuijian.setAdapter(companyClassifyProductAdapter_tuijian);

                    } else {

                        // A replaced list needs a full refresh, while an appended one only reports
                        // the new range.
                        if (page_tuijian == 1) {

                            companyClassifyProductAdapter_tuijian.notifyDataSetChanged();
                        } else {
                            companyClassifyProductAdapter_tuijian.notifyItemRangeInserted(start_tuijian, productList_tuijian.size() - start_tuijian);

                        }
                    }

                    // The listener is set again on every reply and replaces the previous one. It
                    // reads productList_tuijian at click time and passes PRODUCT_ID and
                    // CATEGORY_ITEAM to the detail screen.
                    companyClassifyProductAdapter_tuijian.setOnItemClickListener(new CompanyClassifyProductAdapter.OnItemClickListener() {
                        @Override
                        public void itemClick(int position) {
                            CompanyProductListBean.ResultBean resultBean = productList_tuijian.get(position);
                            Intent intent = new Intent(getActivity(), ActivityProductDetail.class);
                            intent.putExtra("PRODUCT_ID", resultBean.getId());
                            intent.putExtra("CATEGORY_ITEAM", resultBean.getCategoryIteam());
                            startActivity(intent);
                        }
                    });

                }
            }

            // The views can be unset when the reply arrives. In that case the main list is left
            // unchanged.
            if (noDataView == null) {
                return;
            }
            if (recycleView == null) {
                return;
            }
            // The list is made visible even when this page held no products.
            recycleView.setVisibility(View.VISIBLE);
            if (page == 1) {
                productList.clear();
                productList.addAll(list);
            } else {
                // With 10 products shown and 10 new ones, start is 10 and the insert below is
                // notifyItemRangeInserted(10, 10).
                start = productList.size();
                productList.addAll(list);
            }
            // Built the same way as the recommendation grid: 5 dp side margins, two staggered
            // columns, and no item animator.
            if (companyClassifyProductAdapter == null) {
                ViewGroup.LayoutParams layoutParams = recycleView.getLayoutParams();
                ViewGroup.MarginLayoutParams p;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    p = (ViewGroup.MarginLayoutParams) layoutParams;
                } else {
                    p = new ViewGroup.MarginLayoutParams(layoutParams);
                }

                p.setMargins(ScreenTools.instance(context).dip2px(5), 0, ScreenTools.instance(context).dip2px(5), 0);
                recycleView.setLayoutParams(p);
                companyClassifyProductAdapter = new CompanyClassifyProductAdapter(context, productList);
                final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        layoutManager.invalidateSpanAssignments();
                    }
                });
                recycleView.setItemAnimator(null);
                recycleView.setLayoutManager(layoutManager);
                recycleView.setAdapter(companyClassifyProductAdapter);

            } else {

                // Page 1 replaced the data, so the whole set is redrawn. Later pages only report
                // the appended range.
                if (page == 1) {

                    companyClassifyProductAdapter.notifyDataSetChanged();
                } else {
                    companyClassifyProductAdapter.notifyItemRangeInserted(start, productList.size() - start);

                }
            }

            // Set again on each reply. A click reads productList at that moment and opens the
            // product detail with its id and category.
            companyClassifyProductAdapter.setOnItemClickListener(new CompanyClassifyProductAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position) {
                    CompanyProductListBean.ResultBean resultBean = productList.get(position);
                    Intent intent = new Intent(getActivity(), ActivityProductDetail.class);
                    intent.putExtra("PRODUCT_ID", resultBean.getId());
                    intent.putExtra("CATEGORY_ITEAM", resultBean.getCategoryIteam());
                    startActivity(intent);
                }
            });
        } catch (Exception e) {

        }


    }

    /**
     * 展示公司
     */
    private void showSearchCompany(CompanySearchBean companySearchBean) {

        // The result must be non-null. Both of its lists are read without a null check.
        CompanySearchBean.ResultBean result = companySearchBean.getResult();


        if (noDataView == null) {
            return;
        }
        if (recycleView == null) {
            return;
        }
        noDataView.setVisibility(View.GONE);

        recycleView.setVisibility(View.VISIBLE);


        // Fewer than 10 companies on this page shows the recommendation area.
        if (result.getListCompany().size() < 10) {
            line_recycview.setVisibility(View.VISIBLE);

        } else {
            line_recycview.setVisibility(View.GONE);
        }

        if (index == 4) {
            if (result.getListCompany().size() < 10) {
                // Page 1 of the recommendations replaces the recommended companies. Other pages
                // append after start_tuijian.
                if (page_tuijian == 1) {
                    companyList_tuijian.clear();
                    companyList_tuijian.addAll(result.getListRecommendCompany());
                } else {
                    start_tuijian = companyList_tuijian.size();
                    companyList_tuijian.addAll(result.getListRecommendCompany());
                }
                if (companyListAdapter_tuijian == null) {
                    // Items that come without their own layout params fill the row width and wrap
                    // their content height.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
                        @Override
                        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                            return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                    };
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recycle_view_tuijian.setLayoutManager(linearLayoutManager);
                    companyListAdapter_tuijian = new CompanyListAdapter(context, companyList_tuijian);
                    recycle_view_tuijian.setAdapter(companyListAdapter_tuijian);


                } else {
                    if (page_tuijian == 1) {

                        companyListAdapter_tuijian.notifyDataSetChanged();
                    } else {
                        // With 4 recommended companies shown and 3 new ones, this reports
                        // notifyItemRangeInserted(4, 3).
                        companyListAdapter_tuijian.notifyItemRangeInserted(start_tuijian, companyList_tuijian.size() - start_tuijian);

                    }

                }

            }
        }


        if (page == 1) {
            companyList.clear();
            companyList.addAll(result.getListCompany());
        } else {
            // Later pages append here. Unlike the product list, the whole company adapter is
            // notified at every page.
            companyList.addAll(result.getListCompany());
        }
        // The company list is a plain vertical list whose items take the full row width.
        if (companyListAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
                @Override
                public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                    return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            };
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycleView.setLayoutManager(linearLayoutManager);
            companyListAdapter = new CompanyListAdapter(context, companyList);
            recycleView.setAdapter(companyListAdapter);


        } else {
            companyListAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Lists questions using the same replace-or-append pattern. A click opens AnswerListActivity
     * with the question's id.
     */
    private void showWendaData(QuestionListBean searchVideoBean) {

        List<QuestionListBean.ResultBean> list = searchVideoBean.getResult();
        // An empty or null result on page 1 shows the no-data view. On a later page it only shows
        // a "no more data" toast and keeps the list.
        if (list != null && list.size() > 0) {
            noDataView.setVisibility(View.GONE);

            recycleView.setVisibility(View.VISIBLE);
            if (page == 1) {
                dataList.clear();
                dataList.addAll(list);
            } else {
                dataList.addAll(list);
            }
            if (answerListAdapter == null) {
                answerListAdapter = new AnswerListAdapter(context, dataList);
                recycleView.setLayoutManager(new LinearLayoutManager(context));

                recycleView.setAdapter(answerListAdapter);

            } else {
                answerListAdapter.notifyDataSetChanged();
            }

            // Set on each non-empty reply. It reads dataList at click time.
            answerListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    AnswerListActivity.start(context, dataList.get(position).getId());
                }
            });


        } else {
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);

                recycleView.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));

            }
        }

    }

    /**
     * 显示会员
     */
    private void showMember(FocusAndFensBean focusAndFensBean) {

        // Members follow the same rule: page 1 replaces the list, and later pages append to it.
        List<FocusAndFensBean.ResultBean> result = focusAndFensBean.getResult();
        if (result != null && result.size() > 0) {
            noDataView.setVisibility(View.GONE);

            if (page == 1) {
                memeberList.clear();
                memeberList.addAll(focusAndFensBean.getResult());
            } else {
                memeberList.addAll(focusAndFensBean.getResult());
            }
            if (memeberList != null && memeberList.size() > 0) {
                if (memberAdapter == null) {

                    memberAdapter = new MemberAdapter(context, memeberList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));

                    recycleView.setAdapter(memberAdapter);
                } else {
                    memberAdapter.notifyDataSetChanged();
                }

                // A click opens LookUserActivity with the tapped entry's member id.
                memberAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        LookUserActivity.start(context, memeberList.get(position).getMemberId());
                    }
                });

            }

        } else {
            // Only noDataView is shown here. recycleView keeps its visibility.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /**
     * 显示直播列表
     */
    private void showLiveData(LiveListBean liveListBean) {

        // An exception inside this method is caught and dropped, leaving the list as it was.
        try {
            LiveListResultBean result = liveListBean.getResult();
            // A null result shows both the no-data text and the no-data view.
            if (result != null) {

                noDataText.setVisibility(View.GONE);

                noDataView.setVisibility(View.GONE);
                List<LiveStateBean> liveStateBeans = result.getIsLiving();
                List<LiveStateBean> beforeLiving = result.getBeforeLiving();
                List<LiveStateBean> afterLiving = result.getAfterLiving();
                // Page 1 lists live streams first, then upcoming ones, then finished ones. For
                // example, 2, 3 and 4 entries give 9 rows in that order.
                if (page == 1) {
                    liveDataList.clear();
                    if (liveStateBeans != null && liveStateBeans.size() > 0) {
                        liveDataList.addAll(liveStateBeans);
                    }

                    if (beforeLiving != null && beforeLiving.size() > 0) {
                        liveDataList.addAll(beforeLiving);
                    }
                    if (afterLiving != null && afterLiving.size() > 0) {
                        liveDataList.addAll(afterLiving);
                    }

                } else {
                    // Later pages append only finished streams. When there are none, a toast shows
                    // and the list is not changed.
                    if (afterLiving != null && afterLiving.size() > 0) {
                        liveDataList.addAll(afterLiving);
                    } else {
                        ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                    }
                }

                // The adapter is created on the first non-empty list. An empty combined list shows
                // the no-data text and view.
                if (liveDataList != null && liveDataList.size() > 0) {
                    if (liveListAdapter == null) {
                        liveListAdapter = new LiveListAdapter(context, liveDataList);
                        recycleView.setLayoutManager(new LinearLayoutManager(context));
                        recycleView.setAdapter(liveListAdapter);
                    } else {
                        liveListAdapter.notifyDataSetChanged();

                    }
                } else {
                    noDataText.setVisibility(View.VISIBLE);
                    noDataView.setVisibility(View.VISIBLE);
                }
            } else {
                noDataText.setVisibility(View.VISIBLE);
                noDataView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }


    }

    /**
     * 显示动态
     */
    private void showSearchDynamic(DynamicListBean dynamicListBean) {


        // An empty or null result is handled in the else branch at the end of this method.
        if (dynamicListBean.getResult() != null && dynamicListBean.getResult().size() > 0) {

            if (noDataView == null) {
                return;
            }
            if (recycleView == null) {
                return;
            }
            noDataView.setVisibility(View.GONE);

            recycleView.setVisibility(View.VISIBLE);
            // Page 1 replaces the shown dynamics, and later pages append to them.
            if (page == 1) {
                dynamicList.clear();
                dynamicList.addAll(dynamicListBean.getResult());
            } else {
                dynamicList.addAll(dynamicListBean.getResult());
            }
            if (dynamicList != null && dynamicList.size() > 0) {
                if (dynamicListAdapter == null) {
                    dynamicListAdapter = new DynamicListAdapter(context, dynamicList);
                    // Items that come without their own layout params take the full row width.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
                        @Override
                        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                            return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                    };
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recycleView.setLayoutManager(linearLayoutManager);
                    recycleView.setAdapter(dynamicListAdapter);
                } else {
                    dynamicListAdapter.notifyDataSetChanged();
                }


                // A click opens BusinessListActivity with the tapped dynamic's id as "ID".
                dynamicListAdapter.setOnItemClickListener(new DynamicListAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        int id = dynamicList.get(position).getId();

                        Intent intent = new Intent(getActivity(), BusinessListActivity.class);
                        intent.putExtra("ID", id);
                        startActivity(intent);

                    }
                });

            }

        } else {
            // An empty first page shows the no-data view. An empty later page only shows a toast.
            if (page == 1) {
                if (noDataView == null) {
                    return;
                }
                if (recycleView == null) {
                    return;
                }
                noDataView.setVisibility(View.VISIBLE);

                recycleView.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }


    }

    /**
     * 显示新闻
     */
    private void showSearchNews(SearchNewsListBean searchNewsListBean) {


        // An empty or null news result is handled in the else branch at the end of this method.
        if (searchNewsListBean.getResult() != null && searchNewsListBean.getResult().size() > 0) {

            if (noDataView == null) {
                return;
            }
            if (recycleView == null) {
                return;
            }
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // Each search result is copied field by field into a
            // NewNewsListBean.ResultBean.NewsListBean, the type that newsList and NewsListAdapter
            // hold.
            List<NewNewsListBean.ResultBean.NewsListBean> list = new ArrayList<>();
            for (SearchNewsListBean.ResultBean newsListBean : searchNewsListBean.getResult()) {
                //复制给新的bean
                NewNewsListBean.ResultBean.NewsListBean listBean = new NewNewsListBean.ResultBean.NewsListBean();
                listBean.setBig(newsListBean.isBig());
                listBean.setAddTime(newsListBean.getAddTime());
                listBean.setAddUserName(newsListBean.getAddUserName());
                listBean.setAd(newsListBean.isAd());
                listBean.setCategoryIteamId(newsListBean.getCategoryIteamId());
                listBean.setHits(newsListBean.getHits());
                listBean.setId(newsListBean.getId());
                listBean.setImages(newsListBean.getImages());
                listBean.setIsHaveAdvertising(newsListBean.isIsHaveAdvertising());
                listBean.setRemoteCategoryId(newsListBean.getRemoteCategoryId());
                listBean.setRemoteCategoryName(newsListBean.getRemoteCategoryName());
                listBean.setTitle(newsListBean.getTitle());
                list.add(listBean);

            }
            // Page 1 replaces newsList, and later pages append the converted entries.
            if (page == 1) {
                newsList.clear();
                newsList.addAll(list);
            } else {
                newsList.addAll(list);
            }
            if (newsList != null && newsList.size() > 0) {
                if (newsListAdapter == null) {
                    newsListAdapter = new NewsListAdapter(context, newsList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));

                    recycleView.setAdapter(newsListAdapter);
                } else {
                    newsListAdapter.notifyDataSetChanged();
                }

                // A click opens ConsultingDetailActivity with the entry's remote category id, id,
                // category id and title.
                newsListAdapter.setOnItemClickListener(new NewsListAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        NewNewsListBean.ResultBean.NewsListBean newsListBean = newsList.get(position);
                        ConsultingDetailActivity.start(context, newsListBean.getRemoteCategoryId(), newsListBean.getId(), newsListBean.getCategoryIteamId(), newsListBean.getTitle());
                    }
                });

            }

        } else {
            if (page == 1) {
                if (noDataView == null) {
                    return;
                }
                if (recycleView == null) {
                    return;
                }
                noDataView.setVisibility(View.VISIBLE);

                recycleView.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }


    }

    /**
     * type is the child tab that opened the popup: 0 for categories, 1 for sorts. The popup is as
     * wide as that tab, wraps its height, dims the background to 0.8, and closes when touched
     * outside.
     */
    public void showPop(int type, LinearLayout tab_line) {

        commonPopupWindow = new CommonPopupWindow.Builder(context)
                .setView(R.layout.view_list)
                .setBackGroundLevel(0.8f)
                .setOutsideTouchable(true)
                .setWidthAndHeight(tab_line.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {

                    @Override
                    public void getChildView(View view, int layoutResId) {
                        // The popup lists paramTimeList exactly as saveDate or setDate left it.
                        RecyclerView recycle_view_child_pop = view.findViewById(R.id.recycle_view);
                        SearchChoseConditionAdapter searchChoseConditionAdapter = new SearchChoseConditionAdapter(context, paramTimeList);
                        recycle_view_child_pop.setLayoutManager(new LinearLayoutManager(context));
                        recycle_view_child_pop.setAdapter(searchChoseConditionAdapter);
                        searchChoseConditionAdapter.setOnitemClickListener(new SearchChoseConditionAdapter.OnitemClickListener() {
                            @Override
                            public void itemClick(int position) {
                                paramTimeList.add("-UpdateTime+最近发布");


                                String param = paramTimeList.get(position);
                                // The label picks sorts, for example "热度↓" gives "-Hot" and "浏览量↑"
                                // gives "hits". A category name matches none of these, so sorts
                                // keeps its value.
                                if (param.equals("最近发布")) {
                                    sorts = "-UpdateTime";
                                } else if (param.equals("最早发布")) {
                                    sorts = "UpdateTime";
                                } else if (param.equals("热度↑")) {
                                    sorts = "Hot";
                                } else if (param.equals("热度↓")) {
                                    sorts = "-Hot";
                                } else if (param.equals("浏览量↑")) {
                                    sorts = "hits";
                                } else if (param.equals("浏览量↓")) {
                                    sorts = "-hits";
                                }

                                // News and dynamics sort by AddTime instead, so on those tabs
                                // "最近发布" gives "-AddTime".
                                if ((index == 1 || index == 2)) {
                                    if (param.equals("最近发布")) {
                                        sorts = "-AddTime";
                                    } else if (param.equals("最早发布")) {
                                        sorts = "AddTime";
                                    }
                                }


                                // Type 0 marks this index as having a picked category and relabels
                                // the first tab. Type 1 relabels the second tab. Both rely on the
                                // two tab views that getTabData added.
                                if (type == 0) {
                                    cickMap.put(index, true);
                                    TextView tab1 = parentView.getChildAt(0).findViewById(R.id.title);
                                    tab1.setText(param);
                                } else {
                                    TextView tab2 = parentView.getChildAt(1).findViewById(R.id.title);
                                    tab2.setText(param);
                                }

                                // The picked label is compared with the stored category names in
                                // the same order saveDate adds them, giving categoryIteam 1 to 7.
                                // A sort label matches none of them, so categoryIteam keeps its
                                // value.
                                if (param.equals(SPUtil.getInstance().getString("CATEGORIES_NAME_BAIJIU"))) {
                                    categoryIteam = 1;

                                } else if (param.equals(SPUtil.getInstance().getString("CATEGORIES_NAME_SHIPIN"))) {
                                    categoryIteam = 2;

                                } else if (param.equals(SPUtil.getInstance().getString("CATEGORIES_NAME_NINGZI"))) {
                                    categoryIteam = 3;

                                } else if (param.equals(SPUtil.getInstance().getString("CATEGORIES_NAME_NONGHUA"))) {
                                    categoryIteam = 4;

                                } else if (param.equals(SPUtil.getInstance().getString("CATEGORIES_NAME_HUANGZHUANGPIN"))) {
                                    categoryIteam = 5;

                                } else if (param.equals(SPUtil.getInstance().getString("CATEGORIES_NAME_XUMU"))) {
                                    categoryIteam = 6;

                                } else if (param.equals(SPUtil.getInstance().getString("CATEGORIES_NAME_TAIWEIPIN"))) {
                                    categoryIteam = 7;

                                }

                                // The search restarts from page 1 with the new sort or category.
                                // The popup then closes.
                                page = 1;
                                getData(categoryIteam);


                                if (commonPopupWindow != null) {
                                    commonPopupWindow.dismiss();
                                }
                            }
                        });

                    }


                })
                .create();


        // The popup opens below the tab that was clicked, centered horizontally.
        commonPopupWindow.showAsDropDown(tab_line, 0, 0, Gravity.CENTER_HORIZONTAL);


    }

    /**
     * Fills paramTimeList for the clicked child tab and then opens the popup. Tab 0 shows category
     * names and tab 1 shows sort labels.
     */
    private void getChangeData(int childTabIndex, LinearLayout tab_line) {
        if (childTabIndex == 0) {
            if (index == 1) {
                // News first requests its tab data, passing the context as an Activity. On success
                // the entries still come from the stored names through saveDate.
                RemoteRepository.getInstance().getNewsTab(categoryIteam).subscribeWith(new DefaultDisposableSubscriber<NewsTabBean>(((Activity) context), true) {
                    @Override
                    public void success(NewsTabBean newsTabBean) {
                        paramTimeList.clear();
                        saveDate();
                        showPop(childTabIndex, tab_line);
                    }
                });

            } else if (index == 2) {
                // Dynamics open the popup only when their tab request returns status 200.
                RemoteRepository.getInstance().getDynamicTab(categoryIteam).subscribeWith(new DefaultDisposableSubscriber<DynamicTabBean>() {
                    @Override
                    public void success(DynamicTabBean dybamicTabBean) {

                        if (dybamicTabBean != null && dybamicTabBean.getStatusCode() == 200) {
                            paramTimeList.clear();
                            saveDate();
                            showPop(childTabIndex, tab_line);


                        }
                    }
                });

            } else {
                // Every other tab builds the category popup from the stored names without a
                // request.
                paramTimeList.clear();
                saveDate();
                showPop(childTabIndex, tab_line);


            }


        } else if (childTabIndex == 1) {
            // Products and companies get the "热度" sort options. News and every other tab get the
            // "浏览量" options.
            if (index == 1) {
                setDate(1);
            } else if (index == 3 || index == 4) {
                setDate(3);
            } else {
                setDate(1);
            }

            // The sort labels are already set synchronously, so the popup opens at once.
            showPop(childTabIndex, tab_line);

        }

    }

    /**
     * 保存类型
     */
    private void saveDate() {
        // The seven stored category names are appended in a fixed order that the
        // index-to-categoryIteam mapping in showPop depends on. Callers clear paramTimeList first.
        String BaiJiuCateName = SPUtil.getInstance().getString("CATEGORIES_NAME_BAIJIU");
        String ShiPinCateName = SPUtil.getInstance().getString("CATEGORIES_NAME_SHIPIN");
        String NinGZiCateName = SPUtil.getInstance().getString("CATEGORIES_NAME_NINGZI");
        String NongHuaCateName = SPUtil.getInstance().getString("CATEGORIES_NAME_NONGHUA");
        String HuangZhuangCateName = SPUtil.getInstance().getString("CATEGORIES_NAME_HUANGZHUANGPIN");
        String XuMuCateName = SPUtil.getInstance().getString("CATEGORIES_NAME_XUMU");
        String TaiWeiPinCateName = SPUtil.getInstance().getString("CATEGORIES_NAME_TAIWEIPIN");


        paramTimeList.add(BaiJiuCateName);
        paramTimeList.add(ShiPinCateName);
        paramTimeList.add(NinGZiCateName);
        paramTimeList.add(NongHuaCateName);
        paramTimeList.add(HuangZhuangCateName);
        paramTimeList.add(XuMuCateName);
        paramTimeList.add(TaiWeiPinCateName);


    }

    /**
     * Always starts with the two publish-time labels. Type 1 adds two "浏览量" labels and type 3 adds
     * two "热度" labels, so any other type leaves only the two.
     */
    private void setDate(int type) {
        paramTimeList.clear();
        paramTimeList.add("最近发布");
        paramTimeList.add("最早发布");

        if (type == 1) {
            paramTimeList.add("浏览量↑");
            paramTimeList.add("浏览量↓");
        } else if (type == 3) {

            paramTimeList.add("热度↑");
            paramTimeList.add("热度↓");
        }


    }

    /**
     * Any exception is caught and dropped, for example when line is not bound yet. In that case
     * index is still changed.
     */
    public void setIndex(int index) {
        try {
            this.index = index;
            // Indices 0, 5 and 6 hide the filter tab row, and every other index shows it.
            if (index == 6 || index == 0 || index == 5) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {

        }

    }

    /**
     * A new word triggers a search only once categoryIteam is nonzero. Otherwise it is just stored
     * and used by the next getData call.
     */
    public void setSeartchWord(String seartchWord) {
        this.seartchWord = seartchWord;
        // Resetting to page 1 makes the new word's reply replace the lists instead of appending to
        // them.
        page = 1;
        if (categoryIteam != 0) {
            getData(categoryIteam);
        }
    }


}

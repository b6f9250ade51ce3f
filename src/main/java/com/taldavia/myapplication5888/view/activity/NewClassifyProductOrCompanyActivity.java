/*
 * Shows a filterable, paged list of either companies or products for one top-level catalog id read
 * from SPUtil, with an ad grid above it and three drop-down pickers for region, category and sort
 * order. onCreate reads the launch flag and category name. getCategory then resolves that name to
 * a category clause, and its callback triggers the first getData, while getad loads the ads in
 * parallel. Each picker writes its clause into the shared addressStr, categoryStr, filters and
 * sotrs fields, resets page to 1 and calls getData, which rebuilds paramsMap from those fields and
 * hands the results to showProduct or showCompany. Pull-to-refresh and load-more reuse getData
 * through the page, isRefresh and isLoadMore fields, and the region picker remembers selected rows
 * through SPUtil keys that are cleared on each launch.
 */
package com.taldavia.myapplication5888.view.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.CityAdapter;
import com.taldavia.myapplication5888.adapter.FindCompanyListAdapter;
import com.taldavia.myapplication5888.adapter.FindProductListAdapter;
import com.taldavia.myapplication5888.adapter.FirstCategoryAdapter;
import com.taldavia.myapplication5888.adapter.KeyValueAdapter;
import com.taldavia.myapplication5888.adapter.NewClassifyProductOrCompanyAdAdapter;
import com.taldavia.myapplication5888.adapter.PrivnceAdapter;
import com.taldavia.myapplication5888.adapter.SecondCategoryAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.album.widget.recyclerview.SpaceGridItemDecoration;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.Address;
import com.taldavia.myapplication5888.bean.CompanyListBean;
import com.taldavia.myapplication5888.bean.HomeFindProductBean;
import com.taldavia.myapplication5888.bean.HotProductsBean;
import com.taldavia.myapplication5888.bean.KeyValueBean;
import com.taldavia.myapplication5888.bean.NewHomeBannerBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.XmlUtil;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewClassifyProductOrCompanyActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.search_edit)
    public TextView searchEdit;
    @BindView(R.id.hot_paihang_ima)
    public ImageView hotPaihangIma;
    @BindView(R.id.hot_paihang_line)
    public LinearLayout hotPaihangLine;
    @BindView(R.id.want_paihang_ima)
    public ImageView wantPaihangIma;
    @BindView(R.id.want_paihang_line)
    public LinearLayout wantPaihangLine;
    @BindView(R.id.start_product_ima)
    public ImageView startProductIma;
    @BindView(R.id.start_product_line)
    public LinearLayout startProductLine;
    @BindView(R.id.address_chose_text)
    public TextView addressChoseText;
    @BindView(R.id.address_chose_arror)
    public ImageView addressChoseArror;
    @BindView(R.id.address_chose_line)
    public LinearLayout addressChoseLine;
    @BindView(R.id.category_chose_text)
    public TextView categoryChoseText;
    @BindView(R.id.category_chose_arror)
    public ImageView categoryChoseArror;
    @BindView(R.id.category_chose_line)
    public LinearLayout categoryChoseLine;
    @BindView(R.id.paixu_chose_text)
    public TextView paixuChoseText;
    @BindView(R.id.paixu_chose_arror)
    public ImageView paixuChoseArror;
    @BindView(R.id.paixu_chose_line)
    public LinearLayout paixuChoseLine;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ad_recycle)
    public MyRecycleView adRecycle;
    @BindView(R.id.content_recycle)
    public RecyclerView contentRecycle;
    /**
     * Holds only the most recent header-arrow animation; each picker click replaces it, while
     * popup dismissals build their own local animators.
     */
    public ObjectAnimator objectAnimator;
    public CommonPopupWindow addressChosecommonPopupWindow;
    public CommonPopupWindow categoryPop;
    public CommonPopupWindow paixuPop;
    /**
     * Open flags for the three header pickers. onViewClicked reads one to choose the arrow
     * rotation (0 to 180 when false, 180 to 360 when true) and then flips it.
     */
    public boolean addressIsOpen = false;
    public boolean categoryIsOpen = false;
    public boolean paixuIsOpen = false;//排序弹窗
    /**
     * When true, getData queries the company list, and picker clauses use the "address@=" and
     * "categoryId==" keys. When false it queries products, and the clauses use "CompanyAddress@="
     * and "IteamClassId==". getad also picks its position value from this flag.
     */
    public boolean productOrCompany;//false代表商品
    public String categoryName;
    /**
     * Read once in onCreate from the "CATEGORIES_ID" preference and sent as "categoryIteam" with
     * both the ad request and every list request.
     */
    public int categoryIteamId;//商城顶类id(全局变量）
    /**
     * First-level categories with nested subcategories, filled by getCategory. It stays null until
     * that request succeeds, and showCategoryPop does nothing while it is null or empty.
     */
    public List<HomeFindProductBean.ResultBean> categoryResult;
    /**
     * Reused for every list request; getData clears it first, so keys from an earlier query such
     * as "Sorts" cannot carry over into the next one.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * Text shown on the region picker label; for example, province P with city row "X市" becomes
     * "PX".
     */
    public String area;
    /**
     * Comma-terminated filter clauses: addressStr holds the region part and categoryStr the
     * category part, and the pickers rebuild filters as addressStr + categoryStr, e.g.
     * "address@=P,categoryId==5,". getData drops the final comma before sending. sotrs holds the
     * sort value chosen in the sort popup; empty means no "Sorts" parameter is sent.
     */
    public String addressStr = "";
    public String categoryStr = "";
    public String filters = "";
    public String sotrs = "";
    /**
     * 1-based page number for requests of 15 items. Every picker change and every pull-to-refresh
     * resets it to 1, and load-more increments it. showProduct and showCompany test page == 1 to
     * decide between replacing and appending.
     */
    public int page = 1;
    /**
     * Backing lists handed to the adapters when they are first created; later pages are appended
     * to the same list and the adapter is only notified, so these fields must keep the same list
     * instances.
     */
    public List<CompanyListBean.ResultBean> companyList = new ArrayList<>();
    public FindCompanyListAdapter findCompanyListAdapter;
    public List<HotProductsBean.ResultBean> productList = new ArrayList<>();
    public FindProductListAdapter findProductListAdapter;
    /**
     * Marks which refresh-layout gesture started the pending request, so its callback can end the
     * matching animation. Both flags are cleared in failure, and in success when the response is
     * non-null.
     */
    public boolean isLoadMore;//上拉加载更多
    public boolean isRefresh;//下拉刷新


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_classify_product_or_company;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tints the status bar with the app's blue colour before the rest of the screen is set up.
        MyStatusBarUtil.statusBarTintColor(NewClassifyProductOrCompanyActivity.this, R.color.app_blue);
        // Clearing the saved province and city indices makes each launch open the region picker
        // with no preselected row, because addressPopShow and twoLeveShow restore selection from
        // these keys.
        SPUtil.getInstance().remove("home_privnceIndex");
        SPUtil.getInstance().remove("home_cityIndex");
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search field only acts as a button that opens SearchActivity with mode 0; no
                // text is typed here.
                SearchActivity.start(NewClassifyProductOrCompanyActivity.this, 0);
            }
        });
        // The extras come from start(). A missing boolean defaults to false, which selects the
        // product list.
        productOrCompany = getIntent().getBooleanExtra("productOrCompany", false);
        categoryName = getIntent().getStringExtra("categoryName");
        categoryIteamId = SPUtil.getInstance().getInt("CATEGORIES_ID");

        // getCategory's callback calls getData for the first page, so the list waits for the
        // category lookup, while getad runs independently. initRefresh only attaches listeners.
        getCategory();
        getad();
        initRefresh();
    }

    /**
     * Fills the second (city) column of the region popup for one province and wires its row
     * clicks. For the seven names tested below, the first city's town list is shown instead. Each
     * town is copied into a new CityAddress carrying only name and id, so CityAdapter can display
     * it. For other provinces, the province's own city list is shown. A null list leaves the
     * column untouched.
     */
    private void twoLeveShow(Address.Prievnce prievnce, List<Address.Prievnce.CityAddress> cityAddress, RecyclerView shiquRecycleView) {
        if (cityAddress == null) {
            return;
        }
        if (cityAddress.get(0).getAddressName().equals("北京") || cityAddress.get(0).getAddressName().equals("上海") || cityAddress.get(0).getAddressName().equals("天津")
                || cityAddress.get(0).getAddressName().equals("重庆") || cityAddress.get(0).getAddressName().equals("香港") || cityAddress.get(0).getAddressName().equals("澳门")
                || cityAddress.get(0).getAddressName().equals("台湾")) {
            // Only the first city entry is read; its towns become the selectable rows.
            List<Address.Prievnce.CityAddress.TownAddress> townAddress = cityAddress.get(0).getTownAddress();
            List<Address.Prievnce.CityAddress> data = new ArrayList<>();
            for (Address.Prievnce.CityAddress.TownAddress town : townAddress) {
                Address.Prievnce.CityAddress tc = new Address.Prievnce.CityAddress();
                tc.setAddressName(town.getAddressName());
                tc.setId(town.getId());
                data.add(tc);
            }
            CityAdapter shiquAdapter = new CityAdapter(NewClassifyProductOrCompanyActivity.this, data);
            shiquRecycleView.setLayoutManager(new LinearLayoutManager(NewClassifyProductOrCompanyActivity.this));
            shiquRecycleView.setAdapter(shiquAdapter);
            // Restores the row highlighted on an earlier opening. The index is saved on each click
            // and removed when another province is tapped, so it applies only to the province last
            // used.
            int cityIndex = SPUtil.getInstance().getInt("home_cityIndex", -1);
            if (cityIndex != -1) {
                shiquAdapter.setSelectIndex(cityIndex);
            }
            shiquAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                // Kept per listener instance; each click overwrites it completely before it is
                // copied into addressStr.
                public String tempAddressStr = "";

                @Override
                public void onItemClick(View view, int position) {
                    shiquAdapter.setSelectIndex(position);
                    SPUtil.getInstance().put("home_cityIndex", position);
                    page = 1;
                    String privceStr = prievnce.getAddressName();
                    String cityStr = data.get(position).getAddressName();
                    // The "全部" row filters by province only. Any other row adds a second clause
                    // for the city, with one trailing "市" removed. Example with the flag true,
                    // province P and row "X市": area becomes "PX" and the clause becomes
                    // "address@=P,address@=X,".
                    if (cityStr.equals("全部")) {
                        area = privceStr;
                        tempAddressStr = productOrCompany ? "address@=" + privceStr + "," : "CompanyAddress@=" + privceStr + ",";
                    } else {
                        area = privceStr + (cityStr.endsWith("市") ? cityStr.substring(0, cityStr.length() - 1) : cityStr);
                        tempAddressStr = productOrCompany ? "address@=" + privceStr + ","
                                + "address@=" + (cityStr.endsWith("市") ? cityStr.substring(0, cityStr.length() - 1) : cityStr) + "," : "CompanyAddress@=" + privceStr + ","
                                + "CompanyAddress@=" + (cityStr.endsWith("市") ? cityStr.substring(0, cityStr.length() - 1) : cityStr) + ",";
                    }
                    addressChoseText.setText(area);
                    addressChoseText.setSelected(true);
                    addressStr = tempAddressStr;
                    // Combining with the current categoryStr keeps an earlier category choice
                    // while replacing only the region part of filters.
                    filters = tempAddressStr + categoryStr;
                    // page was set to 1 above, so the response replaces the list instead of
                    // appending to it.
                    getData();
                    if (addressChosecommonPopupWindow != null && addressChosecommonPopupWindow.isShowing()) {
                        addressChosecommonPopupWindow.dismiss();
                    }
                }
            });
        } else {
            // Same selection handling as the branch above, but here the rows are the province's
            // city entries themselves, read from cityAddress on click.
            if (cityAddress != null && cityAddress.size() > 0) {
                CityAdapter shiquAdapter = new CityAdapter(NewClassifyProductOrCompanyActivity.this, cityAddress);
                shiquRecycleView.setLayoutManager(new LinearLayoutManager(NewClassifyProductOrCompanyActivity.this));
                shiquRecycleView.setAdapter(shiquAdapter);

                int cityIndex = SPUtil.getInstance().getInt("home_cityIndex", -1);
                if (cityIndex != -1) {
                    shiquAdapter.setSelectIndex(cityIndex);
                }

                shiquAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    public String tempAddressStr = "";

                    @Override
                    public void onItemClick(View view, int position) {
                        shiquAdapter.setSelectIndex(position);
                        SPUtil.getInstance().put("home_cityIndex", position);
                        page = 1;
                        String privceStr = prievnce.getAddressName();
                        String cityStr = cityAddress.get(position).getAddressName();
                        if (cityStr.equals("全部")) {
                            area = privceStr;
                            tempAddressStr = productOrCompany ? "address@=" + privceStr + "," : "CompanyAddress@=" + privceStr + ",";
                        } else {
                            area = privceStr + (cityStr.endsWith("市") ? cityStr.substring(0, cityStr.length() - 1) : cityStr);
                            tempAddressStr = productOrCompany ? "address@=" + privceStr + ","
                                    + "address@=" + (cityStr.endsWith("市") ? cityStr.substring(0, cityStr.length() - 1) : cityStr) + "," : "CompanyAddress@=" + privceStr + ","
                                    + "CompanyAddress@=" + (cityStr.endsWith("市") ? cityStr.substring(0, cityStr.length() - 1) : cityStr) + ",";
                        }
                        addressChoseText.setText(area);
                        addressChoseText.setSelected(true);
                        addressStr = tempAddressStr;
                        filters = tempAddressStr + categoryStr;
                        getData();
                        if (addressChosecommonPopupWindow != null && addressChosecommonPopupWindow.isShowing()) {
                            addressChosecommonPopupWindow.dismiss();
                        }
                    }
                });
            }
        }
    }

    /**
     * Shows the ad items in a two-column grid with spacing, or hides the ad area when the result
     * is null or empty. getad is its only caller and runs once from onCreate.
     */
    private void showAdData(List<NewHomeBannerBean.ResultBean> result) {
        if (result != null && result.size() > 0) {
            NewClassifyProductOrCompanyAdAdapter newClassifyProductOrCompanyAdAdapter = new NewClassifyProductOrCompanyAdAdapter(this, result);
            adRecycle.addItemDecoration(new SpaceGridItemDecoration(3));
            GridLayoutManager recycleLayoutManager = new GridLayoutManager(this, 2);
            adRecycle.setLayoutManager(recycleLayoutManager);
            adRecycle.setAdapter(newClassifyProductOrCompanyAdAdapter);
            adRecycle.setVisibility(View.VISIBLE);
        } else {
            adRecycle.setVisibility(View.GONE);
        }
    }

    private void getad() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("categoryIteam", categoryIteamId);
        // The position value is chosen by productOrCompany: 24 when true, 23 when false.
        paramsMap.put("position", productOrCompany ? 24 : 23);
        // A null response skips showAdData entirely, leaving the ad area as the layout defines it.
        RemoteRepository.getInstance().getTopPic(paramsMap).subscribe(new DefaultDisposableSubscriber<NewHomeBannerBean>() {
            @Override
            public void success(NewHomeBannerBean newHomeBannerBean) {
                if (newHomeBannerBean != null) {
                    List<NewHomeBannerBean.ResultBean> result = newHomeBannerBean.getResult();
                    showAdData(result);
                }
            }
        });
    }

    /**
     * Loads the category tree and looks for the launch categoryName among first-level names, then
     * among their subcategories. A first-level match sets the category clause from that entry's id
     * and skips its subcategories through continue. A subcategory match uses the subcategory's id.
     * If several names match, the last one visited wins; with no match, categoryStr stays empty.
     * Success and failure both end in getData, so the first page loads either way.
     */
    private void getCategory() {
        HashMap<String, Object> categoryObj = new HashMap<>();
        categoryObj.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        RemoteRepository.getInstance().getAllCategoriesByIteam(categoryObj).subscribe(new DefaultDisposableSubscriber<HomeFindProductBean>() {
            @Override
            public void success(HomeFindProductBean homeFindProductBean) {
                if (homeFindProductBean != null) {
                    // Stored in a field because showCategoryPop and initSecondCategory read this
                    // same list later.
                    categoryResult = homeFindProductBean.getResult();
                    if (categoryResult != null && categoryResult.size() > 0) {
                        for (HomeFindProductBean.ResultBean resultBean : categoryResult) {
                            if (resultBean.getName().equals(categoryName)) {
                                categoryChoseText.setText(categoryName);
                                // Example with the flag true and id 7: categoryStr becomes
                                // "categoryId==7," and the label shows the launch name.
                                categoryStr = productOrCompany ? "categoryId==" + resultBean.getCategoryId() + "," : "IteamClassId==" + resultBean.getCategoryId() + ",";
                                filters = categoryStr;
                                continue;
                            }
                            List<HomeFindProductBean.ResultBean.SubCategoriesBean> subCategories = resultBean.getSubCategories();
                            if (subCategories != null && subCategories.size() > 0) {
                                for (HomeFindProductBean.ResultBean.SubCategoriesBean bean : subCategories) {
                                    if (bean.getName().equals(categoryName)) {
                                        categoryChoseText.setText(categoryName);
                                        categoryStr = productOrCompany ? "categoryId==" + bean.getCategoryId() + "," : "IteamClassId==" + bean.getCategoryId() + ",";
                                        filters = categoryStr;
                                    }
                                }
                            }
                        }
                    }
                }
                // Called even when the response is null, so the screen never waits for a
                // successful category lookup before listing.
                getData();
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                getData();
            }
        });
    }


    /**
     * Back finishes the screen, and the three ranking rows open HotProdutActivity with mode 0, 1
     * or 2 plus the current flag. Each picker row animates its arrow according to its open flag,
     * shows its popup, then flips the flag. Any id not handled by the switch throws
     * IllegalStateException.
     */
    @OnClick({R.id.ad_recycle, R.id.address_chose_line, R.id.category_chose_line, R.id.paixu_chose_line, R.id.bar_back, R.id.hot_paihang_line, R.id.want_paihang_line, R.id.start_product_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.hot_paihang_line:
                HotProdutActivity.start(this, 0, productOrCompany);
                break;
            case R.id.want_paihang_line:
                HotProdutActivity.start(this, 1, productOrCompany);
                break;
            case R.id.start_product_line:
                HotProdutActivity.start(this, 2, productOrCompany);
                break;
            case R.id.address_chose_line:
                if (addressIsOpen) {
                    // Each turn takes 1000 ms. The flag is flipped after the popup call, so it
                    // records which direction the next click should use.
                    objectAnimator = ObjectAnimator.ofFloat(addressChoseArror, "rotation", 180, 360);
                    objectAnimator.setDuration(1000);
                    objectAnimator.start();
                } else {
                    objectAnimator = ObjectAnimator.ofFloat(addressChoseArror, "rotation", 0, 180);
                    objectAnimator.setDuration(1000);
                    objectAnimator.start();
                }
                addressPopShow();
                addressIsOpen = !addressIsOpen;
                break;
            case R.id.category_chose_line:
                if (categoryIsOpen) {
                    objectAnimator = ObjectAnimator.ofFloat(categoryChoseArror, "rotation", 180, 360);
                    objectAnimator.setDuration(1000);
                    objectAnimator.start();
                } else {
                    objectAnimator = ObjectAnimator.ofFloat(categoryChoseArror, "rotation", 0, 180);
                    objectAnimator.setDuration(1000);
                    objectAnimator.start();
                }
                showCategoryPop();
                categoryIsOpen = !categoryIsOpen;
                break;
            case R.id.paixu_chose_line:
                if (paixuIsOpen) {
                    objectAnimator = ObjectAnimator.ofFloat(paixuChoseArror, "rotation", 180, 360);
                    objectAnimator.setDuration(1000);
                    objectAnimator.start();
                } else {
                    objectAnimator = ObjectAnimator.ofFloat(paixuChoseArror, "rotation", 0, 180);
                    objectAnimator.setDuration(1000);
                    objectAnimator.start();
                }
                showPaixuPop();
                paixuIsOpen = !paixuIsOpen;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
        // Runs after every handled click, so popups created by this click get their
        // arrow-resetting dismiss listener.
        popDissListener();
    }

    /**
     * Builds the three-entry sort list, where each entry pairs a display name with the value sent
     * as "Sorts", and creates a new popup on every call. Choosing a row stores its value, resets
     * to page 1 and reloads. The filters string is not touched, so the sort combines with the
     * current region and category clauses.
     */
    private void showPaixuPop() {
        List<KeyValueBean> paixuList = new ArrayList<>();
        KeyValueBean bean1 = new KeyValueBean();
        bean1.setName("访问量");
        bean1.setValue("-updatetime");
        paixuList.add(bean1);
        KeyValueBean bean2 = new KeyValueBean();
        bean2.setName("意向热度");
        bean2.setValue("-Hot");
        paixuList.add(bean2);
        KeyValueBean bean3 = new KeyValueBean();
        bean3.setName("留言量");
        bean3.setValue("-messagecount");
        paixuList.add(bean3);
        // The popup spans the full width and wraps its content height; an outside touch can close
        // it.
        paixuPop = new CommonPopupWindow.Builder(this).setView(R.layout.pop_recycle_wrap_view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        RecyclerView xbRecycleView = (RecyclerView) view.findViewById(R.id.pop_recycle_view);
                        KeyValueAdapter keyValueAdapter = new KeyValueAdapter(NewClassifyProductOrCompanyActivity.this, paixuList);
                        xbRecycleView.setLayoutManager(new LinearLayoutManager(NewClassifyProductOrCompanyActivity.this));
                        xbRecycleView.setAdapter(keyValueAdapter);

                        // While sotrs is empty nothing matches, so no row is highlighted before
                        // the first choice.
                        for (int i = 0; i < paixuList.size(); i++) {
                            if (sotrs.equals(paixuList.get(i).getValue())) {
                                keyValueAdapter.setSelect(i);
                            }
                        }

                        keyValueAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // A leading "-" is part of the stored value and is sent unchanged
                                // as the "Sorts" parameter.
                                sotrs = paixuList.get(position).getValue();
                                page = 1;
                                getData();
                                if (paixuPop != null && paixuPop.isShowing()) {
                                    paixuPop.dismiss();
                                    ObjectAnimator animator = ObjectAnimator.ofFloat(paixuChoseArror, "rotation", 180, 360);
                                    animator.setDuration(1000);
                                    animator.start();
                                }
                            }
                        });
                    }
                }).create();
        // Shown anchored below the sort row.
        if (paixuPop != null && !paixuPop.isShowing()) {
            paixuPop.showAsDropDown(paixuChoseLine);
        }
    }

    /**
     * Reuses the two-column region layout for categories: first-level entries on the left,
     * subcategories on the right through initSecondCategory. On opening, the first-level row whose
     * own name, or one of whose subcategory names, equals categoryName is selected. The matching
     * subcategory index, or -1 for a first-level match, is highlighted. Nothing is shown while
     * categoryResult is null or empty.
     */
    private void showCategoryPop() {
        if (categoryResult != null && categoryResult.size() > 0) {
            categoryPop = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.pop_crm_address_chose)
                    .setOutsideTouchable(true)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {
                            RecyclerView shengquRecycleView = (RecyclerView) view.findViewById(R.id.shengqu_recycle_view);
                            RecyclerView shiquRecycleView = (RecyclerView) view.findViewById(R.id.shiqu_recycle_view);
                            FirstCategoryAdapter firstCategoryAdapter = new FirstCategoryAdapter(NewClassifyProductOrCompanyActivity.this, categoryResult);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NewClassifyProductOrCompanyActivity.this);
                            shengquRecycleView.setLayoutManager(linearLayoutManager);
                            shengquRecycleView.setAdapter(firstCategoryAdapter);

                            // When nothing matches categoryName, no left row is selected and the
                            // right column stays empty until a left row is tapped.
                            for (int i = 0; i < categoryResult.size(); i++) {
                                if (categoryResult.get(i).getName().equals(categoryName)) {
                                    firstCategoryAdapter.setSelect(i);
                                    initSecondCategory(i, shiquRecycleView, -1);
                                } else if (categoryResult.get(i).getSubCategories() != null) {
                                    for (int j = 0; j < categoryResult.get(i).getSubCategories().size(); j++) {
                                        if (categoryResult.get(i).getSubCategories().get(j).getName().equals(categoryName)) {
                                            firstCategoryAdapter.setSelect(i);
                                            initSecondCategory(i, shiquRecycleView, j);
                                        }
                                    }
                                }
                            }


                            firstCategoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // Tapping a first-level row only switches the right column;
                                    // the filter changes only when a subcategory is tapped.
                                    firstCategoryAdapter.setSelect(position);
                                    initSecondCategory(position, shiquRecycleView, -1);
                                }
                            });

                        }
                    }).create();

            if (categoryPop != null && !categoryPop.isShowing()) {
                categoryPop.showAsDropDown(categoryChoseLine);
            }
        }
    }


    /**
     * Shows the subcategories of categoryResult at the given position and highlights index
     * paramsCategoryName, where -1 means none. A null or empty subcategory list leaves the right
     * column as it was. Inside the click listener, position is the listener's own parameter and
     * indexes subCategories, not categoryResult.
     */
    private void initSecondCategory(int position, RecyclerView secondcategoryRecyclerView, int paramsCategoryName) {
        List<HomeFindProductBean.ResultBean.SubCategoriesBean> subCategories = categoryResult.get(position).getSubCategories();
        if (subCategories != null && subCategories.size() > 0) {
            SecondCategoryAdapter secondCategoryAdapter = new SecondCategoryAdapter(this, subCategories);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NewClassifyProductOrCompanyActivity.this);
            secondcategoryRecyclerView.setLayoutManager(linearLayoutManager);
            secondcategoryRecyclerView.setAdapter(secondCategoryAdapter);
            secondCategoryAdapter.setSelect(paramsCategoryName);

            secondCategoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Closing the popup here also rotates the arrow back, because this selection
                    // closes the popup without a header click.
                    if (categoryPop != null && categoryPop.isShowing()) {
                        categoryPop.dismiss();
                        ObjectAnimator animator = ObjectAnimator.ofFloat(categoryChoseArror, "rotation", 180, 360);
                        animator.setDuration(1000);
                        animator.start();
                    }
                    // Storing the chosen name in categoryName makes the next opening of the popup
                    // preselect it. Example with the flag true and subcategory id 5: categoryStr
                    // becomes "categoryId==5," and filters becomes addressStr followed by that
                    // clause.
                    categoryName = subCategories.get(position).getName();
                    categoryChoseText.setText(categoryName);
                    categoryStr = productOrCompany ? "categoryId==" + subCategories.get(position).getCategoryId() + "," : "IteamClassId==" + subCategories.get(position).getCategoryId() + ",";
                    filters = addressStr + categoryStr;
                    page = 1;
                    getData();
                }
            });

        }
    }

    /**
     * Builds the query from shared state and fetches one page. Example: page 2, filters
     * "address@=P,categoryId==5," and sotrs "-Hot" send categoryIteam, page 2, pageSize 15,
     * filters "address@=P,categoryId==5" and Sorts "-Hot".
     */
    private void getData() {
        // Any open region popup is closed before the request, whichever control triggered it.
        if (addressChosecommonPopupWindow != null && addressChosecommonPopupWindow.isShowing()) {
            addressChosecommonPopupWindow.dismiss();
        }

        paramsMap.clear();
        paramsMap.put("categoryIteam", categoryIteamId);//商城分类顶级ID
        paramsMap.put("page", page);
        paramsMap.put("pageSize", 15);
        // substring removes only the last character, which is the comma every clause ends with. An
        // empty filters string sends no "filters" key at all.
        if (!TextUtils.isEmpty(filters)) {
            paramsMap.put("filters", filters.substring(0, filters.length() - 1));
        }
        if (!TextUtils.isEmpty(sotrs)) {
            paramsMap.put("Sorts", "" + sotrs);
        }
        // The two branches differ in endpoint, in the extra type parameter set to 0, in the
        // response type and in the display method; their refresh-ending code is the same.
        if (productOrCompany) {//企业
            paramsMap.put("companyType", 0);
            // The second constructor argument is true only for page 1 and false for load-more
            // pages.
            RemoteRepository.getInstance().getCompanyList(paramsMap).subscribe(new DefaultDisposableSubscriber<CompanyListBean>(this, page == 1 ? true : false) {
                @Override
                public void success(CompanyListBean companyListBean) {
                    if (companyListBean != null) {
                        List<CompanyListBean.ResultBean> result = companyListBean.getResult();
                        showCompany(result);
                        // A null response skips both the display and this refresh-ending step.
                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                        }
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                            isRefresh = false;
                        }
                    }
                }

                @Override
                public void failure(String msg) {
                    super.failure(msg);
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore();
                        isLoadMore = false;
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                        isRefresh = false;
                    }
                }
            });
        } else {//商品
            // Same flow as the company branch, but the results go to showProduct and productList.
            paramsMap.put("productType", 0);
            RemoteRepository.getInstance().getProductsByIteam(paramsMap).subscribe(new DefaultDisposableSubscriber<HotProductsBean>(this, page == 1 ? true : false) {
                @Override
                public void success(HotProductsBean hotProductsBean) {
                    if (hotProductsBean != null) {
                        List<HotProductsBean.ResultBean> result = hotProductsBean.getResult();
                        showProduct(result);
                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                        }
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                            isRefresh = false;
                        }
                    }
                }

                @Override
                public void failure(String msg) {
                    super.failure(msg);
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore();
                        isLoadMore = false;
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                        isRefresh = false;
                    }
                }
            });
        }
    }

    /**
     * For a non-empty result, page 1 replaces productList and later pages append to it. The
     * adapter and layout manager are created on the first non-empty result and only notified
     * afterwards. For an empty or null result, page 1 shows the no-data view, while later pages
     * only show a no-more-data toast and leave the current list visible.
     */
    private void showProduct(List<HotProductsBean.ResultBean> result) {
        if (result != null && result.size() > 0) {
            noDataView.setVisibility(View.GONE);
            contentRecycle.setVisibility(View.VISIBLE);

            if (page == 1) {
                productList.clear();
                productList.addAll(result);
            } else {
                productList.addAll(result);
            }
            if (productList != null && productList.size() > 0) {
                if (findProductListAdapter == null) {
                    findProductListAdapter = new FindProductListAdapter(this, productList);
                    contentRecycle.setLayoutManager(new LinearLayoutManager(NewClassifyProductOrCompanyActivity.this));
                    contentRecycle.setAdapter(findProductListAdapter);
                } else {
                    findProductListAdapter.notifyDataSetChanged();
                }
            }
        } else {
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                contentRecycle.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /**
     * Uses the same page handling as showProduct, applied to companyList. The item click listener
     * is set again on each non-empty result; it reads companyList at click time and opens
     * ActivityCompanyBlog with the company id and its catalog id.
     */
    private void showCompany(List<CompanyListBean.ResultBean> result) {
        if (result != null && result.size() > 0) {
            noDataView.setVisibility(View.GONE);
            contentRecycle.setVisibility(View.VISIBLE);

            if (page == 1) {
                companyList.clear();
                companyList.addAll(result);
            } else {
                companyList.addAll(result);
            }
            if (companyList != null && companyList.size() > 0) {
                if (findCompanyListAdapter == null) {
                    // The third argument is passed as true for this screen.
                    findCompanyListAdapter = new FindCompanyListAdapter(this, companyList, true);
                    contentRecycle.setLayoutManager(new LinearLayoutManager(NewClassifyProductOrCompanyActivity.this));
                    contentRecycle.setAdapter(findCompanyListAdapter);
                } else {
                    findCompanyListAdapter.notifyDataSetChanged();
                }
                findCompanyListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        ActivityCompanyBlog.start(NewClassifyProductOrCompanyActivity.this,companyList.get(position).getId(),companyList.get(position).getCategoryIteam());
                    }
                });
            }

        } else {
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                contentRecycle.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /**
     * Attaches a dismiss listener to each popup that exists. Whenever a popup closes, including
     * through an outside touch, its arrow turns from 180 to 360 over 1000 ms. The sort and
     * category popups are new objects on every click, which is why onViewClicked calls this after
     * each show.
     */
    private void popDissListener() {
        if (addressChosecommonPopupWindow != null) {
            addressChosecommonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(addressChoseArror, "rotation", 180, 360);
                    animator.setDuration(1000);
                    animator.start();
                }
            });
        }
        if (categoryPop != null) {
            categoryPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(categoryChoseArror, "rotation", 180, 360);
                    animator.setDuration(1000);
                    animator.start();
                }
            });
        }
        if (paixuPop != null) {
            paixuPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(paixuChoseArror, "rotation", 180, 360);
                    animator.setDuration(1000);
                    animator.start();
                }
            });
        }
    }

    /**
     * Parses the region list from XML on each call and prepends a "全国" entry with no cities, so
     * province index 0 is always that entry. A new popup is built only when none exists or the
     * current one is not showing, and it is shown below the region row. Selection is restored from
     * "home_privnceIndex" and "home_cityIndex". Choosing "全国" applies a nationwide clause at once,
     * while other provinces fill the city column through twoLeveShow.
     */
    private void addressPopShow() {
        List<Address.Prievnce> addresses = XmlUtil.pullXml(NewClassifyProductOrCompanyActivity.this);
        Address.Prievnce all = new Address.Prievnce();
        all.setAddressName("全国");
        all.setCityAddress(null);
        addresses.add(0, all);
        if (addressChosecommonPopupWindow == null || !addressChosecommonPopupWindow.isShowing()) {
            addressChosecommonPopupWindow = new CommonPopupWindow.Builder(NewClassifyProductOrCompanyActivity.this)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOutsideTouchable(true)
                    .setView(R.layout.pop_crm_address_chose)
                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {
                            RecyclerView shengquRecycleView = (RecyclerView) view.findViewById(R.id.shengqu_recycle_view);
                            RecyclerView shiquRecycleView = (RecyclerView) view.findViewById(R.id.shiqu_recycle_view);
                            LogUtil.e("address====", String.valueOf(addresses));
                            if (addresses != null && addresses.size() > 0) { //判空处理
                                PrivnceAdapter shengquAdapter = new PrivnceAdapter(NewClassifyProductOrCompanyActivity.this, addresses);
                                shengquRecycleView.setLayoutManager(new LinearLayoutManager(NewClassifyProductOrCompanyActivity.this));
                                shengquRecycleView.setAdapter(shengquAdapter);

                                // With a saved province index, that row is highlighted, scrolled
                                // into view and its cities listed. The index is a position in this
                                // freshly built list, which keeps the same order from one call to
                                // the next only while the XML does.
                                int privnceIndex = SPUtil.getInstance().getInt("home_privnceIndex", -1);
                                if (privnceIndex != -1) {
                                    shengquAdapter.setSelectIndex(privnceIndex);
                                    shengquRecycleView.scrollToPosition(privnceIndex);
                                    Address.Prievnce prievnce = addresses.get(privnceIndex);
                                    twoLeveShow(prievnce, prievnce.getCityAddress(), shiquRecycleView);
                                } else {
                                    // Without a saved index, the first entry is inspected, and its
                                    // first city's towns are listed only when it carries a city
                                    // list. The rows are built with the same town-to-row copy used
                                    // in twoLeveShow.
                                    Address.Prievnce prievnce = addresses.get(0);
                                    if (prievnce != null) {
                                        List<Address.Prievnce.CityAddress> cityAddress = prievnce.getCityAddress();
                                        if (cityAddress != null) {
                                            List<Address.Prievnce.CityAddress.TownAddress> townAddress = cityAddress.get(0).getTownAddress();
                                            List<Address.Prievnce.CityAddress> data = new ArrayList<>();
                                            for (Address.Prievnce.CityAddress.TownAddress town : townAddress) {
                                                Address.Prievnce.CityAddress tc = new Address.Prievnce.CityAddress();
                                                tc.setAddressName(town.getAddressName());
                                                tc.setId(town.getId());
                                                data.add(tc);
                                            }
                                            CityAdapter shiquAdapter = new CityAdapter(NewClassifyProductOrCompanyActivity.this, data);
                                            shiquRecycleView.setLayoutManager(new LinearLayoutManager(NewClassifyProductOrCompanyActivity.this));
                                            shiquRecycleView.setAdapter(shiquAdapter);
                                            int cityIndex = SPUtil.getInstance().getInt("home_cityIndex", -1);
                                            if (cityIndex != -1) {
                                                shiquAdapter.setSelectIndex(cityIndex);
                                            }
                                            shiquAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                                public String tempAddressStr = "";

                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    // Clicks here always record province index 0,
                                                    // because this column was filled from
                                                    // addresses.get(0).
                                                    shengquAdapter.setSelectIndex(0);
                                                    shiquAdapter.setSelectIndex(position);
                                                    SPUtil.getInstance().put("home_privnceIndex", 0);
                                                    SPUtil.getInstance().put("home_cityIndex", position);
                                                    String privceStr = prievnce.getAddressName();
                                                    String cityStr = data.get(position).getAddressName();
                                                    if (cityStr.equals("全部")) {
                                                        area = privceStr;
                                                        tempAddressStr = productOrCompany ? "address@=" + privceStr + "," : "CompanyAddress@=" + privceStr + ",";
                                                    } else {
                                                        area = privceStr + (cityStr.endsWith("市") ? cityStr.substring(0, cityStr.length() - 1) : cityStr);
                                                        tempAddressStr = productOrCompany ? "address@=" + privceStr + ","
                                                                + "address@=" + (cityStr.endsWith("市") ? cityStr.substring(0, cityStr.length() - 1) : cityStr) + "," : "CompanyAddress@=" + privceStr + ","
                                                                + "CompanyAddress@=" + (cityStr.endsWith("市") ? cityStr.substring(0, cityStr.length() - 1) : cityStr) + ",";
                                                    }
                                                    addressChoseText.setText(area);
                                                    addressChoseText.setSelected(true);
                                                    page = 1;
                                                    addressStr = tempAddressStr;
                                                    filters = tempAddressStr + categoryStr;
                                                    getData();
                                                    if (addressChosecommonPopupWindow != null && addressChosecommonPopupWindow.isShowing()) {
                                                        addressChosecommonPopupWindow.dismiss();
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }

                                shengquAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                    public String tempAddressStr = "";

                                    @Override
                                    public void onItemClick(View view, int position) {
                                        shengquAdapter.setSelectIndex(position);
                                        // A new province makes the old city index meaningless, so
                                        // it is removed before the province index is saved.
                                        SPUtil.getInstance().remove("home_cityIndex");
                                        SPUtil.getInstance().put("home_privnceIndex", position);
                                        Address.Prievnce prievnce = addresses.get(position);
                                        if (prievnce != null) {
                                            // "全国" clears the city column by giving CityAdapter a
                                            // null list and filters on the literal name, e.g.
                                            // "CompanyAddress@=全国," when the flag is false.
                                            if (prievnce.getAddressName().equals("全国")) {
                                                CityAdapter shiquAdapter = new CityAdapter(NewClassifyProductOrCompanyActivity.this, null);
                                                shiquRecycleView.setLayoutManager(new LinearLayoutManager(NewClassifyProductOrCompanyActivity.this));
                                                shiquRecycleView.setAdapter(shiquAdapter);

                                                area = prievnce.getAddressName();
                                                addressChoseText.setText(area);
                                                addressChoseText.setSelected(true);

                                                tempAddressStr = productOrCompany ? "address@=" + area + "," : "CompanyAddress@=" + area + ",";

                                                addressStr = tempAddressStr;
                                                filters = tempAddressStr + categoryStr;
                                                page = 1;
                                                getData();
                                                if (addressChosecommonPopupWindow != null && addressChosecommonPopupWindow.isShowing()) {
                                                    addressChosecommonPopupWindow.dismiss();
                                                }
                                            } else {
                                                List<Address.Prievnce.CityAddress> cityAddress = prievnce.getCityAddress();
                                                twoLeveShow(prievnce, cityAddress, shiquRecycleView);
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    })
                    .create();
        }
        if (addressChosecommonPopupWindow != null && !addressChosecommonPopupWindow.isShowing()) {
            addressChosecommonPopupWindow.showAsDropDown(addressChoseLine);
        }
    }

    /**
     * Launch helper; productOrCompany and categoryName become the extras that onCreate reads. A
     * null categoryName matches no category, because equals with a null argument returns false.
     */
    public static void start(Context context, boolean productOrCompany, String categoryName) {
        Intent starter = new Intent(context, NewClassifyProductOrCompanyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("productOrCompany", productOrCompany);
        bundle.putString("categoryName", categoryName);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    /**
     * Pull-to-refresh waits 1000 ms on the layout's handler before setting isRefresh and reloading
     * page 1. Load-more sets isLoadMore and requests the next page at once. getData's callbacks
     * end the matching animation.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        page = 1;
                        getData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The page is advanced before the request, so showProduct and showCompany see page
                // > 1 and append.
                page++;
                getData();
            }
        });
        // A ClassicsHeader is installed as the pull-down header, with its height set to 110.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110);
    }
}

package com.taldavia.myapplication5888;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.ProductListDetailBean;
import com.taldavia.myapplication5888.bean.memberCategoriesBean;
import com.taldavia.myapplication5888.adapter.NewHomeClassifyAdapter;
import com.taldavia.myapplication5888.bean.HotProductsBean;
import com.taldavia.myapplication5888.bean.ProductDetailListBean;
import com.taldavia.myapplication5888.bean.NewHomeTabBean;
import com.taldavia.myapplication5888.view.activity.NewClassifyProductOrCompanyActivity;
import com.taldavia.myapplication5888.view.activity.NewCompanyProductListActivity;
import com.taldavia.myapplication5888.view.activity.VipWebActivity;
import com.taldavia.myapplication5888.view.fragment.ProductDetailListFragment;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;
import com.taldavia.myapplication5888.adapter.MenurevisonAdpter;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;
import org.robolectric.android.controller.ActivityController;
import com.taldavia.myapplication5888.danli.SingletonBean;
import com.taldavia.myapplication5888.imageload.ImageViewInfo;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.taldavia.myapplication5888.view.fragment.home.AllCategoryIteamPopu;
import com.taldavia.myapplication5888.view.activity.MainActivity;
import com.taldavia.myapplication5888.view.fragment.MineFragment;
import com.taldavia.myapplication5888.view.activity.HotProdutActivity;
import com.taldavia.myapplication5888.view.fragment.home.WebtitleColorActivity;
import com.taldavia.myapplication5888.view.fragment.home.XieyiWebNullpictureActivity;
import com.taldavia.myapplication5888.view.activity.SearchResultActivity;
import com.taldavia.myapplication5888.view.fragment.SearchResultFragment;
import com.taldavia.myapplication5888.view.fragment.NewFindProductFragment;
import com.taldavia.myapplication5888.view.fragment.findpinpai.BrandDetailActivity;
import com.taldavia.myapplication5888.view.fragment.findpinpai.FindBrandFragment;
import android.view.inputmethod.EditorInfo;
import org.robolectric.shadows.ShadowToast;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.fragment.NewHomeClassifyRevisionFragment;
import com.taldavia.myapplication5888.view.fragment.NewHomeClassifyFragmentRevision_2;
import com.taldavia.myapplication5888.view.fragment.NewHomeClassifyRevisionAreaFragment;
import com.taldavia.myapplication5888.view.fragment.NewRevisionMainFragment;
import java.io.InputStream;
import java.net.URL;
import com.taldavia.myapplication5888.kotlin.view.ProvinceActivity;
import com.taldavia.myapplication5888.pointmodle.PhonePoint;
import com.taldavia.myapplication5888.pointmodle.ScannCode;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;
import com.xuexiang.xui.widget.imageview.preview.ui.PreviewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home and product screens: home tab, product lists and detail, search, brands and the product
 * detail's contact block (pointmodle), against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeProductTest {

    @BeforeClass
    public static void startBackend() {
        Backend.shared();
    }

    /** Sends the request as the screens do and runs the main looper until the answer is in. */
    private static <T> T fetch(Observable<T> request) throws InterruptedException {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<String> failure = new AtomicReference<>();
        request.subscribeWith(new DefaultDisposableSubscriber<T>() {
            @Override
            public void success(T t) {
                value.set(t);
            }

            @Override
            public void failure(String msg) {
                failure.set(String.valueOf(msg));
            }

        });
        long end = System.currentTimeMillis() + 15000;
        while (value.get() == null && failure.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals(null, failure.get());
        assertNotNull("no answer from the stand-in backend", value.get());
        return value.get();
    }

    /** Signs a new member up with the SMS code the stand-in sent, and logs in (the app keeps the token). */
    private static void signUpAndLogIn(String phone) throws Exception {
        HashMap<String, String> codeParams = new HashMap<>();
        codeParams.put("Phone", phone);
        fetch(RemoteRepository.getInstance().getVercationCode(codeParams));
        String inbox;
        try (InputStream in = new URL(Backend.shared() + "stub/sms/last?Phone=" + phone).openStream()) {
            inbox = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        String code = inbox.replaceAll(".*\"result\":\"(\\d+)\".*", "$1");
        HashMap<String, String> params = new HashMap<>();
        params.put("Phone", phone);
        params.put("SmsCheck", code);
        params.put("Password", "secret");
        UserInfoUtil.getInstance().saveUserInfo(fetch(RemoteRepository.getInstance().registe(params)));
        HashMap<String, String> login = new HashMap<>();
        login.put("grant_type", "password");
        login.put("username", phone);
        login.put("password", "secret");
        UserInfoUtil.getInstance().saveUserToken(fetch(RemoteRepository.getInstance().postLogIn(login)));
    }

    /** The first view of the given id under root, depth first, or null. */
    private static View find(View root, int id) {
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text shown under root, depth first. */
    private static String texts(View root) {
        StringBuilder all = new StringBuilder();
        if (root.getVisibility() == View.GONE) {
            return "";
        }
        if (root instanceof TextView && root.getVisibility() == View.VISIBLE) {
            all.append(((TextView) root).getText()).append('|');
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.append(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** The home tab's first page (推荐), tapped, once its rows came back, laid out. */
    private static NewHomeClassifyRevisionFragment recommendPage(NewRevisionMainFragment home) {
        AppStart.waitFor(() -> !home.fragmentList.isEmpty());
        NewHomeClassifyRevisionFragment recommend = (NewHomeClassifyRevisionFragment) home.fragmentList.get(0);
        // The home opens on the page last picked (a global the tabs keep); the user taps 推荐.
        ((View) home.tabIndictor.getTitleView(0).getParent()).performClick();
        AppStart.waitFor(() -> recommend.dataList.size() >= 3);
        AppStart.layOut(recommend.getView());
        return recommend;
    }

    /** A finger drags the list up past its end and lets go (load more). */
    static void pullUp(View refreshLayout) {
        drag(refreshLayout, 1200, 500);
    }

    /** A finger drags the list down from its top and lets go (refresh). */
    static void pullDown(View refreshLayout) {
        drag(refreshLayout, 500, 1200);
    }

    /** A finger drags across the view from y `from` to y `to`, in steps of 100 px, and lets go. */
    private static void drag(View refreshLayout, int from, int to) {
        long t = android.os.SystemClock.uptimeMillis();
        int step = from < to ? 100 : -100;
        refreshLayout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 500, from, 0));
        for (int y = from + step; y != to + step; y += step) {
            refreshLayout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        refreshLayout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 500, to, 0));
    }

    @After
    public void windowsClosed() {
        AppStart.closeWindows();
    }

    /**
     * Home tab: the recommend page shows the item's top company and its products, a pull
     * up pages in the item's companies, the area tab (its title bold once tapped, 推荐's no longer)
     * shows the companies of the caller's province only, and a category tab shows that category's
     * products.
     */
    @Test
    public void homeTabShowsItsPagesAndPagesInCompanies() {
        MainActivity main = AppStart.main();
        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        NewHomeClassifyRevisionFragment recommend = recommendPage(home);
        String shown = texts(recommend.recycleView);
        assertTrue(shown, shown.contains("河南食品有限公司|30人浏览"));
        assertTrue(shown, shown.contains("近期爆品|新品食品3号|热销食品3号|精选食品3号"));

        pullUp(recommend.refreshLayout);
        AppStart.waitFor(() -> recommend.page == 2);
        AppStart.layOut(recommend.getView());
        shown = texts(recommend.recycleView);
        assertTrue(shown, shown.contains("|河南食品有限公司|认证 1 年"));
        assertTrue(shown, shown.contains("|北京食品有限公司|认证 1 年"));

        assertEquals("北京", home.titles[1]);
        ((View) home.tabIndictor.getTitleView(1).getParent()).performClick();
        AppStart.idle();
        assertEquals(Typeface.BOLD, home.tabIndictor.getTitleView(1).getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, home.tabIndictor.getTitleView(0).getTypeface().getStyle());
        NewHomeClassifyRevisionAreaFragment area = (NewHomeClassifyRevisionAreaFragment) home.fragmentList.get(1);
        AppStart.waitFor(() -> !area.dataList.isEmpty() && area.relaMarqueeView.getVisibility() == View.VISIBLE);
        AppStart.layOut(area.getView());
        shown = texts(area.getView());
        assertTrue(shown, shown.contains("|北京食品有限公司|认证 1 年"));
        assertFalse(shown, shown.contains("山东食品有限公司"));
        // the notice bar rolls the item's newest companies
        assertTrue(shown, shown.contains("食品有限公司入驻平台|"));
        ((View) home.tabIndictor.getTitleView(3).getParent()).performClick();
        AppStart.idle();
        NewHomeClassifyFragmentRevision_2 category = (NewHomeClassifyFragmentRevision_2) home.fragmentList.get(3);
        AppStart.waitFor(() -> category.homeclassificationPopu != null);
        AppStart.layOut(category.getView());
        shown = texts(category.getView());
        assertEquals("休闲食品", home.titles[3]);
        assertTrue(shown, shown.startsWith("食品精选|食品热销|食品新品|"));
        assertTrue(shown, shown.contains("|近期爆品|新品食品1号|热销食品1号|精选食品1号|"));
    }

    /**
     * Product detail: a product of the home tab opens its detail, which shows it; the
     * favourite button makes it the member's favourite at the stand-in, and share opens the sheet.
     */
    @Test
    public void productDetailOpensFromTheHomeTabAndKeepsTheFavourite() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        NewHomeClassifyRevisionFragment recommend = recommendPage(home);
        find(recommend.recycleView, R.id.re_1).performClick();
        ActivityProductDetail detail = AppStart.open(main, ActivityProductDetail.class);
        AppStart.waitFor(() -> detail.result != null);
        AppStart.layOut(detail.getWindow().getDecorView());
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("|新品食品3号||河南食品有限公司|"));
        assertTrue(shown, shown.contains("|热销食品3号|12人浏览|"));
        assertFalse(productDetail(detail.infoId).getInfo().isIsFavorite());

        detail.findViewById(R.id.lin_shoucang).performClick();
        AppStart.idle();
        AppStart.waitFor(() -> shadowOf(detail.shareundetail.getDrawable()).getCreatedFromResId() == R.mipmap.sharedetail);
        assertTrue(productDetail(detail.infoId).getInfo().isIsFavorite());
        detail.findViewById(R.id.lin_shoucang).performClick();
        AppStart.idle();
        AppStart.waitFor(() -> shadowOf(detail.shareundetail.getDrawable()).getCreatedFromResId() == R.mipmap.shareundetail);
        assertFalse(productDetail(detail.infoId).getInfo().isIsFavorite());
        detail.findViewById(R.id.lin_share).performClick();
        // the looper runs what the tap posted (ButterKnife takes the next tap only after it)
        AppStart.idle();
        assertTrue(detail.sharePopupView.isShow());
    }

    /**
     * Search: a keyword typed in the home tab's search box opens the results on the
     * products tab with the matching products; the companies tab, with no company matching,
     * recommends the item's companies; an empty keyword opens nothing. The products' 热度↑ and 热度↓
     * give opposite orders.
     */
    @Test
    public void searchFromTheHomeTabShowsMatchingProducts() {
        MainActivity main = AppStart.main();
        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        home.edit_search_et.setText("  ");
        home.edit_search_et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索关键字！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        home.edit_search_et.setText("热销食品");
        home.edit_search_et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity result = AppStart.open(main, SearchResultActivity.class);
        SearchResultFragment products = (SearchResultFragment) result.fragmentList.get(3);
        SearchResultFragment companies = (SearchResultFragment) result.fragmentList.get(4);
        AppStart.waitFor(() -> !products.productList.isEmpty() && !companies.companyList_tuijian.isEmpty());
        AppStart.layOut(products.getView());
        String shown = texts(products.getView());
        assertTrue(shown, shown.contains("|热销食品3号|12人浏览|热销食品2号|11人浏览|热销食品1号|10人浏览|"));
        assertEquals(3, products.productList.size());
        // the products' 排序 sub tab: 热度↑ (the popup's third row) lists the least viewed first, 热度↓ the most viewed
        for (String order : new String[]{"|热度↑|热销食品1号|10人浏览|热销食品2号|11人浏览|热销食品3号|12人浏览|",
                "|热度↓|热销食品3号|12人浏览|热销食品2号|11人浏览|热销食品1号|10人浏览|"}) {
            AppStart.sortResults(products, order.startsWith("|热度↑") ? 2 : 3);
            AppStart.waitFor(() -> products.productList.size() == 3);
            AppStart.layOut(products.getView());
            shown = texts(products.getView());
            assertTrue(shown, shown.contains(order));
        }
        assertTrue(companies.companyList.isEmpty());
        AppStart.layOut(companies.getView());
        shown = texts(companies.getView());
        assertTrue(shown, shown.contains("|河南食品有限公司|30人浏览||山东食品有限公司|20人浏览||北京食品有限公司|10人浏览|"));
    }

    /**
     * Find product and brands tabs: the find product tab lists the item's categories; the
     * brands tab lists the item's brand and companies, and the brand opens its detail.
     */
    @Test
    public void findProductAndBrandTabsListTheItemAndOpenABrand() {
        MainActivity main = AppStart.main();
        main.findViewById(R.id.main_tab_find_product).performClick();
        AppStart.idle();
        NewFindProductFragment findProduct = (NewFindProductFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_1");
        AppStart.waitFor(() -> findProduct.newFindProductAdpter != null);
        AppStart.layOut(findProduct.getView());
        String shown = texts(findProduct.getView());
        assertTrue(shown, shown.contains("|休闲食品|||食品资讯|||食品企业|"));
        // 找企业 tapped: its word and the bar under it show it chosen, no longer 找产品's
        assertTrue(AppStart.picked(findProduct.findProductText));
        findProduct.findCompanyLine.performClick();
        assertTrue(AppStart.picked(findProduct.findCompanyText) && !AppStart.picked(findProduct.findProductText));
        assertEquals(View.INVISIBLE, findProduct.productIndictor.getVisibility());
        assertEquals(View.VISIBLE, findProduct.companyIndictor.getVisibility());
        assertEquals(main.getColor(R.color.main_tab_selected), ((ColorDrawable) findProduct.companyIndictor.getBackground()).getColor());

        main.findViewById(R.id.main_tab_find_brand).performClick();
        AppStart.idle();
        FindBrandFragment brands = (FindBrandFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_2");
        AppStart.waitFor(() -> !brands.resultBeanList.isEmpty() && brands.myRecycleViewFenlei.getAdapter() != null);
        AppStart.layOut(brands.getView());
        shown = texts(brands.getView());
        assertTrue(shown, shown.contains("|河南食品有限公司|河南食品有限公司品质保证|认证 1 年    产品数量: 3      30人浏览||产品系列1||产品系列2|"));
        assertTrue(shown, shown.contains("|食品名牌|"));
        // the company's banner is as wide as the screen less its 8dp margins
        ScreenTools screen = ScreenTools.instance(main);
        assertEquals(screen.getScreenWidth() - screen.dip2px(16), find(brands.myRecycleView.getChildAt(0), R.id.RadiusImageView).getWidth());
        find(brands.myRecycleViewFenlei.getChildAt(0), R.id.root_ll).performClick();
        BrandDetailActivity brand = AppStart.open(main, BrandDetailActivity.class);
        AppStart.idle();
        AppStart.waitFor(() -> {
            AppStart.layOut(brand.getWindow().getDecorView());
            return texts(brand.getWindow().getDecorView()).contains("|食品名牌|") && !brand.resultBeanList.isEmpty();
        });
        shown = texts(brand.getWindow().getDecorView());
        assertTrue(shown, shown.contains("|食品名牌|"));
        assertTrue(shown, shown.contains("|河南食品有限公司|河南食品有限公司品质保证|"));
        assertTrue(shown, shown.contains("|北京食品有限公司|北京食品有限公司品质保证|"));
    }

    /** Hot products: opened by its own opener, it lists the item's products, most viewed first. */
    @Test
    public void hotProductsListTheItemsMostViewedFirst() {
        MainActivity main = AppStart.main();
        HotProdutActivity.start(main, 0, false);
        HotProdutActivity hot = AppStart.open(main, HotProdutActivity.class);
        AppStart.idle();
        AppStart.waitFor(() -> !hot.productList.isEmpty());
        AppStart.layOut(hot.getWindow().getDecorView());
        String shown = texts(hot.getWindow().getDecorView());
        java.util.regex.Matcher visits = java.util.regex.Pattern.compile("访问量:(\\d+)").matcher(shown);
        List<Integer> counts = new ArrayList<>();
        while (visits.find()) {
            counts.add(Integer.parseInt(visits.group(1)));
        }
        assertEquals(9, hot.productList.size());
        assertTrue(shown, counts.size() >= 3);
        List<Integer> mostFirst = new ArrayList<>(counts);
        mostFirst.sort(java.util.Collections.reverseOrder());
        assertEquals(mostFirst, counts);
        assertTrue(shown, shown.startsWith("搜索|新品食品3号|企业|河南食品有限公司|访问量:"));
    }

    /** Home web pages: the mine tab's feature page opens titled, on its address; a coloured web page takes its colour. */
    @Test
    public void webPagesOpenOnTheirAddress() {
        MainActivity main = AppStart.main();
        main.findViewById(R.id.main_tab_mine).performClick();
        AppStart.idle();
        main.findViewById(R.id.function_rela).performClick();
        XieyiWebNullpictureActivity page = AppStart.open(main, XieyiWebNullpictureActivity.class);
        AppStart.layOut(page.getWindow().getDecorView());
        assertEquals("功能介绍", page.barWebTitle.getText().toString());
        assertEquals("http://app.company.example/common/gnjs.html", shadowOf(page.webView).getLastLoadedUrl());
        WebtitleColorActivity.start(main, AppStart.baseUrl() + "stub/page", "#2F7BEF");
        WebtitleColorActivity colored = AppStart.open(main, WebtitleColorActivity.class);
        assertEquals(AppStart.baseUrl() + "stub/page", shadowOf(colored.webView).getLastLoadedUrl());
        assertEquals(0xff2f7bef, colored.getWindow().getStatusBarColor());
    }

    /**
     * Classify: the mine tab's industry editor lists the member's industries with their
     * categories; picking a category saves that industry first and brings the home tab back on
     * that category's page, which shows its products.
     */
    @Test
    public void pickingACategoryShowsItsPageWithProducts() throws Exception {
        signUpAndLogIn("13900000501");
        MainActivity main = AppStart.main();
        main.findViewById(R.id.main_tab_mine).performClick();
        AppStart.idle();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_4");
        mine.getView().findViewById(R.id.rank_line).performClick();
        AppStart.idle();
        AppStart.waitFor(() -> mine.allCategoryIteamPopu != null && mine.allCategoryIteamPopu.isShow());
        AllCategoryIteamPopu popup = mine.allCategoryIteamPopu;
        AppStart.layOut(popup);
        assertTrue(texts(popup), texts(popup).contains("|食品|休闲食品|"));

        memberCategoriesBean.ResultBean second = fetch(RemoteRepository.getInstance().getMemberCategories()).getResult().get(1);
        View row = popup.my_recycle_view_my.findViewHolderForAdapterPosition(1).itemView;
        find(row, R.id.tv_child_name).performClick();
        AppStart.idle();
        AppStart.waitFor(() -> main.currentTab == MainActivity.TAB_HOME);

        assertEquals(second.getCategoryIteam(), fetch(RemoteRepository.getInstance().getMemberCategories()).getResult().get(0).getCategoryIteam());
        assertEquals(MainActivity.TAB_HOME, main.currentTab);
        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        AppStart.waitFor(() -> home.fragmentList.size() > 3);
        int picked = second.getMemberCategoryDtos().get(0).getCategoryId();
        assertEquals(picked, home.finalListData.get(home.viewPager.getCurrentItem()).getCategoryId());
        NewHomeClassifyFragmentRevision_2 page = (NewHomeClassifyFragmentRevision_2) home.fragmentList.get(home.viewPager.getCurrentItem());
        AppStart.waitFor(() -> page.dataList.size() >= 3);
        AppStart.layOut(page.getView());
        String shown = texts(page.getView());
        assertTrue(shown, shown.contains("|近期爆品|新品食品1号|热销食品1号|精选食品1号|"));

        // An industry taken out in the editor and put back whole from the recommended list is
        // picked by its category again.
        main.findViewById(R.id.main_tab_mine).performClick();
        mine.getView().findViewById(R.id.rank_line).performClick();
        AppStart.waitFor(popup::isShow);
        int back = popup.currentList.get(1).getId();
        popup.edit_button.performClick();
        AppStart.layOut(popup);
        find(popup.my_recycle_view_my.findViewHolderForAdapterPosition(1).itemView, R.id.rela_add).performClick();
        AppStart.layOut(popup);
        int at = 0;
        while (popup.Date_clear_tuijian.get(at).getId() != back) {
            at++;
        }
        find(popup.my_recycle_view_tuijian.findViewHolderForAdapterPosition(at).itemView, R.id.rela_add).performClick();
        popup.edit_button.performClick();
        AppStart.waitFor(() -> {
            List<memberCategoriesBean.ResultBean> saved = AppStart.fetch(RemoteRepository.getInstance().getMemberCategories()).getResult();
            return saved.get(saved.size() - 1).getCategoryIteam() == back;
        });
        AppStart.layOut(popup);
        find(popup.my_recycle_view_my.findViewHolderForAdapterPosition(popup.currentList.size() - 1).itemView, R.id.tv_child_name).performClick();
        AppStart.waitFor(() -> main.currentTab == MainActivity.TAB_HOME);
        assertEquals(back, fetch(RemoteRepository.getInstance().getMemberCategories()).getResult().get(0).getCategoryIteam());
    }

    /** The product detail as ActivityProductDetail asks for it (api/v0.2/Products/Get). */
    private static ProductListDetailBean.ResultBean productDetail(int productId) throws InterruptedException {
        HashMap<String, Object> map = new HashMap<>();
        map.put("categoryIteam", 1);
        map.put("id", productId);
        return fetch(RemoteRepository.getInstance().getProductListDetailBean(map)).getResult();
    }

    /** Scan code and image preview: the staff row dials its phone and previews its QR code. */
    @Test
    public void scanCodeRowDialsAndPreviewsTheQrCode() throws Exception {
        ProductListDetailBean.ResultBean product = productDetail(5);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout codeRoot = new LinearLayout(activity);

        new ScannCode().codeListView(activity, product, codeRoot);

        assertEquals(1, codeRoot.getChildCount());
        ProductListDetailBean.ResultBean.QrCodeBean qr = product.getQrCode().get(0);
        assertEquals("招商经理:", ((TextView) codeRoot.findViewById(R.id.code_name)).getText().toString());
        codeRoot.findViewById(R.id.code_phone).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + qr.getPhone(), dial.getDataString());

        codeRoot.findViewById(R.id.image_code).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        ArrayList<ImageViewInfo> pictures = preview.getParcelableArrayListExtra(PreviewBuilder.KEY_IMAGE_PATHS);
        assertEquals(1, pictures.size());
        assertEquals(qr.getQrCode(), pictures.get(0).getUrl());
    }

    /** Phone point: the contact sheet names the company and lists its phone to dial. */
    @Test
    public void phonePointListsTheCompanyPhones() throws Exception {
        ProductListDetailBean.ResultBean product = productDetail(5);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView name = new TextView(activity);
        TextView linkman = new TextView(activity);
        TextView address = new TextView(activity);
        TextView title = new TextView(activity);
        LinearLayout addressLayout = new LinearLayout(activity);
        LinearLayout linkLayout = new LinearLayout(activity);
        LinearLayout contactLayout = new LinearLayout(activity);
        LinearLayout phones = new LinearLayout(activity);

        PhonePoint.save(activity, product, name, linkman, address, addressLayout, linkLayout, contactLayout, phones, title);

        assertEquals(product.getInfo().getCompanyName(), title.getText().toString());
        assertEquals(product.getContact().getLinkMan(), name.getText().toString());
        assertEquals(2, phones.getChildCount());
        assertEquals(product.getContact().getListPhone().get(0) + "(点击拨打)",
                ((TextView) phones.findViewById(R.id.contact_phone_tv)).getText().toString());
    }

    /** What the home area page hears from the province picker. */
    public static class ProvinceListener {
        public SingletonBean picked;

        @Subscribe
        public void onProvince(SingletonBean bean) {
            picked = bean;
        }
    }

    /** Home area page: picking a province tells the page that opened the picker, then closes it. */
    @Test
    public void provincePickerSendsThePickedProvinceToItsPage() {
        ProvinceListener listener = new ProvinceListener();
        EventBus.getDefault().register(listener);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProvinceActivity.class).putExtra("position", 3);
            ProvinceActivity activity = Robolectric.buildActivity(ProvinceActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = activity.recycleView.findViewHolderForAdapterPosition(1);
            String name = activity.provinces.get(1).name;

            row.itemView.performClick();

            assertEquals("PROVINCE", listener.picked.getMessage());
            assertEquals(name, listener.picked.getProvince());
            assertEquals(3, listener.picked.getPosition());
            assertEquals(name, GlobalStaticVar.provinceCity_select);
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    // ---- category pages, rankings, web page, phone and QR rows, the category list ----

    /**
     * The 休闲食品 tab's own menu - its sub-categories, then pictures of its own products,
     * ten tiles: the last opens the category drawer, a picture its company, a
     * sub-category its list under its parent.
     */
    @Test
    public void categoryPageMenuOpensTheDrawerItsCompaniesAndItsSubCategoryList() throws Exception {
        MainActivity main = AppStart.main();
        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        AppStart.waitFor(() -> home.fragmentList.size() > 3);
        ((View) home.tabIndictor.getTitleView(3).getParent()).performClick();
        NewHomeClassifyFragmentRevision_2 page = (NewHomeClassifyFragmentRevision_2) home.fragmentList.get(3);
        AppStart.waitFor(() -> page.homeclassificationPopu != null);
        AppStart.layOut(page.getView());
        RecyclerView tiles = (RecyclerView) find(page.recycleView, R.id.best_recomment_recycle);
        List<NewHomeTabBean.SubCategoriesBean> subs = subCategories(home.finalListData.get(3));
        HashMap<String, Object> own = new HashMap<>();
        own.put("categoryId", home.finalListData.get(3).getCategoryId());
        List<ProductDetailListBean.ResultBean.ProductsBean> products = fetch(RemoteRepository.getInstance().getProCategoryAdOnNegativeOne2(own)).getResult().getProducts();
        assertEquals(10, tiles.getAdapter().getItemCount());
        for (int i = 0; i < subs.size(); i++) {
            assertEquals(subs.get(i).getName(), ((TextView) tiles.getChildAt(i).findViewById(R.id.name_tv)).getText().toString());
        }

        // the last tile opens the category drawer
        tiles.getChildAt(9).findViewById(R.id.image).performClick();
        assertTrue(page.homeclassificationPopu.isShow());
        page.popupViewshow.dismiss();
        AppStart.idle();

        // a picture opens the company of the category's most viewed product
        products.sort((a, b) -> b.getHits() - a.getHits());
        int company = products.get(0).getCompanyId();
        tiles.getChildAt(subs.size()).findViewById(R.id.image).performClick();
        assertCompanyOpened(main, company);

        // a sub-category opens its list under its own parent, on its own tab
        tiles.getChildAt(1).findViewById(R.id.image).performClick();
        ActivityController<NewCompanyProductListActivity> list = openList(main);
        assertEquals(page.getName(), list.get().titles[0]);
        assertEquals(subs.get(1).getName(), list.get().titles[list.get().viewPager.getCurrentItem()]);
        list.pause().stop().destroy();
    }

    /**
     * 找产品 lists the item's own categories; the second (食品资讯) shows its own
     * sub-categories and the company in them, and a sub-category opens its list.
     */
    @Test
    public void findProductListsTheItemsOwnCategoriesWithTheirCompanies() throws Exception {
        MainActivity main = AppStart.main();
        main.findViewById(R.id.main_tab_find_product).performClick();
        AppStart.idle();
        NewFindProductFragment findProduct = (NewFindProductFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_1");
        AppStart.waitFor(() -> findProduct.newFindProductAdpter != null);
        AppStart.layOut(findProduct.getView());
        List<NewHomeTabBean.ResultBean> categories = fetch(RemoteRepository.getInstance().getGetAllCategoriesByIteam(2)).getResult();
        assertEquals(categories.size(), findProduct.recycleView.getAdapter().getItemCount());
        findProduct.recycleView.getChildAt(1).performClick();
        AppStart.layOut(findProduct.getView());
        assertEquals("进入" + categories.get(1).getName() + "频道", findProduct.pindaoTv.getText().toString());
        // its sub-category opens its list; its company (品牌推荐) is the one whose products it holds
        find(findProduct.categoryChildRecycle.getChildAt(0), R.id.season_product_recycle).findViewById(R.id.image).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(categories.get(1).getSubCategories().get(0).getCategoryId(), list.getIntExtra("categoryId", -1));
        RecyclerView companies = (RecyclerView) find(findProduct.categoryChildRecycle.getChildAt(1), R.id.season_product_recycle);
        assertEquals(1, companies.getAdapter().getItemCount());
        AppStart.layOut(companies);
        companies.getChildAt(0).findViewById(R.id.image).performClick();
        HashMap<String, Object> own = new HashMap<>();
        own.put("categoryId", categories.get(1).getCategoryId());
        assertCompanyOpened(main, fetch(RemoteRepository.getInstance().getProCategoryAdOnNegativeOne2(own)).getResult().getProducts().get(0).getCompanyId());
    }

    /**
     * The 推荐 tile 食品资讯 opens its list, which holds its sub-categories'
     * products, shown once on the first visit and once again after Back and a new visit.
     */
    @Test
    public void categoryListHoldsItsSubCategoriesProductsOnceEachVisit() throws Exception {
        MainActivity main = AppStart.main();
        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        NewHomeClassifyRevisionFragment recommend = recommendPage(home);
        NewHomeTabBean.ResultBean news = home.finalListData.get(4);
        List<String> expected = new ArrayList<>();
        for (NewHomeTabBean.SubCategoriesBean sub : subCategories(news)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("categoryId", sub.getCategoryId());
            for (ProductDetailListBean.ResultBean.ProductsBean product : fetch(RemoteRepository.getInstance().getProCategoryAdOnNegativeOne2(map)).getResult().getProducts()) {
                expected.add(product.getName());
            }
        }
        assertFalse(expected.isEmpty());
        expected.sort(null);

        for (int visit = 0; visit < 2; visit++) {
            RecyclerView tiles = (RecyclerView) find(recommend.recycleView, R.id.best_recomment_recycle);
            View tile = null;
            for (int i = 0; i < tiles.getChildCount(); i++) {
                boolean named = news.getName().equals(((TextView) tiles.getChildAt(i).findViewById(R.id.name_tv)).getText().toString());
                tile = named ? tiles.getChildAt(i) : tile;
            }
            tile.findViewById(R.id.image).performClick();
            ActivityController<NewCompanyProductListActivity> list = openList(main);
            assertEquals(news.getName(), list.get().titles[list.get().viewPager.getCurrentItem()]);
            ProductDetailListFragment shown = (ProductDetailListFragment) list.get().fragmentList.get(list.get().viewPager.getCurrentItem());
            AppStart.waitFor(() -> shown.arrayList_3.size() >= expected.size());
            AppStart.idle();
            List<String> names = new ArrayList<>();
            for (ProductDetailListBean.ResultBean.ProductsBean product : shown.arrayList_3) {
                names.add(product.getName());
            }
            names.sort(null);
            assertEquals("visit " + (visit + 1), expected, names);
            list.get().onBackPressed();
            list.pause().stop().destroy();
        }
    }

    /** The 推荐 menu's tiles show their categories' names and pictures the stand-in serves. */
    @Test
    public void recommendMenuTilesShowTheirNamesAndServedPictures() throws Exception {
        MainActivity main = AppStart.main();
        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        NewHomeClassifyRevisionFragment recommend = recommendPage(home);
        RecyclerView tiles = (RecyclerView) find(recommend.recycleView, R.id.best_recomment_recycle);
        MenurevisonAdpter menu = (MenurevisonAdpter) tiles.getAdapter();
        assertEquals(3, tiles.getChildCount());
        for (int i = 0; i < tiles.getChildCount(); i++) {
            assertEquals(home.finalListData.get(3 + i).getName(), ((TextView) tiles.getChildAt(i).findViewById(R.id.name_tv)).getText().toString());
            assertPng(served(menu.data.get(i).getImageUrl(), "image/png"));
        }
    }

    /**
     * The rankings of the classify screen: the want ranking puts the products with more
     * messages first (a visitor's message lifts its last product), the star ranking lists the
     * recommended products only.
     */
    @Test
    public void rankingsOrderAndFilterByWhatIsSent() throws Exception {
        MainActivity main = AppStart.main();
        NewClassifyProductOrCompanyActivity.start(main, false, "");
        NewClassifyProductOrCompanyActivity classify = AppStart.open(main, NewClassifyProductOrCompanyActivity.class);
        HotProdutActivity wanted = ranking(classify, R.id.want_paihang_line);
        int all = wanted.productList.size();
        String last = wanted.productList.get(all - 1).getName();
        // the list is scrolled to its last row
        wanted.recycleView.scrollToPosition(all - 1);
        AppStart.layOut(wanted.getWindow().getDecorView());
        wanted.recycleView.findViewHolderForAdapterPosition(all - 1).itemView.performClick();
        ActivityProductDetail detail = AppStart.open(wanted, ActivityProductDetail.class);
        AppStart.waitFor(() -> detail.result != null);
        AppStart.leaveDetails(detail.findViewById(R.id.lijiliuyan_tv));
        List<String> names = new ArrayList<>();
        for (HotProductsBean.ResultBean product : ranking(classify, R.id.want_paihang_line).productList) {
            names.add(product.getName());
        }
        assertTrue(names.toString(), names.indexOf(last) < all - 1);

        HotProdutActivity stars = ranking(classify, R.id.start_product_line);
        assertTrue(stars.productList.size() > 0 && stars.productList.size() < all);
        for (HotProductsBean.ResultBean product : stars.productList) {
            assertTrue(product.getName(), product.getName().startsWith("精选"));
        }
    }

    /** The 推荐 page's banner opens the item's web page, which the stand-in serves. */
    @Test
    public void recommendBannerOpensAServedWebPage() throws Exception {
        MainActivity main = AppStart.main();
        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        NewHomeClassifyRevisionFragment recommend = recommendPage(home);
        NewHomeClassifyAdapter.advertisementRevisionViewHodler2 banner = laidOut(recommend, NewHomeClassifyAdapter.advertisementRevisionViewHodler2.class);
        banner.imageView.performClick();
        VipWebActivity web = AppStart.open(main, VipWebActivity.class);
        String url = web.getIntent().getStringExtra("WEB_URL");
        assertEquals(url + "?from=inapp", shadowOf(web.webView).getLastLoadedUrl());
        String page = new String(served(url, "text/html"), StandardCharsets.UTF_8);
        assertTrue(page, page.contains(banner.textViewTitle.getText().toString()));
        assertTrue(page, page.contains("河南食品有限公司"));
    }

    /**
     * At rest the page shows 购买后查看联系方式 and none of the company's
     * numbers; once the visitor has left a contact it shows them, here and on reopening, and a tap
     * on the phone row dials it.
     */
    @Test
    public void productDetailPhoneRowDials() throws Exception {
        ActivityProductDetail detail = productDetailFromHome();
        TextView phone = detail.phone_tel_li.findViewById(R.id.contact_phone_tv);
        assertTrue(detail.contact_CardView_2.isShown() && !phone.isShown());
        AppStart.leaveDetails(detail.findViewById(R.id.lijiliuyan_tv));
        assertTrue(phone.isShown() && !detail.contact_CardView_2.isShown());
        phone.performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + detail.result.getContact().getListPhone().get(0), dial.getDataString());
        assertTrue(productDetailFromHome().phone_tel_li.isShown());
    }

    /** The company's QR code, shown once the visitor has left a contact, is a picture the stand-in serves. */
    @Test
    public void productDetailQrCodeIsServed() throws Exception {
        ActivityProductDetail detail = productDetailFromHome();
        AppStart.leaveDetails(detail.findViewById(R.id.lijiliuyan_tv));
        assertEquals(View.VISIBLE, detail.coderoot_ll.getVisibility());
        detail.coderoot_ll.findViewById(R.id.image_code).performClick();
        Intent preview = shadowOf(detail).getNextStartedActivity();
        ArrayList<ImageViewInfo> pictures = preview.getParcelableArrayListExtra(PreviewBuilder.KEY_IMAGE_PATHS);
        assertPng(served(pictures.get(0).getUrl(), "image/png"));
    }

    /**
     * A finger on a company card that the pull up paged in opens that company.
     * The top company's card, liked by finger, shows the liked mark and 1 again once 推荐
     * is pulled down (reloaded).
     */
    @Test
    public void companyCardOpensItsCompany() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        NewHomeClassifyRevisionFragment recommend = recommendPage(home);
        List<Object> unliked = AppStart.look(topCompanyCard(recommend).homezan);
        fingerTap(recommend.recycleView, topCompanyCard(recommend).rela_zan);
        AppStart.waitFor(() -> "1".equals(topCompanyCard(recommend).tvdianzan.getText().toString()));
        Object likedRow = recommend.dataList.get(topCompanyCard(recommend).getAdapterPosition());
        pullDown(recommend.refreshLayout);
        AppStart.waitFor(() -> recommend.dataList.size() >= 3 && !recommend.dataList.contains(likedRow));
        AppStart.layOut(recommend.getView());
        assertEquals("1", topCompanyCard(recommend).tvdianzan.getText().toString());
        assertTrue(AppStart.apart(unliked, AppStart.look(topCompanyCard(recommend).homezan)));
        pullUp(recommend.refreshLayout);
        AppStart.waitFor(() -> recommend.page == 2);
        recommend.recycleView.scrollToPosition(recommend.dataList.size() - 1);
        AppStart.layOut(recommend.getView());
        NewHomeClassifyAdapter.commanyRevisionViewHodlerMore card = laidOut(recommend, NewHomeClassifyAdapter.commanyRevisionViewHodlerMore.class);
        int company = recommend.dataList.get(card.getAdapterPosition()).getHomeCompanyListsBeanList().get(0).getId();
        fingerTap(recommend.recycleView, card.companyName);
        assertCompanyOpened(main, company);
    }

    /**
     * A pull down after a load-more brings 推荐 and a category page (休闲食品)
     * back to their first rows; the list's watcher reported rows the rebuilt list no longer held.
     */
    @Test
    public void pullDownAfterLoadMoreShowsTheFirstRowsAgain() {
        MainActivity main = AppStart.main();
        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        NewHomeClassifyRevisionFragment recommend = recommendPage(home);
        int rows = recommend.dataList.size();
        pullUp(recommend.refreshLayout);
        AppStart.waitFor(() -> recommend.page == 2);
        AppStart.layOut(recommend.getView());
        pullDown(recommend.refreshLayout);
        AppStart.waitFor(() -> recommend.dataList.size() == rows);
        AppStart.layOut(recommend.getView());
        assertEquals(rows, recommend.recycleView.getChildCount());

        AppStart.layOut(main.getWindow().getDecorView());
        fingerTap(main.getWindow().getDecorView(), home.tabIndictor.getTitleView(3));
        NewHomeClassifyFragmentRevision_2 category = (NewHomeClassifyFragmentRevision_2) home.fragmentList.get(3);
        AppStart.waitFor(() -> category.homeclassificationPopu != null);
        AppStart.layOut(category.getView());
        int first = category.dataList.size();
        pullUp(category.refreshLayout);
        AppStart.waitFor(() -> category.page == 2);
        AppStart.layOut(category.getView());
        pullDown(category.refreshLayout);
        AppStart.waitFor(() -> category.dataList.size() == first && !category.loadingView.isShowing());
        AppStart.layOut(category.getView());
        assertEquals(first, category.recycleView.getChildCount());
        // Paging starts over: the next pull-up appends the first companies again.
        pullUp(category.refreshLayout);
        AppStart.waitFor(() -> category.dataList.size() > first);
    }

    /** The 推荐 page's top-company card (Ad_Type1) as laid out now. */
    private static NewHomeClassifyAdapter.advertisementRevisionViewHodler topCompanyCard(NewHomeClassifyRevisionFragment recommend) {
        return laidOut(recommend, NewHomeClassifyAdapter.advertisementRevisionViewHodler.class);
    }

    /** The last laid-out row of the 推荐 page held by a `type` holder, or null. */
    private static <T extends RecyclerView.ViewHolder> T laidOut(NewHomeClassifyRevisionFragment recommend, Class<T> type) {
        T found = null;
        for (int i = 0; i < recommend.recycleView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = recommend.recycleView.getChildViewHolder(recommend.recycleView.getChildAt(i));
            found = type.isInstance(holder) ? type.cast(holder) : found;
        }
        return found;
    }

    /** The company's home was opened (not built here: a visit counts a hit other tests read). */
    private static void assertCompanyOpened(Activity from, int company) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        assertEquals(ActivityCompanyBlog.class.getName(), intent.getComponent().getClassName());
        assertEquals(company, intent.getIntExtra("CATEID", -1));
    }

    /** The sub-categories of a home tab's category, as the stand-in lists them. */
    private static List<NewHomeTabBean.SubCategoriesBean> subCategories(NewHomeTabBean.ResultBean tab) throws InterruptedException {
        for (NewHomeTabBean.ResultBean category : fetch(RemoteRepository.getInstance().getGetAllCategoriesByIteam(tab.getCategoryIteam())).getResult()) {
            if (category.getCategoryId() == tab.getCategoryId()) {
                return category.getSubCategories();
            }
        }
        throw new AssertionError("no category " + tab.getCategoryId());
    }

    /** The category list a tap started from `from`, once its tabs have come. */
    private static ActivityController<NewCompanyProductListActivity> openList(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(NewCompanyProductListActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<NewCompanyProductListActivity> list =
                Robolectric.buildActivity(NewCompanyProductListActivity.class, intent).setup();
        AppStart.waitFor(() -> list.get().titles != null);
        AppStart.idle();
        return list;
    }

    /** Taps a ranking of the classify screen and waits for its list. */
    private static HotProdutActivity ranking(NewClassifyProductOrCompanyActivity classify, int line) {
        classify.findViewById(line).performClick();
        HotProdutActivity ranking = AppStart.open(classify, HotProdutActivity.class);
        AppStart.waitFor(() -> !ranking.productList.isEmpty());
        return ranking;
    }

    /** The product detail the home tab's first product opens. */
    private static ActivityProductDetail productDetailFromHome() {
        MainActivity main = AppStart.main();
        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        find(recommendPage(home).recycleView, R.id.re_1).performClick();
        ActivityProductDetail detail = AppStart.open(main, ActivityProductDetail.class);
        AppStart.waitFor(() -> detail.result != null);
        return detail;
    }

    /** What the stand-in serves at an address it handed out (its own, with its port), of that type. */
    private static byte[] served(String url, String type) throws Exception {
        assertTrue(url, url.startsWith(AppStart.baseUrl()));
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(url, 200, connection.getResponseCode());
        assertTrue(connection.getContentType(), connection.getContentType().startsWith(type));
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    private static void assertPng(byte[] picture) throws IOException {
        assertNotNull("not a picture", ImageIO.read(new ByteArrayInputStream(picture)));
    }

    /** A finger's tap on the middle of target, sent to its ancestor root as the screen sends it. */
    private static void fingerTap(View root, View target) {
        AppStart.fingerTap(root, target);
        AppStart.idle();
    }
}

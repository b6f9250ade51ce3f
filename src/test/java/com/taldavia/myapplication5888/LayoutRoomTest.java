package com.taldavia.myapplication5888;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.AttachListPopupView;

import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.DetailCompanyInfoActivity;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;
import com.taldavia.myapplication5888.view.activity.MainActivity;
import com.taldavia.myapplication5888.view.activity.MineVideoActivity;
import com.taldavia.myapplication5888.view.activity.NewClassifyProductOrCompanyActivity;
import com.taldavia.myapplication5888.view.activity.NewCompanyProductListActivity;
import com.taldavia.myapplication5888.view.activity.NowAgencyActivity;
import com.taldavia.myapplication5888.view.activity.OaActivity;
import com.taldavia.myapplication5888.view.activity.UserCenterActivity;
import com.taldavia.myapplication5888.view.activity.consultingservice.ConsultingDetailActivity;
import com.taldavia.myapplication5888.view.fragment.MineFragment;
import com.taldavia.myapplication5888.view.fragment.NewHomeClassifyRevisionFragment;
import com.taldavia.myapplication5888.view.fragment.NewRevisionMainFragment;
import com.taldavia.myapplication5888.view.fragment.NewFindProductFragment;
import com.taldavia.myapplication5888.view.fragment.NewsChildFragment;
import com.taldavia.myapplication5888.view.fragment.NewsChildWendaFragment;
import com.taldavia.myapplication5888.view.fragment.NewsFragment;
import com.taldavia.myapplication5888.view.fragment.NewsTuijianFragment;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The screens at phone size (1080x1920 px): each control their code binds has room in the window,
 * or is reached by scrolling. Native graphics give text its real width.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutRoomTest {

    /** Item 1: the pages that drew blank lay their controls out, from the app's start. */
    @Test
    public void pagesGiveTheirControlsRoom() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        AppStart.waitFor(() -> !home.fragmentList.isEmpty());
        ((View) home.tabIndictor.getTitleView(0).getParent()).performClick();
        AppStart.idle();
        AppStart.waitFor(() -> ((NewHomeClassifyRevisionFragment) home.fragmentList.get(0)).dataList.size() >= 3);
        AppStart.layOut(main.getWindow().getDecorView());
        main.getWindow().getDecorView().findViewById(R.id.re_1).performClick();
        ActivityProductDetail detail = AppStart.open(main, ActivityProductDetail.class);
        AppStart.waitFor(() -> detail.result != null);
        assertRoom(detail, R.id.productName_tv, R.id.lin_share, R.id.lin_shoucang, R.id.ic_find_product_detail_kefu_ll,
                R.id.lijiliuyan_tv, R.id.lijidaili_tv_right, R.id.phone_tel_li, R.id.ic_find_product_detail_more_rl);
        // issue 33 item 4: the sample button reads and opens 申请样品; the more box opens the 分享/收藏 list
        assertEquals("申请样品", detail.lijidailiTvRight.getText().toString());
        tap(detail.lijidailiTvRight);
        TextView form = shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.overwatch_name);
        assertEquals("申请样品", form.getText().toString());
        assertRoom(detail, R.id.ic_find_product_detail_more_rl);
        tap(detail.icFindProductDetailMoreRl);
        ViewGroup decor = (ViewGroup) detail.getWindow().getDecorView();
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof AttachListPopupView);

        tab(main, R.id.main_tab_news, "main_tab_3");
        NewsFragment news = (NewsFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        AppStart.waitFor(() -> !news.fragmentList.isEmpty());
        assertRoom(news.getView(), R.id.tab_indictor, R.id.view_pager, R.id.ll_container, R.id.mine_tab, R.id.fenlei_LinearLayout);
        // item 4: the channel strip's white words sit on the bar's colour
        assertEquals(main.getColor(R.color.main_tab_selected), ((ColorDrawable) news.tabIndictor.getBackground()).getColor());
        // issue 33 item 1: each 推荐 row (news, companies, products, videos, members) fills the list
        NewsTuijianFragment recommended = (NewsTuijianFragment) news.fragmentList.get(0);
        AppStart.waitFor(() -> recommended.dataList.size() > 10);
        for (int i = 0; i < 10; i++) {
            assertRowHasRoom(recommended.recycleView, rowAt(recommended.recycleView, i));
        }
        ((View) news.tabIndictor.getTitleView(1).getParent()).performClick();
        AppStart.idle();
        AppStart.waitFor(() -> !((NewsChildFragment) news.fragmentList.get(1)).dataList.isEmpty());
        AppStart.layOut(main.getWindow().getDecorView());
        NewsChildFragment industry = (NewsChildFragment) news.fragmentList.get(1);
        // the newest rows have none, four (one large), three, two and one picture: each shows its style
        int[][] pictures = {{}, {R.id.larage_one_ima}, {R.id.three_left_ima, R.id.three_middle_ima, R.id.three_right_ima},
                {R.id.two_left_ima, R.id.two_right_ima}, {R.id.one_ima}};
        for (int i = 0; i < pictures.length; i++) {
            View row = rowAt(industry.recycleView, i);
            assertRowHasRoom(industry.recycleView, row);
            for (int id : pictures[i]) {
                assertTrue(row.findViewById(id).isShown());
            }
        }
        View first = rowAt(industry.recycleView, 0);
        // the pager's scroll to the page ends as the screen draws
        main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        assertTrue(inWindow(first));
        tap(first);
        ConsultingDetailActivity article = AppStart.open(main, ConsultingDetailActivity.class);
        AppStart.waitFor(() -> article.titleTv.getText().length() > 0);
        assertRoom(article, R.id.title_tv, R.id.viewPager, R.id.submit_tv, R.id.liuyan_yes_imageview);
        // item 5: the terms tick starts agreed, and a finger unticks it
        tap(article.liuyanYesImageview);
        assertFalse(article.Is_Select);

        assertRoom(tab(main, R.id.main_tab_find_product, "main_tab_1"), R.id.search_edit, R.id.find_product_line, R.id.find_company_line);
        // item 3: the first category's sub-category tiles show their pictures, and a finger opens one
        NewFindProductFragment findProduct = (NewFindProductFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_1");
        AppStart.waitFor(() -> findProduct.categoryChildRecycle.getChildCount() > 0);
        AppStart.layOut(main.getWindow().getDecorView());
        RecyclerView tiles = findProduct.categoryChildRecycle.getChildAt(0).findViewById(R.id.season_product_recycle);
        assertRoom(findProduct.getView(), R.id.season_product_recycle);
        assertTrue(tiles.getChildCount() > 0);
        // the sweep: the category rows on its left fill their list
        assertRowHasRoom(findProduct.recycleView, findProduct.recycleView.getChildAt(0));
        tap(tiles.getChildAt(0).findViewById(R.id.image));
        assertEquals(NewCompanyProductListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        View mine = tab(main, R.id.main_tab_mine, "main_tab_4");
        assertRoom(mine, R.id.look_think_rela, R.id.id_set_rela, R.id.about_us_rela, R.id.log_out_but);
        assertEquals("退出登录", ((TextView) mine.findViewById(R.id.log_out_but)).getText().toString());
    }

    /** Item 1's other pages: the brands tab and the Mine tab's pages. */
    @Test
    public void otherPagesGiveTheirControlsRoom() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        assertRoom(tab(main, R.id.main_tab_find_brand, "main_tab_2"), R.id.net_scroll_view, R.id.search_edit, R.id.brand_bg_ll);
        View mine = tab(main, R.id.main_tab_mine, "main_tab_4");
        MineFragment mineTab = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_4");
        AppStart.waitFor(() -> mineTab.memberId != -1);
        mine.findViewById(R.id.ic_bar_next_blac_rela).performClick();
        assertRoom(AppStart.open(main, UserCenterActivity.class), R.id.scroll_view, R.id.id_delete_rela);
        mine.findViewById(R.id.mine_video_rela).performClick();
        assertRoom(AppStart.open(main, MineVideoActivity.class), R.id.view_pager, R.id.delete_some);
        // issue 33 item 2: 获赞, the member's picture and 我的动态 have room; a finger opens 我的动态 once
        // it has closed the drawer that asks a member without WeChat to bind it
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        tap(decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.cancel_tv));
        assertRoom(mine, R.id.huozan_line, R.id.new_huozan_line, R.id.new_user_ima, R.id.mine_dynamic_rela);
        tap(mine.findViewById(R.id.mine_dynamic_rela));
        LookUserActivity member = AppStart.open(main, LookUserActivity.class);
        AppStart.waitFor(() -> member.newUserName.getText().length() > 0);
        assertRoom(member, R.id.scroll_view, R.id.new_user_name);
    }

    /**
     * Item 2: a finger on a home card's name or title opens what the card shows; the company's
     * home and qualifications pages it opens have room for their controls (item 1).
     */
    @Test
    public void homeCardsOpenFromTheirNameArea() {
        MainActivity main = AppStart.main();
        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        AppStart.waitFor(() -> !home.fragmentList.isEmpty());
        NewHomeClassifyRevisionFragment recommend = (NewHomeClassifyRevisionFragment) home.fragmentList.get(0);
        ((View) home.tabIndictor.getTitleView(0).getParent()).performClick();
        AppStart.waitFor(() -> recommend.dataList.size() >= 3);
        Set<String> tapped = new TreeSet<>();
        AppStart.layOut(main.getWindow().getDecorView());
        int rows = recommend.recycleView.getChildCount();
        for (int i = 0; i < rows; i++) {
            RecyclerView.ViewHolder holder = recommend.recycleView.getChildViewHolder(recommend.recycleView.getChildAt(i));
            View card = holder.itemView.findViewById(R.id.ConstraintLayout);
            if (card == null) {
                continue;
            }
            TextView name = name(holder.itemView);
            assertTrue(name.getText() + " lies outside the window", inWindow(name));
            tap(name);
            Intent opened = shadowOf(main).peekNextStartedActivity();
            assertNotNull(holder.getClass().getSimpleName() + ": a tap on " + name.getText() + " opens nothing", opened);
            tapped.add(holder.getClass().getSimpleName() + ">" + opened.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            if (!opened.getComponent().getClassName().equals(ActivityCompanyBlog.class.getName())) {
                shadowOf(main).getNextStartedActivity();
                continue;
            }
            // item 1: the company's home it opens gives its controls room
            ActivityCompanyBlog company = AppStart.open(main, ActivityCompanyBlog.class);
            AppStart.waitFor(() -> company.aCompanyHomeFragment != null && company.aCompanyHomeFragment.getView() != null);
            assertRoom(company, R.id.viewpager, R.id.ic_company_kefu_ll, R.id.ic_company_hezuo_ll, R.id.love_ll);
            assertRoom(company.aCompanyHomeFragment.getView(), R.id.tv_more_gongsidongtai, R.id.company_fenxiang_ll);
            ((View) company.tabIndictor.getTitleView(2).getParent()).performClick();
            AppStart.idle();
            // the pager's scroll to the page ends as the screen draws
            company.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
            assertRoom(company.fragmentList.get(2).getView(), R.id.lijiliuyan_tv, R.id.ic_company_down_rl);
        }
        assertEquals("[advertisementRevisionViewHodler2>VipWebActivity, advertisementRevisionViewHodler>ActivityCompanyBlog, "
                + "productRevisionViewHodler>ActivityProductDetail]", tapped.toString());
    }

    /**
     * Items 3 and 6: the classified company screen shows its ads under the list, and each company
     * row's product pictures have room.
     */
    @Test
    public void classifiedCompaniesShowTheirAdsAndProductPictures() {
        MainActivity main = AppStart.main();
        NewClassifyProductOrCompanyActivity.start(main, true, "");
        NewClassifyProductOrCompanyActivity classify = AppStart.open(main, NewClassifyProductOrCompanyActivity.class);
        AppStart.waitFor(() -> !classify.companyList.isEmpty() && classify.adRecycle.getAdapter() != null);
        assertRoom(classify, R.id.content_recycle, R.id.ad_recycle);
        RecyclerView pictures = classify.contentRecycle.getChildAt(0).findViewById(R.id.company_product_recycle);
        AppStart.layOut(classify.getWindow().getDecorView());
        assertTrue(pictures.getChildCount() > 0);
        for (int i = 0; i < pictures.getChildCount(); i++) {
            assertTrue(pictures.getChildAt(i).findViewById(R.id.company_product_ima).getHeight() > 0);
        }
    }

    /**
     * Item 5: the OA home's traffic tabs and count labels, the traffic detail's time filters and
     * the agency form's fields show their words.
     */
    @Test
    public void tabsAndFieldsShowTheirWords() throws Exception {
        AppStart.signIn(backend.CrmOaEndpoints.ADMIN_PHONE, backend.CrmOaEndpoints.STAFF_PASSWORD);
        OaActivity oa = CrmOaTest.oa(AppStart.main());
        assertRoom(oa, TIMES);
        assertEquals(List.of("全部", "一个月", "三个月", "半年", "今年", "去年"), texts(oa, TIMES));
        List<String> labels = new ArrayList<>();
        for (View count : new View[] {oa.lookCompanyNum, oa.companyProductNum, oa.productAllNum, oa.companyLiuyanNum}) {
            ViewGroup row = (ViewGroup) count.getParent();
            labels.add(((TextView) row.getChildAt(row.indexOfChild(count) - 1)).getText().toString());
        }
        assertEquals(List.of("查看公司", "产品数量", "查看产品", "留言"), labels);
        oa.findViewById(R.id.detail_company_liuyan_line).performClick();
        DetailCompanyInfoActivity detail = AppStart.open(oa, DetailCompanyInfoActivity.class);
        assertRoom(detail, TIMES);
        assertEquals(List.of("全部", "一个月", "三个月", "半年", "今年", "去年"), texts(detail, TIMES));

        NowAgencyActivity agency = AppStart.start(NowAgencyActivity.class, from -> NowAgencyActivity.start(from, 0, 1, 1));
        int[] fields = {R.id.name_edit, R.id.phone_edit, R.id.qq_edit, R.id.wechat_edit, R.id.address_edit};
        assertRoom(agency, fields);
        List<String> hints = new ArrayList<>();
        for (int id : fields) {
            hints.add(String.valueOf(((TextView) agency.findViewById(id)).getHint()));
        }
        assertEquals(List.of("请输入姓名", "请输入您的电话号码", "请输入QQ号", "请输入微信号", "请选择代理区域"), hints);
    }

    /**
     * Issue 33's sweep: the home feed's like, comment and share controls have room on the first
     * two home pages, and the 问答 page's banner shows its picture beside the link to the
     * member's own page.
     */
    @Test
    public void feedBarsAndQaBannerHaveRoom() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        AppStart.waitFor(() -> home.fragmentList.size() >= 2);
        int bars = 0;
        for (int page = 0; page < 2; page++) {
            AppStart.layOut(main.getWindow().getDecorView());
            tap((View) home.tabIndictor.getTitleView(page).getParent());
            View root = main.getWindow().getDecorView();
            AppStart.waitFor(() -> {
                AppStart.layOut(root);
                return !shownWithId(root, R.id.rela_zan).isEmpty();
            });
            for (int id : new int[] {R.id.rela_zan, R.id.rela_pinlun, R.id.rela_share}) {
                for (View control : shownWithId(root, id)) {
                    assertTrue(root.getResources().getResourceEntryName(id) + " has no size", control.getWidth() > 0 && control.getHeight() > 0);
                    bars++;
                }
            }
        }
        assertTrue(bars >= 6);

        tab(main, R.id.main_tab_news, "main_tab_3");
        NewsFragment news = (NewsFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        int qa = 0;
        while (!(news.fragmentList.get(qa) instanceof NewsChildWendaFragment)) {
            qa++;
        }
        AppStart.layOut(main.getWindow().getDecorView());
        tap((View) news.tabIndictor.getTitleView(qa).getParent());
        NewsChildWendaFragment wenda = (NewsChildWendaFragment) news.fragmentList.get(qa);
        AppStart.waitFor(() -> wenda.bannerView.getViewPager().getChildCount() > 0);
        AppStart.layOut(main.getWindow().getDecorView());
        TextView ownPage = wenda.getView().findViewById(R.id.mine_user_name);
        assertTrue("mine_user_name has no size", ownPage.getWidth() > 0 && ownPage.getHeight() > 0 && ownPage.getText().length() > 0);
        View picture = wenda.bannerView.getViewPager().getChildAt(0).findViewById(R.id.remote_item_image);
        assertTrue("the banner's picture has no size", picture.getWidth() > 0 && picture.getHeight() > 0);
    }

    /**
     * Issue 33's sweep: the classified screen's sort list drops down with room for its rows.
     */
    @Test
    public void classifiedDropDownsHaveRoom() {
        MainActivity main = AppStart.main();
        NewClassifyProductOrCompanyActivity.start(main, true, "");
        NewClassifyProductOrCompanyActivity classify = AppStart.open(main, NewClassifyProductOrCompanyActivity.class);
        AppStart.waitFor(() -> !classify.companyList.isEmpty());
        classify.findViewById(R.id.paixu_chose_line).performClick();
        AppStart.idle();
        RecyclerView sorts = classify.paixuPop.getContentView().findViewById(R.id.pop_recycle_view);
        AppStart.layOut(sorts.getRootView());
        assertTrue(sorts.getChildCount() > 0);
        View lastSort = sorts.getChildAt(sorts.getChildCount() - 1);
        assertTrue("the last sort has no room", lastSort.getHeight() > 0 && inWindow(lastSort));
    }

    private static final int[] TIMES = {R.id.all_text, R.id.one_month_text, R.id.three_month_text, R.id.bannian_text,
            R.id.jinnian_text, R.id.qunian_text};

    private static List<String> texts(Activity screen, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(((TextView) screen.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** A card's name or title: the first of these that it shows. */
    private static TextView name(View card) {
        for (int id : new int[] {R.id.textViewName, R.id.company_name, R.id.name_tv_company, R.id.textViewTitle}) {
            TextView name = card.findViewById(id);
            if (name != null && name.isShown() && name.getText().length() > 0) {
                return name;
            }
        }
        throw new AssertionError("a card without a name");
    }

    /**
     * Lays the page's window out at 1080x1920 and checks each control of the page: it has a size,
     * and it lies in the window, once its scrolling parent (if any) has scrolled it to the top.
     */
    private static void assertRoom(View page, int... ids) {
        AppStart.layOut(page.getRootView());
        for (int id : ids) {
            View view = page.findViewById(id);
            String name = page.getResources().getResourceEntryName(id);
            assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
            assertTrue(name + " lies outside the window", inWindow(view));
        }
    }

    private static void assertRoom(Activity screen, int... ids) {
        assertRoom(screen.getWindow().getDecorView(), ids);
    }

    /** The main screen's tab fragment of that tag, once a tap on its tab has shown it. */
    private static View tab(MainActivity main, int tab, String tag) {
        main.findViewById(tab).performClick();
        AppStart.idle();
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** A finger's tap on the middle of the view, sent as touch events to its window. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppStart.idle();
    }

    /** Scrolls the view's scrolling parent, if any, to it; true when it then lies in the window. */
    private static boolean inWindow(View view) {
        int top = 0;
        View at = view;
        while (at.getParent() instanceof View && !(at.getParent() instanceof ScrollView || at.getParent() instanceof NestedScrollView)) {
            top += at.getTop();
            at = (View) at.getParent();
        }
        if (at.getParent() instanceof View) {
            ((View) at.getParent()).scrollTo(0, top);
        }
        Rect seen = new Rect();
        return view.getGlobalVisibleRect(seen) && seen.height() > 0 && new Rect(0, 0, 1080, 1920).contains(seen);
    }

    /** The views of that id under the root that are shown. */
    private static List<View> shownWithId(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id && root.isShown()) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(shownWithId(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /** The list's row at that position, scrolled into the list and laid out at phone size. */
    private static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppStart.layOut(list.getRootView());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row is as wide as its list, and each word and picture it shows has a size. */
    private static void assertRowHasRoom(RecyclerView list, View row) {
        assertEquals(list.getWidth() - list.getPaddingLeft() - list.getPaddingRight(), row.getWidth());
        List<View> views = new ArrayList<>();
        views.add(row);
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) view).getChildCount(); j++) {
                    views.add(((ViewGroup) view).getChildAt(j));
                }
            }
            boolean shows = view instanceof ImageView || view instanceof TextView && ((TextView) view).length() > 0;
            if (shows && view.isShown()) {
                assertTrue(view + " in a row has no size", view.getWidth() > 0 && view.getHeight() > 0);
            }
        }
    }
}

package com.taldavia.myapplication5888;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.AttachListPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import com.taldavia.myapplication5888.bean.CompanyHomeBean;
import com.taldavia.myapplication5888.bean.HomeCompanyListsBean;
import com.taldavia.myapplication5888.bean.NewHomeAllDataBean;
import com.taldavia.myapplication5888.bean.RegisteBean;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.kotlin.view.fragment.BusinessListfragment;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.AnswerDetailActivity;
import com.taldavia.myapplication5888.view.activity.AnswerListActivity;
import com.taldavia.myapplication5888.view.activity.CompanyListActivity;
import com.taldavia.myapplication5888.view.activity.DetailCompanyInfoActivity;
import com.taldavia.myapplication5888.view.activity.LogInPhoneActivity;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;
import com.taldavia.myapplication5888.view.activity.MainActivity;
import com.taldavia.myapplication5888.view.activity.MineMessageActivity;
import com.taldavia.myapplication5888.view.activity.MineVideoActivity;
import com.taldavia.myapplication5888.view.activity.NewClassifyProductOrCompanyActivity;
import com.taldavia.myapplication5888.view.activity.NewCompanyProductListActivity;
import com.taldavia.myapplication5888.view.activity.NowAgencyActivity;
import com.taldavia.myapplication5888.view.activity.OaActivity;
import com.taldavia.myapplication5888.view.activity.SearchResultActivity;
import com.taldavia.myapplication5888.view.activity.UserCenterActivity;
import com.taldavia.myapplication5888.view.activity.consultingservice.ConsultingDetailActivity;
import com.taldavia.myapplication5888.view.fragment.MineFragment;
import com.taldavia.myapplication5888.view.fragment.MineMessageCommentFragment;
import com.taldavia.myapplication5888.view.fragment.MineMessageFavoriteFragment;
import com.taldavia.myapplication5888.view.fragment.NewHomeClassifyRevisionFragment;
import com.taldavia.myapplication5888.view.fragment.NewRevisionMainFragment;
import com.taldavia.myapplication5888.view.fragment.NewFindProductFragment;
import com.taldavia.myapplication5888.view.fragment.NewsChildFragment;
import com.taldavia.myapplication5888.view.fragment.NewsChildWendaFragment;
import com.taldavia.myapplication5888.view.fragment.NewsFragment;
import com.taldavia.myapplication5888.view.fragment.NewsTuijianFragment;
import com.taldavia.myapplication5888.view.fragment.NewsVideoFragment;
import com.taldavia.myapplication5888.view.fragment.NewHomeClassifyFragmentRevision_2;
import com.taldavia.myapplication5888.view.fragment.findpinpai.FindBrandFragment;
import com.taldavia.myapplication5888.view.fragment.SearchResultFragment;
import com.taldavia.myapplication5888.view.fragment.Video2Fragment;
import com.taldavia.myapplication5888.view.fragment.newcompany.ACompanyNewsFragment;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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

    @After
    public void windowsClosed() {
        AppStart.closeWindows();
    }

    /** The pages that drew blank lay their controls out, from the app's start. */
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
        // no category line the product lacks stands as an empty strip that takes taps
        for (TextView category : new TextView[] {detail.categoryTv1, detail.categoryTv2, detail.categoryTv3}) {
            assertTrue(category + " is an empty strip", !category.isShown() || category.length() > 0);
        }
        // the category path reads in one line of its row; the chat panel waits for 客服
        assertEquals("食品 - 食品新品", categoryPath(detail));
        assertFalse("the chat panel shows before 客服 opens it", detail.chat_rl.isShown());
        assertRoom(detail, R.id.productName_tv, R.id.lin_share, R.id.lin_shoucang, R.id.ic_find_product_detail_kefu_ll,
                R.id.lijiliuyan_tv, R.id.lijidaili_tv_right, R.id.ic_find_product_detail_more_rl);
        // the sample button reads and opens 申请样品; the more box opens the 分享/收藏 list
        // the sweep: the company logo, the non-VIP card, the recommended block and (once the visitor
        // has left a contact) the contacts hold their parts
        assertRoom(detail, R.id.RadiusImageViewCompany, R.id.contact_CardView_2, R.id.tuijian_rootview);
        assertEquals("申请样品", detail.lijidailiTvRight.getText().toString());
        tap(detail.lijidailiTvRight);
        TextView form = shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.overwatch_name);
        assertEquals("申请样品", form.getText().toString());
        assertRoom(detail, R.id.ic_find_product_detail_more_rl);
        tap(detail.icFindProductDetailMoreRl);
        ViewGroup decor = (ViewGroup) detail.getWindow().getDecorView();
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof AttachListPopupView);
        AppStart.leaveDetails(detail.findViewById(R.id.lijiliuyan_tv));
        assertRoom(detail, R.id.connect_root_ll, R.id.phone_tel_li);

        NewsFragment news = newsTab(main);
        assertRoom(news.getView(), R.id.tab_indictor, R.id.view_pager, R.id.ll_container, R.id.mine_tab, R.id.fenlei_LinearLayout);
        // the channel strip's white words sit on the bar's colour
        assertEquals(main.getColor(R.color.main_tab_selected), ((ColorDrawable) news.tabIndictor.getBackground()).getColor());
        // each 推荐 row (news, companies, products, videos, members) fills the list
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
        // the third article: its company's related news holds rows with pictures and one without
        View third = rowAt(industry.recycleView, 2);
        // the pager's scroll to the page ends as the screen draws
        draw(main);
        assertTrue(inWindow(third));
        tap(third);
        ConsultingDetailActivity article = AppStart.open(main, ConsultingDetailActivity.class);
        AppStart.waitFor(() -> article.titleTv.getText().length() > 0);
        assertRoom(article, R.id.title_tv, R.id.viewPager, R.id.submit_tv, R.id.liuyan_yes_imageview);
        // the sweep: the block of an industry article's related news holds them
        assertRoom(article, R.id.root_product_ll);
        // its related news rows fill their list; each row's picture,
        // once loaded, shows in a bounded height; a row without one keeps no picture area
        RecyclerView related = article.MyRecycleViewChanpingleibiao;
        assertTrue(related.getChildCount() > 0);
        int withoutPicture = 0;
        for (int i = 0; i < related.getChildCount(); i++) {
            ImageView picture = related.getChildAt(i).findViewById(R.id.one_ima);
            if (article.consultingDetailNewsAdpter.newslist.get(i).getPics().isEmpty()) {
                withoutPicture++;
                assertFalse("a related row without a picture keeps its area", picture.isShown());
                continue;
            }
            AppStart.waitFor(() -> picture.getDrawable() != null);
            AppStart.layOut(related.getRootView());
            assertRowHasRoom(related, related.getChildAt(i));
            assertTrue("a related picture is " + picture.getHeight() + " px high", picture.isShown()
                    && picture.getHeight() > 0 && picture.getHeight() < 1920 / 3);
        }
        assertTrue(withoutPicture > 0 && withoutPicture < related.getChildCount());
        // and a comment posted there lists in a row that fills its list
        assertRoom(article, R.id.rlpinlun);
        tap(article.rlpinlun);
        assertRoom(article, R.id.dynamic_edit, R.id.send_rl);
        article.dynamic_edit.setText("灯带几米一卷？");
        tap(article.send_rl);
        AppStart.waitFor(() -> article.zixunXiangqingPinglunApter.getItemCount() == 1);
        assertRowHasRoom(article.myRecycleViewpinlun, rowAt(article.myRecycleViewpinlun, 0));
        // the terms tick starts agreed, and a finger unticks it
        tap(article.liuyanYesImageview);
        assertFalse(article.Is_Select);

        assertRoom(tab(main, R.id.main_tab_find_product, "main_tab_1"), R.id.search_edit, R.id.find_product_line, R.id.find_company_line);
        // the first category's sub-category tiles show their pictures, and a finger opens one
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

    /** The other pages that drew blank: the brands tab and the Mine tab's pages. */
    @Test
    public void otherPagesGiveTheirControlsRoom() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        assertRoom(tab(main, R.id.main_tab_find_brand, "main_tab_2"), R.id.net_scroll_view, R.id.search_edit, R.id.brand_bg_ll);
        // the tab's picture is served and has room
        FindBrandFragment brands = (FindBrandFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_2");
        AppStart.waitFor(() -> brands.statusImageView.getDrawable() != null);
        assertRoom(brands.getView(), R.id.status_image_view);
        View mine = tab(main, R.id.main_tab_mine, "main_tab_4");
        MineFragment mineTab = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_4");
        AppStart.waitFor(() -> mineTab.memberId != -1);
        mine.findViewById(R.id.ic_bar_next_blac_rela).performClick();
        assertRoom(AppStart.open(main, UserCenterActivity.class), R.id.scroll_view, R.id.id_delete_rela);
        mine.findViewById(R.id.mine_video_rela).performClick();
        assertRoom(AppStart.open(main, MineVideoActivity.class), R.id.view_pager, R.id.delete_some);
        // 获赞, the member's picture and 我的动态 have room; a finger opens 我的动态 once
        // it has closed the drawer that asks a member without WeChat to bind it
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        tap(decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.cancel_tv));
        assertRoom(mine, R.id.new_huozan_line, R.id.new_user_ima, R.id.mine_dynamic_rela);
        tap(mine.findViewById(R.id.mine_dynamic_rela));
        LookUserActivity member = AppStart.open(main, LookUserActivity.class);
        AppStart.waitFor(() -> member.newUserName.getText().length() > 0);
        assertRoom(member, R.id.scroll_view, R.id.new_user_name);
        // each of the member's counts sits in its line after its word
        assertEquals(List.of("获赞", "粉丝", "关注", "动态"), wordsBeforeCounts(member, new int[][] {{R.id.huozan_line, R.id.huozan_num},
                {R.id.fens_line, R.id.fens_num}, {R.id.focus_line, R.id.focuse_num}, {R.id.dynamic_line, R.id.dynamic_num}}));
    }

    /**
     * A finger on a home card's name or title opens what the card shows; the company's
     * home and qualifications pages it opens have room for their controls.
     */
    @Test
    public void homeCardsOpenFromTheirNameArea() {
        MainActivity main = AppStart.main();
        NewHomeClassifyRevisionFragment recommend = homePage(main, 0);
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
            // the company's home it opens gives its controls room
            ActivityCompanyBlog company = AppStart.open(main, ActivityCompanyBlog.class);
            AppStart.waitFor(() -> company.aCompanyHomeFragment != null && company.aCompanyHomeFragment.getView() != null);
            assertRoom(company, R.id.viewpager, R.id.ic_company_kefu_ll, R.id.ic_company_hezuo_ll, R.id.love_ll);
            assertRoom(company.aCompanyHomeFragment.getView(), R.id.tv_more_gongsidongtai, R.id.company_fenxiang_ll);
            // its news rows fill their list
            assertRowHasRoom(company.aCompanyHomeFragment.myRecycleGongsidongtai, company.aCompanyHomeFragment.myRecycleGongsidongtai.getChildAt(0));
            ((View) company.tabIndictor.getTitleView(2).getParent()).performClick();
            AppStart.idle();
            // the pager's scroll to the page ends as the screen draws
            draw(company);
            assertRoom(company.fragmentList.get(2).getView(), R.id.lijiliuyan_tv, R.id.ic_company_down_rl);
            // its switchboard row has room, and a finger dials it (once the visitor has left a contact)
            AppStart.leaveDetails(company.fragmentList.get(2).getView().findViewById(R.id.lijiliuyan_tv));
            TextView tel = company.fragmentList.get(2).getView().findViewById(R.id.contact_tel_tv);
            assertRoom(tel, R.id.contact_tel_tv);
            assertEquals("400-800-0011(点击拨打)", tel.getText().toString());
            tap(tel);
            assertEquals("tel:400-800-0011", shadowOf(company).getNextStartedActivity().getDataString());
        }
        assertEquals("[advertisementRevisionViewHodler2>VipWebActivity, advertisementRevisionViewHodler>ActivityCompanyBlog, "
                + "productRevisionViewHodler>ActivityProductDetail]", tapped.toString());
    }

    /**
     * The classified company screen shows its ads under the list, and each company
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
     * The OA home's traffic tabs and count labels, the traffic detail's time filters and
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
     * The home feed's like, comment and share controls have room on the first
     * two home pages, and the 问答 page's banner shows its picture beside the link to the
     * member's own page. An answer's comment box shows its line whole.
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

        NewsFragment news = newsTab(main);
        int qa = 0;
        while (!(news.fragmentList.get(qa) instanceof NewsChildWendaFragment)) {
            qa++;
        }
        NewsChildWendaFragment wenda = channel(news, qa);
        AppStart.waitFor(() -> wenda.bannerView.getViewPager().getChildCount() > 0);
        AppStart.layOut(main.getWindow().getDecorView());
        TextView ownPage = wenda.getView().findViewById(R.id.mine_user_name);
        assertTrue("mine_user_name has no size", ownPage.getWidth() > 0 && ownPage.getHeight() > 0 && ownPage.getText().length() > 0);
        View picture = wenda.bannerView.getViewPager().getChildAt(0).findViewById(R.id.remote_item_image);
        assertTrue("the banner's picture has no size", picture.getWidth() > 0 && picture.getHeight() > 0);

        // a question's answer, opened by finger, has a comment box that holds its line whole
        AppStart.waitFor(() -> !wenda.dataList.isEmpty());
        int row = 0;
        while (!wenda.dataList.get(row).getTitle().startsWith("问题 ")) {
            row++;
        }
        // the pager's scroll to the channel ends as the screen draws
        draw(main);
        View asked = wenda.recycleView.getChildAt(row);
        assertTrue(swipedWhole(wenda.scrollView, asked));
        tap(asked);
        AnswerListActivity answers = AppStart.open(main, AnswerListActivity.class);
        AppStart.waitFor(() -> !answers.dataList.isEmpty());
        AppStart.layOut(answers.getWindow().getDecorView());
        tap(answers.recycleView.getChildAt(0));
        AnswerDetailActivity answer = AppStart.open(answers, AnswerDetailActivity.class);
        assertRoom(answer, R.id.comment_edit);
        EditText box = answer.commentEdit;
        // its hint, then words typed in: the line fits between the box's paddings
        for (String words : new String[] {"", "有道理"}) {
            box.setText(words);
            AppStart.layOut(answer.getWindow().getDecorView());
            assertTrue("comment_edit cuts its line", box.getExtendedPaddingTop() + box.getLayout().getHeight() + box.getExtendedPaddingBottom() <= box.getHeight());
        }
        AppStart.idle();
    }

    /**
     * The classified screen's sort list drops down with room for its rows.
     * All three sorts show without scrolling, as the popup lays them out; the
     * 地区 and 分类 rows take their column's width, so a finger beside 北京 picks it.
     */
    @Test
    public void classifiedDropDownsHaveRoom() {
        MainActivity main = AppStart.main();
        NewClassifyProductOrCompanyActivity.start(main, true, "");
        NewClassifyProductOrCompanyActivity classify = AppStart.open(main, NewClassifyProductOrCompanyActivity.class);
        AppStart.waitFor(() -> !classify.companyList.isEmpty());
        AppStart.layOut(classify.getWindow().getDecorView());
        tap(classify.findViewById(R.id.paixu_chose_line));
        RecyclerView sorts = classify.paixuPop.getContentView().findViewById(R.id.pop_recycle_view);
        assertEquals(3, sorts.getChildCount());
        View lastSort = sorts.getChildAt(sorts.getChildCount() - 1);
        assertTrue("the last sort has no room", lastSort.getHeight() > 0 && lastSort.getBottom() <= sorts.getHeight() && inWindow(lastSort));
        assertFalse(sorts.canScrollVertically(1));
        classify.paixuPop.dismiss();

        tap(classify.findViewById(R.id.address_chose_line));
        RecyclerView provinces = classify.addressChosecommonPopupWindow.getContentView().findViewById(R.id.shengqu_recycle_view);
        View beijing = provinces.getChildAt(1);
        assertEquals("北京", ((TextView) beijing.findViewById(R.id.province_text)).getText().toString());
        assertRowHasRoom(provinces, beijing);
        tapAt(provinces, provinces.getWidth() * 3 / 4f, beijing.getTop() + beijing.getHeight() / 2f);
        assertTrue(provinces.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.province_text).isSelected());
        RecyclerView districts = classify.addressChosecommonPopupWindow.getContentView().findViewById(R.id.shiqu_recycle_view);
        assertRowHasRoom(districts, districts.getChildAt(0));
        classify.addressChosecommonPopupWindow.dismiss();

        tap(classify.findViewById(R.id.category_chose_line));
        RecyclerView categories = classify.categoryPop.getContentView().findViewById(R.id.shengqu_recycle_view);
        assertRowHasRoom(categories, categories.getChildAt(0));
    }

    /**
     * The search results' list lies in its refresh layout, which a finger pulls
     * up for the next page; a new word typed after that shows only its own first page.
     */
    @Test
    public void searchResultsPageUpAndANewWordStartsAtItsFirstPage() {
        MainActivity main = AppStart.main();
        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        home.edit_search_et.setText("行业资讯");
        home.edit_search_et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity result = AppStart.open(main, SearchResultActivity.class);
        assertRoom(result, R.id.bar_back, R.id.seartch_word, R.id.parent_tab_indictor);
        assertEquals(main.getColor(R.color.main_tab_selected), ((ColorDrawable) result.parentTabIndictor.getBackground()).getColor());
        tap((View) result.parentTabIndictor.getTitleView(1).getParent());
        SearchResultFragment news = (SearchResultFragment) result.fragmentList.get(1);
        AppStart.waitFor(() -> news.newsList.size() == 10);
        // the pager's scroll to the page ends as the screen draws
        draw(result);
        assertRoom(news.refreshLayout, R.id.refreshLayout, R.id.recycle_view);
        // the sweep: the news results' two sub-tabs have room for a finger
        assertRoom(news.parentView.getChildAt(0), R.id.tab_line);
        assertRoom(news.parentView.getChildAt(1), R.id.tab_line);
        for (int i = 0; i < 20 && news.page == 1; i++) {
            swipeUp(news.refreshLayout);
        }
        AppStart.waitFor(() -> news.newsList.size() == 20);

        result.seartchWord.setText("企业动态");
        result.seartchWord.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.waitFor(() -> news.newsList.get(0).getTitle().startsWith("企业动态"));
        assertEquals(10, news.newsList.size());
        assertTrue(news.newsList.stream().allMatch(n -> n.getTitle().startsWith("企业动态")));
    }

    /**
     * A video's comment sheet has room for its list, in the refresh
     * layout a finger pulls up, and for its box; the comment's row in the author's 消息 shows the
     * video's picture at a small size, under a readable tab strip. A video swiped
     * to plays without the play mark, which a pausing tap shows.
     */
    @Test
    public void videoCommentSheetAndTheAuthorsMessageRowHaveRoom() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        AppStart.waitFor(() -> !home.fragmentList.isEmpty());
        int channel = 0;
        while (!(home.fragmentList.get(channel) instanceof Video2Fragment)) {
            channel++;
        }
        tap((View) home.tabIndictor.getTitleView(channel).getParent());
        Video2Fragment video = (Video2Fragment) home.fragmentList.get(channel);
        AppStart.waitFor(() -> video.data.size() > 0 && video.viewPager.findViewById(0) != null);
        draw(main);
        AppStart.layOut(main.getWindow().getDecorView());
        tap(video.viewPager.findViewById(0).findViewById(R.id.comment_line));
        AppStart.waitFor(() -> video.commonPopupWindow != null && video.commonPopupWindow.isShowing());
        video.commentcommentEdit.setText("灯带几米一卷？");
        video.commentcommentEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppStart.waitFor(() -> !video.commentList.isEmpty());
        assertRoom(video.commonPopupWindow.getContentView(), R.id.refreshLayout, R.id.recycler_view, R.id.comment_edit,
                R.id.at_text, R.id.close_ima);
        // swiped on to a video whose page was built after the first layout, it
        // plays with no play mark over it; a tap pauses it and shows the mark
        tap(video.commonPopupWindow.getContentView().findViewById(R.id.close_ima));
        swipeUp(video.viewPager);
        draw(main);
        swipeUp(video.viewPager);
        draw(main);
        View page = video.viewPager.findViewById(2);
        assertTrue(video.isPlaying);
        assertEquals(0f, page.findViewById(R.id.play_pause_ima).getAlpha(), 0f);
        tap(page.findViewById(R.id.player_cloud_view));
        AppStart.waitFor(() -> page.findViewById(R.id.play_pause_ima).getAlpha() == 1f);

        // the video's author, 李经理, reads the comment among 消息's 评论
        AppStart.signIn("13900000001", "123456");
        MainActivity author = AppStart.main();
        MineMessageActivity messages = messages(author);
        assertEquals(main.getColor(R.color.main_tab_selected), ((ColorDrawable) messages.tabIndictor.getBackground()).getColor());
        tap((View) messages.tabIndictor.getTitleView(2).getParent());
        MineMessageCommentFragment replies = (MineMessageCommentFragment) messages.fragmentList.get(2);
        AppStart.waitFor(() -> !replies.dataList.isEmpty());
        draw(messages);
        AppStart.layOut(messages.getWindow().getDecorView());
        View row = replies.recycleView.getChildAt(0);
        assertRoom(row, R.id.user_icon, R.id.ima_icon);
        assertTrue("one message row fills " + row.getHeight() + " px", row.getHeight() < 1920 / 3);
        // the home tab keeps its last channel in a static: back to the start's, for the tests after this one
        com.taldavia.myapplication5888.base.GlobalStaticVar.HangYe_position = -1;
        com.taldavia.myapplication5888.base.GlobalStaticVar.HangYe_position_chila = -1;
    }

    /**
     * The OA home's company block holds its name, counts and tabs; the
     * traffic detail a count line opens lays out its type tabs and draws its rows; the agency
     * form scrolls to its area rows, whose tap ticks their box.
     */
    @Test
    public void trafficDetailCompanyBlockAndAgencyRowsHaveRoom() throws Exception {
        AppStart.signIn(backend.CrmOaEndpoints.ADMIN_PHONE, backend.CrmOaEndpoints.STAFF_PASSWORD);
        OaActivity oa = CrmOaTest.oa(AppStart.main());
        for (int id : new int[] {R.id.company_name_detail, R.id.look_company_num, R.id.all_text, R.id.detail_zhanhuiyaoqing_num}) {
            View at = oa.findViewById(id);
            while (at != oa.companyInfoLine && at.getParent() instanceof View) {
                at = (View) at.getParent();
            }
            assertTrue(oa.getResources().getResourceEntryName(id) + " lies outside the company block", at == oa.companyInfoLine);
        }
        // each top count sits in its line after its word
        assertEquals(List.of("通话时长", "通话次数", "新增客户", "待服务", "待回款"), wordsBeforeCounts(oa, new int[][] {
                {R.id.tel_time_line, R.id.tel_time}, {R.id.tel_num_line, R.id.tel_num}, {R.id.add_fuwu_line, R.id.add_num},
                {R.id.waite_fuwu_line, R.id.waite_num}, {R.id.waite_back_money_line, R.id.waite_back_money}}));
        assertRoom(oa, R.id.detail_company_liuyan_line);
        tap(oa.findViewById(R.id.detail_company_liuyan_line));
        DetailCompanyInfoActivity detail = AppStart.open(oa, DetailCompanyInfoActivity.class);
        AppStart.waitFor(() -> !detail.dataList.isEmpty());
        assertRoom(detail, R.id.detail_company_liuyan_line, R.id.detail_zhaoshang_haibao_line, R.id.detail_dianzishouce_line,
                R.id.detail_com_ruanwen_line, R.id.detail_comruanwen_look_line, R.id.detail_product_video_line,
                R.id.detail_public_ruanwen_line, R.id.detail_public_ruanwen_look_line, R.id.detail_zhanhuiyaoqing_line,
                R.id.layout_smart_refresh, R.id.recycle_view);
        assertTrue(detail.recycleView.getChildCount() > 0 && detail.recycleView.getChildAt(0).getHeight() > 0);
        tap(detail.findViewById(R.id.detail_dianzishouce_line));
        assertEquals("电子手册", detail.barTitle.getText().toString());

        NowAgencyActivity agency = AppStart.start(NowAgencyActivity.class, from -> NowAgencyActivity.start(from, 0, 1, 1));
        assertRoom(agency, R.id.first_line, R.id.onethree_line, R.id.onethree_check, R.id.want_look_check, R.id.want_look_line,
                R.id.submit_but);
        tap(agency.findViewById(R.id.onethree_line));
        assertTrue(((CheckBox) agency.findViewById(R.id.onethree_check)).isChecked());
    }

    /**
     * The classified screen's 地区/分类/排序 lines have room; the company a
     * row opens shows its product series in a pager of room, under a readable strip; a 推荐 tile's
     * company products list shows its product cards; the news 推荐 company strip ends in 更多.
     */
    @Test
    public void companyPagesAndTheirStripsHaveRoom() {
        MainActivity main = AppStart.main();
        NewClassifyProductOrCompanyActivity.start(main, true, "");
        NewClassifyProductOrCompanyActivity classify = AppStart.open(main, NewClassifyProductOrCompanyActivity.class);
        AppStart.waitFor(() -> !classify.companyList.isEmpty());
        int[] lines = {R.id.address_chose_line, R.id.category_chose_line, R.id.paixu_chose_line};
        assertRoom(classify, lines);
        assertEquals(List.of("地区", "分类", "排序"), texts(classify, R.id.address_chose_text, R.id.category_chose_text, R.id.paixu_chose_text));
        tap(classify.contentRecycle.getChildAt(0).findViewById(R.id.company_name));
        ActivityCompanyBlog company = AppStart.open(classify, ActivityCompanyBlog.class);
        AppStart.waitFor(() -> company.fragmentList.size() > 1);
        assertEquals(main.getColor(R.color.main_tab_selected), ((ColorDrawable) company.tabIndictor.getBackground()).getColor());
        tap((View) company.tabIndictor.getTitleView(1).getParent());
        draw(company);
        RecyclerView series = company.fragmentList.get(1).getView().findViewById(R.id.recycle_view_left);
        AppStart.waitFor(() -> series.getAdapter() != null);
        assertRoom(series, R.id.recycle_view_left);
        assertRoom(series.getChildAt(0), R.id.classify_name);
        // the sweep: the tab's product tiles hold their picture and name
        RecyclerView tiles = company.fragmentList.get(1).getView().findViewById(R.id.category_child_recycle);
        AppStart.waitFor(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
        assertRoom(tiles, R.id.product_card, R.id.product_name);
        // 首页 (its series rows, contacts and questions), 政策支持 and 公司新闻 (its news
        // rows) give each word, picture and row they show room, and a finger's swipes reach each
        ACompanyNewsFragment companyNews = (ACompanyNewsFragment) company.fragmentList.get(4);
        for (int page : new int[] {0, 3, 4}) {
            tap((View) company.tabIndictor.getTitleView(page).getParent());
            draw(company);
            AppStart.waitFor(() -> page != 4 || companyNews.aCompanyNewsAdapter != null);
            swipeThrough(company.fragmentList.get(page).getView());
        }
        assertEquals(companyNews.list.size(), companyNews.recycleView.getChildCount());

        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        AppStart.waitFor(() -> !home.fragmentList.isEmpty());
        NewHomeClassifyRevisionFragment recommend = (NewHomeClassifyRevisionFragment) home.fragmentList.get(0);
        tap((View) home.tabIndictor.getTitleView(0).getParent());
        AppStart.waitFor(() -> recommend.dataList.size() >= 3);
        AppStart.layOut(main.getWindow().getDecorView());
        tap(((RecyclerView) recommend.recycleView.findViewById(R.id.best_recomment_recycle)).getChildAt(1).findViewById(R.id.image));
        NewCompanyProductListActivity list = AppStart.open(main, NewCompanyProductListActivity.class);
        AppStart.waitFor(() -> list.titles != null);
        assertEquals(main.getColor(R.color.main_tab_selected), ((ColorDrawable) list.tabIndictor.getBackground()).getColor());
        View products = list.fragmentList.get(list.viewPager.getCurrentItem()).getView();
        AppStart.waitFor(() -> products.findViewById(R.id.product_card) != null);
        draw(list);
        assertRoom(products, R.id.product_card, R.id.product_name, R.id.daili_tv);

        NewsTuijianFragment tuijian = (NewsTuijianFragment) newsTab(main).fragmentList.get(0);
        AppStart.waitFor(() -> tuijian.recycleView.getAdapter() != null && tuijian.recycleView.getAdapter().getItemCount() > 2);
        tuijian.recycleView.scrollToPosition(2);
        AppStart.layOut(main.getWindow().getDecorView());
        RecyclerView strip = tuijian.recycleView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.news_company_recycle);
        int[] at = new int[2];
        strip.getLocationInWindow(at);
        tuijian.recycleView.scrollBy(0, at[1] - 400);
        strip.scrollToPosition(strip.getAdapter().getItemCount() - 1);
        AppStart.layOut(main.getWindow().getDecorView());
        View more = strip.getChildAt(strip.getChildCount() - 1);
        assertRoom(more, R.id.more_line);
        assertEquals("更多", ((TextView) more.findViewById(R.id.more)).getText().toString());
        tap(more.findViewById(R.id.more_line));
        assertEquals(CompanyListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Each {line, count}: both have room, and the count sits in its line after a word; those words. */
    private static List<String> wordsBeforeCounts(Activity screen, int[][] counts) {
        List<String> words = new ArrayList<>();
        for (int[] count : counts) {
            assertRoom(screen, count);
            ViewGroup line = screen.findViewById(count[0]);
            assertEquals(line.getChildAt(1), screen.findViewById(count[1]));
            words.add(((TextView) line.getChildAt(0)).getText().toString());
        }
        return words;
    }

    /** The product page's category path: the names it shows, each in fenlei_LinearLayout's line after the one before. */
    private static String categoryPath(ActivityProductDetail detail) {
        assertRoom(detail, R.id.fenlei_LinearLayout);
        StringBuilder path = new StringBuilder();
        View before = null;
        for (TextView name : new TextView[] {detail.categoryTv1, detail.categoryTv2, detail.categoryTv3}) {
            if (name.isShown()) {
                assertEquals(name.getText() + " lies outside the path's row", detail.fenleiLinearLayout, name.getParent());
                assertTrue(name.getText() + " lies off the path's line", name.getWidth() > 0
                        && (before == null || name.getTop() == before.getTop() && name.getLeft() >= before.getRight()));
                path.append(name.getText());
                before = name;
            }
        }
        return path.toString();
    }

    /**
     * The phone login screen, which the Mine tab opens for a member signed out,
     * shows no wordless strip that takes taps; its countdown shows once a finger asks for a code.
     */
    @Test
    public void phoneLoginShowsItsCountdownOnlyOnceACodeIsAsked() {
        MainActivity main = AppStart.main();
        AppStart.layOut(main.getWindow().getDecorView());
        tap(main.findViewById(R.id.main_tab_mine));
        LogInPhoneActivity login = AppStart.open(main, LogInPhoneActivity.class);
        AppStart.layOut(login.getWindow().getDecorView());
        for (View view : descendants(login.getWindow().getDecorView())) {
            boolean wordless = view instanceof TextView && !(view instanceof EditText || view instanceof CompoundButton)
                    && ((TextView) view).length() == 0;
            assertFalse(view + " takes taps with no words", wordless && view.isShown() && view.isClickable());
        }
        login.userNum.setText(backend.LoginMineChatEndpoints.DEMO_PHONE);
        tap(login.getCode);
        assertRoom(login, R.id.time_go);
        assertTrue(login.timeText.getText().toString().endsWith("秒"));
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
        tapAt(view, view.getWidth() / 2f, view.getHeight() / 2f);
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
    static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppStart.layOut(list.getRootView());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row is as wide as its list, and each word and picture it shows has a size. */
    private static void assertRowHasRoom(RecyclerView list, View row) {
        assertEquals(list.getWidth() - list.getPaddingLeft() - list.getPaddingRight(), row.getWidth());
        for (View view : descendants(row)) {
            boolean shows = view instanceof ImageView || view instanceof TextView && ((TextView) view).length() > 0;
            if (shows && view.isShown()) {
                assertTrue(view + " in a row has no size", view.getWidth() > 0 && view.getHeight() > 0);
            }
        }
    }

    /** A finger's swipe up across the middle of the view, sent as touch events to its window. */
    static void swipeUp(View view) {
        swipe(view, 0.9f, 0.1f);
    }

    /** A finger drags the view from `fromPart` to `toPart` of its height. */
    static void swipe(View view, float fromPart, float toPart) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        float from = at[1] + view.getHeight() * fromPart;
        float to = at[1] + view.getHeight() * toPart;
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, to, 0));
        AppStart.idle();
    }

    /**
     * Swipes the page's scrolling view from its top to its end with a finger: each word, picture
     * and list row it shows has a size, and the swipes bring every part of it into the window.
     */
    private static void swipeThrough(View page) {
        AppStart.layOut(page.getRootView());
        View scroller = descendants(page).stream().filter(view -> view instanceof ScrollView || view instanceof NestedScrollView)
                .findFirst().orElseThrow(() -> new AssertionError(page + " does not scroll"));
        List<View> shown = new ArrayList<>();
        for (View view : descendants(scroller)) {
            boolean shows = view instanceof TextView && ((TextView) view).length() > 0
                    || view instanceof ImageView && ((ImageView) view).getDrawable() != null || view.getParent() instanceof RecyclerView;
            if (shows && view.isShown()) {
                assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
                shown.add(view);
            }
        }
        // the part of each view that has been in the window: its top and bottom in the view
        Map<View, int[]> seen = new HashMap<>();
        for (int y = -1; y != scroller.getScrollY(); ) {
            y = scroller.getScrollY();
            for (View view : shown) {
                Rect part = new Rect();
                if (view.getLocalVisibleRect(part) && part.width() == view.getWidth() && part.height() > 0) {
                    int[] was = seen.getOrDefault(view, new int[] {part.top, part.bottom});
                    if (part.top <= was[1]) {
                        seen.put(view, new int[] {Math.min(was[0], part.top), Math.max(was[1], part.bottom)});
                    }
                }
            }
            swipeUp(scroller);
        }
        shown.removeIf(view -> seen.containsKey(view) && seen.get(view)[0] == 0 && seen.get(view)[1] == view.getHeight());
        assertTrue(shown + " are not reached whole", shown.isEmpty());
    }

    /**
     * A home category page scrolls under a finger to 近期爆品's products;
     * its notice bar, which folds and unfolds at a tap, leaves the rows' words clear; the product
     * a finger opens there shows its picture in its picture pager.
     */
    @Test
    public void categoryPageScrollsToItsProductsWhosePagerHasPages() {
        MainActivity main = AppStart.main();
        NewHomeClassifyFragmentRevision_2 category = categoryPage(main);
        assertClearOfWords(category.recycleView, category.relaMarqueeView, category.relaback_right);
        tap(category.relaback_right);
        assertFalse(category.marqueeView.isShown());
        assertClearOfWords(category.recycleView, category.rela_MarqueeView_left);
        tap(category.rela_MarqueeView_left);
        assertTrue(category.marqueeView.isShown());

        TextView last = null;
        for (View view : shownWithId(category.recycleView, R.id.textViewNameRight)) {
            last = (TextView) view;
        }
        assertEquals("精选食品1号", last.getText().toString());
        assertTrue("three swipes leave 精选食品1号 off the page", swipedWhole(category.refreshLayout, last));
        tap(last);
        ActivityProductDetail detail = AppStart.open(main, ActivityProductDetail.class);
        AppStart.waitFor(() -> detail.banner_viewpager.getAdapter() != null);
        assertEquals(1, detail.banner_viewpager.getAdapter().getCount());
        assertRoom(detail, R.id.banner_viewpager);
        AppStart.waitFor(() -> ((ImageView) detail.banner_viewpager.getChildAt(0)).getDrawable() != null);
    }

    /**
     * A load-more on a category page appends companies of its category,
     * each selling a product the page lists, and swipes then bring its last row whole above the
     * tab bar.
     */
    @Test
    public void categoryPageLoadsMoreOfItsCategoryAndReachesItsLastRow() {
        MainActivity main = AppStart.main();
        NewHomeClassifyFragmentRevision_2 category = categoryPage(main);
        int rows = loadedMoreToTheLastRow(category.refreshLayout, category.recycleView, category.dataList);
        Set<String> listed = new TreeSet<>();
        for (View name : shownWithId(category.recycleView, R.id.textViewNameRight)) {
            listed.add(((TextView) name).getText().toString());
        }
        for (NewHomeAllDataBean row : category.dataList.subList(rows, category.dataList.size())) {
            HomeCompanyListsBean.ResultBean company = row.getHomeCompanyListsBeanList().get(0);
            assertTrue(company.getName() + " sells none of " + listed,
                    company.getProductList().stream().anyMatch(product -> listed.contains(product.getName())));
        }
    }

    /**
     * After a load-more on 推荐, which rebuilds its menu row, finger swipes bring
     * its last row, with its 评论 and 分享, whole above the tab bar; its company
     * rows show their logos in a small box.
     */
    @Test
    public void recommendLoadsMoreAndReachesItsLastRow() {
        MainActivity main = AppStart.main();
        NewHomeClassifyRevisionFragment recommend = homePage(main, 0);
        loadedMoreToTheLastRow(recommend.refreshLayout, recommend.recycleView, recommend.dataList);
        View end = recommend.recycleView.getChildAt(recommend.recycleView.getChildCount() - 1);
        for (int id : new int[] {R.id.rela_pinlun, R.id.rela_share}) {
            Rect seen = new Rect();
            View control = end.findViewById(id);
            assertTrue(control + " lies under the tab bar", control.getGlobalVisibleRect(seen) && seen.height() == control.getHeight());
        }
        List<View> logos = shownWithId(recommend.getView(), R.id.company_icon);
        assertFalse(logos.isEmpty());
        AppStart.waitFor(() -> logos.stream().allMatch(logo -> ((ImageView) logo).getDrawable() != null));
        AppStart.layOut(main.getWindow().getDecorView());
        for (View logo : logos) {
            assertTrue("a logo is " + logo.getWidth() + "x" + logo.getHeight() + " px", logo.getWidth() <= 200 && logo.getHeight() <= 200);
        }
    }

    /** 首页's category page 休闲食品, opened with a finger, once its menu's tiles show their pictures. */
    private static NewHomeClassifyFragmentRevision_2 categoryPage(MainActivity main) {
        NewHomeClassifyFragmentRevision_2 category = homePage(main, 3);
        AppStart.waitFor(() -> category.relaMarqueeView.isShown());
        return category;
    }

    /** 首页's page at that tab, opened with a finger, once its menu's tiles show their pictures. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T homePage(MainActivity main, int tab) {
        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        AppStart.waitFor(() -> home.fragmentList.size() > tab);
        AppStart.layOut(main.getWindow().getDecorView());
        // a finger slides the tab strip to the page's title, as the home opens on the page chosen last, and taps it
        View title = (View) home.tabIndictor.getTitleView(tab).getParent();
        home.tabIndictor.scrollTo(title.getLeft(), 0);
        tap(title);
        T page = (T) home.fragmentList.get(tab);
        // the pager's scroll to the page ends as the screen draws; the menu's tiles get their pictures
        draw(main);
        AppStart.waitFor(() -> {
            AppStart.layOut(main.getWindow().getDecorView());
            List<View> tiles = shownWithId(page.getView(), R.id.image);
            return !tiles.isEmpty() && tiles.stream().allMatch(tile -> ((ImageView) tile).getDrawable() != null);
        });
        return page;
    }

    /**
     * Finger swipes up the page until a load-more starts; once its rows are in, swipes bring the
     * list's last row whole above the tab bar. Returns how many rows the page held before them.
     */
    private static int loadedMoreToTheLastRow(SmartRefreshLayout refreshLayout, RecyclerView list, List<?> rows) {
        int before = rows.size();
        for (int i = 0; i < 3 && refreshLayout.getState() == RefreshState.None && rows.size() == before; i++) {
            swipeUp(refreshLayout);
        }
        AppStart.waitFor(() -> rows.size() > before && refreshLayout.getState() == RefreshState.None);
        AppStart.layOut(list.getRootView());
        View end = list.getChildAt(list.getChildCount() - 1);
        assertTrue("six swipes leave the last row under the tab bar", swipedWhole(refreshLayout, end, 6));
        return before;
    }

    /** Up to three finger swipes up the page, until the view lies whole in the window; true once it does. */
    private static boolean swipedWhole(View page, View view) {
        return swipedWhole(page, view, 3);
    }

    /** Up to `most` finger swipes up the page, until the view lies whole in the window; true once it does. */
    static boolean swipedWhole(View page, View view, int most) {
        Rect seen = new Rect();
        for (int i = 0; i < most && !(view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight()); i++) {
            swipeUp(page);
        }
        return view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight();
    }

    /** Each control has room in the window, and no word of the list's rows lies under it. */
    private static void assertClearOfWords(View list, View... controls) {
        AppStart.layOut(list.getRootView());
        for (View control : controls) {
            Rect at = new Rect();
            assertTrue(control + " has no room", control.getGlobalVisibleRect(at) && at.height() == control.getHeight()
                    && new Rect(0, 0, 1080, 1920).contains(at));
            for (View view : descendants(list)) {
                Rect word = new Rect();
                if (view instanceof TextView && ((TextView) view).length() > 0 && view.isShown() && view.getGlobalVisibleRect(word)) {
                    assertFalse(((TextView) view).getText() + " lies under " + control, Rect.intersects(at, word));
                }
            }
        }
    }

    /** The view and every view under it, each before its children. */
    private static List<View> descendants(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) views.get(i)).getChildCount(); j++) {
                    views.add(((ViewGroup) views.get(i)).getChildAt(j));
                }
            }
        }
        return views;
    }

    /** A finger's tap at (x, y) in the view, sent as touch events to its window. */
    private static void tapAt(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0));
        AppStart.idle();
    }

    /**
     * Rows inflated without their list fill it, with room for their words: the
     * news tab's 商机 and the Mine tab's 消息 (赞, 评论).
     */
    @Test
    public void rowsInflatedWithoutTheirListFillIt() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        BusinessListfragment business = channel(newsTab(main), 2);
        AppStart.waitFor(() -> business.getDatalist().size() > 2);
        RecyclerView messages = business.getView().findViewById(R.id.recycle_view);
        for (int i = 0; i < 3; i++) {
            assertRowHasRoom(messages, rowAt(messages, i));
        }

        MineMessageActivity box = messages(main);
        tap((View) box.tabIndictor.getTitleView(1).getParent());
        MineMessageFavoriteFragment likes = (MineMessageFavoriteFragment) box.fragmentList.get(1);
        AppStart.waitFor(() -> !likes.dataList.isEmpty());
        draw(box);
        assertRowHasRoom(likes.recycleView, rowAt(likes.recycleView, 0));
        tap((View) box.tabIndictor.getTitleView(2).getParent());
        MineMessageCommentFragment replies = (MineMessageCommentFragment) box.fragmentList.get(2);
        AppStart.waitFor(() -> !replies.dataList.isEmpty());
        draw(box);
        assertRowHasRoom(replies.recycleView, rowAt(replies.recycleView, 0));
    }

    /** Mine → 消息 with a finger, the drawer that asks to bind WeChat closed first. */
    private static MineMessageActivity messages(MainActivity main) {
        View mine = tab(main, R.id.main_tab_mine, "main_tab_4");
        MineFragment mineTab = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_4");
        AppStart.waitFor(() -> mineTab.dataBean != null);
        // the drawer that asks a member with no WeChat bound to bind it, closed
        for (View cancel; (cancel = main.getWindow().getDecorView().findViewById(R.id.cancel_tv)) != null && cancel.isShown(); ) {
            tap(cancel);
        }
        assertRoom(mine, R.id.mine_message);
        tap(mine.findViewById(R.id.mine_message));
        return AppStart.open(main, MineMessageActivity.class);
    }

    /** The news tab, opened with a finger, once its channels are made. */
    private static NewsFragment newsTab(MainActivity main) {
        tab(main, R.id.main_tab_news, "main_tab_3");
        NewsFragment news = (NewsFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        AppStart.waitFor(() -> !news.fragmentList.isEmpty());
        return news;
    }

    /** The news tab's channel `index`: a finger slides the channel strip to its title and taps it; returns its page. */
    @SuppressWarnings("unchecked")
    private static <T> T channel(NewsFragment news, int index) {
        AppStart.layOut(news.getActivity().getWindow().getDecorView());
        View title = (View) news.tabIndictor.getTitleView(index).getParent();
        news.tabIndictor.scrollTo(title.getLeft(), 0);
        tap(title);
        return (T) news.fragmentList.get(index);
    }

    /** Draws the screen at phone size, as its window does: a pager's scroll to its page ends as it draws; the drawing. */
    static Bitmap draw(Activity screen) {
        Bitmap drawn = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.getWindow().getDecorView().draw(new Canvas(drawn));
        return drawn;
    }

    /** The word's colour and the colour most of its box shows on the drawn screen differ in brightness by over 125 of 255. */
    private static boolean reads(TextView word, Bitmap drawn) {
        Rect box = new Rect();
        assertTrue(word.getGlobalVisibleRect(box));
        Map<Integer, Integer> counts = new HashMap<>();
        for (int x = box.left; x < box.right; x++) {
            for (int y = box.top; y < box.bottom; y++) {
                counts.merge(drawn.getPixel(x, y), 1, Integer::sum);
            }
        }
        int behind = Collections.max(counts.entrySet(), Map.Entry.comparingByValue()).getKey();
        return Math.abs(brightness(word.getCurrentTextColor()) - brightness(behind)) > 125;
    }

    private static int brightness(int colour) {
        return (Color.red(colour) * 299 + Color.green(colour) * 587 + Color.blue(colour) * 114) / 1000;
    }

    /**
     * On the news tab's 视频 channel each video row shows its author's picture,
     * and a finger on it opens the author's page. Its title reads.
     * 李经理, the videos' author, has posted 13 times, more than a page of ten,
     * besides his seeded video post; 王设计 opens his page. His text
     * posts show no video cover, his video post its cover.
     */
    @Test
    public void newsVideoRowsShowTheirAuthorsPicture() throws Exception {
        AppStart.signIn("13900000001", "123456");
        MainActivity li = AppStart.main();
        String[] posts = new String[13];
        for (int n = 0; n < posts.length; n++) {
            posts[n] = "展厅新到灯具第" + (n + 1) + "条";
            VideoDynamicTest.publish(VideoDynamicTest.postScreen(li, posts[n]));
        }
        AppStart.signIn("13900000002", "123456");
        MainActivity main = AppStart.main();
        NewsFragment news = newsTab(main);
        NewsVideoFragment videos = channel(news, java.util.Arrays.asList(news.titles).indexOf("视频"));
        AppStart.waitFor(() -> !videos.dataList.isEmpty());
        // the pager's scroll to the page ends as the screen draws
        draw(main);
        // a finger pulls the list down: the page's refresh starts and its reload ends it
        swipe(videos.recycleView, 0.1f, 0.9f);
        AppStart.waitFor(() -> videos.refreshLayout.getState() == RefreshState.Refreshing);
        AppStart.waitFor(() -> videos.refreshLayout.getState() == RefreshState.None);
        int last = videos.dataList.size() - 1;
        for (int i = 0; i <= last; i++) {
            View row = rowAt(videos.recycleView, i);
            // the list scrolls until the row's foot, with its author, shows
            videos.recycleView.scrollBy(0, row.getBottom() - videos.recycleView.getHeight());
            ImageView author = row.findViewById(R.id.user_icon);
            AppStart.waitFor(() -> author.getDrawable() != null && author.getDrawable().getIntrinsicWidth() > 0);
            assertRoom(author, R.id.user_icon);
            // its white title reads on what is drawn behind it
            TextView title = row.findViewById(R.id.video_des);
            assertTrue(title.getText() + " does not read", reads(title, draw(main)));
        }
        tap(videos.recycleView.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.user_icon));
        LookUserActivity page = AppStart.open(main, LookUserActivity.class);
        AppStart.waitFor(() -> page.newUserName.getText().toString().equals(videos.dataList.get(last).getUserName()));
        AppStart.waitFor(() -> page.recycleView.getAdapter() != null && page.recycleView.getAdapter().getItemCount() >= 3);
        assertMemberHeadInFirstScreen(page);
        assertPostsBelowTheHead(page);
        // short finger swipes up the page bring each of its first three posts whole
        // into the screen, and a finger on the third post's like is counted
        for (int i = 0; i < 3; i++) {
            View post = postSwipedWhole(page, i);
            // a text post shows no video cover
            assertFalse("post " + i + " shows a video cover", post.findViewById(R.id.video_rela).isShown());
        }
        tap(page.recycleView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.favorite_rela));
        AppStart.waitFor(() -> page.userDynamicList.get(2).isIsMemberThumbsup());
        assertEquals(1, AppStart.fetch(RemoteRepository.getInstance().getDynamicDetail(page.userDynamicList.get(2).getId())).getResult().getThumbsUpCnt());
        // swipes bring the page to its end, which loads the posts past the first
        // ten; swipes bring the 11th to 13th (his oldest three) whole into the screen, each once, and
        // then his seeded video post, which alone shows its cover
        for (int swipes = 0; page.userDynamicList.size() <= 10 && swipes < 15; swipes++) {
            swipeUp(page.scrollView);
            AppStart.waitFor(() -> page.refreshLayout.getState() == RefreshState.None);
        }
        for (int i = 10; i < 14; i++) {
            AppStart.layOut(page.getWindow().getDecorView());
            View post = postSwipedWhole(page, i);
            assertEquals("post " + i + "'s video cover", i == 13, post.findViewById(R.id.video_rela).isShown());
            if (i < 13) {
                assertEquals(posts[12 - i], ((TextView) post.findViewById(R.id.content_text)).getText().toString());
            }
        }
        ImageView cover = page.recycleView.getLayoutManager().findViewByPosition(13).findViewById(R.id.cover_image);
        AppStart.waitFor(() -> cover.getDrawable() != null);
        // once a finger's like on his text post above it is answered, every row
        // is bound again, and still no text post shows a cover, while the video post shows its own
        tap(page.recycleView.getLayoutManager().findViewByPosition(12).findViewById(R.id.favorite_rela));
        AppStart.waitFor(() -> page.userDynamicList.get(12).isIsMemberThumbsup());
        AppStart.layOut(page.getWindow().getDecorView());
        for (int i = 0; i < 14; i++) {
            assertEquals("post " + i + "'s video cover", i == 13, page.recycleView.getLayoutManager().findViewByPosition(i).findViewById(R.id.video_rela).isShown());
        }
        ImageView liked = page.recycleView.getLayoutManager().findViewByPosition(13).findViewById(R.id.cover_image);
        AppStart.waitFor(() -> liked.getDrawable() != null);
        List<String> shown = new ArrayList<>();
        page.userDynamicList.forEach(post -> shown.add(post.getContent()));
        for (String post : posts) {
            assertEquals(post + " in " + shown, 1, Collections.frequency(shown, post));
        }
    }

    /** Up to five short finger swipes up a member's page bring its post `i` whole into the screen. */
    private static View postSwipedWhole(LookUserActivity page, int i) {
        View post = page.recycleView.getLayoutManager().findViewByPosition(i);
        Rect seen = new Rect();
        for (int swipes = 0; post != null && !(post.getGlobalVisibleRect(seen) && seen.height() == post.getHeight()) && swipes < 5; swipes++) {
            swipe(page.scrollView, 0.6f, 0.4f);
        }
        assertTrue("swipes leave post " + i + " off the page", post != null && seen.height() == post.getHeight());
        return post;
    }

    /** A member's posts list below the head of their page. */
    private static void assertPostsBelowTheHead(LookUserActivity page) {
        int[] head = new int[2];
        int[] posts = new int[2];
        page.focuseText.getLocationOnScreen(head);
        page.recycleView.getLocationOnScreen(posts);
        assertTrue("the posts lie above the head", posts[1] >= head[1] + page.focuseText.getHeight());
    }

    /**
     * A member's page, as it opens, shows the member's pictures at a bounded size,
     * with the name, the counts and the 关注 button whole in its first screen.
     */
    private static void assertMemberHeadInFirstScreen(LookUserActivity page) {
        AppStart.waitFor(() -> page.newUserIma.getDrawable() != null && page.userBgIma.getDrawable() != null);
        AppStart.layOut(page.getWindow().getDecorView());
        for (ImageView picture : new ImageView[] {page.newUserIma, page.userBgIma}) {
            assertTrue(picture + " fills " + picture.getHeight() + " px", picture.getHeight() < 1920 / 3);
        }
        for (View view : new View[] {page.newUserIma, page.userBgIma, page.newUserName, page.focuseText, page.fensNum,
                page.focuseNum, page.huozanNum}) {
            assertInFirstScreen(view);
        }
    }

    /** The laid-out view lies whole in the window's first screen, unscrolled. */
    private static void assertInFirstScreen(View view) {
        Rect seen = new Rect();
        assertTrue(view + " lies outside the first screen", view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight()
                && new Rect(0, 0, 1080, 1920).contains(seen));
    }

    /** A count shows in its line, whole, right of the line's word and on its row. */
    static void assertBesideItsWord(ViewGroup line, String word, TextView count) {
        assertSame(line, count.getParent());
        View words = line.getChildAt(0);
        assertEquals(word, ((TextView) words).getText().toString());
        assertTrue(word + "'s count lies beside its word", count.isShown() && count.getLeft() >= words.getRight()
                && count.getWidth() > 0 && count.getWidth() >= count.getPaint().measureText(count.getText().toString())
                && count.getTop() < words.getBottom() && words.getTop() < count.getBottom());
    }

    /**
     * The 我的 tab of a member with a picture draws it at a
     * bounded size, with the signed-in head (log_in_view: picture, name, the counts the stand-in
     * serves, 个人资料) and 我的收藏 in its first screen, and the old head, which nothing fills,
     * hidden; each count reads beside its word in its line, and a member with no
     * company shows no company line.
     */
    @Test
    public void mineTabsPictureLeavesItsControlsInTheFirstScreen() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        View mine = tab(main, R.id.main_tab_mine, "main_tab_4");
        MineFragment mineTab = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_4");
        AppStart.waitFor(() -> mineTab.userBgIma.getDrawable() != null && mineTab.dataBean != null);
        AppStart.layOut(main.getWindow().getDecorView());
        for (int id : new int[] {R.id.user_bg_ima, R.id.new_user_ima, R.id.new_user_name, R.id.new_user_line, R.id.new_num_huozan,
                R.id.new_huozan_line, R.id.new_num_fens, R.id.new_fens_line, R.id.new_num_focus, R.id.new_focus_line,
                R.id.favorite_line}) {
            assertInFirstScreen(mine.findViewById(id));
        }
        RegisteBean.ResultBean served = AppStart.fetch(RemoteRepository.getInstance().getUserInfo(3)).getResult();
        assertEquals(served.getNick(), mineTab.newUserName.getText().toString());
        assertEquals(served.getThumbsUpCount() + " " + served.getFansCount() + " " + served.getMemberFollowCount(),
                mineTab.newNumHuozan.getText() + " " + mineTab.newNumFens.getText() + " " + mineTab.newNumFocus.getText());
        String[] words = {"获赞", "新增粉丝", "新增关注"};
        TextView[] counts = {mineTab.newNumHuozan, mineTab.newNumFens, mineTab.newNumFocus};
        int[] lines = {R.id.new_huozan_line, R.id.new_fens_line, R.id.new_focus_line};
        for (int i = 0; i < 3; i++) {
            assertBesideItsWord(mine.findViewById(lines[i]), words[i], counts[i]);
        }
        assertNull(served.getMemberRoleInfo());
        assertFalse(mineTab.newCompanyName.isShown());
        for (int id : new int[] {R.id.user_name, R.id.num_huozan, R.id.huozan_line, R.id.num_fens, R.id.fens_line,
                R.id.num_focus, R.id.focus_line}) {
            assertFalse(mine.findViewById(id).isShown());
        }
    }

    /**
     * A company's article shows the contact person,
     * phone and 400 number its company's page serves, each with room, once the visitor has left a
     * contact; a finger on a number dials it.
     */
    @Test
    public void aCompanysArticleShowsItsCompanysContactWithRoom() {
        MainActivity main = AppStart.main();
        NewsFragment news = newsTab(main);
        NewsChildFragment companies = channel(news, java.util.Arrays.asList(news.titles).indexOf("企业动态"));
        AppStart.waitFor(() -> !companies.dataList.isEmpty());
        View first = rowAt(companies.recycleView, 0);
        draw(main);
        assertTrue(inWindow(first));
        tap(first);
        ConsultingDetailActivity article = AppStart.open(main, ConsultingDetailActivity.class);
        AppStart.waitFor(() -> article.phone_tel_li.getChildCount() > 0);
        assertFalse(article.phone_tel_li.isShown());
        AppStart.leaveDetails(article.lijiliuyan_tv);
        HashMap<String, Object> company = new HashMap<>();
        company.put("id", ConsultingDetailActivity.result.getCompany().getId());
        CompanyHomeBean.ResultBean.CompanyContactBean contact = AppStart.fetch(RemoteRepository.getInstance().getCompanyContent(company))
                .getResult().getCompanyContact();
        assertEquals(contact.getLinkMan(), article.contactNameTv.getText().toString());
        assertRoom(article, R.id.contact_name_tv);
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < article.phone_tel_li.getChildCount(); i++) {
            View row = article.phone_tel_li.getChildAt(i);
            int id = row.findViewById(R.id.contact_phone_tv) != null ? R.id.contact_phone_tv : R.id.contact_tel_tv;
            assertRoom(row, id);
            numbers.add(((TextView) row.findViewById(id)).getText().toString());
        }
        List<String> served = new ArrayList<>();
        for (String number : contact.getListPhone()) {
            served.add(number + "(点击拨打)");
        }
        for (String number : contact.getListTel()) {
            served.add(number + "(点击拨打)");
        }
        assertEquals(served, numbers);
        assertEquals(2, numbers.size());
        tap(article.phone_tel_li.getChildAt(1).findViewById(R.id.contact_tel_tv));
        assertEquals("tel:" + contact.getListTel().get(0), shadowOf(article).getNextStartedActivity().getDataString());
    }

    /**
     * 推荐's notice reads whole above its list's first row, under nothing; 返回 folds it
     * to 展开 and 展开 unfolds it; once a finger has scrolled past the tenth row, 回到顶部 brings the
     * first row back; on 北京 a finger on the area row opens the province picker, and the province
     * picked there shows in that row with its companies. The row of a company without
     * products then shows no product pictures, while one with products shows its own.
     */
    @Test
    public void homeNoticeBarAndAreaRowStandAboveTheList() {
        MainActivity main = AppStart.main();
        NewHomeClassifyRevisionFragment recommend = homePage(main, 0);
        AppStart.waitFor(() -> recommend.marqueeView.getChildCount() > 0);
        TextView notice = (TextView) recommend.marqueeView.getCurrentView();
        Rect seen = assertUnderNothing(recommend.getView(), notice);
        assertTrue(notice.getWidth() >= notice.getPaint().measureText(notice.getText().toString()));
        int[] row = new int[2];
        recommend.recycleView.getChildAt(0).getLocationInWindow(row);
        assertTrue(notice.getText() + " lies on the list", seen.bottom <= row[1]);
        tap(recommend.relaback_right);
        assertFalse(notice.isShown());
        assertUnderNothing(recommend.getView(), recommend.rela_MarqueeView_left);
        tap(recommend.rela_MarqueeView_left);
        assertUnderNothing(recommend.getView(), notice);
        loadedMoreToTheLastRow(recommend.refreshLayout, recommend.recycleView, recommend.dataList);
        TextView backTop = (TextView) recommend.back_top.getChildAt(0);
        assertEquals("回到顶部", backTop.getText().toString());
        assertTrue(backTop.isShown() && backTop.getGlobalVisibleRect(seen) && seen.height() == backTop.getHeight());
        tap(recommend.back_top);
        int[] back = new int[2];
        recommend.recycleView.getChildAt(0).getLocationInWindow(back);
        assertEquals(row[1], back[1]);

        NewRevisionMainFragment home = (NewRevisionMainFragment) recommend.getParentFragment();
        tap((View) home.tabIndictor.getTitleView(1).getParent());
        com.taldavia.myapplication5888.view.fragment.NewHomeClassifyRevisionAreaFragment area =
                (com.taldavia.myapplication5888.view.fragment.NewHomeClassifyRevisionAreaFragment) home.fragmentList.get(1);
        AppStart.waitFor(() -> !area.dataList.isEmpty());
        draw(main);
        assertUnderNothing(area.getView(), area.line);
        pickProvince(main, area, "河南省", "河南食品有限公司");
        assertEquals("河南省", area.address_tv.getText().toString());
        assertUnderNothing(area.getView(), area.address_tv);
        assertEquals("河南食品有限公司", name(rowAt(area.recycleView, 0)).getText().toString());
        RecyclerView strip = rowAt(area.recycleView, 0).findViewById(R.id.company_recycle);
        assertEquals(3, strip.getChildCount());
        tap(strip.getChildAt(0));
        int product = shadowOf(main).getNextStartedActivity().getIntExtra("PRODUCT_ID", 0);
        assertTrue(area.dataList.get(0).getHomeCompanyListsBeanList().get(0).getProductList().stream().anyMatch(p -> p.getId() == product));
        pickProvince(main, area, "广东省", "广东食品有限公司");
        assertEquals(0, ((RecyclerView) rowAt(area.recycleView, 0).findViewById(R.id.company_recycle)).getChildCount());
        pickProvince(main, area, "海南省", null);
        AppStart.layOut(main.getWindow().getDecorView());
        assertEquals(0, area.recycleView.getChildCount());
    }

    /** A finger on the area page's 查看 picks the province, whose one company (null: none) the page then lists. */
    private static void pickProvince(MainActivity main, com.taldavia.myapplication5888.view.fragment.NewHomeClassifyRevisionAreaFragment area,
            String province, String company) {
        tap(area.line);
        com.taldavia.myapplication5888.kotlin.view.ProvinceActivity picker =
                AppStart.open(main, com.taldavia.myapplication5888.kotlin.view.ProvinceActivity.class);
        int at = 0;
        while (!picker.provinces.get(at).name.equals(province)) {
            at++;
        }
        tap(rowAt(picker.recycleView, at));
        AppStart.waitFor(() -> !area.loadingView.isShowing() && (company == null ? area.dataList.isEmpty() : area.dataList.size() == 1
                && area.dataList.get(0).getHomeCompanyListsBeanList().get(0).getName().equals(company)));
    }

    /** The view lies whole in the window, and no other shown view of the page lies on it; where it is seen. */
    private static Rect assertUnderNothing(View page, View view) {
        AppStart.layOut(page.getRootView());
        Rect seen = new Rect();
        assertTrue(view + " has no room", view.isShown() && view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight()
                && new Rect(0, 0, 1080, 1920).contains(seen));
        for (View other : descendants(page)) {
            Rect at = new Rect();
            boolean kin = descendants(other).contains(view) || descendants(view).contains(other);
            assertFalse(other + " lies on " + view, !kin && other.isShown() && other.getGlobalVisibleRect(at) && Rect.intersects(seen, at));
        }
        return seen;
    }
}

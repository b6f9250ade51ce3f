package com.taldavia.myapplication5888;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldavia.myapplication5888.bean.HomeFindProductBean;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.CompanyJoinActivity;
import com.taldavia.myapplication5888.view.activity.CompanyListActivity;
import com.taldavia.myapplication5888.view.activity.MainActivity;
import com.taldavia.myapplication5888.view.activity.CompanyProductListActivity;
import com.taldavia.myapplication5888.view.activity.ChoseDynamicCompanyActivity;
import com.taldavia.myapplication5888.view.activity.SendDynamicActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ACompanyHomeFragment;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;
import com.taldavia.myapplication5888.imageload.ImageViewInfo;
import com.taldavia.myapplication5888.view.activity.BangdanActivity;
import com.taldavia.myapplication5888.view.fragment.NewsChildWendaFragment;
import com.taldavia.myapplication5888.view.fragment.NewsExhibitionFragment;
import com.taldavia.myapplication5888.view.fragment.NewFindProductFragment;
import com.taldavia.myapplication5888.view.fragment.NewsFragment;
import com.taldavia.myapplication5888.popu.ShowPopu;
import androidx.fragment.app.Fragment;
import com.google.gson.JsonElement;
import com.taldavia.myapplication5888.view.activity.NewCompanyProductListActivity;
import com.taldavia.myapplication5888.view.fragment.ProductDetailListFragment;
import com.taldavia.myapplication5888.view.fragment.newcompany.ACompanyQualificationsFragment;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;
import com.taldavia.myapplication5888.view.activity.ExhibitionDetailActivity;
import com.taldavia.myapplication5888.view.activity.NowAgencyActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.WebActivity;
import com.taldavia.myapplication5888.view.activity.NewClassifyProductOrCompanyActivity;
import com.taldavia.myapplication5888.view.activity.HotProdutActivity;
import com.taldavia.myapplication5888.view.activity.VipWebActivity;
import com.taldavia.myapplication5888.view.fragment.NewsTuijianFragment;
import com.taldavia.myapplication5888.view.fragment.findpinpai.FindBrandFragment;
import com.taldavia.myapplication5888.view.fragment.newcompany.ACompanyJoinInFragment;
import com.taldavia.myapplication5888.view.fragment.newcompany.ACompanyNewsFragment;
import com.taldavia.myapplication5888.view.fragment.newcompany.ACompanyProductFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.nio.charset.StandardCharsets;

/**
 * The company screens against the stand-in backend (backend.Backend), each opened from the
 * app's start (AppStart.main()) with the taps a user makes: the company list, a company's
 * home, a category's products, join / agency, the questions' ranking,
 * exhibitions and the in-app web page. A screen no other screen opens is
 * opened through its own start(...) from the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest {

    private static String baseUrl;
    private static String token;

    @BeforeClass
    public static void startBackend() {
        baseUrl = backend.Backend.shared();
    }

    @Before
    public void signedIn() throws Exception {
        ToastUtil.toast = null;
        // the category the member chose in the industry picker
        SPUtil.getInstance().put("CATEGORIES_ID", 2);
        token = AppStart.signIn("13900000002", "123456");
    }

    @After
    public void windowsClosed() {
        AppStart.closeWindows();
    }

    // ---- the company list ----

    @Test
    public void companyListShowsTheCategorysCompaniesAndOpensOne() throws Exception {
        MainActivity main = AppStart.main();
        // the news tab's recommended companies (NewsTuijianAdapter) open it through its own opener
        CompanyListActivity.start(main);
        CompanyListActivity list = AppStart.open(main, CompanyListActivity.class);
        JsonArray listed = get("api/v0.2/Company/GetCompany?page=1&pagesize=10&sorts=-sorts&categoryIteam=2")
                .getAsJsonArray("result");
        AppStart.waitFor(() -> list.companyList.size() == listed.size());
        AppStart.layOut(list.recycleView);
        TextView first = list.recycleView.getChildAt(0).findViewById(R.id.company_name);
        assertEquals(listed.get(0).getAsJsonObject().get("name").getAsString(), first.getText().toString());

        // the next page is empty: the list stays, the app says there is no more
        pullUp(list.refreshLayout);
        assertEquals(listed.size(), list.companyList.size());
        assertEquals(list.getString(R.string.no_more_data), ShadowToast.getTextOfLatestToast());

        list.recycleView.getChildAt(0).performClick();
        ActivityCompanyBlog blog = AppStart.open(list, ActivityCompanyBlog.class);
        assertEquals(listed.get(0).getAsJsonObject().get("id").getAsInt(), blog.getIntent().getIntExtra("CATEID", -1));
    }

    // ---- a company's home ----

    @Test
    public void companyHomeShowsProfileProductsCertificatesAndFollows() throws Exception {
        MainActivity main = AppStart.main();
        ActivityCompanyBlog blog = openListedBrandCompany(main);
        String listedName = ((TextView) main.findViewById(R.id.company_name)).getText().toString();
        JsonObject home = get("api/v0.2/Company/GetCompanyContent?id=" + blog.getIntent().getIntExtra("CATEID", -1))
                .getAsJsonObject("result");

        assertEquals(listedName, ((TextView) blog.findViewById(R.id.name_2)).getText().toString());
        assertEquals(home.getAsJsonObject("companyContentInfo").get("name").getAsString(), listedName);
        // products: the company's classes, and the first class's products
        JsonArray classes = home.getAsJsonArray("companyProClass");
        assertEquals(classes.size(), blog.aCompanyProductFragment.recycleViewLeft.getAdapter().getItemCount());
        JsonArray firstClass = classes.get(0).getAsJsonObject().getAsJsonArray("products");
        AppStart.waitFor(() -> blog.aCompanyProductFragment.data.size() == firstClass.size());
        assertEquals(firstClass.get(0).getAsJsonObject().get("name").getAsString(), blog.aCompanyProductFragment.data.get(0).getName());
        // certificates
        assertEquals(View.VISIBLE, ((ACompanyQualificationsFragment) blog.fragmentList.get(2)).banner5.getVisibility());

        // follow: the stand-in now lists it among the member's favourites
        View follow = blog.findViewById(R.id.love_ll);
        click(follow);
        AppStart.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, follow.getVisibility());
        assertTrue(get("api/v0.2/Company/GetCompanyContent?id=" + blog.getIntent().getIntExtra("CATEID", -1))
                .getAsJsonObject("result").getAsJsonObject("companyContentInfo").get("isFavorite").getAsBoolean());
    }

    @Test
    public void companyHomeListsItsFollowersQuestionsVideosAndItsOwnContact() throws Exception {
        MainActivity main = AppStart.main();
        // the second brand company (the first is the one another test follows)
        tap(findBrandTab(main).myRecycleView.getChildAt(1));
        ActivityCompanyBlog blog = AppStart.open(main, ActivityCompanyBlog.class);
        AppStart.waitFor(() -> blog.aCompanyHomeFragment != null && blog.aCompanyHomeFragment.getView() != null);
        assertEquals(View.GONE, blog.aCompanyHomeFragment.rootGuanzhudu.getVisibility());
        click(blog.findViewById(R.id.love_ll));
        AppStart.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // its home again: the member who now follows it, its questions and videos
        tap(findBrandTab(main).myRecycleView.getChildAt(1));
        ActivityCompanyBlog again = AppStart.open(main, ActivityCompanyBlog.class);
        AppStart.waitFor(() -> again.aCompanyHomeFragment != null && again.aCompanyHomeFragment.getView() != null);
        ACompanyHomeFragment home = again.aCompanyHomeFragment;
        JsonObject stored = get("api/v0.2/Company/GetCompanyContent?id=" + again.getIntent().getIntExtra("CATEID", -1)).getAsJsonObject("result");
        assertEquals(1, home.myRecycleLove.getAdapter().getItemCount());
        JsonArray questions = stored.getAsJsonArray("companyQuestions");
        assertTrue(questions.size() > 0);
        assertEquals(questions.size(), home.llContainerWenda.getChildCount());
        assertEquals(questions.get(0).getAsJsonObject().get("title").getAsString(),
                ((TextView) home.llContainerWenda.getChildAt(0).findViewById(R.id.problem_tv_cont)).getText().toString());
        assertEquals(View.VISIBLE, home.rrBan2.getVisibility());
        // its legal person as stored; at rest 购买后查看联系方式 and no number, then, once the visitor has
        // left a contact, its own contact and phone; its QR picture and share page are served
        assertNotNull(withText(home.compayChildLl, stored.getAsJsonObject("companyRegisterInfo").get("legalPerson").getAsString()));
        assertTrue(home.contact_CardView_2.isShown() && !home.phone_tel_li.isShown());
        AppStart.leaveDetails(home.lijiliuyan_tv);
        assertTrue(home.contactNameTv.isShown() && home.phone_tel_li.isShown() && !home.contact_CardView_2.isShown());
        JsonObject contact = stored.getAsJsonObject("companyContact");
        assertEquals(contact.get("linkMan").getAsString(), home.contactNameTv.getText().toString());
        assertNotNull(withText(home.phone_tel_li, contact.getAsJsonArray("listPhone").get(0).getAsString() + "(点击拨打)"));
        click(home.coderoot_ll.getChildAt(0).findViewById(R.id.image_code));
        ArrayList<ImageViewInfo> qr = shadowOf(again).getNextStartedActivity().getParcelableArrayListExtra(PreviewBuilder.KEY_IMAGE_PATHS);
        served(qr.get(0).getUrl(), "image/png");
        assertTrue(new String(served(again.Info.getShare().getUrl(), "text/html"), StandardCharsets.UTF_8).contains(again.Info.getName()));
    }

    @Test
    public void callingAnUnpaidCompanyFirstAsksForTheVisitorsContactThenDials() throws Exception {
        MainActivity main = AppStart.main();
        ActivityCompanyBlog blog = openListedBrandCompany(main);
        int id = blog.getIntent().getIntExtra("CATEID", -1);
        JsonObject contact = get("api/v0.2/Company/GetCompanyContent?id=" + id).getAsJsonObject("result").getAsJsonObject("companyContact");

        // first call: no dialling, the agency form asks for the visitor's name and phone
        AppStart.leaveDetails(blog.findViewById(R.id.ic_company_kefu_ll));
        assertNull(shadowOf(blog).getNextStartedActivity());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("我要代理", ((TextView) ShowPopu.popWindow.getContentView().findViewById(R.id.overwatch_name)).getText().toString());

        // once the form is sent (its success records the visit), the next call offers the
        // company's phone and its switchboard, and dials the one picked
        click(blog.findViewById(R.id.ic_company_kefu_ll));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent dial = shadowOf(blog).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + contact.getAsJsonArray("listTel").get(0).getAsString(), dial.getDataString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void unpaidCompanysNewsTabShowsItsCodeRowsNumberOnlyAfterTheVisitorsForm() throws Exception {
        MainActivity main = AppStart.main();
        ActivityCompanyBlog blog = openListedBrandCompany(main);
        JsonObject stored = get("api/v0.2/Company/GetCompanyContent?id=" + blog.getIntent().getIntExtra("CATEID", -1)).getAsJsonObject("result");
        String number = stored.getAsJsonArray("companyQrCode").get(0).getAsJsonObject().get("phone").getAsString() + "点击拨打";
        click((View) blog.tabIndictor.getTitleView(4).getParent());
        ACompanyNewsFragment news = (ACompanyNewsFragment) blog.fragmentList.get(4);
        AppStart.waitFor(() -> news.mboolean_more_Company && news.mboolean_Company);
        // at rest, the news all loaded: 购买后查看联系方式 and no number; after the page's form, the code row's
        assertTrue(news.contact_CardView_2.isShown() && !news.phone_tel_li.isShown() && !withText(news.getView(), number).isShown());
        AppStart.leaveDetails(news.lijiliuyan_tv);
        assertTrue(withText(news.getView(), number).isShown() && !news.contact_CardView_2.isShown());
        // its code picture, once loaded, is no taller than a quarter of the screen, and a news row
        // shows its loaded picture, title and hits well under half the screen tall; a finger scrolling
        // the tab brings the code row's number whole into the window
        ImageView code = news.coderoot_ll.findViewById(R.id.image_code);
        View row = news.recycleView.getChildAt(0);
        ImageView picture = row.findViewById(R.id.image_news);
        AppStart.waitFor(() -> code.getDrawable() != null && picture.getDrawable() != null);
        AppStart.layOut(blog.getWindow().getDecorView());
        LayoutRoomTest.draw(blog);
        assertTrue(code.getHeight() <= 1920 / 4 && row.getHeight() <= 1920 / 3 && picture.isShown() && picture.getHeight() > 0
                && ((TextView) row.findViewById(R.id.title_name)).length() > 0 && ((TextView) row.findViewById(R.id.tv_content_news)).length() > 0);
        View shown = withText(news.getView(), number);
        Rect seen = new Rect();
        assertTrue(LayoutRoomTest.swipedWhole(news.getView(), shown, 4) && shown.getGlobalVisibleRect(seen)
                && new Rect(0, 0, 1080, 1920).contains(seen));
    }

    // ---- a category's products ----

    @Test
    public void productListShowsTheTappedCategorysProducts() throws Exception {
        MainActivity main = AppStart.main();
        main.findViewById(R.id.main_tab_find_product).performClick();
        AppStart.idle();
        AppStart.waitFor(() -> ((NewFindProductFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_1")).newFindProductAdpter != null);
        AppStart.layOut(main.getWindow().getDecorView());
        main.findViewById(R.id.season_product_recycle).findViewById(R.id.image).performClick();
        NewCompanyProductListActivity list = AppStart.open(main, NewCompanyProductListActivity.class);
        int categoryId = list.getIntent().getIntExtra("categoryId", -1);
        JsonArray products = get("api/v0.3/Products/GetProductsByCategoryId?categoryIteam=2&page=1&pageSize=10&categoryId=" + categoryId)
                .getAsJsonObject("result").getAsJsonArray("products");

        // the page of the tapped category is the one shown
        AppStart.waitFor(() -> !list.fragmentList.isEmpty());
        ProductDetailListFragment page = (ProductDetailListFragment) list.fragmentList.get(list.viewPager.getCurrentItem());
        AppStart.waitFor(() -> page.arrayList_3.size() == products.size());
        AppStart.layOut(page.recycleViewFoot);
        assertEquals(products.get(0).getAsJsonObject().get("name").getAsString(),
                ((TextView) page.recycleViewFoot.getChildAt(0).findViewById(R.id.product_name)).getText().toString());
    }

    @Test
    public void postingPicksACompanyThenOneOfItsProductClassesAndListsItsProducts() throws Exception {
        MainActivity main = AppStart.main();
        // 发布动态 (no screen of the app opens it: its own start(...)) -> 选择公司 -> a company
        SendDynamicActivity.start(main, 0, 0);
        SendDynamicActivity send = AppStart.open(main, SendDynamicActivity.class);
        click(send, R.id.chose_company_rela);
        ChoseDynamicCompanyActivity companies = AppStart.open(send, ChoseDynamicCompanyActivity.class);
        text(companies, R.id.dynamic_search_edit, "北京");
        AppStart.waitFor(() -> !companies.companyList.isEmpty());
        int companyId = companies.companyList.get(0).getId();
        AppStart.layOut(companies.recycleView);
        click(companies.recycleView.getChildAt(0));
        shadowOf(send).receiveResult(companies.getIntent(), shadowOf(companies).getResultCode(), shadowOf(companies).getResultIntent());

        // 选择产品: the chosen company's product classes, then a class's products
        click(send, R.id.chose_product_rela);
        ChoseDynamicCompanyActivity classes = AppStart.open(send, ChoseDynamicCompanyActivity.class);
        JsonObject home = get("api/v0.2/Company/GetCompanyContent?id=" + companyId).getAsJsonObject("result");
        JsonArray stored = home.getAsJsonArray("companyProClass");
        AppStart.waitFor(() -> classes.recycleView.getAdapter() != null && classes.recycleView.getAdapter().getItemCount() == stored.size());
        AppStart.layOut(classes.recycleView);
        assertNotNull(withText(classes.recycleView, stored.get(1).getAsJsonObject().get("name").getAsString()));
        click(classes.recycleView.getChildAt(1));
        CompanyProductListActivity list = AppStart.open(classes, CompanyProductListActivity.class);
        JsonArray products = stored.get(1).getAsJsonObject().getAsJsonArray("products");
        AppStart.waitFor(() -> list.productList.size() == products.size());
        AppStart.layOut(list.recycleView);
        assertEquals(products.get(0).getAsJsonObject().get("name").getAsString(),
                ((TextView) list.recycleView.getChildAt(0).findViewById(R.id.product_name)).getText().toString());
    }

    // ---- join a company, become an agent (no screen of the app opens these two: each
    // is opened through its own start(...) from the main screen) ----

    @Test
    public void joinAndAgencyFormsAreStored() throws Exception {
        MainActivity main = AppStart.main();
        CompanyJoinActivity.start(main, 5);
        CompanyJoinActivity join = AppStart.open(main, CompanyJoinActivity.class);
        text(join, R.id.search_edit_text, "北京食品有限公司");
        click(join, R.id.search_text);
        AppStart.waitFor(() -> join.commonPopupWindow != null);
        JsonObject application = stored("stub/company/joinApplications").get(0).getAsJsonObject();
        assertEquals("北京食品有限公司", application.get("companyName").getAsString());
        assertEquals(2, application.get("categoryIteam").getAsInt());

        NowAgencyActivity.start(main, 1, -1, 3);
        NowAgencyActivity agency = AppStart.open(main, NowAgencyActivity.class);
        text(agency, R.id.name_edit, "王五");
        text(agency, R.id.phone_edit, "13912345678");
        text(agency, R.id.qq_edit, "10001");
        text(agency, R.id.wechat_edit, "wangwu");
        // the region picker opens once the regions have come; its confirm takes the first region
        AppStart.waitFor(() -> !agency.options1Items.isEmpty());
        click(agency, R.id.address_edit);
        click(withText(agency.findViewById(R.id.mian), "确定"));
        assertFalse(((TextView) agency.findViewById(R.id.address_edit)).getText().toString().isEmpty());
        click(agency, R.id.same_store_check);
        click(agency, R.id.submit_but);
        AppStart.waitFor(agency::isFinishing);
        JsonObject message = stored("stub/company/messages").get(0).getAsJsonObject();
        assertEquals("agency-company", message.get("kind").getAsString());
        assertEquals(3, message.get("targetId").getAsInt());
        assertEquals("王五", message.get("name").getAsString());
        assertEquals("10001", message.get("qq").getAsString());
        assertEquals("wangwu", message.get("wechatId").getAsString());
        // the first terms box, ticked, is sent as Agree 1
        assertEquals(1, message.get("agree").getAsInt());
        assertEquals(get("api/v0.1/Categories/GetAllRegion").getAsJsonArray("result").get(0).getAsJsonObject()
                .getAsJsonArray("topRegion").get(0).getAsJsonObject().get("id").getAsInt(), message.get("area").getAsInt());
    }

    @Test
    public void joinAndAgencyFormsRefuseAnEmptyRequiredField() throws Exception {
        int applications = stored("stub/company/joinApplications").size();
        int messages = stored("stub/company/messages").size();
        MainActivity main = AppStart.main();
        CompanyJoinActivity.start(main, 5);
        Activity join = AppStart.open(main, CompanyJoinActivity.class);
        click(join, R.id.search_text);
        assertEquals("请输入加入公司名称", ShadowToast.getTextOfLatestToast());

        NowAgencyActivity.start(main, 1, -1, 3);
        Activity agency = AppStart.open(main, NowAgencyActivity.class);
        text(agency, R.id.phone_edit, "13912345678");
        click(agency, R.id.submit_but);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        AppStart.idle();
        assertFalse(agency.isFinishing());
        assertEquals(applications, stored("stub/company/joinApplications").size());
        assertEquals(messages, stored("stub/company/messages").size());
    }

    // ---- the questions' ranking ----

    @Test
    public void rankingListsTheQuestionsWithTheTopThreeBadged() throws Exception {
        MainActivity main = AppStart.main();
        NewsChildWendaFragment wenda = newsChannel(main, NewsChildWendaFragment.class);
        click(wenda.bangdanLine);
        BangdanActivity ranking = AppStart.open(main, BangdanActivity.class);
        JsonArray ranked = get("api/v0.1/Question/GetQuestionLists?Filters=CategoryIteamId==2&Sorts=Hits&page=1&pagesize=10")
                .getAsJsonArray("result");
        AppStart.waitFor(() -> ranking.dataList.size() == ranked.size());
        AppStart.layOut(ranking.recycleView);
        // in the stand-in's order, the first three with their badge
        for (int i = 0; i < 4; i++) {
            View row = ranking.recycleView.getChildAt(i);
            assertEquals(ranked.get(i).getAsJsonObject().get("title").getAsString(),
                    ((TextView) row.findViewById(R.id.question_title)).getText().toString());
            assertEquals(i < 3 ? View.VISIBLE : View.GONE, row.findViewById(R.id.bangdan_sort).getVisibility());
        }
        ranking.recycleView.getChildAt(1).performClick();
        assertEquals(ranked.get(1).getAsJsonObject().get("id").getAsInt(),
                shadowOf(ranking).getNextStartedActivity().getIntExtra("id", -1));
    }

    // ---- exhibitions: the news tab's exhibition channel lists them; the detail screen
    // (which no screen of the app opens) through its own start(...) ----

    @Test
    @Config(instrumentedPackages = "com.taldavia.myapplication5888.adapter") // its list reads the device's clock
    public void exhibitionChannelListsTheExhibitionsAndTheDetailShowsOne() throws Exception {
        JsonArray listed = get("api/v0.1/News/GetExhibitionListByIteam?categoryIteamId=2&page=1&pagesize=10")
                .getAsJsonArray("result");
        JsonObject first = listed.get(0).getAsJsonObject();
        // the device's clock reads noon of the first show's last day
        SystemClock.setCurrentTimeMillis(new java.text.SimpleDateFormat("yyyy-MM-dd")
                .parse(first.get("endTime").getAsString()).getTime() + 12 * 3600 * 1000);
        MainActivity main = AppStart.main();
        NewsExhibitionFragment channel = newsChannel(main, NewsExhibitionFragment.class);
        AppStart.waitFor(() -> channel.dataList.size() == listed.size());
        AppStart.layOut(channel.recycleView);
        assertEquals(first.get("name").getAsString(),
                ((TextView) channel.recycleView.getChildAt(0).findViewById(R.id.exhi_name)).getText().toString());
        // on its last day the show still runs
        assertEquals("正在举办", ((TextView) channel.recycleView.getChildAt(0).findViewById(R.id.exhi_time_state)).getText().toString());

        ExhibitionDetailActivity.start(main, first.get("id").getAsInt());
        Activity detail = AppStart.open(main, ExhibitionDetailActivity.class);
        TextView name = detail.findViewById(R.id.exhi_name);
        AppStart.waitFor(() -> first.get("name").getAsString().equals(name.getText().toString()));
        assertTrue(((TextView) detail.findViewById(R.id.exhi_address)).getText().toString()
                .contains(first.get("address").getAsString()));
        // its own contact, as seeded for it
        assertEquals("电 话:" + first.get("tel").getAsString() + "  " + first.get("linkMan").getAsString(),
                ((TextView) detail.findViewById(R.id.exhi_tel)).getText().toString());
    }

    @Test
    public void companyHomeShowsTheExhibitionsTheCompanyTookPartIn() throws Exception {
        MainActivity main = AppStart.main();
        CompanyListActivity.start(main);
        CompanyListActivity list = AppStart.open(main, CompanyListActivity.class);
        AppStart.waitFor(() -> !list.companyList.isEmpty());
        AppStart.layOut(list.recycleView);
        // the listed company whose home lists exhibition booths
        JsonArray booths = null;
        for (int i = 0; i < list.recycleView.getChildCount() && (booths == null || booths.size() == 0); i++) {
            booths = get("api/v0.2/Company/GetCompanyContent?id=" + list.companyList.get(i).getId())
                    .getAsJsonObject("result").getAsJsonArray("hbMeetingLiveLists");
            if (booths.size() > 0) {
                list.recycleView.getChildAt(i).performClick();
            }
        }
        ActivityCompanyBlog blog = AppStart.open(list, ActivityCompanyBlog.class);
        AppStart.waitFor(() -> blog.aCompanyHomeFragment != null && blog.aCompanyHomeFragment.getView() != null);
        AppStart.layOut(blog.getWindow().getDecorView());
        JsonObject first = booths.get(0).getAsJsonObject();
        // the home tab's booths
        View card = blog.aCompanyHomeFragment.ExhibitionRelativeLayout;
        assertEquals(booths.size(), withTextStarting(card, "\u3000\u3000").size());
        assertEquals("\u3000\u3000" + first.get("content").getAsString() + first.get("addTime").getAsString(),
                withTextStarting(card, "\u3000\u3000").get(0).getText().toString());
        // the booth's name alone takes the caption's colour, not the two spaces before it
        Spanned caption = (Spanned) withTextStarting(card, "\u3000\u3000").get(0).getText();
        ForegroundColorSpan colour = caption.getSpans(0, caption.length(), ForegroundColorSpan.class)[0];
        assertEquals(first.get("content").getAsString(), caption.subSequence(caption.getSpanStart(colour), caption.getSpanEnd(colour)).toString());
    }

    // ---- the in-app web page: the company home's agency form links the category's
    // service terms ----

    @Test
    public void agencyTermsLinkOpensTheCategorysServiceTerms() throws Exception {
        MainActivity main = AppStart.main();
        ActivityCompanyBlog blog = openListedBrandCompany(main);
        click(blog.findViewById(R.id.ic_company_hezuo_ll));
        click(ShowPopu.popWindow.getContentView().findViewById(R.id.dalifuwu_tv));
        WebActivity page = AppStart.open(blog, WebActivity.class);
        // the splash stored each category's terms address from the categories the stand-in lists
        String terms = category(2).get("serviceUrl").getAsString();
        assertTrue(terms, terms.startsWith(baseUrl));
        assertEquals(terms, shadowOf(page.webView).getLastLoadedUrl());
        click(page, R.id.rr_back);
        assertTrue(page.isFinishing());
    }

    // ---- the company lists size a logo by the category's company logo size, which the start
    // stores ----

    @Test
    public void newsCompaniesRowSizesTheLogosByTheCategorysLogoSize() throws Exception {
        MainActivity main = AppStart.main();
        NewsTuijianFragment recommended = newsChannel(main, NewsTuijianFragment.class);
        AppStart.waitFor(() -> !recommended.dataList.isEmpty());
        int row = 0;
        while (recommended.dataList.get(row).getRecommendCompanyList() == null) {
            row++;
        }
        recommended.recycleView.scrollToPosition(row);
        AppStart.layOut(recommended.recycleView);
        RecyclerView strip = recommended.recycleView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.news_company_recycle);
        AppStart.layOut(strip);
        ViewGroup.LayoutParams logo = strip.getChildAt(0).findViewById(R.id.company_icon).getLayoutParams();
        JsonObject size = category(2).getAsJsonObject("companyInfo");
        assertEquals(logo.width * size.get("height").getAsInt() / size.get("width").getAsInt(), logo.height);
    }

    // ---- the brand row's class labels are the company's classes ----

    @Test
    public void brandRowsClassLabelOpensThatClassAndTheOtherClassShowsOtherProducts() throws Exception {
        MainActivity main = AppStart.main();
        FindBrandFragment brands = findBrandTab(main);
        // the second company's second class (the first company is the one the other tests open)
        View labels = brands.myRecycleView.getChildAt(1).findViewById(R.id.HorizontalScrollView_ll);
        TextView label = ((ViewGroup) labels).getChildAt(1).findViewById(R.id.textView1);
        click(label);
        ActivityCompanyBlog blog = AppStart.open(main, ActivityCompanyBlog.class);
        JsonArray classes = get("api/v0.2/Company/GetCompanyContent?id=" + blog.getIntent().getIntExtra("CATEID", -1))
                .getAsJsonObject("result").getAsJsonArray("companyProClass");
        assertEquals(label.getText().toString(), classes.get(1).getAsJsonObject().get("name").getAsString());
        AppStart.waitFor(() -> blog.aCompanyProductFragment != null);
        ACompanyProductFragment products = blog.aCompanyProductFragment;
        assertEquals(1, blog.viewpager.getCurrentItem());
        AppStart.waitFor(() -> shown(products).equals(names(classes.get(1).getAsJsonObject().getAsJsonArray("products"))));

        // the first class shows its own products
        AppStart.layOut(products.recycleViewLeft);
        click(products.recycleViewLeft.getChildAt(0));
        AppStart.waitFor(() -> shown(products).equals(names(classes.get(0).getAsJsonObject().getAsJsonArray("products"))));
    }

    // ---- the category logo of a company's home opens the category's page ----

    @Test
    public void companyHomesCategoryLogoOpensTheCategorysPage() throws Exception {
        MainActivity main = AppStart.main();
        ActivityCompanyBlog blog = openListedBrandCompany(main);
        click(blog.imageProdouct);
        VipWebActivity page = AppStart.open(blog, VipWebActivity.class);
        String url = category(2).get("categoryIteamUrl").getAsString();
        assertTrue(url, url.startsWith(baseUrl));
        assertEquals(url + "?from=inapp", shadowOf(page.webView).getLastLoadedUrl());
    }

    // ---- the ads above the classified company list, and its rows' product tiles ----

    @Test
    public void classifiedCompanyListShowsItsAdsAndAnAdOpensItsCompany() throws Exception {
        MainActivity main = AppStart.main();
        // no screen of the app opens this list: its own start(...), in company mode
        NewClassifyProductOrCompanyActivity.start(main, true, "");
        NewClassifyProductOrCompanyActivity list = AppStart.open(main, NewClassifyProductOrCompanyActivity.class);
        // the companies, each with its products' strip
        AppStart.waitFor(() -> !list.companyList.isEmpty());
        AppStart.layOut(list.contentRecycle);
        JsonArray ads = get("api/v0.2/Home/GetAdvertising?categoryIteam=2&position=24").getAsJsonArray("result");
        AppStart.waitFor(() -> list.adRecycle.getAdapter() != null && list.adRecycle.getAdapter().getItemCount() == ads.size());
        AppStart.layOut(list.adRecycle);
        // each ad's picture, and so its tile's height, and each company's logo, served here
        assertTrue(list.adRecycle.getChildAt(0).findViewById(R.id.ad_icon).getLayoutParams().height > 0);
        served(ads.get(0).getAsJsonObject().get("imageUrl").getAsString(), "image/png");
        served(list.companyList.get(0).getLogo(), "image/png");
        click(list.adRecycle.getChildAt(0));
        ActivityCompanyBlog blog = AppStart.open(list, ActivityCompanyBlog.class);
        assertEquals(ads.get(0).getAsJsonObject().get("idInApp").getAsInt(), blog.getIntent().getIntExtra("CATEID", -1));

        // a product tile in a company's row opens that row's company
        blog.onBackPressed();
        AppStart.idle();
        RecyclerView tiles = list.contentRecycle.getChildAt(0).findViewById(R.id.company_product_recycle);
        click(tiles.getChildAt(0));
        ActivityCompanyBlog tiled = AppStart.open(list, ActivityCompanyBlog.class);
        assertEquals(list.companyList.get(0).getId(), tiled.getIntent().getIntExtra("CATEID", -1));
    }

    // ---- the classified list's 地区 and 分类 filters ----

    /**
     * 地区: a province, then a city, picked in the drop-down (assets/Address.xml); the companies, and
     * in product mode the products, are then those of that place alone, as the stand-in finds them;
     * 全国 lists them all again.
     */
    @Test
    public void classifiedListShowsOnlyThePickedAreasCompaniesAndProducts() throws Exception {
        MainActivity main = AppStart.main();
        for (boolean companies : new boolean[]{true, false}) {
            NewClassifyProductOrCompanyActivity list = classified(main, companies);
            List<String> all = shown(list);
            tap(list.addressChoseLine);
            View popup = list.addressChosecommonPopupWindow.getContentView();
            tapRow(popup, R.id.shengqu_recycle_view, "山东");
            tapRow(popup, R.id.shiqu_recycle_view, "济南市");
            List<String> expected = listed(companies, (companies ? "address@=山东,address@=济南" : "CompanyAddress@=山东,CompanyAddress@=济南"));
            AppStart.waitFor(() -> shown(list).equals(expected));
            assertEquals("山东济南", list.addressChoseText.getText().toString());
            assertTrue(expected.toString(), !expected.isEmpty() && expected.stream().allMatch(name -> name.startsWith("山东")));

            tap(list.addressChoseLine);
            tapRow(list.addressChosecommonPopupWindow.getContentView(), R.id.shengqu_recycle_view, "全国");
            AppStart.waitFor(() -> shown(list).equals(all));
            assertEquals("全国", list.addressChoseText.getText().toString());
        }
    }

    /**
     * 分类: a short category, then one of its sub-categories; the companies listed are those in that
     * sub-category, and in product mode its products.
     */
    @Test
    public void classifiedListShowsOnlyThePickedCategorysCompaniesAndProducts() throws Exception {
        MainActivity main = AppStart.main();
        for (boolean companies : new boolean[]{true, false}) {
            NewClassifyProductOrCompanyActivity list = classified(main, companies);
            AppStart.waitFor(() -> list.categoryResult != null);
            tap(list.categoryChoseLine);
            View popup = list.categoryPop.getContentView();
            tapRow(popup, R.id.shengqu_recycle_view, list.categoryResult.get(1).getName());
            // the category tapped shows picked in its word, the others not
            AppStart.layOut(popup.getRootView());
            View categories = popup.findViewById(R.id.shengqu_recycle_view);
            assertTrue(AppStart.picked(withText(categories, list.categoryResult.get(1).getName())));
            assertFalse(AppStart.picked(withText(categories, list.categoryResult.get(0).getName())));
            HomeFindProductBean.ResultBean.SubCategoriesBean sub = list.categoryResult.get(1).getSubCategories().get(0);
            tapRow(popup, R.id.shiqu_recycle_view, sub.getName());
            List<String> expected = companies
                    ? names(get("api/v0.2/Company/GetCompanyListByCategoryId?categoryId=" + sub.getCategoryId()).getAsJsonArray("result"))
                    : listed(false, "IteamClassId==" + sub.getCategoryId());
            AppStart.waitFor(() -> shown(list).equals(expected));
            assertEquals(sub.getName(), list.categoryChoseText.getText().toString());
            assertEquals(1, expected.size());
        }
    }

    /**
     * 排序 留言量: a visitor leaves a message on the last company listed; sorted by 留言量, and on the
     * companies' 想要排行, it is no longer last.
     */
    @Test
    public void classifiedCompaniesByMessagesPutAMessagedCompanyUp() throws Exception {
        MainActivity main = AppStart.main();
        NewClassifyProductOrCompanyActivity list = classified(main, true);
        List<String> all = shown(list);
        String last = all.get(all.size() - 1);
        list.contentRecycle.scrollToPosition(all.size() - 1);
        AppStart.layOut(list.getWindow().getDecorView());
        list.contentRecycle.findViewHolderForAdapterPosition(all.size() - 1).itemView.performClick();
        ActivityCompanyBlog blog = AppStart.open(list, ActivityCompanyBlog.class);
        AppStart.waitFor(() -> blog.aCompanyHomeFragment != null && blog.aCompanyHomeFragment.getView() != null);
        AppStart.leaveDetails(blog.aCompanyHomeFragment.lijiliuyan_tv);
        blog.onBackPressed();
        AppStart.idle();

        tap(list.paixuChoseLine);
        tapRow(list.paixuPop.getContentView(), R.id.pop_recycle_view, "留言量");
        AppStart.waitFor(() -> shown(list).indexOf(last) < all.size() - 1);
        list.findViewById(R.id.want_paihang_line).performClick();
        HotProdutActivity wanted = AppStart.open(list, HotProdutActivity.class);
        AppStart.waitFor(() -> !wanted.companyList.isEmpty());
        List<String> ranked = new ArrayList<>();
        wanted.companyList.forEach(company -> ranked.add(company.getName()));
        assertTrue(ranked.toString(), ranked.indexOf(last) < all.size() - 1);
    }

    // ---- a company's 政策支持 tab ----

    @Test
    public void companyHomesPolicyTabShowsTheCompanysOwnPolicy() throws Exception {
        MainActivity main = AppStart.main();
        ActivityCompanyBlog blog = openListedBrandCompany(main);
        String policy = get("api/v0.2/Company/GetCompanyContent?id=" + blog.getIntent().getIntExtra("CATEID", -1))
                .getAsJsonObject("result").getAsJsonObject("companyContentInfo").get("joiningPolicy").getAsString();
        click((View) blog.tabIndictor.getTitleView(3).getParent());
        ACompanyJoinInFragment tab = (ACompanyJoinInFragment) blog.fragmentList.get(3);
        assertEquals(View.VISIBLE, tab.zhengcezhichiRootCardView.getVisibility());
        assertTrue(shadowOf(tab.productDetailWebViewZczc).getLastLoadDataWithBaseURL().data.contains(policy));
    }

    // ---- helpers ----

    /** The find-brand tab, then its first brand company's home, its row tapped. */
    private static ActivityCompanyBlog openListedBrandCompany(MainActivity main) {
        tap(findBrandTab(main).myRecycleView.getChildAt(0));
        ActivityCompanyBlog blog = AppStart.open(main, ActivityCompanyBlog.class);
        AppStart.waitFor(() -> blog.aCompanyHomeFragment != null && blog.aCompanyHomeFragment.getView() != null);
        return blog;
    }

    /** The find-brand tab, its company rows laid out. */
    static FindBrandFragment findBrandTab(MainActivity main) {
        main.findViewById(R.id.main_tab_find_brand).performClick();
        AppStart.idle();
        FindBrandFragment brands = (FindBrandFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_2");
        AppStart.waitFor(() -> !brands.resultBeanList.isEmpty());
        AppStart.layOut(main.getWindow().getDecorView());
        return brands;
    }

    /** A finger's tap on the middle of a row or line: down and up go to its parent, which hands them on. */
    private static void tap(View row) {
        View list = (View) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppStart.idle();
    }

    /** The classified list (no screen of the app opens it: its own start(...)), its first page shown. */
    private static NewClassifyProductOrCompanyActivity classified(MainActivity main, boolean companies) {
        NewClassifyProductOrCompanyActivity.start(main, companies, "");
        NewClassifyProductOrCompanyActivity list = AppStart.open(main, NewClassifyProductOrCompanyActivity.class);
        AppStart.waitFor(() -> !shown(list).isEmpty());
        AppStart.layOut(list.getWindow().getDecorView());
        return list;
    }

    /** The companies' names the classified list shows, or in product mode its products' companies. */
    private static List<String> shown(NewClassifyProductOrCompanyActivity list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < (list.productOrCompany ? list.companyList.size() : list.productList.size()); i++) {
            names.add(list.productOrCompany ? list.companyList.get(i).getName() : list.productList.get(i).getCompanyName());
        }
        return names;
    }

    /** What the stand-in lists for the item's companies, or products, under these filters. */
    private static List<String> listed(boolean companies, String filters) throws Exception {
        String query = "?categoryIteam=2&page=1&pageSize=15&filters=" + URLEncoder.encode(filters, StandardCharsets.UTF_8);
        JsonArray rows = get((companies ? "api/v0.2/Company/GetCompanyList" : "api/v0.1/Products/GetProductsByIteam") + query).getAsJsonArray("result");
        List<String> names = new ArrayList<>();
        for (JsonElement row : rows) {
            names.add(row.getAsJsonObject().get(companies ? "name" : "companyName").getAsString());
        }
        return names;
    }

    /** A drop-down's list laid out, then a tap on its row of that text. */
    private static void tapRow(View popup, int listId, String text) {
        RecyclerView rows = popup.findViewById(listId);
        AppStart.layOut(popup.getRootView());
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (withText(rows.getChildAt(i), text) != null) {
                tap(rows.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The category item the stand-in lists with that id. */
    private static JsonObject category(int id) throws Exception {
        for (JsonElement item : get("api/v0.1/Home/GetAllCategoryIteam").getAsJsonArray("result")) {
            if (item.getAsJsonObject().get("id").getAsInt() == id) {
                return item.getAsJsonObject();
            }
        }
        throw new AssertionError("no category item " + id);
    }

    /** The names of the products the company home's product tab shows. */
    private static List<String> shown(ACompanyProductFragment tab) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tab.data.size(); i++) {
            names.add(tab.data.get(i).getName());
        }
        return names;
    }

    private static List<String> names(JsonArray products) {
        List<String> names = new ArrayList<>();
        for (JsonElement product : products) {
            names.add(product.getAsJsonObject().get("name").getAsString());
        }
        return names;
    }

    /** The news tab, then its channel of that page type; returns the page. */
    private static <T extends Fragment> T newsChannel(MainActivity main, Class<T> type) {
        main.findViewById(R.id.main_tab_news).performClick();
        AppStart.idle();
        NewsFragment news = (NewsFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        AppStart.waitFor(() -> !news.fragmentList.isEmpty());
        for (int i = 0; i < news.fragmentList.size(); i++) {
            if (type.isInstance(news.fragmentList.get(i))) {
                news.tabIndictor.setCurrentTab(i);
                AppStart.idle();
                return type.cast(news.fragmentList.get(i));
            }
        }
        throw new AssertionError("no channel " + type.getSimpleName());
    }

    /** A finger drags the list up past its end, as a user asks for the next page. */
    private static void pullUp(View layout) {
        AppStart.layOut(layout.getRootView());
        long t = SystemClock.uptimeMillis();
        int[] ys = {1500, 1300, 900, 300};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 540, ys[i], 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 540, 300, 0));
        AppStart.idle();
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text views below root whose text starts so, in layout order. */
    private static List<TextView> withTextStarting(View root, String start) {
        List<TextView> found = new ArrayList<>();
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(start)) {
            found.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(withTextStarting(((ViewGroup) root).getChildAt(i), start));
            }
        }
        return found;
    }

    /** What the stand-in serves at an address it handed out (its own), of that type. */
    private static byte[] served(String url, String type) throws Exception {
        assertTrue(url, url.startsWith(baseUrl));
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(url, 200, c.getResponseCode());
        assertTrue(c.getContentType(), c.getContentType().startsWith(type));
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }

    private static JsonArray stored(String path) throws Exception {
        return get(path).getAsJsonArray("result");
    }

    private static JsonObject get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static void text(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** A tap; the looper then runs so ButterKnife's one-tap-per-frame guard lets the next one through. */
    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static void click(View view) {
        assertNotNull(view);
        view.performClick();
        AppStart.idle();
    }
}

package com.taldavia.myapplication5888;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.CompanyJoinActivity;
import com.taldavia.myapplication5888.view.activity.CompanyListActivity;
import com.taldavia.myapplication5888.view.activity.MainActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ACompanyQualificationsFragment;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;
import com.taldavia.myapplication5888.view.activity.ExhibitionDetailActivity;
import com.taldavia.myapplication5888.view.activity.NowAgencyActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.WebActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * The company part's jobs against the stand-in backend (backend.Backend): join / agency (job 4),
 * exhibitions (job 6) and the in-app web page (job 7). Each screen is opened the way its opener
 * starts it.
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
        // the category the member chose in the industry picker, with the logo size it stores
        SPUtil.getInstance().put("CATEGORIES_ID", 2);
        SPUtil.getInstance().put("COMPANY_LOGO_WIDTH", 345);
        SPUtil.getInstance().put("COMPANY_LOGO_HEIGHT", 200);
        token = signIn("13900000002", "123456");
        SPUtil.getInstance().put("ACCESS_TOKEN", "Bearer " + token);
    }

    // ---- job 4: join a company, become an agent ----

    @Test
    public void joinApplicationIsStored() throws Exception {
        CompanyJoinActivity join = open(CompanyJoinActivity.class, from -> CompanyJoinActivity.start(from, 5));
        text(join, R.id.search_edit_text, "北京食品有限公司");
        click(join, R.id.search_text);
        waitFor(() -> join.commonPopupWindow != null);

        JsonObject stored = stored("stub/company/joinApplications").get(0).getAsJsonObject();
        assertEquals("北京食品有限公司", stored.get("companyName").getAsString());
        assertEquals(2, stored.get("categoryIteam").getAsInt());
    }

    @Test
    public void emptyCompanyNameIsRefused() throws Exception {
        int before = stored("stub/company/joinApplications").size();
        Activity join = open(CompanyJoinActivity.class, from -> CompanyJoinActivity.start(from, 5));
        click(join, R.id.search_text);
        assertEquals("请输入加入公司名称", ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals(before, stored("stub/company/joinApplications").size());
    }

    @Test
    public void agencyFormIsStoredForTheCompany() throws Exception {
        NowAgencyActivity agency = open(NowAgencyActivity.class, from -> NowAgencyActivity.start(from, 1, -1, 3));
        text(agency, R.id.name_edit, "王五");
        text(agency, R.id.phone_edit, "13912345678");
        // the region picker opens once the regions have come; its confirm takes the first region
        waitFor(() -> !agency.options1Items.isEmpty());
        click(agency, R.id.address_edit);
        click(withText(agency.findViewById(R.id.mian), "确定"));
        assertFalse(((TextView) agency.findViewById(R.id.address_edit)).getText().toString().isEmpty());
        click(agency, R.id.same_store_check);
        click(agency, R.id.submit_but);
        waitFor(agency::isFinishing);

        JsonObject stored = stored("stub/company/messages").get(0).getAsJsonObject();
        assertEquals("agency-company", stored.get("kind").getAsString());
        assertEquals(3, stored.get("targetId").getAsInt());
        assertEquals("王五", stored.get("name").getAsString());
    }

    @Test
    public void agencyWithoutNameIsRefused() throws Exception {
        int before = stored("stub/company/messages").size();
        Activity agency = open(NowAgencyActivity.class, from -> NowAgencyActivity.start(from, 1, -1, 3));
        text(agency, R.id.phone_edit, "13912345678");
        click(agency, R.id.submit_but);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        idle();
        assertFalse(agency.isFinishing());
        assertEquals(before, stored("stub/company/messages").size());
    }

    // ---- job 6: exhibitions ----

    @Test
    public void exhibitionDetailShowsTheListedExhibition() throws Exception {
        JsonObject listed = get("api/v0.1/News/GetExhibitionListByIteam?categoryIteamId=2&page=1&pagesize=10")
                .getAsJsonArray("result").get(0).getAsJsonObject();
        int id = listed.get("id").getAsInt();
        Activity detail = open(ExhibitionDetailActivity.class, from -> ExhibitionDetailActivity.start(from, id));
        TextView name = detail.findViewById(R.id.exhi_name);
        waitFor(() -> listed.get("name").getAsString().equals(name.getText().toString()));
        assertTrue(((TextView) detail.findViewById(R.id.exhi_address)).getText().toString()
                .contains(listed.get("address").getAsString()));
    }

    // ---- job 7: the in-app web page ----

    @Test
    public void webPageShowsTheServiceTermsOfTheCategory() throws Exception {
        String terms = baseUrl + "stub/news/site";
        SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_SHIPIN", terms);
        // the agency popup's terms link sets the category, then opens the page without extras
        GlobalStaticVar.yonghuxiyi = 2;
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Activity page = Robolectric.buildActivity(WebActivity.class, new Intent(from, WebActivity.class)).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(terms, shadowOf(web).getLastLoadedUrl());
        click(page, R.id.rr_back);
        assertTrue(page.isFinishing());
    }

    // ---- job 1: the company list ----

    @Test
    public void companyListShowsTheCategorysCompaniesAndOpensOne() throws Exception {
        MainActivity main = AppStart.main();
        // the news tab's recommended companies open it through its own opener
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

    // ---- job 2: a company's home ----

    @Test
    public void companyHomeShowsProfileProductsCertificatesAndFollows() throws Exception {
        MainActivity main = AppStart.main();
        main.findViewById(R.id.main_tab_find_brand).performClick();
        AppStart.idle();
        AppStart.layOut(main.getWindow().getDecorView());
        String listedName = ((TextView) main.findViewById(R.id.company_name)).getText().toString();
        main.findViewById(R.id.root_ll).performClick();
        ActivityCompanyBlog blog = AppStart.open(main, ActivityCompanyBlog.class);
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
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, follow.getVisibility());
        assertTrue(get("api/v0.2/Company/GetCompanyContent?id=" + blog.getIntent().getIntExtra("CATEID", -1))
                .getAsJsonObject("result").getAsJsonObject("companyContentInfo").get("isFavorite").getAsBoolean());
    }

    // ---- helpers ----

    interface Starter {
        void start(Activity from);
    }

    /** Starts the screen through its own start(...) from a host activity, then creates it from that intent. */
    private static <T extends Activity> T open(Class<T> type, Starter starter) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        starter.start(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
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

    private static JsonArray stored(String path) throws Exception {
        return get(path).getAsJsonArray("result");
    }

    private static String signIn(String phone, String password) throws Exception {
        String form = "grant_type=password&username=" + phone + "&password=" + password;
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + "connect/token").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("access_token").getAsString();
        }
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
    private static void click(Activity activity, int id) throws InterruptedException {
        click(activity.findViewById(id));
    }

    private static void click(View view) throws InterruptedException {
        assertNotNull(view);
        view.performClick();
        idle();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on it). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting");
    }
}

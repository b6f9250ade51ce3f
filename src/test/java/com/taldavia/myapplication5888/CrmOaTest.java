/*
 * Robolectric tests that drive the app's CRM and office screens by tapping real views, then check
 * the results both on screen and through direct HTTP calls to the backend whose base URL is shared
 * by the whole class. The bearer token in `token` is replaced each time a member signs in, so
 * `get` and `post` always act as whichever member signed in last. Navigation helpers lay out a
 * screen before they touch it, because RecyclerView rows exist only after layout. A child screen
 * opened for a result follows one pattern: peek at the request intent, open the child, act on it,
 * then hand its result back with `receiveResult`. The `MediaFiles` provider acts as the phone's
 * media store for the sheet-import tests.
 */
package com.taldavia.myapplication5888;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.AddOrEditCustomerActivity;
import com.taldavia.myapplication5888.view.activity.AddHuikuanRecoderActivity;
import com.taldavia.myapplication5888.view.activity.AddOrderActivity;
import com.taldavia.myapplication5888.view.activity.MineCustomerActivity;
import com.taldavia.myapplication5888.view.activity.CustomerDetailInfoActivity;
import com.taldavia.myapplication5888.view.activity.MineOrderActivity;
import com.taldavia.myapplication5888.view.activity.CompanyAgentMainActivity;
import com.taldavia.myapplication5888.view.activity.CompanyJoinActivity;
import com.taldavia.myapplication5888.view.activity.CrmChoseMemberActivity;
import com.taldavia.myapplication5888.view.activity.MapSearchActivity;
import com.taldavia.myapplication5888.view.activity.DateChoseActivity;
import com.taldavia.myapplication5888.view.activity.CallRecoderActivity;
import com.taldavia.myapplication5888.view.activity.CrmChartActivity;
import com.taldavia.myapplication5888.view.activity.BeforeDateChoseActivity;
import com.taldavia.myapplication5888.custom.BeforeCalendarView;
import com.taldavia.myapplication5888.view.activity.NewYixiangActivity;
import com.taldavia.myapplication5888.view.activity.YiXiangActivity;
import com.taldavia.myapplication5888.view.activity.CrmMemberManageActivity;
import com.taldavia.myapplication5888.view.activity.CrmMemberDetailActivity;
import com.taldavia.myapplication5888.view.activity.MemberPermissionEditActivity;
import com.taldavia.myapplication5888.view.activity.PermissionManageActivity;
import com.taldavia.myapplication5888.view.activity.DayLogManageActivity;
import com.taldavia.myapplication5888.view.activity.DayLogDetailActivity;
import com.taldavia.myapplication5888.view.activity.OrderDetailActivity;
import com.taldavia.myapplication5888.view.activity.AddRecoderActivity;
import com.taldavia.myapplication5888.view.activity.AllImageActivity;
import com.taldavia.myapplication5888.album.ui.SelectImageActivity;
import com.taldavia.myapplication5888.view.activity.WriteDayLogActivity;
import com.taldavia.myapplication5888.view.activity.MainActivity;
import com.taldavia.myapplication5888.view.activity.OaActivity;
import com.taldavia.myapplication5888.view.activity.CrmFileAddCustomerActivity;
import com.taldavia.myapplication5888.view.activity.ChoseLableActivity;
import com.taldavia.myapplication5888.view.activity.DetailCompanyInfoActivity;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The CRM and office screens against the stand-in backend (backend.Backend): customers, follow-up
 * records, orders and work logs. Each screen is opened through its own start(...), as its opener does.
 */
@RunWith(RobolectricTestRunner.class)
public class CrmOaTest {

    /**
     * Set once per class in `startBackend`; `get` and `post` append each relative path straight
     * onto it, so the paths in the tests carry no leading slash.
     */
    private static String baseUrl;
    /**
     * The full Authorization header value, "Bearer " plus a sign-in result. It is reassigned by
     * `signedIn`, `openOa` and `namelessJoins`, so a server check placed after `oa(ADMIN_PHONE)`
     * reads the admin's data, not the salesperson's.
     */
    private String token;

    @BeforeClass
    public static void startBackend() {
        // Runs before any test instance exists, so the address is kept in a static field that
        // every test reads.
        baseUrl = backend.Backend.shared();
    }

    @Before
    public void signedIn() throws Exception {
        // Cleared before each test so that no toast held in the static field of `ToastUtil`
        // carries over from an earlier test.
        ToastUtil.toast = null;
        // The default member every test starts as. Tests that need the admin or the salesperson
        // sign in again through `openOa`, which replaces this token.
        token = "Bearer " + AppStart.signIn("13900000001", "123456");
    }

    /** Signs the member in, starts the app, and taps Mine, then the OA entry, as the member does. */
    private OaActivity openOa(String phone) throws Exception {
        // Every staff account shares `STAFF_PASSWORD`. The stored token makes later `get`/`post`
        // calls run as this member.
        token = "Bearer " + AppStart.signIn(phone, backend.CrmOaEndpoints.STAFF_PASSWORD);
        // `AppStart.main()` gives the main screen, and `oa(main)` walks from it to the OA home.
        return oa(AppStart.main());
    }

    /** Taps Mine, then the OA entry, and follows the OA home it opens. */
    static OaActivity oa(MainActivity main) {
        main.findViewById(R.id.main_tab_mine).performClick();
        // Runs pending main-looper work so the Mine page that the tab switch shows is in place
        // before `oa_line` is looked up.
        AppStart.idle();
        main.findViewById(R.id.oa_line).performClick();
        // The OA entry does not have to start its screen at once, so this polls until an intent is
        // queued; `AppStart.open` then builds the activity from that intent.
        AppStart.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return AppStart.open(main, OaActivity.class);
    }

    /** OA opened by a staff member, its menus shown. */
    private OaActivity oa(String phone) throws Exception {
        OaActivity oa = openOa(phone);
        // The grids are filled from a server reply, so the adapter is null until it arrives. The
        // layout that follows creates the rows that `entry` and `names` read.
        AppStart.waitFor(() -> oa.menuRecycleView.getAdapter() != null);
        AppStart.layOut(oa.getWindow().getDecorView());
        return oa;
    }

    /** Taps the grid entry showing `name` and follows the screen it opens. */
    private static <T extends Activity> T tap(Activity from, RecyclerView grid, String name, Class<T> type) {
        // `entry` lays the screen out before searching, so the tapped row is a real, attached
        // child.
        entry(from, grid, name).performClick();
        return AppStart.open(from, type);
    }

    /** The grid entry showing `name`. */
    private static View entry(Activity from, RecyclerView grid, String name) {
        // A RecyclerView has children only for the rows placed by layout. Only those rows are
        // searched, so an entry scrolled out of view is not found and ends in the AssertionError
        // below.
        AppStart.layOut(from.getWindow().getDecorView());
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            // Compares the exact text of the row's `menu_text` label; when two rows show the same
            // name, the first laid-out one wins.
            if (name.equals(((TextView) item.findViewById(R.id.menu_text)).getText().toString())) {
                return item;
            }
        }
        throw new AssertionError("no entry " + name);
    }

    /**
     * Reads the labels of the laid-out rows in child order, which matches adapter order only while
     * the grid is unscrolled. The caller must have laid the grid out already, as `oa(String)`
     * does.
     */
    private static List<String> names(RecyclerView grid) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            out.add(((TextView) grid.getChildAt(i).findViewById(R.id.menu_text)).getText().toString());
        }
        return out;
    }

    @After
    public void windowsClosed() {
        // Dismisses popups and dialogs a test left open, so none of them is still showing when the
        // next test starts.
        AppStart.closeWindows();
    }

    // ---- OA home ----

    @Test
    public void oaHomeShowsTheAdminsMenuAndTodaysCounts() throws Exception {
        OaActivity oa = oa(backend.CrmOaEndpoints.ADMIN_PHONE);
        // "管理员工作台" is the admin's workbench title; the salesperson gets "业务员工作台" instead.
        assertEquals("管理员工作台", oa.barTitle.getText().toString());
        assertEquals(backend.CrmOaEndpoints.COMPANY_NAME, oa.companyName.getText().toString());
        // The counts are read from the server at the time of the assertion, so the test does not
        // depend on how many calls or payments earlier tests left behind.
        JsonObject count = get("api/crm/Home/GetHomeConfig?categoryIteam=3").getAsJsonObject("result").getAsJsonObject("homeCount");
        assertEquals(count.get("callCount").getAsString(), oa.telNum.getText().toString());
        // `"" + double` produces Java's default double text, for example 1500 → "1500.0", so the
        // screen must show the amount in that same form.
        assertEquals("" + count.get("toBeAmountReceived").getAsDouble(), oa.waiteBackMoney.getText().toString());
        // the server's four intention modules, then the four fixed entries
        assertEquals(List.of("询价客户", "留言客户", "来电客户", "展会客户", "上级分配", "我的客户", "跟进记录", "通话记录"),
                names(oa.menuRecycleView));
        assertEquals(List.of("日志管理", "人员管理", "申请消息", "分配客户"), names(oa.bangongRecycleView));
    }

    @Test
    public void salespersonsOfficeMenuWritesReports() throws Exception {
        OaActivity oa = oa(backend.CrmOaEndpoints.SALES_PHONE);
        assertEquals("业务员工作台", oa.barTitle.getText().toString());
        // only the intention modules the admin opened to the salesperson
        JsonObject power = get("api/crm/Staff/GetStaffPower?Id=" + SPUtil.getInstance().getInt("USER_MEAMBER_ID")).getAsJsonObject("result");
        List<String> menu = new ArrayList<>();
        String[] modules = {"询价客户", "留言客户", "来电客户", "展会客户"};
        String[] rights = {"powerOneIsHave", "powerTwoIsHave", "powerThreeIsHave", "powerFourIsHave"};
        // Builds the expected menu: the four modules in fixed order, each kept only when its
        // matching flag is true. Flags true, true, true, false give the first three modules,
        // followed by the four fixed entries.
        for (int i = 0; i < modules.length; i++) {
            if (power.get(rights[i]).getAsBoolean()) {
                menu.add(modules[i]);
            }
        }
        menu.addAll(List.of("上级分配", "我的客户", "跟进记录", "通话记录"));
        assertEquals(menu, names(oa.menuRecycleView));
        // Makes sure the expectation is not simply all four modules: the salesperson's fourth flag
        // is false, so the screen really had to filter.
        assertFalse(menu.contains("展会客户"));
        assertEquals(List.of("日志管理", "写日报", "写周报", "写月报"), names(oa.bangongRecycleView));
        WriteDayLogActivity week = tap(oa, oa.bangongRecycleView, "写周报", WriteDayLogActivity.class);
        // The weekly form is started with a `formWhere` extra of 2. A default of -1 makes a
        // missing extra fail the check.
        assertEquals(2, week.getIntent().getIntExtra("formWhere", -1));
    }

    @Test
    public void companyRegistrationAsksForACategoryThenIsSent() throws Exception {
        // nothing in the app's code opens this form (only the manifest names it): opened plainly
        MainActivity main = AppStart.main();
        // A plain explicit intent, the same one the manifest entry would accept.
        main.startActivity(new Intent(main, CompanyAgentMainActivity.class));
        CompanyAgentMainActivity form = AppStart.open(main, CompanyAgentMainActivity.class);
        // `categoryIdDataName` stays null until the category list has loaded, and the popup below
        // reads its first entry.
        waitFor(() -> form.categoryIdDataName != null);
        // Before any choice is made, the form's category id is the one stored under
        // "CATEGORIES_ID".
        assertEquals(SPUtil.getInstance().getInt("CATEGORIES_ID"), form.categoryIteamid);
        text(form, R.id.company_name, "新星灯饰厂");
        text(form, R.id.phone_number, "13700000041");
        click(form, R.id.submit_tv);
        // The name and phone are already filled in, so the missing category is the only reason for
        // the "请选择类别" refusal.
        assertEquals("请选择类别", ShadowToast.getTextOfLatestToast());

        click(form, R.id.categoryId_tv);
        String category = form.categoryIdDataName[0];
        // The category's name is searched for in the form's own window; `withText` returns the
        // last matching view, which is the entry drawn on top.
        withText(form.getWindow().getDecorView(), category).performClick();
        assertEquals(category, form.categoryIdtv.getText().toString());
        click(form, R.id.submit_tv);
        // A successful submit finishes the form itself. The test waits for that before it reads
        // the toast the submit raised.
        waitFor(form::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
    }

    /** The view showing exactly `text` (a popup's list entry). */
    private static View withText(View root, String text) {
        // A TextView matches only on its full text, not on a part of it.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            // Children are visited from last to first, so when two views show the same text, the
            // one drawn last (on top, such as a popup row over a field) is returned.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing matches. Callers call methods on the result straight away, so
        // a missing text ends in a NullPointerException.
        return null;
    }

    /** Taps the row of the popup's list `listId` that shows `name`. */
    private static void pick(View popup, int listId, String name) {
        RecyclerView list = popup.findViewById(listId);
        // The popup is laid out first, so its list holds the rows that are searched.
        AppStart.layOut(popup);
        View row = withText(list, name);
        // Climbs from the matched label up to the list's direct child, which is the row view whose
        // click the adapter handles. If the text is missing, `row` is null and this loop throws.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Runs the click's posted work, so the choice has been applied before the caller checks
        // it.
        idle();
    }

    // ---- customers ----

    @Test
    public void customerAddedFromMyCustomersIsListedShownAndEdited() throws Exception {
        OaActivity oa = oa(backend.CrmOaEndpoints.SALES_PHONE);
        // Today's new-customer count, read as the salesperson, is used as the baseline for the +1
        // check after the save.
        int before = dayCount("newCustomerCount");
        MineCustomerActivity mine = tap(oa, oa.menuRecycleView, "我的客户", MineCustomerActivity.class);
        assertEquals("我的客户", mine.barTitle.getText().toString());
        mine.barEdit.performClick();
        // The add menu must hold exactly the contacts, file, manual and cancel options, each fully
        // inside the screen.
        assertHoldsOnly(mine.addPop.getContentView(), R.id.contact_add, R.id.file_add, R.id.self_add, R.id.cacle);
        mine.addPop.getContentView().findViewById(R.id.self_add).performClick();
        AddOrEditCustomerActivity add = AppStart.open(mine, AddOrEditCustomerActivity.class);
        // each field named, the required ones with a *; 男 tapped looks picked, 女 not; no popup's views
        assertEquals(List.of("*客户姓名", "性别", "*联系电话", "公司名称", "所在地区", "详细地址", "*跟进状态", "*重要程度",
                "下次跟进时间", "客户标签", "备注", "跟进内容", "跟进图片", "客户来源"), labels(add, R.id.customer_name, R.id.man_sex,
                R.id.customer_phone, R.id.customer_company_name, R.id.customer_address, R.id.customer_address_detail,
                R.id.genjin_state, R.id.zhongyao_state, R.id.genjin_next_time, R.id.biaoqian, R.id.remork,
                R.id.genjin_content, R.id.photo_recycle_view, R.id.customer_from));
        // the two bands under 客户来源 aren't shown; laid out, each row's name ends a gap before its field begins
        assertFalse(add.genjinRecoderState.isShown() || add.genjinImportState.isShown());
        // The parent of the follow-up status band is the container of the form's rows, so every
        // label–field pair in it is checked.
        assertNamesApart((android.view.ViewGroup) add.genjinRecoderState.getParent());
        click(add, R.id.man_sex);
        TextView man = add.findViewById(R.id.man_sex), woman = add.findViewById(R.id.woman_sex);
        // The two sex options are checked together as one joined string: "男" then "女".
        assertEquals("男女", "" + man.getText() + woman.getText());
        assertTrue(AppStart.picked(man) && !AppStart.picked(woman));
        // Neither the popups' list nor their camera button is part of the form's own layout, so
        // both lookups return null.
        assertNull(add.findViewById(R.id.recy));
        assertNull(add.findViewById(R.id.take_photo));
        text(add, R.id.customer_name, "孙七");
        text(add, R.id.customer_phone, "13700000021");
        text(add, R.id.customer_company_name, "孙氏灯饰");
        // Closes the album picker once without choosing anything and expects the grid to still
        // hold only the add tile.
        pickerLeft(add, add.photoRecycleView, () -> add.commonPopupWindow);
        // a label, found by a part of its name
        add.findViewById(R.id.biaoqian).performClick();
        // `peek` leaves the intent queued for `AppStart.open`; the request itself is kept so the
        // label screen's result can be matched to it later.
        Intent askedLabel = shadowOf(add).peekNextStartedActivityForResult().intent;
        ChoseLableActivity labels = AppStart.open(add, ChoseLableActivity.class);
        waitFor(() -> labels.dataList.size() > 1);
        // pulling up for more lists no label twice
        AppStart.layOut(labels.getWindow().getDecorView());
        HomeProductTest.pullUp(labels.refreshLayout);
        // Waits until page 2 has loaded and the load-more flag is clear, so the distinct-name
        // count below covers both pages.
        waitFor(() -> labels.page == 2 && !labels.isLoadMore);
        // Equal counts mean no label name appears twice; for example, 20 rows with 19 distinct
        // names would fail here.
        assertEquals(labels.dataList.size(), labels.dataList.stream().map(l -> l.getName()).distinct().count());
        labels.searchEdit.setText("经销");
        // The search narrows the list to the single label that contains the typed text.
        waitFor(() -> labels.dataList.size() == 1 && "经销商".equals(labels.dataList.get(0).getName()));
        AppStart.layOut(labels.recycleView);
        labels.recycleView.getChildAt(0).performClick();
        // Hands the label screen's result intent back to the form, as if that screen had finished
        // with RESULT_OK.
        shadowOf(add).receiveResult(askedLabel, Activity.RESULT_OK, shadowOf(labels).getResultIntent());
        idle();
        click(add, R.id.bar_edit);
        waitFor(add::isFinishing);

        // the list that opened the form hears of the add on the event bus and lists it first
        MineCustomerActivity listed = mine;
        // `listed` is the same screen as `mine`; the new customer reaches it without a reload, and
        // the check is that it appears as the first row.
        waitFor(() -> !listed.dataList.isEmpty() && "孙七".equals(listed.dataList.get(0).getName()));
        RecyclerView list = listed.findViewById(R.id.recycle_view);
        AppStart.layOut(list);
        list.getChildAt(0).performClick();
        CustomerDetailInfoActivity detail = AppStart.open(listed, CustomerDetailInfoActivity.class);
        // The detail screen's title shows the company name, not the customer's name.
        waitFor(() -> "孙氏灯饰".equals(detail.barTitle.getText().toString()));
        // the form's defaults: status 1, importance 3; counted among today's new customers
        assertEquals(1, detail.dataList.get(0).getStatusType());
        assertEquals(3, detail.dataList.get(0).getImportanceType());
        // The new customer's creation is counted once in today's tally, rising from `before` to
        // `before + 1`.
        assertEquals(before + 1, dayCount("newCustomerCount"));

        detail.findViewById(R.id.edit_ziliao_line).performClick();
        AddOrEditCustomerActivity edit = AppStart.open(detail, AddOrEditCustomerActivity.class);
        // The edit form fills its fields from the server, so the test waits until the saved name
        // is shown.
        waitFor(() -> "孙七".equals(((TextView) edit.findViewById(R.id.customer_name)).getText().toString()));
        text(edit, R.id.customer_company_name, "孙氏照明");
        // status, importance and source, each picked on its popup
        click(edit, R.id.genjin_state);
        // The status popup must hide the form under it.
        AppStart.assertOpaque(edit.genjinStateCommonPopupWindow.getContentView());
        pick(edit.genjinStateCommonPopupWindow.getContentView(), R.id.recy, "合作客户");
        click(edit, R.id.zhongyao_state);
        pick(edit.importanceStateCommonPopupWindow.getContentView(), R.id.recy, "重要客户");
        click(edit, R.id.customer_from);
        pick(edit.formTypePop.getContentView(), R.id.recy, "公海");
        // After the pick, the source field shows the chosen text itself.
        assertEquals("公海", ((TextView) edit.findViewById(R.id.customer_from)).getText().toString());
        click(edit, R.id.bar_edit);
        waitFor(edit::isFinishing);
        // The saved record is fetched by the id of the list's first row, which is the customer
        // added above.
        JsonObject saved = get("api/crm/Customer/GetMyCustomerContent?Id=" + listed.dataList.get(0).getId()).getAsJsonObject("result");
        assertEquals("孙氏照明", saved.get("companyName").getAsString());
        assertEquals("经销商", saved.get("labelName").getAsString());
        // The choices map to numbers: "合作客户" is saved as status 5 and "重要客户" as importance 1,
        // against the defaults of 1 and 3 checked earlier.
        assertEquals(5, saved.get("statusType").getAsInt());
        assertEquals(1, saved.get("importanceType").getAsInt());
        // 公海: a source other than 个人's 5
        assertNotEquals(5, saved.get("fromType").getAsInt());
    }

    /**
     * The popup is opaque and, laid out at phone size, holds just the views `ids` (a list's rows aside) and the
     * rows lining them up, each inside the window.
     */
    private static void assertHoldsOnly(View popup, Integer... ids) {
        AppStart.assertOpaque(popup);
        // The popup is laid out at the test's phone size, so every view has real bounds.
        AppStart.layOut(popup);
        List<View> held = new ArrayList<>();
        // A depth-first walk over an explicit stack, starting from the popup's root.
        for (java.util.Deque<View> open = new java.util.ArrayDeque<>(List.of(popup)); !open.isEmpty(); ) {
            View view = open.pop();
            // A view is collected when it is a leaf or when its id is one of `ids`. A listed
            // ViewGroup, such as a list, is therefore counted once and its rows are never visited.
            if (!(view instanceof android.view.ViewGroup group) || List.of(ids).contains(view.getId())) {
                held.add(view);
            } else {
                // Other ViewGroups are the rows that line the views up; only their children are
                // pushed, so the ViewGroups themselves are never collected.
                for (int i = 0; i < group.getChildCount(); i++) {
                    open.push(group.getChildAt(i));
                }
            }
        }
        // The ids that were found must be exactly the ids that were given. A stray leaf, such as
        // an unlisted divider, adds an unexpected id and fails here.
        assertEquals(java.util.Set.of(ids), held.stream().map(View::getId).collect(java.util.stream.Collectors.toSet()));
        // The count catches duplicates that the set would hide: two views that share a listed id
        // give a larger list than `ids.length`.
        assertEquals(ids.length, held.size());
        for (View view : held) {
            // Starts from the view's own bounds in its own coordinates.
            android.graphics.Rect at = new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight());
            ((android.view.ViewGroup) popup).offsetDescendantRectToMyCoords(view, at);
            // Each view must have some area and lie inside 1080×1920. For example, a
            // 200-pixel-wide view moved to x=1000 would span 1000–1200 and fail.
            assertTrue(!at.isEmpty() && new android.graphics.Rect(0, 0, 1080, 1920).contains(at));
        }
    }

    @Test
    public void myCustomersFilteredByAKeyword() throws Exception {
        OaActivity oa = oa(backend.CrmOaEndpoints.SALES_PHONE);
        MineCustomerActivity mine = tap(oa, oa.menuRecycleView, "我的客户", MineCustomerActivity.class);
        // Waits until the list has loaded at least the named customer before the page control is
        // used.
        rowOf(mine, "王老板");
        // a page number too long for an int is past the last page too
        mine.pageContorl.editText.setText("99999999999");
        withText(mine.pageContorl, "跳转").performClick();
        assertEquals("超过最大页数", ShadowToast.getTextOfLatestToast());
        mine.findViewById(R.id.shaixuan_line).performClick();
        View filter = mine.shaixunpPop.getContentView();
        RecyclerView rows = filter.findViewById(R.id.recycle_view);
        AppStart.layOut(filter);
        // Scrolls the filter's sections to the last one and lays out again, so the bottom of the
        // popup has been bound before `sure` is tapped.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        AppStart.layOut(filter);
        // The keyword goes into the list's own search field while the filter is open; `sure` then
        // applies it.
        mine.searchEditText.setText("李氏");
        filter.findViewById(R.id.sure).performClick();
        waitFor(() -> mine.dataList.size() == 1);
        // Only one customer's company contains the keyword, so exactly one row is left.
        assertEquals("李姐", mine.dataList.get(0).getName());
    }

    @Test
    public void myCustomersSortedAndFilteredThroughTheirPopups() throws Exception {
        OaActivity oa = oa(backend.CrmOaEndpoints.SALES_PHONE);
        MineCustomerActivity mine = tap(oa, oa.menuRecycleView, "我的客户", MineCustomerActivity.class);
        rowOf(mine, "张经理");
        // 倒序 添加时间: the customer added three weeks ago comes after those added today
        choose(mine, R.id.paixu_line, () -> mine.paixuPop, "倒序", "添加时间");
        // In reverse order of adding, the oldest customer has to end up on the last row.
        waitFor(() -> rowOf(mine, "张经理") == mine.dataList.size() - 1);
        assertTrue(rowOf(mine, "李姐") < rowOf(mine, "张经理") && rowOf(mine, "王老板") < rowOf(mine, "张经理"));
        // 一周未跟进: only he was last followed up seven to thirteen days ago
        choose(mine, R.id.shaixuan_line, () -> mine.shaixunpPop, "一周未跟进");
        // The filter has taken effect once the customer who does not match has left the list.
        waitFor(() -> mine.dataList.stream().noneMatch(c -> "李姐".equals(c.getName())));
        assertEquals(List.of("张经理"), mine.dataList.stream().map(c -> c.getName()).collect(java.util.stream.Collectors.toList()));
        // reopened over the list, it shows 一周未跟进 ticked, 已过期 not; cleared, then 已过期: his next
        // follow-up was three days ago, 李姐 has none passed
        mine.findViewById(R.id.shaixuan_line).performClick();
        View reopened = mine.shaixunpPop.getContentView();
        AppStart.assertOpaque(reopened);
        AppStart.layOut(reopened);
        // When the filter is reopened it shows its current state: the earlier tick is still set
        // and the other option is clear.
        assertTrue(AppStart.picked(withText(reopened, "一周未跟进")) && !AppStart.picked(withText(reopened, "已过期")));
        reopened.findViewById(R.id.cacle_all).performClick();
        // Clearing all filters brings back the customer who was filtered out.
        rowOf(mine, "李姐");
        choose(mine, R.id.shaixuan_line, () -> mine.shaixunpPop, "已过期");
        waitFor(() -> mine.dataList.stream().noneMatch(c -> "李姐".equals(c.getName())));
        rowOf(mine, "张经理");
        // Every row left has a negative service-day count, meaning its next follow-up day has
        // already passed.
        assertTrue(mine.dataList.stream().allMatch(c -> c.getServiceDay() < 0));
        // cleared; 倒序 跟进次数: 王老板, given two records (more than any other has), first; 成交额: 李姐, given the largest total, first
        mine.findViewById(R.id.shaixuan_line).performClick();
        mine.shaixunpPop.getContentView().findViewById(R.id.cacle_all).performClick();
        // Two saved records give this customer the most follow-ups, so the follow-up-count sort
        // must put them first.
        for (String content : new String[]{"回访", "送样"}) {
            AddRecoderActivity recoder = record(mine, "王老板", content, java.time.LocalDate.now().toString());
            click(recoder, R.id.bar_edit);
            waitFor(recoder::isFinishing);
        }
        choose(mine, R.id.paixu_line, () -> mine.paixuPop, "跟进次数");
        waitFor(() -> "王老板".equals(mine.dataList.get(0).getName()));
        // A 5000 order posted directly for another customer gives that customer the largest deal
        // total, and the amount sort must put them first.
        post("api/crm/Order/PostOrder", "CustomerId=" + mine.dataList.get(rowOf(mine, "李姐")).getId() + "&Name="
                + URLEncoder.encode("整店灯具", "UTF-8") + "&TotalAmount=5000&AmountReceived=0&OrderAddTime=2026-12-01");
        choose(mine, R.id.paixu_line, () -> mine.paixuPop, "成交额");
        waitFor(() -> "李姐".equals(mine.dataList.get(0).getName()));
    }

    /** The word standing before each field in its row. */
    private static List<String> labels(Activity form, int... fields) {
        // Works on an existing form; every id must be present, otherwise `getParent` is called on
        // null.
        List<String> out = new ArrayList<>();
        for (int id : fields) {
            View field = form.findViewById(id);
            android.view.ViewGroup row = (android.view.ViewGroup) field.getParent();
            // The label is the sibling just before the field. For a first child the index is -1,
            // `getChildAt` returns null, and the entry becomes "".
            View word = row.getChildAt(row.indexOfChild(field) - 1);
            out.add(word instanceof TextView ? ((TextView) word).getText().toString() : "");
        }
        return out;
    }

    /** Laid out, each of the form's rows has its name end a gap before its field begins. */
    private static void assertNamesApart(android.view.ViewGroup form) {
        // Layout must run before edges are compared; before it, every edge is 0.
        AppStart.layOut(form);
        for (int i = 0; i < form.getChildCount(); i++) {
            // Only LinearLayout rows with at least two children count, so single-view rows and
            // other layouts are skipped.
            if (form.getChildAt(i) instanceof android.widget.LinearLayout row && row.getChildCount() > 1) {
                // Strictly less than: a name ending at 240 with its field starting at 240 fails,
                // while 240 and 260 passes.
                assertTrue(row.getChildAt(0).getRight() < row.getChildAt(1).getLeft());
            }
        }
    }

    /** Taps the screen's 排序 or 筛选 line, ticks each choice in its section of the popup it opens, and confirms them. */
    private static void choose(Activity screen, int line, java.util.function.Supplier<CommonPopupWindow> popup, String... choices) {
        // The popup is fetched through the supplier after the tap, because the screen may create
        // it only when it first opens.
        screen.findViewById(line).performClick();
        View shown = popup.get().getContentView();
        RecyclerView sections = shown.findViewById(R.id.recycle_view);
        AppStart.layOut(shown);
        for (String choice : choices) {
            // Finds the choice's label anywhere in the sections, then climbs to the section row
            // that holds it.
            View section = withText(sections, choice);
            while (section.getParent() != sections) {
                section = (View) section.getParent();
            }
            // The pick is then made inside that section's own list, so the same text in another
            // section cannot be chosen.
            pick(section, R.id.child_recycle_view, choice);
        }
        // Nothing is applied until `sure` is tapped; the ticks on their own only change the popup.
        shown.findViewById(R.id.sure).performClick();
    }

    @Test
    public void customerWithoutNameIsRefused() throws Exception {
        // The baseline is read with a page large enough to hold all of the member's customers, so
        // a single new row would change the size.
        int before = get("api/crm/Customer/GetMyCustomerList?page=1&pageSize=100").getAsJsonArray("result").size();
        // Opened directly through the screen's own start, with the arguments shown.
        Activity add = AppStart.start(AddOrEditCustomerActivity.class,
                from -> AddOrEditCustomerActivity.start(from, 0, 0, 5, "", "", "", ""));
        text(add, R.id.customer_phone, "13700000010");
        click(add, R.id.bar_edit);
        // With the name left empty, saving is refused with the required-fields toast.
        assertEquals("请检查*号的必填项", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // The server's count is unchanged, so nothing was posted.
        assertEquals(before, get("api/crm/Customer/GetMyCustomerList?page=1&pageSize=100").getAsJsonArray("result").size());
    }

    // ---- follow-up records ----

    @Test
    public void followUpRecordWithANextDateIsListedAndAwaitsService() throws Exception {
        OaActivity oa = oa(backend.CrmOaEndpoints.SALES_PHONE);
        // The home's waiting count is read from the screen before the record is made; it is
        // compared with the server later.
        int waiting = Integer.parseInt(oa.waiteNum.getText().toString());
        int served = dayCount("servedCount");
        MineCustomerActivity mine = tap(oa, oa.menuRecycleView, "我的客户", MineCustomerActivity.class);
        String today = java.time.LocalDate.now().toString();
        AddRecoderActivity recoder = record(mine, "王老板", "上门量尺寸", today);
        // The day chosen on the calendar comes back and is shown with 09:00 added, in "yyyy-MM-dd
        // 09:00" form.
        assertEquals(today + " 09:00", ((TextView) recoder.findViewById(R.id.genjin_next_time)).getText().toString());
        assertEquals(List.of("跟进状态", "跟进内容", "下次跟进时间", "重要程度", "跟进图片"), labels(recoder, R.id.genjin_recoder_state,
                R.id.genjin_content, R.id.genjin_next_time, R.id.genjin_import_state, R.id.photo_recycle_view));
        // `pop_line` belongs to a popup and is not part of the follow-up form's layout.
        assertNull(recoder.findViewById(R.id.pop_line));
        // its status and importance, each picked on its popup
        click(recoder, R.id.genjin_recoder_state);
        pick(recoder.genjinStateCommonPopupWindow.getContentView(), R.id.recy, "报价客户");
        click(recoder, R.id.genjin_import_state);
        pick(recoder.importanceStateCommonPopupWindow.getContentView(), R.id.recy, "重要客户");
        // laid out, each row's name ends a gap before its value
        assertNamesApart((android.view.ViewGroup) recoder.main.getParent());
        // three pictures of the album, picked on the picker the add tile opens
        pickerLeft(recoder, recoder.photoRecycleView, () -> recoder.commonPopupWindow);
        pickAlbum(recoder, recoder.photoRecycleView, () -> recoder.commonPopupWindow, 3);
        click(recoder, R.id.bar_edit);
        waitFor(recoder::isFinishing);

        // The saved record adds one to today's count of served customers.
        assertEquals(served + 1, dayCount("servedCount"));
        // The follow-up record list uses the same screen class as My customers.
        MineCustomerActivity records = tap(oa, oa.menuRecycleView, "跟进记录", MineCustomerActivity.class);
        waitFor(() -> !records.dataList.isEmpty());
        assertEquals("上门量尺寸", records.dataList.get(0).getLastServiceContent());
        assertEquals("王老板", records.dataList.get(0).getName());
        // The picks are saved as numbers: "报价客户" is status 4 and "重要客户" is importance 1.
        assertEquals(4, records.dataList.get(0).getStatusType());
        assertEquals(1, records.dataList.get(0).getImportanceType());
        // 一周未跟进, then 已过期: only 张经理's record, his customer last followed up ten days ago for a day three days past
        choose(records, R.id.shaixuan_line, () -> records.shaixunpPop, "一周未跟进");
        // With one week without follow-up selected, only the older customer's record stays in the
        // list.
        waitFor(() -> records.dataList.stream().allMatch(c -> "张经理".equals(c.getName())));
        records.findViewById(R.id.shaixuan_line).performClick();
        records.shaixunpPop.getContentView().findViewById(R.id.cacle_all).performClick();
        rowOf(records, "王老板");
        choose(records, R.id.shaixuan_line, () -> records.shaixunpPop, "已过期");
        waitFor(() -> records.dataList.stream().allMatch(c -> "张经理".equals(c.getName())));
        JsonObject count = get("api/crm/Home/GetHomeConfig?categoryIteam=3").getAsJsonObject("result").getAsJsonObject("homeCount");
        // The record's next follow-up day is today, so the server's to-be-served count is one
        // higher than the home showed before.
        assertEquals(waiting + 1, count.get("toBeServedCount").getAsInt());

        // the customer's detail shows the record's three pictures, each tile opening the viewer on its own
        customerRow(mine, "王老板").performClick();
        CustomerDetailInfoActivity detail = AppStart.open(mine, CustomerDetailInfoActivity.class);
        // Row 0 of the detail comes first; row 1 is the newest record and holds the three
        // pictures.
        waitFor(() -> detail.dataList.size() > 1);
        AppStart.layOut(detail.recycleView);
        tilesOpenTheirOwn(detail, detail.recycleView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.picture_recycle_view),
                detail.dataList.get(1).getListPicture(), 3);
    }

    @Test
    public void followUpCountdownShowsTheDaysAheadAndExpiredOnceTheDayHasPassed() throws Exception {
        OaActivity oa = oa(backend.CrmOaEndpoints.SALES_PHONE);
        MineCustomerActivity mine = tap(oa, oa.menuRecycleView, "我的客户", MineCustomerActivity.class);
        // A next follow-up three days ahead must show "3" in the countdown, with no expired label.
        AddRecoderActivity soon = record(mine, "李姐", "寄样品", java.time.LocalDate.now().plusDays(3).toString());
        click(soon, R.id.bar_edit);
        waitFor(soon::isFinishing);
        View ahead = customerRow(tap(oa, oa.menuRecycleView, "我的客户", MineCustomerActivity.class), "李姐");
        assertEquals("3", ((TextView) ahead.findViewById(R.id.dat_num)).getText().toString());
        assertEquals(View.GONE, ahead.findViewById(R.id.guoqi_text).getVisibility());
        // a follow-up for today where the day ends last, seen where the next day has already begun
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        try {
            // "Etc/GMT+12" is UTC−12 (POSIX signs are inverted), so `LocalDate.now()` below reads
            // the calendar day where the day ends last.
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Etc/GMT+12"));
            AddRecoderActivity today = record(mine, "王老板", "催回款", java.time.LocalDate.now().toString());
            click(today, R.id.bar_edit);
            waitFor(today::isFinishing);
            // Pacific/Kiritimati is UTC+14, 26 hours ahead of the zone above, so at the same
            // moment its date is already the day after the saved one, and the row must show as
            // expired.
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Pacific/Kiritimati"));
            View passed = customerRow(tap(oa, oa.menuRecycleView, "我的客户", MineCustomerActivity.class), "王老板");
            assertEquals(View.VISIBLE, passed.findViewById(R.id.guoqi_text).getVisibility());
            assertEquals(View.GONE, passed.findViewById(R.id.last_genjin_line).getVisibility());
        } finally {
            // Restored even when an assertion fails, so later tests do not run with a shifted
            // zone.
            java.util.TimeZone.setDefault(zone);
        }
    }

    /** The follow-up form opened from the customer's row on 我的客户, content written and the next day picked. */
    private static AddRecoderActivity record(MineCustomerActivity mine, String name, String content, String day) {
        // The row's own add-record button is tapped, not the row itself, which would open the
        // detail.
        customerRow(mine, name).findViewById(R.id.add_recoder).performClick();
        AddRecoderActivity recoder = AppStart.open(mine, AddRecoderActivity.class);
        text(recoder, R.id.genjin_content, content);
        // the next follow-up day, picked on the calendar of days ahead
        recoder.findViewById(R.id.genjin_next_time).performClick();
        // The request is kept so that the calendar's result can be delivered to the form after it
        // finishes.
        Intent asked = shadowOf(recoder).peekNextStartedActivityForResult().intent;
        DateChoseActivity date = AppStart.open(recoder, DateChoseActivity.class);
        tapDay(date.calendarview, day);
        // `sere` confirms the day; the result intent is set when it is tapped.
        date.findViewById(R.id.sere).performClick();
        shadowOf(recoder).receiveResult(asked, Activity.RESULT_OK, shadowOf(date).getResultIntent());
        idle();
        // The form is returned unsaved; callers tap `bar_edit` and wait for it to finish.
        return recoder;
    }

    /** The customer's row on the list, laid out. */
    private static View customerRow(MineCustomerActivity mine, String name) {
        // The adapter position is taken from `dataList`, so the row is found by data, not by its
        // place on screen.
        int row = rowOf(mine, name);
        RecyclerView rows = mine.findViewById(R.id.recycle_view);
        AppStart.layOut(rows);
        // Returns null, and callers then throw, if that position is outside the laid-out part of
        // the list.
        return rows.findViewHolderForAdapterPosition(row).itemView;
    }

    /** Pictures of the album, picked on the picker that the screen's add tile opens; with none, 返回 leaves it. */
    private static void pickAlbum(Activity screen, RecyclerView photos, java.util.function.Supplier<CommonPopupWindow> popup, int count) throws Exception {
        // Cleared first, so only this call's pictures are offered and none from an earlier call
        // remain.
        SharedUiViewsTest.FakeMediaStore.paths.clear();
        for (int i = 1; i <= count; i++) {
            SharedUiViewsTest.FakeMediaStore.paths.add(NewsQaTest.photo("album" + i).getPath());
        }
        // Registers the fake store under the real MediaStore authority, so the picker's queries
        // reach it.
        Robolectric.setupContentProvider(SharedUiViewsTest.FakeMediaStore.class, MediaStore.AUTHORITY);
        // Both permissions are granted so that the picker opens without asking.
        shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        AppStart.layOut(photos);
        // Tile 0 is the add tile while no picture has been chosen; tapping it opens the
        // choose-or-shoot popup.
        photos.getChildAt(0).findViewById(R.id.iv_selected_image).performClick();
        idle();
        popup.get().getContentView().findViewById(R.id.chose_photo).performClick();
        Intent album = shadowOf(screen).peekNextStartedActivityForResult().intent;
        SelectImageActivity picker = AppStart.open(screen, SelectImageActivity.class);
        for (int i = 0; i < count; i++) {
            SharedUiViewsTest.tapPicture(picker, i);
        }
        // With no pictures the picker is left through `tv_back`; otherwise `tv_ok` returns the
        // chosen ones.
        click(picker, count > 0 ? R.id.tv_ok : R.id.tv_back);
        // The picker's own result code is passed on, so leaving through back is handled exactly as
        // the screen would handle it.
        shadowOf(screen).receiveResult(album, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** The picker that the add tile opens, left by 返回: the grid still holds just the add tile. */
    private static void pickerLeft(Activity screen, RecyclerView photos, java.util.function.Supplier<CommonPopupWindow> popup) throws Exception {
        pickAlbum(screen, photos, popup, 0);
        // The add tile is the only item left after the picker is left with nothing chosen.
        assertEquals(1, photos.getAdapter().getItemCount());
    }

    /** A grid of count distinct pictures, each tile opening the viewer on its own. */
    private static void tilesOpenTheirOwn(Activity screen, RecyclerView tiles, List<String> shown, int count) {
        // All tiles are expected to be laid out at once: the grid must hold exactly `count`
        // children.
        assertEquals(count, tiles.getChildCount());
        // The urls must be distinct; otherwise a viewer opened on the wrong picture could still
        // pass the url check.
        assertEquals(count, new java.util.HashSet<>(shown).size());
        for (int i = 0; i < count; i++) {
            tiles.getChildAt(i).performClick();
            AllImageActivity viewer = AppStart.open(screen, AllImageActivity.class);
            // Tile i must open the viewer on page i and show the i-th url, so each tile opens its
            // own picture.
            assertEquals(i, viewer.viewPager.getCurrentItem());
            assertEquals(shown.get(i), viewer.data.get(i).getImageUrl());
        }
    }

    @Test
    public void callFromMyCustomersIsLoggedWhenItEndsAndARedialFromTheLogOnceUnderItsCustomerWhereTheAdminFindsIt() throws Exception {
        OaActivity oa = oa(backend.CrmOaEndpoints.SALES_PHONE);
        int calls = dayCount("callCount");
        entry(oa, oa.menuRecycleView, "我的客户").performClick();
        // Built with an ActivityController, not `AppStart.open`, so the test can later take this
        // screen through pause, stop and destroy.
        ActivityController<MineCustomerActivity> customers = Robolectric.buildActivity(MineCustomerActivity.class,
                shadowOf(oa).getNextStartedActivity()).setup();
        MineCustomerActivity mine = customers.get();
        // With CALL_PHONE granted, the tap starts ACTION_CALL directly instead of asking for the
        // permission.
        shadowOf(mine.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        customerRow(mine, "李姐").findViewById(R.id.call_phone).performClick();
        assertEquals(Intent.ACTION_CALL, shadowOf(mine).getNextStartedActivity().getAction());
        // the phone rings out, talks for 3 seconds and hangs up
        TelephonyManager phone = (TelephonyManager) mine.getSystemService(android.content.Context.TELEPHONY_SERVICE);
        // The call's states are set on the shadow TelephonyManager, so any listener the screen
        // registered hears off-hook and then idle.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, "13800000002");
        // Three real seconds pass between the two states; the log below reads that as 3 / 60 =
        // 0.05 minutes.
        Thread.sleep(3000);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, "13800000002");
        // A finished call counts once in today's call tally.
        waitFor(() -> callsLogged() == calls + 1);

        CallRecoderActivity log = tap(oa, oa.menuRecycleView, "通话记录", CallRecoderActivity.class);
        waitFor(() -> !log.dataList.isEmpty());
        assertEquals("13800000002", log.dataList.get(0).getPhone());
        assertEquals("李姐", log.dataList.get(0).getName());
        AppStart.layOut(log.recycleView);
        // The duration is shown in minutes: 3 seconds becomes "0.05分钟".
        assertEquals("通话时长 : 0.05分钟", ((TextView) log.recycleView.getChildAt(0).findViewById(R.id.genjin_content)).getText().toString());
        for (int i = 0; i < log.recycleView.getChildCount(); i++) {
            // Call log rows never show the expired label, on any row.
            assertEquals(View.GONE, log.recycleView.getChildAt(i).findViewById(R.id.guoqi_text).getVisibility());
        }

        // 我的客户 is left (its screen ends); the redial from the log is logged once, under the record's customer
        int customerId = log.dataList.get(0).getCustomerId();
        customers.pause().stop().destroy();
        log.recycleView.getChildAt(0).findViewById(R.id.call_phone).performClick();
        assertEquals(Intent.ACTION_CALL, shadowOf(log).getNextStartedActivity().getAction());
        // Each state reaches both screens' TelephonyManagers, including the destroyed one, before
        // the next state is set.
        for (int state : new int[]{TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_IDLE}) {
            // the phone's state, as each screen's TelephonyManager hears it
            for (Activity screen : new Activity[]{mine, log}) {
                shadowOf((TelephonyManager) screen.getSystemService(android.content.Context.TELEPHONY_SERVICE)).setCallState(state, "13800000002");
            }
        }
        // Waits for at least one new log and then idles, so a second, duplicate log would also
        // have arrived and fails the exact check below.
        waitFor(() -> callsLogged() >= calls + 2);
        idle();
        assertEquals(calls + 2, callsLogged());
        // With a page of one, the first row is the newest log, which is the redial.
        JsonObject redial = get("api/crm/Customer/GetCallCustomerLogList?page=1&pageSize=1").getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals(customerId, redial.get("customerId").getAsInt());
        assertEquals("李姐", redial.get("name").getAsString());

        // the admin's 通话记录 lists the salesperson's calls too; the admin redials from it, and choosing 刘业务 shows his, not the admin's
        OaActivity admin = oa(backend.CrmOaEndpoints.ADMIN_PHONE);
        // `oa(ADMIN_PHONE)` has switched the token, so from here the tally is the admin's.
        int adminCalls = callsLogged();
        CallRecoderActivity all = tap(admin, admin.menuRecycleView, "通话记录", CallRecoderActivity.class);
        // The admin's list is topped by the salesperson's redial, which shows the admin sees other
        // members' calls.
        waitFor(() -> !all.dataList.isEmpty() && all.dataList.get(0).getId() == redial.get("id").getAsInt());
        AppStart.layOut(all.recycleView);
        all.recycleView.getChildAt(0).findViewById(R.id.call_phone).performClick();
        assertEquals(Intent.ACTION_CALL, shadowOf(all).getNextStartedActivity().getAction());
        ring(all);
        waitFor(() -> callsLogged() > adminCalls);
        CallRecoderActivity again = tap(admin, admin.menuRecycleView, "通话记录", CallRecoderActivity.class);
        // After the admin's own call, a different log sits on top; its id is kept as `own`.
        waitFor(() -> !again.dataList.isEmpty() && again.dataList.get(0).getId() != redial.get("id").getAsInt());
        int own = again.dataList.get(0).getId();
        again.titleLine.performClick();
        waitFor(() -> ((RecyclerView) again.titlePop.getContentView().findViewById(R.id.recycle_view)).getAdapter() != null);
        // The member picker popup holds only its list.
        assertHoldsOnly(again.titlePop.getContentView(), R.id.recycle_view);
        pick(again.titlePop.getContentView(), R.id.recycle_view, "刘业务");
        waitFor(() -> !again.dataList.isEmpty() && again.dataList.get(0).getId() == redial.get("id").getAsInt());
        assertEquals("刘业务", again.barTitle.getText().toString());
        // After the salesperson is picked, the admin's own call is not in the list.
        assertTrue(again.dataList.stream().noneMatch(c -> c.getId() == own));
        // the picker opened again and left with no one chosen: sorted by 拨打时长 (the 3-second call first), the list still holds 刘业务's calls only
        again.titleLine.performClick();
        waitFor(() -> ((RecyclerView) again.titlePop.getContentView().findViewById(R.id.recycle_view)).getAdapter() != null);
        // Dismissing the picker without a choice must keep the current member filter.
        again.titlePop.dismiss();
        choose(again, R.id.paixu_line, () -> again.paixuPop, "拨打时长");
        // Sorting by duration puts a longer call, the 3-second one, above the redial.
        waitFor(() -> again.dataList.get(0).getId() != redial.get("id").getAsInt());
        assertTrue(again.dataList.stream().noneMatch(c -> c.getId() == own));
    }

    private int callsLogged() {
        // Wraps the checked exception, because the `BooleanSupplier` lambdas passed to `waitFor`
        // cannot throw one.
        try {
            return dayCount("callCount");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static int rowOf(MineCustomerActivity screen, String name) {
        // Waits until the name is loaded, so the scan below always stops at a match.
        waitFor(() -> screen.dataList.stream().anyMatch(c -> name.equals(c.getName())));
        int row = 0;
        // Linear scan for the first row with that name; on duplicate names the first one wins.
        while (!name.equals(screen.dataList.get(row).getName())) {
            row++;
        }
        return row;
    }

    // ---- orders ----

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void orderAddedFromOaIsShownInItsDetailAndPaymentLowersItsBalance() throws Exception {
        // This test runs at 360×640dp at xxhdpi (3×), which is 1080×1920 pixels, the same bounds
        // `assertHoldsOnly` checks.
        OaActivity oa = oa(backend.CrmOaEndpoints.SALES_PHONE);
        // Today's received total, used as the baseline for the +650 check after the payment.
        double receivedToday = get("api/crm/WorkLog/GetDataCount?ReportLogType=1").getAsJsonObject("result").get("amountReceived").getAsDouble();
        AddOrderActivity order = tap(oa, oa.orderRecycleView, "添加订单", AddOrderActivity.class);
        // the customer, chosen among the salesperson's own
        order.findViewById(R.id.guanlian_kehu_line).performClick();
        Intent asked = shadowOf(order).peekNextStartedActivityForResult().intent;
        CrmChoseMemberActivity choose = AppStart.open(order, CrmChoseMemberActivity.class);
        waitFor(() -> choose.dataList.stream().anyMatch(c -> "王老板".equals(c.getName())));
        // a name typed in the search box narrows the list to it
        text(choose, R.id.search_edit_text, "王");
        // Every row left contains the typed character before the row is picked.
        waitFor(() -> choose.dataList.stream().allMatch(c -> c.getName().contains("王")));
        // Linear scan for the customer's row in the search result.
        int row = 0;
        while (!"王老板".equals(choose.dataList.get(row).getName())) {
            row++;
        }
        int customerId = choose.dataList.get(row).getId();
        AppStart.layOut(choose.recycleView);
        choose.recycleView.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(order).receiveResult(asked, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        idle();
        // the signing day, the 15th of last month on the calendar of days past
        order.findViewById(R.id.qiandan_time_line).performClick();
        asked = shadowOf(order).peekNextStartedActivityForResult().intent;
        BeforeDateChoseActivity day = AppStart.open(order, BeforeDateChoseActivity.class);
        java.util.Calendar lastMonth = java.util.Calendar.getInstance();
        // Calendar clamps the day when the month changes, so setting the day to 15 afterwards
        // always lands on the 15th of the previous month.
        lastMonth.add(java.util.Calendar.MONTH, -1);
        lastMonth.set(java.util.Calendar.DAY_OF_MONTH, 15);
        // Formatted the same way as the calendar's cells, so `tapDay` can match it.
        String signed = new java.text.SimpleDateFormat("yyyy-MM-dd").format(lastMonth.getTime());
        day.calendarview.layout_calendar_goup.performClick();
        tapDay(day.calendarview, signed);
        day.findViewById(R.id.sere).performClick();
        shadowOf(order).receiveResult(asked, Activity.RESULT_OK, shadowOf(day).getResultIntent());
        idle();
        text(order, R.id.order_title_edit, "年度维保");
        text(order, R.id.order_all_money_edit, "1000");
        text(order, R.id.give_money_edit, "400");
        // The balance is computed on screen: 1000 − 400 = 600, shown with a double's ".0".
        assertEquals("600.0", ((TextView) order.findViewById(R.id.lose_money_edit)).getText().toString());
        pickerLeft(order, order.photoRecycleView, () -> order.commonPopupWindow);
        pickAlbum(order, order.photoRecycleView, () -> order.commonPopupWindow, 2);
        click(order, R.id.bar_edit);
        waitFor(order::isFinishing);

        MineOrderActivity listed = tap(oa, oa.orderRecycleView, "全部订单", MineOrderActivity.class);
        // The new order is the first row of All orders.
        waitFor(() -> !listed.dataList.isEmpty() && "年度维保".equals(listed.dataList.get(0).getName()));
        assertEquals(customerId, listed.dataList.get(0).getCustomerId());
        assertEquals("王老板", listed.dataList.get(0).getCustomerName());
        assertEquals(600.0, listed.dataList.get(0).getBalance(), 0.001);
        RecyclerView rows = listed.findViewById(R.id.recycle_view);
        AppStart.layOut(rows);
        rows.getChildAt(0).performClick();
        OrderDetailActivity detail = AppStart.open(listed, OrderDetailActivity.class);
        assertEquals("1000.0", detail.orderMoney.getText().toString());
        // The amount comes on a second line after "\r\n", and the 600 left is shown there.
        assertEquals("待付款\r\n600.0元", detail.weikuanMoneyText.getText().toString());
        waitFor(() -> !detail.dataList.isEmpty());
        detail.huikuanRecoder.performClick();
        // Tapping the payments tab selects it and clears the order-info tab.
        assertTrue(AppStart.picked(detail.huikuanRecoder) && !AppStart.picked(detail.orderXinxi));
        // the order row shows its two pictures, each tile opening the viewer on its own
        AppStart.layOut(detail.recycleView);
        // Row 0 of the detail is the order itself, holding its two pictures.
        tilesOpenTheirOwn(detail, detail.recycleView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.order_pic_recycle),
                detail.dataList.get(0).getPictureList(), 2);

        detail.findViewById(R.id.add_genjin_line).performClick();
        AddHuikuanRecoderActivity pay = AppStart.open(detail, AddHuikuanRecoderActivity.class);
        pickerLeft(pay, pay.photoRecycleView, () -> pay.commonPopupWindow);
        // more than the 600 left, and nothing, are refused; the screen stays for another amount
        text(pay, R.id.huikuan_edit, "5000");
        // 5000 is more than the 600 still owed, so it is refused with a toast.
        click(pay, R.id.sure);
        waitFor(() -> "回款金额不能大于待付款金额".equals(ShadowToast.getTextOfLatestToast()));
        text(pay, R.id.huikuan_edit, "0");
        click(pay, R.id.sure);
        // Zero is refused too; the screen stays open so another amount can be typed.
        waitFor(() -> "回款金额必须大于0".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        text(pay, R.id.huikuan_edit, "250");
        click(pay, R.id.sure);
        waitFor(pay::isFinishing);

        JsonObject first = get("api/crm/Order/GetOrderList?page=1&PageSize=20").getAsJsonArray("result").get(0).getAsJsonObject();
        // 400 paid at signing plus the 250 payment gives 650 received, leaving 1000 − 650 = 350.
        assertEquals(650.0, first.get("amountReceived").getAsDouble(), 0.001);
        assertEquals(350.0, first.get("balance").getAsDouble(), 0.001);
        // Today's received total rises by the full 650: the amount paid at signing and the later
        // payment both count.
        assertEquals(receivedToday + 650, get("api/crm/WorkLog/GetDataCount?ReportLogType=1").getAsJsonObject("result").get("amountReceived").getAsDouble(), 0.001);
        // the payment is listed under the order
        JsonObject paid = get("api/crm/Order/GetAmountReceivedList?Filters=id==" + first.get("id").getAsInt()).getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals(250.0, paid.get("amountReceived").getAsDouble(), 0.001);

        // 待回款订单 lists it while 350 is owed; paid in full, it is no longer listed there
        MineOrderActivity owing = tap(oa, oa.orderRecycleView, "待回款订单", MineOrderActivity.class);
        // While 350 is owed, the order is the only row in the owing list.
        waitFor(() -> owing.dataList.size() == 1 && "年度维保".equals(owing.dataList.get(0).getName()));
        AppStart.layOut(owing.recycleView);
        owing.recycleView.getChildAt(0).performClick();
        OrderDetailActivity settle = AppStart.open(owing, OrderDetailActivity.class);
        settle.findViewById(R.id.add_genjin_line).performClick();
        Activity rest = AppStart.open(settle, AddHuikuanRecoderActivity.class);
        text(rest, R.id.huikuan_edit, "350");
        click(rest, R.id.sure);
        waitFor(rest::isFinishing);
        MineOrderActivity settled = tap(oa, oa.orderRecycleView, "待回款订单", MineOrderActivity.class);
        // After 350 more, nothing is owed, and the owing list shows its empty view.
        waitFor(() -> settled.noDataView.getVisibility() == View.VISIBLE);

        // opened from its customer's detail, the order shows its signing day as 创建
        MineCustomerActivity mine = tap(oa, oa.menuRecycleView, "我的客户", MineCustomerActivity.class);
        customerRow(mine, "王老板").performClick();
        CustomerDetailInfoActivity customer = AppStart.open(mine, CustomerDetailInfoActivity.class);
        waitFor(() -> customer.dataList.stream().anyMatch(r -> "年度维保".equals(r.getOrderName())));
        // 王老板's status, 2, reads 初步接洽 there as on the list
        AppStart.layOut(customer.recycleView);
        // Status 2 shows the same text on the detail as on the list.
        assertEquals("初步接洽", ((TextView) customer.recycleView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.genjin_state)).getText().toString());
        int orderRow = 0;
        while (!"年度维保".equals(customer.dataList.get(orderRow).getOrderName())) {
            orderRow++;
        }
        // The order tab replaces the record rows with the customer's orders, so the row found
        // above by data is now shown.
        customer.orderRecoder.performClick();
        assertTrue(AppStart.picked(customer.orderRecoder) && !AppStart.picked(customer.kehuZiliao));
        // Scrolled into view and laid out, so the order's row has a view holder to click.
        customer.recycleView.scrollToPosition(orderRow);
        AppStart.layOut(customer.recycleView);
        customer.recycleView.findViewHolderForAdapterPosition(orderRow).itemView.performClick();
        OrderDetailActivity fromCustomer = AppStart.open(customer, OrderDetailActivity.class);
        waitFor(() -> !fromCustomer.dataList.isEmpty());
        AppStart.layOut(fromCustomer.recycleView);
        // Opened from the customer's detail, the order shows the signing day chosen earlier as its
        // creation day.
        assertEquals(signed, ((TextView) fromCustomer.recycleView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.order_creat_time)).getText().toString());

        // deleted from its detail, the order leaves 全部订单 (which hears of it); the prompt covers the order under
        // it with just its words and 取消 | 确定, inside the window
        settle.findViewById(R.id.delete_order_line).performClick();
        View prompt = settle.tishiPop.getContentView();
        // The prompt must hold only its text, cancel, divider and confirm, each fully inside the
        // screen.
        assertHoldsOnly(prompt, R.id.tishi_text, R.id.cacle, R.id.view, R.id.sure);
        prompt.findViewById(R.id.sure).performClick();
        waitFor(settle::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Either the list is empty or the deleted order is no longer in it.
        waitFor(() -> listed.noDataView.getVisibility() == View.VISIBLE
                || listed.dataList.stream().noneMatch(o -> "年度维保".equals(o.getName())));
    }

    @Test
    public void callsFromAnOrderInTheListAndFromItsDetailAreLoggedUnderItsCustomer() throws Exception {
        OaActivity oa = oa(backend.CrmOaEndpoints.SALES_PHONE);
        // orders of the salesperson's customers: 李姐's first, so that 王老板's order's id is not his customer id
        for (String customer : new String[]{"李姐", "王老板"}) {
            // Each customer's id is looked up through a `name==` filter on the order module's
            // customer list.
            int id = get("api/crm/Order/GetMyCustomerList?Filters=" + URLEncoder.encode("name==" + customer, "UTF-8"))
                    .getAsJsonArray("result").get(0).getAsJsonObject().get("id").getAsInt();
            post("api/crm/Order/PostOrder", "CustomerId=" + id + "&Name=" + URLEncoder.encode(customer + "的吊灯", "UTF-8")
                    + "&TotalAmount=100&AmountReceived=0&OrderAddTime=2026-12-01");
        }
        int calls = dayCount("callCount");
        MineOrderActivity listed = tap(oa, oa.orderRecycleView, "全部订单", MineOrderActivity.class);
        // Orders are listed newest first, so the second order posted is on top.
        waitFor(() -> !listed.dataList.isEmpty() && "王老板".equals(listed.dataList.get(0).getCustomerName()));
        int wang = listed.dataList.get(0).getCustomerId();
        shadowOf(listed.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        AppStart.layOut(listed.recycleView);
        // A call from the list row's button, logged once.
        call(listed, listed.recycleView.getChildAt(0).findViewById(R.id.call_phone));

        // again from the order's detail (the list, under it, hears that call too)
        listed.recycleView.getChildAt(0).performClick();
        OrderDetailActivity detail = AppStart.open(listed, OrderDetailActivity.class);
        detail.findViewById(R.id.call_line).performClick();
        assertEquals(Intent.ACTION_CALL, shadowOf(detail).getNextStartedActivity().getAction());
        // Both the list and the detail hear the detail's call, so a listener on either screen
        // could log it.
        ring(listed, detail);
        // Waits for at least two new logs and idles, so any extra log has arrived before the rows
        // are checked.
        waitFor(() -> callsLogged() >= calls + 2);
        idle();
        // The page size is exactly the number of new logs, so every call from this test, newest
        // first, is checked.
        for (JsonElement call : get("api/crm/Customer/GetCallCustomerLogList?page=1&pageSize=" + (callsLogged() - calls)).getAsJsonArray("result")) {
            // Each log is stored under the customer's id, not the order's id.
            assertEquals(wang, call.getAsJsonObject().get("customerId").getAsInt());
            assertEquals("王老板", call.getAsJsonObject().get("name").getAsString());
        }
    }

    /** Taps `button`, which calls from `screen`: the call rings out, is hung up and logged. */
    private void call(Activity screen, View button) {
        // The tally before the tap; the wait below needs exactly one more.
        int before = callsLogged();
        button.performClick();
        assertEquals(Intent.ACTION_CALL, shadowOf(screen).getNextStartedActivity().getAction());
        ring(screen);
        // Exactly one: a second log for the same call would make this wait time out.
        waitFor(() -> callsLogged() == before + 1);
    }

    /**
     * 全部 picked on a lead list's 最近 range: once its first lead has its `count` calls, the row reads the last, by
     * whom and when. The logged calls, newest first.
     */
    private com.google.gson.JsonArray lastCalls(NewYixiangActivity list, RecyclerView rows, int count) throws Exception {
        // Opens the 最近 range popup of the lead list.
        list.zuijinLine.performClick();
        View range = list.zuijinCommonPopupWindow.getContentView();
        // The range popup must hold only its five range options.
        assertHoldsOnly(range, R.id.today_add, R.id.toweek_add, R.id.tomonth_add, R.id.self_time, R.id.all_text);
        range.findViewById(R.id.all_text).performClick();
        // Waits until the first lead carries `count` entries of last-call info, which shows the
        // list has reloaded after the calls.
        waitFor(() -> list.dataList.get(0).getLastCallInfo() != null && list.dataList.get(0).getLastCallInfo().size() == count);
        // The newest `count` logs, newest first, are returned so the caller can compare them with
        // the popup rows.
        com.google.gson.JsonArray logged = get("api/crm/Customer/GetCallCustomerLogList?page=1&pageSize=" + count).getAsJsonArray("result");
        AppStart.layOut(rows);
        // The row reads the caller's name, two spaces, then the newest log's addTime.
        assertEquals("刘业务  " + logged.get(0).getAsJsonObject().get("addTime").getAsString(),
                ((TextView) rows.getChildAt(0).findViewById(R.id.zuijin_lianxi)).getText().toString());
        return logged;
    }

    /** A call that rings out and is hung up, as each screen's TelephonyManager hears it. */
    private static void ring(Activity... screens) {
        // Each state is delivered to every screen before the next state, so no screen hears idle
        // before off-hook.
        for (int state : new int[]{TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_IDLE}) {
            for (Activity screen : screens) {
                // One fixed number is used for every call this helper rings.
                shadowOf((TelephonyManager) screen.getSystemService(android.content.Context.TELEPHONY_SERVICE)).setCallState(state, "13800000001");
            }
        }
    }

    @Test
    public void paidAboveTotalIsRefusedAndNothingIsPostedUntilTheTotalIsRaised() throws Exception {
        // The baseline is read with a page large enough to hold every order.
        int before = get("api/crm/Order/GetOrderList?page=1&PageSize=100").getAsJsonArray("result").size();
        AddOrderActivity order = AppStart.start(AddOrderActivity.class, from -> AddOrderActivity.start(from, 1));
        // Results are fed straight to `onActivityResult`, one carrying the chosen member's name
        // and id and one the signing day, instead of opening their pickers.
        order.onActivityResult(122, Activity.RESULT_OK, new Intent().putExtra("memberName", "李四").putExtra("memberId", 6));
        order.onActivityResult(120, Activity.RESULT_OK, new Intent().putExtra("singleTime", "2026-12-01"));
        text(order, R.id.order_title_edit, "配件");
        text(order, R.id.order_all_money_edit, "100");
        text(order, R.id.give_money_edit, "300");
        click(order, R.id.bar_edit);
        // A paid amount of 300 on a total of 100 is refused, and the form stays open.
        assertEquals("已付金额不能大于订单总金额", ShadowToast.getTextOfLatestToast());
        assertFalse(order.isFinishing());
        // Nothing reached the server while the form was refused.
        assertEquals(before, get("api/crm/Order/GetOrderList?page=1&PageSize=100").getAsJsonArray("result").size());
        // the total raised above the paid, the order is posted with what is left
        text(order, R.id.order_all_money_edit, "500");
        click(order, R.id.bar_edit);
        waitFor(order::isFinishing);
        // After the total is raised, the balance shows 500 − 300 = 200.
        assertEquals("200.0", ((TextView) order.findViewById(R.id.lose_money_edit)).getText().toString());
        assertEquals(before + 1, get("api/crm/Order/GetOrderList?page=1&PageSize=100").getAsJsonArray("result").size());
    }

    @Test
    public void allOrdersSortedByTheirAmount() throws Exception {
        OaActivity oa = oa(backend.CrmOaEndpoints.SALES_PHONE);
        // The id of the customer whose orders are posted below.
        int id = get("api/crm/Order/GetMyCustomerList?Filters=" + URLEncoder.encode("name==李姐", "UTF-8"))
                .getAsJsonArray("result").get(0).getAsJsonObject().get("id").getAsInt();
        // the larger order first, so that the newest is the smaller
        for (String amount : new String[]{"8000", "300"}) {
            post("api/crm/Order/PostOrder", "CustomerId=" + id + "&Name=" + URLEncoder.encode("射灯" + amount, "UTF-8")
                    + "&TotalAmount=" + amount + "&AmountReceived=0&OrderAddTime=2026-12-01");
        }
        MineOrderActivity listed = tap(oa, oa.orderRecycleView, "全部订单", MineOrderActivity.class);
        // Without a sort, the newest order (300) comes first.
        waitFor(() -> !listed.dataList.isEmpty() && "射灯300".equals(listed.dataList.get(0).getName()));
        // 订单金额, the most first
        choose(listed, R.id.paixu_line, () -> listed.paixuPop, "订单金额");
        // Sorting by order amount puts the 8000 order first.
        waitFor(() -> "射灯8000".equals(listed.dataList.get(0).getName()));
        // The 300 order is still listed but no longer first; `indexOf` returns -1 if it were
        // missing, which fails too.
        assertTrue(listed.dataList.stream().map(o -> o.getName()).collect(java.util.stream.Collectors.toList()).indexOf("射灯300") > 0);
        // reopened, 排序 shows 订单金额 picked
        listed.findViewById(R.id.paixu_line).performClick();
        AppStart.idle();
        // The sort list of the reopened popup, read after its posted work has run.
        View sorts = listed.paixuPop.getContentView().findViewById(R.id.recycle_view);
        AppStart.layOut(sorts.getRootView());
        // The current sort is shown as picked and another one is not.
        assertTrue(AppStart.picked(withText(sorts, "订单金额")) && !AppStart.picked(withText(sorts, "尾款金额")));
    }

    @Test
    public void allOrdersOfAPickedMemberStartOnTheirFirstPageAndTheWholeCompanyGivesBackTheTitle() throws Exception {
        // Signed in as the salesperson only for the token, so the orders below are posted as that
        // member.
        oa(backend.CrmOaEndpoints.SALES_PHONE);
        int id = get("api/crm/Order/GetMyCustomerList?Filters=" + URLEncoder.encode("name==李姐", "UTF-8"))
                .getAsJsonArray("result").get(0).getAsJsonObject().get("id").getAsInt();
        // more than a page (15) of the salesperson's orders
        for (int i = 0; i < 16; i++) {
            post("api/crm/Order/PostOrder", "CustomerId=" + id + "&Name=" + URLEncoder.encode("筒灯" + i, "UTF-8")
                    + "&TotalAmount=100&AmountReceived=0&OrderAddTime=2026-12-01");
        }
        OaActivity admin = oa(backend.CrmOaEndpoints.ADMIN_PHONE);
        MineOrderActivity listed = tap(admin, admin.orderRecycleView, "全部订单", MineOrderActivity.class);
        // The first page holds exactly 15 rows.
        waitFor(() -> listed.dataList.size() == 15);
        // Scrolls to the last loaded row and lays out, so pulling up can trigger the load of the
        // next page.
        listed.recycleView.scrollToPosition(14);
        AppStart.layOut(listed.getWindow().getDecorView());
        HomeProductTest.pullUp(listed.refreshLayout);
        // More than 15 rows means the second page was appended.
        waitFor(() -> listed.dataList.size() > 15);
        // 陈总, who has no orders, in the title's member list: his first page, empty
        listed.titleLine.performClick();
        waitFor(() -> ((RecyclerView) listed.titlePop.getContentView().findViewById(R.id.recycle_view)).getAdapter() != null);
        pick(listed.titlePop.getContentView(), R.id.recycle_view, "陈总");
        // A member with no orders shows the empty view, starting from their first page.
        waitFor(() -> listed.noDataView.getVisibility() == View.VISIBLE);
        assertEquals("陈总", listed.barTitle.getText().toString());
        // 全公司: every order again, under the screen's own title
        listed.titleLine.performClick();
        waitFor(() -> ((RecyclerView) listed.titlePop.getContentView().findViewById(R.id.recycle_view)).getAdapter() != null);
        pick(listed.titlePop.getContentView(), R.id.recycle_view, "全公司");
        // The whole company brings the list back, starting again at its first page of 15.
        waitFor(() -> listed.recycleView.getVisibility() == View.VISIBLE && listed.dataList.size() == 15);
        // The title returns to the screen's own title, "我的订单".
        assertEquals("我的订单", listed.barTitle.getText().toString());
    }

    // ---- work logs ----

    @Test
    public void dayLogWrittenBySalespersonIsReviewedByTheAdmin() throws Exception {
        OaActivity sales = oa(backend.CrmOaEndpoints.SALES_PHONE);
        WriteDayLogActivity log = tap(sales, sales.bangongRecycleView, "写日报", WriteDayLogActivity.class);
        // The order count is filled from today's data; the form is ready once it is no longer
        // empty.
        waitFor(() -> !((TextView) log.findViewById(R.id.add_order)).getText().toString().isEmpty());
        // The count shown on the form is kept, to compare with the count stored in the log.
        String orders = ((TextView) log.findViewById(R.id.add_order)).getText().toString();
        text(log, R.id.zongjie_text, "走访五家门店");
        text(log, R.id.plan_text, "整理报价");
        click(log, R.id.bar_submit);
        waitFor(log::isFinishing);

        OaActivity admin = oa(backend.CrmOaEndpoints.ADMIN_PHONE);
        DayLogManageActivity manage = tap(admin, admin.bangongRecycleView, "日志管理", DayLogManageActivity.class);
        waitFor(() -> !manage.dataList.isEmpty() && "走访五家门店".equals(manage.dataList.get(0).getSummaryContent()));
        // Report type 1 is the daily log.
        assertEquals(1, manage.dataList.get(0).getReportLogType());
        // The log stores the same new-order count the form showed.
        assertEquals(Integer.parseInt(orders), manage.dataList.get(0).getWorkLogDataCount().getNewOrderCount());
        RecyclerView rows = manage.findViewById(R.id.recycle_view);
        AppStart.layOut(rows);
        rows.getChildAt(0).findViewById(R.id.pizhu_but).performClick();
        View pop = manage.piyueCommonPopupWindow.getContentView();
        // The review popup holds only its text field and submit button.
        assertHoldsOnly(pop, R.id.piyue_edit, R.id.submit_piyue);
        pop.findViewById(R.id.submit_piyue).performClick();
        // An empty review is refused.
        assertEquals("请输入批阅内容", ShadowToast.getTextOfLatestToast());
        ((EditText) pop.findViewById(R.id.piyue_edit)).setText("思路清晰");
        pop.findViewById(R.id.submit_piyue).performClick();
        // The popup closes once the review is sent.
        waitFor(() -> !manage.piyueCommonPopupWindow.isShowing());

        // reopened, the log carries the review, and its detail lists it
        DayLogManageActivity again = tap(admin, admin.bangongRecycleView, "日志管理", DayLogManageActivity.class);
        // Reloaded, the log carries one review.
        waitFor(() -> !again.dataList.isEmpty() && !again.dataList.get(0).getWorkLogReviewList().isEmpty());
        // Started directly with the log and role 1, as the list would open it.
        DayLogDetailActivity.start(again, again.dataList.get(0), 1);
        DayLogDetailActivity detail = AppStart.open(again, DayLogDetailActivity.class);
        assertEquals("走访五家门店", detail.zongjieText.getText().toString());
        // The detail lists exactly one review.
        assertEquals(1, detail.piyueRecycleView.getAdapter().getItemCount());
        click(detail, R.id.bar_submit);
        // The detail's own review popup has the same two views.
        assertHoldsOnly(detail.piyueCommonPopupWindow.getContentView(), R.id.piyue_edit, R.id.submit_piyue);
        detail.piyueCommonPopupWindow.dismiss();
        // 筛选 未批阅 leaves the reviewed log out
        choose(again, R.id.shaixuan_line, () -> again.shaixunpPop, "未批阅");
        // Filtering on not-reviewed leaves the reviewed log out of the list.
        waitFor(() -> again.noDataView.getVisibility() == View.VISIBLE
                || again.dataList.stream().noneMatch(l -> "走访五家门店".equals(l.getSummaryContent())));
        // the title's, 排序's and +'s choices lie right under what opened them
        click(again, R.id.title_line);
        // The title popup offers only the two log directions.
        assertHoldsOnly(again.titlePop.getContentView(), R.id.submit_to_me, R.id.mine_submit);
        again.titlePop.dismiss();
        click(again, R.id.paixu_line);
        // The sort popup offers only its two orders.
        assertHoldsOnly(again.paixuPop.getContentView(), R.id.most_new, R.id.most_data);
        again.paixuPop.dismiss();
        click(again, R.id.bar_add);
        // The add popup offers only the daily, weekly and monthly forms.
        assertHoldsOnly(again.addPop.getContentView(), R.id.write_day_log, R.id.write_week_log, R.id.write_month_log);
    }

    @Test
    public void dayLogDeletedFromItsDetailLeavesTheWritersLogs() throws Exception {
        OaActivity sales = oa(backend.CrmOaEndpoints.SALES_PHONE);
        WriteDayLogActivity log = tap(sales, sales.bangongRecycleView, "写日报", WriteDayLogActivity.class);
        // Waits for the form's counts to load before it is filled in.
        waitFor(() -> !((TextView) log.findViewById(R.id.add_order)).getText().toString().isEmpty());
        text(log, R.id.zongjie_text, "整理样品间");
        text(log, R.id.plan_text, "约见设计师");
        click(log, R.id.bar_submit);
        waitFor(log::isFinishing);
        DayLogManageActivity mine = tap(sales, sales.bangongRecycleView, "日志管理", DayLogManageActivity.class);
        waitFor(() -> !mine.dataList.isEmpty() && "整理样品间".equals(mine.dataList.get(0).getSummaryContent()));
        // its detail (no screen of the app opens it: through its own start, with the list's role)
        DayLogDetailActivity.start(mine, mine.dataList.get(0), mine.crmRole);
        DayLogDetailActivity detail = AppStart.open(mine, DayLogDetailActivity.class);
        // edited and saved, the log is rewritten, not written again
        click(detail, R.id.edit_line);
        text(detail, R.id.zongjie_text, "整理展厅");
        click(detail, R.id.bar_submit);
        // Once saved, the detail hides its submit button.
        waitFor(() -> detail.barSubmit.getVisibility() == View.GONE);
        String logs = get("api/crm/WorkLog/GetWorkLogList?page=1&PageSize=100").toString();
        // The new text replaces the old one on the server, instead of being stored as a second
        // log.
        assertTrue(logs.contains("整理展厅") && !logs.contains("整理样品间"));
        detail.deleteLine.performClick();
        // The delete prompt is confirmed at once.
        detail.tishiPop.getContentView().findViewById(R.id.sure).performClick();
        waitFor(detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // the list hears of it and shows the writer's logs without it
        waitFor(() -> mine.noDataView.getVisibility() == View.VISIBLE
                || mine.dataList.stream().noneMatch(l -> "整理展厅".equals(l.getSummaryContent())));
        // The server no longer has the log.
        assertFalse(get("api/crm/WorkLog/GetWorkLogList?page=1&PageSize=100").toString().contains("整理展厅"));
    }

    @Test
    public void dayLogWithoutSummaryIsRefused() throws Exception {
        // Opened directly through the form's own start, with the arguments shown.
        WriteDayLogActivity log = AppStart.start(WriteDayLogActivity.class, from -> WriteDayLogActivity.start(from, 1, 2));
        text(log, R.id.plan_text, "下周计划");
        click(log, R.id.bar_submit);
        // Only the plan is filled in, so the missing summary is refused with "请填写工作总结！".
        assertEquals("请填写工作总结！", ShadowToast.getTextOfLatestToast());
        assertFalse(log.isFinishing());
    }

    // ---- intentions ----

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void leadTakenFromIntentionsBecomesACustomerAndShowsAsTaken() throws Exception {
        // This test also runs at 1080×1920 pixels (360×640dp at 3×).
        OaActivity oa = oa(backend.CrmOaEndpoints.SALES_PHONE);
        NewYixiangActivity leads = tap(oa, oa.menuRecycleView, "询价客户", NewYixiangActivity.class);
        // The salesperson sees two inquiry leads before any filter is set.
        waitFor(() -> leads.dataList.size() == 2);
        assertEquals("询价客户", leads.barTitle.getText().toString());
        // 地区: a city lists the leads of that place (written "浙江省 杭州市"), 全国 every lead
        leads.addressLine.performClick();
        // Province first, then city; only the lead from that place remains.
        pick(leads.addressChosecommonPopupWindow.getContentView(), R.id.shengqu_recycle_view, "浙江");
        pick(leads.addressChosecommonPopupWindow.getContentView(), R.id.shiqu_recycle_view, "杭州市");
        waitFor(() -> leads.dataList.size() == 1 && "吴女士".equals(leads.dataList.get(0).getName()));
        leads.addressLine.performClick();
        // "全国" removes the place filter, and both leads come back.
        pick(leads.addressChosecommonPopupWindow.getContentView(), R.id.shengqu_recycle_view, "全国");
        waitFor(() -> leads.dataList.size() == 2);
        int leadId = leads.dataList.get(0).getId();
        String name = leads.dataList.get(0).getName();
        RecyclerView rows = leads.findViewById(R.id.recycle_view);
        AppStart.layOut(rows);
        rows.getChildAt(0).findViewById(R.id.add_customer).performClick();
        AddOrEditCustomerActivity add = AppStart.open(leads, AddOrEditCustomerActivity.class);
        // The customer form opens with the lead's name already filled in.
        assertEquals(name, ((TextView) add.findViewById(R.id.customer_name)).getText().toString());
        click(add, R.id.bar_edit);
        waitFor(add::isFinishing);
        JsonObject customer = get("api/crm/Customer/GetMyCustomerList?page=1&pageSize=20").getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals(name, customer.get("name").getAsString());
        // A customer taken from inquiries is saved with fromType 1.
        assertEquals(1, customer.get("fromType").getAsInt());

        // the lead list (here its older screen) now tells who took it before opening the form
        YiXiangActivity.start(oa, "询价客户", 0, 1);
        YiXiangActivity again = AppStart.open(oa, YiXiangActivity.class);
        waitFor(() -> again.dataList.size() == 2);
        // The same lead is still first in this list.
        assertEquals(leadId, again.dataList.get(0).getId());
        RecyclerView rows2 = again.findViewById(R.id.recycle_view);
        AppStart.layOut(rows2);
        rows2.getChildAt(0).findViewById(R.id.add_customer).performClick();
        // A lead that is already taken shows a prompt naming who took it.
        assertEquals("该客户已被  刘业务  添加，是否确定将此客户添加到我的客户？",
                ((TextView) again.tishiPop.getContentView().findViewById(R.id.tishi_text)).getText().toString());
        // No form was started; only the prompt appeared.
        assertEquals(null, shadowOf(again).getNextStartedActivity());

        // called twice from 询价客户: once 全部 reloads the list, the row shows the last call, 更多 lists both, 通话记录 names the lead
        shadowOf(leads.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        // Two separate calls, each logged once before the next one starts.
        call(leads, rows.getChildAt(0).findViewById(R.id.call_phone));
        call(leads, rows.getChildAt(0).findViewById(R.id.call_phone));
        com.google.gson.JsonArray logged = lastCalls(leads, rows, 2);
        rows.getChildAt(0).findViewById(R.id.more_lianxi_rela).performClick();
        idle();
        // The "more calls" list is the popup opened most recently.
        View more = shadowOf(leads.getApplication()).getLatestPopupWindow().getContentView();
        AppStart.assertOpaque(more);
        RecyclerView called = more.findViewById(R.id.recycle_view);
        // Both calls are listed.
        assertEquals(2, called.getChildCount());
        for (int i = 0; i < 2; i++) {
            View call = called.getChildAt(i);
            assertEquals("刘业务", ((TextView) call.findViewById(R.id.name)).getText().toString());
            // The rows follow the log's newest-first order.
            assertEquals(logged.get(i).getAsJsonObject().get("addTime").getAsString(), ((TextView) call.findViewById(R.id.time)).getText().toString());
            // Each row has height and ends inside the popup: the list's top plus the row's bottom
            // must not pass the popup's height.
            assertTrue(call.getHeight() > 0 && called.getTop() + call.getBottom() <= more.getHeight());
        }
        CallRecoderActivity log = tap(oa, oa.menuRecycleView, "通话记录", CallRecoderActivity.class);
        waitFor(() -> !log.dataList.isEmpty());
        // The call log names the lead that was called.
        assertEquals(name, log.dataList.get(0).getName());
    }

    // ---- members and permissions ----

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void adminOpensAModuleToTheSalespersonAndGivesOutTheLeads() throws Exception {
        // Adds an approved member with an empty nickname; the token is left as the admin's.
        namelessJoins();
        OaActivity oa = oa(backend.CrmOaEndpoints.ADMIN_PHONE);
        CrmMemberManageActivity members = tap(oa, oa.bangongRecycleView, "人员管理", CrmMemberManageActivity.class);
        waitFor(() -> members.dataList.stream().anyMatch(m -> "刘业务".equals(m.getName())));
        // inviting: the stand-in issues the code, the app offers the link to share
        members.addbtn.performClick();
        // The invite ends in an alert dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // 分配权限: 陈总 ticked and unticked, 刘业务 ticked; the editor gets 刘业务 alone
        members.barMenu.performClick();
        members.barMenuPop.getContentView().findViewById(R.id.edit_quanxian).performClick();
        tapMember(members, "陈总");
        // A second tap on the same member clears the first tap's tick.
        tapMember(members, "陈总");
        tapMember(members, "刘业务");
        members.sure.performClick();
        MemberPermissionEditActivity picked = AppStart.open(members, MemberPermissionEditActivity.class);
        // Only the one member left ticked is passed to the editor.
        assertEquals(List.of(members.dataList.stream().filter(m -> "刘业务".equals(m.getName())).findFirst().get().getMemberId()),
                picked.getIntent().getIntegerArrayListExtra("id"));
        picked.barBack.performClick();
        // the member without a name, listed last under "#", is taken off again
        members.barMenu.performClick();
        members.barMenuPop.getContentView().findViewById(R.id.delete_text).performClick();
        // The member without a name is matched on the empty string.
        tapMember(members, "");
        // Adapter position 2 is that member's row, and its catalog letter is "#".
        assertEquals("#", ((TextView) members.recycleView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.catalog)).getText().toString());
        members.sure.performClick();
        members.tishiPop.getContentView().findViewById(R.id.sure).performClick();
        // With the nameless member removed, two members remain.
        waitFor(() -> members.dataList.size() == 2);

        int row = 0;
        while (!"刘业务".equals(members.dataList.get(row).getName())) {
            row++;
        }
        // The salesperson's member id, used for the rights query below.
        int salesId = members.dataList.get(row).getMemberId();
        RecyclerView rows = members.findViewById(R.id.recycle_view);
        AppStart.layOut(rows);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        CrmMemberDetailActivity detail = AppStart.open(members, CrmMemberDetailActivity.class);
        waitFor(() -> "刘业务".equals(detail.userName.getText().toString()));
        assertEquals(backend.CrmOaEndpoints.SALES_PHONE, detail.userPhone.getText().toString());

        detail.findViewById(R.id.quanxian_manage_line).performClick();
        MemberPermissionEditActivity rights = AppStart.open(detail, MemberPermissionEditActivity.class);
        // The editor lists the four modules.
        waitFor(() -> rights.recycleView.getAdapter() != null && rights.recycleView.getAdapter().getItemCount() == 4);
        AppStart.layOut(rights.recycleView);
        // Switches on the third module, so the flags become true, true, true, false.
        rights.recycleView.getChildAt(2).findViewById(R.id.open_ima).performClick();
        rights.barEdit.performClick();
        waitFor(rights::isFinishing);
        // The rights are read back from the server for the salesperson's id.
        JsonObject power = get("api/crm/Staff/GetStaffPower?Id=" + salesId).getAsJsonObject("result");
        assertEquals(List.of(true, true, true, false), List.of(power.get("powerOneIsHave").getAsBoolean(),
                power.get("powerTwoIsHave").getAsBoolean(), power.get("powerThreeIsHave").getAsBoolean(),
                power.get("powerFourIsHave").getAsBoolean()));

        // giving out the unassigned leads evenly, the remainder to the first
        int open = get("api/crm/Customer/GetUnAssignCount?categoryIteamId=3").get("result").getAsInt();
        PermissionManageActivity give = tap(oa, oa.bangongRecycleView, "分配客户", PermissionManageActivity.class);
        // The screen shows the same unassigned count.
        waitFor(() -> String.valueOf(open).equals(give.num.getText().toString()));
        // a count too long for a number, typed into the first row, is refused on 确定 and the row
        // keeps its share
        AppStart.layOut(give.recycleView);
        EditText first = give.recycleView.getChildAt(0).findViewById(R.id.num_edit);
        first.requestFocus();
        // Eleven digits, which is too long for an int.
        first.setText("99999999999");
        give.barEdit.performClick();
        // The refusal is shown on confirm, and the share in the first row is kept.
        assertEquals("已是最大值", ShadowToast.getTextOfLatestToast());
        // The screen still finishes, giving out the leads.
        waitFor(give::isFinishing);
        // Every unassigned lead was given out.
        assertEquals(0, get("api/crm/Customer/GetUnAssignCount?categoryIteamId=3").get("result").getAsInt());

        // the salesperson calls a lead given him from 上级分配: once 全部 reloads the list, its row shows the call, 通话记录 names the lead
        OaActivity sales = oa(backend.CrmOaEndpoints.SALES_PHONE);
        NewYixiangActivity assigned = tap(sales, sales.menuRecycleView, "上级分配", NewYixiangActivity.class);
        waitFor(() -> !assigned.dataList.isEmpty());
        // The name of the first lead given out, checked again in the call log.
        String name = assigned.dataList.get(0).getName();
        shadowOf(assigned.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        RecyclerView leads = assigned.findViewById(R.id.recycle_view);
        AppStart.layOut(leads);
        // Logged once before the range is reloaded.
        call(assigned, leads.getChildAt(0).findViewById(R.id.call_phone));
        // With one call made, the lead's row must show it.
        lastCalls(assigned, leads, 1);
        CallRecoderActivity log = tap(sales, sales.menuRecycleView, "通话记录", CallRecoderActivity.class);
        waitFor(() -> !log.dataList.isEmpty());
        assertEquals(name, log.dataList.get(0).getName());
    }

    /**
     * A new member signs up with the code the stand-in texts, clears their nickname and applies to
     * join the company; its admin agrees.
     */
    private void namelessJoins() throws Exception {
        // "137" plus the last eight digits of the current milliseconds, zero-padded, gives an
        // 11-digit number. For example, a millisecond count ending in 01234567 gives 13701234567.
        String phone = "137" + String.format("%08d", System.currentTimeMillis() % 100_000_000);
        get("api/v0.1/Member/GetSmsCode?Phone=" + phone);
        post("api/v0.1/Member/PostRegisterUser", "Phone=" + phone + "&Password=pw1234&SmsCheck="
                + get("stub/sms/last?Phone=" + phone).get("result").getAsString());
        token = "Bearer " + AppStart.signIn(phone, "pw1234");
        // Clears the nickname, so the member shows without a name.
        post("api/v0.1/Member/EditMemberByToken", "Nick=");
        post("api/crm/Staff/PostApplyJoinCompany", "CompanyName=" + URLEncoder.encode(backend.CrmOaEndpoints.COMPANY_NAME, "UTF-8"));
        // Switches the token to the admin, who can approve.
        token = "Bearer " + AppStart.signIn(backend.CrmOaEndpoints.ADMIN_PHONE, backend.CrmOaEndpoints.STAFF_PASSWORD);
        // Lists the applications waiting with check state 1, then approves the one with the new
        // phone by setting state 2.
        for (JsonElement applied : get("api/crm/Staff/GetStaffList?filters=MemberCheckState==1").getAsJsonArray("result")) {
            if (phone.equals(applied.getAsJsonObject().get("phone").getAsString())) {
                post("api/crm/Staff/PostMemberCheck", "Id=" + applied.getAsJsonObject().get("memberId").getAsInt() + "&MemberCheckState=2");
            }
        }
    }

    /** Taps the row of 人员管理 showing the member named `name`. */
    private static void tapMember(CrmMemberManageActivity members, String name) {
        int row = 0;
        // Finds the member's row by name; an empty name matches the nameless member.
        while (!name.equals(members.dataList.get(row).getName())) {
            row++;
        }
        // Laid out before the tap so the row exists, and again after it so the row shows its new
        // state.
        AppStart.layOut(members.recycleView);
        members.recycleView.findViewHolderForAdapterPosition(row).itemView.performClick();
        AppStart.layOut(members.recycleView);
    }

    // ---- charts and date pickers ----

    @Test
    public void weeklyReportOpensForTheAdminAndFollowsAChosenRange() throws Exception {
        OaActivity oa = oa(backend.CrmOaEndpoints.ADMIN_PHONE);
        // The admin's id, which the chart's URL must end with.
        int adminId = SPUtil.getInstance().getInt("USER_MEAMBER_ID");
        CrmChartActivity chart = tap(oa, oa.yibiaoRecycleView, "周报表", CrmChartActivity.class);
        // The address last loaded in the WebView, read through its shadow.
        String weekly = shadowOf(chart.webView).getLastLoadedUrl();
        assertTrue(weekly, weekly.endsWith("&timetype=1&memberid=" + adminId));

        // a range picked on the calendar replaces the week
        chart.findViewById(R.id.bar_shaixuan).performClick();
        View filter = chart.shaixunpPop.getContentView();
        AppStart.layOut(filter);
        ((RecyclerView) filter.findViewById(R.id.recycle_view)).scrollToPosition(1);
        AppStart.layOut(filter);
        filter.findViewById(R.id.chose_time).performClick();
        Intent asked = shadowOf(chart).peekNextStartedActivityForResult().intent;
        BeforeDateChoseActivity dates = AppStart.open(chart, BeforeDateChoseActivity.class);
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd");
        String today = format.format(new java.util.Date());
        // Yesterday, taken as 86,400,000 milliseconds before now.
        String first = format.format(new java.util.Date(System.currentTimeMillis() - 24 * 3600 * 1000L));
        // The first tap sets the range's start and the second its end.
        tapDay(dates.calendarview, first);
        tapDay(dates.calendarview, today);
        dates.findViewById(R.id.sere).performClick();
        // The calendar finishes itself once the range is confirmed.
        assertTrue(dates.isFinishing());
        shadowOf(chart).receiveResult(asked, Activity.RESULT_OK, shadowOf(dates).getResultIntent());
        filter.findViewById(R.id.sure).performClick();
        AppStart.idle();
        // The chosen range is loaded as begintime and endtime, and the report type and member id
        // are kept.
        assertEquals("https://app.crm-report.example/meeting/app/crm/report/report?begintime=" + first + "&endtime=" + today
                + "&timetype=1&memberid=" + adminId, shadowOf(chart.webView).getLastLoadedUrl());
    }

    @Test
    public void leadsOfARangeEndingTodayHoldThoseAddedToday() throws Exception {
        OaActivity oa = oa(backend.CrmOaEndpoints.SALES_PHONE);
        NewYixiangActivity leads = tap(oa, oa.menuRecycleView, "询价客户", NewYixiangActivity.class);
        waitFor(() -> !leads.dataList.isEmpty());
        int all = leads.dataList.size();
        // 最近 → 自定义: yesterday to today, the day the leads came in
        leads.zuijinLine.performClick();
        leads.zuijinCommonPopupWindow.getContentView().findViewById(R.id.self_time).performClick();
        Intent asked = shadowOf(leads).peekNextStartedActivityForResult().intent;
        BeforeDateChoseActivity dates = AppStart.open(leads, BeforeDateChoseActivity.class);
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd");
        tapDay(dates.calendarview, format.format(new java.util.Date(System.currentTimeMillis() - 24 * 3600 * 1000L)));
        tapDay(dates.calendarview, format.format(new java.util.Date()));
        dates.findViewById(R.id.sere).performClick();
        shadowOf(leads).receiveResult(asked, Activity.RESULT_OK, shadowOf(dates).getResultIntent());
        // The dialog shown most recently, which is the list's loading dialog.
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Waits until it closes, meaning the reload has finished.
        waitFor(() -> !loading.isShowing());
        assertEquals(View.GONE, leads.noDataView.getVisibility());
        // The leads came in today, so a range ending today keeps all of them.
        assertEquals(all, leads.dataList.size());
    }

    /** Taps the day `day` (yyyy-MM-dd) on a shown month of the calendar. */
    private static void tapDay(BeforeCalendarView calendar, String day) {
        // laid out tall, so the whole month shows
        View screen = calendar.getRootView();
        // Measured 6000 pixels tall, so every row of the month is laid out and has a view holder.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 6000);
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd");
        // Walks each month shown, then each of its day cells.
        for (int i = 0; i < calendar.recyclerView.getChildCount(); i++) {
            RecyclerView month = calendar.recyclerView.getChildAt(i).findViewById(R.id.appoint_calendarview_item_rv);
            List<?> cells = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) month.getAdapter()).getData();
            for (int d = 0; d < cells.size(); d++) {
                RecyclerView.ViewHolder cell = month.findViewHolderForAdapterPosition(d);
                // A cell is used only if it is laid out; its data is a Date, compared after
                // formatting in yyyy-MM-dd.
                if (cell != null && day.equals(format.format((java.util.Date) cells.get(d)))) {
                    cell.itemView.performClick();
                    // Only the first matching cell is tapped.
                    return;
                }
            }
        }
        // Fails if no laid-out month holds the day.
        throw new AssertionError("no day " + day);
    }

    // ---- location search ----

    @Test
    public void placeFoundOnTheMapSearchIsTheNewCustomersAddress() throws Exception {
        OaActivity oa = oa(backend.CrmOaEndpoints.SALES_PHONE);
        MineCustomerActivity mine = tap(oa, oa.menuRecycleView, "我的客户", MineCustomerActivity.class);
        mine.barEdit.performClick();
        mine.addPop.getContentView().findViewById(R.id.self_add).performClick();
        AddOrEditCustomerActivity add = AppStart.open(mine, AddOrEditCustomerActivity.class);
        // Both location permissions are granted, so the map screen opens without asking.
        shadowOf(add.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        // an installed app is signed (the map screen logs its certificate's digest)
        shadowOf(add.getPackageManager()).getInternalMutablePackageInfo(add.getPackageName()).signatures =
                new android.content.pm.Signature[]{new android.content.pm.Signature("30820122")};
        add.findViewById(R.id.customer_address_detail).performClick();
        Intent asked = shadowOf(add).peekNextStartedActivityForResult().intent;
        MapSearchActivity map = AppStart.open(add, MapSearchActivity.class);
        map.addressEdit.setText("古镇");
        // The search returns three places, and the list is set up.
        waitFor(() -> map.addressList.size() == 3 && map.recycleView.getAdapter() != null);
        AppStart.layOut(map.recycleView);
        map.recycleView.getChildAt(0).performClick();
        // Tapping a place finishes the map screen with it.
        assertTrue(map.isFinishing());
        shadowOf(add).receiveResult(asked, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        idle();

        text(add, R.id.customer_name, "钱八");
        text(add, R.id.customer_phone, "13700000031");
        click(add, R.id.bar_edit);
        waitFor(add::isFinishing);
        JsonObject customer = get("api/crm/Customer/GetMyCustomerList?page=1&pageSize=20").getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals("钱八", customer.get("name").getAsString());
        // The saved address is the first search result's address.
        assertEquals(map.addressList.get(0).getAddress(), customer.get("address").getAsString());
        assertTrue(customer.get("address").getAsString().contains("古镇"));
    }

    private int dayCount(String name) throws Exception {
        // Today's counts for the member who signed in last.
        return get("api/crm/WorkLog/GetDataCount?ReportLogType=1").getAsJsonObject("result").get(name).getAsInt();
    }

    private JsonObject get(String path) throws Exception {
        // A fresh connection for each call, sent with the current token.
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        c.setRequestProperty("Authorization", token);
        // A non-2xx reply makes `getInputStream` throw, failing the test.
        try (InputStream in = c.getInputStream()) {
            // The whole body is read as UTF-8 and must be a JSON object.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** A form the signed-in member sends from another device. */
    private void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        c.setRequestProperty("Authorization", token);
        // Output turns the request into a POST; the body is the URL-encoded form.
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // Only status 200 counts as sent.
        assertEquals(200, c.getResponseCode());
    }

    private static void text(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static void click(Activity activity, int id) {
        // Taps the view and then runs its posted work, so the caller sees the tap's effect.
        activity.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        AppStart.idle();
    }

    private static void waitFor(BooleanSupplier condition) {
        AppStart.waitFor(condition);
    }

    // ---- customers from a sheet on the phone ----

    @Test
    public void customersImportedFromSheetsOnThePhoneAreListed() throws Exception {
        // the phone's media store, holding the two sheets the member saved (one of each format the screen lists)
        Robolectric.setupContentProvider(MediaFiles.class, "media");
        // The first sheet is in .xlsx format and both of its rows have a phone.
        saveSheet(new XSSFWorkbook(), "new-customers.xlsx", new String[]{"赵一", "13700000051", "赵氏灯饰"},
                new String[]{"钱二", "13700000052", ""});
        // The second sheet is in .xls format; its last row has no phone.
        saveSheet(new HSSFWorkbook(), "展会客户.xls", new String[]{"孙三", "13700000053", "孙记照明"},
                new String[]{"周四", "", "周氏灯具"});
        OaActivity oa = oa(backend.CrmOaEndpoints.ADMIN_PHONE);
        MineCustomerActivity mine = tap(oa, oa.menuRecycleView, "我的客户", MineCustomerActivity.class);
        importSheet(mine, "new-customers");
        // Both rows of the first sheet are added.
        assertEquals("成功添加2位客户", ShadowToast.getTextOfLatestToast());
        // a row without a phone is left out
        importSheet(mine, "展会客户");
        // Only one row of the second sheet has a phone.
        assertEquals("成功添加1位客户", ShadowToast.getTextOfLatestToast());

        // the list hears of the import and shows the sheets' customers
        waitFor(() -> mine.dataList.stream().anyMatch(c -> "孙三".equals(c.getName())));
        int row = rowOf(mine, "赵一");
        assertEquals("赵氏灯饰", mine.dataList.get(row).getCompanyName());
        assertEquals("13700000051", mine.dataList.get(row).getPhone());
        rowOf(mine, "钱二");
        // The row without a phone was not added.
        assertFalse(mine.dataList.stream().anyMatch(c -> "周四".equals(c.getName())));

        // past a page (20) of the company's customers: on the second page, 刘业务 picked in the title lists his first page
        for (int i = 0; i < 20; i++) {
            // Twenty posted customers plus the ones already there make more than a page of 20.
            post("api/crm/Customer/PostTransferCustomer", "Name=" + URLEncoder.encode("顾客" + i, "UTF-8") + "&Phone=" + (13700000060L + i));
        }
        MineCustomerActivity all = tap(oa, oa.menuRecycleView, "我的客户", MineCustomerActivity.class);
        // The first page holds 20 rows.
        waitFor(() -> all.dataList.size() == 20);
        withText(all.pageContorl, "下一页").performClick();
        // The next page reaches the customers imported earlier.
        waitFor(() -> all.dataList.stream().anyMatch(c -> "赵一".equals(c.getName())));
        all.titleLine.performClick();
        waitFor(() -> ((RecyclerView) all.titlePop.getContentView().findViewById(R.id.recycle_view)).getAdapter() != null);
        pick(all.titlePop.getContentView(), R.id.recycle_view, "刘业务");
        // Picking a member starts from their first page, which does not hold the imported
        // customers.
        waitFor(() -> all.recycleView.getVisibility() == View.VISIBLE && all.dataList.stream().noneMatch(c -> "赵一".equals(c.getName())));
        rowOf(all, "王老板");
        // The title shows the picked member's name.
        assertEquals("刘业务", all.barTitle.getText().toString());
    }

    /** 添加 → 文件添加 on My customers: declines the template (its download), picks the sheet titled `title` and sends it. */
    private static void importSheet(MineCustomerActivity mine, String title) {
        CrmFileAddCustomerActivity files = openImport(mine);
        // The template prompt opens first and must be declined before the files are listed.
        waitFor(() -> prompt(files) != null && prompt(files).isShowing());
        prompt(files).getContentView().findViewById(R.id.cacle).performClick();
        // Waits until the file list holds the wanted title.
        waitFor(() -> files.dataList != null && files.dataList.stream().anyMatch(f -> title.equals(f.getTitle())));
        int row = 0;
        while (!title.equals(files.dataList.get(row).getTitle())) {
            row++;
        }
        // Scrolled into view and laid out, so the row has a view holder.
        files.recycleView.scrollToPosition(row);
        AppStart.layOut(files.recycleView);
        files.recycleView.findViewHolderForAdapterPosition(row).itemView.performClick();
        // `sure` sends the picked file.
        files.sure.performClick();
        // The import screen closes itself after sending.
        waitFor(files::isFinishing);
    }

    private static CrmFileAddCustomerActivity openImport(MineCustomerActivity mine) {
        mine.barEdit.performClick();
        // `file_add` opens the import screen.
        mine.addPop.getContentView().findViewById(R.id.file_add).performClick();
        return AppStart.open(mine, CrmFileAddCustomerActivity.class);
    }

    /** The import's prompt: to download the template, or (once downloaded) to download it again. */
    private static CommonPopupWindow prompt(CrmFileAddCustomerActivity files) {
        // The re-download prompt is used when it exists; otherwise the first prompt.
        return files.twoHintPop != null ? files.twoHintPop : files.commonPopupWindow;
    }

    @Test
    public void templateDownloadedFromTheImportIsFilledInAndImportedUnderItsOwnName() throws Exception {
        // The media store provider must be registered before the import lists files.
        Robolectric.setupContentProvider(MediaFiles.class, "media");
        OaActivity oa = oa(backend.CrmOaEndpoints.SALES_PHONE);
        MineCustomerActivity mine = tap(oa, oa.menuRecycleView, "我的客户", MineCustomerActivity.class);
        CrmFileAddCustomerActivity files = openImport(mine);
        waitFor(() -> files.commonPopupWindow != null && files.commonPopupWindow.isShowing());
        // The template download is accepted.
        files.commonPopupWindow.getContentView().findViewById(R.id.sure).performClick();
        // `String.valueOf` turns a missing toast into "null", so the check can run before any
        // toast appears.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载完成"));

        // filled in on the phone under the template's headings, and saved under its name
        File template = new File(Environment.getExternalStorageDirectory(), "添加客户模板.xls");
        // The file is read into memory first, so it can be written back to the same path.
        Workbook book = WorkbookFactory.create(new java.io.ByteArrayInputStream(java.nio.file.Files.readAllBytes(template.toPath())));
        Row headings = book.getSheetAt(0).getRow(0);
        // The template's first two headings.
        assertEquals(List.of("姓名", "电话"), List.of(headings.getCell(0).getStringCellValue(), headings.getCell(1).getStringCellValue()));
        Row line = book.getSheetAt(0).createRow(1);
        line.createCell(0).setCellValue("吴九");
        line.createCell(1).setCellValue("13700000061");
        // Saved under the template's name.
        keep(book, template);
        // a copy kept in Downloads too: of the two files of one title, the one tapped is sent
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), template.getName());
        copy.getParentFile().mkdirs();
        // A copy with the same title in Downloads.
        keep(WorkbookFactory.create(new java.io.ByteArrayInputStream(java.nio.file.Files.readAllBytes(template.toPath()))), copy);
        importSheet(mine, "添加客户模板");
        // The tapped file's one row is added.
        assertEquals("成功添加1位客户", ShadowToast.getTextOfLatestToast());
        rowOf(mine, "吴九");
    }

    /** Saves a sheet of customers (name, phone, company; phones as numbers) in Downloads, and the media store lists it. */
    private static void saveSheet(Workbook book, String name, String[]... customers) throws Exception {
        Sheet sheet = book.createSheet("客户");
        String[] headings = {"客户姓名", "电话", "公司名称"};
        // Row 0 holds the headings; rows 1 to n hold the customers.
        for (int r = 0; r <= customers.length; r++) {
            Row line = sheet.createRow(r);
            String[] cells = r == 0 ? headings : customers[r - 1];
            for (int c = 0; c < cells.length; c++) {
                // Digits-only text is written as a number, for example "13700000051" as
                // 1.3700000051E10. An empty string has no digit, so it is written as empty text.
                if (cells[c].matches("\\d+")) {
                    line.createCell(c).setCellValue(Double.parseDouble(cells[c]));
                } else {
                    line.createCell(c).setCellValue(cells[c]);
                }
            }
        }
        // Saved in Downloads, creating the folder if it is missing.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
        file.getParentFile().mkdirs();
        keep(book, file);
    }

    /** Writes the sheet to the file, which the media store then lists. */
    private static void keep(Workbook book, File file) throws Exception {
        String name = file.getName();
        try (OutputStream out = new FileOutputStream(file)) {
            // The stream closes before the workbook is closed.
            book.write(out);
        }
        book.close();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Files.FileColumns.DATA, file.getPath());
        // The title is the name without its extension; a name with no dot would throw here.
        values.put(MediaStore.Files.FileColumns.TITLE, name.substring(0, name.lastIndexOf('.')));
        // Seconds, as the media store keeps them.
        values.put(MediaStore.Files.FileColumns.DATE_ADDED, file.lastModified() / 1000);
        values.put(MediaStore.Files.FileColumns.DATE_MODIFIED, file.lastModified() / 1000);
        values.put(MediaStore.Files.FileColumns.SIZE, file.length());
        // Registered through the app's resolver, so it reaches whichever provider serves the
        // "media" authority.
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
    }

    /** The phone's media store as a device keeps it: a row per file, queried with the caller's SQL. */
    public static class MediaFiles extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // An in-memory database, created fresh when the provider starts and lost when it goes.
            db = SQLiteDatabase.create(null);
            db.execSQL("create table files (_id integer primary key, _data text, title text, date_added integer,"
                    + " date_modified integer, _size integer)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The URI is ignored; the caller's projection, selection and order go straight to the
            // one table.
            return db.query("files", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The new row's id is appended to the URI.
            return ContentUris.withAppendedId(uri, db.insert("files", null, values));
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is given for any URI.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("files", selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update("files", values, selection, args);
        }
    }

    // ---- the company's traffic on the OA home ----

    @Test
    public void companyTrafficTabsShowTheCountsOfTheirRange() throws Exception {
        OaActivity oa = oa(backend.CrmOaEndpoints.ADMIN_PHONE);
        oa.oneMonthText.performClick();
        // Waits until the one-month tab is selected, meaning its counts have loaded.
        waitFor(oa.oneMonthText::isSelected);
        JsonObject month = get("api/crm/DataCount/GetUserCenterInfo?time=1").getAsJsonObject("result");
        assertEquals(View.VISIBLE, oa.companyInfoLine.getVisibility());
        // The views count matches the server's one-month figure.
        assertEquals(month.get("companyHits").getAsString(), oa.lookCompanyNum.getText().toString());
        assertEquals(month.get("totalMessageCount").getAsString(), oa.companyLiuyanNum.getText().toString());

        oa.allText.performClick();
        waitFor(oa.allText::isSelected);
        JsonObject all = get("api/crm/DataCount/GetUserCenterInfo?time=0").getAsJsonObject("result");
        // Only the all-time tab shows as picked.
        assertTrue(AppStart.picked(oa.allText) && !AppStart.picked(oa.oneMonthText));
        assertEquals(all.get("companyHits").getAsString(), oa.lookCompanyNum.getText().toString());
        assertEquals(all.get("productHits").getAsString(), oa.productAllNum.getText().toString());
        // The title shows the company name with the all-time total.
        assertEquals(backend.CrmOaEndpoints.COMPANY_NAME + "—引流汇总(总计: " + all.get("totalHits").getAsInt() + " )",
                oa.companyNameDetail.getText().toString());
        // the whole time holds more than the last month
        assertTrue(all.get("companyHits").getAsInt() > month.get("companyHits").getAsInt());
    }

    @Test
    public void aCountLineOpensTheRowsBehindItsCount() throws Exception {
        OaActivity oa = oa(backend.CrmOaEndpoints.ADMIN_PHONE);
        oa.oneMonthText.performClick();
        waitFor(oa.oneMonthText::isSelected);
        // The message count shown before opening.
        String messages = oa.detailCompanyLiuyanNum.getText().toString();
        oa.findViewById(R.id.detail_company_liuyan_line).performClick();
        DetailCompanyInfoActivity detail = AppStart.open(oa, DetailCompanyInfoActivity.class);
        waitFor(() -> !detail.dataList.isEmpty());
        // The detail lists as many rows as the count said.
        assertEquals(messages, String.valueOf(detail.dataList.size()));
        // Type 1 is the message rows.
        assertEquals(1, detail.dataList.get(0).getType());

        // the whole time lists more; its articles: a row each, their hits make the views' count
        detail.allText.performClick();
        // Over all time there are more message rows than over one month.
        waitFor(() -> detail.allText.isSelected() && detail.dataList.size() > Integer.parseInt(messages));
        detail.findViewById(R.id.detail_comruanwen_look_line).performClick();
        // Type 4 is the article rows; their count matches the number shown.
        waitFor(() -> detail.dataList.get(0).getType() == 4
                && String.valueOf(detail.dataList.size()).equals(detail.detailComRuanwenNum.getText().toString()));
        assertTrue(AppStart.picked(detail.allText) && AppStart.picked(detail.detailComruanwenLookNum) && !AppStart.picked(detail.detailCompanyLiuyanNum));
        // The articles' hits added together equal the views count.
        assertEquals(String.valueOf(detail.dataList.stream().mapToInt(r -> r.getHits()).sum()),
                detail.detailComruanwenLookNum.getText().toString());
    }

    @Test
    public void memberWhoIsNoStaffGetsTheJoinFormRefusedAsTheVipLoginIs() throws Exception {
        OaActivity oa = openOa(backend.CrmOaEndpoints.MEMBER_PHONE);
        // A member who is not staff is shown the join form.
        waitFor(() -> oa.quanxianPop != null && oa.quanxianPop.isShowing());
        View form = oa.quanxianPop.getContentView();
        ((EditText) form.findViewById(R.id.et_name)).setText(backend.CrmOaEndpoints.MEMBER_PHONE);
        ((EditText) form.findViewById(R.id.et_password)).setText(backend.CrmOaEndpoints.STAFF_PASSWORD);
        form.findViewById(R.id.tv_srue).performClick();
        waitFor(oa::isFinishing);
        // The login is refused, and OA closes.
        assertEquals("该账号不是VIP会员", ShadowToast.getTextOfLatestToast());
        // applied from the join form (no screen of the app opens it: through its own start), OA tells to which company
        MainActivity main = AppStart.main();
        // Opened directly through its own start, with the arguments shown.
        CompanyJoinActivity.start(main, 0);
        CompanyJoinActivity join = AppStart.open(main, CompanyJoinActivity.class);
        text(join, R.id.search_edit_text, "北京食品有限公司");
        join.findViewById(R.id.search_text).performClick();
        // The search has opened the apply prompt.
        waitFor(() -> join.commonPopupWindow != null);
        OaActivity again = openOa(backend.CrmOaEndpoints.MEMBER_PHONE);
        // After applying, OA shows which company the member applied to.
        waitFor(() -> again.quanxianPop2 != null && again.quanxianPop2.isShowing());
        View applied = again.quanxianPop2.getContentView();
        // Only the text and its two buttons.
        assertHoldsOnly(applied, R.id.tv_content, R.id.tv_cancel, R.id.tv_srue);
        assertEquals("已申请加入北京食品有限公司", ((TextView) applied.findViewById(R.id.tv_content)).getText().toString());
    }
}

package com.taldavia.myapplication5888;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldavia.myapplication5888.service.MyPhoneListener;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.AddOrEditCustomerActivity;
import com.taldavia.myapplication5888.view.activity.AddHuikuanRecoderActivity;
import com.taldavia.myapplication5888.view.activity.AddOrderActivity;
import com.taldavia.myapplication5888.view.activity.MineCustomerActivity;
import com.taldavia.myapplication5888.view.activity.MineOrderActivity;
import com.taldavia.myapplication5888.view.activity.AddRecoderActivity;
import com.taldavia.myapplication5888.view.activity.WriteDayLogActivity;
import com.taldavia.myapplication5888.view.activity.MainActivity;
import com.taldavia.myapplication5888.view.activity.OaActivity;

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
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The crm-oa part's jobs against the stand-in backend (backend.Backend): customers (job 2), follow-up
 * records (job 3), orders (job 4) and work logs (job 5). Each screen is opened through its own start(...), as its opener does.
 */
@RunWith(RobolectricTestRunner.class)
public class CrmOaTest {

    private static String baseUrl;
    private String token;

    @BeforeClass
    public static void startBackend() {
        baseUrl = backend.Backend.shared();
    }

    @Before
    public void signedIn() throws Exception {
        ToastUtil.toast = null;
        token = "Bearer " + signIn("13900000001", "123456");
        SPUtil.getInstance().put("ACCESS_TOKEN", token);
    }

    /** Signs the member in, starts the app, and taps Mine, then the OA entry, as the member does. */
    private OaActivity oa(String phone) throws Exception {
        token = "Bearer " + AppStart.signIn(phone, backend.CrmOaEndpoints.STAFF_PASSWORD);
        MainActivity main = AppStart.main();
        main.findViewById(R.id.main_tab_mine).performClick();
        AppStart.idle();
        main.findViewById(R.id.oa_line).performClick();
        AppStart.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        OaActivity oa = AppStart.open(main, OaActivity.class);
        AppStart.waitFor(() -> oa.menuRecycleView.getAdapter() != null);
        AppStart.layOut(oa.getWindow().getDecorView());
        return oa;
    }

    /** Taps the grid entry showing `name` and follows the screen it opens. */
    private static <T extends Activity> T tap(Activity from, RecyclerView grid, String name, Class<T> type) {
        AppStart.layOut(from.getWindow().getDecorView());
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (name.equals(((TextView) item.findViewById(R.id.menu_text)).getText().toString())) {
                item.performClick();
                return AppStart.open(from, type);
            }
        }
        throw new AssertionError("no entry " + name);
    }

    private static List<String> names(RecyclerView grid) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            out.add(((TextView) grid.getChildAt(i).findViewById(R.id.menu_text)).getText().toString());
        }
        return out;
    }

    // ---- job 1: OA home ----

    @Test
    public void oaHomeShowsTheAdminsMenuAndTodaysCounts() throws Exception {
        OaActivity oa = oa(backend.CrmOaEndpoints.ADMIN_PHONE);
        assertEquals("管理员工作台", oa.barTitle.getText().toString());
        assertEquals(backend.CrmOaEndpoints.COMPANY_NAME, oa.companyName.getText().toString());
        JsonObject count = get("api/crm/Home/GetHomeConfig?categoryIteam=3").getAsJsonObject("result").getAsJsonObject("homeCount");
        assertEquals(count.get("callCount").getAsString(), oa.telNum.getText().toString());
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
        assertEquals(List.of("日志管理", "写日报", "写周报", "写月报"), names(oa.bangongRecycleView));
        WriteDayLogActivity week = tap(oa, oa.bangongRecycleView, "写周报", WriteDayLogActivity.class);
        assertEquals(2, week.getIntent().getIntExtra("formWhere", -1));
    }

    // ---- job 2: customers ----

    @Test
    public void addedCustomerIsListedAndCountedToday() throws Exception {
        int before = dayCount("newCustomerCount");
        Activity add = open(AddOrEditCustomerActivity.class,
                from -> AddOrEditCustomerActivity.start(from, 0, 0, 5, "", "", "", ""));
        text(add, R.id.customer_name, "王五");
        text(add, R.id.customer_phone, "13700000009");
        text(add, R.id.customer_company_name, "王氏机械");
        click(add, R.id.bar_edit);
        waitFor(add::isFinishing);

        // listed first on the member's customer screen
        MineCustomerActivity mine = open(MineCustomerActivity.class, from -> MineCustomerActivity.start(from, 1, 0));
        waitFor(() -> !mine.dataList.isEmpty());
        assertEquals("王五", mine.dataList.get(0).getName());
        assertNotNull(((RecyclerView) mine.findViewById(R.id.recycle_view)).getAdapter());
        JsonObject first = get("api/crm/Customer/GetMyCustomerList?page=1&pageSize=20").getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals("王氏机械", first.get("companyName").getAsString());
        // the form's defaults: status 1, importance 3
        assertEquals(1, first.get("statusType").getAsInt());
        assertEquals(3, first.get("importanceType").getAsInt());
        assertEquals(before + 1, dayCount("newCustomerCount"));
    }

    @Test
    public void customerWithoutNameIsRefused() throws Exception {
        int before = get("api/crm/Customer/GetMyCustomerList?page=1&pageSize=100").getAsJsonArray("result").size();
        Activity add = open(AddOrEditCustomerActivity.class,
                from -> AddOrEditCustomerActivity.start(from, 0, 0, 5, "", "", "", ""));
        text(add, R.id.customer_phone, "13700000010");
        click(add, R.id.bar_edit);
        assertEquals("请检查*号的必填项", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(before, get("api/crm/Customer/GetMyCustomerList?page=1&pageSize=100").getAsJsonArray("result").size());
    }

    // ---- job 3: follow-up records ----

    @Test
    public void followUpRecordCountsInTheDaysReport() throws Exception {
        int before = dayCount("servedCount");
        AddRecoderActivity recoder = open(AddRecoderActivity.class, from -> AddRecoderActivity.start(from, 9, 1, 1));
        text(recoder, R.id.genjin_content, "电话沟通报价");
        click(recoder, R.id.bar_edit);
        waitFor(recoder::isFinishing);

        assertEquals(before + 1, dayCount("servedCount"));
        WriteDayLogActivity log = open(WriteDayLogActivity.class, from -> WriteDayLogActivity.start(from, 1, 1));
        waitFor(() -> String.valueOf(before + 1).equals(((TextView) log.findViewById(R.id.genjin_num)).getText().toString()));
    }

    @Test
    public void endedCallIsLoggedAndCountedToday() throws Exception {
        int before = dayCount("callCount");
        MyPhoneListener listener = new MyPhoneListener("13700000009", 9, 5);
        listener.onCallStateChanged(TelephonyManager.CALL_STATE_OFFHOOK, "13700000009");
        listener.onCallStateChanged(TelephonyManager.CALL_STATE_IDLE, "13700000009");
        long end = System.currentTimeMillis() + 10_000;
        while (dayCount("callCount") == before && System.currentTimeMillis() < end) {
            idle();
        }
        assertEquals(before + 1, dayCount("callCount"));
        JsonObject first = get("api/crm/Customer/GetCallCustomerLogList?page=1&pageSize=20").getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals("13700000009", first.get("phone").getAsString());
        assertEquals(9, first.get("customerId").getAsInt());
    }

    // ---- job 4: orders ----

    @Test
    public void addedOrderIsListedWithTheBalanceTheScreenComputed() throws Exception {
        // "添加" on the member's order screen opens the form
        MineOrderActivity orders = open(MineOrderActivity.class, from -> MineOrderActivity.start(from, 1, 1));
        orders.findViewById(R.id.bar_edit).performClick();
        Intent opened = shadowOf(orders).getNextStartedActivity();
        assertEquals(AddOrderActivity.class.getName(), opened.getComponent().getClassName());
        AddOrderActivity order = Robolectric.buildActivity(AddOrderActivity.class, opened).setup().get();
        order.onActivityResult(122, Activity.RESULT_OK, new Intent()
                .putExtra("memberName", "张三").putExtra("memberId", 5).putExtra("companyName", "三一"));
        order.onActivityResult(120, Activity.RESULT_OK, new Intent().putExtra("singleTime", "2026-12-01"));
        text(order, R.id.order_title_edit, "年度维保");
        text(order, R.id.order_all_money_edit, "1000");
        text(order, R.id.give_money_edit, "400");
        assertEquals("600.0", ((TextView) order.findViewById(R.id.lose_money_edit)).getText().toString());
        click(order, R.id.bar_edit);
        waitFor(order::isFinishing);

        MineOrderActivity listed = open(MineOrderActivity.class, from -> MineOrderActivity.start(from, 1, 1));
        waitFor(() -> !listed.dataList.isEmpty());
        assertEquals("年度维保", listed.dataList.get(0).getName());
        assertEquals(5, listed.dataList.get(0).getCustomerId());
        assertEquals(600.0, listed.dataList.get(0).getBalance(), 0.001);
    }

    @Test
    public void paymentLowersTheOrdersBalance() throws Exception {
        AddOrderActivity order = open(AddOrderActivity.class, from -> AddOrderActivity.start(from, 1));
        order.onActivityResult(122, Activity.RESULT_OK, new Intent().putExtra("memberName", "赵六").putExtra("memberId", 7));
        order.onActivityResult(120, Activity.RESULT_OK, new Intent().putExtra("singleTime", "2026-12-02"));
        text(order, R.id.order_title_edit, "整机");
        text(order, R.id.order_all_money_edit, "1000");
        text(order, R.id.give_money_edit, "400");
        click(order, R.id.bar_edit);
        waitFor(order::isFinishing);
        int orderId = get("api/crm/Order/GetOrderList?page=1&PageSize=20").getAsJsonArray("result").get(0).getAsJsonObject().get("id").getAsInt();
        double receivedToday = get("api/crm/WorkLog/GetDataCount?ReportLogType=1").getAsJsonObject("result").get("amountReceived").getAsDouble();

        Activity pay = open(AddHuikuanRecoderActivity.class, from -> AddHuikuanRecoderActivity.start(from, 1, orderId));
        text(pay, R.id.huikuan_edit, "250");
        click(pay, R.id.sure);
        waitFor(pay::isFinishing);

        JsonObject first = get("api/crm/Order/GetOrderList?page=1&PageSize=20").getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals(orderId, first.get("id").getAsInt());
        assertEquals(650.0, first.get("amountReceived").getAsDouble(), 0.001);
        assertEquals(350.0, first.get("balance").getAsDouble(), 0.001);
        assertEquals(receivedToday + 250, get("api/crm/WorkLog/GetDataCount?ReportLogType=1").getAsJsonObject("result").get("amountReceived").getAsDouble(), 0.001);
    }

    @Test
    public void paidAboveTotalIsRefusedAndNothingIsPosted() throws Exception {
        int before = get("api/crm/Order/GetOrderList?page=1&PageSize=100").getAsJsonArray("result").size();
        AddOrderActivity order = open(AddOrderActivity.class, from -> AddOrderActivity.start(from, 1));
        order.onActivityResult(122, Activity.RESULT_OK, new Intent().putExtra("memberName", "李四").putExtra("memberId", 6));
        order.onActivityResult(120, Activity.RESULT_OK, new Intent().putExtra("singleTime", "2026-12-01"));
        text(order, R.id.order_title_edit, "配件");
        text(order, R.id.order_all_money_edit, "100");
        text(order, R.id.give_money_edit, "300");
        click(order, R.id.bar_edit);
        assertEquals("已付金额不能大于订单总金额", ShadowToast.getTextOfLatestToast());
        assertFalse(order.isFinishing());
        assertEquals(before, get("api/crm/Order/GetOrderList?page=1&PageSize=100").getAsJsonArray("result").size());
    }

    // ---- job 5: work logs ----

    @Test
    public void dayLogIsPostedWithTheDaysCounts() throws Exception {
        WriteDayLogActivity log = open(WriteDayLogActivity.class, from -> WriteDayLogActivity.start(from, 1, 1));
        waitFor(() -> !((TextView) log.findViewById(R.id.add_order)).getText().toString().isEmpty());
        String orders = ((TextView) log.findViewById(R.id.add_order)).getText().toString();
        text(log, R.id.zongjie_text, "拜访三家客户");
        text(log, R.id.plan_text, "明天回访");
        click(log, R.id.bar_submit);
        waitFor(log::isFinishing);

        JsonArray logs = get("api/crm/WorkLog/GetWorkLogList?page=1&PageSize=20").getAsJsonArray("result");
        JsonObject first = logs.get(0).getAsJsonObject();
        assertEquals("拜访三家客户", first.get("summaryContent").getAsString());
        assertEquals(1, first.get("reportLogType").getAsInt());
        assertEquals(Integer.parseInt(orders), first.getAsJsonObject("workLogDataCount").get("newOrderCount").getAsInt());
    }

    @Test
    public void dayLogWithoutSummaryIsRefused() throws Exception {
        WriteDayLogActivity log = open(WriteDayLogActivity.class, from -> WriteDayLogActivity.start(from, 1, 2));
        text(log, R.id.plan_text, "下周计划");
        click(log, R.id.bar_submit);
        assertEquals("请填写工作总结！", ShadowToast.getTextOfLatestToast());
        assertFalse(log.isFinishing());
    }

    private int dayCount(String name) throws Exception {
        return get("api/crm/WorkLog/GetDataCount?ReportLogType=1").getAsJsonObject("result").get(name).getAsInt();
    }

    interface Starter {
        void start(Activity from);
    }

    private static <T extends Activity> T open(Class<T> type, Starter starter) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        starter.start(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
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

    private JsonObject get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        c.setRequestProperty("Authorization", token);
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static void text(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static void click(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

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

package com.taldavia.myapplication5888;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.taldavia.myapplication5888.bean.ChatListItemBean;
import com.taldavia.myapplication5888.util.HubConnectionUtil;
import com.taldavia.myapplication5888.util.PopUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.ApplyMessageActivity;
import com.taldavia.myapplication5888.view.activity.ChatListActivity;
import com.taldavia.myapplication5888.view.activity.IdCerificationActivity;
import com.taldavia.myapplication5888.view.activity.UserIntorActivity;

import io.reactivex.Single;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * The login-mine-chat part's jobs, each opened the way the app opens it, against the stand-in
 * backend (backend.Backend): sign-up and login, the Mine tab and settings, the user centre,
 * follows and fans, my content, messages and chat.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginMineChatTest {

    private static String baseUrl;
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000));

    @BeforeClass
    public static void startBackend() {
        baseUrl = backend.Backend.shared();
    }

    @Before
    public void signedOut() {
        ToastUtil.toast = null;
        SPUtil.getInstance().remove("ACCESS_TOKEN");
    }

    @After
    public void hubClosed() {
        HubConnectionUtil.stopHucConnection();
        HubConnectionUtil.destroy();
    }

    // ---- job 2: identity verification ----

    @Test
    public void identityVerificationUploadsThePicturesAndSubmitsTheRole() throws Exception {
        String token = signIn("13900000002", "123456");
        SPUtil.getInstance().put("ACCESS_TOKEN", "Bearer " + token);
        IdCerificationActivity screen = Robolectric.buildActivity(IdCerificationActivity.class).setup().get();
        // Nothing uploaded yet: the first missing picture is named.
        screen.findViewById(R.id.sure_submit).performClick();
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());

        // The camera hands back each picture; each is uploaded as it arrives.
        screen.businessCerificationFile = photo("licence");
        screen.onActivityResult(IdCerificationActivity.TAKE_PHOTO_FOR_YINGYEZHIZHAO, Activity.RESULT_OK, null);
        screen.idcartZhengFile = photo("front");
        screen.onActivityResult(IdCerificationActivity.TAKE_PHOTO_FOR_IDCARD_ZHENG, Activity.RESULT_OK, null);
        screen.idcartFanFile = photo("back");
        screen.onActivityResult(IdCerificationActivity.TAKE_PHOTO_FOR_IDCARD_FAN, Activity.RESULT_OK, null);
        waitFor(() -> screen.businessCerificationNetStr != null && screen.idcartZhengNetStr != null
                && screen.idcartFanNetStr != null);

        text(screen, R.id.concate_num, "13900000002");
        text(screen, R.id.company_name, "王设计工作室");
        screen.findViewById(R.id.sure_submit).performClick();
        waitFor(screen::isFinishing);
        JsonObject role = me(token).getAsJsonObject("memberRoleInfo");
        assertEquals("王设计工作室", role.get("name").getAsString());
        assertEquals(1, role.get("type").getAsInt());
        assertEquals(0, role.get("checkState").getAsInt());
    }

    // ---- job 3: user centre ----

    @Test
    public void introEditorKeepsTwentyCharactersAndHandsTheIntroBack() {
        // The user centre opens it with the current intro and waits for the result.
        ActivityController<UserIntorActivity> controller = Robolectric.buildActivity(UserIntorActivity.class,
                new Intent().putExtra("intor", "灯具设计")).setup();
        UserIntorActivity intro = controller.get();
        assertEquals("4/20", ((TextView) intro.findViewById(R.id.num_text)).getText().toString());
        text(intro, R.id.intor_edit, "一二三四五六七八九十一二三四五六七八九十多出来");
        assertEquals("字数限制在20字以内", ShadowToast.getTextOfLatestToast());
        assertEquals("一二三四五六七八九十一二三四五六七八九十",
                ((EditText) intro.findViewById(R.id.intor_edit)).getText().toString());

        intro.findViewById(R.id.bar_sure).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(intro).getResultCode());
        assertEquals("一二三四五六七八九十一二三四五六七八九十", shadowOf(intro).getResultIntent().getStringExtra("intor"));
        assertTrue(intro.isFinishing());
    }

    // ---- job 6: messages ----

    @Test
    public void applyMessagesListTheApplicationAndAgreeingTakesItOff() throws Exception {
        String token = signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        SPUtil.getInstance().put("ACCESS_TOKEN", "Bearer " + token);
        ApplyMessageActivity applies = Robolectric.buildActivity(ApplyMessageActivity.class,
                new Intent().putExtra("userId", memberId(token))).setup().get();
        RecyclerView list = applies.findViewById(R.id.recycle_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layOut(list);
        View row = list.getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.user_name)).getText().toString().startsWith("李经理"));

        row.findViewById(R.id.agree_text).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, get("api/crm/Staff/GetStaffList?filters=MemberCheckState==1", token)
                .getAsJsonArray("result").size());
    }

    // ---- job 7: chat ----

    @Test
    public void chatListShowsTheConversationTheHubKeeps() throws Exception {
        ChatListActivity chats = chatsWithAMessageFromLi("灯到货了吗");
        ChatListItemBean row = chats.dataList.get(0);
        assertEquals("李经理", row.firend.name);
        assertTrue(row.lastContent.contains("灯到货了吗"));
        assertTrue(row.unReadCount >= 1);
    }

    @Test
    public void deletingAConversationHidesItOnTheHub() throws Exception {
        ChatListActivity chats = chatsWithAMessageFromLi("样品寄出了");
        RecyclerView list = chats.findViewById(R.id.recycleView);
        layOut(list);
        int before = chats.dataList.size();
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        PopUtil.getInstance().commonPopupWindow.getContentView().findViewById(R.id.sure).performClick();
        assertEquals(before - 1, chats.dataList.size());

        // Asked again, the hub no longer lists the conversation for this member.
        HubConnectionUtil.stopHucConnection();
        HubConnectionUtil.destroy();
        ChatListActivity again = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        Thread.sleep(500);
        waitFor(() -> again.noDataView.getVisibility() == View.VISIBLE || !again.dataList.isEmpty());
        for (ChatListItemBean item : again.dataList) {
            assertFalse("李经理".equals(item.firend.name));
        }
    }

    /** 李经理 writes to the demo member through the hub; the demo member then opens the list. */
    private ChatListActivity chatsWithAMessageFromLi(String text) throws Exception {
        String demoToken = signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        int demoId = memberId(demoToken);
        HubConnection li = hub(signIn("13900000001", "123456"));
        li.start().blockingAwait();
        JsonObject message = new JsonObject();
        message.addProperty("content", "{\"type\":1,\"content\":\"" + text + "\"}");
        message.addProperty("receiverId", demoId);
        li.send("UserToServerMessage", message);
        li.stop().blockingAwait();
        SPUtil.getInstance().put("ACCESS_TOKEN", "Bearer " + demoToken);
        // Mine's message entry opens the conversations list.
        ChatListActivity chats = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        waitFor(() -> !chats.dataList.isEmpty() && chats.dataList.get(0).lastContent.contains(text));
        return chats;
    }

    // ---- helpers ----

    /** A member's token from the stand-in's login, the way the app logs in (connect/token). */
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

    private static int memberId(String token) throws Exception {
        return me(token).get("id").getAsInt();
    }

    private static JsonObject get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Measures and lays the list out so its rows are bound, as a screen on a device would. */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The member of the token as the stand-in keeps them. */
    private static JsonObject me(String token) throws Exception {
        return get("api/v0.1/Member/GetUser", token).getAsJsonObject("result");
    }

    /** A small JPEG, as the camera would leave it. */
    private static File photo(String name) throws Exception {
        File file = File.createTempFile(name, ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Another member's chat client, on the same hub the app connects to. */
    private static HubConnection hub(String token) {
        return HubConnectionBuilder.create(baseUrl + "chatHub")
                .withAccessTokenProvider(Single.defer(() -> Single.just(token))).build();
    }

    private static void text(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static Intent next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        return intent;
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

    private static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The phone's inbox on the stand-in: the last code it sent to that number. */
    private static String lastSmsCode(String phone) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + "stub/sms/last?Phone=" + phone).openConnection();
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(body).getAsJsonObject().get("result").getAsString();
        }
    }
}

/*
 * Drives the sign-up, login, Mine tab, user centre, follow, my-content, message and chat screens
 * under Robolectric against the local HTTP backend whose address baseUrl holds, then reads the
 * backend's own records to confirm what each screen sent. Each test reaches a screen the way the
 * app does, typing with text and tapping with tap or tapAndSee, and signs members in with
 * AppStart.signIn, whose stored token tokenOf reads back. Tests that need a member with no history
 * create one with freshPhone and newMember. The @Before and @After methods reset the tap gate,
 * toast holder, stored token, chat hub and windows, so a test does not inherit another's session.
 */
package com.taldavia.myapplication5888;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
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
import com.taldavia.myapplication5888.view.activity.AboutUsActivity;
import com.taldavia.myapplication5888.view.activity.ApplyMessageActivity;
import com.taldavia.myapplication5888.view.activity.BandPhoneActivity;
import com.taldavia.myapplication5888.view.activity.ChatDetailActivity;
import com.taldavia.myapplication5888.view.activity.ChatListActivity;
import com.taldavia.myapplication5888.view.activity.CompanyJoinActivity;
import com.taldavia.myapplication5888.view.activity.CrmMemberManageActivity;
import com.taldavia.myapplication5888.view.activity.DeleteAccountActivity;
import com.taldavia.myapplication5888.view.activity.DeleteAccountNextActivity;
import com.taldavia.myapplication5888.view.activity.DynamicDetailsActivity;
import com.taldavia.myapplication5888.view.activity.FensAndFocusActivity;
import com.taldavia.myapplication5888.view.activity.FocusListActivity;
import com.taldavia.myapplication5888.view.activity.HeimingdanActivity;
import com.taldavia.myapplication5888.view.activity.IdCerificationActivity;
import com.taldavia.myapplication5888.view.activity.LogInActivity;
import com.taldavia.myapplication5888.view.activity.LogInPhoneActivity;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;
import com.taldavia.myapplication5888.view.activity.MainActivity;
import com.taldavia.myapplication5888.view.activity.MineAnswerActivity;
import com.taldavia.myapplication5888.view.activity.MineCollectActivity;
import com.taldavia.myapplication5888.view.activity.MineCommentActivity;
import com.taldavia.myapplication5888.view.activity.MineFootPrintActivity;
import com.taldavia.myapplication5888.view.activity.MineLiveActivity;
import com.taldavia.myapplication5888.view.activity.MineMessageActivity;
import com.taldavia.myapplication5888.view.activity.MineSendActivity;
import com.taldavia.myapplication5888.view.activity.MineVideoActivity;
import com.taldavia.myapplication5888.view.activity.OaActivity;
import com.taldavia.myapplication5888.view.activity.RegisterActivity;
import com.taldavia.myapplication5888.view.activity.SettingActivity;
import com.taldavia.myapplication5888.view.activity.ThumpUpActivity;
import com.taldavia.myapplication5888.view.activity.UserCenterActivity;
import com.taldavia.myapplication5888.view.activity.UserIntorActivity;
import com.taldavia.myapplication5888.view.activity.VipWebActivity;
import com.taldavia.myapplication5888.view.activity.XieyiWebActivity;
import com.taldavia.myapplication5888.view.fragment.ChatListFragment;
import com.taldavia.myapplication5888.view.fragment.FensFragment;
import com.taldavia.myapplication5888.view.fragment.FocusFragment;
import com.taldavia.myapplication5888.view.fragment.MineAnswerFragment;
import com.taldavia.myapplication5888.view.fragment.MineFavoriteFragment;
import com.taldavia.myapplication5888.view.fragment.MineFragment;
import com.taldavia.myapplication5888.view.fragment.MineMessageCommentFragment;
import com.taldavia.myapplication5888.view.fragment.MineMessageFavoriteFragment;
import com.taldavia.myapplication5888.view.fragment.MineVideoLikeFragment;
import com.taldavia.myapplication5888.view.fragment.NewHomeClassifyFragmentRevision_2;
import com.taldavia.myapplication5888.view.fragment.NewRevisionMainFragment;
import com.taldavia.myapplication5888.view.fragment.NewsFragment;
import com.taldavia.myapplication5888.view.fragment.NewsTuijianFragment;
import com.taldavia.myapplication5888.view.fragment.findpinpai.FindBrandFragment;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;
import com.taldavia.myapplication5888.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.Single;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/**
 * The login, Mine tab and chat screens, each opened the way the app opens it, against the stand-in
 * backend (backend.Backend): sign-up and login, the Mine tab and settings, the user centre,
 * follows and fans, my content, messages and chat.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginMineChatTest {

    /**
     * The demo member's phone and password, shared with the backend's login endpoints so both
     * sides agree on the same account.
     */
    private static final String DEMO_PHONE = backend.LoginMineChatEndpoints.DEMO_PHONE;
    private static final String DEMO_PASSWORD = backend.LoginMineChatEndpoints.DEMO_PASSWORD;
    /**
     * Set once per class in startBackend; every helper concatenates a relative path onto it with
     * no slash between, so it is expected to end with "/" (baseUrl + "uploads/" and baseUrl +
     * "chatHub" rely on the same).
     */
    private static String baseUrl;
    /** The main screen the test started. */
    private MainActivity main;
    /**
     * Counter behind freshPhone. It is seeded from nanoTime modulo 1000, so a run starts somewhere
     * in 0..999, and each call adds the current millisecond count modulo ten million, which keeps
     * numbers from one run apart from the last.
     */
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000));

    /**
     * Starts or joins the backend before any test of the class and keeps its address for all
     * helpers.
     */
    @BeforeClass
    public static void startBackend() {
        baseUrl = backend.Backend.shared();
    }

    /**
     * Puts every test in a signed-out state with taps accepted, whatever the previous test left
     * behind.
     */
    @Before
    public void signedOut() throws Exception {
        // ButterKnife takes a tap only after the looper ran the last one; a test can end before.
        Field tapsTaken = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        // The flag is a static field of ButterKnife's listener class; it is false between a tap
        // and the looper task that re-enables it. A test that ended in that window would leave
        // every later tap ignored, so it is forced back to true.
        tapsTaken.setAccessible(true);
        tapsTaken.setBoolean(null, true);
        // Drops whatever toast ToastUtil kept in its static field from an earlier test.
        ToastUtil.toast = null;
        // Removing the stored access token is what makes the app treat the user as signed out in
        // the tests that begin at the Mine tab.
        SPUtil.getInstance().remove("ACCESS_TOKEN");
    }

    /**
     * Stops and destroys the shared chat hub connection, then closes the windows, so the next test
     * starts without an open hub or leftover popups.
     */
    @After
    public void hubAndWindowsClosed() {
        HubConnectionUtil.stopHucConnection();
        HubConnectionUtil.destroy();
        AppStart.closeWindows();
    }

    // ---- sign-up and login ----

    @Test
    public void signUpWithTheIssuedCodeThenLogInWithAnSmsCodeOpensTheApp() throws Exception {
        // A number never registered, so the sign-up cannot clash with an existing member.
        String phone = freshPhone();
        main = AppStart.main();
        // Tapping Mine while signed out is what sends the app to the phone login screen.
        tap(main.findViewById(R.id.main_tab_mine));
        AppStart.idle();
        // Signed out, the Mine tab hands over to the phone login.
        LogInPhoneActivity login = AppStart.open(main, LogInPhoneActivity.class);

        // register_but on the login screen opens the sign-up screen.
        tap(login.findViewById(R.id.register_but));
        RegisterActivity register = AppStart.open(login, RegisterActivity.class);
        tap(register.findViewById(R.id.user_agree_protocol));
        XieyiWebActivity terms = AppStart.open(register, XieyiWebActivity.class);
        // The user-agreement link must open the registration terms page in the screen's web view.
        assertEquals("http://www.app.example/App/Registration.html", shadowOf((WebView) terms.findViewById(R.id.web_view)).getLastLoadedUrl());
        text(register, R.id.user_num, phone);
        // textedCode taps the countdown view, waits for the "sent" toast and reads the code from
        // the backend's SMS log, so the code typed is the real one issued.
        text(register, R.id.verification_num, textedCode(register, R.id.time_text, phone));
        text(register, R.id.register_pwd_num, "pw2468");
        text(register, R.id.register_sure_num, "pw2468");
        // Unticked, the agreement box stops the sign-up; ticked, it goes through.
        tapAndSee(register.findViewById(R.id.register_but), register.getString(R.string.look_aggrement));
        // With the agreement unticked the sign-up is refused and the screen stays open.
        assertFalse(register.isFinishing());
        tap(register.findViewById(R.id.register_agree_checkbox));
        tap(register.findViewById(R.id.register_but));
        AppStart.waitFor(register::isFinishing);
        // The new account signs in with the chosen password, and the backend's record carries the
        // phone just used.
        assertEquals(phone, me(AppStart.signIn(phone, "pw2468")).get("phone").getAsString());
        // AppStart.signIn leaves its token stored; removing it returns the app to signed out so
        // the SMS login below is tested from scratch.
        SPUtil.getInstance().remove("ACCESS_TOKEN");

        // Login by SMS code: no code, then a wrong one, are refused; the issued one logs in.
        text(login, R.id.user_num, phone);
        // A second code is issued for the login; the earlier sign-up code is not used again.
        String code = textedCode(login, R.id.get_code, phone);
        ((CheckBox) login.findViewById(R.id.register_agree_checkbox)).setChecked(true);
        // The code field is still empty here, so the login tap must be refused with the code-error
        // toast.
        tapAndSee(login.findViewById(R.id.log_in), login.getString(R.string.yanzhengma_error));
        // Types a wrong code (refused, screen stays), then the issued one; the login screen then
        // finishes.
        wrongCodeRefusedThenRightOneSent(login, R.id.psd_num, R.id.log_in, code);
        AppStart.waitFor(login::isFinishing);
        MainActivity signedIn = AppStart.open(login, MainActivity.class);
        // The stored token is what later calls send: the Mine tab now shows this member.
        String token = tokenOf();
        assertEquals(phone, me(token).get("phone").getAsString());
        MineFragment mine = mineTab(signedIn);
        // A new member's display name is "用户" plus the phone's last four digits; for example
        // "13701234610".substring(7) is "4610", giving "用户4610".
        AppStart.waitFor(() -> mine.newUserName.getText().toString().equals("用户" + phone.substring(7)));
    }

    /**
     * Password login from the phone-login screen: a wrong password keeps the screen, the right one
     * opens the main screen with the demo member's token stored.
     */
    @Test
    public void passwordLoginRefusesAWrongPasswordThenOpensTheApp() throws Exception {
        main = AppStart.main();
        tap(main.findViewById(R.id.main_tab_mine));
        LogInPhoneActivity phoneLogin = AppStart.open(main, LogInPhoneActivity.class);
        tap(phoneLogin.findViewById(R.id.phone_log));
        LogInActivity login = AppStart.open(phoneLogin, LogInActivity.class);
        text(login, R.id.user_num, DEMO_PHONE);
        // Appending a character gives a password certain to differ from the real one.
        text(login, R.id.psd_num, DEMO_PASSWORD + "0");
        // The backend's refusal text reaches the user as a toast, and the screen must not close.
        tapAndSee(login.findViewById(R.id.log_out_but), "用户名或密码错误");
        assertFalse(login.isFinishing());

        text(login, R.id.psd_num, DEMO_PASSWORD);
        tap(login.findViewById(R.id.log_out_but));
        AppStart.waitFor(login::isFinishing);
        AppStart.open(login, MainActivity.class);
        String token = tokenOf();
        assertEquals(DEMO_PHONE, me(token).get("phone").getAsString());
    }

    /**
     * A WeChat sign-in by an unknown member leads to binding a phone with an SMS code, after which
     * the member carries both the phone and a WeChat union id.
     */
    @Test
    public void aNewWeChatUserBindsAPhoneWithItsSmsCode() throws Exception {
        String phone = freshPhone();
        main = AppStart.main();
        tap(main.findViewById(R.id.main_tab_mine));
        LogInPhoneActivity login = AppStart.open(main, LogInPhoneActivity.class);
        // The login screen's WeChat button asks WeChat, which hands its answer to the app's entry screen.
        PackageInfo wechat = new PackageInfo();
        // Registering a package with WeChat's package name makes the app see WeChat as installed,
        // so its login button sends the request instead of refusing.
        wechat.packageName = "com.tencent.mm";
        shadowOf(login.getPackageManager()).installPackage(wechat);
        tap(login.findViewById(R.id.weixin_login));
        // The request the app started is read back from the started intent's extras, so its state
        // can be echoed in the answer.
        SendAuth.Req asked = new SendAuth.Req();
        asked.fromBundle(shadowOf(login).getNextStartedActivity().getExtras());
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = 0;
        // The auth code is built from the phone so that the resulting union id ("wx-c" plus the
        // phone) can be checked at the end.
        answer.code = "c" + phone;
        // The answer carries the same state as the request, as a WeChat answer to that request
        // would.
        answer.state = asked.state;
        entry.onResp(answer);
        // onResp works off the main thread's current task; the wait lasts until the entry screen
        // has started its next screen.
        AppStart.waitFor(() -> shadowOf(entry).peekNextStartedActivity() != null);
        BandPhoneActivity bind = AppStart.open(entry, BandPhoneActivity.class);
        // no wordless countdown line shows (and takes taps) before a code is asked
        assertFalse(bind.findViewById(R.id.time_go).isShown());

        // Phone typed before the code is asked for, since the code is issued to this number.
        text(bind, R.id.user_num, phone);
        String code = textedCode(bind, R.id.get_code, phone);
        // Once a code is sent the countdown view appears and its text ends with "秒", the seconds
        // unit.
        TextView countdown = bind.findViewById(R.id.time_go);
        // Checks both visibility and the countdown wording, so an empty or hidden view would fail.
        assertTrue(countdown.isShown() && countdown.getText().toString().endsWith("秒"));
        wrongCodeRefusedThenRightOneSent(bind, R.id.psd_num, R.id.log_in, code);
        AppStart.waitFor(bind::isFinishing);
        AppStart.open(bind, MainActivity.class);
        JsonObject member = me(tokenOf());
        assertEquals(phone, member.get("phone").getAsString());
        // The union id the backend derives from the auth code "c" + phone.
        assertEquals("wx-c" + phone, member.get("wxUnionId").getAsString());
    }

    // ---- the Mine tab, settings, account deletion ----

    @Test
    public void mineTabShowsTheMemberAndSettingsClearCacheOpenAboutAndLogOut() throws Exception {
        // The demo member signed in on the Mine tab; the wait holds until the tab shows the demo
        // name.
        MineFragment mine = mineOf(DEMO_PHONE, DEMO_PASSWORD);
        AppStart.waitFor(() -> "演示用户".equals(mine.newUserName.getText().toString()));
        // The demo member follows one member and has one fan on the backend, shown as "1" and "1".
        assertEquals("1", mine.newNumFocus.getText().toString());
        assertEquals("1", mine.newNumFens.getText().toString());

        // The VIP row opens the VIP web screen without an address; the screen must then ask for
        // the VIP login and, for an unpaid member, show the "not a VIP" toast and load nothing.
        tap(mine.getView().findViewById(R.id.mine_vip_rela));
        VipWebActivity vip = AppStart.open(main, VipWebActivity.class);
        // no address given: the VIP centre's login code is asked for, and an unpaid member gets none
        AppStart.waitFor(() -> "您还不是VIP会员".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf((WebView) vip.findViewById(R.id.web_view)).getLastLoadedUrl());

        tap(mine.getView().findViewById(R.id.setting_ima));
        SettingActivity settings = AppStart.open(main, SettingActivity.class);
        // A 64 KiB file put in the cache directory gives the clear-cache action something to
        // remove.
        File cached = new File(settings.getCacheDir(), "pictures.bin");
        Files.write(cached.toPath(), new byte[64 * 1024]);
        tap(settings.findViewById(R.id.clear_cache_rela));
        assertFalse(cached.exists());
        // After clearing, the cache size line reads "0KB", not the 64 KiB written before.
        assertEquals("0KB", ((TextView) settings.findViewById(R.id.cache_text)).getText().toString());
        tap(settings.findViewById(R.id.about_us_rela));
        AppStart.open(settings, AboutUsActivity.class);

        tap(settings.findViewById(R.id.log_out));
        // Logging out asks for confirmation in an AlertDialog; its positive button confirms.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // Logging out empties the stored token rather than leaving an old one, then the phone
        // login screen opens.
        assertTrue(SPUtil.getInstance().getString("ACCESS_TOKEN").isEmpty());
        AppStart.open(settings, LogInPhoneActivity.class);
    }

    /**
     * Account deletion: the clause must be agreed before moving on, the SMS code must be right,
     * and afterwards the app is signed out and the account can no longer get a token.
     */
    @Test
    public void deletingTheAccountNeedsTheCodeSentToItsPhone() throws Exception {
        String phone = freshPhone();
        newMember(phone, "pw1357");
        MineFragment mine = mineOf(phone, "pw1357");
        tap(mine.getView().findViewById(R.id.setting_ima));
        SettingActivity settings = AppStart.open(main, SettingActivity.class);
        tap(settings.findViewById(R.id.dissmiss_account_rela));
        DeleteAccountActivity clause = AppStart.open(settings, DeleteAccountActivity.class);
        // AppStart.look records the button's appearance, so the change once the clause is agreed
        // can be compared.
        List<Object> unready = AppStart.look(clause.nextStepBut);
        tap(clause.findViewById(R.id.next_step_but));
        // Tapping next before agreeing starts no screen.
        assertNull("the clause must be agreed first", shadowOf(clause).getNextStartedActivity());
        tap(clause.findViewById(R.id.check_box));
        // agreed, 下一步 shows it is ready
        assertNotEquals(unready, AppStart.look(clause.nextStepBut));
        // Agreed, next opens the second deletion step.
        tap(clause.findViewById(R.id.next_step_but));
        DeleteAccountNextActivity next = AppStart.open(clause, DeleteAccountNextActivity.class);

        String code = textedCode(next, R.id.get_code, phone);
        // The button's appearance before any code is typed, compared after the right code goes in.
        List<Object> noCode = AppStart.look(next.nextStepBut);
        wrongCodeRefusedThenRightOneSent(next, R.id.code_edit, R.id.next_step_but, code);
        assertNotEquals(noCode, AppStart.look(next.nextStepBut));
        // The deletion clears the stored token, so the app is signed out.
        AppStart.waitFor(() -> SPUtil.getInstance().getString("ACCESS_TOKEN").isEmpty());
        AppStart.open(next, LogInPhoneActivity.class);
        // A password grant for the deleted account is now refused with 400, the status an OAuth 2
        // token endpoint gives a refused grant.
        assertEquals(400, status("connect/token", "grant_type=password&username=" + phone + "&password=pw1357"));
    }

    // ---- identity verification ----

    @Test
    public void identityVerificationUploadsThePicturesAndSubmitsTheRole() throws Exception {
        // 王设计's account (13900000002), signed in; the token is kept to read the submitted role
        // back.
        MineFragment mine = mineOf("13900000002", "123456");
        String token = tokenOf();
        // The user centre's verification row.
        tap(mine.getView().findViewById(R.id.new_user_line));
        UserCenterActivity centre = AppStart.open(main, UserCenterActivity.class);
        tap(centre.findViewById(R.id.id_cerficition_rela));
        IdCerificationActivity screen = AppStart.open(centre, IdCerificationActivity.class);
        // Nothing uploaded yet: the first missing picture is named.
        tap(screen.findViewById(R.id.sure_submit));
        // With no picture uploaded, submitting names the business licence as the first missing
        // one.
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());

        // The camera hands back each picture; each is uploaded as it arrives.
        screen.businessCerificationFile = NewsQaTest.photo("licence");
        // The test sets each picture file and calls onActivityResult with the camera's request
        // code and RESULT_OK, as the camera's return would; each call uploads that picture.
        screen.onActivityResult(IdCerificationActivity.TAKE_PHOTO_FOR_YINGYEZHIZHAO, Activity.RESULT_OK, null);
        screen.idcartZhengFile = NewsQaTest.photo("front");
        screen.onActivityResult(IdCerificationActivity.TAKE_PHOTO_FOR_IDCARD_ZHENG, Activity.RESULT_OK, null);
        screen.idcartFanFile = NewsQaTest.photo("back");
        screen.onActivityResult(IdCerificationActivity.TAKE_PHOTO_FOR_IDCARD_FAN, Activity.RESULT_OK, null);
        // Each …NetStr field is filled once its upload returns, so all three must be set before
        // submitting.
        AppStart.waitFor(() -> screen.businessCerificationNetStr != null && screen.idcartZhengNetStr != null
                && screen.idcartFanNetStr != null);

        text(screen, R.id.concate_num, "13900000002");
        text(screen, R.id.company_name, "王设计工作室");
        tapAndSee(screen.findViewById(R.id.sure_submit), "提交成功，等待审核");
        AppStart.waitFor(screen::isFinishing);
        // The submitted company name and role type come back in memberRoleInfo; checkState 1 is
        // "under review".
        JsonObject role = me(token).getAsJsonObject("memberRoleInfo");
        assertEquals("王设计工作室", role.get("name").getAsString());
        // Type 1 is the role the verification screen submits for a company.
        assertEquals(1, role.get("type").getAsInt());
        // under review (1), as the Mine tab of the app started again shows it
        assertEquals(1, role.get("checkState").getAsInt());
        // The app started again for the same member; its Mine tab label shows 审核中, the
        // under-review state.
        MineFragment again = mineOf("13900000002", "123456");
        AppStart.waitFor(() -> "审核中".equals(again.nameStyle.getText().toString()));
    }

    // ---- user centre ----

    @Test
    public void introEditorKeepsTwentyCharactersAndHandsTheIntroBack() {
        // The user centre opens it with the current intro and waits for the result.
        ActivityController<UserIntorActivity> controller = Robolectric.buildActivity(UserIntorActivity.class,
                new Intent().putExtra("intor", "灯具设计")).setup();
        // The intro editor is opened with the intent the user centre would send, carrying "灯具设计"
        // in the "intor" extra.
        UserIntorActivity intro = controller.get();
        // The counter shows the current length over the limit: "灯具设计" is four characters, so
        // "4/20".
        assertEquals("4/20", ((TextView) intro.findViewById(R.id.num_text)).getText().toString());
        // A 23-character text: twenty characters plus three more, one over the limit by three.
        text(intro, R.id.intor_edit, "一二三四五六七八九十一二三四五六七八九十多出来");
        assertEquals("字数限制在20字以内", ShadowToast.getTextOfLatestToast());
        // The field keeps only the first twenty characters and the limit toast is shown.
        assertEquals("一二三四五六七八九十一二三四五六七八九十",
                ((EditText) intro.findViewById(R.id.intor_edit)).getText().toString());

        tap(intro.findViewById(R.id.bar_sure));
        // Confirming sets RESULT_OK with the trimmed intro in the "intor" extra and closes the
        // editor.
        assertEquals(Activity.RESULT_OK, shadowOf(intro).getResultCode());
        assertEquals("一二三四五六七八九十一二三四五六七八九十", shadowOf(intro).getResultIntent().getStringExtra("intor"));
        assertTrue(intro.isFinishing());
    }

    /**
     * The user centre saves an edited intro, address and labels; a followed member's page then
     * unfollows, refollows and blocks them, and the block list lifts the block.
     */
    @Test
    public void userCentreSavesTheIntroAndAProfileFollowsUnfollowsAndBlocks() throws Exception {
        String phone = freshPhone();
        newMember(phone, "pw8642");
        String token = AppStart.signIn(phone, "pw8642");
        int wang = memberId(AppStart.signIn("13900000002", "123456"));
        // The fresh member follows 王设计 through the API, so the follow list has one row later.
        assertEquals(200, status("api/v0.1/Member/EditMemberFollow", "FollowMemberid=" + wang, token));
        MineFragment mine = mineOf(phone, "pw8642");

        // Back before the profile has come in: nothing was changed, so the user centre just closes.
        tap(mine.getView().findViewById(R.id.new_user_line));
        // Built by hand from the started intent (create, start, resume) so that back can be tapped
        // before the profile has loaded.
        UserCenterActivity early = Robolectric.buildActivity(UserCenterActivity.class, shadowOf(main).getNextStartedActivity()).create().start().resume().get();
        tap(early.findViewById(R.id.bar_back));
        assertTrue(early.isFinishing());
        // The user centre: a new intro from the intro editor is saved with the profile.
        tap(mine.getView().findViewById(R.id.new_user_line));
        UserCenterActivity centre = AppStart.open(main, UserCenterActivity.class);
        tap(centre.findViewById(R.id.intro_rela));
        // Peeking leaves the for-result intent in place for AppStart.open, and keeps it so the
        // result can be delivered against it.
        Intent editIntro = shadowOf(centre).peekNextStartedActivityForResult().intent;
        UserIntorActivity intro = AppStart.open(centre, UserIntorActivity.class);
        text(intro, R.id.intor_edit, "专注灯光设计");
        tap(intro.findViewById(R.id.bar_sure));
        // Delivers the editor's result to the user centre as onActivityResult, which is how the
        // new intro reaches it.
        shadowOf(centre).receiveResult(editIntro, shadowOf(intro).getResultCode(), shadowOf(intro).getResultIntent());
        // Its 所在地 picker (assets/Address.xml): a finger turns the province wheel on by two and the
        // city wheel by one, then confirms; the place is saved with the profile.
        tap(centre.findViewById(R.id.user_address_rela));
        // The picker dialog must be laid out before its wheels have sizes for the synthetic drag.
        AppStart.layOut(centre.getWindow().getDecorView());
        // views walks the decor view depth-first, so index 0 is the province wheel and index 1 the
        // city wheel.
        List<NumberPicker> wheels = views(centre.getWindow().getDecorView(), NumberPicker.class);
        // Two rows on the province wheel and one on the city wheel give the place asserted below.
        turn(wheels.get(0), 2);
        turn(wheels.get(1), 1);
        // The dialog's confirm button is the TextView whose text is "确定".
        tap(views(centre.getWindow().getDecorView(), TextView.class).stream().filter(v -> "确定".equals(v.getText().toString())).findFirst().get());
        // The picked province, city and the city's first district as the centre shows them.
        assertEquals("河北石家庄市长安区", centre.userAddress.getText().toString());
        // 编辑标签: two labels ticked and saved by 确定.
        labels(centre, "经销商", "采购");
        // Confirming the label popup saves the ticks; the wait holds until the popup closes.
        tap(centre.categorPop.getContentView().findViewById(R.id.sure));
        AppStart.waitFor(() -> !centre.categorPop.isShowing());
        // log_out_but here closes the user centre; the backend must then hold the new intro and
        // address.
        tap(centre.findViewById(R.id.log_out_but));
        AppStart.waitFor(centre::isFinishing);
        assertEquals("专注灯光设计", me(token).get("remark").getAsString());
        assertEquals("河北石家庄市长安区", me(token).get("address").getAsString());
        // The user centre opened again: its label popup marks those two as picked.
        tap(mine.getView().findViewById(R.id.new_user_line));
        UserCenterActivity again = AppStart.open(main, UserCenterActivity.class);
        AppStart.waitFor(() -> again.dataBean != null);
        // Four labels in list order; the second and fourth are the ones ticked (经销商 and 采购), so
        // they show as picked when the centre is opened again.
        assertEquals(Arrays.asList(false, true, false, true), labels(again));
        // Closes the label popup so it does not cover the next steps.
        tap(again.categorPop.getContentView().findViewById(R.id.jump));

        // A followed member's page, opened from the follow list.
        tap(mine.getView().findViewById(R.id.new_focus_line));
        FensAndFocusActivity lists = AppStart.open(main, FensAndFocusActivity.class);
        // Page 0 of the follow and fan lists is the follow list.
        FocusFragment follows = (FocusFragment) lists.fragmentList.get(0);
        AppStart.waitFor(() -> follows.dataList.size() == 1);
        // Rows exist as child views only after layout; getChildAt(0) needs them.
        AppStart.layOut(follows.recycleView);
        tap(follows.recycleView.getChildAt(0));
        LookUserActivity profile = AppStart.open(lists, LookUserActivity.class);
        AppStart.waitFor(() -> "王设计".equals(profile.newUserName.getText().toString()));
        // Opened from the follow list, the page shows the member as followed.
        assertEquals("已关注", profile.focuseText.getText().toString());
        tap(profile.focuseText);
        // "+  关注" has two spaces; the exact text is what the page shows for not followed.
        AppStart.waitFor(() -> "+  关注".equals(profile.focuseText.getText().toString()));
        // Each tap must reach the backend: isMemberFollow follows the button's state.
        assertFalse(other(wang, token).get("isMemberFollow").getAsBoolean());
        tap(profile.focuseText);
        AppStart.waitFor(() -> "已关注".equals(profile.focuseText.getText().toString()));
        assertTrue(other(wang, token).get("isMemberFollow").getAsBoolean());

        // Blocking from the page's menu; the block list shows the member and lifts the block.
        tap(profile.reportIma);
        View menu = profile.reportPop.getContentView();
        // The report menu must be drawn opaque so the page does not show through it.
        AppStart.assertOpaque(menu);
        PopUtil pops = PopUtil.getInstance();
        // lahei_text asks to block; PopUtil's confirmation popup's sure button carries it out.
        tap(profile.reportPop.getContentView().findViewById(R.id.lahei_text));
        tap(pops.commonPopupWindow.getContentView().findViewById(R.id.sure));
        // The backend marks the member as blocked for this member.
        AppStart.waitFor(() -> other(wang, token).get("isLockComp").getAsBoolean());
        // the blocked member's follow button answers that the member is blocked
        AppStart.waitFor(() -> profile.lockComp);
        // A blocked member's follow button answers with the blocked toast instead of following.
        tapAndSee(profile.focuseText, "已拉黑该用户，取消拉黑后才能操作");
        tap(mine.getView().findViewById(R.id.heimingdan_rela));
        HeimingdanActivity blocked = AppStart.open(main, HeimingdanActivity.class);
        // The block list has this one member, shown by user name.
        AppStart.waitFor(() -> blocked.dataList.size() == 1);
        assertEquals("王设计", blocked.dataList.get(0).getMemberUserName());
        RecyclerView blockedList = blocked.findViewById(R.id.recycle_view);
        AppStart.layOut(blockedList);
        // The row's own lahei_text lifts the block, which the backend then reports.
        tap(blockedList.getChildAt(0).findViewById(R.id.lahei_text));
        AppStart.waitFor(() -> !other(wang, token).get("isLockComp").getAsBoolean());
    }

    // ---- follows and fans ----

    @Test
    public void followsAndFansListTheMembersTheStandInKeeps() throws Exception {
        // The demo member's follow and fan lists, opened from the fans line.
        MineFragment mine = mineOf(DEMO_PHONE, DEMO_PASSWORD);
        tap(mine.getView().findViewById(R.id.new_fens_line));
        FensAndFocusActivity lists = AppStart.open(main, FensAndFocusActivity.class);
        // Opened from the fans line, the pager starts on page 1, the fan list.
        assertEquals(1, lists.viewPager.getCurrentItem());
        FocusFragment follows = (FocusFragment) lists.fragmentList.get(0);
        FensFragment fans = (FensFragment) lists.fragmentList.get(1);
        // Both pages load: the demo member follows 王设计 and is followed by 李经理.
        AppStart.waitFor(() -> follows.dataList.size() == 1 && fans.dataList.size() == 1);
        assertEquals("王设计", follows.dataList.get(0).getNick());
        assertEquals("李经理", fans.dataList.get(0).getNick());
        // a word deleted by hand lists all again; cancel, keyboard closed, hides itself
        follows.searchEdit.setText("李");
        // No follow matches "李", so the list empties; clearing the word by hand lists all again.
        AppStart.waitFor(follows.dataList::isEmpty);
        follows.searchEdit.setText("");
        AppStart.waitFor(() -> follows.dataList.size() == 1);
        // Cancel hides itself, as it does with the keyboard closed.
        tap(follows.searchCacle);
        assertEquals(View.GONE, follows.searchCacle.getVisibility());
        fans.searchEdit.setText("王");
        // For the fan list, a word matching nobody shows the no-data view, and clearing it hides
        // it again.
        AppStart.waitFor(() -> fans.noDataView.getVisibility() == View.VISIBLE);
        fans.searchEdit.setText("");
        AppStart.waitFor(() -> fans.noDataView.getVisibility() == View.GONE);
        tap(fans.searchCacle);
        assertEquals(View.GONE, fans.searchCacle.getVisibility());
    }

    /**
     * The news tab's recommended-members row leads to a list where 李经理 is followed; 李经理, a fan of
     * the member, is then removed from the fans.
     */
    @Test
    public void aRecommendedMemberIsFollowedAndAFanRemoved() throws Exception {
        String phone = freshPhone();
        newMember(phone, "pw9753");
        String liToken = AppStart.signIn("13900000001", "123456");
        int li = memberId(liToken);
        int me = memberId(AppStart.signIn(phone, "pw9753"));
        // 李经理 follows the fresh member through the API, which makes 李经理 the member's one fan.
        assertEquals(200, status("api/v0.1/Member/EditMemberFollow", "FollowMemberid=" + me, liToken));
        MineFragment mine = mineOf(phone, "pw9753");

        // The news tab's recommendations: a row of the members to follow; its title opens them all.
        tap(main.findViewById(R.id.main_tab_news));
        // The news tab is the fragment tagged main_tab_3; its first page is the recommendation
        // feed.
        NewsFragment news = (NewsFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        AppStart.layOut(news.getView());
        AppStart.waitFor(() -> !news.fragmentList.isEmpty());
        NewsTuijianFragment tuijian = (NewsTuijianFragment) news.fragmentList.get(0);
        AppStart.waitFor(() -> !tuijian.dataList.isEmpty());
        // Finds the first feed row of type 5, the recommended-members row; it must exist or the
        // loop runs past the list's end.
        int members = 0;
        while (tuijian.dataList.get(members).getType() != 5) {
            members++;
        }
        List<String> toFollow = tuijian.dataList.get(members).getRecommendMemberList().stream().map(m -> m.getNick()).collect(Collectors.toList());
        assertTrue(toFollow.contains("李经理"));
        // The member is not recommended to themself.
        assertFalse(toFollow.contains("用户" + phone.substring(7)));
        // Scrolling then laying out makes the row's view holder exist, so
        // findViewHolderForAdapterPosition does not return null.
        tuijian.recycleView.scrollToPosition(members);
        AppStart.layOut(tuijian.recycleView);
        tap(tuijian.recycleView.findViewHolderForAdapterPosition(members).itemView.findViewById(R.id.focus_title));
        FocusListActivity recommended = AppStart.open(main, FocusListActivity.class);
        AppStart.waitFor(() -> !recommended.dataList.isEmpty());
        // The full recommendation list also leaves out the member.
        assertTrue(recommended.dataList.stream().noneMatch(row -> row.getMemberId() == me));
        AppStart.layOut(recommended.recycleView);
        TextView follow = null;
        // Finds 李经理's row among the laid-out rows; if absent, follow stays null and the next line
        // fails.
        for (int i = 0; i < recommended.recycleView.getChildCount(); i++) {
            View row = recommended.recycleView.getChildAt(i);
            if ("李经理".equals(((TextView) row.findViewById(R.id.user_name)).getText().toString())) {
                follow = row.findViewById(R.id.focuse_text);
            }
        }
        // Not yet followed, the button reads "关注"; after the tap it reads "已关注" and the backend
        // records the follow.
        assertEquals("关注", follow.getText().toString());
        tap(follow);
        TextView followed = follow;
        AppStart.waitFor(() -> "已关注".equals(followed.getText().toString()));
        assertTrue(other(li, tokenOf()).get("isMemberFollow").getAsBoolean());

        // 李经理 is a fan too; the member takes the fan off the list.
        tap(mine.getView().findViewById(R.id.new_fens_line));
        FensAndFocusActivity lists = AppStart.open(main, FensAndFocusActivity.class);
        FensFragment fans = (FensFragment) lists.fragmentList.get(1);
        AppStart.waitFor(() -> fans.dataList.size() == 1);
        AppStart.layOut(fans.recycleView);
        // Each fan row's delete_fens asks for confirmation in the fragment's popup, whose delete
        // button removes the fan.
        tap(fans.recycleView.getChildAt(0).findViewById(R.id.delete_fens));
        tap(fans.deleteFensPopupWindow.getContentView().findViewById(R.id.delete));
        AppStart.waitFor(fans.dataList::isEmpty);
        // 李经理 no longer follows the member on the backend.
        assertFalse(other(me, liToken).get("isMemberFollow").getAsBoolean());
    }

    // ---- my content ----

    @Test
    public void myContentScreensListWhatTheMemberKeptCommentedAndVisited() throws Exception {
        // A fresh member keeps a company, a video and a question, comments on a post and answers a
        // question; each my-content screen then lists them.
        String phone = freshPhone();
        newMember(phone, "pw6924");
        MineFragment mine = mineOf(phone, "pw6924");
        // tokenOf works here because mineOf signed this member in last.
        String token = tokenOf();
        // A company's home, opened from the brand tab, and kept there.
        tap(main.findViewById(R.id.main_tab_find_brand));
        AppStart.idle();
        // The brand tab (main_tab_2) must have loaded its companies before one can be tapped.
        AppStart.waitFor(() -> !((FindBrandFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_2")).resultBeanList.isEmpty());
        AppStart.layOut(main.getWindow().getDecorView());
        // findViewById returns the first root_ll in the window, the first company row.
        tap(main.findViewById(R.id.root_ll));
        ActivityCompanyBlog company = AppStart.open(main, ActivityCompanyBlog.class);
        AppStart.waitFor(() -> !company.fragmentList.isEmpty());
        // The company's name as its page shows it, compared with the favourites and footprints
        // below.
        String companyName = ((TextView) company.findViewById(R.id.name_2)).getText().toString();
        tapAndSee(company.findViewById(R.id.love_ll), "收藏成功");
        // A video and a question kept, a post commented on and a question answered, as their screens send them.
        int item = SPUtil.getInstance().getInt("CATEGORIES_ID");
        // The first video of the category item the app keeps in SPUtil under CATEGORIES_ID.
        JsonObject video = get("api/v0.4/ShortVideo/GetShortVideoList?categoryIteam=" + item, token)
                .getAsJsonObject("result").getAsJsonArray("list").get(0).getAsJsonObject();
        // These calls use the same endpoints and fields the app's video, question and post screens
        // send.
        assertEquals(200, status("api/v0.4/ShortVideo/PostShortVideoFavorite", "ShortVideoId=" + video.get("id"), token));
        assertEquals(200, status("api/v0.1/Question/PostQuestionFavorite", "questionId=1", token));
        assertEquals(200, status("api/v0.1/Question/PostAnswer", "questionId=1&content=建议3000K左右的暖光", token));
        JsonObject question = get("api/v0.1/Question/GetQuestionContent?id=1", token).getAsJsonObject("result");
        // The first post of the same category item is the one commented on.
        int post = get("api/v0.4/ShortMsg/GetShortMsgV4?Filters=CategoryIteam==" + item, token)
                .getAsJsonArray("result").get(0).getAsJsonObject().get("id").getAsInt();
        assertEquals(200, status("api/v0.1/ShortMsg/PostReply", "ShortMsgId=" + post + "&Content=灯光很柔和", token));

        View page = mineTab(main).getView();
        tap(page.findViewById(R.id.mine_shoucang_rela));
        MineCollectActivity collected = AppStart.open(main, MineCollectActivity.class);
        AppStart.waitFor(() -> !collected.dataList.isEmpty());
        // The first tab: the companies kept (favourite type 1).
        assertEquals(companyName, collected.dataList.get(0).getTitle());

        tap(page.findViewById(R.id.mine_commen_rela));
        MineCommentActivity comments = AppStart.open(main, MineCommentActivity.class);
        AppStart.waitFor(() -> !comments.dataList.isEmpty());
        assertEquals("灯光很柔和", comments.dataList.get(0).getReplyContent());

        tap(page.findViewById(R.id.zuji_line));
        MineFootPrintActivity footprints = AppStart.open(main, MineFootPrintActivity.class);
        AppStart.waitFor(() -> !footprints.dataList.isEmpty());
        assertEquals(companyName, footprints.dataList.get(0).getName());

        tap(page.findViewById(R.id.fabu_line));
        AppStart.open(main, MineSendActivity.class);
        tap(page.findViewById(R.id.mine_live_rela));
        // The member has no live content, so that screen shows its no-data view.
        assertEquals(View.VISIBLE, AppStart.open(main, MineLiveActivity.class).noDataView.getVisibility());
        tap(page.findViewById(R.id.mine_video_rela));
        MineVideoActivity videos = AppStart.open(main, MineVideoActivity.class);
        // The video screen has three pages; page 2 lists kept videos, where the video kept above
        // must appear.
        assertEquals(3, videos.fragmentList.size());
        videos.viewPager.setCurrentItem(2);
        AppStart.idle();
        MineVideoLikeFragment kept = (MineVideoLikeFragment) videos.fragmentList.get(2);
        AppStart.waitFor(() -> !kept.dataList.isEmpty());
        assertEquals(video.get("title").getAsString(), kept.dataList.get(0).getTitle());

        // Opens the answers screen on page 0; fragmentSparseArray holds its pages by index.
        MineAnswerActivity.start(main, 0);
        MineAnswerActivity answers = AppStart.open(main, MineAnswerActivity.class);
        // Page 0 lists kept questions and page 2 the member's answers.
        MineFavoriteFragment keptQuestions = (MineFavoriteFragment) answers.fragmentSparseArray.get(0);
        AppStart.waitFor(() -> !keptQuestions.datalist.isEmpty());
        assertEquals(question.get("title").getAsString(), keptQuestions.datalist.get(0).getQuestionTitle());
        answers.viewPager.setCurrentItem(2);
        AppStart.idle();
        MineAnswerFragment mineAnswers = (MineAnswerFragment) answers.fragmentSparseArray.get(2);
        AppStart.waitFor(() -> !mineAnswers.answerDataList.isEmpty());
        assertEquals("建议3000K左右的暖光", mineAnswers.answerDataList.get(0).getContent());
        // back on the first tab (its view let go two tabs away): made anew, it lists the kept question again
        AppStart.waitFor(() -> LayoutRoomTest.draw(answers) != null && keptQuestions.getView() == null);
        // Page 0's view is released while page 2 shows; once the test has waited for a draw and
        // for that view to be gone, returning to page 0 makes it build its view again.
        answers.viewPager.setCurrentItem(0);
        AppStart.idle();
        // The rebuilt list must get an adapter and, once laid out, rows: the kept question again.
        AppStart.waitFor(() -> keptQuestions.recycleView != null && keptQuestions.recycleView.getAdapter() != null);
        AppStart.layOut(keptQuestions.recycleView);
        // More than zero rows means the recreated page is not left empty.
        assertTrue(keptQuestions.recycleView.getChildCount() > 0);
    }

    /**
     * Deleting everything on an empty favourites tab must not touch the kept product; deleting the
     * product row itself removes it on the backend.
     */
    @Test
    public void aKeptProductTakenOffTheFavouritesIsGoneOnTheStandIn() throws Exception {
        String phone = freshPhone();
        newMember(phone, "pw4321");
        String token = AppStart.signIn(phone, "pw4321");
        // With the form null, status sends a GET; the product id travels in the query.
        assertEquals(200, status("api/v0.1/Products/AddFavoriteProduct?productId=1", null, token));
        MineFragment mine = mineOf(phone, "pw4321");
        tap(mine.getView().findViewById(R.id.mine_shoucang_rela));
        MineCollectActivity collected = AppStart.open(main, MineCollectActivity.class);
        // product_tv switches to the products tab, which holds the one kept product.
        tap(collected.product_tv);
        AppStart.waitFor(() -> collected.dataList.size() == 1);
        // emptying a tab with nothing kept leaves the kept product on the stand-in
        tap(collected.news_tv);
        // The news tab is empty, shown by its no-data view.
        AppStart.waitFor(() -> collected.noDataView.getVisibility() == View.VISIBLE);
        tap(collected.barEdit);
        tap(collected.deleteAll);
        // The toast is reset so the wait below sees only the toast after this delete.
        ShadowToast.reset();
        tap(PopUtil.getInstance().commonPopupWindow.getContentView().findViewById(R.id.sure));
        AppStart.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // FavoriteType==2 selects kept products; still one after emptying the news tab.
        assertEquals(1, get("api/v0.1/Member/GetUserFavorite?filters=FavoriteType==2", token).getAsJsonArray("result").size());
        tap(collected.product_tv);
        AppStart.waitFor(() -> collected.dataList.size() == 1 && collected.noDataView.getVisibility() == View.GONE);

        tap(collected.barEdit);
        AppStart.layOut(collected.recycleView);
        // In edit mode a row tap selects it; deleteSome then deletes the selected rows after
        // confirmation.
        tap(collected.recycleView.getChildAt(0));
        tap(collected.deleteSome);
        tap(PopUtil.getInstance().commonPopupWindow.getContentView().findViewById(R.id.sure));
        AppStart.waitFor(collected.dataList::isEmpty);
        // The product is gone from the backend too.
        assertEquals(0, get("api/v0.1/Member/GetUserFavorite?filters=FavoriteType==2", token).getAsJsonArray("result").size());
    }

    // ---- messages ----

    @Test
    public void anApplicationToJoinTheCompanyReachesItsAdminWhoAgrees() throws Exception {
        // another member asks to join another company
        String other = freshPhone();
        // Another member applies to a different company, whose application must not reach this
        // admin.
        newMember(other, "pw2581");
        // The company name is URL-encoded because the form body carries Chinese text.
        assertEquals(200, status("api/crm/Staff/PostApplyJoinCompany", "CompanyName=" + URLEncoder.encode("北京食品有限公司", "UTF-8"),
                AppStart.signIn(other, "pw2581")));
        String phone = freshPhone();
        newMember(phone, "pw2580");
        // the applicant's picture, one the stand-in serves (the admin's)
        String picture = me(AppStart.signIn(backend.CrmOaEndpoints.ADMIN_PHONE, backend.CrmOaEndpoints.STAFF_PASSWORD)).get("photo").getAsString();
        // The applicant's photo is set to a picture path the backend already serves, so the
        // admin's list can show it.
        assertEquals(200, status("api/v0.1/Member/EditMemberByToken", "Photo=" + URLEncoder.encode(picture, "UTF-8"), AppStart.signIn(phone, "pw2580")));
        main = AppStart.main();
        // The join form (no screen of the app opens it: through its own start).
        CompanyJoinActivity.start(main, 5);
        // The join screen for the applicant; the search opens the result popup.
        CompanyJoinActivity join = AppStart.open(main, CompanyJoinActivity.class);
        text(join, R.id.search_edit_text, backend.CrmOaEndpoints.COMPANY_NAME);
        tap(join.findViewById(R.id.search_text));
        // Only waits for the popup to exist; the applicant's row must be in the admin's list
        // later.
        AppStart.waitFor(() -> join.commonPopupWindow != null);

        // The company's admin: Mine, OA, its office menu's 申请消息.
        String admin = AppStart.signIn(backend.CrmOaEndpoints.ADMIN_PHONE, backend.CrmOaEndpoints.STAFF_PASSWORD);
        main = AppStart.main();
        // The admin's Mine tab oa_line opens the OA screen once the tab has started it.
        tap(mineTab(main).getView().findViewById(R.id.oa_line));
        AppStart.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        OaActivity oa = AppStart.open(main, OaActivity.class);
        AppStart.waitFor(() -> oa.bangongRecycleView.getAdapter() != null);
        AppStart.layOut(oa.getWindow().getDecorView());
        // row matches only laid-out rows, so the OA screen is laid out first.
        tap(row(oa.bangongRecycleView, R.id.menu_text, "申请消息"));
        ApplyMessageActivity applies = AppStart.open(oa, ApplyMessageActivity.class);
        RecyclerView list = applies.findViewById(R.id.recycle_view);
        // Applicant rows show the default name, two spaces, then the phone.
        String applicant = "用户" + phone.substring(7) + "  " + phone;
        AppStart.waitFor(() -> list.getAdapter() != null);
        AppStart.layOut(list);
        // The applicant's row, kept to tap agree later.
        View row = row(list, R.id.user_name, applicant);
        // only the applications to the admin's company (not 李经理's to another), and to none of its salespeople
        for (int i = 0; i < list.getChildCount(); i++) {
            String shown = ((TextView) list.getChildAt(i).findViewById(R.id.user_name)).getText().toString();
            // No row belongs to the member who applied to the other company, nor to 李经理.
            assertFalse(shown, shown.contains(other) || shown.startsWith("李经理"));
        }
        String sales = AppStart.signIn(backend.CrmOaEndpoints.SALES_PHONE, backend.CrmOaEndpoints.STAFF_PASSWORD);
        // The salesperson sees no pending application of this applicant (state 1).
        assertFalse(get("api/crm/Staff/GetStaffList?filters=MemberCheckState==1", sales).toString().contains(phone));
        // Signs the admin in again after the salesperson's sign-in above, so the admin is the last
        // member signed in when the app's agree request follows.
        AppStart.signIn(backend.CrmOaEndpoints.ADMIN_PHONE, backend.CrmOaEndpoints.STAFF_PASSWORD);

        // Agreed: off the list, one of the company's staff.
        int before = list.getAdapter().getItemCount();
        // Agreeing removes the row; the wait holds until the adapter has one row fewer.
        tap(row.findViewById(R.id.agree_text));
        AppStart.waitFor(() -> list.getAdapter().getItemCount() == before - 1);
        // State 2 lists the accepted staff, now including the applicant; state 1 no longer does.
        assertTrue(get("api/crm/Staff/GetStaffList?filters=MemberCheckState==2", admin).getAsJsonArray("result")
                .toString().contains(phone));
        assertFalse(get("api/crm/Staff/GetStaffList?filters=MemberCheckState==1", admin).getAsJsonArray("result")
                .toString().contains(phone));
        // 人员管理 lists the company's own staff, the applicant now among them
        tap(row(oa.bangongRecycleView, R.id.menu_text, "人员管理"));
        CrmMemberManageActivity staff = AppStart.open(oa, CrmMemberManageActivity.class);
        AppStart.waitFor(() -> !staff.dataList.isEmpty());
        // The company's staff in list order: the two existing staff then the applicant.
        assertEquals(List.of("陈总", "刘业务", "用户" + phone.substring(7)),
                staff.dataList.stream().map(m -> m.getName()).collect(Collectors.toList()));
        // searching shows the applicant with their picture; emptied, the row then bound to 陈总 shows
        // the default picture, not the applicant's
        text(staff, R.id.search_edit_text, "用户");
        AppStart.waitFor(() -> staff.dataList.size() == 1);
        AppStart.layOut(staff.recycleView);
        ImageView found = staff.recycleView.getChildAt(0).findViewById(R.id.user_icon);
        // The searched row shows the applicant's picture, not the default icon.
        AppStart.waitFor(() -> shadowOf(found.getDrawable()).getCreatedFromResId() != R.drawable.ic_user);
        text(staff, R.id.search_edit_text, "");
        // With the search emptied all three rows come back.
        AppStart.waitFor(() -> staff.dataList.size() == 3);
        AppStart.layOut(staff.recycleView);
        ImageView boss = row(staff.recycleView, R.id.user_name, "陈总").findViewById(R.id.user_icon);
        // 陈总's row, which the applicant's picture may have been drawn into while searching, must
        // show the default icon.
        assertEquals(R.drawable.ic_user, shadowOf(boss.getDrawable()).getCreatedFromResId());
        // deleting: the applicant ticked, 刘业务 ticked and unticked, then 确定 twice takes off the applicant alone
        tap(staff.barMenu);
        // delete_text in the menu popup turns the list into tick mode.
        tap(staff.barMenuPop.getContentView().findViewById(R.id.delete_text));
        AppStart.layOut(staff.recycleView);
        tap(row(staff.recycleView, R.id.user_name, "用户" + phone.substring(7)));
        AppStart.layOut(staff.recycleView);
        tap(row(staff.recycleView, R.id.user_name, "刘业务"));
        AppStart.layOut(staff.recycleView);
        tap(row(staff.recycleView, R.id.user_name, "刘业务"));
        // The first confirm asks through tishiPop; its sure button deletes the ticked rows.
        tap(staff.sure);
        tap(staff.tishiPop.getContentView().findViewById(R.id.sure));
        AppStart.waitFor(() -> staff.dataList.size() == 2);
        assertEquals(List.of("陈总", "刘业务"), staff.dataList.stream().map(m -> m.getName()).collect(Collectors.toList()));
        // Only the applicant was removed on the backend; the salesperson is still staff.
        String left = get("api/crm/Staff/GetStaffList?filters=MemberCheckState==2", admin).getAsJsonArray("result").toString();
        assertTrue(left.contains(backend.CrmOaEndpoints.SALES_PHONE));
        assertFalse(left.contains(phone));
    }

    /**
     * Likes and a comment on a member's post, and a reply to their news comment, reach the owner's
     * messages as one like row per post and one reply row per comment.
     */
    @Test
    public void likesAndACommentOthersSendReachTheOwnersMessagesGroupedByContent() throws Exception {
        String owner = freshPhone();
        // aPostOf creates the owner and one post with a picture, returning the post id.
        int post = aPostOf(owner, "pw3691");
        // Three members like it on their phones, then the demo member likes it and comments in the app.
        for (String phone : new String[]{"13900000001", "13900000002", backend.CrmOaEndpoints.ADMIN_PHONE}) {
            // Three members like the post through the API; the demo member's like comes from the
            // app below.
            assertEquals(200, status("api/v0.1/ShortMsg/PostThumbsUp", "Id=" + post, AppStart.signIn(phone, "123456")));
        }
        // The owner's comment on an article, which the demo member answers on their phone.
        String ownerToken = AppStart.signIn(owner, "pw3691");
        // The owner's comment on news 30; its id is read back so the demo member can answer it.
        assertEquals(200, status("api/v0.1/News/PostNewsReply", "NewsId=30&Content=" + URLEncoder.encode("参数齐全", "UTF-8"), ownerToken));
        // The filter is URL-encoded because it holds "==".
        int comment = get("api/v0.2/News/GetNewsReply?filters=" + URLEncoder.encode("Newsid==30", "UTF-8"), ownerToken)
                .getAsJsonArray("result").get(0).getAsJsonObject().get("id").getAsInt();
        assertEquals(200, status("api/v0.1/News/PostNewsReplyReply", "ReplyId=" + comment + "&Content=" + URLEncoder.encode("同感", "UTF-8"),
                AppStart.signIn(DEMO_PHONE, DEMO_PASSWORD)));
        // The app started by the demo member, the one signed in last.
        main = AppStart.main();
        DynamicDetailsActivity.start(main, post);
        DynamicDetailsActivity details = AppStart.open(main, DynamicDetailsActivity.class);
        AppStart.waitFor(() -> details.result != null);
        // bottom_favorite_rela likes the post; isIsMemberThumbsup turning true shows it reached
        // the backend.
        tap(details.findViewById(R.id.bottom_favorite_rela));
        AppStart.waitFor(() -> details.result.isIsMemberThumbsup());
        // Opens the comment box; the comment list is no longer empty once the reply is sent.
        tap(details.findViewById(R.id.bottom_commen_click_rela));
        details.commentEdit.setText("这批灯什么时候到货？");
        tap(details.findViewById(R.id.send_comment));
        AppStart.waitFor(() -> !details.commentList.isEmpty());

        // The owner's 消息: one like row for the post, from the newest liker, with its three first
        // likers and the "more" icon; the comment among the replies, then the reply to the
        // owner's comment on the article; the post's rows show its picture.
        MineMessageActivity messages = messagesOf(owner, "pw3691");
        // Page 1 of the messages screen lists likes and page 2 replies; messagesOf moved to page 2
        // so both exist.
        MineMessageFavoriteFragment likes = (MineMessageFavoriteFragment) messages.fragmentList.get(1);
        MineMessageCommentFragment replies = (MineMessageCommentFragment) messages.fragmentList.get(2);
        AppStart.waitFor(() -> !likes.dataList.isEmpty() && !replies.dataList.isEmpty());
        // Four likes on one post give one row, named by the newest liker, the demo member.
        assertEquals(1, likes.dataList.size());
        assertEquals("演示用户", likes.dataList.get(0).getAddUserName());
        AppStart.layOut(likes.recycleView);
        View liked = likes.recycleView.getChildAt(0);
        // "等4人赞了你的动态" counts all four likers.
        assertEquals("等4人赞了你的动态", ((TextView) liked.findViewById(R.id.content_text)).getText().toString());
        // The strip holds three liker pictures and the more icon: four children.
        assertEquals(4, ((android.view.ViewGroup) liked.findViewById(R.id.parent_view)).getChildCount());
        // The row shows the post's picture, a path the backend serves under uploads/.
        assertTrue(likes.dataList.get(0).getPicture().startsWith(baseUrl + "uploads/"));
        assertEquals(View.VISIBLE, liked.findViewById(R.id.ima_icon).getVisibility());
        assertEquals("演示用户", replies.dataList.get(0).getAddUserName());
        assertEquals("这批灯什么时候到货？", replies.dataList.get(0).getContent());
        AppStart.layOut(replies.recycleView);
        assertTrue(((TextView) replies.recycleView.getChildAt(0).findViewById(R.id.time_text)).getText().toString()
                .startsWith("评论了你的动态"));
        // The comment row shows the same post picture as the like row.
        assertEquals(likes.dataList.get(0).getPicture(), replies.dataList.get(0).getPicture());
        assertEquals("同感", replies.dataList.get(1).getContent());
        // a reply to a news comment comes as news (type 1), which the app gives no label
        assertEquals("", ((TextView) replies.recycleView.getChildAt(1).findViewById(R.id.time_text)).getText().toString());

        // The owner's 获赞 on the Mine tab and its pop count the four likes; so does the owner's
        // page (opened from the post in 我的发布), whose 动态 counts the one post it lists.
        MineFragment mine = mineTab(main);
        // The four likes on the owner's one post count in 获赞 on the Mine tab and in its popup.
        assertEquals("4", mine.newNumHuozan.getText().toString());
        tap(mine.newHuozanLine);
        assertEquals("4", ((TextView) mine.huozanPop.getContentView().findViewById(R.id.huozan_num)).getText().toString());
        tap(mine.getView().findViewById(R.id.fabu_line));
        MineSendActivity posts = AppStart.open(main, MineSendActivity.class);
        AppStart.waitFor(() -> posts.userDynamicList.size() == 1);
        AppStart.layOut(posts.recycleView);
        tap(posts.recycleView.getChildAt(0).findViewById(R.id.user_icon));
        LookUserActivity page = AppStart.open(posts, LookUserActivity.class);
        AppStart.waitFor(() -> page.userDynamicList.size() == 1);
        assertEquals("4", page.huozanNum.getText().toString());
        assertEquals("1", page.dynamicNum.getText().toString());
    }

    // ---- chat ----

    @Test
    public void chatListShowsTheConversationTheHubKeeps() throws Exception {
        // 李经理's message to the demo member, shown in the chat list's top row.
        ChatListActivity chats = chatsWithAMessageFromLi("灯到货了吗");
        ChatListItemBean row = chats.dataList.get(0);
        assertEquals("李经理", row.firend.name);
        assertTrue(row.lastContent.contains("灯到货了吗"));
        // At least one, not exactly one: other tests here also send the demo member messages from
        // 李经理.
        assertTrue(row.unReadCount >= 1);
    }

    @Test
    public void aMessageSentInTheConversationComesBackThroughTheHub() throws Exception {
        String phone = freshPhone();
        newMember(phone, "pw2468");
        // 李经理 writes to the fresh member before the member's app starts, so the message is unread.
        liWritesTo(memberId(AppStart.signIn(phone, "pw2468")), "报价单发你了");
        MineFragment mine = mineOf(phone, "pw2468");
        // 李经理's unread message counts in 我的消息's line, right of the word, whole
        TextView count = mine.unreadMessageLb;
        AppStart.waitFor(() -> "1".equals(count.getText().toString()));
        AppStart.layOut(main.getWindow().getDecorView());
        ViewGroup line = mine.getView().findViewById(R.id.mine_message);
        // The count must sit to the right of the "我的消息" word in its line and be shown whole.
        LayoutRoomTest.assertBesideItsWord(line, "我的消息", count);
        tap(line);
        MineMessageActivity messages = AppStart.open(main, MineMessageActivity.class);
        ChatListFragment chats = (ChatListFragment) messages.fragmentList.get(0);
        AppStart.waitFor(() -> !chats.dataList.isEmpty() && chats.dataList.get(0).lastContent.contains("报价单发你了"));
        AppStart.layOut(chats.recycleView);
        tap(chats.recycleView.getChildAt(0));
        ChatDetailActivity conversation = AppStart.open(messages, ChatDetailActivity.class);
        AppStart.waitFor(() -> conversation.messageList.stream().anyMatch(m -> m.content.contains("报价单发你了")));

        // The reply typed in the conversation comes back through the hub into the message list.
        text(conversation, R.id.edit, "收到，谢谢");
        tap(conversation.send);
        AppStart.waitFor(() -> conversation.messageList.stream().anyMatch(m -> m.content.contains("收到，谢谢")));
        // read now: once the conversation closes, no count shows
        tap(conversation.barBack);
        // After the conversation closes, the unread count view is hidden.
        AppStart.waitFor(() -> count.getVisibility() == View.GONE);
    }

    @Test
    public void deletingAConversationHidesItOnTheHub() throws Exception {
        ChatListActivity chats = chatsWithAMessageFromLi("样品寄出了");
        RecyclerView list = chats.findViewById(R.id.recycleView);
        AppStart.layOut(list);
        int before = chats.dataList.size();
        // The row's tv_delete asks for confirmation in PopUtil's common popup; sure removes it
        // from the list at once.
        tap(list.getChildAt(0).findViewById(R.id.tv_delete));
        tap(PopUtil.getInstance().commonPopupWindow.getContentView().findViewById(R.id.sure));
        // Checked without waiting: the row leaves the list within the tapped tasks.
        assertEquals(before - 1, chats.dataList.size());

        // Asked again, the hub no longer lists the conversation for this member.
        HubConnectionUtil.stopHucConnection();
        HubConnectionUtil.destroy();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_4");
        tap(mine.getView().findViewById(R.id.mine_chat));
        ChatListActivity again = AppStart.open(main, ChatListActivity.class);
        // The reopened list is read from a new hub connection; either its no-data view or some
        // rows end the wait.
        Thread.sleep(500);
        AppStart.waitFor(() -> again.noDataView.getVisibility() == View.VISIBLE || !again.dataList.isEmpty());
        // Whatever the list holds, none is the conversation with 李经理.
        for (ChatListItemBean item : again.dataList) {
            assertFalse("李经理".equals(item.firend.name));
        }
    }

    /** 李经理 writes to the demo member through the hub; returns the demo member's token. */
    private static String liWritesToTheDemoMember(String text) throws Exception {
        // The demo member's token also gives the id the message is sent to.
        String demoToken = AppStart.signIn(DEMO_PHONE, DEMO_PASSWORD);
        liWritesTo(memberId(demoToken), text);
        return demoToken;
    }

    /** 李经理 writes to the member through the hub. */
    private static void liWritesTo(int memberId, String text) throws Exception {
        // 李经理's own hub client, separate from the app's connection; blockingAwait makes start
        // finish before the send.
        HubConnection li = hub(AppStart.signIn("13900000001", "123456"));
        li.start().blockingAwait();
        JsonObject message = new JsonObject();
        // The message content is itself a JSON string of type 1 with the text inside; the text is
        // placed in it as is, so it must hold no quotes or backslashes.
        message.addProperty("content", "{\"type\":1,\"content\":\"" + text + "\"}");
        message.addProperty("receiverId", memberId);
        // "UserToServerMessage" is the hub method called with the receiver's id; stop then closes
        // this client.
        li.send("UserToServerMessage", message);
        li.stop().blockingAwait();
    }

    /** 李经理 writes to the demo member through the hub; the demo member then opens the list. */
    private ChatListActivity chatsWithAMessageFromLi(String text) throws Exception {
        // The message is sent before the demo member's app starts, so the list loads with it.
        liWritesToTheDemoMember(text);
        // Mine's chat entry opens the conversations list.
        MineFragment mine = mineOf(DEMO_PHONE, DEMO_PASSWORD);
        // mineOf left main as the demo member's main screen; the chat entry opens the list from
        // there.
        tap(mine.getView().findViewById(R.id.mine_chat));
        ChatListActivity chats = AppStart.open(main, ChatListActivity.class);
        // The top row must be this message, not an older one from another test.
        AppStart.waitFor(() -> !chats.dataList.isEmpty() && chats.dataList.get(0).lastContent.contains(text));
        return chats;
    }

    // ---- helpers ----

    /** The Mine tab of the main screen, tapped and shown. */
    private static MineFragment mineTab(MainActivity main) {
        // The tab's fragment is tagged main_tab_4; idle lets the tab switch run before it is
        // looked up.
        tap(main.findViewById(R.id.main_tab_mine));
        AppStart.idle();
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_4");
    }

    /** The app started by the member, on its Mine tab once the tab has the member's info. */
    private MineFragment mineOf(String phone, String password) throws Exception {
        // After this sign-in tokenOf returns this member's token, which tests read right after.
        AppStart.signIn(phone, password);
        main = AppStart.main();
        MineFragment mine = mineTab(main);
        // dataBean is filled once the member's info has loaded into the tab.
        AppStart.waitFor(() -> mine.dataBean != null);
        return mine;
    }

    /** A phone number no member has yet. */
    private static String freshPhone() {
        // Eleven digits: "137" plus eight. The counter plus millis modulo ten million stays below
        // 10^8 in a run, so %08d pads without overflowing; for example 43 + 1234567 = 1234610
        // gives "13701234610".
        return "137" + String.format("%08d", PHONES.incrementAndGet() + System.currentTimeMillis() % 10_000_000);
    }

    /** Signs a member up on the stand-in with the code it texts to the phone. */
    private static void newMember(String phone, String password) throws Exception {
        // The code endpoint must answer 200 before the code can be read from the SMS log and used
        // in the registration form.
        assertEquals(200, status("api/v0.1/Member/GetSmsCode?Phone=" + phone, null, null));
        assertEquals(200, status("api/v0.1/Member/PostRegisterUser", "Phone=" + phone + "&Password=" + password
                + "&SmsCheck=" + lastSmsCode(phone), null));
    }

    /** The HTTP status the stand-in answers a GET (form null) or a form POST with. */
    private static int status(String path, String form, String token) throws Exception {
        // A POST is sent only when a form is given; with none it is a plain GET.
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        // setDoOutput switches HttpURLConnection to POST, and the form is written as UTF-8 bytes
        // unencoded, so callers URL-encode any value that needs it.
        if (form != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        // The status alone is returned, so 4xx answers are compared, not thrown.
        return c.getResponseCode();
    }

    /**
     * Same, with no Authorization header.
     */
    private static int status(String path, String form) throws Exception {
        return status(path, form, null);
    }

    /** Another member as the token's member sees them (followed, blocked). */
    private static JsonObject other(int id, String token) {
        // Checked exceptions become AssertionError so the method can be called inside lambdas,
        // such as those given to AppStart.waitFor.
        try {
            return get("api/v0.1/Member/GetOtherUser?Id=" + id, token).getAsJsonObject("result");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the screen's "get code", waits for the screen to say it was sent, reads the texted code. */
    private static String textedCode(Activity screen, int getCode, String phone) throws Exception {
        // The toast is the screen's "sent" string; only then is the newest code for the phone
        // read.
        tapAndSee(screen.findViewById(getCode), screen.getString(R.string.verification_send_sucess));
        return lastSmsCode(phone);
    }

    /** Sends a wrong code (refused as the stand-in says, the screen stays), then the right one. */
    private static void wrongCodeRefusedThenRightOneSent(Activity screen, int field, int send, String code)
            throws Exception {
        // The wrong code always differs from the real one: "000000" unless the real code is that,
        // then "111111".
        text(screen, field, code.equals("000000") ? "111111" : "000000");
        // A wrong code must be refused with the code-error toast and must not close the screen.
        tapAndSee(screen.findViewById(send), "验证码错误");
        assertFalse(screen.isFinishing());
        text(screen, field, code);
        tap(screen.findViewById(send));
    }

    /** The bare token the app keeps for the signed-in member. */
    private static String tokenOf() {
        // The app stores the token with a "Bearer " prefix; removing it gives the form the helpers
        // prefix again.
        return SPUtil.getInstance().getString("ACCESS_TOKEN").replaceFirst("^Bearer ", "");
    }


    /**
     * The member's numeric id from the backend's GetUser record.
     */
    private static int memberId(String token) throws Exception {
        return me(token).get("id").getAsInt();
    }

    /**
     * Unlike status, a 4xx or 5xx answer throws from getInputStream, so callers get a parsed JSON
     * object only on success.
     */
    private static JsonObject get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        // The header is always set, even with a null token.
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The member of the token as the stand-in keeps them. */
    private static JsonObject me(String token) throws Exception {
        // The "result" object of GetUser, the member the token belongs to.
        return get("api/v0.1/Member/GetUser", token).getAsJsonObject("result");
    }

    /** Another member's chat client, on the same hub the app connects to. */
    private static HubConnection hub(String token) {
        // The same chatHub address the app uses; the token is supplied each time the client asks
        // for it.
        return HubConnectionBuilder.create(baseUrl + "chatHub")
                .withAccessTokenProvider(Single.defer(() -> Single.just(token))).build();
    }

    /**
     * Taps a view and lets the main looper run what the tap posted (ButterKnife's listeners take
     * one tap until the looper has run).
     */
    private static void tap(View view) {
        // idle runs the tasks the click posted, including ButterKnife's re-enable, so the next tap
        // is accepted.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps a view and waits for the toast the app answers with, looking after each task the main
     * looper runs (another screen's toast may follow it soon); a timeout names the toast shown
     * instead.
     */
    private static void tapAndSee(View view, String expected) throws InterruptedException {
        // A new toast becomes the latest only after the reset, so an older identical toast cannot
        // pass the check.
        ShadowToast.reset();
        view.performClick();
        // Ten seconds in all before the check fails.
        long end = System.currentTimeMillis() + 10_000;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs one looper task at a time and checks after each, so the expected toast is caught
        // before a later toast replaces it.
        while (!expected.equals(ShadowToast.getTextOfLatestToast())) {
            if (System.currentTimeMillis() > end) {
                // On timeout this assert fails and names the toast actually shown.
                assertEquals(expected, ShadowToast.getTextOfLatestToast());
            }
            // With nothing queued, a short sleep lets background work post its result.
            if (looper.isIdle()) {
                Thread.sleep(5);
            } else {
                looper.runOneTask();
            }
        }
        // After the toast, runs what is left queued so the test continues from a settled screen.
        looper.idle();
    }

    /**
     * Sets the text directly; any text watcher of the field runs as the field changes.
     */
    private static void text(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** The phone's inbox on the stand-in: the last code it sent to that number. */
    private static String lastSmsCode(String phone) throws Exception {
        // A backend endpoint that reports the last code sent to that phone, in its "result".
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + "stub/sms/last?Phone=" + phone).openConnection();
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(body).getAsJsonObject().get("result").getAsString();
        }
    }

    // ---- messages, who liked, chat after switching member, my content, updates ----

    @Test
    public void theMoreIconOfALikeRowListsWhoLikedTheContent() throws Exception {
        // The more icon of a like row opens the list of likers, newest first, without one who took
        // the like back.
        String owner = freshPhone();
        int post = aPostOf(owner, "pw4702");
        // Four likers, each through the API.
        String[] likers = {"13900000001", "13900000002", backend.CrmOaEndpoints.ADMIN_PHONE, DEMO_PHONE};
        for (String phone : likers) {
            assertEquals(200, status("api/v0.1/ShortMsg/PostThumbsUp", "Id=" + post, AppStart.signIn(phone, "123456")));
        }
        // 王设计 takes the like back: no longer among them.
        assertEquals(200, status("api/v0.1/ShortMsg/PostThumbsUp", "Id=" + post, AppStart.signIn("13900000002", "123456")));
        // A second like from 王设计 takes the first one back; then the salesperson likes, the newest
        // like.
        assertEquals(200, status("api/v0.1/ShortMsg/PostThumbsUp", "Id=" + post,
                AppStart.signIn(backend.CrmOaEndpoints.SALES_PHONE, "123456")));
        MineMessageActivity messages = messagesOf(owner, "pw4702");
        MineMessageFavoriteFragment likes = (MineMessageFavoriteFragment) messages.fragmentList.get(1);
        AppStart.waitFor(() -> !likes.dataList.isEmpty());
        AppStart.layOut(likes.recycleView);
        // The strip's children are three liker pictures then the more icon.
        android.view.ViewGroup strip = likes.recycleView.getChildAt(0).findViewById(R.id.parent_view);
        // Child 3, the fourth, is the more icon.
        tap(strip.getChildAt(3));
        ThumpUpActivity who = AppStart.open(messages, ThumpUpActivity.class);
        AppStart.waitFor(() -> who.dataList.size() == 4);
        // Newest first: the salesperson liked last, then the demo member, the admin, 李经理; 王设计's
        // like was taken back.
        assertEquals(java.util.List.of("刘业务", "演示用户", "陈总", "李经理"),
                who.dataList.stream().map(m -> m.getNick()).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void afterLoggingOutAndInAsAnotherMemberTheChatListIsTheirs() throws Exception {
        String phone = freshPhone();
        newMember(phone, "pw5813");
        // The fresh member gets a message of its own before the demo member's.
        liWritesTo(memberId(AppStart.signIn(phone, "pw5813")), "新会员你好");
        // The demo member's chat list is opened first, so the switch happens with a hub session
        // already active.
        chatsWithAMessageFromLi("演示用户你好");

        // Log out in the settings, log in as the other member on the login screen.
        tap(((MineFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_4")).getView()
                .findViewById(R.id.setting_ima));
        SettingActivity settings = AppStart.open(main, SettingActivity.class);
        // Log out as the Mine tab's settings do it, with the confirmation's positive button.
        tap(settings.findViewById(R.id.log_out));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        LogInPhoneActivity phoneLogin = AppStart.open(settings, LogInPhoneActivity.class);
        tap(phoneLogin.findViewById(R.id.phone_log));
        LogInActivity login = AppStart.open(phoneLogin, LogInActivity.class);
        text(login, R.id.user_num, phone);
        text(login, R.id.psd_num, "pw5813");
        tap(login.findViewById(R.id.log_out_but));
        AppStart.waitFor(login::isFinishing);
        // Signed in as the new member, the chat list must be that member's.
        MainActivity signedIn = AppStart.open(login, MainActivity.class);
        tap(mineTab(signedIn).getView().findViewById(R.id.mine_chat));
        ChatListActivity chats = AppStart.open(signedIn, ChatListActivity.class);
        AppStart.waitFor(() -> !chats.dataList.isEmpty());
        assertTrue(chats.dataList.get(0).lastContent.contains("新会员你好"));
        // Nothing of the demo member's conversation carries over.
        assertTrue(chats.dataList.stream().noneMatch(c -> c.lastContent.contains("演示用户你好")));
    }

    @Test
    public void tappingAConversationInOnlineChatOpensIt() throws Exception {
        // Opens the top conversation and waits for 李经理's message in it.
        ChatListActivity chats = chatsWithAMessageFromLi("明天发货");
        RecyclerView list = chats.findViewById(R.id.recycleView);
        AppStart.layOut(list);
        // Tapping the row itself, not a button in it, opens the conversation.
        tap(list.getChildAt(0));
        ChatDetailActivity conversation = AppStart.open(chats, ChatDetailActivity.class);
        AppStart.waitFor(() -> conversation.messageList.stream().anyMatch(m -> m.content.contains("明天发货")));
    }

    /**
     * A visitor opening Mine is taken to the phone login without a "未登录" toast.
     */
    @Test
    public void aVisitorOnTheMineTabIsNotToldAgainAndAgainToLogIn() {
        main = AppStart.main();
        ShadowToast.reset();
        tap(main.findViewById(R.id.main_tab_mine));
        AppStart.open(main, LogInPhoneActivity.class);
        AppStart.idle();
        // showedToast checks every toast since the reset, not just the last.
        assertFalse(ShadowToast.showedToast("未登录"));
    }

    /**
     * A current app is told it is up to date; one a release behind downloads the APK into its
     * files and starts the installer, or, not allowed to install, sends the user to the setting
     * instead.
     */
    @Test
    public void checkingForAnUpdateSaysTheReleaseIsTheLatestAndAnOlderAppDownloadsIt() throws Exception {
        MineFragment mine = mineOf(DEMO_PHONE, DEMO_PASSWORD);
        // The version name the Mine tab shows for this build.
        assertEquals("1.0", mine.versionname_text.getText().toString());
        tapAndSee(mine.getView().findViewById(R.id.updata_rela), "当前已是最新版本");

        // the app a release behind: offered the update, it downloads the released package (an APK
        // is a ZIP) and hands it to the installer. The system lets an app ask to install packages
        // (as the user allows it in the settings) only when its manifest requests the permission.
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).versionCode = 0;
        // Version code 0 makes the release on the backend newer than the installed app.
        String[] requested = main.getPackageManager().getPackageInfo(main.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // The shadow allows install requests only if the manifest lists REQUEST_INSTALL_PACKAGES,
        // as the system does.
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(
                Arrays.asList(requested).contains(android.Manifest.permission.REQUEST_INSTALL_PACKAGES));
        assertTrue(main.getPackageManager().canRequestPackageInstalls());
        // The update popup appears; storage permissions are granted before up_now starts the
        // download.
        tap(mine.getView().findViewById(R.id.updata_rela));
        AppStart.waitFor(() -> mine.upAppCommonPopupWindow != null && mine.upAppCommonPopupWindow.isShowing());
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(mine.upAppCommonPopupWindow.getContentView().findViewById(R.id.up_now));
        // Downloaded in full: the reported length is positive and the downloaded length equals it.
        AppStart.waitFor(() -> mine.upAppUtil != null && mine.upAppUtil.contentLength > 0
                && mine.upAppUtil.downloadLength == mine.upAppUtil.contentLength);
        // kept in the app's own files, where no other app can replace it before the install
        assertEquals(main.getFilesDir(), mine.upAppUtil.installFile.getParentFile());
        // The file is read back from the install path the download used.
        byte[] apk = Files.readAllBytes(mine.upAppUtil.installFile.toPath());
        // A ZIP, and so an APK, starts with the bytes "PK".
        assertEquals("PK", new String(apk, 0, 2, StandardCharsets.US_ASCII));
        AppStart.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The installer is started with the APK MIME type.
        assertEquals("application/vnd.android.package-archive", shadowOf(main).getNextStartedActivity().getType());
        AppStart.idle();
        // Exactly one activity was started for the install.
        assertNull(shadowOf(main).getNextStartedActivity());

        // not yet allowed to install: the app asks on the screen and sends the user to the setting, no installer yet
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(false);
        // Not allowed to install now: the update asks again and shows an AlertDialog.
        tap(mine.getView().findViewById(R.id.updata_rela));
        AppStart.waitFor(() -> mine.upAppCommonPopupWindow != null && mine.upAppCommonPopupWindow.isShowing());
        tap(mine.upAppCommonPopupWindow.getContentView().findViewById(R.id.up_now));
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // The dialog's negative button leads to the unknown-app-sources setting.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(main).getNextStartedActivity().getAction());
        // No installer follows the setting screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // ---- a news item kept from my content, a category page's recommended categories ----

    @Test
    public void aNewsItemTakenOffFromMyFavouritesAndKeptAgainFromMyCommentsIsSoOnTheStandIn() throws Exception {
        // A news item kept and commented on: unkept from favourites, kept again from my comments,
        // and both reach the backend.
        String phone = freshPhone();
        newMember(phone, "pw1593");
        String token = AppStart.signIn(phone, "pw1593");
        // kept and commented on, as the article sends them
        assertEquals(200, status("api/v0.2/News/AddNewsFavorite", "NewsId=31", token));
        // Both are posted as the article screen posts them.
        assertEquals(200, status("api/v0.1/News/PostNewsReply", "NewsId=31&Content=" + URLEncoder.encode("写得清楚", "UTF-8"), token));
        MineFragment mine = mineOf(phone, "pw1593");
        tap(mine.getView().findViewById(R.id.mine_shoucang_rela));
        MineCollectActivity collected = AppStart.open(main, MineCollectActivity.class);
        // news_tv selects the news favourites tab, which holds news 31.
        tap(collected.news_tv);
        AppStart.waitFor(() -> collected.dataList.size() == 1);
        AppStart.layOut(collected.recycleView);
        TextView keptCount = collected.recycleView.getChildAt(0).findViewById(R.id.favorite_num);
        // The row's count starts at one, the member's own keep.
        assertEquals("1", keptCount.getText().toString());
        // favorite_rela unkeeps; the count drops to "0" and the backend lists no kept news (type
        // 3).
        tap(collected.recycleView.getChildAt(0).findViewById(R.id.favorite_rela));
        AppStart.waitFor(() -> "0".equals(keptCount.getText().toString()));
        assertEquals(0, get("api/v0.1/Member/GetUserFavorite?filters=FavoriteType==3", token).getAsJsonArray("result").size());

        tap(mine.getView().findViewById(R.id.mine_commen_rela));
        MineCommentActivity comments = AppStart.open(main, MineCommentActivity.class);
        AppStart.waitFor(() -> !comments.dataList.isEmpty());
        // The comment row shows the news as not kept.
        assertFalse(comments.dataList.get(0).isFavorite());
        AppStart.layOut(comments.recycleView);
        TextView commentCount = comments.recycleView.getChildAt(0).findViewById(R.id.favorite_num);
        // Keeping from the comment row makes the count "1" and the backend lists one kept news
        // item.
        tap(comments.recycleView.getChildAt(0).findViewById(R.id.favorite_rela));
        AppStart.waitFor(() -> "1".equals(commentCount.getText().toString()));
        assertEquals(1, get("api/v0.1/Member/GetUserFavorite?filters=FavoriteType==3", token).getAsJsonArray("result").size());

        // a comment on news 30, which has no picture, pulled in above it: the row that showed news 31's picture shows the placeholder
        ImageView picture = comments.recycleView.getChildAt(0).findViewById(R.id.favorite_big_ima);
        // Waits until the top row shows news 31's picture, not the placeholder.
        AppStart.waitFor(() -> picture.getDrawable() != null && shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.ic_app_place);
        // A comment on news 30, which has no picture; after the refresh it becomes the top row.
        assertEquals(200, status("api/v0.1/News/PostNewsReply", "NewsId=30&Content=" + URLEncoder.encode("参数齐全", "UTF-8"), token));
        // A pull-down gesture on the refresh layout reloads the comments.
        HomeProductTest.pullDown(comments.refreshLayout);
        AppStart.waitFor(() -> comments.dataList.size() == 2);
        AppStart.layOut(comments.recycleView);
        ImageView none = comments.recycleView.getChildAt(0).findViewById(R.id.favorite_big_ima);
        // The row that showed a picture now shows the placeholder, not the old picture.
        assertEquals(R.drawable.ic_app_place, shadowOf(none.getDrawable()).getCreatedFromResId());
    }

    /**
     * The home tab's fourth category page, pulled down after one of its menu tiles was tapped,
     * loads the recommended categories of that tile's item.
     */
    @Test
    public void aCategoryPagePulledDownLoadsTheRecommendedCategoriesOfTheItemItsMenuOpened() throws Exception {
        AppStart.signIn(DEMO_PHONE, DEMO_PASSWORD);
        main = AppStart.main();
        // The home tab is main_tab_0; it needs at least four pages to reach page 3.
        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        AppStart.waitFor(() -> home.fragmentList.size() > 3);
        // The tab's title view's parent is what takes the tap.
        tap((View) home.tabIndictor.getTitleView(3).getParent());
        NewHomeClassifyFragmentRevision_2 page = (NewHomeClassifyFragmentRevision_2) home.fragmentList.get(3);
        AppStart.waitFor(() -> page.homeclassificationPopu != null);
        AppStart.layOut(page.getView());
        // The best-recommended tiles are a list inside the page's recycler view.
        RecyclerView tiles = page.recycleView.findViewById(R.id.best_recomment_recycle);
        AppStart.layOut(tiles);
        // a menu tile tapped, then back on the page, pulled down
        tap(tiles.getChildAt(0).findViewById(R.id.image));
        // The menu list before the pull; a new list object after it shows the menu was reloaded.
        List<?> menu = page.SJFLList;
        long t = SystemClock.uptimeMillis();
        // A synthetic drag: down at y 300, moves every 50 px from 350 to 1200 (18 moves), up at
        // 1200, all with the same event time, a 900 px pull.
        page.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 300, 0));
        for (int y = 350; y <= 1200; y += 50) {
            page.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        // Lifting the finger at the end of the drag triggers the refresh.
        page.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500, 1200, 0));
        // the item the tapped tile is of: its short categories, as the page's tabs show them
        AppStart.waitFor(() -> page.newHomeAllDataBean_Sort != null);
        // The three categories the item recommends equal home titles 3 to 5, as the page's tabs
        // show them.
        assertEquals(java.util.Arrays.asList(home.titles).subList(3, 6),
                page.newHomeAllDataBean_Sort.homeRecommentCategoryBean.stream().map(c -> c.getName()).collect(Collectors.toList()));
        // the menu and the sections the pull also reloads come back before the next test starts
        AppStart.waitFor(() -> page.SJFLList != menu && !page.loadingView.isShowing());
        // the tile's item is kept in a static: back to the start's, for the tests after this one
        com.taldavia.myapplication5888.base.GlobalStaticVar.myDynamicCategoryIteam = 0;
    }

    /**
     * A new member with one post of theirs on the stand-in (a picture the stand-in keeps), in the
     * category item this build shows; returns the post's id.
     */
    private static int aPostOf(String phone, String password) throws Exception {
        newMember(phone, password);
        String token = AppStart.signIn(phone, password);
        // MemberId==0 lists posts by no particular member; the first picture path is taken from
        // its semicolon-separated list.
        String picture = get("api/v0.4/ShortMsg/GetShortMsgV4?Filters=MemberId==0", token).getAsJsonArray("result").get(0)
                .getAsJsonObject().get("picture").getAsString().split(";")[0];
        // The post uses the first picture of a post the backend already has, and the category item
        // the build uses; the picture value is URL-encoded for the form.
        assertEquals(200, status("api/v0.1/ShortMsg/PostShortMsg", "CategoryIteamId=" + com.taldavia.myapplication5888.bean.GetCategoryItem.getcategoryitem()
                + "&Content=新到一批吸顶灯&Picture="
                + URLEncoder.encode(picture, "UTF-8"), token));
        // The member's only post is the first in its own post list.
        return get("api/v0.4/ShortMsg/GetShortMsgV4?Filters=MemberId==" + memberId(token), token)
                .getAsJsonArray("result").get(0).getAsJsonObject().get("id").getAsInt();
    }

    /** The member's 消息 from the Mine tab, every page made. */
    private MineMessageActivity messagesOf(String phone, String password) throws Exception {
        // Opened from the Mine tab's message line.
        MineFragment mine = mineOf(phone, password);
        tap(mine.getView().findViewById(R.id.mine_message));
        MineMessageActivity messages = AppStart.open(main, MineMessageActivity.class);
        // Moving to page 2 builds the replies page; page 1, next to it, is kept too.
        messages.viewPager.setCurrentItem(2);
        AppStart.idle();
        return messages;
    }

    /** The views of that type below root, in layout order. */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        // Pre-order: root first, then each child's subtree in child order.
        List<T> found = new ArrayList<>();
        // The root itself counts when it is of that type.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        // The loop only runs when root is a ViewGroup; leaf views end the recursion.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /**
     * A finger drags a picker's wheel (three rows high) up by that many rows, past the touch slop
     * first, and holds still before it lets go, so the wheel does not fling on.
     */
    private static void turn(NumberPicker wheel, int rows) {
        // The drag runs down the wheel's middle.
        float x = wheel.getWidth() / 2f;
        // Starts five sixths down the wheel, in its lower row; h is the wheel's height.
        float y = wheel.getHeight() * 5 / 6f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A first move of one sixth of the height passes the touch slop, so the moves that follow
        // scroll the wheel.
        y -= wheel.getHeight() / 6f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t += 20, MotionEvent.ACTION_MOVE, x, y, 0));
        // Ten moves of h/30 each make one row (h/3); for rows 2, twenty moves drag 2h/3.
        for (int i = 0; i < 10 * rows; i++) {
            y -= wheel.getHeight() / 30f;
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t += 20, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The finger stays still for 500 ms before lifting, so the velocity is near zero and the
        // wheel settles.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, y, 0));
        AppStart.idle();
    }

    /**
     * Opens the user centre's label popup, ticks the labels named, and gives whether each label's
     * words show as picked, in list order.
     */
    private static List<Boolean> labels(UserCenterActivity centre, String... tick) {
        // The id_edit_tab row opens the label popup; the wait holds until it shows.
        tap(centre.findViewById(R.id.id_edit_tab));
        AppStart.waitFor(() -> centre.categorPop != null && centre.categorPop.isShowing());
        View pop = centre.categorPop.getContentView();
        RecyclerView list = pop.findViewById(R.id.recy);
        // Laid out again after each tick so the rows reflect the tapped state.
        AppStart.layOut(pop);
        for (String name : tick) {
            tap(row(list, R.id.category_text, name));
            AppStart.layOut(pop);
        }
        // One entry per laid-out row, in list order, from AppStart.picked.
        List<Boolean> picked = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            picked.add(AppStart.picked(list.getChildAt(i).findViewById(R.id.category_text)));
        }
        return picked;
    }

    /** The laid-out row of the list whose view `id` shows `text`. */
    private static View row(RecyclerView list, int id, String text) {
        // Only laid-out children are searched, so a row scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(((TextView) list.getChildAt(i).findViewById(id)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // Fails the test naming the text that no row showed.
        throw new AssertionError("no row " + text);
    }
}

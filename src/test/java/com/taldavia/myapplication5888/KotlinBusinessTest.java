package com.taldavia.myapplication5888;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taldavia.myapplication5888.adapter.CommenAdapter;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.Image;
import com.taldavia.myapplication5888.bean.LogInBean;
import com.taldavia.myapplication5888.bean.RegisteBean;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.kotlin.popup.ProductPopup;
import com.taldavia.myapplication5888.kotlin.view.BusinessActivity;
import com.taldavia.myapplication5888.kotlin.view.BusinessListActivity;
import com.taldavia.myapplication5888.kotlin.view.BusinessProductActivity;
import com.taldavia.myapplication5888.kotlin.view.BusinessVIPActivity;
import com.taldavia.myapplication5888.kotlin.view.ComPanyAuthenticationActivity;
import com.taldavia.myapplication5888.kotlin.view.CompanyAuthenticationSureActivity;
import com.taldavia.myapplication5888.kotlin.view.fragment.BusinessListfragment;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.taldavia.myapplication5888.view.activity.MainActivity;
import com.taldavia.myapplication5888.view.fragment.NewsFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import backend.KotlinEndpoints;
import backend.LoginMineChatEndpoints;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The business (opportunity) screens of kotlin/, opened from the app's start against the stand-in
 * backend: the news tab's 商机 channel and a message's page, posting a wanted message, a verified
 * company posting its products from the VIP page, the VIP login of an unpaid member and the
 * company certificate.
 */
@RunWith(RobolectricTestRunner.class)
public class KotlinBusinessTest {

    private static <T> DefaultDisposableSubscriber<T> into(AtomicReference<T> value) {
        return new DefaultDisposableSubscriber<T>() {
            @Override
            public void success(T t) {
                value.set(t);
            }
        };
    }

    private static String get(String path) throws Exception {
        try (InputStream in = new URL(AppStart.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    private static String lastSms(String phone) throws Exception {
        return get("stub/sms/last?Phone=" + phone).replaceAll(".*\"result\":\"(\\d+)\".*", "$1");
    }

    /** Signs a member up with the SMS code the stand-in issued and logs in, as the login screens do. */
    private static void signUpAndLogIn(String phone) throws Exception {
        AtomicReference<SimpleResult> code = new AtomicReference<>();
        HashMap<String, String> codeParams = new HashMap<>();
        codeParams.put("Phone", phone);
        RemoteRepository.getInstance().getVercationCode(codeParams).subscribeWith(into(code));
        AppStart.waitFor(() -> code.get() != null);
        AtomicReference<RegisteBean> registered = new AtomicReference<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("Phone", phone);
        params.put("SmsCheck", lastSms(phone));
        params.put("Password", "secret1");
        RemoteRepository.getInstance().registe(params).subscribeWith(into(registered));
        AppStart.waitFor(() -> registered.get() != null);
        UserInfoUtil.getInstance().saveUserInfo(registered.get());
        AtomicReference<LogInBean> login = new AtomicReference<>();
        HashMap<String, String> loginParams = new HashMap<>();
        loginParams.put("grant_type", "password");
        loginParams.put("username", phone);
        loginParams.put("password", "secret1");
        RemoteRepository.getInstance().postLogIn(loginParams).subscribeWith(into(login));
        AppStart.waitFor(() -> login.get() != null);
        UserInfoUtil.getInstance().saveUserToken(login.get());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static boolean shown(Activity screen, int imageId) {
        return ((ImageView) screen.findViewById(imageId)).getDrawable() != null;
    }

    private static View decor(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A small picture in the app's files, as the album or camera leaves one. */
    private static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static void grant(String... permissions) {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Taps an image of the form, picks "from album" in the capture popup and returns a picture. */
    private static void pickImage(Activity screen, int imageId, String name) throws Exception {
        screen.findViewById(imageId).performClick();
        shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.chose_photo).performClick();
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(name))));
    }

    /** Taps the news tab, then the tab of the channel named `channel`; returns its page. */
    private static <T extends Fragment> T newsChannel(MainActivity main, String channel, Class<T> type) {
        main.findViewById(R.id.main_tab_news).performClick();
        NewsFragment news = news(main);
        AppStart.waitFor(() -> findText(news.tabIndictor, channel) != null);
        ((View) findText(news.tabIndictor, channel).getParent()).performClick();
        AppStart.idle();
        return type.cast(news.fragmentList.get(news.viewPager.getCurrentItem()));
    }

    private static NewsFragment news(MainActivity main) {
        return (NewsFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
    }

    /** The news bar's join-business sheet, and the screen its route `routeId` opens. */
    private static <T extends Activity> T joinBusiness(MainActivity main, int routeId, Class<T> type) {
        main.findViewById(R.id.main_tab_news).performClick();
        AppStart.idle();
        news(main).barMessageRelativeLayout.performClick();
        decor(main).findViewById(routeId).performClick();
        return AppStart.open(main, type);
    }

    /** The row of `list` showing `content`, once the list has bound it. */
    private static View row(RecyclerView list, String content) {
        AtomicReference<View> found = new AtomicReference<>();
        AppStart.waitFor(() -> {
            AppStart.layOut(list);
            found.set(findText(list, content));
            return found.get() != null;
        });
        View row = found.get();
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    @After
    public void windowsClosed() {
        AppStart.closeWindows();
    }

    @Test
    public void theShortMsgChannelListsBusinessMessagesAndARowOpensItsPage() throws Exception {
        AppStart.signIn(LoginMineChatEndpoints.DEMO_PHONE, LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        BusinessListfragment page = newsChannel(main, "商机", BusinessListfragment.class);
        RecyclerView list = page.getView().findViewById(R.id.recycle_view);

        // 招商 (type 1) shows its provinces as the range and its address; 求购 (type 3) where it goes.
        View zhaoshang = row(list, "诚招全国各地代理商，欢迎来电洽谈合作事宜。");
        assertEquals("广东招商", text(zhaoshang, R.id.tvzhaoshangfanwei));
        assertEquals("广州市天河区", text(zhaoshang, R.id.tv_zhaoshangdizhi));
        assertEquals(View.VISIBLE, zhaoshang.findViewById(R.id.tv_renzheng).getVisibility());
        assertEquals("12", text(zhaoshang, R.id.tv_dianzan));
        int views = Integer.parseInt(text(zhaoshang, R.id.tv_pinlun));
        int replies = Integer.parseInt(text(zhaoshang, R.id.textView_amessage));
        View qiugou = row(list, "求购一批厨房电器，要求质量可靠，量大从优。");
        assertEquals("收货地:浙江", text(qiugou, R.id.tv_zhaoshangdizhi));
        assertEquals(View.GONE, qiugou.findViewById(R.id.tvzhaoshangfanwei).getVisibility());
        assertEquals(View.GONE, qiugou.findViewById(R.id.tv_renzheng).getVisibility());

        zhaoshang.findViewById(R.id.rootView).performClick();
        BusinessListActivity detail = AppStart.open(main, BusinessListActivity.class);
        AppStart.waitFor(() -> "12".equals(text(detail, R.id.tv_dianzan)));
        // its like lands on this message on the stand-in (a ShortMsg like the posts), not on a post
        detail.findViewById(R.id.homezan).performClick();
        AppStart.waitFor(() -> "13".equals(text(detail, R.id.tv_dianzan)));
        assertEquals(13, JsonParser.parseString(get("api/v0.4/ShortMsg/GetShortMsgDetail?id=" + detail.getId()))
                .getAsJsonObject().getAsJsonObject("result").get("thumbsUpCnt").getAsInt());
        detail.findViewById(R.id.rela_message).performClick();
        ((EditText) detail.findViewById(R.id.dynamic_edit)).setText("有现货吗？");
        detail.findViewById(R.id.send_rl).performClick();
        AppStart.waitFor(() -> "评论成功".equals(toast()));
        // Recommended: the other messages of its category, not itself.
        RecyclerView recommended = detail.findViewById(R.id.recycle_view_tuijian);
        row(recommended, "新品上市，寻找省级代理，扶持力度大。");
        assertNull(findText(recommended, "诚招全国各地代理商，欢迎来电洽谈合作事宜。"));
        // Back on the channel, pulled down, its row counts two more views (its page and the read
        // above) beside 浏览, and the comment beside 评论.
        detail.findViewById(R.id.back_rela1).performClick();
        ((SmartRefreshLayout) page.getView().findViewById(R.id.refresh_layout)).autoRefresh();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        AppStart.waitFor(() -> String.valueOf(views + 2).equals(text(row(list, "诚招全国各地代理商，欢迎来电洽谈合作事宜。"), R.id.tv_pinlun)));
        View counted = row(list, "诚招全国各地代理商，欢迎来电洽谈合作事宜。");
        assertEquals(String.valueOf(views + 2), beside(counted, R.id.tv_pinlun, "浏览"));
        assertEquals(String.valueOf(replies + 1), beside(counted, R.id.textView_amessage, "评论"));
        // 求购, liked from its row, opens with the row's liked mark beside 1; a tap there unlikes it, mark and all
        String wanted = "求购一批厨房电器，要求质量可靠，量大从优。";
        List<Object> unliked = AppStart.look(row(list, wanted).findViewById(R.id.homezan));
        row(list, wanted).findViewById(R.id.rela_zan).performClick();
        AppStart.waitFor(() -> "1".equals(text(row(list, wanted), R.id.tv_dianzan)));
        List<Object> liked = AppStart.look(row(list, wanted).findViewById(R.id.homezan));
        assertTrue(AppStart.apart(unliked, liked));
        row(list, wanted).findViewById(R.id.rootView).performClick();
        BusinessListActivity wantedPage = AppStart.open(main, BusinessListActivity.class);
        AppStart.waitFor(() -> "1".equals(text(wantedPage, R.id.tv_dianzan)));
        assertEquals(liked, AppStart.look(wantedPage.findViewById(R.id.homezan)));
        wantedPage.findViewById(R.id.homezan).performClick();
        AppStart.waitFor(() -> "0".equals(text(wantedPage, R.id.tv_dianzan)));
        assertEquals(unliked, AppStart.look(wantedPage.findViewById(R.id.homezan)));
        AppStart.idle();
    }

    /** The count `id` of a laid-out row, once its word shows just left of it on its line, in its cell. */
    private static String beside(View row, int id, String word) {
        View count = row.findViewById(id);
        View label = findText((View) count.getParent(), word);
        assertTrue(word, label != null && label.isShown() && label.getWidth() > 0 && label.getLeft() >= 0);
        assertTrue(word, label.getRight() <= count.getLeft() && count.getLeft() - label.getRight() < 40
                && label.getTop() < count.getBottom() && count.getTop() < label.getBottom());
        return text(row, id);
    }

    /**
     * At phone size, each finger swipe that runs the 商机 channel to its end and
     * pulls on adds exactly the next page of messages, in the stand-in's order (such a swipe asked
     * for two pages, which came back in either order).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void eachSwipePastTheShortMsgChannelsEndAddsTheNextPageInOrder() throws Exception {
        // 29 more messages from the demo member's phone: four pages of 10
        AppStart.signIn(LoginMineChatEndpoints.DEMO_PHONE, LoginMineChatEndpoints.DEMO_PASSWORD);
        for (int i = 1; i <= 29; i++) {
            HashMap<String, Object> message = new HashMap<>();
            message.put("CategoryIteamId", 1);
            message.put("Content", "求购第" + i + "批不锈钢厨具，量大从优");
            message.put("ShortMsgType", 3);
            AppStart.fetch(RemoteRepository.getInstance().postShortMsg(message));
        }
        List<String> all = new ArrayList<>();
        for (JsonElement m : JsonParser.parseString(get("api/v0.4/ShortMsg/GetIbsShortMsgs?Page=1&PageSize=100"))
                .getAsJsonObject().getAsJsonArray("result")) {
            all.add(m.getAsJsonObject().get("content").getAsString());
        }
        MainActivity main = AppStart.main();
        BusinessListfragment page = newsChannel(main, "商机", BusinessListfragment.class);
        RecyclerView list = page.getView().findViewById(R.id.recycle_view);
        AppStart.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // the pager's scroll to the channel ends as the screen draws
        LayoutRoomTest.draw(main);
        assertEquals(all.subList(0, 10), shownMessages(list));
        for (int shown = 10; shown < all.size(); shown += 10) {
            // from the list's end a finger draws it back a little, then swipes it to its end and on
            LayoutRoomTest.swipe(list, 0.4f, 0.6f);
            LayoutRoomTest.swipe(list, 0.95f, 0.05f);
            int next = Math.min(shown + 10, all.size());
            AppStart.waitFor(() -> list.getAdapter().getItemCount() >= next);
            AppStart.idle();
            assertEquals(all.subList(0, next), shownMessages(list));
        }
    }

    /** The words of each of the list's rows, read as it is scrolled into the window: the list ends at its end. */
    private static List<String> shownMessages(RecyclerView list) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            shown.add(text(LayoutRoomTest.rowAt(list, i), R.id.textView_content));
        }
        return shown;
    }

    @Test
    public void aWantedMessageIsRefusedBlankOrShortAndOncePostedShowsInTheChannel() throws Exception {
        String phone = LoginMineChatEndpoints.DEMO_PHONE;
        AppStart.signIn(phone, LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        BusinessActivity post = joinBusiness(main, R.id.qiugou_rela, BusinessActivity.class);
        assertEquals("发求购", text(post, R.id.tv_title));
        EditText content = post.findViewById(R.id.dynamic_edit);

        post.findViewById(R.id.log_out_but).performClick();
        assertEquals("请输入求购说明", toast());
        content.setText("求购水槽");
        post.findViewById(R.id.log_out_but).performClick();
        assertEquals("内容至少6个字", toast());
        // five are still too few: refused again, not posted
        content.setText("求购不锈钢");
        int toasts = ShadowToast.shownToastCount();
        post.findViewById(R.id.log_out_but).performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("内容至少6个字", toast());

        // 联系客服 calls the service number the start stored.
        grant(Manifest.permission.CALL_PHONE);
        post.findViewById(R.id.lianxikefu_tv).performClick();
        Intent call = shadowOf(post).getNextStartedActivity();
        String service = SPUtil.getInstance().getString("WEBCONTACT_PHONE");
        assertFalse(service.isEmpty());
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + service, call.getDataString());

        // Where the goods go: the picker's first province and city, a municipality shown as "北京".
        post.findViewById(R.id.select_address_rela).performClick();
        findText(decor(post), "确定").performClick();
        assertEquals("北京", text(post, R.id.ad_tv));

        // A picture from the album: the add tile opens the capture popup, "from album" the picker.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        RecyclerView photos = post.findViewById(R.id.photo_recycle_view);
        AppStart.layOut(photos);
        // 拍照 hands the camera a content address of the provider the manifest declares.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        photos.getChildAt(0).findViewById(R.id.iv_selected_image).performClick();
        shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.take_photo).performClick();
        Uri shot = shadowOf(post).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", shot.getScheme());
        assertEquals(post.getPackageName() + ".fileprovider", shot.getAuthority());
        // nine from the album fill the grid, and leave no add tile
        photos.getChildAt(0).findViewById(R.id.iv_selected_image).performClick();
        shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.chose_photo).performClick();
        ArrayList<Image> nine = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            Image picked = new Image();
            picked.setPath(picture("nine" + i + ".jpg").getAbsolutePath());
            nine.add(picked);
        }
        shadowOf(post).receiveResult(shadowOf(post).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("EXTRA_RESULT", nine));
        AppStart.layOut(photos);
        assertEquals(9, photos.getAdapter().getItemCount());
        photos.getChildAt(0).findViewById(R.id.iv_selected_image).performClick();
        shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.chose_photo).performClick();
        Intent album = shadowOf(post).getNextStartedActivityForResult().intent;
        // a JPEG and a GIF
        File gif = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sink.gif");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "gif", gif);
        ArrayList<Image> pickedList = new ArrayList<>();
        for (File file : new File[] {picture("sink.jpg"), gif}) {
            Image picked = new Image();
            picked.setPath(file.getAbsolutePath());
            pickedList.add(picked);
        }
        shadowOf(post).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_RESULT", pickedList));
        AppStart.layOut(photos);
        assertEquals(3, photos.getAdapter().getItemCount());

        String wanted = "求购不锈钢水槽一百套，要求304材质";
        content.setText(wanted);
        ((EditText) post.findViewById(R.id.phone_edit)).setText(phone);
        post.findViewById(R.id.log_out_but).performClick();
        AppStart.waitFor(post::isFinishing);
        assertEquals("发布成功", toast());

        // The news tab turns to the 商机 channel; pulled down, it lists the new message first.
        AppStart.idle();
        AppStart.waitFor(() -> !news(main).fragmentList.isEmpty());
        BusinessListfragment page = (BusinessListfragment) news(main).fragmentList.get(news(main).viewPager.getCurrentItem());
        ((SmartRefreshLayout) page.getView().findViewById(R.id.refresh_layout)).autoRefresh();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        RecyclerView list = page.getView().findViewById(R.id.recycle_view);
        View row = row(list, wanted);
        assertEquals(0, list.getChildAdapterPosition(row));
        assertEquals("收货地:北京", text(row, R.id.tv_zhaoshangdizhi));
        assertEquals(View.VISIBLE, row.findViewById(R.id.recycle_view_kt).getVisibility());
        JsonObject stored = JsonParser.parseString(get("api/v0.4/ShortMsg/GetIbsShortMsgs?Page=1&PageSize=1"))
                .getAsJsonObject().getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals(wanted, stored.get("content").getAsString());
        assertEquals(phone, stored.get("contact").getAsString());
        assertEquals(3, stored.get("shortMsgType").getAsInt());
        assertEquals(2, stored.getAsJsonArray("listPicture").size());
        assertTrue(stored.getAsJsonArray("listPicture").toString().contains(".gif"));
    }

    @Test
    public void theVipLoginOfTheAuthenticationPageRefusesAnUnpaidMember() {
        MainActivity main = AppStart.main();
        ComPanyAuthenticationActivity page = joinBusiness(main, R.id.zhaoshang_rela, ComPanyAuthenticationActivity.class);
        AppStart.waitFor(() -> page.getCategoryIteamdataId() != null);
        page.findViewById(R.id.unvipTv).performClick();
        AppStart.idle();
        View popup = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();

        popup.findViewById(R.id.tv_srue).performClick();
        assertEquals("请输入账号", toast());
        ((EditText) popup.findViewById(R.id.et_name)).setText(LoginMineChatEndpoints.DEMO_PHONE);
        popup.findViewById(R.id.tv_srue).performClick();
        assertEquals("请输入密码", toast());
        ((EditText) popup.findViewById(R.id.et_password)).setText(LoginMineChatEndpoints.DEMO_PASSWORD);
        popup.findViewById(R.id.tv_srue).performClick();
        AppStart.waitFor(() -> "该账号不是VIP会员".equals(toast()));
        // The VIP posting page stays closed to a member who has not paid.
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }

    @Test
    public void aVerifiedCompanyPostsItsPickedProductsFromTheVipPage() throws Exception {
        BusinessVIPActivity vip = companyVipPage();
        assertEquals("发招商", text(vip, R.id.tv_title));

        RecyclerView tiles = vip.findViewById(R.id.photo_recycle_view);
        AppStart.layOut(tiles);
        tiles.getChildAt(0).findViewById(R.id.iv_selected_image).performClick();
        BusinessProductActivity products = AppStart.open(vip, BusinessProductActivity.class);
        RecyclerView grid = products.findViewById(R.id.recycle_view_kt);
        AppStart.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        AppStart.layOut(grid);
        assertEquals(3, grid.getAdapter().getItemCount());
        grid.getChildAt(0).findViewById(R.id.product_line).performClick();
        grid.getChildAt(1).findViewById(R.id.product_line).performClick();
        assertEquals("完成(2)", text(products, R.id.sure_tv));
        String first = text(grid.getChildAt(0), R.id.product_name);
        String second = text(grid.getChildAt(1), R.id.product_name);

        // The picked ones in the bottom sheet: one cleared there is dropped when it closes.
        products.findViewById(R.id.tv).performClick();
        ProductPopup sheet = products.getPagerBottomPopup();
        RecyclerView picked = sheet.findViewById(R.id.recycle_view_kt);
        AppStart.layOut(picked);
        assertEquals(2, picked.getAdapter().getItemCount());
        row(picked, first).findViewById(R.id.rootView).performClick();
        sheet.performClick();
        assertEquals("完成(1)", text(products, R.id.sure_tv));
        products.findViewById(R.id.sure_tv).performClick();
        assertTrue(products.isFinishing());
        AppStart.layOut(tiles);
        assertEquals(2, tiles.getAdapter().getItemCount());

        String offer = "河南食品诚招代理，新品上市扶持力度大";
        ((EditText) vip.findViewById(R.id.dynamic_edit)).setText(offer);
        ((EditText) vip.findViewById(R.id.phone_edit)).setText(KotlinEndpoints.COMPANY_PHONE);
        vip.findViewById(R.id.log_out_but).performClick();
        AppStart.waitFor(vip::isFinishing);
        assertEquals("发布成功", toast());
        JsonObject stored = JsonParser.parseString(get("api/v0.4/ShortMsg/GetIbsShortMsgs?Page=1&PageSize=1"))
                .getAsJsonObject().getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals(offer, stored.get("content").getAsString());
        assertEquals(2, stored.get("shortMsgType").getAsInt());
        assertTrue(vip.getCompanyid() > 0);
        assertEquals(vip.getCompanyid(), stored.get("companyId").getAsInt());
        assertEquals(second, stored.get("productName").getAsString());
        assertEquals(1, stored.getAsJsonArray("listPicture").size());
    }

    @Test
    public void theCertificateFormUploadsLicenceAndIdImagesAndIsSubmittedWithTheSmsCode() throws Exception {
        String phone = "13800000104";
        signUpAndLogIn(phone);
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = AppStart.main();
        ComPanyAuthenticationActivity intro = joinBusiness(main, R.id.zhaoshang_rela, ComPanyAuthenticationActivity.class);
        intro.findViewById(R.id.sure_tv).performClick();
        CompanyAuthenticationSureActivity screen = AppStart.open(intro, CompanyAuthenticationSureActivity.class);
        View root = decor(screen);

        screen.findViewById(R.id.sure_tv).performClick();
        assertEquals("请点击上传营业执照", toast());

        pickImage(screen, R.id.yyzz_IV, "licence.jpg");
        pickImage(screen, R.id.sfz_IV_1, "id-front.jpg");
        pickImage(screen, R.id.sfzun_IV_1, "id-back.jpg");
        // each picture is uploaded as soon as it is picked; the form sends the paths the stand-in gave
        AppStart.waitFor(() -> screen.getHashMap().size() == 3 && shown(screen, R.id.yyzz_IV)
                && shown(screen, R.id.sfz_IV_1) && shown(screen, R.id.sfzun_IV_1));

        AppStart.waitFor(() -> screen.getCategoryIteamdataId() != null);
        screen.findViewById(R.id.hengyeselect_rela).performClick();
        AppStart.idle();
        findText(root, "酒水").performClick();
        assertEquals("酒水", text(root, R.id.comapanyhengye_tv));
        // the address starts as the province and city the start looked up
        assertEquals("北京北京市", text(root, R.id.comapanyadress_et));
        ((EditText) screen.findViewById(R.id.comapanyname_et)).setText("广州某某酒业有限公司");
        ((EditText) screen.findViewById(R.id.name)).setText("张三");
        ((EditText) screen.findViewById(R.id.phone)).setText(phone);
        screen.findViewById(R.id.yzm_tv).performClick();
        AppStart.waitFor(() -> "验证码已发送".equals(toast()));
        ((EditText) screen.findViewById(R.id.code_edit)).setText(lastSms(phone));

        screen.findViewById(R.id.sure_tv).performClick();
        AppStart.waitFor(screen::isFinishing);
        AtomicReference<RegisteBean> user = new AtomicReference<>();
        RemoteRepository.getInstance().getUserInfo(1).subscribeWith(into(user));
        AppStart.waitFor(() -> user.get() != null);
        // Submitted with its three images: the stand-in has it under review.
        assertEquals(1, user.get().getResult().getMemberRoleInfo().checkState);
    }

    /** The verified company, signed in from the app's start, on the join sheet's VIP (招商) page. */
    private static BusinessVIPActivity companyVipPage() throws Exception {
        AppStart.signIn(KotlinEndpoints.COMPANY_PHONE, KotlinEndpoints.COMPANY_PASSWORD);
        MainActivity main = AppStart.main();
        // The mine tab's OA entry reads the member's company role, which routes the join sheet.
        main.findViewById(R.id.main_tab_mine).performClick();
        AppStart.idle();
        main.findViewById(R.id.oa_line).performClick();
        AppStart.waitFor(() -> GlobalStaticVar.UeserInfro_CheckState == 3);
        try {
            return joinBusiness(main, R.id.zhaoshang_rela, BusinessVIPActivity.class);
        } finally {
            // kept in the process's memory: the next test is a new start, as unverified
            GlobalStaticVar.UeserInfro_CheckState = 0;
            GlobalStaticVar.UeserInfro_CompanyId = 0;
        }
    }

    /** The text of the first row of `list` once it has bound one, "" while it has none. */
    private static String firstRowText(RecyclerView list) {
        AppStart.layOut(list);
        return list.getChildCount() == 0 ? "" : text(list.getChildAt(0), R.id.comment_text);
    }

    @Test
    public void aCommentOnABusinessMessageTakesAReplyAndItsAuthorDeletesIt() throws Exception {
        String message = "新品上市，寻找省级代理，扶持力度大。";
        BusinessListActivity first = messagePage(message);
        String comment = "请问代理需要多少保证金？";
        first.findViewById(R.id.rela_message).performClick();
        ((EditText) first.findViewById(R.id.dynamic_edit)).setText(comment);
        first.findViewById(R.id.send_rl).performClick();
        RecyclerView listed = first.findViewById(R.id.commen_recycle_view);
        AppStart.waitFor(() -> firstRowText(listed).startsWith(comment));
        // both comment counters count up from the message's own count, and the page opened anew
        // reads that count from the message: each time the number of comments listed
        String count = String.valueOf(listed.getAdapter().getItemCount());
        assertEquals(count, text(first, R.id.pinlun2_tv));
        assertEquals(count, text(first.findViewById(R.id.rale_button), R.id.textView_amessage));
        BusinessListActivity detail = messagePage(message);
        RecyclerView comments = detail.findViewById(R.id.commen_recycle_view);
        AppStart.waitFor(() -> firstRowText(comments).startsWith(comment) && count.equals(text(detail, R.id.pinlun2_tv)));
        assertEquals(count, text(detail.findViewById(R.id.rale_button), R.id.textView_amessage));
        View row = comments.getChildAt(0);

        // tapping the comment opens the reply popup; the reply is stored under it and shown in it
        String reply = "保证金五万元，可退。";
        row.performClick();
        View popup = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.edit_text)).setText(reply);
        popup.findViewById(R.id.send_text).performClick();
        AppStart.waitFor(() -> firstRowText(comments.getChildAt(0).findViewById(R.id.comment_recycle_child_view)).startsWith(reply));
        assertEquals(View.VISIBLE, comments.getChildAt(0).findViewById(R.id.comment_recycle_child_view).getVisibility());
        String replies = "api/v0.1/ShortMsg/GetShortMsgReply?Filters=shortMsgId==" + detail.getId();
        JsonObject stored = JsonParser.parseString(get(replies)).getAsJsonObject().getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals(comment, stored.get("content").getAsString());
        assertEquals(reply, stored.getAsJsonArray("replys").get(0).getAsJsonObject().get("content").getAsString());

        // its delete icon (the row's own, not its reply's), confirmed, takes it off the page and off the stand-in
        View delete = ((CommenAdapter.ViewHolder) comments.getChildViewHolder(comments.getChildAt(0))).deleteIma;
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.sure).performClick();
        AppStart.waitFor(() -> comments.getAdapter().getItemCount() == 0);
        assertEquals("", firstRowText(comments));
        assertEquals(0, JsonParser.parseString(get(replies)).getAsJsonObject().get("total").getAsInt());
    }

    /**
     * On a business message's page, 查看回复 lists a comment's replies past its first
     * page; a reply to another member's reply is filed under the same comment, addressed to them.
     * The member then deletes their own earlier reply, which only that page listed; the
     * page shows no comment counter.
     */
    @Test
    public void aReplyToAReplyOnABusinessMessageIsFiledUnderItsCommentAndAnEarlierOneDeleted() throws Exception {
        String message = "诚招全国各地代理商，欢迎来电洽谈合作事宜。";
        int id = 0;
        for (com.google.gson.JsonElement row : JsonParser.parseString(get("api/v0.4/ShortMsg/GetIbsShortMsgs?Page=1&PageSize=100"))
                .getAsJsonObject().getAsJsonArray("result")) {
            id = message.equals(row.getAsJsonObject().get("content").getAsString()) ? row.getAsJsonObject().get("id").getAsInt() : id;
        }
        // 李经理 comments on the message; the demo member answers it on their phone, then 李经理
        // eleven times: the demo member's reply and the first of these are past its first page
        AppStart.signIn("13900000001", "123456");
        HashMap<String, Object> comment = new HashMap<>();
        comment.put("ShortMsgId", id);
        comment.put("Content", "有现货吗？");
        AtomicReference<com.taldavia.myapplication5888.bean.MakeCommentBean> made = new AtomicReference<>();
        RemoteRepository.getInstance().poseComment(comment).subscribeWith(into(made));
        AppStart.waitFor(() -> made.get() != null);
        for (int i = 0; i <= 11; i++) {
            if (i <= 1) {
                AppStart.signIn(i == 0 ? LoginMineChatEndpoints.DEMO_PHONE : "13900000001", i == 0 ? LoginMineChatEndpoints.DEMO_PASSWORD : "123456");
            }
            HashMap<String, Object> reply = new HashMap<>();
            reply.put("ReplyType", 1);
            reply.put("ReplyId", made.get().getResult().getId());
            reply.put("Content", i == 0 ? "我们要十件" : "第" + i + "批");
            AtomicReference<Object> sent = new AtomicReference<>();
            RemoteRepository.getInstance().submitDynamicCommnentReply(reply).subscribeWith(into(sent));
            AppStart.waitFor(() -> sent.get() != null);
        }

        BusinessListActivity detail = messagePage(message);
        RecyclerView comments = detail.findViewById(R.id.commen_recycle_view);
        AppStart.waitFor(() -> firstRowText(comments).startsWith("有现货吗？"));
        RecyclerView replies = comments.getChildAt(0).findViewById(R.id.comment_recycle_child_view);
        assertEquals(10, replies.getAdapter().getItemCount());
        assertEquals(View.GONE, detail.findViewById(R.id.comment_number).getVisibility());
        comments.getChildAt(0).findViewById(R.id.look_comment_line).performClick();
        AppStart.waitFor(() -> replies.getAdapter().getItemCount() == 12);
        AppStart.layOut(comments);
        assertTrue(text(replies.getChildAt(10), R.id.comment_text).startsWith("第1批"));

        // a tap on 李经理's newest reply opens the box addressed to them; the answer is filed under the same comment
        replies.getChildAt(0).performClick();
        View popup = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("回复:李经理", ((EditText) popup.findViewById(R.id.edit_text)).getHint().toString());
        ((EditText) popup.findViewById(R.id.edit_text)).setText("我们也要");
        popup.findViewById(R.id.send_text).performClick();
        AppStart.waitFor(() -> firstRowText(replies).startsWith("回复李经理:我们也要"));
        assertEquals("回复成功", toast());
        assertEquals(View.GONE, detail.findViewById(R.id.comment_number).getVisibility());
        JsonObject stored = JsonParser.parseString(get("api/v0.1/ShortMsg/GetShortMsgReply?Filters=shortMsgId==" + id))
                .getAsJsonObject().getAsJsonArray("result").get(0).getAsJsonObject().getAsJsonArray("replys").get(0).getAsJsonObject();
        assertEquals("我们也要", stored.get("content").getAsString());
        assertEquals(2, stored.get("replyType").getAsInt());
        assertEquals("李经理", stored.get("replyToAddUserName").getAsString());

        // the demo member's earlier reply, last of the thirteen: its delete icon, confirmed, takes
        // it off the page and off the stand-in
        replies.scrollToPosition(12);
        AppStart.layOut(replies);
        View mine = replies.findViewHolderForAdapterPosition(12).itemView;
        assertTrue(text(mine, R.id.comment_text).startsWith("我们要十件"));
        View delete = mine.findViewById(R.id.delete_ima);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.sure).performClick();
        AppStart.waitFor(() -> replies.getAdapter().getItemCount() == 12);
        assertTrue(firstRowText(replies).startsWith("回复李经理:我们也要"));
        assertEquals(12, JsonParser.parseString(get("api/v0.1/ShortMsg/GetShortMsgReply?Filters=shortMsgId==" + id))
                .getAsJsonObject().getAsJsonArray("result").get(0).getAsJsonObject().get("replysCount").getAsInt());
    }

    /** The demo member's page of the business message `content`, opened from the news tab's 商机 channel. */
    private static BusinessListActivity messagePage(String content) throws Exception {
        AppStart.signIn(LoginMineChatEndpoints.DEMO_PHONE, LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        // the mine tab loads the member, whose own comments show a delete icon
        main.findViewById(R.id.main_tab_mine).performClick();
        AppStart.waitFor(() -> SPUtil.getInstance().getInt("USER_MEAMBER_ID") > 0);
        BusinessListfragment page = newsChannel(main, "商机", BusinessListfragment.class);
        row(page.getView().findViewById(R.id.recycle_view), content).findViewById(R.id.rootView).performClick();
        return AppStart.open(main, BusinessListActivity.class);
    }

    @Test
    public void theVipPageRefusesATooShortPostAndSendsNothing() throws Exception {
        BusinessVIPActivity vip = companyVipPage();
        String messages = "api/v0.4/ShortMsg/GetIbsShortMsgs?Page=1&PageSize=1";
        int before = JsonParser.parseString(get(messages)).getAsJsonObject().get("total").getAsInt();

        ((EditText) vip.findViewById(R.id.dynamic_edit)).setText("招代理");
        ((EditText) vip.findViewById(R.id.phone_edit)).setText(KotlinEndpoints.COMPANY_PHONE);
        vip.findViewById(R.id.log_out_but).performClick();
        AppStart.idle();
        assertEquals("内容至少6个字", toast());
        assertFalse(vip.isFinishing());
        assertEquals(before, JsonParser.parseString(get(messages)).getAsJsonObject().get("total").getAsInt());
        // five are still too few
        ((EditText) vip.findViewById(R.id.dynamic_edit)).setText("招省级代理");
        int toasts = ShadowToast.shownToastCount();
        vip.findViewById(R.id.log_out_but).performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("内容至少6个字", toast());
    }
}

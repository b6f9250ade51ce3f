package com.taldavia.myapplication5888;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.bean.AtUserBean;
import com.taldavia.myapplication5888.bean.TopicListBean;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.TCVideoEditerWrapper;
import com.taldavia.myapplication5888.view.activity.AtUserActivity;
import com.taldavia.myapplication5888.view.activity.ChoseCoverImaActivity;
import com.taldavia.myapplication5888.view.activity.DynamicVideoPlayActivity;
import com.taldavia.myapplication5888.view.activity.HuaTiActivity;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;
import com.taldavia.myapplication5888.view.activity.DynamicDetailsActivity;
import com.taldavia.myapplication5888.view.activity.MainActivity;
import com.taldavia.myapplication5888.view.activity.ScreenPlayerActivity;
import com.taldavia.myapplication5888.view.activity.SendDynamicActivity;
import com.taldavia.myapplication5888.view.activity.VideoListActivity;
import com.taldavia.myapplication5888.view.fragment.NewRevisionMainFragment;
import com.taldavia.myapplication5888.view.fragment.Video2Fragment;
import com.taldavia.myapplication5888.view.activity.SendVideoActivity;
import com.taldavia.myapplication5888.bean.ShortVideoListBean;
import com.taldavia.myapplication5888.internet.RemoteRepository;

import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The video and post screens, each opened the way its opener opens it,
 * against the stand-in backend (backend.Backend): the topic picker and the @-member picker of
 * the publish screens, and the post video player.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDynamicTest {

    private static String baseUrl;

    @BeforeClass
    public static void startBackend() {
        baseUrl = Backend.shared();
    }

    @After
    public void windowsClosed() {
        AppStart.closeWindows();
    }

    /** Topics: types on the left, the chosen type's topics by hits on the right; a pick goes back. */
    @Test
    public void topicPickerListsTopicsOfTheChosenTypeAndReturnsThePick() throws Exception {
        HuaTiActivity activity = Robolectric.buildActivity(HuaTiActivity.class).setup().get();
        RecyclerView left = activity.findViewById(R.id.left_recycle_view);
        RecyclerView right = activity.findViewById(R.id.right_recycle_view);
        waitFor(() -> right.getAdapter() != null && right.getAdapter().getItemCount() > 0);
        assertEquals(3, left.getAdapter().getItemCount());
        assertEquals("旧房翻新", activity.rightDataList.get(0).getName());

        click(left, 1);
        waitFor(() -> activity.rightDataList.size() == 3);
        assertEquals("智能照明", activity.rightDataList.get(0).getName());
        assertEquals("客厅灯具", activity.rightDataList.get(2).getName());

        click(right, 0);
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        TopicListBean.ResultBean picked = (TopicListBean.ResultBean) shadow.getResultIntent().getSerializableExtra("topicData");
        assertEquals("智能照明", picked.getName());
    }

    /** Topic search: typed text lists only the topics whose name holds it. */
    @Test
    public void topicSearchListsOnlyMatchingTopics() throws Exception {
        HuaTiActivity activity = Robolectric.buildActivity(HuaTiActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_text)).setText("灯");
        waitFor(() -> activity.searchDataList.size() > 0);
        assertEquals(2, activity.searchDataList.size());
        for (TopicListBean.ResultBean topic : activity.searchDataList) {
            assertTrue(topic.getName().contains("灯"));
        }
    }

    /** @-mentions: the picker lists the members one follows and hands the pick back. */
    @Test
    public void atUserPickerListsFollowedMembersAndReturnsThePick() throws Exception {
        String token = AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        AtUserActivity activity = Robolectric.buildActivity(AtUserActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        int wang = 0;
        while (!"王设计".equals(activity.dataList.get(wang).getNick())) {
            wang++;
        }
        assertEquals(activity.dataList.size(), list.getAdapter().getItemCount());

        click(list, wang);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        AtUserBean.ResultBean user = (AtUserBean.ResultBean) shadow.getResultIntent().getSerializableExtra("user");
        assertEquals("王设计", user.getNick());
    }

    /** A post's video: it plays once prepared, and a tap on the video pauses and resumes it. */
    @Test
    public void postVideoPlaysAndTapTogglesPause() {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        DynamicVideoPlayActivity.start(main, "http://127.0.0.1/video/1-1.mp4");
        Intent opened = shadowOf(main).getNextStartedActivity();
        DynamicVideoPlayActivity activity = Robolectric.buildActivity(DynamicVideoPlayActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.mTXVodPlayer.isPlaying());
        assertTrue(activity.findViewById(R.id.play_pause).isSelected());

        activity.findViewById(R.id.player_cloud_view).performClick();
        assertFalse(activity.mTXVodPlayer.isPlaying());
        assertFalse(activity.findViewById(R.id.play_pause).isSelected());
        activity.findViewById(R.id.player_cloud_view).performClick();
        assertTrue(activity.mTXVodPlayer.isPlaying());
    }

    /** Video cover: the picker over the editor's video hands back the chosen frame saved as a JPEG. */
    @Test
    public void coverPickerSavesTheChosenFrame() throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        TCVideoEditerWrapper wrapper = TCVideoEditerWrapper.getInstance();
        wrapper.setEditer(new TXVideoEditer(RuntimeEnvironment.getApplication()));
        wrapper.setTXVideoInfo(TXVideoInfoReader.getInstance().getVideoFileInfo(video.getAbsolutePath()));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChoseCoverImaActivity.class).putExtra("videoFilePath", video.getAbsolutePath());
        ChoseCoverImaActivity activity = Robolectric.buildActivity(ChoseCoverImaActivity.class, open).setup().get();
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.sure_ima).performClick();
        waitFor(activity::isFinishing);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        File cover = new File(shadow.getResultIntent().getStringExtra("bitmapPath"));
        assertTrue(cover.isFile());
        assertEquals("thumbnail.jpg", cover.getName());
    }

    /** Publishing a video: the file and cover are uploaded and the video then heads its category's feed. */
    @Test
    public void publishedVideoIsUploadedAndJoinsTheFeed() throws Exception {
        String token = AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        SPUtil.getInstance().put("CATEGORIES_ID", 3);
        File video = File.createTempFile("clip", ".mp4");
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        File thumb = File.createTempFile("thumb", ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(thumb)) {
            android.graphics.Bitmap.createBitmap(36, 64, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SendVideoActivity.class)
                .putExtra("videoFilePath", video.getAbsolutePath()).putExtra("thumbPath", thumb.getAbsolutePath());
        SendVideoActivity activity = Robolectric.buildActivity(SendVideoActivity.class, open).setup().get();
        ((EditText) activity.findViewById(R.id.title_edit)).setText("客厅灯安装");

        activity.findViewById(R.id.send).performClick();
        waitFor(activity::isFinishing);

        HashMap<String, Object> page = new HashMap<>();
        page.put("categoryIteam", 3);
        page.put("Page", 1);
        page.put("PageSize", 10);
        ShortVideoListBean.ResultBean.ListBean first = AppStart.fetch(RemoteRepository.getInstance().getShortVideoList4(page)).getResult().getList().get(0);
        assertEquals("客厅灯安装", first.getTitle());
        assertTrue(first.getUrl().contains("/uploads/"));
        assertTrue(first.getCoverPicture().contains("/uploads/"));
    }

    /** Video cover: without an editor holding a video the picker closes at once. */
    @Test
    public void coverPickerWithoutAVideoCloses() {
        TCVideoEditerWrapper.getInstance().setEditer(null);
        ChoseCoverImaActivity activity = Robolectric.buildActivity(ChoseCoverImaActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }

    /**
     * The video tab: the home tab's 视频 channel pages the stand-in's videos of the site's
     * category item; favourite, follow, comment, share, report and block on a page reach the
     * stand-in, and its lists then say so.
     */
    @Test
    public void videoTabShowsTheFeedAndItsActionsReachTheBackend() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        // the home tabs name their area tab after the province the server finds for this device
        // (nothing in the app asks for it yet)
        com.taldavia.myapplication5888.danli.ServiceDataSingleton.getIpInfo();
        AppStart.waitFor(() -> com.taldavia.myapplication5888.base.GlobalStaticVar.AREA != null);
        MainActivity main = AppStart.main();
        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        AppStart.waitFor(() -> home.fragmentList.size() > 0);
        int tab = 0;
        while (!(home.fragmentList.get(tab) instanceof Video2Fragment)) {
            tab++;
        }
        assertEquals("视频", home.tabIndictor.getTitleView(tab).getText().toString());
        ((View) home.tabIndictor.getTitleView(tab).getParent()).performClick();
        Video2Fragment video = (Video2Fragment) home.fragmentList.get(tab);
        AppStart.waitFor(() -> video.data.size() > 0 && video.viewPager.findViewById(0) != null);
        // the feed starts at a random video and runs on through the stand-in's order
        List<ShortVideoListBean.ResultBean.ListBean> served = videos(video.getCategoryIteamId());
        assertEquals(served.size(), video.data.size());
        int start = 0;
        while (served.get(start).getId() != video.data.get(0).getId()) {
            start++;
        }
        for (int i = 0; i < served.size(); i++) {
            assertEquals(served.get((start + i) % served.size()).getTitle(), video.data.get(i).getTitle());
        }
        // swiped to the first seeded video (李经理's): the feed may start at this member's own,
        // whose author they cannot follow
        int at = 0;
        while (!video.data.get(at).getTitle().startsWith("短视频")) {
            at++;
        }
        int shown = at;
        video.viewPager.setCurrentItem(shown);
        AppStart.idle();
        View page = video.viewPager.findViewById(shown);
        assertEquals(video.data.get(shown).getTitle(), ((TextView) page.findViewById(R.id.user_name)).getText().toString());
        int id = video.data.get(shown).getId();
        ShortVideoListBean.ResultBean.ListBean before = served.get((start + shown) % served.size());

        // favourite (the heart, red once tapped): the stand-in counts it and lists it as this member's
        List<Object> heart = AppStart.look(page.findViewById(R.id.liek_ima));
        page.findViewById(R.id.like_line).performClick();
        AppStart.waitFor(() -> page.findViewById(R.id.liek_ima).isSelected());
        assertNotEquals(heart, AppStart.look(page.findViewById(R.id.liek_ima)));
        ShortVideoListBean.ResultBean.ListBean now = video(video.getCategoryIteamId(), id);
        assertTrue(now.isIsFavorite());
        assertEquals(before.getFavoriteCnt() + 1, now.getFavoriteCnt());

        // a tap on the video pauses it and a second plays it on: the mark over it tells which
        View mark = page.findViewById(R.id.play_pause_ima);
        page.findViewById(R.id.player_cloud_view).performClick();
        List<Object> paused = AppStart.look(mark);
        page.findViewById(R.id.player_cloud_view).performClick();
        assertNotEquals(paused, AppStart.look(mark));

        // follow the author: every page of that author hides its follow button
        page.findViewById(R.id.focus_ima).performClick();
        AppStart.waitFor(() -> video.data.get(shown).isIsMemberFollow());
        assertEquals(View.GONE, page.findViewById(R.id.focus_ima).getVisibility());
        assertTrue(AppStart.fetch(RemoteRepository.getInstance().getAtUser(new HashMap<>())).getResult().stream()
                .anyMatch(member -> member.id == video.data.get(shown).getMemberId()));

        // comment from the bottom box, sent with the keyboard's send key
        page.findViewById(R.id.comment_text).performClick();
        video.editText.setText("装得真好");
        video.editText.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppStart.waitFor(() -> video.data.get(shown).getReplyCnt() == before.getReplyCnt() + 1);
        assertEquals(before.getReplyCnt() + 1 + "", ((TextView) page.findViewById(R.id.comment_num)).getText().toString());
        assertEquals(before.getReplyCnt() + 1, video(video.getCategoryIteamId(), id).getReplyCnt());

        // share to WeChat: the stand-in counts the share and the page's share label counts up
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(main.getPackageManager()).installPackage(wechat);
        page.findViewById(R.id.share_line).performClick();
        main.sharePopupView.findViewById(R.id.rl_weixin).performClick();
        AppStart.waitFor(() -> "1".equals(((TextView) page.findViewById(R.id.share_num)).getText().toString()));

        // report from the share sheet: the stand-in's reasons are offered and a pick is accepted
        page.findViewById(R.id.share_line).performClick();
        report(main.sharePopupView);

        // block (the sheet's 屏蔽 action, confirmed): the video leaves the feed and the stand-in's list
        page.findViewById(R.id.share_line).performClick();
        View block = main.sharePopupView.findViewById(R.id.rl_lahei);
        assertEquals(View.VISIBLE, block.getVisibility());
        block.performClick();
        latestPopup().getContentView().findViewById(R.id.sure).performClick();
        AppStart.waitFor(() -> video.data.size() == served.size() - 1);
        assertTrue(video.data.stream().noneMatch(v -> v.getId() == id));
        assertTrue(videos(video.getCategoryIteamId()).stream().noneMatch(v -> v.getId() == id));
    }

    /** The share sheet's 举报: the stand-in's three reasons are offered and the first, picked, is accepted. */
    private static void report(View sheet) {
        sheet.findViewById(R.id.rl_jb).performClick();
        AppStart.waitFor(() -> latestPopup() != null
                && latestPopup().getContentView().findViewById(R.id.shouhuo_list) != null);
        RecyclerView reasons = latestPopup().getContentView().findViewById(R.id.shouhuo_list);
        AppStart.layOut(reasons);
        assertEquals(3, reasons.getAdapter().getItemCount());
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static android.widget.PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * A post's details (opened as a post row's tap opens it): the stand-in's post; its
     * heart's like reaches the stand-in, 评论 opens the comment box, an empty comment is refused,
     * a comment and a reply to it are listed from the stand-in, a tapped picture opens the picture
     * viewer; a video post's cover opens the post video player.
     */
    @Test
    public void postDetailsShowsThePostAndTakesALike() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        List<com.taldavia.myapplication5888.bean.DynamicListBean.ResultBean> posts = posts();
        com.taldavia.myapplication5888.bean.DynamicListBean.ResultBean post = posts.stream().filter(p -> p.getPicture().contains(";")).findFirst().get();
        DynamicDetailsActivity.start(main, post.getId());
        DynamicDetailsActivity details = AppStart.open(main, DynamicDetailsActivity.class);
        AppStart.waitFor(() -> details.contentText.getText().toString().contains(post.getContent()));

        boolean liked = AppStart.fetch(RemoteRepository.getInstance().getDynamicDetail(post.getId())).getResult().isIsMemberThumbsup();
        List<Object> heart = AppStart.look(details.bottomFavoriteIma);
        // the bar under the post shows 评论, the heart and 分享; the box and 发送 wait for 评论
        View like = details.findViewById(R.id.bottom_favorite_rela), comment = details.findViewById(R.id.bottom_commen_click_rela);
        View send = details.findViewById(R.id.send_comment);
        assertTrue(like.isShown() && like.getWidth() > 0 && comment.isShown() && comment.getWidth() > 0 && !send.isShown());
        // each mark stands clear of the next word: the heart of 分享, and below @ of 发送
        java.util.function.ToIntBiFunction<View, View> gap = (left, right) -> {
            int[] l = new int[2], r = new int[2];
            left.getLocationInWindow(l);
            right.getLocationInWindow(r);
            return r[0] - (l[0] + left.getWidth());
        };
        assertTrue(gap.applyAsInt(details.bottomFavoriteIma, ((ViewGroup) details.findViewById(R.id.bottom_share_rela)).getChildAt(0)) > 0);
        like.performClick();
        AppStart.waitFor(() -> details.result.isIsMemberThumbsup() != liked);
        assertEquals(!liked, AppStart.fetch(RemoteRepository.getInstance().getDynamicDetail(post.getId())).getResult().isIsMemberThumbsup());
        AppStart.idle();
        assertNotEquals(heart, AppStart.look(details.bottomFavoriteIma));

        comment.performClick();
        AppStart.idle();
        assertTrue(details.commentEdit.isShown() && details.commentEdit.getWidth() > 0 && send.isShown() && send.getWidth() > 0);
        assertTrue(gap.applyAsInt(details.findViewById(R.id.at_text), send) > 0);
        send.performClick();
        assertEquals("请评论后再发表", ShadowToast.getTextOfLatestToast());
        // ButterKnife takes taps again only once the looper has run (its guard is shared)
        AppStart.idle();

        // a comment is listed from the stand-in; a tap on its row takes a reply, shown with it on reload
        details.commentEdit.setText("灯的色温是多少？");
        send.performClick();
        AppStart.waitFor(() -> !details.commentList.isEmpty() && "灯的色温是多少？".equals(details.commentList.get(0).getContent()));
        AppStart.layOut(details.commenRecycleView);
        View row = details.commenRecycleView.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((TextView) row.findViewById(R.id.comment_text)).getText().toString().startsWith("灯的色温是多少？"));
        row.performClick();
        View replyBox = latestPopup().getContentView();
        ((EditText) replyBox.findViewById(R.id.edit_text)).setText("3000K暖光");
        replyBox.findViewById(R.id.send_text).performClick();
        AppStart.waitFor(() -> details.commentList.get(0).getReplysCount() == 1);
        HashMap<String, Object> comments = new HashMap<>();
        comments.put("Filters", "shortMsgId==" + post.getId());
        assertEquals("3000K暖光", AppStart.fetch(RemoteRepository.getInstance().getComment(comments)).getResult().get(0).getReplys().get(0).getContent());
        AppStart.idle();

        // its pictures (a JPEG and a PNG): a tapped one opens the picture viewer over all of them
        // at that one, which shows it
        assertEquals(2, details.nineLayout.getChildCount());
        for (int i = 0; i < 2; i++) {
            details.nineLayout.getChildAt(i).performClick();
            com.taldavia.myapplication5888.view.activity.AllImageActivity pictures =
                    AppStart.open(details, com.taldavia.myapplication5888.view.activity.AllImageActivity.class);
            assertEquals(2, pictures.data.size());
            assertEquals(post.getPicture().split(";")[i], pictures.data.get(i).getImageUrl());
            assertEquals(i, pictures.viewPager.getCurrentItem());
            ViewGroup pager = pictures.viewPager;
            AppStart.waitFor(() -> java.util.stream.IntStream.range(0, pager.getChildCount()).mapToObj(pager::getChildAt).anyMatch(page ->
                    page.getLeft() == pager.getScrollX() && ((android.widget.ImageView) page).getDrawable() != null));
        }

        // a video post's cover opens the post video player on its video, playing
        com.taldavia.myapplication5888.bean.DynamicListBean.ResultBean videoPost = posts.stream().filter(p -> p.getType() == 1).findFirst().get();
        DynamicDetailsActivity.start(main, videoPost.getId());
        DynamicDetailsActivity videoDetails = AppStart.open(main, DynamicDetailsActivity.class);
        AppStart.waitFor(() -> videoDetails.result != null);
        videoDetails.findViewById(R.id.cover_image).performClick();
        DynamicVideoPlayActivity player = AppStart.open(videoDetails, DynamicVideoPlayActivity.class);
        assertTrue(player.mTXVodPlayer.isPlaying());
        // its pause button pauses it: the button and the mark over the video tell so
        List<Object> button = AppStart.look(player.playPause), mark = AppStart.look(player.playPauseIma);
        player.playPause.performClick();
        assertFalse(player.mTXVodPlayer.isPlaying());
        assertNotEquals(button, AppStart.look(player.playPause));
        assertNotEquals(mark, AppStart.look(player.playPauseIma));
    }

    /**
     * Publishing a post: the publish screen takes text, an @-mention from the picker, a
     * topic label and a company from theirs; a text under five characters leaves the publish
     * button off and nothing is sent; the post then heads the stand-in's list of the site, with
     * the company picked. A text filling the editor's 300 characters is sent, and a place
     * picked and then closed is not.
     */
    @Test
    public void publishedPostCarriesItsMentionTopicAndText() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        SendDynamicActivity.start(main, 0, 0);
        SendDynamicActivity send = AppStart.open(main, SendDynamicActivity.class);
        HashMap<String, Object> query = new HashMap<>();
        query.put("Filters", "CategoryIteam==" + SPUtil.getInstance().getInt("CATEGORIES_ID"));
        int before = AppStart.fetch(RemoteRepository.getInstance().getDynamicList(query)).getResult().size();

        send.dynamicEdit.setText("吊灯");
        assertFalse(send.logOutBut.isSelected());
        List<Object> off = AppStart.look(send.logOutBut);
        send.findViewById(R.id.log_out_but).performClick();
        AppStart.idle();
        assertFalse(send.isFinishing());

        send.dynamicEdit.setText("客厅新装的吊灯 ");
        send.findViewById(R.id.at_text).performClick();
        AtUserActivity at = AppStart.open(send, AtUserActivity.class);
        AppStart.waitFor(() -> at.dataList.size() > 0);
        int wang = 0;
        while (!"王设计".equals(at.dataList.get(wang).getNick())) {
            wang++;
        }
        click(at.findViewById(R.id.recycle_view), wang);
        returnResult(send, at);
        assertTrue(send.dynamicEdit.getText().toString().contains("@王设计 "));

        send.findViewById(R.id.huati_text).performClick();
        HuaTiActivity topics = AppStart.open(send, HuaTiActivity.class);
        AppStart.waitFor(() -> topics.rightDataList.size() > 0);
        String topic = topics.rightDataList.get(0).getName();
        click(topics.findViewById(R.id.right_recycle_view), 0);
        returnResult(send, topics);
        assertTrue(send.dynamicEdit.getText().toString().contains("#" + topic + "#"));

        send.findViewById(R.id.chose_company_rela).performClick();
        com.taldavia.myapplication5888.view.activity.ChoseDynamicCompanyActivity companies =
                AppStart.open(send, com.taldavia.myapplication5888.view.activity.ChoseDynamicCompanyActivity.class);
        ((EditText) companies.findViewById(R.id.dynamic_search_edit)).setText("北京");
        companies.findViewById(R.id.search_text).performClick();
        AppStart.waitFor(() -> companies.companyList.size() > 0);
        String company = companies.companyList.get(0).getName();
        int companyId = companies.companyList.get(0).getId();
        assertTrue(company.contains("北京"));
        click(companies.findViewById(R.id.recycle_view), 0);
        returnResult(send, companies);
        assertEquals(company, send.companyContentText.getText().toString());

        shadowOf(send.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        // an installed app is signed (the map screen logs its certificate's digest)
        shadowOf(send.getPackageManager()).getInternalMutablePackageInfo(send.getPackageName()).signatures =
                new android.content.pm.Signature[]{new android.content.pm.Signature("30820122")};
        send.findViewById(R.id.address_rela).performClick();
        com.taldavia.myapplication5888.view.activity.MapSearchActivity map =
                AppStart.open(send, com.taldavia.myapplication5888.view.activity.MapSearchActivity.class);
        map.addressEdit.setText("古镇");
        AppStart.waitFor(() -> map.addressList.size() == 3 && map.recycleView.getAdapter() != null);
        AppStart.layOut(map.recycleView);
        map.recycleView.getChildAt(0).performClick();
        returnResult(send, map);
        send.findViewById(R.id.address_close).performClick();
        AppStart.idle();
        send.dynamicEdit.append("亮".repeat(300 - send.dynamicEdit.length()));
        assertEquals("300/300", send.edittextTextNum.getText().toString());

        String text = send.dynamicEdit.getText().toString();
        assertTrue(send.logOutBut.isSelected());
        assertNotEquals(off, AppStart.look(send.logOutBut));
        send.findViewById(R.id.log_out_but).performClick();
        AppStart.waitFor(send::isFinishing);
        List<com.taldavia.myapplication5888.bean.DynamicListBean.ResultBean> posts = AppStart.fetch(RemoteRepository.getInstance().getDynamicList(query)).getResult();
        assertEquals(before + 1, posts.size());
        assertEquals(text.trim(), posts.get(0).getContent());
        assertEquals("", posts.get(0).getAddress());
        assertEquals(companyId, posts.get(0).getCompanyId());
    }

    /** Hands the result `picker` set back to the screen that started it for a result. */
    private static void returnResult(Activity opener, Activity picker) {
        assertTrue(picker.isFinishing());
        shadowOf(opener).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppStart.idle();
    }

    private static ShortVideoListBean.ResultBean.ListBean video(int item, int id) throws InterruptedException {
        return videos(item).stream().filter(v -> v.getId() == id).findFirst().get();
    }

    /**
     * The full-screen player: the recommended-video list (VideoListActivity, opened as the
     * news recommendations open it) shows the stand-in's videos most-seen first; a tapped video
     * opens ScreenPlayerActivity at that video, and its heart reaches the stand-in; its comment
     * icon lists the comments the stand-in keeps for the video, from their first
     * page each time it opens.
     */
    @Test
    public void videoListOpensThePlayerAtTheTappedVideo() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        VideoListActivity.start(main);
        VideoListActivity list = AppStart.open(main, VideoListActivity.class);
        AppStart.waitFor(() -> list.dataList.size() > 0);
        int item = SPUtil.getInstance().getInt("CATEGORIES_ID");
        HashMap<String, Object> query = new HashMap<>();
        query.put("CategoryIteamId", item);
        query.put("Sorts", "-SeeCnt,-AddTime");
        List<com.taldavia.myapplication5888.bean.VideoListBean.ResultBean.ListBean> served =
                AppStart.fetch(RemoteRepository.getInstance().getHomeVideoList(query)).getResult().getList();
        assertTrue(served.get(0).getSeeCnt() >= served.get(served.size() - 1).getSeeCnt());
        assertEquals(served.size(), list.dataList.size());
        for (int i = 0; i < served.size(); i++) {
            assertEquals(served.get(i).getTitle(), list.dataList.get(i).getTitle());
        }
        // 李经理 comments on the second video on their phone
        AppStart.signIn("13900000001", "123456");
        String comment = videoCommentOf(list.dataList.get(1).getId(), "安装要打孔吗？");
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);

        ScreenPlayerActivity player = openPlayer(list, 1);
        assertEquals(1, player.viewPager.getCurrentItem());
        View page = player.viewPager.findViewById(1);
        assertTrue(((TextView) page.findViewById(R.id.des_text)).getText().toString().startsWith(list.dataList.get(1).getTitle()));

        int id = list.dataList.get(1).getId();
        boolean was = video(item, id).isIsFavorite();
        page.findViewById(R.id.like_line).performClick();
        AppStart.waitFor(() -> page.findViewById(R.id.liek_ima).isSelected() != was);
        assertEquals(!was, video(item, id).isIsFavorite());
        // the list it came from hears of the change
        assertEquals(!was, list.dataList.get(1).isIsFavorite());

        page.findViewById(R.id.comment_line).performClick();
        AppStart.waitFor(() -> !player.commentList.isEmpty());
        assertEquals(comment, player.commentList.get(0).getId());
        View row = rowOf(player.commentRecycleView, 0);
        assertEquals("李经理", ((TextView) row.findViewById(R.id.user_name)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.comment_content)).getText().toString().startsWith("安装要打孔吗？"));
        // a comment sent from the sheet's box is stored and listed
        player.commentcommentEdit.setText("线要多长？");
        player.commentcommentEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppStart.waitFor(() -> player.commentList.stream().anyMatch(c -> "线要多长？".equals(c.getContent())));

        // paged on, closed and opened again, the sheet lists its first page once
        pageOn(page, player.commonPopupWindow, player.commentrefreshLayout, id, player.commentList, () -> player.commentPage);
        assertEquals(player.commentList.stream().mapToInt(c -> 1 + c.getReplysCount()).sum() + "",
                ((TextView) page.findViewById(R.id.comment_num)).getText().toString());
        com.taldavia.myapplication5888.bean.CommentListBean.ResultBean shown = player.commentList.get(0);
        page.findViewById(R.id.comment_line).performClick();
        AppStart.waitFor(() -> player.commentList.get(0) != shown);
        assertEquals(firstPage(id), ids(player.commentList));
        assertEquals(10, player.commentRecycleView.getAdapter().getItemCount());

        // the box under a video posts to the video shown, after a swipe to another one too
        player.commonPopupWindow.getContentView().findViewById(R.id.close_ima).performClick();
        for (int at : new int[] {1, 0}) {
            player.viewPager.setCurrentItem(at);
            AppStart.idle();
            player.viewPager.findViewById(at).findViewById(R.id.comment_text).performClick();
            player.editText.setText("第" + at + "个视频不错");
            player.bottomCommonPopupWindow.getContentView().findViewById(R.id.send_text).performClick();
            AppStart.waitFor(() -> !player.bottomCommonPopupWindow.isShowing());
            HashMap<String, Object> latest = new HashMap<>();
            latest.put("Filters", "ShortVideoId==" + list.dataList.get(at).getId());
            latest.put("Page", 1);
            latest.put("PageSize", 10);
            assertEquals("第" + at + "个视频不错", AppStart.fetch(RemoteRepository.getInstance().getShortVideoReplyReplyList(latest)).getResult().get(0).getContent());
        }

        // opened again from a new list, the heart shows the stand-in's count after each tap, also
        // when it takes back a like the video had when the player opened
        boolean liked = false;
        while (!liked) {
            VideoListActivity.start(main);
            VideoListActivity again = AppStart.open(main, VideoListActivity.class);
            AppStart.waitFor(() -> again.dataList.size() > 0);
            int at = 0;
            while (again.dataList.get(at).getId() != id) {
                at++;
            }
            View opened = openPlayer(again, at).viewPager.findViewById(at);
            liked = opened.findViewById(R.id.liek_ima).isSelected();
            opened.findViewById(R.id.like_line).performClick();
            boolean before = liked;
            AppStart.waitFor(() -> opened.findViewById(R.id.liek_ima).isSelected() != before);
            assertEquals(String.valueOf(video(item, id).getFavoriteCnt()), ((TextView) opened.findViewById(R.id.like_num)).getText().toString());
        }
    }

    /**
     * Video `id`, given 10 more comments from the member's phone: its sheet, closed and opened
     * again from the video's comment control, is pulled up by a finger to the comments' second
     * page, then closed.
     */
    private static void pageOn(View video, android.widget.PopupWindow sheet, View refresh, int id,
            List<com.taldavia.myapplication5888.bean.CommentListBean.ResultBean> comments,
            java.util.function.IntSupplier commentPage) throws InterruptedException {
        for (int i = 1; i <= 10; i++) {
            videoCommentOf(id, "第" + i + "条");
        }
        sheet.getContentView().findViewById(R.id.close_ima).performClick();
        video.findViewById(R.id.comment_line).performClick();
        AppStart.waitFor(() -> sheet.isShowing() && "第10条".equals(comments.get(0).getContent()));
        for (int i = 0; i < 20 && commentPage.getAsInt() == 1; i++) {
            LayoutRoomTest.swipeUp(refresh);
        }
        AppStart.waitFor(() -> comments.size() > 10);
        sheet.getContentView().findViewById(R.id.close_ima).performClick();
    }

    /** The ids of the first page of 10 of video `id`'s comments, as the stand-in lists them. */
    private static List<String> firstPage(int id) throws InterruptedException {
        HashMap<String, Object> query = new HashMap<>();
        query.put("Filters", "ShortVideoId==" + id);
        query.put("Page", 1);
        query.put("PageSize", 10);
        return ids(AppStart.fetch(RemoteRepository.getInstance().getShortVideoReplyReplyList(query)).getResult());
    }

    private static List<String> ids(List<com.taldavia.myapplication5888.bean.CommentListBean.ResultBean> comments) {
        return comments.stream().map(c -> c.getId()).collect(java.util.stream.Collectors.toList());
    }

    /** The first page of the member's category item's posts, as the stand-in lists them. */
    private static List<com.taldavia.myapplication5888.bean.DynamicListBean.ResultBean> posts() {
        HashMap<String, Object> query = new HashMap<>();
        query.put("Filters", "CategoryIteam==" + SPUtil.getInstance().getInt("CATEGORIES_ID"));
        query.put("Page", 1);
        query.put("PageSize", 10);
        return AppStart.fetch(RemoteRepository.getInstance().getDynamicList(query)).getResult();
    }

    /** The stand-in's short videos of a category item, as the signed-in member sees them. */
    private static List<ShortVideoListBean.ResultBean.ListBean> videos(int item) throws InterruptedException {
        HashMap<String, Object> page = new HashMap<>();
        page.put("categoryIteam", item);
        page.put("Page", 1);
        page.put("PageSize", 100);
        return AppStart.fetch(RemoteRepository.getInstance().getShortVideoList4(page)).getResult().getList();
    }

    // ---- helpers ----

    private static void click(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the stand-in answers on another thread). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * A video's comment button lists the comments the stand-in keeps for that
     * video; a tap on a comment takes a reply, which the stand-in then lists with its comment;
     * the comment's further replies are asked for page by page. The next
     * video's button lists only that video's comments, though the first's were paged on.
     */
    @Test
    public void videoCommentsAreListedAndTakeReplies() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        Video2Fragment video = videoTab(main);
        View page = video.viewPager.findViewById(0);
        page.findViewById(R.id.comment_line).performClick();
        AppStart.waitFor(() -> video.commonPopupWindow != null && video.commonPopupWindow.isShowing());
        video.commentcommentEdit.setText("灯带怎么接？");
        video.commentcommentEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppStart.waitFor(() -> !video.commentList.isEmpty() && "灯带怎么接？".equals(video.commentList.get(0).getContent()));
        AppStart.layOut(video.commentRecycleView);
        View row = video.commentRecycleView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("演示用户", ((TextView) row.findViewById(R.id.user_name)).getText().toString());

        // a reply from the comment's reply box, listed with its comment when the comments load again
        row.findViewById(R.id.comment_content).performClick();
        View replyBox = latestPopup().getContentView();
        ((EditText) replyBox.findViewById(R.id.edit_text)).setText("用快速接头");
        replyBox.findViewById(R.id.send_text).performClick();
        AppStart.waitFor(() -> video.commentList.get(0).getReplysCount() == 1);
        com.taldavia.myapplication5888.bean.CommentListBean.ResultBean shown = video.commentList.get(0);
        AppStart.idle();
        page.findViewById(R.id.comment_line).performClick();
        AppStart.waitFor(() -> video.commentList.get(0) != shown);
        assertEquals(1, video.commentList.get(0).getReplysCount());
        assertEquals("用快速接头", video.commentList.get(0).getReplys().get(0).getContent());

        // its further replies: the next page is asked for, and there is none
        AppStart.layOut(video.commentRecycleView);
        View more = video.commentRecycleView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.look_comment_line);
        more.performClick();
        AppStart.waitFor(() -> more.getVisibility() == View.GONE);
        assertEquals(main.getString(R.string.no_more_data), ShadowToast.getTextOfLatestToast());

        // with this video's comments paged on, the next video's sheet lists that
        // video's own comments, from their first page
        int next = video.data.get(1).getId();
        videoCommentOf(next, "下一个视频的评论");
        pageOn(page, video.commonPopupWindow, video.commentrefreshLayout, video.data.get(0).getId(), video.commentList, () -> video.commentPage);
        // the second page adds to the video's count, which covers all comments listed
        assertEquals(video.commentList.stream().mapToInt(c -> 1 + c.getReplysCount()).sum() + "",
                ((TextView) page.findViewById(R.id.comment_num)).getText().toString());
        video.viewPager.setCurrentItem(1);
        AppStart.idle();
        video.viewPager.findViewById(1).findViewById(R.id.comment_line).performClick();
        AppStart.waitFor(() -> video.commonPopupWindow.isShowing() && "下一个视频的评论".equals(video.commentList.get(0).getContent()));
        assertEquals(firstPage(next), ids(video.commentList));
    }

    /**
     * A video shared from the video tab is counted by the stand-in, and the video list
     * loaded afterwards (and its player) shows the count.
     */
    @Test
    public void aSharedVideoKeepsItsCountWhenListedAgain() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        Video2Fragment video = videoTab(main);
        int id = video.data.get(0).getId();
        VideoListActivity.start(main);
        VideoListActivity list = AppStart.open(main, VideoListActivity.class);
        AppStart.waitFor(() -> list.dataList.size() > 0);
        int before = list.dataList.stream().filter(v -> v.getId() == id).findFirst().get().getShareCnt();

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(main.getPackageManager()).installPackage(wechat);
        View page = video.viewPager.findViewById(0);
        page.findViewById(R.id.share_line).performClick();
        main.sharePopupView.findViewById(R.id.rl_weixin).performClick();
        AppStart.waitFor(() -> String.valueOf(before + 1).equals(((TextView) page.findViewById(R.id.share_num)).getText().toString()));

        VideoListActivity.start(main);
        VideoListActivity again = AppStart.open(main, VideoListActivity.class);
        AppStart.waitFor(() -> again.dataList.size() > 0);
        int row = 0;
        while (again.dataList.get(row).getId() != id) {
            row++;
        }
        assertEquals(before + 1, again.dataList.get(row).getShareCnt());
        ScreenPlayerActivity player = openPlayer(again, row);
        assertEquals(String.valueOf(before + 1), ((TextView) player.viewPager.findViewById(row).findViewById(R.id.share_num)).getText().toString());
    }

    /**
     * On a post's page 分享 offers the sheet's actions: 举报 opens the report with the
     * stand-in's reasons, a WeChat share is counted and shows when the page is opened again, and the
     * shared address serves the post.
     */
    @Test
    public void aPostIsReportedAndSharedFromItsPage() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        com.taldavia.myapplication5888.bean.DynamicListBean.ResultBean post = posts().get(0);
        DynamicDetailsActivity.start(main, post.getId());
        DynamicDetailsActivity details = AppStart.open(main, DynamicDetailsActivity.class);
        AppStart.waitFor(() -> details.result != null);
        int before = Integer.parseInt(details.midShareNum.getText().toString());
        View share = details.findViewById(R.id.bottom_share_rela);
        assertTrue(share.isShown() && share.getWidth() > 0);

        share.performClick();
        report(details.sharePopupView);
        AppStart.idle();

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(main.getPackageManager()).installPackage(wechat);
        share.performClick();
        details.sharePopupView.findViewById(R.id.rl_weixin).performClick();
        AppStart.waitFor(() -> String.valueOf(before + 1).equals(details.midShareNum.getText().toString()));
        AppStart.idle();
        try (java.io.InputStream page = new java.net.URL(details.result.getShareUrl()).openStream()) {
            assertTrue(new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains(post.getContent()));
        }

        DynamicDetailsActivity.start(main, post.getId());
        DynamicDetailsActivity again = AppStart.open(main, DynamicDetailsActivity.class);
        AppStart.waitFor(() -> again.result != null);
        assertEquals(String.valueOf(before + 1), again.midShareNum.getText().toString());
    }

    /** The home reopened on its 视频 tab (where the member left it) shows the feed. */
    @Test
    public void theVideoFeedShowsWhenTheHomeReopensOnIt() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        videoTab(AppStart.main());
        MainActivity main = AppStart.main();
        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        AppStart.waitFor(() -> home.fragmentList.size() > 0);
        assertTrue(home.fragmentList.get(home.viewPager.getCurrentItem()) instanceof Video2Fragment);
        Video2Fragment video = (Video2Fragment) home.fragmentList.get(home.viewPager.getCurrentItem());
        AppStart.waitFor(() -> video.data.size() > 0 && video.viewPager.findViewById(0) != null);
        assertEquals(video.data.get(0).getTitle(), ((TextView) video.viewPager.findViewById(0).findViewById(R.id.user_name)).getText().toString());
        // the member goes back to the first tab, where the other tests start
        ((View) home.tabIndictor.getTitleView(0).getParent()).performClick();
        AppStart.idle();
    }

    /**
     * The home's video, playing, pauses when 资讯 (another bottom tab) is tapped.
     * Back on 首页 it plays again; one the member paused stays paused.
     */
    @Test
    public void theHomeVideoPausesUnderAnotherBottomTab() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        Video2Fragment video = videoTab(main);
        // prepared, it plays
        AppStart.idle();
        assertTrue(video.mTXVodPlayer.isPlaying());
        main.tabViews[MainActivity.TAB_NEWS].performClick();
        AppStart.idle();
        assertFalse(video.mTXVodPlayer.isPlaying());
        main.tabViews[MainActivity.TAB_HOME].performClick();
        AppStart.idle();
        assertTrue(video.mTXVodPlayer.isPlaying());
        // paused by a finger, the round trip leaves it paused
        video.viewPager.findViewById(video.viewPager.getCurrentItem()).findViewById(R.id.player_cloud_view).performClick();
        main.tabViews[MainActivity.TAB_NEWS].performClick();
        main.tabViews[MainActivity.TAB_HOME].performClick();
        AppStart.idle();
        assertFalse(video.mTXVodPlayer.isPlaying());
        // the member goes back to the home's first channel, where the other tests start
        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        ((View) home.tabIndictor.getTitleView(0).getParent()).performClick();
        AppStart.idle();
    }

    /**
     * A video published with a topic and an @-mention keeps both; in
     * the video list its title links them: the mention opens the member's page, the topic the
     * topic's page, whose video tab lists the video. Two more topics picked before it, each
     * followed by a space, the list shows too, and the last topic's link stays its own.
     */
    @Test
    public void aPublishedVideoKeepsItsTopicAndMentionAsLinks() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        SendVideoActivity send = sendVideoScreen();
        send.titleEdit.setText("新装的吊灯 ");
        for (int i = 0; i < 2; i++) {
            send.titleEdit.setSelection(send.titleEdit.length());
            send.findViewById(R.id.huati_user_text).performClick();
            HuaTiActivity topics = AppStart.open(send, HuaTiActivity.class);
            AppStart.waitFor(() -> topics.rightDataList.size() > 0);
            click(topics.findViewById(R.id.left_recycle_view), 1);
            AppStart.waitFor(() -> topics.rightDataList.size() == 3);
            click(topics.findViewById(R.id.right_recycle_view), i);
            returnResult(send, topics);
            send.titleEdit.append(" ");
        }
        TopicListBean.ResultBean topic = mentionAndTopic(send, send.titleEdit, R.id.at_user_text, R.id.huati_user_text);
        String title = send.titleEdit.getText().toString();
        assertTrue(title.contains("@王设计 ") && title.contains("#" + topic.getName() + "#"));
        send.findViewById(R.id.send).performClick();
        AppStart.waitFor(send::isFinishing);

        VideoListActivity.start(main);
        VideoListActivity list = AppStart.open(main, VideoListActivity.class);
        AppStart.waitFor(() -> list.dataList.stream().anyMatch(v -> title.trim().equals(v.getTitle())));
        int row = 0;
        while (!title.trim().equals(list.dataList.get(row).getTitle())) {
            row++;
        }
        TextView text = rowOf(list.recycleView, row).findViewById(R.id.video_des);
        tapText(text, "@王设计");
        LookUserActivity member = AppStart.open(list, LookUserActivity.class);
        AppStart.waitFor(() -> "王设计".equals(member.newUserName.getText().toString()));
        tapText(text, "#" + topic.getName() + "#");
        com.taldavia.myapplication5888.view.fragment.TopicVideoFragment videos = topicVideos(list);
        AppStart.waitFor(() -> videos.dataList.stream().anyMatch(v -> title.trim().equals(v.getTitle())));
        // 智能照明's only video, deleted from the member's phone, leaves its tab when pulled down
        com.taldavia.myapplication5888.view.activity.TopicDetailActivity.start(list, list.dataList.get(row).getTopicList().stream()
                .filter(t -> "智能照明".equals(t.getName())).findFirst().get().getId());
        com.taldavia.myapplication5888.view.fragment.TopicVideoFragment lit = topicVideos(list);
        AppStart.waitFor(() -> lit.dataList.size() == 1);
        AppStart.fetch(RemoteRepository.getInstance().deleteMineVideo(lit.dataList.get(0).getId()));
        HomeProductTest.pullDown(lit.refreshLayout);
        AppStart.waitFor(() -> lit.noDataView.getVisibility() == View.VISIBLE);
        assertTrue(lit.dataList.isEmpty());
    }

    /** The video tab of the topic page that `from` opened. */
    private static com.taldavia.myapplication5888.view.fragment.TopicVideoFragment topicVideos(Activity from) {
        com.taldavia.myapplication5888.view.activity.TopicDetailActivity page =
                AppStart.open(from, com.taldavia.myapplication5888.view.activity.TopicDetailActivity.class);
        AppStart.waitFor(() -> page.fragmentList.size() > 1);
        ((View) page.tabIndictor.getTitleView(1).getParent()).performClick();
        return (com.taldavia.myapplication5888.view.fragment.TopicVideoFragment) page.fragmentList.get(1);
    }

    /**
     * In the member's own posts (Mine → 我的发布) a post's topic opens the
     * topic's page, headed by the topic and listing the post, and its @-mention the member's page.
     */
    @Test
    public void aPostsTopicOpensTheTopicPageAndItsMentionTheMembersPage() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        SendDynamicActivity send = postScreen(main, "新装的筒灯很亮 ");
        TopicListBean.ResultBean topic = mentionAndTopic(send, send.dynamicEdit, R.id.at_text, R.id.huati_text);
        String content = publish(send);

        main.findViewById(R.id.main_tab_mine).performClick();
        AppStart.idle();
        com.taldavia.myapplication5888.view.fragment.MineFragment mine =
                (com.taldavia.myapplication5888.view.fragment.MineFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_4");
        AppStart.waitFor(() -> mine.dataBean != null);
        mine.getView().findViewById(R.id.fabu_line).performClick();
        com.taldavia.myapplication5888.view.activity.MineSendActivity posts =
                AppStart.open(main, com.taldavia.myapplication5888.view.activity.MineSendActivity.class);
        AppStart.waitFor(() -> !posts.userDynamicList.isEmpty() && content.equals(posts.userDynamicList.get(0).getContent()));
        TextView text = rowOf(posts.recycleView, 0).findViewById(R.id.content_text);
        tapText(text, "#" + topic.getName() + "#");
        com.taldavia.myapplication5888.view.activity.TopicDetailActivity topicPage =
                AppStart.open(posts, com.taldavia.myapplication5888.view.activity.TopicDetailActivity.class);
        AppStart.waitFor(() -> ("#" + topic.getName() + "#").equals(topicPage.topicName.getText().toString()));
        com.taldavia.myapplication5888.view.fragment.TopicDynamicFragment topicPosts =
                (com.taldavia.myapplication5888.view.fragment.TopicDynamicFragment) topicPage.fragmentList.get(0);
        AppStart.waitFor(() -> topicPosts.dataList.stream().anyMatch(p -> content.equals(p.getContent())));
        tapText(text, "@王设计");
        LookUserActivity member = AppStart.open(posts, LookUserActivity.class);
        AppStart.waitFor(() -> "王设计".equals(member.newUserName.getText().toString()));
    }

    /**
     * From the video feed's player, the author's page lists the author's posts with
     * their pictures; a tapped picture opens the picture viewer. On a post row there 分享 → 举报
     * lists the reasons and sends one, and 评论 on the post (no replies yet) opens the comment box,
     * whose comment is stored, once though 发送 is tapped twice.
     * The album, opened again over three pictures and left, leaves the add tile.
     */
    @Test
    public void anAuthorsPageListsTheirPostsWithTheirPictures() throws Exception {
        // 李经理, who put out the seeded videos, puts out a post of two pictures
        AppStart.signIn("13900000001", "123456");
        SendDynamicActivity send = postScreen(AppStart.main(), "展厅新到的水晶灯");
        pickPictures(send, picture("a.jpg"), picture("b.jpg"), picture("c.jpg"));
        pickPictures(send);
        AppStart.layOut(send.photoRecycleView);
        assertEquals(4, send.photoRecycleView.getChildCount());
        pickPictures(send, picture("a.jpg"), picture("b.jpg"));
        publish(send);

        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        VideoListActivity.start(main);
        VideoListActivity list = AppStart.open(main, VideoListActivity.class);
        AppStart.waitFor(() -> list.dataList.size() > 0);
        int row = 0;
        while (!"李经理".equals(list.dataList.get(row).getUserName())) {
            row++;
        }
        ScreenPlayerActivity player = openPlayer(list, row);
        player.viewPager.findViewById(row).findViewById(R.id.user_rela).performClick();
        LookUserActivity author = AppStart.open(player, LookUserActivity.class);
        AppStart.waitFor(() -> !author.userDynamicList.isEmpty() && "展厅新到的水晶灯".equals(author.userDynamicList.get(0).getContent()));
        ViewGroup pictures = rowOf(author.recycleView, 0).findViewById(R.id.iv_ngrid_layout);
        assertEquals(View.VISIBLE, pictures.getVisibility());
        assertEquals(2, pictures.getChildCount());

        View post = rowOf(author.recycleView, 0);
        post.findViewById(R.id.share_rela).performClick();
        report(author.sharePopupView);
        post.findViewById(R.id.commen_rela).performClick();
        View box = latestPopup().getContentView();
        assertTrue(latestPopup().isShowing());
        // the box hides the rows beneath it
        AppStart.assertOpaque(box);
        ((EditText) box.findViewById(R.id.edit_text)).setText("这盏灯多大尺寸？");
        View sendText = box.findViewById(R.id.send_text);
        AppStart.fingerTap(sendText, sendText);
        AppStart.fingerTap(sendText, sendText);
        AppStart.waitFor(() -> author.userDynamicList.get(0).getReplyCnt() == 1);
        AppStart.idle();
        HashMap<String, Object> comments = new HashMap<>();
        comments.put("Filters", "shortMsgId==" + author.userDynamicList.get(0).getId());
        List<com.taldavia.myapplication5888.bean.DynamicDetailCommentBean.ResultBean> stored =
                AppStart.fetch(RemoteRepository.getInstance().getComment(comments)).getResult();
        assertEquals(1, stored.size());
        assertEquals("这盏灯多大尺寸？", stored.get(0).getContent());
        AppStart.idle();

        pictures.getChildAt(1).performClick();
        com.taldavia.myapplication5888.view.activity.AllImageActivity viewer =
                AppStart.open(author, com.taldavia.myapplication5888.view.activity.AllImageActivity.class);
        assertEquals(author.userDynamicList.get(0).getPicture().split(";")[1], viewer.data.get(1).getImageUrl());
    }

    /**
     * The news tab's 视频 channel lists the category item's videos, most seen first; its
     * 关注 channel the posts of the members one follows; its 推荐 list a block of the item's
     * videos whose "more" opens the video list.
     */
    @Test
    public void theNewsTabShowsTheVideoAndFollowChannelsAndAVideoBlock() throws Exception {
        // the demo member puts out a post; 李经理 follows the demo member
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        publish(postScreen(AppStart.main(), "灯光展厅今天开放"));

        AppStart.signIn("13900000001", "123456");
        MainActivity main = AppStart.main();
        main.findViewById(R.id.main_tab_news).performClick();
        AppStart.idle();
        com.taldavia.myapplication5888.view.fragment.NewsFragment news =
                (com.taldavia.myapplication5888.view.fragment.NewsFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        AppStart.waitFor(() -> news.fragmentList.size() > 0);

        com.taldavia.myapplication5888.view.fragment.NewsVideoFragment videos = newsChannel(news, "视频");
        HashMap<String, Object> query = new HashMap<>();
        query.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        query.put("Sorts", "-SeeCnt,-AddTime");
        List<com.taldavia.myapplication5888.bean.VideoListBean.ResultBean.ListBean> served =
                AppStart.fetch(RemoteRepository.getInstance().getHomeVideoList(query)).getResult().getList();
        AppStart.waitFor(() -> videos.dataList.size() == Math.min(10, served.size()));
        for (int i = 0; i < videos.dataList.size(); i++) {
            assertEquals(served.get(i).getId(), videos.dataList.get(i).getId());
        }

        com.taldavia.myapplication5888.view.fragment.NewsFocusFragment follows = newsChannel(news, "关注");
        AppStart.waitFor(() -> follows.dataList.size() > 0);
        assertEquals("灯光展厅今天开放", follows.dataList.get(0).getInfo().get(0).getContent());
        TextView text = rowOf(follows.recycleView, 0).findViewById(R.id.content_text);
        assertTrue(text.getText().toString().startsWith("灯光展厅今天开放"));

        com.taldavia.myapplication5888.view.fragment.NewsTuijianFragment recommended = newsChannel(news, "推荐");
        AppStart.waitFor(() -> recommended.dataList.stream().anyMatch(r -> r.getType() == 6));
        int block = 0;
        while (recommended.dataList.get(block).getType() != 6) {
            block++;
        }
        assertEquals(served.size(), recommended.dataList.get(block).getRecommendVideoProduct().size());
        assertEquals(served.get(0).getId(), recommended.dataList.get(block).getRecommendVideoProduct().get(0).getId());
        rowOf(recommended.recycleView, block).findViewById(R.id.video_more_line).performClick();
        VideoListActivity list = AppStart.open(main, VideoListActivity.class);
        AppStart.waitFor(() -> list.dataList.size() == served.size());
    }

    /**
     * On the video tab a member deletes their own reply and then their own comment
     * (a long press, 删除); another member's like of the comment reaches the stand-in and the
     * comment's author, whose like message opens the video.
     */
    @Test
    public void aVideoCommentTakesALikeAndItsAuthorDeletesItAndItsReply() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        // the mine tab loads the member, who may delete their own comments
        main.findViewById(R.id.main_tab_mine).performClick();
        AppStart.waitFor(() -> SPUtil.getInstance().getInt("USER_MEAMBER_ID") > 0);
        main.findViewById(R.id.main_tab_home).performClick();
        Video2Fragment video = videoTab(main);
        int id = video.data.get(0).getId();
        int before = video(video.getCategoryIteamId(), id).getReplyCnt();
        video.viewPager.findViewById(0).findViewById(R.id.comment_line).performClick();
        AppStart.waitFor(() -> video.commonPopupWindow != null && video.commonPopupWindow.isShowing());
        video.commentcommentEdit.setText("筒灯几瓦？");
        video.commentcommentEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppStart.waitFor(() -> !video.commentList.isEmpty() && "筒灯几瓦？".equals(video.commentList.get(0).getContent()));
        rowOf(video.commentRecycleView, 0).findViewById(R.id.comment_content).performClick();
        View replyBox = latestPopup().getContentView();
        ((EditText) replyBox.findViewById(R.id.edit_text)).setText("七瓦");
        replyBox.findViewById(R.id.send_text).performClick();
        AppStart.waitFor(() -> video.commentList.get(0).getReplysCount() == 1);
        String comment = video.commentList.get(0).getId();

        // the reply, long pressed, 删除: gone from the stand-in
        AppStart.idle();
        RecyclerView replies = rowOf(video.commentRecycleView, 0).findViewById(R.id.comment_child_recycle_view);
        AppStart.layOut(replies);
        replies.getChildAt(0).performLongClick();
        latestPopup().getContentView().findViewById(R.id.report_text).performClick();
        AppStart.waitFor(() -> replies.getAdapter().getItemCount() == 0);
        assertEquals(0, videoComment(id, comment).getReplysCount());

        // 李经理 likes the comment (its like, as the app sends it): counted, and told to its author
        AppStart.signIn("13900000001", "123456");
        HashMap<String, Object> like = new HashMap<>();
        like.put("Id", comment);
        AppStart.fetch(RemoteRepository.getInstance().videoCommentThumpUp(like));
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        assertEquals(1, videoComment(id, comment).getThumbsUpCnt());

        // the comment, long pressed, 删除: gone from the stand-in, and the video counts one comment fewer
        rowOf(video.commentRecycleView, 0).findViewById(R.id.comment_content).performLongClick();
        latestPopup().getContentView().findViewById(R.id.report_text).performClick();
        AppStart.waitFor(() -> video.commentList.stream().noneMatch(c -> comment.equals(c.getId())));
        assertEquals(before, video(video.getCategoryIteamId(), id).getReplyCnt());
        HashMap<String, Object> query = new HashMap<>();
        query.put("Filters", "ShortVideoId==" + id);
        assertTrue(AppStart.fetch(RemoteRepository.getInstance().getShortVideoReplyReplyList(query)).getResult().stream().noneMatch(c -> comment.equals(c.getId())));

        // the like message in the author's 消息 opens the video
        main.findViewById(R.id.main_tab_mine).performClick();
        AppStart.idle();
        ((com.taldavia.myapplication5888.view.fragment.MineFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_4"))
                .getView().findViewById(R.id.mine_message).performClick();
        com.taldavia.myapplication5888.view.activity.MineMessageActivity messages =
                AppStart.open(main, com.taldavia.myapplication5888.view.activity.MineMessageActivity.class);
        com.taldavia.myapplication5888.view.fragment.MineMessageFavoriteFragment likes =
                (com.taldavia.myapplication5888.view.fragment.MineMessageFavoriteFragment) messages.fragmentList.get(1);
        ((View) messages.tabIndictor.getTitleView(1).getParent()).performClick();
        AppStart.waitFor(() -> !likes.dataList.isEmpty());
        rowOf(likes.recycleView, 0).performClick();
        AppStart.waitFor(() -> shadowOf(messages).peekNextStartedActivity() != null);
        ScreenPlayerActivity player = AppStart.open(messages, ScreenPlayerActivity.class);
        assertEquals(id, player.data.get(0).getId());
    }

    /**
     * A video blocked from the feed's share sheet leaves the feed and its pager;
     * the author's follow and a share made on the feed still show when the feed loads again.
     */
    @Test
    public void aBlockedVideoLeavesTheFeedAndTheReloadedFeedKeepsFollowsAndShares() throws Exception {
        AppStart.signIn("13900000002", "123456");
        MainActivity main = AppStart.main();
        Video2Fragment video = videoTab(main);
        AppStart.layOut(main.getWindow().getDecorView());
        int blocked = video.data.get(0).getId();
        int count = video.data.size();
        video.viewPager.findViewById(0).findViewById(R.id.share_line).performClick();
        main.sharePopupView.findViewById(R.id.rl_lahei).performClick();
        latestPopup().getContentView().findViewById(R.id.sure).performClick();
        AppStart.waitFor(() -> video.data.size() == count - 1);
        AppStart.layOut(main.getWindow().getDecorView());
        assertEquals("屏蔽成功", ShadowToast.getTextOfLatestToast());
        assertEquals(count - 1, video.viewPager.getAdapter().getCount());

        // follow the author of the page now shown, and share it
        View page = video.viewPager.findViewById(video.viewPager.getCurrentItem());
        int shared = video.data.get(video.viewPager.getCurrentItem()).getId();
        int author = video.data.get(video.viewPager.getCurrentItem()).getMemberId();
        int shares = video(video.getCategoryIteamId(), shared).getShareCnt();
        page.findViewById(R.id.focus_ima).performClick();
        AppStart.waitFor(() -> page.findViewById(R.id.focus_ima).getVisibility() == View.GONE);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(main.getPackageManager()).installPackage(wechat);
        page.findViewById(R.id.share_line).performClick();
        main.sharePopupView.findViewById(R.id.rl_weixin).performClick();
        AppStart.waitFor(() -> String.valueOf(shares + 1).equals(((TextView) page.findViewById(R.id.share_num)).getText().toString()));

        Video2Fragment again = videoTab(AppStart.main());
        assertEquals(count - 1, again.data.size());
        assertTrue(again.data.stream().noneMatch(v -> v.getId() == blocked));
        assertTrue(again.data.stream().filter(v -> v.getMemberId() == author).allMatch(v -> v.isIsMemberFollow()));
        assertEquals(shares + 1, again.data.stream().filter(v -> v.getId() == shared).findFirst().get().getShareCnt());
        int at = again.data.indexOf(again.data.stream().filter(v -> v.getId() == shared).findFirst().get());
        again.viewPager.setCurrentItem(at);
        AppStart.idle();
        View shown = again.viewPager.findViewById(at);
        assertEquals(View.GONE, shown.findViewById(R.id.focus_ima).getVisibility());
        assertEquals(String.valueOf(shares + 1), ((TextView) shown.findViewById(R.id.share_num)).getText().toString());
    }

    /**
     * A post blocked from its page (分享, 屏蔽) leaves the 关注 channel and the lists of
     * posts for the member who blocked it.
     */
    @Test
    public void aBlockedPostLeavesTheFollowChannelAndThePostList() throws Exception {
        // 王设计, whom the demo member follows, puts out two posts
        AppStart.signIn("13900000002", "123456");
        MainActivity wang = AppStart.main();
        String kept = publish(postScreen(wang, "展厅的筒灯到货了"));
        String content = publish(postScreen(wang, "新到一批水晶吊灯"));
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        com.taldavia.myapplication5888.view.fragment.NewsFocusFragment follows = followChannel(main);
        AppStart.waitFor(() -> follows.dataList.size() > 0 && content.equals(follows.dataList.get(0).getInfo().get(0).getContent()));
        int post = follows.dataList.get(0).getInfo().get(0).getId();
        rowOf(follows.recycleView, 0).performClick();
        DynamicDetailsActivity details = AppStart.open(main, DynamicDetailsActivity.class);
        AppStart.waitFor(() -> details.result != null);
        details.findViewById(R.id.bottom_share_rela).performClick();
        details.sharePopupView.findViewById(R.id.rl_lahei).performClick();
        latestPopup().getContentView().findViewById(R.id.sure).performClick();
        AppStart.waitFor(details::isFinishing);

        com.taldavia.myapplication5888.view.fragment.NewsFocusFragment again = followChannel(AppStart.main());
        AppStart.waitFor(() -> again.dataList.size() > 0);
        assertTrue(again.dataList.stream().anyMatch(r -> kept.equals(r.getInfo().get(0).getContent())));
        assertTrue(again.dataList.stream().noneMatch(r -> r.getInfo().get(0).getId() == post));
        HashMap<String, Object> query = new HashMap<>();
        query.put("Filters", "MemberId==" + details.result.getMemberId());
        assertTrue(AppStart.fetch(RemoteRepository.getInstance().getDynamicList(query)).getResult().stream().noneMatch(p -> p.getId() == post));
    }

    /** The news tab's 关注 channel, tapped. */
    private static com.taldavia.myapplication5888.view.fragment.NewsFocusFragment followChannel(MainActivity main) {
        main.findViewById(R.id.main_tab_news).performClick();
        AppStart.idle();
        com.taldavia.myapplication5888.view.fragment.NewsFragment news =
                (com.taldavia.myapplication5888.view.fragment.NewsFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        AppStart.waitFor(() -> news.fragmentList.size() > 0);
        return newsChannel(news, "关注");
    }

    /**
     * A video published with a cover frame chosen in the cover picker carries that
     * frame as its cover, and its topic's page counts it among the topic's talks.
     */
    @Test
    public void aPublishedVideoCarriesItsChosenCoverAndCountsOnItsTopicsPage() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        SendVideoActivity send = sendVideoScreen();
        // the editor that opened the publish screen holds the recorded clip
        TCVideoEditerWrapper.getInstance().setEditer(new TXVideoEditer(RuntimeEnvironment.getApplication()));
        TCVideoEditerWrapper.getInstance().setTXVideoInfo(TXVideoInfoReader.getInstance().getVideoFileInfo(send.videoFilePath));
        send.titleEdit.setText("换了封面的吊灯 ");
        TopicListBean.ResultBean topic = mentionAndTopic(send, send.titleEdit, R.id.at_user_text, R.id.huati_user_text);
        send.findViewById(R.id.cover_rela).performClick();
        ChoseCoverImaActivity picker = AppStart.open(send, ChoseCoverImaActivity.class);
        picker.findViewById(R.id.sure_ima).performClick();
        AppStart.waitFor(picker::isFinishing);
        File frame = new File(shadowOf(picker).getResultIntent().getStringExtra("bitmapPath"));
        returnResult(send, picker);
        String title = send.titleEdit.getText().toString().trim();
        send.findViewById(R.id.send).performClick();
        AppStart.waitFor(send::isFinishing);

        VideoListActivity.start(main);
        VideoListActivity list = AppStart.open(main, VideoListActivity.class);
        AppStart.waitFor(() -> list.dataList.stream().anyMatch(v -> title.equals(v.getTitle())));
        int row = 0;
        while (!title.equals(list.dataList.get(row).getTitle())) {
            row++;
        }
        try (java.io.InputStream cover = new java.net.URL(list.dataList.get(row).getCoverPictureUrl()).openStream()) {
            assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(frame.toPath()), cover.readAllBytes()));
        }
        tapText(rowOf(list.recycleView, row).findViewById(R.id.video_des), "#" + topic.getName() + "#");
        com.taldavia.myapplication5888.view.activity.TopicDetailActivity topicPage =
                AppStart.open(list, com.taldavia.myapplication5888.view.activity.TopicDetailActivity.class);
        AppStart.waitFor(() -> topicPage.authorCommentNum.getText().toString().endsWith("讨论数:" + (topic.getTalksCount() + 1)));
    }

    /**
     * On a post's page, a reply to another member's
     * reply is sent; the member then deletes their own earlier reply, which the answer has moved
     * down the list past the comment's own replies; the page shows no comment counter.
     */
    @Test
    public void aReplyToAReplyOnAPostsPageIsSentAndTheMembersEarlierReplyDeleted() throws Exception {
        // 李经理 comments on a seeded post; the demo member, then 李经理, answer the comment on their phones
        AppStart.signIn("13900000001", "123456");
        HashMap<String, Object> query = new HashMap<>();
        query.put("Filters", "CategoryIteam==1");
        int post = AppStart.fetch(RemoteRepository.getInstance().getDynamicList(query)).getResult().get(0).getId();
        HashMap<String, Object> comment = new HashMap<>();
        comment.put("ShortMsgId", post);
        comment.put("Content", "这款灯能调光吗？");
        String commentId = AppStart.fetch(RemoteRepository.getInstance().poseComment(comment)).getResult().getId() + "";
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        postReply(commentId, "我也想知道");
        AppStart.signIn("13900000001", "123456");
        postReply(commentId, "可以无级调光");

        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        // the mine tab loads the member, who may delete their own replies
        main.findViewById(R.id.main_tab_mine).performClick();
        AppStart.waitFor(() -> SPUtil.getInstance().getInt("USER_MEAMBER_ID") > 0);
        DynamicDetailsActivity.start(main, post);
        DynamicDetailsActivity details = AppStart.open(main, DynamicDetailsActivity.class);
        AppStart.waitFor(() -> !details.commentList.isEmpty() && "这款灯能调光吗？".equals(details.commentList.get(0).getContent()));
        assertEquals(View.GONE, details.findViewById(R.id.comment_number).getVisibility());
        RecyclerView replies = rowOf(details.commenRecycleView, 0).findViewById(R.id.comment_recycle_child_view);
        AppStart.layOut(replies);
        replies.getChildAt(0).performClick();
        View replyBox = latestPopup().getContentView();
        ((EditText) replyBox.findViewById(R.id.edit_text)).setText("要三个");
        replyBox.findViewById(R.id.send_text).performClick();
        AppStart.waitFor(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, details.findViewById(R.id.comment_number).getVisibility());

        // the member's earlier reply, third under the answer and 李经理's: its delete icon, confirmed
        AppStart.layOut(replies);
        assertEquals(3, replies.getChildCount());
        replies.getChildAt(2).findViewById(R.id.delete_ima).performClick();
        latestPopup().getContentView().findViewById(R.id.sure).performClick();
        AppStart.waitFor(() -> replies.getAdapter().getItemCount() == 2);
        HashMap<String, Object> comments = new HashMap<>();
        comments.put("Filters", "shortMsgId==" + post);
        com.taldavia.myapplication5888.bean.DynamicDetailCommentBean.ResultBean stored =
                AppStart.fetch(RemoteRepository.getInstance().getComment(comments)).getResult().get(0);
        assertEquals(2, stored.getReplysCount());
        assertTrue(stored.getReplys().stream().noneMatch(r -> "我也想知道".equals(r.getContent())));
    }

    /**
     * On a post's page a member answers a comment three times from its reply box: plainly, then
     * with 王设计 picked from the box's @-picker, then plainly again; only the second answer
     * carries the mention, and whole.
     */
    @Test
    public void eachReplyToAPostsCommentCarriesOnlyItsOwnMention() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        HashMap<String, Object> query = new HashMap<>();
        query.put("Filters", "CategoryIteam==1");
        int post = AppStart.fetch(RemoteRepository.getInstance().getDynamicList(query)).getResult().get(0).getId();
        HashMap<String, Object> comment = new HashMap<>();
        comment.put("ShortMsgId", post);
        comment.put("Content", "灯罩有几种颜色？");
        AppStart.fetch(RemoteRepository.getInstance().poseComment(comment));
        MainActivity main = AppStart.main();
        DynamicDetailsActivity.start(main, post);
        DynamicDetailsActivity details = AppStart.open(main, DynamicDetailsActivity.class);
        AppStart.waitFor(() -> !details.commentList.isEmpty() && "灯罩有几种颜色？".equals(details.commentList.get(0).getContent()));

        String[] answers = {"三种", "请看", "都有货"};
        int wang = -1;
        for (int i = 0; i < answers.length; i++) {
            rowOf(details.commenRecycleView, 0).performClick();
            View replyBox = latestPopup().getContentView();
            ((EditText) replyBox.findViewById(R.id.edit_text)).setText(answers[i]);
            if (i == 1) {
                replyBox.findViewById(R.id.at_text).performClick();
                AtUserActivity at = AppStart.open(details, AtUserActivity.class);
                AppStart.waitFor(() -> at.dataList.size() > 0);
                wang = 0;
                while (!"王设计".equals(at.dataList.get(wang).getNick())) {
                    wang++;
                }
                click(at.findViewById(R.id.recycle_view), wang);
                wang = at.dataList.get(wang).getMemberId();
                returnResult(details, at);
            }
            replyBox.findViewById(R.id.send_text).performClick();
            int sent = i + 1;
            AppStart.waitFor(() -> details.commentList.get(0).getReplys().size() == sent);
        }

        HashMap<String, Object> comments = new HashMap<>();
        comments.put("Filters", "shortMsgId==" + post);
        List<com.taldavia.myapplication5888.bean.DynamicDetailCommentBean.ResultBean.ReplysBean> replys =
                AppStart.fetch(RemoteRepository.getInstance().getComment(comments)).getResult().get(0).getReplys();
        assertEquals("都有货", replys.get(0).getContent());
        assertEquals("", replys.get(0).getCallMemberIds());
        assertEquals(wang + ",王设计", replys.get(1).getCallMemberIds());
        assertEquals("", replys.get(2).getCallMemberIds());
    }

    /** The signed-in member's reply, sent from their phone, to the post comment commentId. */
    private static void postReply(String commentId, String content) throws InterruptedException {
        HashMap<String, Object> reply = new HashMap<>();
        reply.put("ReplyType", 1);
        reply.put("ReplyId", commentId);
        reply.put("Content", content);
        AppStart.fetch(RemoteRepository.getInstance().submitDynamicCommnentReply(reply));
    }

    /**
     * On the video tab, a tap on another member's reply under a comment opens a box
     * addressed to them; the answer is filed under the same comment, addressed to that reply's author.
     */
    @Test
    public void aReplyToAVideoCommentsReplyIsFiledUnderTheCommentToItsAuthor() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        Video2Fragment video = videoTab(main);
        int id = video.data.get(0).getId();
        // 王设计 comments on the video and 李经理 answers the comment, on their phones
        AppStart.signIn("13900000002", "123456");
        String comment = videoCommentOf(id, "这灯防水吗？");
        AppStart.signIn("13900000001", "123456");
        HashMap<String, Object> reply = new HashMap<>();
        reply.put("ReplyType", 1);
        reply.put("ReplyId", comment);
        reply.put("Content", "IP65防水");
        AppStart.fetch(RemoteRepository.getInstance().submitVideoCommentReply(reply));
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);

        video.viewPager.findViewById(0).findViewById(R.id.comment_line).performClick();
        AppStart.waitFor(() -> !video.commentList.isEmpty() && comment.equals(video.commentList.get(0).getId()));
        RecyclerView replies = rowOf(video.commentRecycleView, 0).findViewById(R.id.comment_child_recycle_view);
        AppStart.layOut(replies);
        replies.getChildAt(0).performClick();
        View replyBox = latestPopup().getContentView();
        assertEquals("回复:李经理", ((EditText) replyBox.findViewById(R.id.edit_text)).getHint().toString());
        ((EditText) replyBox.findViewById(R.id.edit_text)).setText("浴室能用吗");
        replyBox.findViewById(R.id.send_text).performClick();
        AppStart.waitFor(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        com.taldavia.myapplication5888.bean.CommentListBean.ResultBean stored = videoComment(id, comment);
        assertEquals(2, stored.getReplysCount());
        assertEquals("浴室能用吗", stored.getReplys().get(0).getContent());
        assertEquals("李经理", stored.getReplys().get(0).getReplyToAddUserName());
    }

    /** The signed-in member's comment `content` on video `id`, sent from their phone; returns its id. */
    private static String videoCommentOf(int id, String content) throws InterruptedException {
        HashMap<String, Object> comment = new HashMap<>();
        comment.put("ShortVideoId", id);
        comment.put("Content", content);
        AppStart.fetch(RemoteRepository.getInstance().postShortVideoReply(comment));
        HashMap<String, Object> query = new HashMap<>();
        query.put("Filters", "ShortVideoId==" + id);
        return AppStart.fetch(RemoteRepository.getInstance().getShortVideoReplyReplyList(query)).getResult().get(0).getId();
    }

    /** The stand-in's comment `comment` of video `id`. */
    private static com.taldavia.myapplication5888.bean.CommentListBean.ResultBean videoComment(int id, String comment) throws InterruptedException {
        HashMap<String, Object> query = new HashMap<>();
        query.put("Filters", "ShortVideoId==" + id);
        return AppStart.fetch(RemoteRepository.getInstance().getShortVideoReplyReplyList(query)).getResult().stream()
                .filter(c -> comment.equals(c.getId())).findFirst().get();
    }

    // ---- helpers ----

    /** The home tab's 视频 channel, tapped, once its first page shows. */
    private static Video2Fragment videoTab(MainActivity main) {
        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        AppStart.waitFor(() -> home.fragmentList.size() > 0);
        int tab = 0;
        while (!(home.fragmentList.get(tab) instanceof Video2Fragment)) {
            tab++;
        }
        ((View) home.tabIndictor.getTitleView(tab).getParent()).performClick();
        Video2Fragment video = (Video2Fragment) home.fragmentList.get(tab);
        AppStart.waitFor(() -> video.data.size() > 0 && video.viewPager.findViewById(0) != null);
        return video;
    }

    /** The news tab's channel named `name`, tapped; returns its page. */
    @SuppressWarnings("unchecked")
    private static <T> T newsChannel(com.taldavia.myapplication5888.view.fragment.NewsFragment news, String name) {
        int tab = java.util.Arrays.asList(news.titles).indexOf(name);
        assertTrue("no channel " + name, tab >= 0);
        ((View) news.tabIndictor.getTitleView(tab).getParent()).performClick();
        AppStart.idle();
        return (T) news.fragmentList.get(tab);
    }

    /** The post publish screen, opened from the home as its own start opens it, holding `text`. */
    static SendDynamicActivity postScreen(MainActivity main, String text) {
        SendDynamicActivity.start(main, 0, 0);
        SendDynamicActivity send = AppStart.open(main, SendDynamicActivity.class);
        send.dynamicEdit.setText(text);
        return send;
    }

    /** Publishes what the post publish screen holds; returns the text sent. */
    static String publish(SendDynamicActivity send) {
        String content = send.dynamicEdit.getText().toString().trim();
        send.findViewById(R.id.log_out_but).performClick();
        AppStart.waitFor(send::isFinishing);
        return content;
    }

    /** The video publish screen over a recorded clip and its cover, as the editor opens it. */
    private static SendVideoActivity sendVideoScreen() throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SendVideoActivity.class)
                .putExtra("videoFilePath", video.getAbsolutePath()).putExtra("thumbPath", picture("thumb.jpg").getAbsolutePath());
        return Robolectric.buildActivity(SendVideoActivity.class, open).setup().get();
    }

    /** A JPEG picture on the device. */
    private static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(36, 64, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * On a publish screen, an @-mention of 王设计 from the @-picker at the start of the text and
     * the first topic of the topic picker at its end (where the cursor is put); returns the topic.
     */
    private static TopicListBean.ResultBean mentionAndTopic(Activity screen, EditText text, int atButton, int topicButton) throws Exception {
        text.setSelection(0);
        screen.findViewById(atButton).performClick();
        AtUserActivity at = AppStart.open(screen, AtUserActivity.class);
        AppStart.waitFor(() -> at.dataList.size() > 0);
        int wang = 0;
        while (!"王设计".equals(at.dataList.get(wang).getNick())) {
            wang++;
        }
        click(at.findViewById(R.id.recycle_view), wang);
        returnResult(screen, at);
        text.setSelection(text.length());
        screen.findViewById(topicButton).performClick();
        HuaTiActivity topics = AppStart.open(screen, HuaTiActivity.class);
        AppStart.waitFor(() -> topics.rightDataList.size() > 0);
        TopicListBean.ResultBean topic = topics.rightDataList.get(0);
        click(topics.findViewById(R.id.right_recycle_view), 0);
        returnResult(screen, topics);
        return topic;
    }

    /**
     * Picks pictures as the member does: the add button (the last tile), then the album, which
     * hands them back; with none the member leaves the album without picking.
     */
    private static void pickPictures(SendDynamicActivity send, File... files) {
        shadowOf(send.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        AppStart.layOut(send.photoRecycleView);
        send.photoRecycleView.getChildAt(send.photoRecycleView.getChildCount() - 1).findViewById(R.id.iv_selected_image).performClick();
        AppStart.idle();
        send.commonPopupWindow.getContentView().findViewById(R.id.chose_photo).performClick();
        Intent album = shadowOf(send).getNextStartedActivityForResult().intent;
        java.util.ArrayList<com.taldavia.myapplication5888.bean.Image> chosen = new java.util.ArrayList<>();
        for (File file : files) {
            com.taldavia.myapplication5888.bean.Image picked = new com.taldavia.myapplication5888.bean.Image();
            picked.setPath(file.getAbsolutePath());
            chosen.add(picked);
        }
        if (files.length == 0) {
            shadowOf(send).receiveResult(album, Activity.RESULT_CANCELED, null);
        } else {
            shadowOf(send).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_RESULT", chosen));
        }
        AppStart.idle();
    }

    /** The full-screen player a tap on row `position` of the video list opens. */
    private static ScreenPlayerActivity openPlayer(VideoListActivity list, int position) {
        rowOf(list.recycleView, position).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(ScreenPlayerActivity.class.getName(), opened.getComponent().getClassName());
        // its window has the focus, as a newly started screen's window has on a device
        // and its own copy of the list, as a device marshals the extras between screens
        android.os.Parcel parcel = android.os.Parcel.obtain();
        opened.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        opened = Intent.CREATOR.createFromParcel(parcel);
        ScreenPlayerActivity player = Robolectric.buildActivity(ScreenPlayerActivity.class, opened).setup().windowFocusChanged(true).get();
        AppStart.idle();
        return player;
    }

    /** Row `position` of a list, scrolled to and laid out as on a phone. */
    private static View rowOf(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppStart.layOut(list);
        AppStart.idle();
        AppStart.layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger's tap on the words `part` of a laid-out text (a link in it), where its layout places them. */
    private static void tapText(TextView text, String part) {
        int start = text.getText().toString().indexOf(part);
        assertTrue("no " + part + " in " + text.getText(), start >= 0);
        android.text.Layout layout = text.getLayout();
        for (int line = layout.getLineForOffset(start); line <= layout.getLineForOffset(start + part.length()); line++) {
            for (int x = 0; x <= layout.getLineRight(line); x++) {
                int offset = layout.getOffsetForHorizontal(line, x);
                if (offset >= start && offset <= start + part.length()) {
                    float y = text.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
                    long t = android.os.SystemClock.uptimeMillis();
                    text.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, text.getTotalPaddingLeft() + x, y, 0));
                    text.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, text.getTotalPaddingLeft() + x, y, 0));
                    AppStart.idle();
                    return;
                }
            }
        }
        throw new AssertionError(part + " is not laid out in " + text.getText());
    }

}

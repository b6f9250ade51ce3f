package com.taldavia.myapplication5888;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.content.pm.PackageInfo;
import android.view.View;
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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The video-dynamic part's jobs that build so far, each opened the way its opener opens it,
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

    /** Job 5, topics: types on the left, the chosen type's topics by hits on the right; a pick goes back. */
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

    /** Job 5, topic search: typed text lists only the topics whose name holds it. */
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

    /** Job 4, @-mentions: the picker lists the members one follows and hands the pick back. */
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

    /** Job 2, a post's video: it plays once prepared, and a tap on the video pauses and resumes it. */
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

    /** Job 4, video cover: the picker over the editor's video hands back the chosen frame saved as a JPEG. */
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

    /** Job 4, publishing a video: the file and cover are uploaded and the video then heads its category's feed. */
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
        ShortVideoListBean.ResultBean.ListBean first = fetch(RemoteRepository.getInstance().getShortVideoList4(page)).getResult().getList().get(0);
        assertEquals("客厅灯安装", first.getTitle());
        assertTrue(first.getUrl().contains("/uploads/"));
        assertTrue(first.getCoverPicture().contains("/uploads/"));
    }

    /** Job 4, video cover: without an editor holding a video the picker closes at once. */
    @Test
    public void coverPickerWithoutAVideoCloses() {
        TCVideoEditerWrapper.getInstance().setEditer(null);
        ChoseCoverImaActivity activity = Robolectric.buildActivity(ChoseCoverImaActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }

    /**
     * Job 1, the video tab: the home tab's 视频 channel pages the stand-in's videos of the site's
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
        View page = video.viewPager.findViewById(0);
        assertEquals(video.data.get(0).getTitle(), ((TextView) page.findViewById(R.id.user_name)).getText().toString());
        int id = video.data.get(0).getId();
        ShortVideoListBean.ResultBean.ListBean before = served.get(start);

        // favourite (the heart): the stand-in counts it and lists it as this member's
        page.findViewById(R.id.like_line).performClick();
        AppStart.waitFor(() -> page.findViewById(R.id.liek_ima).isSelected());
        ShortVideoListBean.ResultBean.ListBean now = video(video.getCategoryIteamId(), id);
        assertTrue(now.isIsFavorite());
        assertEquals(before.getFavoriteCnt() + 1, now.getFavoriteCnt());

        // follow the author: every page of that author hides its follow button
        page.findViewById(R.id.focus_ima).performClick();
        AppStart.waitFor(() -> video.data.get(0).isIsMemberFollow());
        assertEquals(View.GONE, page.findViewById(R.id.focus_ima).getVisibility());
        assertTrue(fetch(RemoteRepository.getInstance().getAtUser(new HashMap<>())).getResult().stream()
                .anyMatch(member -> member.id == video.data.get(0).getMemberId()));

        // comment from the bottom box, sent with the keyboard's send key
        page.findViewById(R.id.comment_text).performClick();
        video.editText.setText("装得真好");
        video.editText.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppStart.waitFor(() -> video.data.get(0).getReplyCnt() == before.getReplyCnt() + 1);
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
        main.sharePopupView.findViewById(R.id.rl_jb).performClick();
        AppStart.waitFor(() -> latestPopup() != null
                && latestPopup().getContentView().findViewById(R.id.shouhuo_list) != null);
        RecyclerView reasons = latestPopup().getContentView().findViewById(R.id.shouhuo_list);
        AppStart.layOut(reasons);
        assertEquals(3, reasons.getAdapter().getItemCount());
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));

        // block (the sheet's 屏蔽 action, confirmed): the video leaves the feed and the stand-in's list
        page.findViewById(R.id.share_line).performClick();
        main.laheiClickListener.laheiClick();
        latestPopup().getContentView().findViewById(R.id.sure).performClick();
        AppStart.waitFor(() -> video.data.size() == served.size() - 1);
        assertTrue(video.data.stream().noneMatch(v -> v.getId() == id));
        assertTrue(videos(video.getCategoryIteamId()).stream().noneMatch(v -> v.getId() == id));
    }

    private static android.widget.PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Job 3, a post's details (opened as a post row's tap opens it): the stand-in's post; its
     * like reaches the stand-in, an empty comment is refused, a comment and a reply to it are
     * listed from the stand-in, a tapped picture opens the picture
     * viewer; a video post's cover opens the post video player (job 2).
     */
    @Test
    public void postDetailsShowsThePostAndTakesALike() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        HashMap<String, Object> query = new HashMap<>();
        query.put("Filters", "CategoryIteam==" + SPUtil.getInstance().getInt("CATEGORIES_ID"));
        query.put("Page", 1);
        query.put("PageSize", 10);
        List<com.taldavia.myapplication5888.bean.DynamicListBean.ResultBean> posts = fetch(RemoteRepository.getInstance().getDynamicList(query)).getResult();
        com.taldavia.myapplication5888.bean.DynamicListBean.ResultBean post = posts.stream().filter(p -> p.getPicture().contains(";")).findFirst().get();
        DynamicDetailsActivity.start(main, post.getId());
        DynamicDetailsActivity details = AppStart.open(main, DynamicDetailsActivity.class);
        AppStart.waitFor(() -> details.contentText.getText().toString().contains(post.getContent()));

        boolean liked = fetch(RemoteRepository.getInstance().getDynamicDetail(post.getId())).getResult().isIsMemberThumbsup();
        details.findViewById(R.id.bottom_favorite_rela).performClick();
        AppStart.waitFor(() -> details.result.isIsMemberThumbsup() != liked);
        assertEquals(!liked, fetch(RemoteRepository.getInstance().getDynamicDetail(post.getId())).getResult().isIsMemberThumbsup());
        AppStart.idle();

        details.findViewById(R.id.send_comment).performClick();
        assertEquals("请评论后再发表", ShadowToast.getTextOfLatestToast());
        // ButterKnife takes taps again only once the looper has run (its guard is shared)
        AppStart.idle();

        // a comment is listed from the stand-in; a tap on its row takes a reply, shown with it on reload
        details.commentEdit.setText("灯的色温是多少？");
        details.findViewById(R.id.send_comment).performClick();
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
        assertEquals("3000K暖光", fetch(RemoteRepository.getInstance().getComment(comments)).getResult().get(0).getReplys().get(0).getContent());
        AppStart.idle();

        // its pictures: a tapped one opens the picture viewer over all of them at that one
        assertEquals(2, details.nineLayout.getChildCount());
        details.nineLayout.getChildAt(1).performClick();
        com.taldavia.myapplication5888.view.activity.AllImageActivity pictures =
                AppStart.open(details, com.taldavia.myapplication5888.view.activity.AllImageActivity.class);
        assertEquals(2, pictures.data.size());
        assertEquals(post.getPicture().split(";")[1], pictures.data.get(1).getImageUrl());
        assertEquals(1, pictures.viewPager.getCurrentItem());

        // a video post's cover opens the post video player on its video, playing
        com.taldavia.myapplication5888.bean.DynamicListBean.ResultBean videoPost = posts.stream().filter(p -> p.getType() == 1).findFirst().get();
        DynamicDetailsActivity.start(main, videoPost.getId());
        DynamicDetailsActivity videoDetails = AppStart.open(main, DynamicDetailsActivity.class);
        AppStart.waitFor(() -> videoDetails.result != null);
        videoDetails.findViewById(R.id.cover_image).performClick();
        DynamicVideoPlayActivity player = AppStart.open(videoDetails, DynamicVideoPlayActivity.class);
        assertTrue(player.mTXVodPlayer.isPlaying());
    }

    /**
     * Job 4, publishing a post: the publish screen takes text, an @-mention from the picker, a
     * topic label and a company from theirs; a text under five characters leaves the publish
     * button off and nothing is sent; the post then heads the stand-in's list of the site.
     */
    @Test
    public void publishedPostCarriesItsMentionTopicAndText() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        SendDynamicActivity.start(main, 0, 0);
        SendDynamicActivity send = AppStart.open(main, SendDynamicActivity.class);
        HashMap<String, Object> query = new HashMap<>();
        query.put("Filters", "CategoryIteam==" + SPUtil.getInstance().getInt("CATEGORIES_ID"));
        int before = fetch(RemoteRepository.getInstance().getDynamicList(query)).getResult().size();

        send.dynamicEdit.setText("吊灯");
        assertFalse(send.logOutBut.isSelected());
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
        assertTrue(company.contains("北京"));
        click(companies.findViewById(R.id.recycle_view), 0);
        returnResult(send, companies);
        assertEquals(company, send.companyContentText.getText().toString());

        String text = send.dynamicEdit.getText().toString();
        assertTrue(send.logOutBut.isSelected());
        send.findViewById(R.id.log_out_but).performClick();
        AppStart.waitFor(send::isFinishing);
        List<com.taldavia.myapplication5888.bean.DynamicListBean.ResultBean> posts = fetch(RemoteRepository.getInstance().getDynamicList(query)).getResult();
        assertEquals(before + 1, posts.size());
        assertEquals(text.trim(), posts.get(0).getContent());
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
     * Job 2, the full-screen player: the recommended-video list (VideoListActivity, opened as the
     * news recommendations open it) shows the stand-in's videos most-seen first; a tapped video
     * opens ScreenPlayerActivity at that video, and its heart reaches the stand-in.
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
                fetch(RemoteRepository.getInstance().getHomeVideoList(query)).getResult().getList();
        assertTrue(served.get(0).getSeeCnt() >= served.get(served.size() - 1).getSeeCnt());
        assertEquals(served.size(), list.dataList.size());
        for (int i = 0; i < served.size(); i++) {
            assertEquals(served.get(i).getTitle(), list.dataList.get(i).getTitle());
        }

        AppStart.layOut(list.recycleView);
        AppStart.idle();
        list.recycleView.findViewHolderForAdapterPosition(1).itemView.performClick();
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
    }

    /** The stand-in's short videos of a category item, as the signed-in member sees them. */
    private static List<ShortVideoListBean.ResultBean.ListBean> videos(int item) throws InterruptedException {
        HashMap<String, Object> page = new HashMap<>();
        page.put("categoryIteam", item);
        page.put("Page", 1);
        page.put("PageSize", 100);
        return fetch(RemoteRepository.getInstance().getShortVideoList4(page)).getResult().getList();
    }

    // ---- helpers ----

    /** Sends the request as the screens do and runs the main looper until the answer is in. */
    private static <T> T fetch(io.reactivex.Observable<T> request) throws InterruptedException {
        java.util.concurrent.atomic.AtomicReference<T> value = new java.util.concurrent.atomic.AtomicReference<>();
        request.subscribeWith(new com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber<T>() {
            @Override
            public void success(T t) {
                value.set(t);
            }
        });
        waitFor(() -> value.get() != null);
        return value.get();
    }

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

}

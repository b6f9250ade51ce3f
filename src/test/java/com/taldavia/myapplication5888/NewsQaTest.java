/*
 * Drives the app's news tab, article, question-and-answer, search and message screens under
 * Robolectric against an HTTP backend, and checks both what the screens show and what the backend
 * holds afterwards. Before any test, the backend's root address is read once into baseUrl. Each
 * test then starts signed in as the same member with the toast reference cleared, and ends with
 * AppStart closing its windows, so tests share only the backend's data and that address. Screens
 * are reached by taps as a user makes them: helpers return screens once loaded, and pageDown,
 * pullUp and drag replay finger gestures. The backend is read directly through get, comments,
 * questions, memberId and page, and written through post with the stored token, so tests can
 * compare counts before and after an action.
 */
package com.taldavia.myapplication5888;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldavia.myapplication5888.bean.ConsultingDetailBean;
import com.taldavia.myapplication5888.bean.Image;
import com.taldavia.myapplication5888.bean.NewTuijianBean;
import com.taldavia.myapplication5888.bean.NewsReplyReplyListBean;
import com.taldavia.myapplication5888.bean.QuestionListBean;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.PopUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.kotlin.view.BusinessListActivity;
import com.taldavia.myapplication5888.kotlin.view.fragment.BusinessListfragment;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.AnswerActivity;
import com.taldavia.myapplication5888.view.activity.AnswerDetailActivity;
import com.taldavia.myapplication5888.view.activity.AnswerListActivity;
import com.taldavia.myapplication5888.view.activity.BangdanActivity;
import com.taldavia.myapplication5888.view.activity.DynamicDetailsActivity;
import com.taldavia.myapplication5888.view.activity.LookThinkActivity;
import com.taldavia.myapplication5888.view.activity.MainActivity;
import com.taldavia.myapplication5888.view.activity.MineAnswerActivity;
import com.taldavia.myapplication5888.view.activity.QuestionActivity;
import com.taldavia.myapplication5888.view.activity.SearchResultActivity;
import com.taldavia.myapplication5888.view.activity.VipWebActivity;
import com.taldavia.myapplication5888.view.activity.WriteAnswerActivity;
import com.taldavia.myapplication5888.view.activity.consultingservice.ConsultingDetailActivity;
import com.taldavia.myapplication5888.view.fragment.MineAnswerFragment;
import com.taldavia.myapplication5888.view.fragment.MineFragment;
import com.taldavia.myapplication5888.view.fragment.MineQuestionFragment;
import com.taldavia.myapplication5888.view.fragment.NewsChildFragment;
import com.taldavia.myapplication5888.view.fragment.NewsChildWendaFragment;
import com.taldavia.myapplication5888.view.fragment.NewsExhibitionFragment;
import com.taldavia.myapplication5888.view.fragment.NewsFragment;
import com.taldavia.myapplication5888.view.fragment.NewsTuijianFragment;
import com.taldavia.myapplication5888.view.fragment.NewsWangDuanFragment;
import com.taldavia.myapplication5888.view.fragment.NewRevisionMainFragment;
import com.taldavia.myapplication5888.view.fragment.SearchResultFragment;
import com.taldavia.myapplication5888.view.fragment.newcompany.ACompanyNewsFragment;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The news and Q&A screens against the stand-in backend (backend.Backend), each from the app's start
 * (AppStart): the news tab's channels, a news article, questions and answers from
 * the 问答 channel and LookThinkActivity from the mine tab; then the rules the
 * question and answer screens apply before posting.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsQaTest {

    /**
     * Root address of the backend; paths such as "api/..." and "stub/..." are appended to it with
     * no separator, and the app's loaded URLs are compared against it.
     */
    private static String baseUrl;

    @BeforeClass
    public static void startBackend() {
        // Runs once for the class, so every test and every static helper sees the same backend and
        // the data earlier tests left in it.
        baseUrl = backend.Backend.shared();
    }

    @Before
    public void signedIn() throws Exception {
        // Cleared before each test so a toast reference left by an earlier test does not carry
        // over into this one.
        ToastUtil.toast = null;
        // Every test begins as this member; tests that need a guest or another account change the
        // session afterwards.
        AppStart.signIn("13900000001", "123456");
    }

    @After
    public void windowsClosed() {
        // Closes what the test opened, so popups and activities from one test do not stay open
        // into the next.
        AppStart.closeWindows();
    }

    // ---- the news tab ----

    @Test
    public void newsTabListsItsChannelsAndTheirListsPage() throws Exception {
        // newsTab starts the app, switches to the news tab and returns only once the channel pages
        // have been built.
        NewsFragment news = newsTab();
        // the recommendation tab first, then the stand-in's channels (the web one for a member)
        assertArrayEquals(new String[]{"推荐", "行业资讯", "商机", "企业动态", "展会", "问答", "网站", "视频", "关注"}, news.titles);
        // Pages are matched to titles index for index; the casts of fragmentList.get(n) throughout
        // this class depend on this order.
        assertEquals(Arrays.asList(NewsTuijianFragment.class, NewsChildFragment.class, BusinessListfragment.class, NewsChildFragment.class,
                NewsExhibitionFragment.class, NewsChildWendaFragment.class, NewsWangDuanFragment.class,
                com.taldavia.myapplication5888.view.fragment.NewsVideoFragment.class, com.taldavia.myapplication5888.view.fragment.NewsFocusFragment.class),
                news.fragmentList.stream().map(Object::getClass).collect(Collectors.toList()));

        NewsTuijianFragment recommended = (NewsTuijianFragment) news.fragmentList.get(0);
        AppStart.waitFor(() -> !recommended.dataList.isEmpty());
        // A first page of 30 recommendations; after one pageDown the list must hold 60, so
        // recommendations load 30 per page.
        assertEquals(30, recommended.dataList.size());
        AppStart.layOut(recommended.recycleView);
        recommended.recycleView.getChildAt(0).performClick();
        // The first row opens the article, whose title view shows the item's title followed by two
        // spaces, which the wait condition matches exactly.
        ConsultingDetailActivity first = AppStart.open(news.getActivity(), ConsultingDetailActivity.class);
        AppStart.waitFor(() -> first.titleTv.getText().toString().equals(recommended.dataList.get(0).getTitle() + "  "));
        // among them the item's companies, each with its products: a tap opens the company's page
        List<NewTuijianBean.ResultBean.RecommendListBean.RecommendCompanyListBean> companies = recommended.dataList.get(2).getRecommendCompanyList();
        // Item 2 of the recommendations is a company block: 8 companies, the first carrying 3
        // products.
        assertEquals(8, companies.size());
        assertEquals(3, companies.get(0).getProductList().size());
        // Position 2 may lie below the first screen; it is scrolled to and laid out again, since
        // an unlaid position has no view holder to read.
        recommended.recycleView.scrollToPosition(2);
        AppStart.layOut(recommended.recycleView);
        // The companies sit in a nested horizontal list inside that row, which needs its own
        // layout pass before it has children to check or tap.
        RecyclerView strip = recommended.recycleView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.news_company_recycle);
        AppStart.layOut(strip);
        assertTrue(shows(strip.getChildAt(0), companies.get(0).getName()));
        strip.getChildAt(0).performClick();
        ActivityCompanyBlog company = AppStart.open(news.getActivity(), ActivityCompanyBlog.class);
        // The company id travels in the CATEID extra; the -1 default makes a missing extra fail
        // the comparison.
        assertEquals(companies.get(0).getId(), company.getIntent().getIntExtra("CATEID", -1));
        assertEquals(3, recommended.dataList.get(5).getRecommendProductList().size());
        // One page down appends a second page of 30 to the 30 already shown.
        pageDown(recommended.recycleView);
        assertEquals(60, recommended.dataList.size());

        // Channel 1's list is awaited before its tab is tapped, so the rows are there when tapTab
        // lays the page out.
        AppStart.waitFor(() -> !((NewsChildFragment) news.fragmentList.get(1)).dataList.isEmpty());
        tapTab(news, 1);
        NewsChildFragment industry = (NewsChildFragment) news.fragmentList.get(1);
        // Worked paging: the channel holds 25 items titled from "行业资讯 2-25" downwards, 10 per
        // page, so page one runs 2-25 to 2-16 and page two starts with 2-15 at index 10.
        assertEquals(10, industry.dataList.size());
        assertEquals("行业资讯 2-25", industry.dataList.get(0).getTitle());
        assertTrue(shows(industry.recycleView.getChildAt(0), "行业资讯 2-25"));
        pageDown(industry.recycleView);
        assertEquals(20, industry.dataList.size());
        assertEquals("行业资讯 2-15", industry.dataList.get(10).getTitle());
        // past the last row: the list stays, the member is told
        pageDown(industry.recycleView);
        pageDown(industry.recycleView);
        // The third page adds the last 5 (20 + 5 = 25); the fourth pageDown finds nothing and the
        // list stays at 25 with the toast below.
        assertEquals(25, industry.dataList.size());
        assertEquals("没有更多数据了！", ShadowToast.getTextOfLatestToast());

        tapTab(news, 4);
        NewsExhibitionFragment fairs = (NewsExhibitionFragment) news.fragmentList.get(4);
        AppStart.waitFor(() -> !fairs.dataList.isEmpty());
        assertEquals("展会 2-12", fairs.dataList.get(0).getName());
        AppStart.layOut(fairs.recycleView);
        fairs.recycleView.getChildAt(0).performClick();
        VipWebActivity fair = AppStart.open(news.getActivity(), VipWebActivity.class);
        // The exhibition row hands its own url to the web screen in the WEB_URL extra.
        assertEquals(fairs.dataList.get(0).getUrl(), fair.getIntent().getStringExtra("WEB_URL"));
        pageDown(fairs.recycleView);
        // All 12 exhibitions fit on the first page, so scrolling down adds nothing.
        assertEquals(12, fairs.dataList.size());

        tapTab(news, 5);
        NewsChildWendaFragment wenda = (NewsChildWendaFragment) news.fragmentList.get(5);
        AppStart.waitFor(() -> !wenda.dataList.isEmpty());
        assertEquals(10, wenda.dataList.size());
        // The channel's first question equals the first one the backend lists for category item 2,
        // tying the 问答 channel to that category.
        assertEquals(questions(2).get(0).getAsJsonObject().get("title").getAsString(), wenda.dataList.get(0).getTitle());
        AppStart.layOut(wenda.refreshLayout);
        // The list sits inside a scroll view; it is scrolled to its bottom first so the pull-up
        // that follows asks for the next page.
        wenda.scrollView.fullScroll(View.FOCUS_DOWN);
        pullUp(wenda.refreshLayout);
        // A second page of 10 when the backend holds at least 20 questions in category item 2,
        // otherwise all of them.
        assertEquals(Math.min(20, questions(2).size()), wenda.dataList.size());

        tapTab(news, 6);
        NewsWangDuanFragment site = (NewsWangDuanFragment) news.fragmentList.get(6);
        // The web channel loads a page under the backend's address, marked with from=inapp.
        assertEquals(baseUrl + "stub/news/site?from=inapp", shadowOf(site.webView).getLastLoadedUrl());
    }

    @Test
    public void channelPopupOpensTheTappedChannelAndDropsARemovedOne() {
        NewsFragment news = newsTab();
        // Tapping the category bar opens the popup of the member's channels.
        news.fenlei_LinearLayout.performClick();
        AppStart.idle();
        View channels = news.mineChannelPop.getContentView();
        // The popup's content view must be drawn opaque over the screen underneath.
        AppStart.assertOpaque(channels);
        // row 0 heads the member's channels; 展会 is the fifth
        channelRow(news, 5).performClick();
        AppStart.idle();
        assertFalse(news.mineChannelPop.isShowing());
        // Grid row 5 maps to page 4 because row 0 is the heading, shifting every channel down by
        // one row.
        assertEquals(4, news.viewPager.getCurrentItem());

        // The popup is opened a second time, now from the 我的 tab.
        news.mineTab.performClick();
        AppStart.idle();
        // The heading's edit button turns on edit mode, in which the tap on row 5 removes 展会
        // instead of opening it.
        channelRow(news, 0).findViewById(R.id.channel_edit).performClick();
        channelRow(news, 5).performClick();
        news.mineChannelPop.getContentView().findViewById(R.id.pop_close).performClick();
        AppStart.idle();
        // Titles are compared only up to the number of pages, so entries of the titles array past
        // the last page are not counted.
        assertEquals(Arrays.asList("推荐", "行业资讯", "商机", "企业动态", "问答", "网站", "视频", "关注"),
                Arrays.asList(news.titles).subList(0, news.fragmentList.size()));
        // With 展会 gone, the 问答 page moves from index 5 to index 4.
        assertTrue(news.fragmentList.get(4) instanceof NewsChildWendaFragment);
    }

    @Test
    public void aGuestSeesNoWebChannelAndIsRefusedACommentOnAnArticle() throws Exception {
        // Removing the stored token leaves the app without a signed-in member.
        SPUtil.getInstance().remove("ACCESS_TOKEN");
        NewsFragment news = newsTab();
        // The web channel is only offered to a signed-in member.
        assertFalse(Arrays.asList(news.titles).contains("网站"));
        NewsChildFragment industry = (NewsChildFragment) news.fragmentList.get(1);
        tapTab(news, 1);
        ConsultingDetailActivity article = openRow(industry);
        // Filter on the article's news id, used to count its comments on the backend before and
        // after.
        String filter = "Newsid==" + industry.dataList.get(0).getId();
        int before = comments("api/v0.2/News/GetNewsReply?filters=", filter);
        article.rlpinlun.performClick();
        article.dynamic_edit.setText("路过");
        article.send_rl.performClick();
        // The refusal arrives as a toast; the typed text stays in the box, and the backend's
        // comment count is unchanged.
        AppStart.waitFor(() -> "未登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("路过", article.dynamic_edit.getText().toString());
        assertEquals(before, comments("api/v0.2/News/GetNewsReply?filters=", filter));
    }

    // ---- a news article, its comments, likes and favourite ----

    @Test
    public void newsDetailCommentsLikesAndFavouritesShowOnReload() throws Exception {
        NewsFragment news = newsTab();
        // Page 3 is the 企业动态 channel, whose articles belong to a company.
        tapTab(news, 3);
        NewsChildFragment company = (NewsChildFragment) news.fragmentList.get(3);
        AppStart.waitFor(() -> !company.dataList.isEmpty());
        String title = company.dataList.get(0).getTitle();
        ConsultingDetailActivity article = openRow(company);
        assertEquals(title + "  ", article.titleTv.getText().toString());

        article.rlpinlun.performClick();
        article.dynamic_edit.setText("说得好");
        article.send_rl.performClick();
        // Waiting for exactly one comment in the adapter confirms the article started with none
        // and now shows the one just sent.
        AppStart.waitFor(() -> article.zixunXiangqingPinglunApter.getItemCount() == 1);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("说得好", article.zixunXiangqingPinglunApter.getNewslist().get(0).getContent());

        article.LinearLayout_zan.performClick();
        // The like counter is checked before any wait, so it reads "1" as soon as the tap is
        // handled, ahead of the backend's confirmation toast.
        assertEquals("1", article.thumbsUpCntTv.getText().toString());
        AppStart.waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        article.lin_shoucang.performClick();
        AppStart.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        AppStart.layOut(article.myRecycleViewpinlun);
        // The icon on the first comment row likes that comment; its like count then reaches 1 in
        // the adapter's data.
        article.myRecycleViewpinlun.getChildAt(0).findViewById(R.id.imageView).performClick();
        AppStart.waitFor(() -> article.zixunXiangqingPinglunApter.getNewslist().get(0).getThumbsUpCnt() == 1);

        // the same row again: what the stand-in now holds
        ConsultingDetailActivity again = openRow(company);
        // The reopened screen reads like state, favourite and comments from the backend, so each
        // value here proves the earlier taps were stored.
        assertEquals("1", again.thumbsUpCntTv.getText().toString());
        assertTrue(again.isThumbsUp);
        // result is a static field of ConsultingDetailActivity holding the detail last loaded,
        // which is now the second screen's.
        assertTrue(ConsultingDetailActivity.result.getInfo().isIsFavorite());
        assertEquals("说得好", again.zixunXiangqingPinglunApter.getNewslist().get(0).getContent());
        assertTrue(again.zixunXiangqingPinglunApter.getNewslist().get(0).isIsThumbsUp());

        // asking the company: the intention is sent with the category item
        again.yixiangEt.setText("想做代理");
        // Submitting the intention posts a message that the backend lists under
        // stub/news/messages.
        again.submitTv.performClick();
        AppStart.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject message = get("stub/news/messages").getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals("想做代理", message.get("intention").getAsString());
        // The message carries the sender's member id as the backend knows it.
        assertEquals(memberId(), message.get("memberId").getAsInt());
        AppStart.idle();

        // a company's news: the company that put it out, with its other news; 更多 opens the
        // company's page on its news
        assertEquals(View.VISIBLE, again.rootCompanyLl.getVisibility());
        // The company block names the company that published the article.
        assertEquals(ConsultingDetailActivity.result.getCompany().getName(), again.nameTvCompany.getText().toString());
        // The company's other news fill 3 rows under the article.
        assertEquals(3, again.consultingDetailNewsAdpter.getItemCount());
        // 查看企业 opens that company's page
        again.findViewById(R.id.company_CardView).performClick();
        assertEquals(ConsultingDetailActivity.result.getCompany().getId(),
                AppStart.open(again, ActivityCompanyBlog.class).getIntent().getIntExtra("CATEID", -1));
        // 更多 opens the company's page with its news tab, page 4, selected.
        again.tvMoreGongsidongtai.performClick();
        ActivityCompanyBlog blog = AppStart.open(again, ActivityCompanyBlog.class);
        // The company page builds its tabs after loading, so page 4 exists only once more than 4
        // fragments are present.
        AppStart.waitFor(() -> blog.fragmentList.size() > 4);
        assertEquals(4, blog.viewpager.getCurrentItem());
        ACompanyNewsFragment companyNews = (ACompanyNewsFragment) blog.fragmentList.get(4);
        AppStart.waitFor(() -> companyNews.list.size() > 0);
        // The backend's own list of the company's news for category item 2, 10 per page, against
        // which the tab's list is compared.
        JsonArray expected = get("api/v0.2/Company/GetCompanyNewsByComid?categoryIteam=2&pageSize=10&companyId="
                + ConsultingDetailActivity.result.getCompany().getId()).getAsJsonObject("result").getAsJsonArray("news");
        assertEquals(expected.size(), companyNews.list.size());
        // The article itself leads the company's news list; its last entry must match too.
        assertEquals(title, companyNews.list.get(0).getTitle());
        assertEquals(expected.get(expected.size() - 1).getAsJsonObject().get("title").getAsString(),
                companyNews.list.get(companyNews.list.size() - 1).getTitle());

        // only that once: a company opened afterwards by its row on 找品牌 starts on its 首页
        MainActivity main = (MainActivity) news.getActivity();
        // A company opened from its row on the brand list, through CompanyTest's helper for that
        // tab.
        CompanyTest.findBrandTab(main).myRecycleView.getChildAt(0).findViewById(R.id.root_ll).performClick();
        ActivityCompanyBlog listed = AppStart.open(main, ActivityCompanyBlog.class);
        AppStart.waitFor(() -> listed.fragmentList.size() > 4);
        // Opened this way it starts on page 0, so the news tab chosen earlier is not carried over.
        assertEquals(0, listed.viewpager.getCurrentItem());
    }

    // ---- from the 问答 channel, ask a question, answer it, and act on the answer ----

    @Test
    public void questionAskedFromTheChannelIsAnsweredWithAPictureAndTheAnswerActs() throws Exception {
        NewsFragment news = newsTab();
        Activity main = news.getActivity();
        tapTab(news, 5);
        NewsChildWendaFragment wenda = (NewsChildWendaFragment) news.fragmentList.get(5);
        wenda.requestionLine.performClick();
        QuestionActivity question = AppStart.open(main, QuestionActivity.class);
        // The title is padded with spaces; the check below shows it stored and listed trimmed.
        text(question, R.id.title_edit, "  这台机器怎么保养?  ");
        text(question, R.id.dynamic_edit, "用了三年");
        question.findViewById(R.id.sure).performClick();
        // The question screen finishes once the question is posted.
        AppStart.waitFor(question::isFinishing);
        // the channel reloads with it on top
        AppStart.waitFor(() -> "这台机器怎么保养?".equals(wenda.dataList.get(0).getTitle()));
        // A freshly asked question has no answers yet.
        assertEquals(0, wenda.dataList.get(0).getAnswerCount());

        AppStart.idle();
        // answerLine opens the questions waiting for answers, with the newest first.
        wenda.answerLine.performClick();
        AnswerActivity toAnswer = AppStart.open(main, AnswerActivity.class);
        AppStart.waitFor(() -> !toAnswer.dataList.isEmpty());
        assertEquals("这台机器怎么保养?", toAnswer.dataList.get(0).getTitle());
        AppStart.layOut(toAnswer.recycleView);
        toAnswer.recycleView.getChildAt(0).performClick();
        AnswerListActivity answers = AppStart.open(toAnswer, AnswerListActivity.class);
        // A non-null title marks the question screen as loaded.
        AppStart.waitFor(() -> answers.title != null);
        assertEquals("这台机器怎么保养?", answers.questionTitle.getText().toString());
        assertEquals("0回答", answers.answerNum.getText().toString());
        // The favourite icon's look is captured before the tap, so the change of look can be
        // checked and not just the selected flag.
        List<Object> unmarked = AppStart.look(answers.favoriteIma);
        answers.favoriteIma.performClick();
        AppStart.waitFor(answers.favoriteIma::isSelected);
        assertNotEquals(unmarked, AppStart.look(answers.favoriteIma));
        AppStart.idle();

        answers.findViewById(R.id.write_but).performClick();
        WriteAnswerActivity answer = AppStart.open(answers, WriteAnswerActivity.class);
        answer.dynamicEdit.setText("每月换一次机油");
        // Attaches an 8-by-8 JPEG through the album flow the screen starts.
        pickPicture(answer, photo("oil"));
        // barEdit submits the answer; the screen finishes once it is posted.
        answer.barEdit.performClick();
        AppStart.waitFor(answer::isFinishing);
        // the question's answers reload with it, its picture uploaded to the stand-in
        AppStart.waitFor(() -> answers.dataList.size() == 1);
        assertEquals("每月换一次机油", answers.dataList.get(0).getContent());
        assertEquals(1, answers.dataList.get(0).getListPicture().size());
        // The picture's address is fetched over HTTP; a 200 shows the upload was stored and is
        // served back.
        HttpURLConnection picture = (HttpURLConnection) new URL(answers.dataList.get(0).getListPicture().get(0)).openConnection();
        assertEquals(200, picture.getResponseCode());

        AnswerDetailActivity detail = openAnswer(answers);
        // On the answer's screen questionDes carries the answer's text.
        assertEquals("每月换一次机油", detail.questionDes.getText().toString());
        // typed as a keyboard types, and sent by the action the box asks the keyboard for
        EditorInfo box = new EditorInfo();
        // Creating the input connection also fills box with the editor's imeOptions, which the
        // action below reads.
        InputConnection keyboard = detail.commentEdit.onCreateInputConnection(box);
        keyboard.commitText("有道理", 1);
        // The mask keeps only the action bits of imeOptions, the action a keyboard would send for
        // this box.
        keyboard.performEditorAction(box.imeOptions & EditorInfo.IME_MASK_ACTION);
        AppStart.waitFor(() -> detail.dataList.size() == 1);
        assertEquals("有道理", detail.dataList.get(0).getContent());
        // a reply to that comment
        AppStart.layOut(detail.commentRecycleView);
        // Tapping a comment row opens the adapter's reply popup, whose text box and send button
        // are used next.
        detail.commentRecycleView.getChildAt(0).performClick();
        detail.wendaCommentListAdapter.editText.setText("同意");
        detail.wendaCommentListAdapter.commonPopupWindow.getContentView().findViewById(R.id.send_text).performClick();
        AppStart.waitFor(() -> detail.dataList.get(0).getReplysCount() == 1);
        // Right after the reply the on-screen count reads 2, counting the comment and its reply.
        assertEquals("2", detail.commentNum.getText().toString());
        AppStart.idle();
        // a long press's 复制 copies the words pressed: the comment's, then its reply's
        AppStart.layOut(detail.commentRecycleView);
        View comment = detail.commentRecycleView.getChildAt(0);
        // First the comment row itself, then the first row of that comment's nested reply list,
        // each pressed in turn.
        for (String words : new String[]{"有道理", "同意"}) {
            View pressed = words.equals("有道理") ? comment : ((RecyclerView) comment.findViewById(R.id.comment_recycle_child_view)).getChildAt(0);
            pressed.performLongClick();
            // The long press opens PopUtil's shared reply-and-copy popup; its copy button puts the
            // pressed words on the clipboard.
            PopUtil.getInstance().replayAndCopyPopupWindow.getContentView().findViewById(R.id.copy_text).performClick();
            assertEquals(words, ((android.content.ClipboardManager) detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                    .getPrimaryClip().getItemAt(0).getText().toString());
        }
        // Looks of both icons captured before either is tapped, for comparing them with each other
        // and with their picked looks.
        List<Object> thumb = AppStart.look(detail.thumbUpIma), favourite = AppStart.look(detail.likeIma);
        // 点赞 and 收藏 look apart before either is tapped, not two greys
        assertTrue(AppStart.apart(thumb, favourite));
        detail.thumbUpIma.performClick();
        AppStart.waitFor(detail.thumbUpIma::isSelected);
        assertNotEquals(thumb, AppStart.look(detail.thumbUpIma));
        detail.likeIma.performClick();
        AppStart.waitFor(detail.likeIma::isSelected);
        assertNotEquals(favourite, AppStart.look(detail.likeIma));
        // 点赞 and 收藏 look apart, both picked, not two reds
        assertTrue(AppStart.apart(AppStart.look(detail.likeIma), AppStart.look(detail.thumbUpIma)));

        // opened again: what the stand-in now holds
        AnswerDetailActivity again = openAnswer(answers);
        assertTrue(again.thumbUpIma.isSelected());
        assertTrue(again.likeIma.isSelected());
        assertEquals("1", again.commentNum.getText().toString());
        AppStart.waitFor(() -> again.dataList.size() == 1);
        assertEquals("同意", again.dataList.get(0).getReplyReplyList().get(0).getContent());
        // The list of questions to answer is still open behind; tapping its first row reopens the
        // question with the favourite and the answer stored.
        toAnswer.recycleView.getChildAt(0).performClick();
        AnswerListActivity asked = AppStart.open(toAnswer, AnswerListActivity.class);
        AppStart.waitFor(() -> asked.title != null);
        assertTrue(asked.favoriteIma.isSelected());
        // The question now counts one answer, the one written above.
        assertEquals("1回答", asked.answerNum.getText().toString());
    }

    // ---- LookThinkActivity, from the mine tab ----

    @Test
    public void lookThinkOpensForTheSignedInMember() throws Exception {
        MainActivity main = AppStart.main();
        MineFragment mine = mineTab(main);
        // The entry on the mine tab opens LookThinkActivity.
        mine.getView().findViewById(R.id.look_think_rela).performClick();
        LookThinkActivity look = AppStart.open(main, LookThinkActivity.class);
        // The screen is handed the member's id in the memberId extra; -1 would mean it was
        // missing.
        assertEquals(memberId(), look.getIntent().getIntExtra("memberId", -1));
        assertFalse(look.isFinishing());
    }

    // ---- rules ----

    @Test
    public void emptyOrShortQuestionIsRefusedAndNothingIsPosted() throws Exception {
        // Questions listed for category item 0 before the attempts, to prove none is added.
        int before = questions(0).size();
        // The question screen is started through its own start method, not from a channel.
        Activity question = AppStart.start(QuestionActivity.class, starter -> QuestionActivity.start(starter));
        // A title of spaces alone counts as empty.
        text(question, R.id.title_edit, "   ");
        question.findViewById(R.id.sure).performClick();
        assertEquals("请输入问题标题!", ShadowToast.getTextOfLatestToast());
        // Trimmed, " 怎么 " has 2 characters, under the required 4, so the length rule refuses it.
        text(question, R.id.title_edit, " 怎么 ");
        question.findViewById(R.id.sure).performClick();
        assertEquals("问题标题不少于4个字", ShadowToast.getTextOfLatestToast());
        // After a refusal the submit button stays clickable, so the member can correct and retry.
        assertTrue(question.findViewById(R.id.sure).isClickable());
        AppStart.idle();
        // Nothing was posted: the screen stays open and the backend's count is unchanged.
        assertFalse(question.isFinishing());
        assertEquals(before, questions(0).size());
    }

    @Test
    public void emptyCommentOrIntentionIsRefusedOnAnArticleAndAnAnswer() throws Exception {
        NewsFragment news = newsTab();
        tapTab(news, 1);
        NewsChildFragment industry = (NewsChildFragment) news.fragmentList.get(1);
        AppStart.waitFor(() -> !industry.dataList.isEmpty());
        int newsId = industry.dataList.get(0).getId();
        int articleComments = comments("api/v0.2/News/GetNewsReply?filters=", "Newsid==" + newsId);
        ConsultingDetailActivity article = openRow(industry);
        article.rlpinlun.performClick();
        // A comment of spaces alone is refused as empty.
        article.dynamic_edit.setText("   ");
        article.send_rl.performClick();
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        // asking the company: an empty intention, or the terms not agreed to, is refused
        int messages = get("stub/news/messages").getAsJsonArray("result").size();
        // click runs the looper after the tap, so two taps in a row are not merged by the tap
        // guard.
        click(article, R.id.submit_tv);
        assertEquals("意向不能为空", ShadowToast.getTextOfLatestToast());
        article.yixiangEt.setText("想做代理");
        // One tap on the agreement image leaves the terms unagreed, so the submit after it is
        // refused on the terms.
        click(article, R.id.liuyan_yes_imageview);
        click(article, R.id.submit_tv);
        assertEquals("请同意条款服务", ShadowToast.getTextOfLatestToast());

        // The first answer of the first question in category item 2, found through the backend's
        // answer list.
        int answerId = get("api/v0.1/Question/GetAnswerLists?Filters="
                + URLEncoder.encode("QuestionId==" + questions(2).get(0).getAsJsonObject().get("id").getAsInt(), "UTF-8"))
                .getAsJsonArray("result").get(0).getAsJsonObject().get("id").getAsInt();
        int answerComments = comments("api/v0.1/Question/GetAnswerReply?Filters=", "answerId==" + answerId);
        // The answer screen is started directly by the answer's id.
        AnswerDetailActivity answer = AppStart.start(AnswerDetailActivity.class, from -> AnswerDetailActivity.start(from, answerId));
        answer.commentEdit.setText(" ");
        // The send action is fired on the box straight away, without a keyboard.
        answer.commentEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请输入评论内容！", ShadowToast.getTextOfLatestToast());

        AppStart.idle();
        // None of the three refusals reached the backend: article comments, messages and answer
        // comments all keep their counts.
        assertEquals(articleComments, comments("api/v0.2/News/GetNewsReply?filters=", "Newsid==" + newsId));
        assertEquals(messages, get("stub/news/messages").getAsJsonArray("result").size());
        assertEquals(answerComments, comments("api/v0.1/Question/GetAnswerReply?Filters=", "answerId==" + answerId));
    }

    @Test
    public void shortAnswerIsRefused() throws Exception {
        int questionId = questions(2).get(0).getAsJsonObject().get("id").getAsInt();
        Activity answer = AppStart.start(WriteAnswerActivity.class, starter -> WriteAnswerActivity.start(starter, questionId));
        // Submitting with no text is refused.
        click(answer, R.id.bar_edit);
        assertEquals("请输入你的答案!", ShadowToast.getTextOfLatestToast());
        // "好用" is 2 characters, refused as too short.
        text(answer, R.id.dynamic_edit, "好用");
        click(answer, R.id.bar_edit);
        assertEquals("答案内容过短", ShadowToast.getTextOfLatestToast());
        AppStart.idle();
        // The screen stays open after both refusals.
        assertFalse(answer.isFinishing());
    }

    // ---- channel drag, rankings, the article's company block, exhibitions ----

    @Test
    public void aDraggedChannelLandsWhereItIsDroppedOnEveryOpeningOfThePopup() {
        NewsFragment news = newsTab();
        // first opening, outside edit mode: 行业资讯 (row 2) is held, then dropped a row down on
        // 问答 (row 6); second opening: 网站 (row 7) is dropped a row up, on 企业动态 (row 3)
        View[] openers = {news.fenlei_LinearLayout, news.mineTab};
        // Pairs of grid rows, held row then dropped-on row, one pair per opening of the popup.
        int[][] drops = {{2, 6}, {7, 3}};
        // Worked order: rows 1 to 9 hold 推荐 to 关注; 行业资讯 from row 2 dropped on row 6 lands at list
        // index 5 after 问答; then 网站 from row 7 dropped on row 3 lands at index 2 before 企业动态.
        List<List<String>> orders = Arrays.asList(
                Arrays.asList("推荐", "商机", "企业动态", "展会", "问答", "行业资讯", "网站", "视频", "关注"),
                Arrays.asList("推荐", "商机", "网站", "企业动态", "展会", "问答", "行业资讯", "视频", "关注"));
        for (int i = 0; i < openers.length; i++) {
            openers[i].performClick();
            AppStart.idle();
            drag(news, drops[i][0], drops[i][1]);
            // The grid shows the new order before the popup is closed.
            assertEquals(orders.get(i), channelNames(news));
            news.mineChannelPop.getContentView().findViewById(R.id.pop_close).performClick();
            AppStart.idle();
            // Closing the popup reorders the pages' titles to match the grid.
            assertEquals(orders.get(i), Arrays.asList(news.titles).subList(0, news.fragmentList.size()));
        }
        // The pages moved with their titles: the web page now at 2, the 行业资讯 list at 6.
        assertTrue(news.fragmentList.get(2) instanceof NewsWangDuanFragment);
        assertTrue(news.fragmentList.get(6) instanceof NewsChildFragment);
        // each long-press started its drag on the grid it was made in
        assertEquals(Collections.emptyList(), ShadowLog.getLogsForTag("ItemTouchHelper"));
    }

    @Test
    public void theRankingComesInItsOwnOrderAndMyQuestionsAreMineAlone() throws Exception {
        MainActivity main = AppStart.main();
        // the mine tab loads the member, whose id the app keeps
        mineTab(main);
        // The same activity is reused, so the member loaded by the mine tab is kept.
        NewsFragment news = newsTab(main);
        tapTab(news, 5);
        NewsChildWendaFragment wenda = (NewsChildWendaFragment) news.fragmentList.get(5);
        wenda.requestionLine.performClick();
        QuestionActivity question = AppStart.open(main, QuestionActivity.class);
        text(question, R.id.title_edit, "榜单上按什么排?");
        question.findViewById(R.id.sure).performClick();
        AppStart.waitFor(question::isFinishing);
        AppStart.waitFor(() -> "榜单上按什么排?".equals(wenda.dataList.get(0).getTitle()));
        // read once, the newest question is among the most read
        AppStart.layOut(wenda.recycleView);
        // Opening the new question once counts one read on the backend.
        wenda.recycleView.getChildAt(0).performClick();
        AnswerListActivity read = AppStart.open(main, AnswerListActivity.class);
        AppStart.waitFor(() -> read.title != null);

        // 榜单: the most read first
        wenda.bangdanLine.performClick();
        BangdanActivity ranking = AppStart.open(main, BangdanActivity.class);
        // The ranking shows 10 questions.
        AppStart.waitFor(() -> ranking.dataList.size() == 10);
        List<Integer> hits = ranking.dataList.stream().map(QuestionListBean.ResultBean::getHits).collect(Collectors.toList());
        // Hits must already be in descending order, equal to a copy sorted in reverse.
        assertEquals(hits.stream().sorted(Collections.reverseOrder()).collect(Collectors.toList()), hits);
        assertTrue(ranking.dataList.stream().anyMatch(q -> q.getTitle().equals("榜单上按什么排?")));

        // 我的问答, its 提问 tab: the member's own questions (AddUserId==member), none of another's
        wenda.mineWenda.performClick();
        MineAnswerActivity mineAnswers = AppStart.open(main, MineAnswerActivity.class);
        ((View) mineAnswers.tabIndictor.getTitleView(1).getParent()).performClick();
        AppStart.idle();
        // The fragment for tab 1 is taken from the screen's sparse array by the tab's index.
        MineQuestionFragment asked = (MineQuestionFragment) mineAnswers.fragmentSparseArray.get(1);
        AppStart.waitFor(() -> !asked.datalist.isEmpty());
        assertEquals("榜单上按什么排?", asked.datalist.get(0).getTitle());
        for (QuestionListBean.ResultBean q : asked.datalist) {
            // Each listed question is looked up on the backend and must have been added by this
            // member.
            assertEquals(memberId(), get("api/v0.1/Question/GetQuestionContent?id=" + q.getId()).getAsJsonObject("result").get("addUserId").getAsInt());
        }
        // Fewer than all category-2 questions, so questions of other members are left out.
        assertTrue(asked.datalist.size() < questions(2).size());
    }

    @Test
    public void anArticleShowsItsCompanysProductsAndQrPicture() throws Exception {
        NewsFragment news = newsTab();
        // an industry article: its company's products, as posters and in the product grid
        tapTab(news, 1);
        ConsultingDetailActivity article = openRow((NewsChildFragment) news.fragmentList.get(1));
        // The article's products, read from the static detail just loaded.
        List<ConsultingDetailBean.ResultBean.ProductBean> products = ConsultingDetailActivity.result.getProduct();
        int company = ConsultingDetailActivity.result.getCompany().getId();
        assertEquals(3, products.size());
        for (ConsultingDetailBean.ResultBean.ProductBean product : products) {
            // Each product's own record on the backend names the article's company.
            assertEquals(company, get("api/v0.2/Products/Get?id=" + product.getId()).getAsJsonObject("result")
                    .getAsJsonObject("info").get("companyId").getAsInt());
            // its picture, and the company's logo, served here
            assertServedPicture(product.getImageUrl());
        }
        assertServedPicture(ConsultingDetailActivity.result.getCompany().getLogo());
        // The same 3 products fill both the grid and the poster pager.
        assertEquals(3, article.myRecycleView.getAdapter().getItemCount());
        assertEquals(3, article.viewPager.getAdapter().getCount());
        // the poster in view
        ((ConsultingDetailActivity.MyViewPagerAdapter) article.viewPager.getAdapter()).mListViews.get(article.viewPager.getCurrentItem()).performClick();
        Intent poster = shadowOf(article).getNextStartedActivity();
        assertEquals(ActivityProductDetail.class.getName(), poster.getComponent().getClassName());
        assertEquals(products.get(0).getId(), poster.getIntExtra("PRODUCT_ID", -1));

        // a company's article: its products beside its name, its business manager's QR picture
        tapTab(news, 3);
        ConsultingDetailActivity companyArticle = openRow((NewsChildFragment) news.fragmentList.get(3));
        assertEquals(3, ConsultingDetailActivity.result.getCompany().getProductList().size());
        // One business manager block, showing the first QR entry.
        assertEquals(1, companyArticle.coderoot_ll.getChildCount());
        View manager = companyArticle.coderoot_ll.getChildAt(0);
        ConsultingDetailBean.ResultBean.CompanyQrCodeBean qr = ConsultingDetailActivity.result.getCompanyQrCode().get(0);
        // The phone number is followed by "点击拨打" in one text.
        assertEquals(qr.getPhone() + "点击拨打", ((TextView) manager.findViewById(R.id.code_phone)).getText().toString());
        assertEquals(View.VISIBLE, manager.findViewById(R.id.image_code).getVisibility());
        assertServedPicture(qr.getQrCode());
    }

    private static void assertServedPicture(String address) throws Exception {
        // The address is passed as the failure message, so a picture served from elsewhere shows
        // where it points.
        assertTrue(address, address.startsWith(baseUrl));
        HttpURLConnection picture = (HttpURLConnection) new URL(address).openConnection();
        assertEquals(200, picture.getResponseCode());
        // The picture must be served with status 200 and the image/png content type.
        assertEquals("image/png", picture.getContentType());
    }

    @Test
    public void theQuestionAndAnswerScreensShowWhomTheMemberFollows() throws Exception {
        NewsFragment news = newsTab();
        tapTab(news, 5);
        NewsChildWendaFragment wenda = (NewsChildWendaFragment) news.fragmentList.get(5);
        AppStart.waitFor(() -> !wenda.dataList.isEmpty());
        // a question another member asked (the stand-in's own, by 王设计)
        int row = 0;
        while (!wenda.dataList.get(row).getTitle().startsWith("问题 ")) {
            row++;
        }
        AnswerListActivity asked = openQuestion(wenda, row);
        // The author is not yet followed, so the follow button offers "+ 关注".
        assertEquals("+ 关注", asked.focuseText.getText().toString());
        asked.focuseText.performClick();
        AppStart.waitFor(() -> "已关注".equals(asked.focuseText.getText().toString()));

        // opened again: the question's and its answer's author is followed
        AnswerListActivity again = openQuestion(wenda, row);
        assertEquals("已关注", again.focuseText.getText().toString());
        AppStart.waitFor(() -> !again.dataList.isEmpty());
        // The question's answer, by the same author, is marked followed as well.
        assertTrue(again.dataList.get(0).isFocus());
        // the answer, which has no pictures, can be shared: its share opens the share sheet
        assertTrue(again.dataList.get(0).getListPicture().isEmpty());
        AppStart.layOut(again.recycleView);
        again.recycleView.getChildAt(0).findViewById(R.id.share_rela).performClick();
        AppStart.idle();
        // The share tap opens the share sheet even for an answer without pictures.
        assertTrue(again.sharePopupView.isShow());
        // the answer's ⋯ offers 取消关注, on its own opaque menu
        AppStart.layOut(again.recycleView);
        again.recycleView.getChildAt(0).findViewById(R.id.done_more).performClick();
        View more = again.itemMorePop.getContentView();
        AppStart.assertOpaque(more);
        // Since the author is now followed, the menu offers 取消关注.
        assertEquals("取消关注", ((TextView) more.findViewById(R.id.pop_focus)).getText().toString());
        AnswerDetailActivity answer = openAnswer(again);
        // The answer screen shows the author as followed too.
        assertEquals("已关注", answer.focuseText.getText().toString());
    }

    @Test
    public void theAddressesTheNewsScreensAreHandedAreTheStandInsPages() throws Exception {
        NewsFragment news = newsTab();
        // an exhibition row opens its page
        tapTab(news, 4);
        NewsExhibitionFragment fairs = (NewsExhibitionFragment) news.fragmentList.get(4);
        AppStart.waitFor(() -> !fairs.dataList.isEmpty());
        AppStart.layOut(fairs.recycleView);
        fairs.recycleView.getChildAt(0).performClick();
        VipWebActivity fair = AppStart.open(news.getActivity(), VipWebActivity.class);
        String address = fair.getIntent().getStringExtra("WEB_URL");
        assertTrue(address.startsWith(baseUrl));
        // The address is fetched and its page must name the exhibition.
        assertTrue(page(address).contains(fairs.dataList.get(0).getName()));
        // an article's and a question's share address
        tapTab(news, 1);
        openRow((NewsChildFragment) news.fragmentList.get(1));
        ConsultingDetailBean.ResultBean.InfoBean info = ConsultingDetailActivity.result.getInfo();
        assertTrue(info.getShare().getUrl().startsWith(baseUrl));
        // The article's share address is a backend page showing the article's title.
        assertTrue(page(info.getShare().getUrl()).contains(info.getTitle()));
        tapTab(news, 5);
        NewsChildWendaFragment wenda = (NewsChildWendaFragment) news.fragmentList.get(5);
        AppStart.waitFor(() -> !wenda.dataList.isEmpty());
        AnswerListActivity question = openQuestion(wenda, 0);
        assertTrue(question.shareUrl.startsWith(baseUrl));
        // The question's share address is a backend page showing the question's title.
        assertTrue(page(question.shareUrl).contains(wenda.dataList.get(0).getTitle()));
    }

    // ---- the search's 直播, 资讯 and 用户 tabs; deleting my answer ----

    @Test
    public void theSearchFindsTheLivesNewsAndMembersTheWordNames() throws Exception {
        MainActivity main = AppStart.main();
        // The home tab is found under the tag "main_tab_0".
        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        home.edit_search_et.setText("行业资讯");
        // The search action on the home box opens the results screen.
        home.edit_search_et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity result = AppStart.open(main, SearchResultActivity.class);
        // Result tab 1 holds the news found for the word.
        SearchResultFragment news = (SearchResultFragment) result.fragmentList.get(1);
        AppStart.waitFor(() -> news.newsList.size() == 10);
        // Every news found is from the 行业资讯 channel, whose titles start "行业资讯 2-".
        assertTrue(news.newsList.stream().allMatch(n -> n.getTitle().startsWith("行业资讯 2-")));
        // the next page, then 最早发布 (the sort popup's second row): the list starts again
        AppStart.layOut(news.refreshLayout);
        ((androidx.core.widget.NestedScrollView) news.recycleView.getParent().getParent()).fullScroll(View.FOCUS_DOWN);
        pullUp(news.refreshLayout);
        AppStart.waitFor(() -> news.newsList.size() == 20);
        // Choosing row 1 of the sort popup restarts the list from its first page of 10.
        AppStart.sortResults(news, 1);
        AppStart.waitFor(() -> news.newsList.size() == 10);

        // the 直播 tab, searched for a word of its own: the live on air, whose row opens its page
        SearchResultFragment lives = search(result, 0, "食品新品");
        AppStart.waitFor(() -> !lives.liveDataList.isEmpty());
        // Searching "食品新品" on the live tab finds exactly one live.
        assertEquals(Arrays.asList("食品新品发布会"), lives.liveDataList.stream().map(l -> l.getName()).collect(Collectors.toList()));
        AppStart.layOut(lives.recycleView);
        lives.recycleView.getChildAt(0).performClick();
        VipWebActivity live = AppStart.open(result, VipWebActivity.class);
        // The live's web address serves a page naming the live.
        assertTrue(page(live.getIntent().getStringExtra("WEB_URL")).contains("食品新品发布会"));

        // a word searched on the 直播 tab reaches the 用户 tab too: the word in a nick or an intro
        result.seartchWord.setText("设计");
        result.seartchWord.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ((View) result.parentTabIndictor.getTitleView(5).getParent()).performClick();
        SearchResultFragment members = (SearchResultFragment) result.fragmentList.get(5);
        AppStart.waitFor(() -> !members.memeberList.isEmpty());
        // "设计" matches exactly one member by nick or intro.
        assertEquals(Arrays.asList("王设计"), members.memeberList.stream().map(m -> m.getNick()).collect(Collectors.toList()));

        // the 商圈 tab lists the item's two posts, newest first; the older, commented on from another
        // phone, opens its page from its comment icon, a view: 浏览量↑ lists it last, 浏览量↓ first
        String both = "欢迎咨询" + SPUtil.getInstance().getInt("CATEGORIES_ID") + "-";
        SearchResultFragment viewed = search(result, 2, both);
        AppStart.waitFor(() -> viewed.dynamicList.size() == 2);
        String older = viewed.dynamicList.get(1).getContent();
        // The reply is posted over HTTP directly, as from another phone, then the tab is searched
        // again.
        post("api/v0.1/ShortMsg/PostReply", "ShortMsgId=" + viewed.dynamicList.get(1).getId() + "&Content=" + URLEncoder.encode("能调光吗？", "UTF-8"));
        search(result, 2, both);
        // The older post is at index 1 and now counts one reply.
        AppStart.waitFor(() -> viewed.dynamicList.size() == 2 && viewed.dynamicList.get(1).getReplyCnt() == 1);
        AppStart.layOut(viewed.recycleView);
        // Its comment icon opens the post's page, adding a view; back returns to the results.
        viewed.recycleView.getChildAt(1).findViewById(R.id.commen_rela).performClick();
        DynamicDetailsActivity details = AppStart.open(result, DynamicDetailsActivity.class);
        AppStart.waitFor(() -> details.result != null);
        details.findViewById(R.id.bar_back).performClick();
        // Worked order: sort row 2 (浏览量↑) puts the viewed older post last, index 1; row 3 (浏览量↓)
        // puts it first, index 0.
        for (int row = 2; row <= 3; row++) {
            AppStart.sortResults(viewed, row);
            int at = row == 2 ? 1 : 0;
            AppStart.waitFor(() -> viewed.dynamicList.size() == 2 && older.equals(viewed.dynamicList.get(at).getContent()));
        }

        // the 商圈 tab: of the item's posts, the one that holds the word
        String word = "欢迎咨询" + SPUtil.getInstance().getInt("CATEGORIES_ID") + "-2";
        SearchResultFragment posts = search(result, 2, word);
        AppStart.waitFor(() -> !posts.dynamicList.isEmpty());
        assertEquals(List.of("新到一批灯具，" + word), posts.dynamicList.stream().map(p -> p.getContent()).collect(Collectors.toList()));
        // its row opens the post's page; liked and commented there, it opens again with those counts
        AppStart.layOut(posts.recycleView);
        posts.recycleView.getChildAt(0).performClick();
        BusinessListActivity page = AppStart.open(result, BusinessListActivity.class);
        // Liking on the post's page raises its like count to 1.
        page.findViewById(R.id.homezan).performClick();
        AppStart.waitFor(() -> "1".equals(((TextView) page.findViewById(R.id.tv_dianzan)).getText().toString()));
        page.findViewById(R.id.rela_message).performClick();
        ((EditText) page.findViewById(R.id.dynamic_edit)).setText("有现货吗？");
        page.findViewById(R.id.send_rl).performClick();
        AppStart.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        page.findViewById(R.id.back_rela1).performClick();
        // The row is tapped again after returning, to open a fresh page with the counts read back.
        posts.recycleView.getChildAt(0).performClick();
        BusinessListActivity again = AppStart.open(result, BusinessListActivity.class);
        AppStart.waitFor(() -> "1".equals(((TextView) again.findViewById(R.id.tv_dianzan)).getText().toString()));
        assertEquals("1", ((TextView) again.findViewById(R.id.pinlun2_tv)).getText().toString());
    }

    @Test
    public void myAnswerDeletedFromMyQuestionsAndAnswersIsGoneOnTheStandIn() throws Exception {
        int questionId = questions(2).get(0).getAsJsonObject().get("id").getAsInt();
        // An answer is posted over HTTP as the member before the screen opens, so it is the
        // member's newest.
        post("api/v0.1/Question/PostAnswer", "questionId=" + questionId + "&content=" + URLEncoder.encode("先看功率再看尺寸", "UTF-8"));
        NewsFragment news = newsTab();
        tapTab(news, 5);
        ((NewsChildWendaFragment) news.fragmentList.get(5)).mineWenda.performClick();
        MineAnswerActivity mine = AppStart.open(news.getActivity(), MineAnswerActivity.class);
        ((View) mine.tabIndictor.getTitleView(2).getParent()).performClick();
        AppStart.idle();
        MineAnswerFragment answers = (MineAnswerFragment) mine.fragmentSparseArray.get(2);
        AppStart.waitFor(() -> !answers.answerDataList.isEmpty());
        // The answer just posted comes first.
        assertEquals("先看功率再看尺寸", answers.answerDataList.get(0).getContent());
        int before = answers.answerDataList.size();
        AppStart.layOut(answers.recycleView);
        answers.recycleView.getChildAt(0).findViewById(R.id.delete_ima).performClick();
        // Deleting asks for confirmation in PopUtil's shared popup.
        PopUtil.getInstance().commonPopupWindow.getContentView().findViewById(R.id.sure).performClick();
        AppStart.waitFor(() -> answers.answerDataList.size() == before - 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The backend's answer list for the question, up to 100 long, no longer holds the text.
        assertFalse(get("api/v0.1/Question/GetAnswerLists?PageSize=100&Filters=" + URLEncoder.encode("QuestionId==" + questionId, "UTF-8"))
                .toString().contains("先看功率再看尺寸"));
    }

    /**
     * Another member's reply to the member's comment on an article comes to the
     * member's 消息 as news, and its row opens no product.
     */
    @Test
    public void aReplyToMyCommentOnAnArticleComesAsNewsAndOpensNoProduct() throws Exception {
        NewsFragment news = newsTab();
        tapTab(news, 1);
        ConsultingDetailActivity article = openRow((NewsChildFragment) news.fragmentList.get(1));
        article.rlpinlun.performClick();
        article.dynamic_edit.setText("灯带能剪短吗？");
        article.send_rl.performClick();
        AppStart.waitFor(() -> article.zixunXiangqingPinglunApter.getItemCount() > 0
                && "灯带能剪短吗？".equals(article.zixunXiangqingPinglunApter.getNewslist().get(0).getContent()));
        // The comment's id, used for the replies posted against it.
        int comment = article.zixunXiangqingPinglunApter.getNewslist().get(0).getId();
        // the demo member answers it on their phone
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        // post sends the token of whoever is signed in, here the demo member.
        post("api/v0.1/News/PostNewsReplyReply", "ReplyId=" + comment + "&Content=" + URLEncoder.encode("每三颗灯珠可剪", "UTF-8"));
        AppStart.signIn("13900000001", "123456");

        MineFragment mine = mineTab((MainActivity) news.getActivity());
        mine.getView().findViewById(R.id.mine_message).performClick();
        com.taldavia.myapplication5888.view.activity.MineMessageActivity messages =
                AppStart.open(news.getActivity(), com.taldavia.myapplication5888.view.activity.MineMessageActivity.class);
        ((View) messages.tabIndictor.getTitleView(2).getParent()).performClick();
        AppStart.idle();
        com.taldavia.myapplication5888.view.fragment.MineMessageCommentFragment replies =
                (com.taldavia.myapplication5888.view.fragment.MineMessageCommentFragment) messages.fragmentList.get(2);
        AppStart.waitFor(() -> !replies.dataList.isEmpty() && "每三颗灯珠可剪".equals(replies.dataList.get(0).getContent()));
        AppStart.layOut(replies.recycleView);
        replies.recycleView.getChildAt(0).performClick();
        AppStart.idle();
        // Tapping the reply row starts no activity.
        assertNull(shadowOf(messages).getNextStartedActivity());

        // 查看更多回复's request (CommentListAdapter, which no screen shows): the comment's replies,
        // newest first, page by page
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        post("api/v0.1/News/PostNewsReplyReply", "ReplyId=" + comment + "&Content=" + URLEncoder.encode("剪口要做防水", "UTF-8"));
        // Query for the reply list: filter on the comment, sort, page and page size.
        java.util.HashMap<String, Object> query = new java.util.HashMap<>();
        query.put("Filters", "replyId==" + comment);
        // The minus sign asks for AddTime descending, newest reply first.
        query.put("Sorts", "-AddTime");
        query.put("page", 1);
        query.put("pageSize", 10);
        // Both replies on page 1, the later one first.
        assertEquals(List.of("剪口要做防水", "每三颗灯珠可剪"), AppStart.fetch(RemoteRepository.getInstance().getNewsReplyReply(query)).getResult()
                .stream().map(NewsReplyReplyListBean.ResultBean::getContent).collect(Collectors.toList()));
        query.put("page", 2);
        // With 2 replies and 10 per page, page 2 is empty.
        assertTrue(AppStart.fetch(RemoteRepository.getInstance().getNewsReplyReply(query)).getResult().isEmpty());
    }

    /** Types a new word in the search results' box on a tab and searches; returns that tab. */
    private static SearchResultFragment search(SearchResultActivity result, int tab, String word) {
        ((View) result.parentTabIndictor.getTitleView(tab).getParent()).performClick();
        // The tab is switched before typing, so the search runs on that tab.
        AppStart.idle();
        result.seartchWord.setText(word);
        result.seartchWord.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.idle();
        // The fragment at the tab's index is returned; callers wait on its lists.
        return (SearchResultFragment) result.fragmentList.get(tab);
    }

    /** A form the signed-in member posts from another device. */
    private static void post(String path, String form) throws Exception {
        // Requests go to the backend directly, bypassing the app's client.
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        // Uses the stored token, so the post is made as whoever signed in last.
        c.setRequestProperty("Authorization", SPUtil.getInstance().getString("ACCESS_TOKEN"));
        // With output enabled the connection sends a POST carrying the form as its body.
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // Reading the status sends the request; anything but 200 fails the test.
        assertEquals(200, c.getResponseCode());
    }

    // ---- helpers ----

    /** The app from its start, on its news tab. */
    private static NewsFragment newsTab() {
        return newsTab(AppStart.main());
    }

    /** The app's news tab. */
    private static NewsFragment newsTab(MainActivity main) {
        // The news tab's fragment lives under the tag "main_tab_3".
        main.findViewById(R.id.main_tab_news).performClick();
        AppStart.idle();
        NewsFragment news = (NewsFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        // Channels are built after loading, so the tab counts as ready only once fragmentList has
        // entries.
        AppStart.waitFor(() -> !news.fragmentList.isEmpty());
        AppStart.layOut(news.getView());
        AppStart.idle();
        // The tab is laid out and idle before it is returned, so its views can be tapped at once.
        return news;
    }

    /** The app's mine tab, once it has loaded the member. */
    private static MineFragment mineTab(MainActivity main) {
        main.findViewById(R.id.main_tab_mine).performClick();
        AppStart.idle();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_4");
        // memberId stays -1 until the tab has loaded the member.
        AppStart.waitFor(() -> mine.memberId != -1);
        return mine;
    }

    /** Taps a channel's title in the tab strip. */
    private static void tapTab(NewsFragment news, int tab) {
        ((View) news.tabIndictor.getTitleView(tab).getParent()).performClick();
        AppStart.idle();
        // The tap must select that page in the pager.
        assertEquals(tab, news.viewPager.getCurrentItem());
        AppStart.layOut(news.getView());
    }

    /** A row of the channel popup's grid, laid out. */
    private static View channelRow(NewsFragment news, int row) {
        // The popup's grid is laid out first; an unlaid grid has no children to return.
        AppStart.layOut(news.mRecy);
        return news.mRecy.getChildAt(row);
    }

    /**
     * A finger on a channel of the popup, as the popup's window lays its grid out: held past the
     * long-press time, moved onto another channel's place (a little past it, as the grid asks)
     * and lifted.
     */
    private static void drag(NewsFragment news, int from, int to) {
        RecyclerView grid = news.mRecy;
        // A fresh layout inside the popup's window, so the rows' positions used below match the
        // grid as shown.
        grid.requestLayout();
        AppStart.idle();
        View held = grid.findViewHolderForAdapterPosition(from).itemView;
        View onto = grid.findViewHolderForAdapterPosition(to).itemView;
        // The finger goes down at the held row's centre.
        float x = held.getLeft() + held.getWidth() / 2f;
        float y = held.getTop() + held.getHeight() / 2f;
        // Offset from the held row's position to the target row's position.
        float dx = onto.getLeft() - held.getLeft();
        float dy = onto.getTop() - held.getTop();
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // One second held still passes the long-press time, starting the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Twelve moves of a tenth of the offset end at 1.2 times it; with dy of 400, the finger
        // moves 40, 80 up to 480, 20% past the target.
        for (int step = 1; step <= 12; step++) {
            grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x + dx * step / 10, y + dy * step / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The finger lifts at that same 1.2 times the offset.
        grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx * 1.2f, y + dy * 1.2f, 0));
        AppStart.idle();
    }

    /** The member's channels as the popup's grid shows them, row by row. */
    private static List<String> channelNames(NewsFragment news) {
        List<String> names = new ArrayList<>();
        // Starts at position 1 to skip the heading; stops at the first position whose view type is
        // not 1, the end of the member's channels.
        for (int position = 1; news.mRecy.getAdapter().getItemViewType(position) == 1; position++) {
            names.add(((TextView) news.mRecy.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.channel_name)).getText().toString());
        }
        return names;
    }

    /** Scrolls a list to its end, as a user does to load the next page. */
    private static void pageDown(RecyclerView list) {
        AppStart.layOut(list);
        // Item count before scrolling, to tell whether the scroll loaded more.
        int before = list.getAdapter().getItemCount();
        // A scroll larger than any list, reaching its end.
        list.scrollBy(0, 100_000);
        AppStart.idle();
        // An unchanged count means the list could not scroll, so the refresh layout around it is
        // pulled up instead.
        if (list.getAdapter().getItemCount() == before) {
            // a list shorter than the screen: pull it up
            pullUp((View) list.getParent());
        }
        AppStart.layOut(list);
    }

    /** Pulls a refresh layout's content up past its end, as a finger does. */
    private static void pullUp(View refresh) {
        // Every event shares one time stamp, t.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        // From a press at 1500 the finger moves up in steps of 50 from 1450 to 900, twelve moves,
        // 600 pixels in all.
        for (int y = 1450; y >= 900; y -= 50) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500, 900, 0));
        AppStart.idle();
    }

    /** Taps the first row of a news channel and returns the article it opens. */
    private static ConsultingDetailActivity openRow(NewsChildFragment channel) {
        // Waits for the channel's list before laying it out, so row 0 exists.
        AppStart.waitFor(() -> !channel.dataList.isEmpty());
        AppStart.layOut(channel.recycleView);
        channel.recycleView.getChildAt(0).performClick();
        ConsultingDetailActivity article = AppStart.open(channel.getActivity(), ConsultingDetailActivity.class);
        // A non-empty title means the article's detail has loaded.
        AppStart.waitFor(() -> article.titleTv.getText().length() > 0);
        return article;
    }

    /** Picks a picture as the member does: the add button, then the album, which hands it back. */
    private static void pickPicture(WriteAnswerActivity screen, File file) {
        // Both permissions are granted so the picture flow is not stopped by a permission request.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppStart.layOut(screen.photoRecycleView);
        screen.photoRecycleView.getChildAt(0).findViewById(R.id.iv_selected_image).performClick();
        AppStart.idle();
        screen.commonPopupWindow.getContentView().findViewById(R.id.chose_photo).performClick();
        // The album the screen started for a result, answered below as if the member had chosen
        // the file.
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        Image picked = new Image();
        picked.setPath(file.getAbsolutePath());
        ArrayList<Image> chosen = new ArrayList<>();
        chosen.add(picked);
        // The chosen pictures go back in the EXTRA_RESULT extra with RESULT_OK.
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_RESULT", chosen));
        AppStart.idle();
    }

    /** Taps a question of the 问答 channel and returns its screen, loaded. */
    private static AnswerListActivity openQuestion(NewsChildWendaFragment wenda, int row) {
        AppStart.layOut(wenda.recycleView);
        wenda.recycleView.getChildAt(row).performClick();
        AnswerListActivity question = AppStart.open(wenda.getActivity(), AnswerListActivity.class);
        // A non-null title means the question has loaded.
        AppStart.waitFor(() -> question.title != null);
        return question;
    }

    /** Taps the first answer of the list and returns its detail screen, loaded. */
    private static AnswerDetailActivity openAnswer(AnswerListActivity answers) {
        AppStart.layOut(answers.recycleView);
        answers.recycleView.getChildAt(0).performClick();
        AnswerDetailActivity detail = AppStart.open(answers, AnswerDetailActivity.class);
        // questionId stays -1 until the answer has loaded.
        AppStart.waitFor(() -> detail.questionId != -1);
        return detail;
    }

    /** The signed-in member's id, as the stand-in knows it. */
    private static int memberId() throws Exception {
        // Reads the member behind the stored token, so it follows whoever signed in last.
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + "api/v0.1/Member/GetUser").openConnection();
        c.setRequestProperty("Authorization", SPUtil.getInstance().getString("ACCESS_TOKEN"));
        try (InputStream in = c.getInputStream()) {
            // The id is read from the response's result object.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("result").get("id").getAsInt();
        }
    }

    /** Whether a visible TextView under root shows exactly text. */
    private static boolean shows(View root, String text) {
        // Matches only a shown TextView whose whole text equals text.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        // Otherwise searches the children depth first and stops at the first match.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonArray questions(int categoryItem) throws Exception {
        // The first 50 questions of a category item, page 1.
        return get("api/v0.1/Question/GetQuestionLists?Filters="
                + URLEncoder.encode("CategoryIteamId==" + categoryItem, "UTF-8") + "&page=1&pagesize=50").getAsJsonArray("result");
    }

    /** How many comments the stand-in lists under a filter. */
    private static int comments(String path, String filter) throws Exception {
        // Counts at most 100, the page size asked for.
        return get(path + URLEncoder.encode(filter, "UTF-8") + "&PageSize=100").getAsJsonArray("result").size();
    }

    /** A small JPEG, as the album would hold it or the camera leave it. */
    static File photo(String name) throws Exception {
        // Written to a temporary file with a .jpg suffix.
        File file = File.createTempFile(name, ".jpg");
        // An 8-by-8 bitmap filled blue, saved as a JPEG at quality 90.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The text of a page at an address. */
    private static String page(String address) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
        try (InputStream in = c.getInputStream()) {
            // The body read as UTF-8.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static JsonObject get(String path) throws Exception {
        // A GET against the backend, no token sent.
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            JsonElement body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            // Throws if the body is not a JSON object.
            return body.getAsJsonObject();
        }
    }

    private static void text(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** A tap; the looper then runs so ButterKnife's one-tap-per-frame guard lets the next one through. */
    private static void click(Activity activity, int id) {
        // The looper runs after each tap, so the next tap is not dropped by the guard.
        activity.findViewById(id).performClick();
        AppStart.idle();
    }
}

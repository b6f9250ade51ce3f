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
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldavia.myapplication5888.bean.Image;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.LookThinkActivity;
import com.taldavia.myapplication5888.view.activity.QuestionActivity;
import com.taldavia.myapplication5888.view.activity.WriteAnswerActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * The news-qa part's jobs against the stand-in backend (backend.Backend): questions and answers
 * (job 3) and LookThinkActivity (job 4). Each screen is opened the way its opener starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsQaTest {

    private static String baseUrl;

    @BeforeClass
    public static void startBackend() {
        baseUrl = backend.Backend.shared();
    }

    @Before
    public void signedIn() throws Exception {
        ToastUtil.toast = null;
        SPUtil.getInstance().put("CATEGORIES_ID", 2);
        SPUtil.getInstance().put("ACCESS_TOKEN", "Bearer " + signIn("13900000001", "123456"));
    }

    // ---- job 3: ask a question, answer it ----

    @Test
    public void askedQuestionIsListedInItsCategory() throws Exception {
        Activity question = open(QuestionActivity.class, starter -> QuestionActivity.start(starter));
        text(question, R.id.title_edit, "  这台机器怎么保养?  ");
        text(question, R.id.dynamic_edit, "用了三年");
        question.findViewById(R.id.sure).performClick();
        waitFor(question::isFinishing);

        JsonObject first = questions(2).get(0).getAsJsonObject();
        assertEquals("这台机器怎么保养?", first.get("title").getAsString());
        assertEquals(0, first.get("answerCount").getAsInt());
    }

    @Test
    public void answerWithAPictureIsListedUnderItsQuestion() throws Exception {
        int questionId = questions(2).get(0).getAsJsonObject().get("id").getAsInt();
        WriteAnswerActivity answer = open(WriteAnswerActivity.class, starter -> WriteAnswerActivity.start(starter, questionId));
        text(answer, R.id.dynamic_edit, "每月换一次机油");
        // the album picker hands the chosen picture back
        Image picked = new Image();
        picked.setPath(photo("oil").getAbsolutePath());
        ArrayList<Image> pictures = new ArrayList<>();
        pictures.add(picked);
        answer.onActivityResult(110, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_RESULT", pictures));
        click(answer, R.id.bar_edit);
        waitFor(answer::isFinishing);

        JsonObject first = get("api/v0.1/Question/GetAnswerLists?Filters="
                + URLEncoder.encode("CategoryIteamId==2,QuestionId==" + questionId, "UTF-8"))
                .getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals("每月换一次机油", first.get("content").getAsString());
        JsonArray listed = first.getAsJsonArray("listPicture");
        assertEquals(1, listed.size());
        // the picture is the upload the stand-in stored
        HttpURLConnection c = (HttpURLConnection) new URL(listed.get(0).getAsString()).openConnection();
        assertEquals(200, c.getResponseCode());
    }

    // ---- job 4: LookThinkActivity ----

    @Test
    public void lookThinkOpensForTheMember() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LookThinkActivity.start(from, 7);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(LookThinkActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(7, intent.getIntExtra("memberId", -1));
        Activity screen = Robolectric.buildActivity(LookThinkActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
    }

    // ---- rules ----

    @Test
    public void emptyOrShortQuestionIsRefusedAndNothingIsPosted() throws Exception {
        int before = questions(3).size();
        Activity question = open(QuestionActivity.class, starter -> QuestionActivity.start(starter));
        text(question, R.id.title_edit, "   ");
        question.findViewById(R.id.sure).performClick();
        assertEquals("请输入问题标题!", ShadowToast.getTextOfLatestToast());
        text(question, R.id.title_edit, " 怎么 ");
        question.findViewById(R.id.sure).performClick();
        assertEquals("问题标题不少于4个字", ShadowToast.getTextOfLatestToast());
        assertTrue(question.findViewById(R.id.sure).isClickable());
        idle();
        assertFalse(question.isFinishing());
        assertEquals(before, questions(3).size());
    }

    @Test
    public void shortAnswerIsRefused() throws Exception {
        int questionId = questions(2).get(0).getAsJsonObject().get("id").getAsInt();
        Activity answer = open(WriteAnswerActivity.class, starter -> WriteAnswerActivity.start(starter, questionId));
        click(answer, R.id.bar_edit);
        assertEquals("请输入你的答案!", ShadowToast.getTextOfLatestToast());
        text(answer, R.id.dynamic_edit, "好用");
        click(answer, R.id.bar_edit);
        assertEquals("答案内容过短", ShadowToast.getTextOfLatestToast());
        idle();
        assertFalse(answer.isFinishing());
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

    private static JsonArray questions(int categoryItem) throws Exception {
        return get("api/v0.1/Question/GetQuestionLists?Filters="
                + URLEncoder.encode("CategoryIteamId==" + categoryItem, "UTF-8") + "&page=1&pagesize=50").getAsJsonArray("result");
    }

    /** A small JPEG, as the album would hold it. */
    private static File photo(String name) throws Exception {
        File file = File.createTempFile(name, ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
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
        try (InputStream in = c.getInputStream()) {
            JsonElement body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return body.getAsJsonObject();
        }
    }

    private static void text(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** A tap; the looper then runs so ButterKnife's one-tap-per-frame guard lets the next one through. */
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

/*
 * Runs under Robolectric and exercises RemoteRepository requests against the server whose base URL
 * Backend.shared() returns, the outcomes DefaultDisposableSubscriber reports,
 * ServiceDataSingleton's category load and DbDao's search history. Network tests share one
 * pattern: recorder builds a subscriber that writes into AtomicReferences, the request is
 * subscribed, and await runs the main looper until an outcome string appears. signUpAndLogIn
 * chains a code request, a read of the issued code, registration and login, and saves the user
 * info and token through UserInfoUtil. Each test that signs up uses its own phone number.
 */
package com.taldavia.myapplication5888;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.taldavia.myapplication5888.bean.LogInBean;
import com.taldavia.myapplication5888.bean.PostFileBean;
import com.taldavia.myapplication5888.bean.RegisteBean;
import com.taldavia.myapplication5888.danli.ServiceDataSingleton;
import com.taldavia.myapplication5888.db.DbDao;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.Backend;
import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's data: its requests (RemoteRepository through NetFactory's client) against the
 * stand-in backend, DefaultDisposableSubscriber's error and token paths, and the local search
 * history database.
 */
@RunWith(RobolectricTestRunner.class)
public class DataTest {

    /**
     * Set once before any test runs; smsInbox appends "stub/sms/..." directly, so the value must
     * end with a slash.
     */
    private static String baseUrl;

    @BeforeClass
    public static void startBackend() {
        baseUrl = Backend.shared();
    }

    /** What a subscriber was told: "ok" (success), "failure: msg", or "again" (getDataAgain). */
    private static <T> DefaultDisposableSubscriber<T> recorder(AtomicReference<String> outcome,
                                                              AtomicReference<T> value) {
        // Callers pass an outcome holding null, because await treats null as "no reply yet".
        DefaultDisposableSubscriber<T> subscriber = new DefaultDisposableSubscriber<T>() {
            @Override
            public void success(T t) {
                // The value is stored before the outcome, so by the time await sees "ok" the test
                // can already read the value.
                value.set(t);
                outcome.set("ok");
            }

            @Override
            public void failure(String msg) {
                outcome.set("failure: " + msg);
            }
        };
        // The subscriber signals a retry through this listener, and the refused-token test expects
        // that signal as "again".
        subscriber.setGetDataAgainListener(() -> outcome.set("again"));
        return subscriber;
    }

    /** Runs the main looper (where replies are delivered) until the outcome is known. */
    private static String await(AtomicReference<String> outcome) throws InterruptedException {
        // The deadline is 15 seconds; if nothing arrives, null is returned and the caller's
        // assertEquals fails instead of hanging.
        long end = System.currentTimeMillis() + 15000;
        while (outcome.get() == null && System.currentTimeMillis() < end) {
            // Replies are delivered on the main looper, which Robolectric does not run on its own,
            // so queued tasks are flushed on each pass.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return outcome.get();
    }

    private static String smsInbox(String phone) throws Exception {
        try (InputStream in = new URL(baseUrl + "stub/sms/last?Phone=" + phone).openStream()) {
            String json = new String(in.readAllBytes(), "UTF-8");
            // The greedy pattern keeps only the digits of the "result" field, so
            // {"result":"123456"} gives "123456"; when nothing matches, the text comes back
            // unchanged.
            return json.replaceAll(".*\"result\":\"(\\d+)\".*", "$1");
        }
    }

    /** Signs up through the app's requests with the SMS code issued, then logs in. */
    private static LogInBean signUpAndLogIn(String phone, String password) throws Exception {
        AtomicReference<String> outcome = new AtomicReference<>();
        HashMap<String, String> codeParams = new HashMap<>();
        codeParams.put("Phone", phone);
        // The code has to be requested first, because smsInbox reads the last code issued for this
        // phone.
        RemoteRepository.getInstance().getVercationCode(codeParams)
                .subscribeWith(recorder(outcome, new AtomicReference<SimpleResult>()));
        assertEquals("ok", await(outcome));

        // The outcome is reset because await returns as soon as it is non-null, so leaving "ok" in
        // place would skip the wait for registration.
        outcome.set(null);
        AtomicReference<RegisteBean> registered = new AtomicReference<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("Phone", phone);
        params.put("SmsCheck", smsInbox(phone));
        params.put("Password", password);
        RemoteRepository.getInstance().registe(params).subscribeWith(recorder(outcome, registered));
        assertEquals("ok", await(outcome));
        // The saved account is what the refused-token test relies on when the subscriber logs in
        // again.
        UserInfoUtil.getInstance().saveUserInfo(registered.get());

        outcome.set(null);
        AtomicReference<LogInBean> login = new AtomicReference<>();
        HashMap<String, String> loginParams = new HashMap<>();
        // Login is a password grant that uses the phone as the username.
        loginParams.put("grant_type", "password");
        loginParams.put("username", phone);
        loginParams.put("password", password);
        RemoteRepository.getInstance().postLogIn(loginParams).subscribeWith(recorder(outcome, login));
        assertEquals("ok", await(outcome));
        UserInfoUtil.getInstance().saveUserToken(login.get());
        return login.get();
    }

    @Test
    public void signUpWithTheIssuedCodeThenTheTokenFetchesTheMember() throws Exception {
        signUpAndLogIn("13800000011", "secret1");

        AtomicReference<String> outcome = new AtomicReference<>();
        AtomicReference<RegisteBean> user = new AtomicReference<>();
        // Succeeds only because signUpAndLogIn has just saved a token; the argument 2 is passed as
        // is.
        RemoteRepository.getInstance().getUserInfo(2).subscribeWith(recorder(outcome, user));
        assertEquals("ok", await(outcome));
        assertEquals("13800000011", user.get().getResult().getPhone());
    }

    @Test
    public void aRefusedRequestGivesTheServersMessageToFailure() throws Exception {
        HashMap<String, String> codeParams = new HashMap<>();
        codeParams.put("Phone", "13800000012");
        AtomicReference<String> outcome = new AtomicReference<>();
        RemoteRepository.getInstance().getVercationCode(codeParams)
                .subscribeWith(recorder(outcome, new AtomicReference<SimpleResult>()));
        assertEquals("ok", await(outcome));
        String issued = smsInbox("13800000012");

        outcome.set(null);
        HashMap<String, String> params = new HashMap<>();
        params.put("Phone", "13800000012");
        // Picks a code that can't equal the issued one: "111111" when "000000" was issued,
        // otherwise "000000".
        params.put("SmsCheck", issued.equals("000000") ? "111111" : "000000");
        params.put("Password", "pw");
        RemoteRepository.getInstance().registe(params)
                .subscribeWith(recorder(outcome, new AtomicReference<RegisteBean>()));
        // The expected text is the server's own refusal message, passed unchanged to failure.
        assertEquals("failure: 验证码错误", await(outcome));
    }

    @Test
    public void aReplyWithAnErrorCodeGoesToFailureNotSuccess() throws Exception {
        SimpleResult reply = new SimpleResult();
        reply.setStatusCode(500);
        reply.setMsg("服务器错误");
        AtomicReference<String> outcome = new AtomicReference<>();
        // Observable.just emits synchronously on this thread, so no await is needed and the
        // outcome is already set.
        Observable.just(reply).subscribe(recorder(outcome, new AtomicReference<SimpleResult>()));
        assertEquals("failure: 服务器错误", outcome.get());
    }

    @Test
    public void aRefusedTokenLogsInAgainWithTheSavedAccountAndAsksForTheDataAgain() throws Exception {
        LogInBean first = signUpAndLogIn("13800000013", "secret3");
        // Overwrites the stored bearer token so that the next authorised request is refused.
        SPUtil.getInstance().put("ACCESS_TOKEN", "Bearer expired");

        AtomicReference<String> outcome = new AtomicReference<>();
        RemoteRepository.getInstance().getUserInfo(2)
                .subscribeWith(recorder(outcome, new AtomicReference<RegisteBean>()));
        // A retry signal rather than success shows that the subscriber logged in again and asked
        // for the data again.
        assertEquals("again", await(outcome));
        String token = UserInfoUtil.getInstance().getToken();
        assertTrue(token.startsWith("Bearer "));
        assertNotEquals("Bearer expired", token);
        // The new token must differ from both the planted value and the token first issued.
        assertNotEquals("Bearer " + first.getAccess_token(), token);
    }

    @Test
    public void aRefusedTokenWithoutASavedAccountEndsInFailure() throws Exception {
        // With no saved account there is nothing to log in again with, so the refusal ends in
        // failure.
        UserInfoUtil.getInstance().deleteUserInfo();
        AtomicReference<String> outcome = new AtomicReference<>();
        RemoteRepository.getInstance().getUserInfo(2)
                .subscribeWith(recorder(outcome, new AtomicReference<RegisteBean>()));
        assertEquals("failure: 未登录", await(outcome));
    }

    @Test
    public void anUploadedFileIsServedBackAtTheAddressTheReplyGives() throws Exception {
        signUpAndLogIn("13800000014", "secret4");
        byte[] data = {1, 2, 3, 4, 5};
        HashMap<String, RequestBody> files = new HashMap<>();
        // The key closes the part name's quotes and adds filename="a.jpg", giving the part a file
        // name when it is placed inside a quoted Content-Disposition name.
        files.put("file\"; filename=\"a.jpg", RequestBody.create(MediaType.parse("image/jpeg"), data));
        AtomicReference<String> outcome = new AtomicReference<>();
        AtomicReference<PostFileBean> reply = new AtomicReference<>();
        RemoteRepository.getInstance().postFile(files).subscribeWith(recorder(outcome, reply));
        assertEquals("ok", await(outcome));
        // The reply lists the stored files, and the first entry's path is a URL that can be
        // fetched.
        String url = reply.get().getResult().getFiles().get(0).getCurPathName();
        try (InputStream in = new URL(url).openStream()) {
            // The download must return exactly the five bytes that were uploaded.
            assertArrayEquals(data, in.readAllBytes());
        }
    }

    @Test
    public void theStartsCategoryLoadStoresThisAppsCategoryItemAndReportsSuccess() throws Exception {
        AtomicReference<String> outcome = new AtomicReference<>();
        ServiceDataSingleton.getInstance().getMemberCategories()
                .setiServiceData(isSuccess -> outcome.set(String.valueOf(isSuccess)));
        assertEquals("true", await(outcome));
        // On success the load has written these category entries into SPUtil.
        assertEquals(2, SPUtil.getInstance().getInt("CATEGORIES_ID"));
        assertEquals("食品服务", SPUtil.getInstance().getString("CATEGORIES_SERVERCE_NAME"));
        assertEquals(7, SPUtil.getInstance().getInt("CATEGORIES_ID_TIAOWEIPIN"));
    }

    @Test
    public void searchHistoryFindsWordsByPartNewestFirstAndIsCleared() {
        DbDao dbDao = new DbDao(RuntimeEnvironment.getApplication());
        dbDao.insertData("1@valve");
        dbDao.insertData("2@pump");
        dbDao.insertData("3@ball valve");
        // Matches are substrings, newest first: "3@ball valve" was inserted after "1@valve", and
        // "2@pump" does not contain "valve".
        assertEquals(Arrays.asList("3@ball valve", "1@valve"), dbDao.queryData("valve"));
        // An empty query matches every stored entry, here all three.
        List<String> all = dbDao.queryData("");
        assertEquals(3, all.size());
        dbDao.deleteData();
        assertTrue(dbDao.queryData("").isEmpty());
    }
}

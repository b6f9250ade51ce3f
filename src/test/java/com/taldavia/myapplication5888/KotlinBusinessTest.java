package com.taldavia.myapplication5888;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.LogInBean;
import com.taldavia.myapplication5888.bean.RegisteBean;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.kotlin.view.CompanyAuthenticationSureActivity;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The business (opportunity) screens of kotlin/ against the stand-in backend: the list and its
 * detail, posting a message, the VIP login of an unpaid member and the company certificate.
 */
@RunWith(RobolectricTestRunner.class)
public class KotlinBusinessTest {

    private static String baseUrl;

    @BeforeClass
    public static void startBackend() {
        baseUrl = Backend.shared();
    }

    /** Runs the main looper (where replies arrive) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(5);
        }
        throw new AssertionError("timed out");
    }

    private static <T> DefaultDisposableSubscriber<T> into(AtomicReference<T> value) {
        return new DefaultDisposableSubscriber<T>() {
            @Override
            public void success(T t) {
                value.set(t);
            }
        };
    }

    private static String lastSms(String phone) throws Exception {
        try (InputStream in = new URL(baseUrl + "stub/sms/last?Phone=" + phone).openStream()) {
            return new String(in.readAllBytes(), "UTF-8").replaceAll(".*\"result\":\"(\\d+)\".*", "$1");
        }
    }

    /** Signs a member up with the SMS code the stand-in issued and logs in, as the login screens do. */
    private static void signUpAndLogIn(String phone) throws Exception {
        AtomicReference<SimpleResult> code = new AtomicReference<>();
        HashMap<String, String> codeParams = new HashMap<>();
        codeParams.put("Phone", phone);
        RemoteRepository.getInstance().getVercationCode(codeParams).subscribeWith(into(code));
        waitFor(() -> code.get() != null);
        AtomicReference<RegisteBean> registered = new AtomicReference<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("Phone", phone);
        params.put("SmsCheck", lastSms(phone));
        params.put("Password", "secret1");
        RemoteRepository.getInstance().registe(params).subscribeWith(into(registered));
        waitFor(() -> registered.get() != null);
        UserInfoUtil.getInstance().saveUserInfo(registered.get());
        AtomicReference<LogInBean> login = new AtomicReference<>();
        HashMap<String, String> loginParams = new HashMap<>();
        loginParams.put("grant_type", "password");
        loginParams.put("username", phone);
        loginParams.put("password", "secret1");
        RemoteRepository.getInstance().postLogIn(loginParams).subscribeWith(into(login));
        waitFor(() -> login.get() != null);
        UserInfoUtil.getInstance().saveUserToken(login.get());
        SPUtil.getInstance().put("USER_ACCOUNT", phone);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A small picture in the app's files, as the album hands one back. */
    private static Uri picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /** Taps an image of the form, picks "from album" in the capture popup and returns a picture. */
    private static void pickImage(Activity screen, int imageId, String name) throws Exception {
        screen.findViewById(imageId).performClick();
        shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.chose_photo).performClick();
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(picture(name)));
    }

    @Test
    public void theCertificateFormUploadsLicenceAndIdImagesAndIsSubmittedWithTheSmsCode() throws Exception {
        String phone = "13800000104";
        signUpAndLogIn(phone);
        GlobalStaticVar.provinceCity = "广东省";
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        CompanyAuthenticationSureActivity screen =
                Robolectric.buildActivity(CompanyAuthenticationSureActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();

        screen.findViewById(R.id.sure_tv).performClick();
        assertEquals("请点击上传营业执照", ShadowToast.getTextOfLatestToast());

        pickImage(screen, R.id.yyzz_IV, "licence.jpg");
        pickImage(screen, R.id.sfz_IV_1, "id-front.jpg");
        pickImage(screen, R.id.sfzun_IV_1, "id-back.jpg");
        waitFor(() -> ((android.widget.ImageView) screen.findViewById(R.id.sfzun_IV_1)).getDrawable() != null);
        // each picture is uploaded as soon as it is picked; the form sends the paths the stand-in gave
        waitFor(() -> screen.getHashMap().size() == 3);

        waitFor(() -> screen.getCategoryIteamdataId() != null);
        screen.findViewById(R.id.hengyeselect_rela).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        findText(root, "酒水").performClick();
        assertEquals("酒水", text(root, R.id.comapanyhengye_tv));
        assertEquals("广东省", text(root, R.id.comapanyadress_et));
        ((EditText) screen.findViewById(R.id.comapanyname_et)).setText("广州某某酒业有限公司");
        ((EditText) screen.findViewById(R.id.name)).setText("张三");
        ((EditText) screen.findViewById(R.id.phone)).setText(phone);
        screen.findViewById(R.id.yzm_tv).performClick();
        waitFor(() -> "验证码已发送".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ((EditText) screen.findViewById(R.id.code_edit)).setText(lastSms(phone));

        screen.findViewById(R.id.sure_tv).performClick();
        waitFor(screen::isFinishing);
        AtomicReference<RegisteBean> user = new AtomicReference<>();
        RemoteRepository.getInstance().getUserInfo(1).subscribeWith(into(user));
        waitFor(() -> user.get() != null);
        // Submitted with its three images: the stand-in has it under review.
        assertEquals(1, user.get().getResult().getMemberRoleInfo().checkState);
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
}

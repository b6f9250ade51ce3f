/*
 * Username-and-password login screen. Taps on the bound views go through onViewClicked, which
 * toggles password visibility, opens RegisterActivity in one of two modes, or hands trimmed input
 * to lohIn. lohIn validates the input and posts a password-grant form through RemoteRepository; on
 * a non-null reply it stores the token via UserInfoUtil, opens MainActivity and finishes. The
 * login button's clickability is the shared guard: it is disabled before each attempt and
 * re-enabled on every exit path. onDestroy disposes the pending request, and two back presses
 * within 2000 ms exit the app.
 */
package com.taldavia.myapplication5888.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.LogInBean;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.AppManagerUtil;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;

import java.util.HashMap;

public class LogInActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.user_num)
    public EditText userNum;
    @BindView(R.id.psd_num)
    public EditText psdNum;
    @BindView(R.id.psd_eyes)
    public ImageView psdEyes;
    @BindView(R.id.forget_psd)
    public TextView forgetPsd;
    @BindView(R.id.log_out_but)
    public Button logOutBut;
    @BindView(R.id.register_line)
    public LinearLayout registerLine;

    /**
     * Read by the eye toggle: true means the next tap reveals the password, false means the next
     * tap masks it again.
     */
    public boolean isHint = true;
    public String spUserName;
    public String spUserPassword;
    /**
     * Held so onDestroy can dispose the request in flight; each login attempt overwrites it with
     * the newest subscription.
     */
    private DefaultDisposableSubscriber<LogInBean> logInSubscriber;

    /**
     * Starts the screen with type stored under the "HOME_INDEX" extra; no new-task flag is added,
     * so context must be one that can start activities directly.
     */
    public static void getInstance(Context context, int type) {
        Intent it = new Intent(context, LogInActivity.class);
        it.putExtra("HOME_INDEX", type);
        context.startActivity(it);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_log_in;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back arrow is set to GONE, so the bar_back case in onViewClicked cannot be reached
        // by a tap while it stays hidden.
        barTitle.setText(getResources().getString(R.string.log_in));
        barBack.setVisibility(View.GONE);
    }

    @OnClick({R.id.bar_back, R.id.psd_eyes, R.id.forget_psd, R.id.log_out_but, R.id.register_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                onBackPressed();
                break;
            case R.id.psd_eyes:
                // When masked, swap in the reveal icon and HideReturnsTransformationMethod to show
                // plain text; otherwise restore the masking icon and PasswordTransformationMethod.
                // The flag flips after either branch.
                if (isHint) {
                    psdEyes.setImageResource(R.drawable.ic_user);
                    psdNum.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    psdEyes.setImageResource(R.drawable.ic_user_phone);
                    psdNum.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isHint = !isHint;
                break;
            case R.id.forget_psd:
                // forget_psd opens RegisterActivity with 1 and register_line opens it with 0, so
                // that int is the only thing separating the two paths.
                RegisterActivity.getInstace(this, 1);
                break;
            case R.id.log_out_but:
                // Both fields are trimmed, so input made only of spaces reaches lohIn as empty and
                // fails validation.
                lohIn(userNum.getText().toString().trim(), psdNum.getText().toString().trim());
                break;
            case R.id.register_line:
                RegisterActivity.getInstace(this, 0);
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void lohIn(final String name, final String psd) {
        // Disabled first so repeat taps cannot start a second request; each early return below and
        // both callbacks re-enable it.
        logOutBut.setClickable(false);
        // Example: a name of "  " trims to "", so the button is re-enabled, the username error
        // toast shows, and no request or loading indicator starts.
        if (TextUtils.isEmpty(name)) {
            logOutBut.setClickable(true);
            ToastUtil.showToast(getResources().getString(R.string.usename_error));
            return;
        }

        if (TextUtils.isEmpty(psd)) {
            logOutBut.setClickable(true);
            ToastUtil.showToast(getResources().getString(R.string.psd_error));
            return;
        }
        // Loading is shown only after validation passes, so the early returns above need no
        // dissmissLoading.
        showLoading();
        // Form fields for a password grant: a fixed grant type and client credentials, followed by
        // the user's name and password.
        HashMap<String, String> params = new HashMap<>();
        params.put("grant_type", "password");
        params.put("client_id", "YOUR_CLIENT_ID");
        params.put("client_secret", "YOUR_CLIENT_SECRET");
        params.put("username", name);
        params.put("password", psd);

        // The returned subscriber replaces any earlier one in logInSubscriber, which is what
        // onDestroy disposes.
        logInSubscriber = RemoteRepository.
                getInstance().
                postLogIn(params).subscribeWith(new DefaultDisposableSubscriber<LogInBean>() {
                    @Override
                    public void failure(String msg) {
                        // super.failure handles the message; this override only clears the loading
                        // state and the button lock.
                        super.failure(msg);
                        LogInActivity.this.dissmissLoading();
                        LogInActivity.this.logOutBut.setClickable(true);
                    }

                    @Override
                    public void success(LogInBean logInBean) {
                        LogInActivity.this.dissmissLoading();
                        LogInActivity.this.logOutBut.setClickable(true);
                        // With a null body the loading is hidden and the button unlocked, but the
                        // user stays on this screen and sees no message.
                        if (logInBean != null) {
                            UserInfoUtil.getInstance().saveUserToken(logInBean);
                            ToastUtil.showToast(LogInActivity.this.getResources().getString(R.string.log_success));
                            // The keyboard is closed while this activity still owns the window,
                            // before MainActivity starts.
                            if (KeyboardUtil.isSoftInputShow(LogInActivity.this)) {
                                KeyboardUtil.hideSoftInput(LogInActivity.this);
                            }

                            Intent intent = new Intent(LogInActivity.this, MainActivity.class);
                            LogInActivity.this.startActivity(intent);
                            // finish removes the login screen from the back stack, so pressing
                            // back in MainActivity does not return here.
                            LogInActivity.this.finish();

                        }
                    }
                });
    }

    /**
     * Time in ms of the last back press that showed the exit toast; starting at 0 makes the first
     * press always take the toast branch.
     */
    public long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            // Example: with firstTime 10000, a press at 11500 gives 1500, which is not over 2000,
            // so the app is finished. A press at 12500 instead gives 2500, so the toast shows
            // again and firstTime becomes 12500.
            if (secondTime - firstTime > 2000) {
                ToastUtil.showToast(getResources().getString(R.string.finish_app));
                firstTime = secondTime;
                return true;
            } else {
                // After finishAppInstance the event still falls through to super.onKeyDown.
                AppManagerUtil.getInstance().finishAppInstance();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Refills both fields from SPUtil's "USER_NAME" and "USER_PSD" only when an existing
        // instance receives a new Intent, not on first creation.
        spUserName = SPUtil.getInstance().getString("USER_NAME");
        spUserPassword = SPUtil.getInstance().getString("USER_PSD");
        userNum.setText(spUserName);
        psdNum.setText(spUserPassword);
    }

    @Override
    public void onDestroy() {
        // Disposing stops the success and failure callbacks from touching views or starting
        // MainActivity after this activity is gone.
        if (logInSubscriber != null) {
            logInSubscriber.dispose();
        }
        super.onDestroy();
    }
}

/*
 * Signs a member in with a phone number and an SMS code. onViewClicked routes every button. A code
 * request validates the number, starts a one-second countdown on handler and calls
 * getVercationCode on RemoteRepository. Logging in validates the inputs and the checkbox, then
 * calls bandPhone. On success the token is saved, the profile is fetched and saved through
 * UserInfoUtil, and MainActivity replaces this screen. A content observer on the SMS store is
 * registered in onCreate and dropped in onDestroy; it can fill the code field through handler.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.MyApplication;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.BandPhoneInfo;
import com.taldavia.myapplication5888.bean.RegisteBean;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.SmsObserver;
import com.taldavia.myapplication5888.util.SpliteUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;

/**
 * Login with phone number and SMS code, the screen opened when a signed-out member needs to sign
 * in. The code is sent by GetSmsCode (and filled in by SmsObserver when the SMS arrives); the
 * phone and code are posted to BindPhone, whose token is stored as ACCESS_TOKEN before the
 * member's info is fetched and MainActivity opens. It also leads to password login, sign-up, the
 * agreements and WeChat login.
 */
public class LogInPhoneActivity extends BaseActivity {

    @BindView(R.id.user_icon)
    public ImageView userIcon;
    @BindView(R.id.user_num)
    public EditText userNum;
    @BindView(R.id.psd_icon)
    public ImageView psdIcon;
    @BindView(R.id.psd_num)
    public EditText psdNum;
    @BindView(R.id.phone_log)
    public TextView phoneLog;
    @BindView(R.id.register_but)
    public TextView registerBut;
    @BindView(R.id.get_code)
    public TextView getCode;
    @BindView(R.id.time_go)
    public TextView timeText;
    @BindView(R.id.log_in)
    public Button logIn;
    @BindView(R.id.get_code_rela)
    public RelativeLayout getCodeRela;
    @BindView(R.id.root_ll)
    public RelativeLayout rootLl;
    @BindView(R.id.register_agree_checkbox)
    public CheckBox registerAgreeCheckbox;
    @BindView(R.id.user_agree_protocol)
    public TextView userAgreeProtocol;
    @BindView(R.id.user_agree_yinsi)
    public TextView userAgreeYinsi;
    @BindView(R.id.ic_log_large_logo)
    public ImageView ic_log_large_logo;

    /**
     * Countdown seconds; 60 means no countdown is running.
     */
    public int time = 60;
    /**
     * Bound to the main looper, so both the SMS code message and the countdown ticks run on the UI
     * thread and can touch views.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            // SmsObserver posts the code it found in the newest SMS with what = 1.
            if (msg.what == 1 && msg.obj != null) {
                psdNum.setText(msg.obj.toString());
            }
        }
    };
    public SmsObserver smsObserver;

    /**
     * Each run lowers time by one and reposts itself a second later, so starting from 60 gives 60
     * ticks, the first showing 59. At 0 it makes the text clickable again, stops, and puts time
     * back to 60; that reset is what lets the time_go tap request again.
     */
    public Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                time--;
                timeText.setText(time + "秒");
                handler.postDelayed(timeRunable, 1000);
                timeText.setClickable(false);
            } else {
                timeText.setText(getResources().getString(R.string.get_verification_code_again));
                timeText.setClickable(true);
                handler.removeCallbacks(timeRunable);
                time = 60;
            }
        }
    };

    /**
     * The type is passed as the "HOME_INDEX" int extra, as LogInActivity takes it.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, LogInPhoneActivity.class);
        intent.putExtra("HOME_INDEX", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_log_in_phone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Watching the whole SMS tree, descendants included, lets SmsObserver see new messages;
        // this same object must be passed to unregister in onDestroy.
        smsObserver = new SmsObserver(this, handler);
        getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, smsObserver);
    }

    @OnClick({R.id.phone_log, R.id.register_but, R.id.get_code, R.id.time_go, R.id.log_in,
            R.id.user_agree_protocol, R.id.user_agree_yinsi, R.id.weixin_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone_log:
                // The HOME_INDEX value this screen received is passed on to the password login
                // screen unchanged.
                LogInActivity.getInstance(this, getIntent().getIntExtra("HOME_INDEX", 0));
                break;
            case R.id.register_but:
                RegisterActivity.getInstace(this, 0);
                break;
            case R.id.get_code:
                getVercationCode(userNum.getText().toString().trim());
                break;
            case R.id.time_go:
                // Once a code has been requested, get_code stays hidden and further requests come
                // from here. They go ahead only when time is back at 60, that is, when no
                // countdown is running.
                if (time == 60) {
                    getVercationCode(userNum.getText().toString().trim());
                }
                break;
            case R.id.log_in:
                logEnter();
                break;
            case R.id.user_agree_protocol:
                XieyiWebActivity.start(this, "http://www.app.example/App/Registration.html");
                break;
            case R.id.user_agree_yinsi:
                XieyiWebActivity.start(this, "http://www.app.example/App/PrivacyProtection.html");
                break;
            case R.id.weixin_login:
                // Without WeChat installed, a toast explains this and no request is sent.
                if (!MyApplication.api.isWXAppInstalled()) {
                    ToastUtil.showToast(getResources().getString(R.string.share_no_weixin));
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                // The request asks for the user-info scope and carries a state tag that the WeChat
                // response echoes back.
                req.scope = "snsapi_userinfo";
                req.state = "wxlog";
                MyApplication.api.sendReq(req);
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getVercationCode(String phoneNum) {
        // An empty number and a malformed number get different toasts, and in either case no
        // countdown starts and nothing is sent.
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.showToast(getResources().getString(R.string.usename_null_error));
            return;
        } else if (!SpliteUtil.isMobileNO(phoneNum)) {
            ToastUtil.showToast("手机号格式错误");
            return;
        }
        // Swaps the get-code text for the countdown text and starts ticking at once, without
        // waiting for the request's answer.
        timeText.setVisibility(View.VISIBLE);
        getCode.setVisibility(View.GONE);
        handler.post(timeRunable);
        HashMap<String, String> map = new HashMap<>();
        map.put("Phone", phoneNum);
        RemoteRepository.getInstance().getVercationCode(map).subscribe(new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult simpleResult) {
                ToastUtil.showToast(getResources().getString(R.string.verification_send_sucess));
            }
        });
    }

    /**
     * 验证码登录
     */
    private void logEnter() {
        String phoneNum = userNum.getText().toString().trim();
        String vercation = psdNum.getText().toString().trim();
        // The button is disabled at once to block repeated taps; each early return and each
        // failure path turns it back on.
        logIn.setClickable(false);
        if (TextUtils.isEmpty(phoneNum) || !SpliteUtil.isMobileNO(phoneNum)) {
            logIn.setClickable(true);
            ToastUtil.showToast(getResources().getString(R.string.usename_error));
            return;
        }
        if (TextUtils.isEmpty(vercation)) {
            logIn.setClickable(true);
            ToastUtil.showToast(getResources().getString(R.string.yanzhengma_error));
            return;
        }
        if (!registerAgreeCheckbox.isChecked()) {
            logIn.setClickable(true);
            ToastUtil.showToast(getResources().getString(R.string.look_aggrement));
            return;
        }
        // The loading view stays up across both requests, bandPhone and then getUserInfo. It is
        // dismissed on the failure of either or on the success of the second.
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("Phone", phoneNum);
        // The code is sent as typed, trimmed, under the SmsCheck key next to the Phone key.
        map.put("SmsCheck", vercation);
        RemoteRepository.getInstance().bandPhone(map).subscribe(new DefaultDisposableSubscriber<BandPhoneInfo>() {
            @Override
            public void success(BandPhoneInfo bandPhoneInfo) {
                // The token is stored with a Bearer prefix, in the form an Authorization header
                // value takes, and only then is the profile requested.
                SPUtil.getInstance().put("ACCESS_TOKEN", "Bearer " + bandPhoneInfo.getResult().getAccess_token());
                getUserInfo();
            }

            @Override
            public void failure(String msg) {
                // super.failure runs first, so the base subscriber's own failure handling still
                // happens before the loading view and button are reset.
                super.failure(msg);
                dissmissLoading();
                logIn.setClickable(true);
            }
        });
    }

    private void getUserInfo() {
        // CATEGORIES_ID is read from SPUtil, with 3 used when nothing is stored.
        RemoteRepository.getInstance().getUserInfo(SPUtil.getInstance().getInt("CATEGORIES_ID", 3))
                .subscribe(new DefaultDisposableSubscriber<RegisteBean>() {
                    @Override
                    public void failure(String msg) {
                        super.failure(msg);
                        dissmissLoading();
                        logIn.setClickable(true);
                    }

                    @Override
                    public void success(RegisteBean bean) {
                        dissmissLoading();
                        logIn.setClickable(true);
                        // With an empty body, loading ends and the button comes back, but the
                        // screen stays open and no toast appears.
                        if (bean != null && bean.getResult() != null) {
                            UserInfoUtil.getInstance().saveUserInfo(bean);
                            ToastUtil.showToast(getResources().getString(R.string.log_success));
                            startActivity(new Intent(LogInPhoneActivity.this, MainActivity.class));
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getContentResolver().unregisterContentObserver(smsObserver);
        // Removing every callback and message stops timeRunable from ticking on the views of a
        // destroyed screen.
        handler.removeCallbacksAndMessages(null);
    }
}

/*
 * Runs one screen for two flows, chosen by an int extra: 0 registers a new account and 1 changes
 * the password for a phone number. initView reads that mode into register_change, then sets the
 * title, button text, hints and the agreement row to match it. onViewClicked sends taps to the
 * code request, to the submit, or to the agreement pages. A code request starts a 60-second
 * countdown, driven by handler and timeRunable through the shared time field. register checks the
 * inputs locally, calls the remote endpoint for the current mode, and closes the screen on
 * success.
 */
package com.taldavia.myapplication5888.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.RegisteBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.util.SpliteUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;

import java.util.HashMap;

/**
 * Implements the popup view interface so a CommonPopupWindow can hand its inflated content to
 * getChildView.
 */
public class RegisterActivity extends BaseActivity implements CommonPopupWindow.ViewInterface{


    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.user_num)
    public EditText userNum;
    @BindView(R.id.verification_num)
    public EditText verificationNum;
    @BindView(R.id.time_text)
    public TextView timeText;
    @BindView(R.id.register_pwd_num)
    public EditText registerPwdNum;
    @BindView(R.id.register_sure_num)
    public EditText registerSureNum;
    @BindView(R.id.user_agree_protocol)
    public TextView userAgreeProtocol;
    @BindView(R.id.register_but)
    public Button registerBut;
    @BindView(R.id.register_agree_checkbox)
    public CheckBox registerAgreeCheckbox;
    @BindView(R.id.xieyi_rela)
    public RelativeLayout xieyiRela;
    @BindView(R.id.user_agree_yinsi)
    public TextView userAgreeYinsi;
    /**
     * Seconds left on the code countdown, where 60 means idle; getVercationCode only posts
     * timeRunable when it reads exactly 60, so a tap during a countdown does not start a second
     * ticking chain.
     */
    public int time=60;
    public Handler handler=new Handler();
    /**
     * Screen mode: 0 for registration and 1 for password change, set from the intent in initView
     * and read again by register to choose checks, parameter names and endpoint.
     */
    public int register_change=0;
    /**
     * Starts this screen with the mode stored under the same key that initView reads.
     */
    public static void getInstace(Context context, int register_change) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("REGISTE_CHANGE", register_change);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this,true);
        initView();
    }

    private void initView() {
        // Defaults to 0, so a launch without the extra behaves as registration.
        register_change = getIntent().getIntExtra("REGISTE_CHANGE", 0);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setText(this.getResources().getString(register_change==0?R.string.register:R.string.changer_psd));
        registerBut.setText(this.getResources().getString(register_change==0?R.string.register_now:R.string.sure_changer_psd));
        registerPwdNum.setHint(this.getResources().getString(register_change==0?R.string.register_pwd_hint:R.string.changer_pwd_hint));
        registerSureNum.setHint(this.getResources().getString(register_change==0?R.string.register_sure_hint:R.string.changer_sure_pwd_hint));
        // Colours the characters at indices 5 to 8 of the agreement string green (end index 9 is
        // exclusive); setSpan throws if the resource text is shorter than 9 characters.
        SpannableString userxieyi=new SpannableString( this.getResources().getString(R.string.agree_user_protocol));
        userxieyi.setSpan(new ForegroundColorSpan(Color.parseColor("#2db42a")),5
                ,  9, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        userAgreeProtocol.setText(userxieyi);

        // Colours every character of this five-character label except the first, indices 1 to 4.
        SpannableString yinsi = new SpannableString("和隐私政策");
        yinsi.setSpan(new ForegroundColorSpan(Color.parseColor("#2db42a")), 1
                , 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        userAgreeYinsi.setText(yinsi);

        // Hides the agreement row in change mode, matching register, which only requires the
        // checkbox when register_change is 0.
        if (register_change==1){
            xieyiRela.setVisibility(View.GONE);
        }else {
            xieyiRela.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.bar_back, R.id.time_text, R.id.user_agree_protocol, R.id.register_but,R.id.user_agree_yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.time_text:
                // Trimmed so that surrounding spaces do not fail the empty and format checks.
                getVercationCode(userNum.getText().toString().trim());
                break;
            case R.id.user_agree_protocol:
                XieyiWebActivity.start(this,"http://www.app.example/App/Registration.html");
                break;
            case R.id.register_but:
                register(userNum.getText().toString().trim(),verificationNum.getText().toString().trim(),
                        registerPwdNum.getText().toString().trim(),registerSureNum.getText().toString().trim(),
                        registerAgreeCheckbox.isChecked());
                break;
            case R.id.user_agree_yinsi:
                XieyiWebActivity.start(this,"http://www.app.example/App/PrivacyProtection.html");
                break;
        }
    }
    /**
     * 获取验证码
     */
    private void getVercationCode(String phone) {
        // An empty or malformed number stops with a toast before any countdown or request starts.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this.getResources().getString(R.string.usename_null_error));
            return;
        }
        if (!SpliteUtil.isMobileNO(phone)) {
            ToastUtil.showToast("手机号格式错误");
            return;
        }
        // The countdown begins as soon as the request is sent, not when it succeeds, and keeps
        // running if the request fails.
        if (time == 60) {
            handler.post(timeRunable);
        }
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("Phone",phone);
        // Both callbacks close the loading dialog; failure first passes the message to the base
        // subscriber's handling.
        RemoteRepository.getInstance().getVercationCode(params).subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void failure(String message) {
                super.failure(message);
                dissmissLoading();
            }

            @Override
            public void success(SimpleResult datas) {
                ToastUtil.showToast(RegisterActivity.this.getResources().getString(R.string.verification_send_sucess));
                dissmissLoading();
            }

        });
    }

    /**
     * Each run ticks one second. The first run turns 60 into 59 and reposts after 1000 ms, so the
     * label shows 59 down to 0. The run after the one that shows 0 restores the retry text,
     * re-enables the label and resets time to 60, about 60 seconds after the tap, so a new request
     * can start another countdown.
     */
    public Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                time--;
                timeText.setText(time + "\u79d2");
                handler.postDelayed(timeRunable, 1000);
                // Set on every tick so the code label stays unclickable for the whole countdown.
                timeText.setClickable(false);
            } else {
                timeText.setText(RegisterActivity.this.getResources().getString(R.string.get_verification_code_again));
                timeText.setClickable(true);
                // Drops any pending copy of this runnable so the idle state has no tick left
                // queued.
                handler.removeCallbacks(timeRunable);
                time = 60;
            }
        }

    };
    @SuppressLint("CheckResult")
    private void register(String phone, String verfication, String pwd, String surepwd,boolean isAgree) {
        // Disabled before validation so a second tap cannot start a parallel submit; every early
        // return below turns it back on.
        registerBut.setClickable(false);
        // Checks run in a fixed order (phone, code, password, confirmation, equality, agreement),
        // and only the first failure is shown.
        if (TextUtils.isEmpty(phone) || !SpliteUtil.isMobileNO(phone)) {
            registerBut.setClickable(true);
            ToastUtil.showToast("账号错误");
            return;
        }
        if (TextUtils.isEmpty(verfication)) {
            registerBut.setClickable(true);
            ToastUtil.showToast(RegisterActivity.this.getResources().getString(R.string.verification_null_error));
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            registerBut.setClickable(true);
            ToastUtil.showToast(RegisterActivity.this.getResources().getString(R.string.register_pwd_null_error));
            return;
        }
        if (TextUtils.isEmpty(surepwd)) {
            registerBut.setClickable(true);
            ToastUtil.showToast(RegisterActivity.this.getResources().getString(R.string.register_sure_pwd_null_error));
            return;
        }

        if (!pwd.equals(surepwd)) {
            registerBut.setClickable(true);
            ToastUtil.showToast(RegisterActivity.this.getResources().getString(R.string.sure_pwd_equ_pwd_error));
            return;
        }
        // The agreement checkbox is only required in registration mode, where its row is visible.
        if (!isAgree&&register_change==0) {
            registerBut.setClickable(true);
            ToastUtil.showToast(RegisterActivity.this.getResources().getString(R.string.look_aggrement));
            return;
        }
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("Phone",phone);
        params.put("SmsCheck",verfication);
        // The same password goes under Password for registration or NewPassword for change; Phone
        // and SmsCheck are shared by both requests.
        if (register_change==0)
            params.put("Password",pwd);
        else
            params.put("NewPassword",pwd);
        if (register_change==0){
            RemoteRepository.getInstance().registe(params).subscribeWith(new DefaultDisposableSubscriber<RegisteBean>() {
                @Override
                public void failure(String message) {
                    super.failure(message);
                    registerBut.setClickable(true);
                    dissmissLoading();
                }

                @Override
                public void success(RegisteBean datas) {
                    registerBut.setClickable(true);
                    dissmissLoading();
                    // The returned user data is stored before finishing, so later screens can read
                    // the new session.
                    UserInfoUtil.getInstance().saveUserInfo(datas);
                    ToastUtil.showToast(RegisterActivity.this.getResources().getString(R.string.registe_success));
                    finish();
                }
            });

        }else if (register_change==1){
            RemoteRepository.getInstance().forget(params).subscribeWith(new DefaultDisposableSubscriber<RegisteBean>() {
                @Override
                public void failure(String message) {
                    super.failure(message);
                    registerBut.setClickable(true);
                    dissmissLoading();
                }

                @Override
                public void success(RegisteBean datas) {
                    registerBut.setClickable(true);
                    dissmissLoading();
                    // A password change also stores the returned user data, the same as a
                    // registration.
                    UserInfoUtil.getInstance().saveUserInfo(datas);
                    ToastUtil.showToast(RegisterActivity.this.getResources().getString(R.string.change_psd_success));
                    finish();
                }
            });

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every pending post on handler so the countdown cannot update timeText after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        timeRunable=null;
    }

    /**
     * Popup whose content getChildView fills; either popup button dismisses it and clears this
     * reference.
     */
    public CommonPopupWindow commonPopupWindow;
    @Override
    public void getChildView(View view, int layoutResId) {
        // Loads the registration agreement page into the popup's WebView, then wires the disagree
        // and agree buttons to clear or tick the checkbox and dismiss the popup if one is held.
        WebView webView=view.findViewById(R.id.content_view);
        TextView dis_aggree=(TextView) view.findViewById(R.id.dis_agree);
        TextView agree=(TextView)view.findViewById(R.id.agree);

        webView.loadUrl("http://www.app.example/App/Registration.html");

        dis_aggree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerAgreeCheckbox.setChecked(false);
                if (commonPopupWindow!=null){
                    commonPopupWindow.dismiss();
                    commonPopupWindow=null;
                }
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerAgreeCheckbox.setChecked(true);
                if (commonPopupWindow!=null){
                    commonPopupWindow.dismiss();
                    commonPopupWindow=null;
                }
            }
        });
    }
}

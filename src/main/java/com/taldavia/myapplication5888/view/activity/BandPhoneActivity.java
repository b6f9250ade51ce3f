/*
 * Links a phone number to the WXLoginBean profile passed in through the start intent, then signs
 * the user in. The user types a phone number and requests an SMS code, which starts a 60-second
 * countdown on timeText. The user then submits the phone number, the code and the profile fields
 * to bandPhone. When that succeeds, the returned token is stored and getUserInfo fetches and saves
 * the profile. txLogin then logs into TCUserMgr with that profile's phone and password, and on
 * success it posts a FINISH_LOGIN event and opens MainActivity. The logIn button is made
 * unclickable while a submit is in flight and made clickable again in the later callbacks.
 */
package com.taldavia.myapplication5888.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.BandPhoneInfo;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.RegisteBean;
import com.taldavia.myapplication5888.bean.WXLoginBean;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.txcloud.common.TCUserMgr;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.SpliteUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * @desc 账号密码 微信账号关联手机号
 */
public class BandPhoneActivity extends BaseActivity {
    @BindView(R.id.user_icon)
    public ImageView userIcon;
    @BindView(R.id.user_num)
    public EditText userNum;
    @BindView(R.id.psd_icon)
    public ImageView psdIcon;
    @BindView(R.id.psd_num)
    public EditText psdNum;
    @BindView(R.id.get_code)
    public TextView getCode;
    @BindView(R.id.time_go)
    public TextView timeText;
    @BindView(R.id.get_code_rela)
    public RelativeLayout getCodeRela;
    @BindView(R.id.log_in)
    public Button logIn;
    @BindView(R.id.bar_back)
    public ImageView barBack;

    /**
     * Read from the "wxUserInfoBean" extra in onCreate. logEnter reads its fields with no null
     * check, so the activity must be opened through start with a non-null bean.
     */
    public WXLoginBean.ResultBean.WxUserInfoBean wxUserInfoBean;

    /**
     * Seconds left on the code countdown. The value 60 means no countdown is running, and the
     * timeText click handler relies on that to allow a new request.
     */
    public int time = 60;
    public Handler handler = new Handler();
    /**
     * Each run lowers time by one and reposts itself one second later. Because getVercationCode
     * posts it with no delay, a fresh countdown shows 59 at once and reaches 0 after 59 more
     * seconds. The run after that swaps in the retry text and resets time to 60.
     */
    public Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                time--;
                timeText.setText(time + "秒");
                timeText.setTextColor(getResources().getColor(R.color.black_9));
                handler.postDelayed(timeRunable, 1000);
                // timeText stays unclickable while counting down, so the user cannot request a
                // second code mid-countdown.
                timeText.setClickable(false);
            } else {
                timeText.setText(getResources().getString(R.string.get_verification_code_again));
                timeText.setTextColor(getResources().getColor(R.color.app_blue));
                timeText.setClickable(true);
                // Drops any copy of this runnable still queued, so the countdown stops at the
                // reset.
                handler.removeCallbacks(timeRunable);
                time = 60;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_band_phone;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxUserInfoBean = (WXLoginBean.ResultBean.WxUserInfoBean) getIntent().getSerializableExtra("wxUserInfoBean");
        MyStatusBarUtil.setStatusBarTrans(this, true);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        logIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logEnter();
            }
        });

        getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVercationCode(userNum.getText().toString().trim());
            }
        });

        // A tap on timeText only asks for a new code when time is back at 60, meaning the
        // countdown has finished.
        timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (time == 60) {
                    getVercationCode(userNum.getText().toString().trim());
                }

            }
        });

    }

    /**
     * 关联手机号
     *
     * @param map
     */
    private void bandPhone(final HashMap map) {
        // Each of the three outcomes makes logIn clickable again, since logEnter disabled it
        // before calling here.
        DefaultDisposableSubscriber<BandPhoneInfo> dispose = new DefaultDisposableSubscriber<BandPhoneInfo>() {
            @Override
            public void success(BandPhoneInfo bandPhoneInfo) {
                // The token is saved with a "Bearer " prefix under ACCESS_TOKEN before getUserInfo
                // starts the next request.
                SPUtil.getInstance().put("ACCESS_TOKEN", "Bearer " + bandPhoneInfo.getResult().getAccess_token());
                getUserInfo();
                logIn.setClickable(true);
            }

            @Override
            public void failure(String msg) {
                ToastUtil.showToast(msg);
                logIn.setClickable(true);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                logIn.setClickable(true);
            }
        };
        RemoteRepository.getInstance().bandPhone(map).subscribe(dispose);
    }

    @SuppressLint("CheckResult")
    private void getUserInfo() {
        // The category id comes from SPUtil, falling back to 3 when nothing is stored.
        RemoteRepository.getInstance().getUserInfo(SPUtil.getInstance().getInt("CATEGORIES_ID", 3))
                .subscribe(new DefaultDisposableSubscriber<RegisteBean>() {
                    @Override
                    public void failure(String msg) {
                        super.failure(msg);
                        logIn.setClickable(true);
                    }

                    @Override
                    public void success(RegisteBean bean) {
                        if (bean != null) {
                            RegisteBean.ResultBean result = bean.getResult();
                            if (result != null) {
                                // The profile is saved before txLogin runs, and txLogin uses this
                                // same result's phone and password as its credentials.
                                UserInfoUtil.getInstance().saveUserInfo(bean);
                                txLogin(result.getPhone(), result.getPassword());
                            }
                        }
                    }
                });
    }


    /**
     * 获取验证码
     *
     * @param phoneNum
     */
    private void getVercationCode(String phoneNum) {
        // An empty number and a badly formed number get different toasts, and neither sends a
        // request or starts the countdown.
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.showToast(getResources().getString(R.string.usename_null_error));
            return;
        } else if (!SpliteUtil.isMobileNO(phoneNum)) {
            ToastUtil.showToast("手机号格式错误");
            return;
        }
        // The countdown view replaces the get-code view and starts ticking before the request is
        // sent, so it runs whatever the request's outcome.
        timeText.setVisibility(View.VISIBLE);
        getCode.setVisibility(View.GONE);
        handler.post(timeRunable);
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phoneNum);
        RemoteRepository.getInstance().getVercationCode(map).subscribe(new DefaultDisposableSubscriber<SimpleResult>(this, true) {
            @Override
            public void success(SimpleResult simpleResult) {
                ToastUtil.showToast(getResources().getString(R.string.verification_send_sucess));
                // Shows the cursor in the code field once the code has been sent.
                psdNum.setCursorVisible(true);
            }
        });
    }


    /**
     * 验证码登录
     */
    private void logEnter() {
        String phoneNum = userNum.getText().toString().trim();
        String vercation = psdNum.getText().toString().trim();
        // Disabled first to block double submits; each validation failure below makes it clickable
        // again before returning.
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
        // The request body combines the phone number, the SMS code and every field of the
        // passed-in profile, each under a "WxUserInfo."-prefixed key.
        HashMap map = new HashMap();
        map.put("Phone", phoneNum);
        map.put("SmsCheck", vercation);
        map.put("WxUserInfo.openid", wxUserInfoBean.getOpenid());
        map.put("WxUserInfo.nickname", wxUserInfoBean.getNickname());
        map.put("WxUserInfo.sex", wxUserInfoBean.getSex());
        map.put("WxUserInfo.language", wxUserInfoBean.getLanguage());
        map.put("WxUserInfo.city", wxUserInfoBean.getCity());
        map.put("WxUserInfo.province", wxUserInfoBean.getProvince());
        map.put("WxUserInfo.country", wxUserInfoBean.getCountry());
        map.put("WxUserInfo.headimgurl", wxUserInfoBean.getHeadimgurl());
        map.put("WxUserInfo.unionid", wxUserInfoBean.getUnionid());
        bandPhone(map);
    }

    /**
     * Packs the profile into the "wxUserInfoBean" extra that onCreate reads back.
     */
    public static void start(Context context, WXLoginBean.ResultBean.WxUserInfoBean bean) {
        Intent intent = new Intent(context, BandPhoneActivity.class);
        intent.putExtra("wxUserInfoBean", bean);
        context.startActivity(intent);
    }


    private void txLogin(String phoneNum, String pwd) {
        // Both TCUserMgr callbacks hop to the UI thread with runOnUiThread before touching views
        // or finishing the activity.
        TCUserMgr.getInstance().login(phoneNum, pwd, new TCUserMgr.Callback() {
            @Override
            public void onFailure(final int code, final String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.e("腾讯登录", "失败==" + msg);
                        dissmissLoading();
                        logIn.setClickable(true);
                    }
                });
            }

            @Override
            public void onSuccess(JSONObject data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissmissLoading();
                        logIn.setClickable(true);
                        ToastUtil.showToast(getResources().getString(R.string.log_success));
                        finish();
                        // The FINISH_LOGIN message goes out on the default EventBus just before
                        // MainActivity is opened.
                        Message eventMsg = new Message();
                        eventMsg.setStr("FINISH_LOGIN");
                        EventBus.getDefault().post(eventMsg);
                        Intent createIntent = new Intent(BandPhoneActivity.this, MainActivity.class);
                        startActivity(createIntent);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every pending post on this handler, including a running countdown, so the
        // runnable cannot update views after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        timeRunable = null;
    }
}

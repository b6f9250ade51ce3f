/*
 * Runs the second step of an account-deletion request. The user asks for an SMS code, types it in,
 * and submits it with the account number. Tapping get_code requests a code; on success it starts a
 * once-a-second countdown through timeRunable on hanlder, which shares the time field with the
 * click handler. The code field's watcher selects the submit button once the text qualifies, and
 * the submit branch acts only in that state. A successful deletion clears stored login data, stops
 * the hub connection, finishes every activity and opens the phone login screen.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.util.AppManagerUtil;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.HubConnectionUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.StringUtils;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;

import java.util.HashMap;

/*  账号注销申请-下一步
描述: 提交注销申请
传递参数	类型	描述
SmsCheck	string	验证码
Phone	string	手机号码*/
public class DeleteAccountNextActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.code_edit)
    public EditText codeEdit;
    @BindView(R.id.get_code)
    public TextView getCode;
    @BindView(R.id.give_up)
    public Button giveUp;
    @BindView(R.id.next_step_but)
    public Button nextStepBut;
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * The no-argument Handler uses the looper of the thread that constructs the activity, so the
     * countdown runs on the UI thread and can update views.
     */
    public Handler hanlder = new Handler();
    /**
     * Each run lowers time by one and reposts itself a second later. Starting from 60, the label
     * reads 59秒, 58秒 and so on down to 0秒; the run after that sees 0 and restores the clickable
     * idle label.
     */
    public Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                time--;
                hanlder.postDelayed(timeRunable, 1000);
                getCode.setClickable(false);
                getCode.setText(time + "秒");
                getCode.setTextColor(getResources().getColor(R.color.app_blue));
            } else {
                // Resetting to 60 puts the screen back to idle, and the get_code click relies on
                // that value to tell that no countdown is running.
                time = 60;
                // Clears any queued run of this runnable so the countdown stays stopped until the
                // next successful code request.
                hanlder.removeCallbacks(timeRunable);
                getCode.setClickable(true);
                getCode.setText(getResources().getString(R.string.get_verification_code_again));

                getCode.setTextColor(getResources().getColor(R.color.black_3));
            }

        }
    };
    public String userAccount;
    /**
     * Seconds left, with 60 as the idle value; the first tick decrements before displaying, so 60秒
     * is never shown.
     */
    public int time = 60;


    /**
     * Starts the screen with no extras; the account comes from UserInfoUtil in onCreate instead.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DeleteAccountNextActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        // Read once here, so a change to the stored account while this screen is open is not
        // picked up by the delete request.
        userAccount = UserInfoUtil.getInstance().getUserAccount();
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barTitle.setText("账号注销申请");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        codeEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Selects the submit button only for an all-digit entry of four or more characters.
            // For example, "123" and "12a4" leave it unselected, while "1234" or "123456" select
            // it; there is no upper length limit.
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNumeric(s.toString())) {
                    if (s.toString().length() >= 4) {
                        nextStepBut.setSelected(true);
                    } else {
                        nextStepBut.setSelected(false);
                    }
                } else {
                    nextStepBut.setSelected(false);
                }
            }
        });
    }

    /**
     * Single handler for the three clickable views, dispatched by view id.
     */
    @OnClick({R.id.get_code, R.id.give_up, R.id.next_step_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code:
                HashMap<String, String> map = new HashMap<>();
                // This number comes from the USER_ACCOUNT preference. The delete request below
                // uses userAccount instead.
                map.put("Phone", SPUtil.getInstance().getString("USER_ACCOUNT"));
                LogUtil.e("用户手机号===", SPUtil.getInstance().getString("USER_ACCOUNT"));
                RemoteRepository.getInstance().getVercationCode(map).subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
                            @Override
                            public void failure(String message) {
                                // Failure handling is left to the base subscriber; the countdown
                                // is not started.
                                super.failure(message);

                            }

                            @Override
                            public void success(SimpleResult result) {
                                ToastUtil.showToast(getResources().getString(R.string.verification_send_sucess));
                                // Starts the countdown only when idle, so a second successful
                                // request during a running countdown does not post another
                                // runnable that would make it tick twice a second.
                                if (time == 60) {
                                    hanlder.post(timeRunable);
                                }
                            }
                        });
                break;
            case R.id.give_up:
                onBackPressed();
                break;
            case R.id.next_step_but:
                // The selected state set in the code field's watcher serves as the gate, so taps
                // before a valid code is entered do nothing.
                if (nextStepBut.isSelected()) {
                    // Cleared first because the map is a field reused across taps, so each request
                    // carries only these two keys.
                    hashMap.clear();
                    hashMap.put("Phone", userAccount);
                    hashMap.put("SmsCheck", codeEdit.getText().toString());
                    // On success, the token, category id and user info are removed and the hub
                    // connection is stopped before all activities are finished. The login screen
                    // is then started as the only screen.
                    RemoteRepository.getInstance().deleteAccount(hashMap).subscribe(new DefaultDisposableSubscriber<SimpleResult>() {
                                @Override
                                public void success(SimpleResult result) {
                                    SPUtil.getInstance().remove("ACCESS_TOKEN");
                                    SPUtil.getInstance().remove("CATEGORIES_ID");
                                    UserInfoUtil.getInstance().deleteUserInfo();
                                    HubConnectionUtil.stopHucConnection();
                                    HubConnectionUtil.destroy();
                                    AppManagerUtil.getInstance().finishAllActivity();
                                    LogInPhoneActivity.start(DeleteAccountNextActivity.this, 0);
                                }
                            });
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Stops a pending tick so the runnable cannot touch views after the activity is destroyed.
        hanlder.removeCallbacks(timeRunable);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout that the base activity inflates, presumably before the bound views
        // are used in onCreate.
        return R.layout.activity_delete_account_next;
    }
}

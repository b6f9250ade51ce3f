/*
 * Relay activity for WeChat SDK callbacks: requests sent into the app, and responses to login,
 * share and mini-program launch. onCreate gives the intent to the shared api, which calls back
 * onReq or onResp here. Shared messages park their JSON fields in GlobalStaticVar and then start
 * the splash screen. A successful login either exchanges the auth code with the server over OkHttp
 * or binds the account through RemoteRepository. After that it saves the token, loads user info,
 * registers the push id and opens MainActivity. onResume finishes the activity, so it never stays
 * on screen.
 */
package com.taldavia.myapplication5888.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.taldavia.myapplication5888.MyApplication;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.Basebea;
import com.taldavia.myapplication5888.bean.GetCategoryItem;
import com.taldavia.myapplication5888.bean.LogInBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.RegisteBean;
import com.taldavia.myapplication5888.bean.WXLoginBean;
import com.taldavia.myapplication5888.internet.ApiService;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.taldavia.myapplication5888.view.activity.BandPhoneActivity;
import com.taldavia.myapplication5888.view.activity.MainActivity;
import com.taldavia.myapplication5888.view.activity.SplashActivity;
import com.taldavia.myapplication5888.view.activity.UserCenterActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class WXEntryActivity extends WXCallbackActivity {
    //微信分享
    public static final int RETURN_MSG_TYPE_SHARE = 2;
    //微信登录
    public static final int RETURN_MSG_TYPE_LOGIN = 1;
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK inspects this intent and dispatches to onReq or onResp below with this activity
        // as the handler.
        MyApplication.api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onReq(BaseReq req) {
        // 4: message shown from WeChat
        if (req.getType() == 4 && req instanceof ShowMessageFromWX.Req) {
            WXMediaMessage msg = ((ShowMessageFromWX.Req) req).message;
            String ext = msg.messageExt;//获得的数据
            try {
                // messageExt must be a JSON object holding all six keys; a missing key throws
                // JSONException, which skips every assignment and the splash launch.
                JSONObject jsonObject = new JSONObject(ext);
                String categoryIteam = jsonObject.getString("categoryIteam");
                String id = jsonObject.getString("id");
                String type = jsonObject.getString("type");
                String newsType = jsonObject.getString("newsType");
                String url = jsonObject.getString("url");
                String categoryId = jsonObject.getString("categoryId");
                // Values are passed through static fields rather than intent extras; they stay set
                // until the next shared message overwrites them.
                GlobalStaticVar.WXCategoryIteam = categoryIteam;
                GlobalStaticVar.WXId = id;
                GlobalStaticVar.WXType = type;
                GlobalStaticVar.WXNewsType = newsType;
                GlobalStaticVar.WXUrl = url;
                GlobalStaticVar.WXcategoryId = categoryId;

                Intent intent = new Intent(MyApplication.myApplicationContext, SplashActivity.class);
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onResp(@NotNull BaseResp baseResp) {
        // Only 0 and the three negative codes are handled; any other errCode leaves the switch
        // without doing anything.
        switch (baseResp.errCode) {
            case -6:
            case -4:
            case -2:
                // Type 2 equals RETURN_MSG_TYPE_SHARE, so a failed share gets its own toast and
                // every other response type is reported as a login failure.
                if (2 == baseResp.getType()) {
                    LogUtil.e("weixin=====", "11111111111");
                    ToastUtil.showToast("分享失败");
                } else {
                    ToastUtil.showToast("微信登录失败");
                }
                break;
            case 0:
                int returnMsgType = baseResp.getType();
                SendAuth.Resp r;
                switch (returnMsgType) {
                    case RETURN_MSG_TYPE_LOGIN:
                        // Read for every login response, but only the direct login URL uses it.
                        int categoryitem = GetCategoryItem.getcategoryitem();
                        // The cast assumes a login-type response is always a SendAuth.Resp.
                        r = (SendAuth.Resp) baseResp;
                        String code = r.code;
                        // The state string chosen when the auth request was sent selects direct
                        // login or one of three binding flows; an unmatched state does nothing,
                        // and a null state throws here.
                        if (r.state.equals("wxlog")) {
                            final OkHttpClient client = new OkHttpClient.Builder().build();

                            // Code and category are appended as-is, e.g. code abc and category 3
                            // give the query ?code=abc&categoryIteam=3.
                            String coun = "api/v0.4/Member/GetWXUserLogin?code=" + ((SendAuth.Resp) baseResp).code + "&categoryIteam=" + categoryitem;
                            LogUtil.e("url===", ApiService.baseUrl + "api/v0.4/Member/GetWXUserLogin");
                            Request request = new Request.Builder()
                                    .url(ApiService.baseUrl + coun)
                                    .build();

                            Call call = client.newCall(request);
                            // enqueue runs the call on OkHttp's background threads, so these
                            // callbacks do not run on the main thread.
                            call.enqueue(new Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {
                                    // A network failure is only logged; the user sees no message.
                                    LogUtil.e("url===", "请求异常");

                                }

                                @Override
                                public void onResponse(Call call, Response response) throws IOException {
                                    try {
                                        // The whole body is read into a string; an OkHttp body can
                                        // be consumed only once.
                                        String result = response.body().string();
                                        Gson gson = new Gson();
                                        WXLoginBean mWxLogInBean = gson.fromJson(result, WXLoginBean.class);
                                        // 200 saves the returned token and loads user info, 400
                                        // passes the WeChat profile to BandPhoneActivity, and any
                                        // other code does nothing.
                                        int state = mWxLogInBean.getResult().getStateCode();
                                        if (state == 200) {
                                            LogInBean l = new LogInBean();
                                            WXLoginBean.ResultBean.LoginTokenBean login = mWxLogInBean.getResult().getLoginToken();
                                            // Without an access token nothing is saved and the
                                            // flow stops here.
                                            if (login != null && login.getAccess_token() != null) {
                                                l.setAccess_token(login.getAccess_token());
                                                l.setToken_type(login.getToken_type());
                                                // The token is stored first, then getUserInfo loads
                                                // the profile and moves on to MainActivity.
                                                UserInfoUtil.getInstance().saveUserToken(l);
                                                getUserInfo();
                                            }

                                        } else if (state == 400) {

                                            WXLoginBean.ResultBean.WxUserInfoBean mWxUserInfoBean = mWxLogInBean.getResult().getWxUserInfo();
                                            BandPhoneActivity.start(WXEntryActivity.this, mWxUserInfoBean);
                                            finish();
                                        }
                                    } catch (Exception e) {
                                        // Any exception, such as a parse error or a missing result
                                        // object, just closes the activity.
                                        finish();
                                    }
                                }
                            });

                        } else if (r.state.equals("wxlog_bind")) {
                            // Each binding state sends the auth code under key "Code"; the second
                            // argument, 0, 1 or 2, decides what happens after a successful bind.
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("Code", code);
                            bingWeChat(hashMap, 0);
                        } else if (r.state.equals("wxlog_bind_set")) {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("Code", code);
                            bingWeChat(hashMap, 1);
                        } else if (r.state.equals("wxlog_bind_my")) {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("Code", code);
                            bingWeChat(hashMap, 2);
                        }

                        break;
                    case RETURN_MSG_TYPE_SHARE:
                        // Subscribers on the default EventBus recognise a completed share by the
                        // "weixinShare" string.
                        Message message = new Message();
                        message.setStr("weixinShare");
                        EventBus.getDefault().post(message);
                        ToastUtil.showToast("分享成功");
                        LogUtil.e("weixin=====", "22222");
                        break;
                    // 19: mini program launch
                    case 19:
                        WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
                        String extraData = launchMiniProResp.extMsg;
                        break;
                    default:
                        break;
                }


                break;
        }
    }

    /**
     * 绑定
     */
    private void bingWeChat(HashMap hashMap, final int type) {
        // On statusCode 200, type 0 loads user info and goes to MainActivity. Type 1 sets
        // ISUPDATEMYWIXIN and opens UserCenterActivity. Type 2 sets the same flag and posts an
        // empty Basebea on EventBus. Status 500 shows the server's message, and other codes do
        // nothing.
        DefaultDisposableSubscriber<Basebea> mDefaultDisposableSubscriber = new DefaultDisposableSubscriber<Basebea>() {
            @Override
            public void success(Basebea data) {
                try {
                    if (data.getStatusCode()==200){
                        if (type==0){
                            getUserInfo();
                        }else if (type==1){
                            GlobalStaticVar.ISUPDATEMYWIXIN = true;
                            UserCenterActivity.start(WXEntryActivity.this);
                            finish();
                        }else if (type==2){
                            GlobalStaticVar.ISUPDATEMYWIXIN = true;
                            EventBus.getDefault().post(new Basebea());
                            finish();
                        }

                    }else if(data.getStatusCode()==500){
                        ToastUtil.showToast(data.getMsg());
                    }
                }catch (Exception e){
                    // An exception thrown while handling the result, such as a null data object,
                    // closes the activity.
                    finish();
                }
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                // failure and onError both show the same "already bound to another account" toast,
                // whatever the actual error is.
                ToastUtil.showToast("该微信已绑定其他账号");
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast("该微信已绑定其他账号");
            }
        };
        RemoteRepository.getInstance().getBindWeiXin(hashMap).subscribeWith(mDefaultDisposableSubscriber);

    }

    /**
     * 获取用户信息
     */

    private void getUserInfo() {
        DefaultDisposableSubscriber mDefaultDisposableSubscriber = new DefaultDisposableSubscriber<RegisteBean>() {
            @Override
            public void success(RegisteBean data) {
                // The order matters: the profile is saved first, then the push id is registered,
                // then MainActivity starts and this activity finishes.
                UserInfoUtil.getInstance().saveUserInfo(data);
                registerJpush();
                Intent intent = new Intent(WXEntryActivity.this,
                        MainActivity.class);
                startActivity(intent);
                finish();
                finish();
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                ToastUtil.showToast(msg);
            }

            // onError is overridden with an empty body, so stream errors produce no message and no
            // navigation.
            @Override
            public void onError(Throwable e) {

            }
        };

        // The category id comes from the CATEGORIES_ID preference and defaults to 3 when it is
        // unset.
        RemoteRepository.getInstance().getUserInfo(SPUtil.getInstance().getInt("CATEGORIES_ID",3)).subscribeWith(mDefaultDisposableSubscriber);

    }

    private void registerJpush() {
        // Sends the stored push registration id; the result is ignored.
        RemoteRepository.getInstance().registerJpushId(SPUtil.getInstance().getString("JUPSH_REGISTERID")).subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult data) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Finishing on every resume closes the activity as soon as it is shown. The network
        // callbacks above are not cancelled here, so they can still start activities afterwards.
        finish();
    }
}

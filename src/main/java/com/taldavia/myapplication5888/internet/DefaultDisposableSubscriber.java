package com.taldavia.myapplication5888.internet;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;

import com.taldavia.myapplication5888.bean.LogInBean;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.HttpException;

/**
 * What the screens subscribe to RemoteRepository's requests. A reply is passed to success(),
 * unless it is a SimpleResult whose code is an error: then failure(msg) gets its msg. A request
 * refused for want of a valid token (HTTP 401, or a reply SimpleResult.isLogAgain() tells) logs
 * in again with the saved account and, when that works, saves the new token and calls the
 * getDataAgainListener to send the request again; else failure(msg). Other errors reach
 * failure(msg) with the server's msg, or a network message. failure() shows msg in a toast.
 * With (activity, true) a loading dialog is shown over the activity until the request ends.
 */
public abstract class DefaultDisposableSubscriber<T> extends DisposableObserver<T> {

    public interface getDataAgainListener {
        void getDataAgain();
    }

    private Activity activity;
    private boolean showLoading;
    private ProgressDialog loadingDialog;
    public getDataAgainListener getDataAgainListener;

    public DefaultDisposableSubscriber() {
    }

    public DefaultDisposableSubscriber(Activity activity, boolean showLoading) {
        this.activity = activity;
        this.showLoading = showLoading;
    }

    public void setGetDataAgainListener(getDataAgainListener getDataAgainListener) {
        this.getDataAgainListener = getDataAgainListener;
    }

    public abstract void success(T t);

    public void failure(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(msg);
        }
    }

    @Override
    protected void onStart() {
        if (showLoading && activity != null && !activity.isFinishing()) {
            loadingDialog = new ProgressDialog(activity);
            loadingDialog.setCancelable(true);
            loadingDialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        if (t instanceof SimpleResult && ((SimpleResult) t).isError()) {
            SimpleResult result = (SimpleResult) t;
            if (result.isLogAgain()) {
                logInAgain(result.getMsg());
            } else {
                failure(result.getMsg());
            }
            return;
        }
        success(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            String msg = errorMsg(http);
            if (http.code() == 401) {
                logInAgain(msg);
            } else {
                failure(msg);
            }
        } else if (e instanceof IOException) {
            failure("网络连接失败，请检查网络");
        } else {
            failure(e.getMessage());
        }
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** The msg of the error envelope the server sent with an HTTP error, else the HTTP message. */
    private static String errorMsg(HttpException e) {
        try {
            if (e.response() != null && e.response().errorBody() != null) {
                SimpleResult body = GsonProvider.gson().fromJson(e.response().errorBody().string(), SimpleResult.class);
                if (body != null && !TextUtils.isEmpty(body.getMsg())) {
                    return body.getMsg();
                }
            }
        } catch (Exception ignored) {
            // not an envelope
        }
        return e.message();
    }

    /**
     * The saved token was refused: log in again with the saved account (as SendVideoActivity does
     * on a 401), save the new token, and ask the listener to send the request again.
     */
    private void logInAgain(final String msg) {
        String account = UserInfoUtil.getInstance().getUserAccount();
        String psd = UserInfoUtil.getInstance().getUserPsd();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(psd)) {
            failure(msg);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("grant_type", "password");
        params.put("client_id", "YOUR_CLIENT_ID");
        params.put("client_secret", "YOUR_CLIENT_SECRET");
        params.put("username", account);
        params.put("password", psd);
        RemoteRepository.getInstance().postLogIn(params).subscribe(new DefaultDisposableSubscriber<LogInBean>() {
            @Override
            public void success(LogInBean logInBean) {
                UserInfoUtil.getInstance().saveUserToken(logInBean);
                if (DefaultDisposableSubscriber.this.getDataAgainListener != null) {
                    DefaultDisposableSubscriber.this.getDataAgainListener.getDataAgain();
                }
            }

            @Override
            public void failure(String error) {
                DefaultDisposableSubscriber.this.failure(msg);
            }
        });
    }
}

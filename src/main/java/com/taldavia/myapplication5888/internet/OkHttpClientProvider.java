package com.taldavia.myapplication5888.internet;

import android.text.TextUtils;

import com.taldavia.myapplication5888.util.UserInfoUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The OkHttp clients of NetFactory and NetFactoryNoToken. client() sends the saved token
 * ("<token_type> <access_token>", as UserInfoUtil keeps it) in the Authorization header of every
 * request while one is saved; myClient() sends none.
 */
public class OkHttpClientProvider {

    public static OkHttpClient client() {
        return builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = UserInfoUtil.getInstance().getToken();
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("Authorization", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    public static OkHttpClient myClient() {
        return builder().build();
    }

    private static OkHttpClient.Builder builder() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
    }
}

/*
 * Builds a second Retrofit instance with the same base URL, adapters and Gson converter as
 * NetFactory. It differs only in sending requests through OkHttpClientProvider.myClient().
 */
package com.taldavia.myapplication5888.internet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetFactoryNoToken {

    /**
     * Created when this class is initialized, independently of NetFactory's instance.
     */
    public static final Retrofit RETROFIT = new MRetrofitNoToken().getInstance();

    public static Retrofit getRetrofit() {
        return RETROFIT;
    }

    private static class MRetrofitNoToken {
        public Retrofit getInstance() {
            // Keep the main-thread factory before the RxJava2 one; reversing them would let the
            // RxJava2 factory take Observable types without observeOn.
            return new Retrofit.Builder()
                    .baseUrl(ApiService.baseUrl)
                    .addCallAdapterFactory(new ObserveOnMainCallAdapterFactory(AndroidSchedulers.mainThread()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .client(OkHttpClientProvider.myClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
    }
}

/*
 * Builds the single Retrofit instance that sends requests through OkHttpClientProvider.client().
 * Its calls subscribe on the io scheduler and, for Observable return types, deliver results on the
 * Android main thread.
 */
package com.taldavia.myapplication5888.internet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetFactory {

    /**
     * Built eagerly during class initialization, so an exception from the builder surfaces as
     * ExceptionInInitializerError on first use of NetFactory.
     */
    public static final Retrofit RETROFIT = new MRetrofit().getInstance();

    public static Retrofit getRetrofit() {
        return RETROFIT;
    }

    private static class MRetrofit {
        public Retrofit getInstance() {
            // Call adapter factories are consulted in the order added, so the main-thread wrapper
            // gets Observable types first and delegates to the RxJava2 factory that follows it.
            return new Retrofit.Builder()
                    .baseUrl(ApiService.baseUrl)
                    .addCallAdapterFactory(new ObserveOnMainCallAdapterFactory(AndroidSchedulers.mainThread()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .client(OkHttpClientProvider.client())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
    }
}

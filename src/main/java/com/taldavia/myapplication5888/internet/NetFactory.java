package com.taldavia.myapplication5888.internet;

import i.a.m.b_2;

import v.a.a.h_2;
import v.b.a.a_2;
import v.x_2;

public class NetFactory {

    /**
     * This is built once when NetFactory is loaded and shared by every caller. It uses
     * OkHttpClientProvider.client(), unlike NetFactoryNoToken.
     */
    public static final x_2 RETROFIT = new MRetrofit().getInstance();

    public static x_2 getRetrofit() {
        return RETROFIT;
    }

    private static class MRetrofit {
        public x_2 getInstance() {
            return new x_2.a_2()
                    .a(ApiService.baseUrl)
                    .a(new ObserveOnMainCallAdapterFactory(i.a.a.b.b_2.a()))
                    .a(h_2.a(b_2.b()))
                    .a(OkHttpClientProvider.client())
                    .a(a_2.a())
                    .a();
        }
    }
}

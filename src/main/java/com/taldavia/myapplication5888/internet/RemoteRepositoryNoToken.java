/*
 * Gives access to ApiService calls made through the NetFactoryNoToken Retrofit instance, mostly
 * via the shared INSTANCE. The constructor builds the ApiService proxy once. The returned
 * Observables inherit that Retrofit's adapters, subscribing on io and emitting on the main thread.
 */
package com.taldavia.myapplication5888.internet;

import com.taldavia.myapplication5888.bean.QuestionBannerBean;
import com.taldavia.myapplication5888.bean.QuestionListBean;
import com.taldavia.myapplication5888.bean.UpAppBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.Retrofit;

/**
 * Each method passes its arguments to serverApi unchanged and returns the Observable as is.
 */
public class RemoteRepositoryNoToken {


    /**
     * Retrofit-generated proxy, one per repository object.
     */
    public final ApiService serverApi; // 网络数据源

    public static RemoteRepositoryNoToken getInstance() {
        return INSTANCE;
    }


    /**
     * Public and non-final, so getInstance returns whatever this field holds when called. The
     * public constructor also allows other instances, each with its own proxy.
     */
    public static RemoteRepositoryNoToken INSTANCE = new RemoteRepositoryNoToken();

    public RemoteRepositoryNoToken() {
        // Touching NetFactoryNoToken here triggers its Retrofit build if that has not happened
        // yet.
        Retrofit retrofit = NetFactoryNoToken.getRetrofit();
        serverApi = retrofit.create(ApiService.class);
    }

    public Observable<UpAppBean> upApp(HashMap<String, Object> map) {
        return serverApi.upApp(map);
    }

    public Observable<UpAppBean> upApp_Tes(HashMap<String, Object> map) {
        return serverApi.upApp_Tes(map);
    }


    public Observable<QuestionBannerBean> getQuestionBanner(int agencyNo) {
        return serverApi.getQuestionBanner(agencyNo);
    }

    public Observable<QuestionListBean> getQuestionHome(HashMap<String, Object> map) {
        return serverApi.getQuestionHome(map);
    }



}

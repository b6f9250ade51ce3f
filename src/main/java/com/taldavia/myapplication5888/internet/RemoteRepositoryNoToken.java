package com.taldavia.myapplication5888.internet;

import com.taldavia.myapplication5888.bean.QuestionBannerBean;
import com.taldavia.myapplication5888.bean.QuestionListBean;
import com.taldavia.myapplication5888.bean.UpAppBean;

import i.a.l_2;

import java.util.HashMap;

import v.x_2;

/**
 * Each method passes its arguments to serverApi unchanged and returns the l_2 as is.
 */
public class RemoteRepositoryNoToken {


    public final ApiService serverApi; // 网络数据源

    public static RemoteRepositoryNoToken getInstance() {
        return INSTANCE;
    }


    /**
     * Loading this class also builds NetFactoryNoToken.RETROFIT. The field is not final, so
     * getInstance() returns whatever it currently holds.
     */
    public static RemoteRepositoryNoToken INSTANCE = new RemoteRepositoryNoToken();

    public RemoteRepositoryNoToken() {
        x_2 retrofit = NetFactoryNoToken.getRetrofit();
        serverApi = retrofit.a(ApiService.class);
    }

    public l_2<UpAppBean> upApp(HashMap<String, Object> map) {
        l_2<UpAppBean> login = serverApi.upApp(map);
        return login;
    }

    public l_2<UpAppBean> upApp_Tes(HashMap<String, Object> map) {
        l_2<UpAppBean> login = serverApi.upApp_Tes(map);
        return login;
    }


    public l_2<QuestionBannerBean> getQuestionBanner(int agencyNo) {
        l_2<QuestionBannerBean> login = serverApi.getQuestionBanner(agencyNo);
        return login;
    }

    public l_2<QuestionListBean> getQuestionHome(HashMap<String, Object> map) {
        l_2<QuestionListBean> login = serverApi.getQuestionHome(map);
        return login;
    }



}

/*
 * Binds one category id and, while constructing, asks the shared GetServiceData for that id's
 * event log. It then installs a callback that toasts the log's message when a non-null bean
 * arrives. The request is issued before the callback is set. iView and the map are only stored
 * here.
 */
package com.taldavia.myapplication5888.workdata;

import com.taldavia.myapplication5888.bean.EvenLogBean;
import com.taldavia.myapplication5888.util.ToastUtil;

import java.util.HashMap;

public class HomePresenter {
    public HomePresenter(int categoryId){
        this.categoryIteamId=categoryId;
        GetServiceData.getInstance().getEvenLogs(categoryIteamId);
        GetServiceData.getInstance().setiBackBean(new IBackBean<EvenLogBean>() {
            @Override
            public void bean(EvenLogBean evenLogBean) {
                if(evenLogBean!=null){
                    ToastUtil.showToast("我是你爸爸"+evenLogBean.getMsg());
                }
            }
        });
    }
    public HashMap<String, Object> moreHashMap =new HashMap<>();
    public void setiView(IView iView) {
        this.iView = iView;
    }

    public IView iView;
    public int categoryIteamId;
}

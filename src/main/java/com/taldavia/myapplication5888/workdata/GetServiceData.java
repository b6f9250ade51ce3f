/*
 * Keeps one shared instance, created on the first getInstance call through the holder class, that
 * requests an event log by id from RemoteRepository and passes the resulting EvenLogBean to the
 * IBackBean currently set. A success calls the callback directly, so it must be set before the
 * response arrives.
 */
package com.taldavia.myapplication5888.workdata;

import com.taldavia.myapplication5888.bean.EvenLogBean;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;

public class GetServiceData {
    private GetServiceData(){}
    private static class InnerClass{
        public static GetServiceData getServiceData=new GetServiceData();
    }
    public static GetServiceData getInstance(){
        return InnerClass.getServiceData;
    }
    public void getEvenLogs(int id){
        RemoteRepository.getInstance().getEvenLogs(id).subscribeWith(new DefaultDisposableSubscriber<EvenLogBean>(){
            @Override
            public void success(EvenLogBean data) {
                iBackBean.bean(data);
            }
            @Override
            public void failure(String msg) {
                super.failure(msg);
            }
        });
    }

    /**
     * Only one callback is held, and each setiBackBean call replaces it for every user of the
     * shared instance.
     */
    public IBackBean<EvenLogBean> iBackBean;
    public void setiBackBean(IBackBean<EvenLogBean> iBackBean) {
        this.iBackBean = iBackBean;
    }
}

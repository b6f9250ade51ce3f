/*
 * Keeps one shared SignalR hub connection to ApiService.IMBaseUrl, authenticated with the token
 * passed when it was built. destroy drops the instance so the next getInstance builds a new one,
 * but it does not stop the connection, so call stopHucConnection first.
 */
package com.taldavia.myapplication5888.util;

import com.taldavia.myapplication5888.internet.ApiService;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;

import io.reactivex.Single;

public class HubConnectionUtil {

    public HubConnection hubConnection;

    public static volatile HubConnectionUtil hubConnectionUtil;

    public HubConnectionUtil(String token) {
        LogUtil.e("aaa====ur",ApiService.IMBaseUrl);
        hubConnection = HubConnectionBuilder.create(ApiService.IMBaseUrl)
                .withAccessTokenProvider(Single.defer(() -> Single.just(token)))
                .build();

    }


    /**
     * Double-checked locking on the volatile field; the token is used only on the first call and
     * ignored afterwards.
     */
    public static HubConnectionUtil getInstance(String token) {
        if (hubConnectionUtil == null) {
            synchronized (HubConnectionUtil.class) {
                if (hubConnectionUtil == null) {
                    hubConnectionUtil = new HubConnectionUtil(token);
                }
            }
        }
        return hubConnectionUtil;
    }


    public  static void stopHucConnection(){
        if (hubConnectionUtil != null) {
            hubConnectionUtil.hubConnection.stop();
        }
    }

    public static void destroy(){
        if (hubConnectionUtil != null) {
            hubConnectionUtil = null;
        }
    }
}

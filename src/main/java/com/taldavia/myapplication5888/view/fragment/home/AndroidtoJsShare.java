/*
 * Receives share data from page JavaScript through callNativeShare, parses the JSON text with Gson
 * into a webViewShareBean and passes its description, image, title and link to the IWebShare
 * listener set through setiWebShare. Null or empty strings are ignored, and the constructor keeps
 * nothing from the context it is given.
 */
package com.taldavia.myapplication5888.view.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.taldavia.myapplication5888.IViewback.IWebShare;
import com.taldavia.myapplication5888.bean.webViewShareBean;

public class AndroidtoJsShare extends Activity {


    public GsonBuilder builder ;
    public Gson gson ;
    public AndroidtoJsShare(Context context){
    }

    @JavascriptInterface
    public void callNativeShare(String strJson){
        System.out.println("JS调用了Android的方法"+strJson);
        builder = new GsonBuilder();
        gson = builder.create();
        if(strJson!=null&&strJson.length()>0){
            webViewShareBean bean = gson.fromJson(strJson, webViewShareBean.class);
            // iWebShare must be set before page script calls this; WebViewFragment sets it inside
            // webSet.
            iWebShare.onClick( bean.getDesc(),  bean.getImg(),  bean.getTitle(),  bean.getLink());
        }

    }

    public IWebShare iWebShare;
    public void setiWebShare(IWebShare iWebShare) {
        this.iWebShare = iWebShare;
    }
}

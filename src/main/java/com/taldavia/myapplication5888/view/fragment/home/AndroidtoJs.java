/*
 * A bridge object exposed to a WebView's JavaScript. callNativeFunction parses a JSON string into
 * a JavascriptInterfaceBean and opens a shop, product or web screen according to its adType.
 * pageBack hands control to the INullback given through setiNullback. Only methods marked
 * @JavascriptInterface can be called from page script, and Android runs them on a WebView
 * background thread, not the UI thread.
 */
package com.taldavia.myapplication5888.view.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.taldavia.myapplication5888.IViewback.INullback;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.XieyiWebActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;

public class AndroidtoJs {


    public Context context;
    public INullback iNullback;

    public AndroidtoJs(Context context) {
        this.context = context;
    }

    public Gson gson;
    public GsonBuilder builder;

    //定义JS需要调用的方法
    //被JS调用的方法必须加入@JavascriptInterface注解
    @JavascriptInterface
    public void callNativeFunction(String toast) {
        System.out.println("JS调用了Android的方法" + toast);
        // A new Gson is built on every call.
        builder = new GsonBuilder();
        gson = builder.create();
        // Null or empty strings are ignored. Malformed JSON makes fromJson throw.
        if(toast!=null&&toast.length()>0){
            JavascriptInterfaceBean interfaceBean=gson.fromJson(toast,JavascriptInterfaceBean.class);
            Jump( interfaceBean.getAdType(),
                    interfaceBean.getIdInApp(),  interfaceBean.getUrl(),  interfaceBean.getCategoryIteam());
        }
    }

    /**
     *
     * @param adType  广告位类型：
              9	商铺
              10	商品
              11	外部链接
     * @param idInApp
     * @param url
     * @param categoryIteam
     */
    private void Jump(int adType, int idInApp, String url,int categoryIteam) {
        // Types 9, 10 and 11 each open a different screen; any other value does nothing.
        if(adType==9){
            //商铺
            ActivityCompanyBlog.start(context, idInApp,categoryIteam);
        }else if(adType==10) {
            //商品
            Intent intent = new Intent(context, ActivityProductDetail.class);
            // Passes the product id and the category under these extra keys.
            intent.putExtra("PRODUCT_ID", idInApp);
            intent.putExtra("CATEGORY_ITEAM", categoryIteam);
            context.startActivity(intent);

        }else if(adType==11){
            //外部链接
            XieyiWebActivity.start(context,url);
        }
    }

    @JavascriptInterface
    public void pageBack() {
        System.out.println("JS调用了Android的方法");
        // setiNullback must be called before the page calls pageBack; the callback runs on the
        // bridge thread.
        iNullback.nullback();
    }


    public void setiNullback(INullback iNullback) {
        this.iNullback = iNullback;
    }

    public INullback getiNullback() {
        return iNullback;
    }
}

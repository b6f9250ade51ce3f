/*
 * Hosts a WebView that loads the URL passed in the "WEB_URL" extra, gives page scripts two Java
 * objects, keeps links to the same host inside the view and hands other links to an outside app.
 * start builds the intent, and onCreate reads it back, sets up the WebView and wires the share
 * callback, which moves to the main thread before calling shareLink with a report map. onCreate
 * uses webView straight after super.onCreate, so the views must already be bound by then. Back
 * navigation walks the page history before finishing, and onDestroy resets a global field and
 * tears the WebView down.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.taldavia.myapplication5888.IViewback.IWebShare;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.view.fragment.home.AndroidtoJs;
import com.taldavia.myapplication5888.view.fragment.home.AndroidtoJsShare;

import java.util.HashMap;

public class XieyiWebActivity extends BaseActivity{
    /**
     * Each annotated field is filled by XieyiWebActivity_ViewBinding from the matching layout id.
     */
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_close)
    public ImageView barClose;
    @BindView(R.id.bar_web_title)
    public TextView barWebTitle;
    @BindView(R.id.wait_view)
    public ImageView waitView;
    @BindView(R.id.title_rl)
    public RelativeLayout titleRl;
    @BindView(R.id.shape_tv)
    public TextView shapeTv;
    public String color;

    /**
     * Puts the URL under "WEB_URL", the same key onCreate reads.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, XieyiWebActivity.class);
        intent.putExtra("WEB_URL", url);
        context.startActivity(intent);
    }
    public AndroidtoJsShare androidtoJsShare;
    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }
    public WebView getWebView() {
        return webView;
    }
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
    public AnimationDrawable animationDrawable;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidtoJsShare=new AndroidtoJsShare(this);
        String url = getIntent().getStringExtra("WEB_URL");
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so page inputs stay visible;
        // the keyboard starts hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        WebSettings settings = webView.getSettings();

        //设置与Js交互的权限
        settings.setJavaScriptEnabled(true);
        // The page is laid out at its viewport width and then zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setLoadsImagesAutomatically(true);
        settings.setAppCacheEnabled(true);
        // The app cache has no size cap, and LOAD_DEFAULT uses cached copies whenever HTTP caching
        // rules allow.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        webView.loadUrl(url);
        // Page scripts reach these objects as window.javaInterface and
        // window.javaWxSahreInterface.
        webView.addJavascriptInterface(new AndroidtoJs(this),"javaInterface");
        webView.addJavascriptInterface(androidtoJsShare,"javaWxSahreInterface");
        androidtoJsShare.setiWebShare(new IWebShare() {
            @Override
            public void onClick(String text, String img, String title, String url) {
                // Whatever thread calls onClick, the share UI is built on the main thread.
                XieyiWebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initUM();
                        // The report map holds an empty Id, ShareCntType 8 and the category id
                        // stored under "CATEGORIES_ID".
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("Id", "");
                        map.put("ShareCntType", 8);
                        map.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                        shareLink(XieyiWebActivity.this, title, text, img, url, true, new ShareCoustomButClickLitener() {
                            @Override
                            public void butClick() {
                                // A new PostReport anchored on shapeTv is made on each
                                // custom-button tap and is not kept.
                                new PostReport(XieyiWebActivity.this, 0,shapeTv, 2, "");
                            }
                        }, map);
                    }
                });
            }
        });
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //同站点链接在本页内打开，其他站点交由手机浏览器打开
        final String pageHost = url == null ? null : Uri.parse(url).getHost();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String host = Uri.parse(url).getHost();
                if (host != null && host.equalsIgnoreCase(pageHost)) {
                    view.loadUrl(url);
                    return true;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // 没有可处理该链接的应用
                }
                return true;
            }
        });
        // Closes at once and skips the page history.
        barClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Copies WXCategoryIteamDate into myDynamicCategoryIteam on every destroy, whether or not
        // a share happened.
        GlobalStaticVar.myDynamicCategoryIteam=GlobalStaticVar.WXCategoryIteamDate;
        // The view is detached from its parent before destroy(), and the field is set to null so a
        // second call or a later getWebView sees null.
        if (webView != null) {
            webView.stopLoading();
            webView.clearHistory();
            webView.getSettings().setJavaScriptEnabled(false);
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }

    /**
     * onDestroy tears down whichever WebView this field holds at that time.
     */
    public void setWebView(WebView webView) {
        this.webView = webView;
    }
}

/*
 * Fragment that shows the page at url in a WebView with JavaScript, DOM storage and caching turned
 * on, and exposes two script bridges: AndroidtoJs and the share bridge. Links to the page's own
 * host load inside the WebView, while other links go to the system. Share requests from the page
 * go through AndroidtoJsShare to this fragment's iWebShare, which onAttach sets to the host
 * activity. onDestroyView stops, detaches and destroys the WebView.
 */
package com.taldavia.myapplication5888.view.fragment.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.taldavia.myapplication5888.IViewback.IWebShare;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseFragment;

public class WebViewFragment extends BaseFragment {

    public String url;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.shape_id)
    public TextView shapeId;
    public AndroidtoJsShare androidtoJsShare;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web_view;
    }

    @Override
    public void initView() {
        // Created before webSet because webSet registers this object with the WebView and attaches
        // its share listener.
        androidtoJsShare = new AndroidtoJsShare(getContext());

        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // 软键盘不会自动弹出
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        webSet();
    }

    private void webSet() {

        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);//WebView是否支持执行JavaScript。
        webSetting.setUseWideViewPort(true);//WebView是否使用图片页面宽度自适应。
        webSetting.setLoadWithOverviewMode(true);//WebView是否使用预览模式加载界面。
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);//JavaScript是否可以弹出窗口。
        webSetting.setLoadsImagesAutomatically(true);//WebView是否自动加载图片资源

        //缓存
        webSetting.setAppCacheEnabled(true);//是否使用缓存
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);//缓存最大空间
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setDomStorageEnabled(true);//HTML5中的DomStorage可以用来当作cookies机制。

        //加载url地址
        webView.loadUrl(getUrl());

        // Page script reaches these objects as window.javaInterface and
        // window.javaWxSahreInterface.
        webView.addJavascriptInterface(new AndroidtoJs(getContext()),"javaInterface");
        webView.addJavascriptInterface(androidtoJsShare,"javaWxSahreInterface");


        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String host = Uri.parse(url).getHost();
                // Only the host is compared, ignoring case; with url unset, getUrl gives "", whose
                // parsed host is null, so the comparison fails and every link goes to an external
                // app.
                if (host != null && host.equalsIgnoreCase(Uri.parse(getUrl()).getHost())) {
                    view.loadUrl(url);
                } else {
                    try {
                        // An ACTION_VIEW intent lets the system pick an app; when none matches,
                        // the exception is swallowed and the tap does nothing.
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                // true is returned in both branches, so the WebView never navigates by itself and
                // every load goes through the branch above.
                return true;
            }
        });



        androidtoJsShare.setiWebShare(new IWebShare() {
            @Override
            public void onClick(String desc, String img, String title, String link) {
                // iWebShare is read when the share happens, so a later setiWebShare or onAttach
                // changes where shares go.
                iWebShare.onClick(  desc,   img,   title,   link);
            }
        });

    }


    /**
     * Never returns null; an unset url becomes the empty string.
     */
    public String getUrl() {
        return url==null?"":url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public IWebShare iWebShare;
    public void setiWebShare(IWebShare iWebShare) {
        this.iWebShare = iWebShare;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement IWebShare, or this cast throws ClassCastException when
        // the fragment is attached.
        iWebShare = (IWebShare) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // webView is set to null after it is destroyed, so a second call to this method skips the
        // cleanup.
        if (webView!=null){
            webView.stopLoading();
            webView.clearHistory();
            WebSettings webSettings = webView.getSettings();
            // Script is disabled before destroy so that page code cannot keep calling the bridges
            // while the view is being torn down.
            webSettings.setJavaScriptEnabled(false);
            // 先从父布局移除，再销毁 WebView
            ViewParent parent = webView.getParent();
            if (parent!=null){
                ((ViewGroup) parent).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }
}

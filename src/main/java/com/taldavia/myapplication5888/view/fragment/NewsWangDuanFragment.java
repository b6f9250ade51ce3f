/*
 * Hosts one web page in a fragment: initView reads the URL that start stored in the arguments, and
 * webSet configures the WebView, registers the JavaScript bridges, sets a cookie and loads the
 * page. Links the page navigates to are not loaded in place; they open in VipWebActivity. The
 * share icon asks the page to run its ShareInfo script, and share data that reaches the IWebShare
 * listener on androidtoJsShare is turned into a native share sheet on the main thread. Full-screen
 * video goes through showCustomView and hideCustomView, which share customView,
 * fullscreenContainer and customViewCallback as the record of the single overlay on screen.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.taldavia.myapplication5888.IViewback.IWebShare;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.GetCategoryItem;
import com.taldavia.myapplication5888.bean.JsonBean;
import com.taldavia.myapplication5888.bean.LogInBean;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.custom.VipBarBack;
import com.taldavia.myapplication5888.custom.VipBarClose;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.taldavia.myapplication5888.view.activity.VipWebActivity;
import com.taldavia.myapplication5888.view.fragment.home.AndroidtoJs;
import com.taldavia.myapplication5888.view.fragment.home.AndroidtoJsShare;

import java.util.HashMap;

public class NewsWangDuanFragment extends BaseFragment {
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.wait_view)
    public ImageView waitView;
    @BindView(R.id.bar_back)
    public VipBarBack barBack;
    @BindView(R.id.bar_close)
    public VipBarClose barClose;
    @BindView(R.id.bar_rela)
    public RelativeLayout barRela;
    @BindView(R.id.share_ima)
    public ImageView shareimage;
    /**
     * Holds the argument URL with "?from=inapp" already appended by start; initView sets it before
     * webSet reads it.
     */
    public String urlStr;
    public AnimationDrawable animationDrawable;

    /**
     * These three fields are set together in showCustomView and cleared in hideCustomView; a
     * non-null customView means the full-screen overlay is showing.
     */
    public FrameLayout fullscreenContainer;
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Fills the parent in both directions; it is used both for the video view inside the holder
     * and for the holder inside the decor view.
     */
    public static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    public AndroidtoJsShare androidtoJsShare;

    @Override
    public void initView() {
        // Created before webSet runs, so that this same instance is the one registered as
        // javaWxSahreInterface.
        androidtoJsShare = new AndroidtoJsShare(getActivity());
        androidtoJsShare.setiWebShare(new IWebShare() {
            @Override
            public void onClick(String Infolinkimg, String Infolinkimgpath, String Inforesponsetitle, String Inforesponseurl) {
                initUM();
                // runOnUiThread moves the share work onto the main thread, so shareLink can touch
                // views even when onClick is invoked from another thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Payload handed to shareLink with the share; the category comes from
                        // GetCategoryItem at the moment of sharing.
                        HashMap<String, Object> postData = new HashMap<>();
                        postData.put("Id", "");
                        postData.put("ShareCntType", 8);
                        postData.put("CategoryIteamId", GetCategoryItem.getcategoryitem());
                        shareLink(getActivity(), Inforesponsetitle, Infolinkimg, Infolinkimgpath, Inforesponseurl, true, new BaseActivity.ShareCoustomButClickLitener() {
                            @Override
                            public void butClick() {
                                new PostReport(getActivity(), 0, shareimage, 2, "");
                            }
                        }, postData);
                    }
                });

            }
        });
        share();

        // The toolbar parts of the shared activity_vip_web layout are hidden, so only the web
        // content shows in this fragment.
        barBack.setVisibility(View.GONE);
        barClose.setVisibility(View.GONE);
        barRela.setVisibility(View.GONE);

        ((BaseActivity) context).getWindow().setFormat(PixelFormat.TRANSLUCENT);
        ((BaseActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // getArguments is only filled when the fragment was made through start; if it was built
        // any other way, this line throws on a null Bundle.
        urlStr = getArguments().getString("url");
        webSet();
    }

    private void share() {
        shareimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("分享", "onClick: ");
                // Runs the page's global ShareInfo function; if the loaded page does not define
                // it, nothing happens on the native side.
                webView.loadUrl("javascript:ShareInfo()");
            }
        });
    }

    private void webSet() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);                    // 缩放至屏幕的大小
        webView.requestFocusFromTouch();
        settings.setAllowFileAccess(true); // 设置可以访问文件
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 设置默认为true
        settings.setLoadsImagesAutomatically(true); // 设置自动加载图片
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//便页面支持缩放适配
        settings.setAppCacheEnabled(true);// 启用应用缓存
        settings.setAppCacheMaxSize(Long.MAX_VALUE);// 设置缓存最大容量
        settings.setCacheMode(WebSettings.LOAD_DEFAULT); // 设置缓存模式
        settings.setDomStorageEnabled(true);   //支持本地存储
        settings.setGeolocationEnabled(true);  //支持使用定位权限
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);//支持插件
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setBlockNetworkImage(false);         //加载图片
        settings.setAllowFileAccessFromFileURLs(false);  //读取文件遵守同源限制
        settings.setAllowUniversalAccessFromFileURLs(false);
        // The extra marker at the end of the user agent lets the loaded page or its server tell
        // that it runs inside this app.
        String ua = settings.getUserAgentString() + " huobaowang-android";
        settings.setUserAgentString(ua);
        settings.setLoadWithOverviewMode(true);        //自适应屏幕大小
        webView.addJavascriptInterface(new Java2Js(), "javaInterface");
        webView.addJavascriptInterface(new AndroidtoJs(getActivity()), "javaInterface");
        // The share bridge is registered under its own name, separate from the javaInterface name
        // used by the two bridges above.
        webView.addJavascriptInterface(androidtoJsShare, "javaWxSahreInterface");

        // The token is expected as "type value" separated by a space: "Bearer abc" gives
        // token_type Bearer and access_token abc. A token with no space throws
        // ArrayIndexOutOfBoundsException at the split below.
        String token = UserInfoUtil.getInstance().getToken();
        SPUtil.getInstance().getInt("USER_MEAMBER_ID");
        long los_time = SPUtil.getInstance().getLong("TOKEN_LOS_TIME");
        Gson gson = new Gson();
        LogInBean bean = new LogInBean();
        bean.setAccess_token(token.split(" ")[1]);
        bean.setToken_type(token.split(" ")[0]);
        bean.setExpires_in(los_time);
        bean.setRefresh_token(SPUtil.getInstance().getString("REFRESH_TOKEN"));
        String userTokenData = gson.toJson(bean);
        // Bridges added with addJavascriptInterface only show up in pages loaded afterwards, which
        // is why they are registered before synaCookie starts the load.
        synaCookie(userTokenData, urlStr);
        //通信监听事件
        webView.setWebChromeClient(new WebChromeClient() {


            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }

            @Override
            public View getVideoLoadingProgressView() {
                // A blank full-size frame is shown while a video is loading.
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setLayoutParams(new WindowManager.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.FILL_PARENT));
                return frameLayout;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // startsWith("http") already matches https URLs. Because this method always
                // returns true, the WebView never navigates by itself: http(s) links open
                // VipWebActivity and any other scheme is dropped.
                if (url.startsWith("http") || url.startsWith("https")) {
                    VipWebActivity.start(context, url);
                }
                return true;
            }
        });
    }

    /**
     * Appends "?from=inapp" to the given URL, so "page.html" is stored as "page.html?from=inapp".
     */
    public static NewsWangDuanFragment start(String url) {
        NewsWangDuanFragment fragment = new NewsWangDuanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url + "?from=inapp");
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 设置cookie  并设置webview打开网址
     */
    private void synaCookie(String usertoken, String url) {
        // Every stored cookie, for every site, is removed first, and only then is isshowTop=0 set
        // for the page URL. flush writes the cookie store out before the load starts.
        CookieManager instance = CookieManager.getInstance();
        instance.setAcceptCookie(true);
        instance.removeAllCookie();
        instance.setCookie(url, "isshowTop=0");
        instance.flush();
        webView.loadUrl(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_web;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onDestroyView can run again later, so the null check lets a second call skip the
        // teardown.
        if (webView != null) {
//清空WebView占用内存
            webView.clearHistory();
            webView.getSettings().setJavaScriptEnabled(false);
            // The WebView is detached from its parent before destroy, because a WebView should no
            // longer be in the view hierarchy when it is destroyed.
            ViewParent viewGroup = webView.getParent();
            if (viewGroup != null) {
                ((ViewGroup) viewGroup).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }


    /**
     * js调用安卓部分
     */
    class Java2Js {
        /**
         * Bridge methods are called on a WebView background thread. The argument must be JSON with
         * a url field; malformed JSON makes Gson throw, and the string "null" yields a null bean.
         */
        @JavascriptInterface
        public void callNativeFunction(String jsonstr) {
            Log.e("jsonstr===", jsonstr);
            Gson gson = new Gson();
            JsonBean bean = gson.fromJson(jsonstr, JsonBean.class);
            VipWebActivity.start(context, bean.getUrl());
        }
    }

    //全屏Webview
    //处理全屏的类
    static class FullscreenHolder extends FrameLayout {

        /**
         * A black backdrop behind the video; returning true from onTouchEvent consumes every
         * touch, so none reach the WebView underneath.
         */
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }

    //显示自定义视图
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // Only one overlay can exist at a time, so a second request is refused by telling its
            // callback at once that it is hidden.
            callback.onCustomViewHidden();
            return;
        }

        // On a standard window the decor view is a FrameLayout, so the holder can be added on top
        // of all content.
        FrameLayout decor = (FrameLayout) ((BaseActivity) context).getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(context);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    //隐藏自定义视图
    private void hideCustomView() {
        // Does nothing when no overlay is showing, so a hide that comes without a matching show is
        // ignored.
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) ((BaseActivity) context).getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // Tells the WebView the full-screen view is gone; this comes after the fields are cleared,
        // so a new show request coming from this callback is accepted.
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    private void setStatusBarVisibility(boolean visible) {
        // FLAG_FULLSCREEN is passed as the mask, so only that bit changes: false sets it to hide
        // the status bar, and true writes 0 to bring the bar back.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        ((BaseActivity) context).getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

}

/*
 * Shows a web page inside the app with a custom title bar, a loading animation, a share button and
 * fullscreen video support. onCreate reads the URL from the intent and tags it as in-app, then
 * webSet configures the WebView. webSet either loads that URL or calls getVip, which fetches a URL
 * and token, sets a cookie and loads the page. Two JavaScript bridge objects let the page request
 * a native share sheet or close the activity. The WebViewClient swaps the loading animation for
 * the page, sends tel and non-http links to other apps, and re-tags http links. The
 * WebChromeClient passes fullscreen video to showCustomView and hideCustomView, which share the
 * customView, fullscreenContainer and customViewCallback fields.
 */
package com.taldavia.myapplication5888.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.taldavia.myapplication5888.IViewback.INullback;
import com.taldavia.myapplication5888.IViewback.IWebShare;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.GetCategoryItem;
import com.taldavia.myapplication5888.bean.VipBean;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.custom.VipBarBack;
import com.taldavia.myapplication5888.custom.VipBarClose;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.fragment.home.AndroidtoJs;
import com.taldavia.myapplication5888.view.fragment.home.AndroidtoJsShare;

import java.util.HashMap;

public class VipWebActivity extends BaseActivity {


    /**
     * Address the WebView loads. onCreate sets it from the WEB_URL extra, getVip may replace it,
     * and the share click checks its host to choose between the native share sheet and the page's
     * own script.
     */
    public String urlStr;
    /**
     * Taken from waitView's drawable each time a page starts. onPageFinished checks it for null
     * because a finish can arrive before any start.
     */
    public AnimationDrawable animationDrawable;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.bar_back)
    public VipBarBack barBack;
    @BindView(R.id.bar_close)
    public VipBarClose barClose;
    @BindView(R.id.bar_back_now)
    public ImageView barBackNow;
    @BindView(R.id.bar_close_now)
    public ImageView barCloseNow;
    @BindView(R.id.bar_web_title)
    public TextView barWebTitle;
    @BindView(R.id.wait_view)
    public ImageView waitView;
    @BindView(R.id.share_view)
    public TextView shareView;
    @BindView(R.id.share_ima)
    public ImageView share_ima;
    /**
     * Both bridge objects are built in onCreate before webSet runs, because webSet registers them
     * with the WebView and sets their callbacks.
     */
    public AndroidtoJsShare androidtoJsShare;

    public AndroidtoJs androidtoJs;
    @BindView(R.id.back_rela)
    public RelativeLayout back_rela;

    /**
     * Fullscreen video state. showCustomView sets all three fields together, and hideCustomView
     * clears the holder and the view. A non-null customView means a video is currently fullscreen.
     */
    public FullscreenHolder fullscreenContainer;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public View customView;
    /**
     * One match-parent parameter set, used both to add the video to the holder and to add the
     * holder to the decor view.
     */
    public static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_web;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            // This extra is set only by the three-argument start. When its value equals the key
            // string, the share icon is hidden.
            String liveFlag = getIntent().getStringExtra("厂长直播");
            if (liveFlag != null){
                if (liveFlag.equals("厂长直播")){
                    share_ima.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){

        }


        urlStr = getIntent().getStringExtra("WEB_URL");
        if (!TextUtils.isEmpty(urlStr)) {
            urlStr += "?from=inapp";
        }

        if (null != urlStr) {
            if (urlStr.contains("zb.streamhost.example")) {

            }
        }

        androidtoJsShare = new AndroidtoJsShare(this);
        androidtoJs = new AndroidtoJs(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // The soft keyboard starts hidden, and ADJUST_RESIZE shrinks the window when the keyboard
        // opens so page inputs stay above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        // Must run after urlStr is set, because webSet decides from urlStr whether to load it
        // directly or fetch one through getVip.
        webSet();//注入js
        // Both back controls go through onBackPressed, so they step back through the WebView
        // history before closing the screen.
        barBackNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        back_rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Closes the screen at once and skips any WebView history.
        barCloseNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VipWebActivity.this.finish();
            }
        });
        // For URLs on the checked host, the native share sheet opens with the bar title and a
        // fixed description and image. Any other page has its ShareInfo() script run, and share
        // requests from the page arrive through the IWebShare callback set in webSet.
        share_ima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (urlStr != null && urlStr.contains("zb.streamhost.example")){
                    initUM();
                    // Report data passed along with the share: an empty Id, share type 8 and the
                    // current category item id.
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("Id", "");
                    hashMap.put("ShareCntType",8);
                    hashMap.put("CategoryIteamId",GetCategoryItem.getcategoryitem());
                    shareLink(VipWebActivity.this,barWebTitle.getText().toString(),
                            GlobalStaticVar.ZBHOMESHAREDEC,
                            GlobalStaticVar.ZBHOMESHAREIMAGE,
                            urlStr,true,new ShareCoustomButClickLitener() {
                                @Override
                                public void butClick() {
                                    new PostReport(VipWebActivity.this, 0, shareView, 2, "");

                                }
                            }, hashMap);
                    // Returns so the script-based share below does not also run.
                    return;
                }
                // evaluateJavascript exists only from API 19. Older devices run the script as a
                // javascript: URL, which returns no value.
                if (Build.VERSION.SDK_INT < 19) {
                    webView.loadUrl("javascript:ShareInfo()");
                } else {
                    webView.evaluateJavascript("javascript:ShareInfo()",
                            new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    Log.e("webViewJS回调", "onReceiveValue: " + value);
                                }
                            });
                }
            }
        });

    }

    /**
     * Used only when no URL was passed in. It requests with the CATEGORIES_ID stored in SPUtil. On
     * a non-null result it replaces urlStr, and synaCookie sets the returned code as a cookie
     * before loading. A null result leaves the page empty.
     */
    private void getVip() {
        RemoteRepository.getInstance().getVip(SPUtil.getInstance().getInt("CATEGORIES_ID")).subscribeWith(new DefaultDisposableSubscriber<VipBean>() {
                    @Override
                    public void success(VipBean vipBean) {
                        VipBean.ResultBean result = vipBean.getResult();
                        if (result != null) {
                            String code1 = result.getCode();
                            String url = result.getUrl();
                            urlStr = url;
                            synaCookie(code1, urlStr);

                        }

                    }
                });
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A zero value leaves myDynamicCategoryIteam unchanged. Any other value is copied into it
        // when the screen closes.
        if (GlobalStaticVar.WXCategoryIteamDate != 0) {
            GlobalStaticVar.myDynamicCategoryIteam = GlobalStaticVar.WXCategoryIteamDate;
        }

        // Loading stops and JavaScript is switched off before the view is detached and destroyed.
        // The field is then set to null, which is why onPageFinished checks it before use.
        if (webView != null) {
            webView.stopLoading();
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
     * Opens the page without the live flag, so the share icon stays visible.
     */
    public static void start(Context context, String url) {
        Intent starter = new Intent(context, VipWebActivity.class);
        starter.putExtra("WEB_URL", url);
        context.startActivity(starter);

    }

    /**
     * Applies WebView settings, starts the first load, and registers the JS bridges and both
     * clients.
     */
    private void webSet() {

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //设置此属性，去自适应屏幕，用于显示webpage
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //用户可以自己缩放webview
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        webView.requestFocusFromTouch();
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setAppCacheEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);

        // LOAD_NO_CACHE makes every page load come from the network, even though the app cache is
        // enabled above.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);


        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // File access is allowed, but scripts in file URLs cannot read other files or reach other
        // origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        settings.setLoadWithOverviewMode(true);
        settings.setBlockNetworkImage(false);
        //解决webview混合模式问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images,
            // instead of blocking all of them.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (!TextUtils.isEmpty(urlStr)) {
            webView.loadUrl(urlStr);
        } else {
            getVip();
        }

        // Page scripts reach these objects as window.javaInterface and
        // window.javaWxSahreInterface.
        webView.addJavascriptInterface(androidtoJs, "javaInterface");

        webView.addJavascriptInterface(androidtoJsShare, "javaWxSahreInterface");
        // JavaScript bridge calls arrive on a WebView background thread, so the share sheet is
        // opened through runOnUiThread.
        androidtoJsShare.setiWebShare(new IWebShare() {
            @Override
            public void onClick(String textTile, String textContent, String imgUrl, String shareUrl) {
                shareView.setVisibility(View.VISIBLE);
                initUM();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("Id", "");
                        hashMap.put("ShareCntType", 8);
                        hashMap.put("CategoryIteamId", GetCategoryItem.getcategoryitem());

                        shareLink(VipWebActivity.this, imgUrl, textTile, textContent, shareUrl, true, new ShareCoustomButClickLitener() {
                            @Override
                            public void butClick() {
                                new PostReport(VipWebActivity.this, 0, shareView, 2, "");
                            }
                        }, hashMap);
                    }
                });

            }
        });

        // Lets the page close this screen through the bridge.
        androidtoJs.setiNullback(new INullback() {
            @Override
            public void nullback() {
                VipWebActivity.this.finish();
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // Each page start hides the WebView and shows the animation, and onPageFinished
                // reverses this. The cast assumes waitView holds an AnimationDrawable.
                animationDrawable = (AnimationDrawable) waitView.getDrawable();
                animationDrawable.start();
                webView.setVisibility(View.GONE);
                waitView.setVisibility(View.VISIBLE);



                // Links with this scheme are stopped and handed to whichever app handles them
                // through ACTION_VIEW.
                if (url.startsWith("mqqwpa")) {
                    view.stopLoading();

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);

                } else if (url.startsWith("tel:")) {
                    // The dial intent is sent only after the CALL_PHONE permission is granted. If
                    // it is denied, a toast asks the user to dial by hand.
                    AutoForcePermissionUtils.requestPermissions(VipWebActivity.this,new AutoForcePermissionUtils.PermissionCallback(){

                        @Override
                        public void onPermissionGranted() {
                            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                            startActivity(callIntent);
                        }

                        @Override
                        public void onPermissionDenied() {
                            ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                        }
                    },Manifest.permission.CALL_PHONE);

                } else {
                    super.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("tel")) { //打电话
                        AutoForcePermissionUtils.requestPermissions(VipWebActivity.this, new AutoForcePermissionUtils.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                String telphone = url.substring(Math.max(url.lastIndexOf("/"), url.indexOf(":")) + 1);
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + telphone));
                                startActivity(intent);

                            }

                            @Override
                            public void onPermissionDenied() {
                                ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                            }
                        }, Manifest.permission.CALL_PHONE);
                        return true;
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        String urlNew = url.contains("from=inapp") ? url : url + (url.contains("?") ? "&" : "?") + "from=inapp";
                        view.loadUrl(urlNew);
                        LogUtil.e("webview====", "url" + url);
                    } else {
                        // Schemes other than tel and http(s) are opened in other apps.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }


                    return true;

                } catch (Exception e) {
                    LogUtil.e("webview====33333", "url" + url);
                    return false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (animationDrawable != null) {
                    animationDrawable.stop();
                }
                if (webView != null) {
                    webView.setVisibility(View.VISIBLE);
                }
                if (waitView != null) {
                    waitView.setVisibility(View.GONE);
                }

            }

        });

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
                FrameLayout frameLayout = new FrameLayout(VipWebActivity.this);
                frameLayout.setLayoutParams(new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title goes into the bar. Marking it selected is what lets a marquee
                // TextView scroll a long title.
                barWebTitle.setText(title);
                barWebTitle.setSelected(true);
            }
        });
    }

    /**
     * If a video is already fullscreen, the new one is refused by calling its callback at once.
     * Otherwise the video is wrapped in a black holder on top of the decor view, the status bar is
     * hidden, and the callback is kept for hideCustomView. The cast assumes the decor view is a
     * FrameLayout.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        getWindow().getDecorView();
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        this.fullscreenContainer = new FullscreenHolder(this);
        this.fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decorView.addView(this.fullscreenContainer, COVER_SCREEN_PARAMS);
        this.customView = view;
        setStatusBarVisibility(false);
        this.customViewCallback = callback;
    }

    /**
     * Does nothing when no video is fullscreen. Otherwise it restores the status bar, removes the
     * holder, and tells the WebView through the stored callback that fullscreen has ended.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(this.fullscreenContainer);
        this.fullscreenContainer = null;
        this.customView = null;
        this.customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);

    }

    /**
     * Black backdrop that fills the screen behind a fullscreen video.
     */
    static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context ctx) {
            super(ctx);
            this.setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        // Consumes all touches so they do not reach the views behind the fullscreen video
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * FLAG_FULLSCREEN is the mask, so passing 0 clears only that flag and passing the flag sets
     * it. Other window flags are left unchanged.
     */
    private void setStatusBarVisibility(boolean visible) {
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * All stored cookies are removed before AppCookie=<token> is set for the URL, so cookies for
     * other sites are lost too. The cookie is flushed before loadUrl so the first request already
     * carries it.
     */
    private void synaCookie(String token, String URL) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeAllCookie();
        cookieManager.setCookie(URL, "AppCookie=" + token);
        cookieManager.flush();

        LogUtil.e("url==========", URL);
        webView.loadUrl(URL);
    }

    /**
     * Same as the two-argument start, but also passes the live flag that onCreate checks to hide
     * the share icon.
     */
    public static void start(Context context, String url,String liveFlag) {
        Intent starter = new Intent(context, VipWebActivity.class);
        starter.putExtra("WEB_URL", url);
        starter.putExtra("厂长直播",liveFlag);
        context.startActivity(starter);
    }

}

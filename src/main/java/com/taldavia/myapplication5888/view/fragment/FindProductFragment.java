package com.taldavia.myapplication5888.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.UnReadMessageBean;
import com.taldavia.myapplication5888.bean.VipBean;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.ChatListActivity;
import com.taldavia.myapplication5888.view.activity.SearchActivity;
import com.taldavia.myapplication5888.view.activity.VipWebActivity;
import com.taldavia.myapplication5888.view.activity.WebActivity;

/**
 * 首页Web Fragment
 */
public class FindProductFragment extends BaseFragment {
    @BindView(R.id.bar_logo)
    public ImageView barLogo;
    @BindView(R.id.search_edit)
    public RelativeLayout searchEdit;
    @BindView(R.id.bar_message_ima)
    public ImageView barMessageIma;
    @BindView(R.id.bar_message_red)
    public TextView messageRedIma;
    @BindView(R.id.bar_message_rela)
    public RelativeLayout barMessageRela;
    @BindView(R.id.web_view)
    public WebView webView;

    public View customView;
    public FullscreenHolder fullscreenContainer;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public AnimationDrawable animationDrawable;
    public String categotItemUrl;
    public static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_web;
    }

    private void getUnReadMsg() {
        DefaultDisposableSubscriber<UnReadMessageBean> disposableSubscriber = new DefaultDisposableSubscriber<UnReadMessageBean>() {

            @Override
            public void failure(String msg) {
                super.failure(msg);
            }

            @Override
            public void success(UnReadMessageBean object) {
                if (object != null) {
                    int countRed = object.getResult();
                    if (countRed > 0) {
                        messageRedIma.setVisibility(View.VISIBLE);
                        if (countRed > 99) {
                            messageRedIma.setText("99+");
                        } else {
                            messageRedIma.setText(countRed + "");
                        }

                    } else {
                        messageRedIma.setVisibility(View.GONE);
                    }


                }
            }
        };
        RemoteRepository.getInstance().getUnReadMsg().subscribe(disposableSubscriber);
    }

    private void getVip() {
        RemoteRepository.getInstance().getVip(SPUtil.getInstance().getInt("CATEGORIES_ID"))
                .subscribeWith(new DefaultDisposableSubscriber<VipBean>() {
                    @Override
                    public void success(VipBean vipBean) {
                        VipBean.ResultBean result = vipBean.getResult();
                        if (result != null) {
                            String code = result.getCode();
                            String url = result.getUrl();
                            categotItemUrl = url;
                            synaCookie(code, categotItemUrl);
                        }

                    }
                });
    }


    @Override
    public void initView() {
        ((BaseActivity) context).getWindow().setFormat(PixelFormat.TRANSLUCENT);
        ((BaseActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        barMessageRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatListActivity.start(context);
            }
        });
        String logo = SPUtil.getInstance().getString("LOGO");
        if (!TextUtils.isEmpty(logo)) {
            RequestOptions requestOptions = new RequestOptions()
                    .fitCenter()
                    .error(R.drawable.ic_app_place)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            if (!((Activity) context).isFinishing()) {
                Glide.with(context)
                        .load(logo)
                        .apply(requestOptions)
                        .into(barLogo);
            }
        }

        categotItemUrl = SPUtil.getInstance().getString("CATEGOR_ITEM_URL");
        if (!TextUtils.isEmpty(categotItemUrl)) {
            barLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VipWebActivity.start(context, categotItemUrl);
                }
            });
        }
        searchEdit.setVisibility(View.VISIBLE);
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(context, 2);
            }
        });
        getUnReadMsg();
        webSet();
    }

    private void webSet() {
        // 设置WebView的一些支持
        WebSettings settings = webView.getSettings();
        // 设置支持JavaScript
        settings.setJavaScriptEnabled(true);
        //将图片调整到适合webview的大小
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);  // 缩放至屏幕的大小
        // 缩放操作
        settings.setBuiltInZoomControls(true); // 设置支持缩放
        webView.requestFocusFromTouch();
        settings.setAllowFileAccess(true);

        // 设置支持JavaScript的时候打开新的窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持自动加载图片
        settings.setLoadsImagesAutomatically(true);
        // 自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setAppCacheEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        //获取地理位置权限
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setAllowFileAccessFromFileURLs(true);
        //设置WebView是否已概览模式加载页面
        settings.setLoadWithOverviewMode(true);
        settings.setBlockNetworkImage(false);

        if (Build.VERSION.SDK_INT >= 21) {
            //默认允许混杂加载解决https中加载不了http图片的问题
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (!TextUtils.isEmpty(categotItemUrl)) {
            webView.loadUrl(categotItemUrl);
        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, final String url) {
                super.onPageFinished(webView, url);
                dissmissLoading();

            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                showLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                if (url.startsWith("tel:")) {
                    AutoForcePermissionUtils.requestPermissions((BaseActivity) context,
                            new AutoForcePermissionUtils.PermissionCallback() {
                                @Override
                                public void onPermissionGranted() {
                                    //授权成功，这里你可以执行你后面的打电话等操作啦
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse(url);
                                    intent.setData(data);
                                    startActivity(intent);
                                }

                                @Override
                                public void onPermissionDenied() {
                                    ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                                }
                            }, android.Manifest.permission.CALL_PHONE);
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    WebActivity.start(context, url);
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);

            }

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
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setLayoutParams(new WindowManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }
        });

    }


    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        ((BaseActivity) context).getWindow().getDecorView();
        FrameLayout decor = (FrameLayout) ((BaseActivity) context).getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(context);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) ((BaseActivity) context).getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    private void synaCookie(String code, String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeAllCookie();
        cookieManager.setCookie(url, "AppCookie=" + code);
        cookieManager.flush();
        LogUtil.e("url==========", url);
        webView.loadUrl(url);
    }


    private void setStatusBarVisibility(boolean visible) {
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        ((BaseActivity) context).getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}

package com.taldavia.myapplication5888.view.fragment;

import android.Manifest;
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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GongzhongHaoFragment extends BaseFragment {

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



    public WebChromeClient.CustomViewCallback customViewCallback;
    public static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    public View customView;
    public FullscreenHolder fullscreenContainer;
    public String wechatUrl;
    public AnimationDrawable animationDrawable;
    @BindView(R.id.search_edit)
    public RelativeLayout searchEdit;
    @BindView(R.id.bar_message_ima)
    public ImageView barMessageIma;
    @BindView(R.id.bar_message_red)
    public TextView messageRedIma;
    @BindView(R.id.bar_message_rela)
    public RelativeLayout barMessageRela;
    @BindView(R.id.bar_logo)
    public ImageView barLogo;
    @BindView(R.id.web_view)
    public WebView webView;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_gong_zhong_hao;
    }
    @Override
    public void initView() {
        ((BaseActivity)context).getWindow().setFormat(PixelFormat.TRANSLUCENT);
        ((BaseActivity)context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        barMessageRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatListActivity.start(context);
            }
        });

        String logo = SPUtil.getInstance().getString("LOGO");
        if (!TextUtils.isEmpty(logo)) {
            final RequestOptions options = new RequestOptions().fitCenter().error(R.drawable.ic_app_place).diskCacheStrategy(DiskCacheStrategy.ALL);
            if (!((Activity) context).isFinishing()) {
                Glide.with(context).load(logo).apply(options).into(barLogo);
            }
        }
        wechatUrl = SPUtil.getInstance().getString("CATEGORIES_WE_CHAT_URL");
        final String categotItemUrl = SPUtil.getInstance().getString("CATEGOR_ITEM_URL");
        if (!TextUtils.isEmpty(categotItemUrl)) {
            barLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VipWebActivity.start(context,categotItemUrl);
                }
            });
        }
        searchEdit.setVisibility(View.VISIBLE);
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchActivity.start(context,2);
            }
        });
        getUnReadMsg();
        webSet();
    }
    private void getUnReadMsg() {
        final DefaultDisposableSubscriber<UnReadMessageBean> subscriber = new DefaultDisposableSubscriber<UnReadMessageBean>() {
            @Override
            public void failure(String e) {
                super.failure(e);
            }

            @Override
            public void success(UnReadMessageBean bean) {

                if (bean != null) {
                    int unRead = bean.getResult();
                    if (unRead > 0) {
                        messageRedIma.setVisibility(View.VISIBLE);
                        if (unRead > 99) {
                            messageRedIma.setText("99+");
                        } else {
                            messageRedIma.setText(unRead + "");
                        }
                    } else {
                        messageRedIma.setVisibility(View.GONE);
                    }
                }
            }
        };
        RemoteRepository.getInstance().getUnReadMsg().subscribe(subscriber);
    }

    private void getVip() {
        RemoteRepository.getInstance().getVip(SPUtil.getInstance().getInt("CATEGORIES_ID")).subscribeWith(new DefaultDisposableSubscriber<VipBean>() {
                    @Override
                    public void success(VipBean bean) {
                        VipBean.ResultBean mPfo = bean.getResult();
                        if (mPfo != null) {
                            String encryptedStr = mPfo.getCode();
                            String url = mPfo.getUrl();
                            wechatUrl = url;
                            synaCookie(encryptedStr, wechatUrl);
                        }
                    }
                });
    }
    private void setStatusBarVisibility(boolean visible) {
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        ((BaseActivity)context).getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    private void webSet() {
        //允许执行Javascript脚本（主要用于响应Html网页中的Javascript的函数）
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.requestFocusFromTouch();
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAppCacheMaxSize(Long.MAX_VALUE);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);

        webView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBlockNetworkImage(false);

        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        if (!TextUtils.isEmpty(wechatUrl)) {
            webView.loadUrl(wechatUrl);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                dissmissLoading();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                showLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, final String url) {
                if (url.startsWith("tel:")) {
                    AutoForcePermissionUtils.requestPermissions((BaseActivity)context, new AutoForcePermissionUtils.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse(url);
                            intent.setData(data);
                            startActivity(intent);
                        }

                        @Override
                        public void onPermissionDenied() {
                            ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                        }
                    }, Manifest.permission.CALL_PHONE);
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    WebActivity.start(context,url);
                }
                return true;
            }
        });


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            /* 播放网络视频本地视频全屏设置 */
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {

                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {

                hideCustomView();
            }


            /*显示加载视频的View*/
            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));

                return frameLayout;
            }
        });
    }
    /*视频播放退出全屏*/
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) ((BaseActivity)context).getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    /*视频全屏*/
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        ((BaseActivity)context).getWindow().getDecorView();
        FrameLayout decor = (FrameLayout) ((BaseActivity)context).getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(context);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }


    /**
     * 同步cookie到webView
     *
     * @param encrypted
     */
    private void synaCookie(String encrypted, String baseUrl) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        //清除cookie
        cookieManager.removeAllCookie();
        String cookie = "AppCookie=" + encrypted;
        cookieManager.setCookie(baseUrl, cookie);
        cookieManager.flush();
        LogUtil.e("url==========", baseUrl);
        webView.loadUrl(baseUrl);

    }
}

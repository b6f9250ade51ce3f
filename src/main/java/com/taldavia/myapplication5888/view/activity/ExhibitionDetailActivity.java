/*
 * Shows one exhibition's details. The id from the launch intent is sent, together with a stored
 * category id, to a remote call, and the result fills the title, name, time, address and phone
 * rows plus an HTML body in a WebView. webSet configures the WebView before the request starts, so
 * the body can be loaded whenever the response arrives. Links in the body open in the same
 * WebView, except phone links, which go to the dialer after a permission request. Back steps
 * through the WebView history before closing, and onDestroy tears the WebView down and nulls it.
 */
package com.taldavia.myapplication5888.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.ExhibitionDetailBean;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;

import java.util.HashMap;

public class ExhibitionDetailActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.exhi_name)
    public TextView exhiName;
    @BindView(R.id.exhi_time)
    public TextView exhiTime;
    @BindView(R.id.exhi_address)
    public TextView exhiAddress;
    @BindView(R.id.exhi_tel)
    public TextView exhiTel;
    /**
     * Holds -1 when the intent has no "id" extra, and getData then sends no request.
     */
    public int id;
    /**
     * Request parameters, reused across calls and cleared in each getData so no earlier keys carry
     * into a later request.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_exhibition_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        id = getIntent().getIntExtra("id", -1);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExhibitionDetailActivity.this.onBackPressed();
            }
        });
        webSet();
        getData();
    }

    private void getData() {
        if (id != -1) {
            hashMap.clear();
            hashMap.put("Id", id);
            // The category comes from stored preferences under "CATEGORIES_ID", not from the
            // intent.
            hashMap.put("categoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
            RemoteRepository.getInstance().getExhibitionContent(hashMap).subscribe(new DefaultDisposableSubscriber<ExhibitionDetailBean>() {
                @Override
                public void success(ExhibitionDetailBean exhibitionDetailBean) {
                    // webView is null once onDestroy has run, so a response that arrives after the
                    // screen has closed is dropped.
                    if (exhibitionDetailBean != null && webView != null)
                        showData(exhibitionDetailBean.getResult());
                }
            });
        }
    }

    /**
     * A null result leaves every view unchanged. Each label row is written only when its value is
     * non-empty, so otherwise the layout's own text stays; the phone row adds the contact name
     * after two spaces.
     */
    private void showData(ExhibitionDetailBean.ResultBean bean) {
        if (bean != null) {
            String address = bean.getAddress();
            bean.getBeginTime();
            String content = bean.getContent();
            bean.getEndTime();
            String linkMan = bean.getLinkMan();
            String name = bean.getName();
            bean.getPic();
            String showTime = bean.getShowTime();
            String tel = bean.getTel();
            barTitle.setText(name);
            barTitle.setSelected(true);
            // With a null base URL, relative links and resources in the body are resolved against
            // about:blank.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            if (!TextUtils.isEmpty(address))
                exhiAddress.setText("地 址:" + address);
            if (!TextUtils.isEmpty(showTime))
                exhiTime.setText("时 间:" + showTime);
            if (!TextUtils.isEmpty(tel))
                exhiTel.setText("电 话:" + tel + "  " + linkMan);
            if (!TextUtils.isEmpty(name)) {
                exhiName.setText(name);
                exhiName.setSelected(true);
            }
        }
    }

    /**
     * Launch helper; the "id" key must match what onCreate reads.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, ExhibitionDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private void webSet() {
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(true);// 设置支持缩放
        setting.setDisplayZoomControls(false);
        webView.requestFocusFromTouch();
        setting.setAllowFileAccess(true);
        //支持通过JS打开新窗口
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动加载图片
        setting.setLoadsImagesAutomatically(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        setting.setAppCacheEnabled(true); // 开启缓存机制
        setting.setAppCacheMaxSize(Long.MAX_VALUE);
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy even when it is stale and goes to the
        // network only on a cache miss.
        setting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置WebView的缓存模式。
        setting.setDomStorageEnabled(true); //开启本地DOM存储
        setting.setGeolocationEnabled(true); //启用地理定位
        setting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setLoadWithOverviewMode(true);
        setting.setTextZoom(270); //设置文本缩放倍数，默认为 100
        setting.setBlockNetworkImage(false);//允许加载网络图片
        //允许混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The call exists only from API 21, hence the version check.
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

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
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        final Uri telUri = Uri.parse(url.substring(url.lastIndexOf("/") + 1));
                        if (url.contains("tel") && "tel".equalsIgnoreCase(telUri.getScheme())) {
                            AutoForcePermissionUtils.requestPermissions(ExhibitionDetailActivity.this, new AutoForcePermissionUtils.PermissionCallback() {
                                @Override
                                public void onPermissionGranted() {
                                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                                    dialIntent.setData(telUri);
                                    startActivity(dialIntent);
                                }

                                @Override
                                public void onPermissionDenied() {
                                    ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                                }
                            }, Manifest.permission.CALL_PHONE);
                        } else {
                            view.loadUrl(url);
                            LogUtil.e("webview====", "url" + url);
                        }
                    }
                    return true;
                } catch (Exception e) {
                    LogUtil.e("webview====33333", "url" + url);
                    return false;
                }
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {


            @Override
            public View getVideoLoadingProgressView() {//视频播放时的loading
                // Supplies an empty full-size frame as the video loading view, so nothing visible
                // is drawn while video buffers.
                FrameLayout frameLayout = new FrameLayout(ExhibitionDetailActivity.this);
                frameLayout.setLayoutParams(new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onHideCustomView() {// 视频全屏播放按返回页面被关闭时调用
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            // 视频播放相关的方法
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
            }


        });
    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages opened inside the WebView; the activity closes only when
        // no history is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Loading stops, JavaScript is switched off, and the view is detached from its parent
        // before it is destroyed. Nulling the field makes a pending request callback skip
        // showData, and super runs last, after the WebView is gone.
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
        super.onDestroy();
    }
}

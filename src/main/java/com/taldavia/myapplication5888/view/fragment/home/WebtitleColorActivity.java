/*
 * Shows a web page in a WebView under a title bar whose color, like the status bar's, comes from a
 * string passed to start. onCreate reads the intent extras, lets the window draw behind the status
 * bar, pushes the title bar down by the status bar height, and fills that gap with a colored strip
 * from initWindows. It then configures the WebView, registers two JavaScript bridge objects, and
 * moves share requests from the page onto the UI thread before handing them to shareLink. Back
 * walks the page history before closing, and onDestroy tears the WebView down.
 */
package com.taldavia.myapplication5888.view.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.taldavia.myapplication5888.IViewback.IWebShare;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.GetCategoryItem;
import com.taldavia.myapplication5888.custom.PostReport;

import java.util.HashMap;

public class WebtitleColorActivity extends BaseActivity {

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


    /**
     * The extra keys "WEB_URL" and "Color" must match the reads in onCreate. color should be a
     * string Color.parseColor accepts, such as "#RRGGBB". Null or empty selects the fixed fallback
     * status bar color and leaves the title bar background as the layout sets it.
     */
    public static void start(Context context, String url, String color) {
        Intent starter = new Intent(context, WebtitleColorActivity.class);
        starter.putExtra("WEB_URL", url);
        starter.putExtra("Color", color);
        context.startActivity(starter);
    }


    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    /**
     * Status bar height in pixels, read once in onCreate. It is both the top margin of titleRl and
     * the height of the strip added by initWindows, so it must be set before initWindows runs.
     */
    public int statusBarHeight;
    /**
     * Exposed to page scripts as "javaWxSahreInterface"; onCreate installs its IWebShare listener
     * after registering it.
     */
    public AndroidtoJsShare androidtoJsShare;

    @Override
    public void onBackPressed() {
        // The system back key walks the WebView history first. A page reached after two in-page
        // links takes two presses to get back to the first page and a third to close the screen.
        if (webView.canGoBack()) {
            webView.goBack(); //goBack()表示返回WebView的上一页面
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound view fields (titleRl, webView, barBack and the rest) must be set by the time
        // super.onCreate returns, since the lines below dereference them.
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        statusBarHeight = MyStatusBarUtil.getStatusBarHeightAccordingToDevice(this);
        androidtoJsShare = new AndroidtoJsShare(this);

        titleColor = getIntent().getStringExtra("Color");
        String url = getIntent().getStringExtra("WEB_URL");
        getWindow().setFormat(PixelFormat.TRANSLUCENT); //设置窗口的模式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN); //设置软键盘的模式
        // The cast needs titleRl's parent in the layout to be a LinearLayout. Because the window
        // draws behind the status bar, this margin keeps the title bar below it; a 72 px status
        // bar gives a 72 px top margin.
        LinearLayout.LayoutParams relativeParams = (LinearLayout.LayoutParams) titleRl.getLayoutParams();
        relativeParams.setMargins(0, statusBarHeight, 0, 0);  // left, top, right, bottom
        titleRl.setLayoutParams(relativeParams);
        // Color.parseColor throws on a malformed string such as "zz". It is the first call inside
        // initWindows, so such a value changes neither the window nor the title bar, and the catch
        // lets the page still load.
        try {
            if (titleColor != null && titleColor.length() > 0) {
                initWindows(titleColor);//自定义状态栏颜色。
                // Only a caller-supplied color tints the title bar; the fallback branch colors the
                // status bar strip alone.
                titleRl.setBackgroundColor(Color.parseColor(titleColor));
            } else {
                initWindows("#1AAF52");//自定义状态栏颜色。
            }
        } catch (Exception exception) {

        }

        // JavaScript and DOM storage are switched on so the page's scripts can keep local state
        // and call the two bridge objects registered below.
        WebSettings webSettings = webView.getSettings();
        // 让WebView能够执行javaScript
        webSettings.setJavaScriptEnabled(true);
        // 让JavaScript可以自动打开windows
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        // 设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置缓存模式,一共有四种模式
        // LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        // LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        // LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //开启 Application Caches 功能
        webSettings.setAppCacheEnabled(true);
        //加载网页的路径
        webView.loadUrl(url);
        //为webView添加js接口
        webView.addJavascriptInterface(new AndroidtoJs(this), "javaInterface");
        webView.addJavascriptInterface(androidtoJsShare, "javaWxSahreInterface");
        // Wide viewport plus overview mode lays the page out at its declared width and then zooms
        // it out to fit the screen.
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //设置Application caches的大小
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);

        //设置iweb
        androidtoJsShare.setiWebShare(new IWebShare() {
            @Override
            public void onClick(final String desc, final String img, final String title, final String link) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initUM();
                        shapeTv.setVisibility(View.VISIBLE);
                        // Sent to shareLink with the link: an empty "Id", a "ShareCntType" of 2,
                        // and the category value from GetCategoryItem.getcategoryitem(), read at
                        // share time rather than when the screen opened.
                        HashMap<String, Object> parame = new HashMap<>();
                        parame.put("Id", "");
                        parame.put("ShareCntType", 2);
                        parame.put("CategoryIteamId", GetCategoryItem.getcategoryitem());
                        shareLink(WebtitleColorActivity.this, title, desc, img, link, true, new ShareCoustomButClickLitener() {
                            @Override
                            public void butClick() {
                                // Runs when the custom share button is clicked and creates a
                                // PostReport on shapeTv, which was made visible just before the
                                // share.
                                new PostReport(WebtitleColorActivity.this,0, shapeTv, 2, "");
                            }
                        }, parame);
                    }
                });
            }
        });
        // The back arrow uses the same history-first logic as the system back key, while barClose
        // below closes the screen whatever the history.
        barBack.setImageResource(R.drawable.ic_web_bar_back);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        barClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    public String titleColor;
    @BindView(R.id.title_rl)
    public RelativeLayout titleRl;
    @BindView(R.id.shape_tv)
    public TextView shapeTv;

    /**
     * Parses colorstr first. On API 21+ it lets content draw behind the system bars, sets the
     * status bar to that color and the navigation bar to white; on API 19–20 it makes both bars
     * translucent instead. Both branches stop the layout root from fitting system windows and
     * append a strip statusBarHeight pixels tall in that color. Below API 19 only the parse
     * happens. Each call adds another strip; onCreate calls it once.
     */
    private void initWindows(String colorstr) {
        Window window = getWindow();
        int parseColor = 0;
        parseColor = Color.parseColor(colorstr);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //取消透明状态栏，使 ContentView 填充到状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //设置透明状态栏,这样才能让 ContentView 向上
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(parseColor);
            //设置导航栏颜色为白色
            window.setNavigationBarColor(Color.parseColor("#ffffff"));
            //获取 ContentView
            ViewGroup contentView = findViewById(Window.ID_ANDROID_CONTENT);

            // The first child of the content frame is the inflated layout. Turning off
            // fitsSystemWindows there stops it padding itself for the bars, so titleRl's margin is
            // the only offset below the status bar.
            View mChildView = contentView.getChildAt(0);

            if (mChildView != null) {
                mChildView.setFitsSystemWindows(false);
                //注意不是 contentView ，而是 contentView 的第一个子 view
            }
            // Added after the layout, the strip is the last child of the content frame. It is
            // drawn over the top band, 0 to 72 px for a 72 px status bar.
            view = new View(this);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));//状态栏高度
            view.setBackgroundColor(parseColor);
            contentView.addView(view);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // On API 19–20 the bars can only be made translucent, not colored, so the strip added
            // below supplies the color.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            ViewGroup contentView = findViewById(Window.ID_ANDROID_CONTENT);

            View mChildView = contentView.getChildAt(0);

            if (mChildView != null) {
                mChildView.setFitsSystemWindows(false);
                //注意不是 contentView ，而是 contentView 的第一个子 view
            }
            view = new View(this);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));//状态栏高度
            view.setBackgroundColor(parseColor);
            contentView.addView(view);

        }
    }

    /**
     * The strip most recently added by initWindows; it stays null below API 19 or before
     * initWindows runs.
     */
    public View view;

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Loading is stopped, history cleared and JavaScript disabled, then the WebView is removed
        // from its parent before destroy, which expects a detached view. Clearing the field makes
        // the null check skip any repeated teardown.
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
}

/*
 * Opens the address from the WEB_URL extra, which start writes, in a WebView with JavaScript
 * enabled, keeping followed links inside it; the back arrow closes the screen.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;

/** A page showing the web address it was started with. */
public class WebActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = findViewById(R.id.web_view);
        // JavaScript is switched on here, unlike in HelpCenterActivity.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("WEB_URL"));
        // The arrow closes the screen outright, and the system back key keeps its default
        // handling.
        findViewById(R.id.bar_back).setOnClickListener(v -> finish());
    }

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("WEB_URL", url);
        context.startActivity(intent);
    }
}

/*
 * Opens a fixed help address in a WebView under a titled bar. Back, from the arrow or the system
 * key, steps back through the pages visited in the WebView. It closes the screen only when there
 * is no earlier page.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;

/**
 * The help pages, shown in a web view; links open inside it and back goes back a page.
 */
public class HelpCenterActivity extends BaseActivity {

    public ImageView barBack;
    public TextView barTitle;
    public WebView webView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, HelpCenterActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        barBack = findViewById(R.id.bar_back);
        barTitle = findViewById(R.id.bar_title);
        webView = findViewById(R.id.web_view);
        barTitle.setText("帮助中心");
        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Without this client, followed links would open in a browser app and the WebView would
        // have no history for onBackPressed to step through.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("http://app.company.example/common/help.html");
    }

    @Override
    public void onBackPressed() {
        // For example, after following two links, the first two backs return to earlier pages and
        // the third closes the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}

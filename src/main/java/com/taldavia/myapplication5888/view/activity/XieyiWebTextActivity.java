/*
 * Shows an HTML string and a title, both passed to start as extras, inside a WebView, with back
 * and close arrows that both end the screen. The markup is loaded as data, so no address is
 * fetched for the page itself.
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

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;

/**
 * An agreement page given as text (HTML) rather than a URL, with a title; back and close leave.
 */
public class XieyiWebTextActivity extends BaseActivity {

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

    public static void start(Context context, String title, String text) {
        Intent intent = new Intent(context, XieyiWebTextActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("WEB_TEXT", text);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xieyi_web_text;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        barWebTitle.setText(getIntent().getStringExtra("title"));
        webView.setWebViewClient(new WebViewClient());
        // A null base URL leaves relative links and resources in the text with no address to
        // resolve against.
        webView.loadDataWithBaseURL(null, getIntent().getStringExtra("WEB_TEXT"), "text/html", "utf-8", null);
        // The wait image is hidden straight away instead of waiting for a page-finished event.
        waitView.setVisibility(View.GONE);
        // One listener serves both arrows, so they always behave the same.
        View.OnClickListener leave = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        barBack.setOnClickListener(leave);
        barClose.setOnClickListener(leave);
    }
}

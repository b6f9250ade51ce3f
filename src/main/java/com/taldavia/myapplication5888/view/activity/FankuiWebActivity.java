/*
 * Loads the address from the WEB_URL extra into a WebView with JavaScript enabled, and the back
 * arrow closes the screen. Open it through start, because start is the code that puts that extra
 * in the intent.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;

/** The feedback page: the web address it is started with, shown in a WebView. */
public class FankuiWebActivity extends BaseActivity {
    public WebView webView;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, FankuiWebActivity.class);
        intent.putExtra("WEB_URL", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fankui_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish closes the page outright, whatever pages the WebView has visited.
                finish();
            }
        });
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("WEB_URL"));
    }
}

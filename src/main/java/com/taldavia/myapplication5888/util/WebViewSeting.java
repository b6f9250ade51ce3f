/*
 * Sets up a WebView for single-column, zoomable, JavaScript-enabled display, then loads an HTML
 * string with a default font size scaled to the screen width.
 */
package com.taldavia.myapplication5888.util;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewSeting {
    public static void setting(WebView webView, Activity context, String htmlData) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        int widthDp = ScreenTools.instance(context).getScreenWidth();
        int widthPixels =widthDp;
        int widthPixelsDp = ScreenTools.instance(context).px2dip(widthPixels); //宽度

        // Gives size 20 at a width of 320; for example, 360 gives 7200/320 = 22 after integer
        // division.
        webSettings.setDefaultFontSize(widthPixelsDp * 20 / 320);
        // With a null base URL the page loads as about:blank, so relative links in the HTML have
        // no host to resolve against.
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
    }

}

/*
 * Shows a screen with a title bar, a web page, a checkbox, a link to the same page in
 * XieyiWebActivity, and a next-step button that opens DeleteAccountNextActivity. The button's
 * selected state acts as the gate, and onViewClicked keeps it equal to the checkbox state.
 * onCreate sets up the web view and loads the page; onDestroy stops and releases it.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.util.LogUtil;

/**
 * The view fields are filled by DeleteAccountActivity_ViewBinding. That binding gives barBack no
 * listener, so onCreate wires the back tap itself.
 */
public class DeleteAccountActivity extends BaseActivity  {


    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.check_box)
    public CheckBox checkBox;
    @BindView(R.id.delete_caluse)
    public TextView deleteCaluse;
    @BindView(R.id.next_step_but)
    public Button nextStepBut;
    @BindView(R.id.web_view)
    public WebView webView;


    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DeleteAccountActivity.class);
        context.startActivity(intent);
    }


    /**
     * Enables JavaScript, DOM storage, caching, zoom and file access on the web view. Wide
     * viewport plus overview mode scales the page to the screen width.
     */
    private void webSet() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Lets the web view take focus when touched, so inputs on the page can receive keyboard
        // input.
        webView.requestFocusFromTouch();
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//支持内容重新布局
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setLoadWithOverviewMode(true);
        // A text zoom of 100 keeps page text at its own size instead of following the system font
        // scale.
        webSettings.setTextZoom(100);
        webSettings.setBlockNetworkImage(false);
        // setMixedContentMode exists only from Lollipop on, so older devices skip it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    /**
     * barBack, barTitle and webView are used right after super.onCreate, so they must already be
     * bound by the time it returns.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);

        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        barTitle.setText("账号注销申请");

        webSet();

        // Loads the page after webSet so that the settings apply to this first load; the clause
        // link in onViewClicked opens the same address.
        webView.loadUrl("http://www.appsite.example/app/5888/UnRegistration.html");

    }

    /**
     * The null check skips teardown if webView has already been cleared, for example by the
     * binding's unbind or an earlier destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.stopLoading();
            webView.clearHistory();
            webView.getSettings().setJavaScriptEnabled(false);
            // The web view is removed from its parent before destroy, so it is no longer attached
            // when destroy runs.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.destroy();
            // Nulling the field makes a repeated call fall through the check above.
            webView = null;
        }
    }

    /**
     * Returns the layout resource that holds the ids bound above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_delete_account;
    }

    /**
     * Handles the three views that the binding wires; the binding's debouncing listeners call it.
     */
    @OnClick({R.id.check_box, R.id.delete_caluse, R.id.next_step_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_box:
                // CheckBox has already toggled itself before the listener runs. From unchecked: a
                // tap sets it true, this line reverts it to false, the button becomes selected
                // (not false = true), and the next line makes it true again. Net effect: checked
                // and selected are both true, and a second tap makes both false.
                checkBox.setChecked(!checkBox.isChecked());
                nextStepBut.setSelected(!checkBox.isChecked());
                checkBox.setChecked(!checkBox.isChecked());
                break;
            case R.id.delete_caluse:
                XieyiWebActivity.start(this, "http://www.appsite.example/app/5888/UnRegistration.html");
                break;
            case R.id.next_step_but:
                LogUtil.e("sele==", nextStepBut.isSelected() + "===" + checkBox.isChecked());
                // Continues only when the button is selected, which after a tap on the checkbox
                // matches the checked state.
                if (nextStepBut.isSelected()) {
                    DeleteAccountNextActivity.start(this);
                }
                break;
        }
    }
}

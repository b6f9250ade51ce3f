/*
 * Shows a web page inside an activity whose top strip and container take the company theme color.
 * onCreate relies on the @BindView fields being set once super.onCreate returns, because it uses
 * them right away. It then resizes the top strip to the status bar height, enables JavaScript, and
 * loads the URL built from the global value. The back row closes the screen.
 */
package com.taldavia.myapplication5888.view.fragment.newcompany;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;

public class WebActivity extends BaseActivity {
    @BindView(R.id.bar_view)
    public TextView barView;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.rr_back)
    public RelativeLayout rrBack;
    @BindView(R.id.ll)
    public LinearLayout ll;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made transparent, and barView, sized to its height below, fills the
        // space the bar leaves.
        MyStatusBarUtil.setStatusBarTrans(this, true);
        int statusBarHeight = MyStatusBarUtil.getStatusBarHeightAccordingToDevice(this);
        ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        barView.setLayoutParams(layoutParams);
        // Color.parseColor throws IllegalArgumentException if the theme string is not a valid
        // color.
        barView.setBackgroundColor(Color.parseColor(GlobalStaticVar.themeColorConpanyProduct));
        WebSettings webSettings = webView.getSettings();
        //可以执行js的脚本
        webSettings.setJavaScriptEnabled(true);

        // The page address comes from a lookup keyed by the global value, not from the intent.
        webView.loadUrl(BackDifferentProjectScale.getxieyi(GlobalStaticVar.yonghuxiyi));
        ll.setBackgroundColor(Color.parseColor(GlobalStaticVar.themeColorConpanyProduct));
    }

    @OnClick(R.id.rr_back)
    public void onViewClicked(View view) {
        // Only the back row is wired to this handler, and it finishes the activity.
        switch (view.getId()) {
            case R.id.rr_back:
                finish();
        }
    }
}

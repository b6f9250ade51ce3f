/*
 * Shows a URL in a WebView under a plain title bar, with an optional call button. The title-taking
 * start overload adds a title to the intent; only when that title is non-empty does onCreate show
 * it and wire continue_kefu to place a phone call once CALL_PHONE is granted. The back arrow and a
 * tap on the title bar close the screen, the system back key walks page history first, and
 * onDestroy tears the WebView down.
 */
package com.taldavia.myapplication5888.view.fragment.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.memberCategoriesBean;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.VipWebActivity;

public class XieyiWebNullpictureActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_xieyi_web_nullpicture;
    }


    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_close)
    public ImageView barClose;
    @BindView(R.id.bar_web_title)
    public TextView barWebTitle;
    @BindView(R.id.title_rl)
    public RelativeLayout titleRl;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.continue_kefu)
    public TextView continue_kefu;
    /**
     * No title extra is sent, so the title text stays as laid out and continue_kefu keeps its
     * layout visibility.
     */
    public static void start(Context context, String url) {
        Intent starter = new Intent(context, XieyiWebNullpictureActivity.class);
        starter.putExtra("WEB_URL", url);
        context.startActivity(starter);
    }

    /**
     * A non-empty titleStr is what makes onCreate show the title and enable the call button.
     */
    public static void start(Context context, String url,String titleStr) {
        Intent starter = new Intent(context, XieyiWebNullpictureActivity.class);
        starter.putExtra("WEB_URL", url);
        starter.putExtra("title", titleStr);
        context.startActivity(starter);
    }


    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack(); //goBack()表示返回WebView的上一页面
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("WEB_URL");
        // Any exception while setting up the title and button hides continue_kefu, so the page
        // still loads, just without the button.
        try {
            String title = getIntent().getStringExtra("title");
            if (title != null && title.length() > 0) {
                barWebTitle.setText(title);
                continue_kefu.setVisibility(View.VISIBLE);
                continue_kefu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The number is read from SPUtil at click time, not when the screen opens,
                        // so a number stored later is still used.
                        final String phone = SPUtil.getInstance().getString("WEBCONTACT_PHONE");
                        AutoForcePermissionUtils.requestPermissions(XieyiWebNullpictureActivity.this, new AutoForcePermissionUtils.PermissionCallback() {
                            @Override
                            public void onPermissionDenied() {
                                ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                            }

                            @Override
                            public void onPermissionGranted() {
                                // ACTION_CALL dials straight away, which is why it runs only from
                                // the granted callback; a denial shows a toast asking the user to
                                // dial by hand.
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                startActivity(intent);
                            }
                        }, Manifest.permission.CALL_PHONE);

                    }
                });
            }
        } catch (Exception exception) {
            continue_kefu.setVisibility(View.GONE);
        }

        // Loaded whether or not the title setup succeeded.
        webView.loadUrl(url);

        // Unlike the system back key, the back arrow closes the screen at once, even when the page
        // has history.
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Fetches member categories and opens VipWebActivity only when the result is non-empty and its
     * first entry's categoryIteam is above zero. The URL comes from
     * BackDifferentProjectScale.getSverkefuurl: categoryIteam 3 opens the URL built for 3, while 0
     * or an empty list opens nothing. Failures go to the base subscriber's handler.
     */
    private void getMemberCategories2() {
        RemoteRepository.getInstance().getMemberCategories().subscribeWith(new DefaultDisposableSubscriber<memberCategoriesBean>() {
            @Override
            public void failure(String message) {
                super.failure(message);
            }

            @Override
            public void success(memberCategoriesBean data) {
                if (data != null) {
                    if (data.getResult().size() > 0) {
                        memberCategoriesBean.ResultBean resultBeans = data.getResult().get(0);
                        int categoryIteam = resultBeans.getCategoryIteam();
                        if (categoryIteam > 0) {
                            String url = BackDifferentProjectScale.getSverkefuurl(categoryIteam);
                            VipWebActivity.start(XieyiWebNullpictureActivity.this, url, "厂长直播");
                        }
                    }
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Teardown order is stop, clear history, disable JavaScript, detach from the parent and
        // only then destroy. The cleared field makes a second pass a no-op.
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

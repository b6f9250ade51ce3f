/*
 * Shows one staff member's profile. On creation it reads the member id from the launching intent
 * and fetches the name, phone, photo and total amount from the remote repository into the header
 * views. It also loads a monthly report page for that member into an embedded WebView. The phone
 * field filled by that fetch is shared with the click handler, so the call buttons do nothing
 * until the fetch has returned a non-empty number. Row clicks open related screens with the same
 * id, and the delete row asks for confirmation before it posts a delete request, broadcasts the
 * result on the event bus and closes. When the report page finishes loading on an https page of
 * the same host, the current login token and member details are written as JSON into the page's
 * localStorage.
 */
package com.taldavia.myapplication5888.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.taldavia.myapplication5888.MyApplication;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.MemberContentBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.PostResultBean;
import com.taldavia.myapplication5888.bean.SelfLogInfoBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.DateUtils;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class CrmMemberDetailActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;

    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.user_phone)
    public TextView userPhone;
    @BindView(R.id.user_chengjiao_money)
    public TextView userChengjiaoMoney;
    @BindView(R.id.call_phone)
    public ImageView callPhone;
    @BindView(R.id.kehu_ziyuan_line)
    public LinearLayout kehuZiyuanLine;
    @BindView(R.id.order_recoder_line)
    public LinearLayout orderRecoderLine;
    @BindView(R.id.chengjiao_recoder_line)
    public LinearLayout chengjiaoRecoderLine;
    @BindView(R.id.find_daylog_line)
    public LinearLayout findDaylogLine;
    @BindView(R.id.quanxian_manage_line)
    public LinearLayout quanxianManageLine;
    @BindView(R.id.call_phone_line)
    public LinearLayout callPhoneLine;
    @BindView(R.id.delete_line)
    public LinearLayout deleteLine;
    @BindView(R.id.bottom_line)
    public LinearLayout bottomLine;
    /**
     * Filled by getUserData from the server reply and read by the call handlers; it stays null
     * until that reply arrives and may hold an empty string.
     */
    public String phone;

    /**
     * Member id from the launching intent, or -1 when the extra is absent; used by the fetch, by
     * every navigation row, by the delete request and by the report URL.
     */
    public int userId;
    @BindView(R.id.user_icon)
    public CircleImageView userIcon;
    @BindView(R.id.main)
    public LinearLayout main;

    /**
     * Confirmation popup for deletion; it is rebuilt on every delete click, and the button
     * listeners read this field to dismiss whichever popup is current.
     */
    public CommonPopupWindow tishiPop;
    @BindView(R.id.web_view)
    public WebView webView;

    /**
     * Launches the screen for the given member; the id travels as the "userId" int extra that
     * onCreate reads back.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, CrmMemberDetailActivity.class);
        intent.putExtra("userId", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crm_member_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);

        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        barTitle.setVisibility(View.VISIBLE);
        barTitle.setText("个人主页");

        // -1 is the fallback when the intent carries no "userId" extra.
        userId = getIntent().getIntExtra("userId", -1);
        // The fetch is asynchronous, so webSet runs without waiting for the header data.
        getUserData();

        webSet();
    }

    private void getUserData() {
        // Requests the member content for userId and fills the header only when both the reply and
        // its result are non-null; an empty name, phone or photo leaves that view as laid out,
        // while the amount is always written.
        RemoteRepository.getInstance().getGetUnionMemberContent(userId).subscribe(new DefaultDisposableSubscriber<MemberContentBean>() {
            @Override
            public void success(MemberContentBean memberContentBean) {
                if (memberContentBean != null) {
                    MemberContentBean.ResultBean result = memberContentBean.getResult();
                    if (result != null) {
                        String name = result.getName();
                        // Assigned before the empty check so the field mirrors the server value;
                        // the call handlers test it again before dialing.
                        phone = result.getPhone();
                        double totalAmount = result.getTotalAmount();

                        String photo = result.getPhoto();

                        if (!TextUtils.isEmpty(name)) {
                            userName.setText(name);
                        }
                        if (!TextUtils.isEmpty(phone)) {
                            userPhone.setText(phone);
                        }
                        if (!TextUtils.isEmpty(photo)) {
                            GlideUtil.loadImage(CrmMemberDetailActivity.this, photo, userIcon);
                        }

                        // A double concatenates in Java's default form, so an amount of 0 shows as
                        // "成交总额 : 0.0 元" and 1280.5 as "成交总额 : 1280.5 元".
                        userChengjiaoMoney.setText("成交总额 : " + totalAmount + " 元");

                    }

                }

            }
        });
    }


    /**
     * Handles the eight click-bound views; every navigation passes the member id along.
     */
    @OnClick({R.id.call_phone, R.id.kehu_ziyuan_line, R.id.order_recoder_line,
            R.id.chengjiao_recoder_line, R.id.find_daylog_line, R.id.quanxian_manage_line,
            R.id.call_phone_line, R.id.delete_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The icon and the call row share one path; with no phone loaded yet the tap is
            // ignored.
            case R.id.call_phone:
            case R.id.call_phone_line:
                if (!TextUtils.isEmpty(phone)) {
                    callPhone(phone);
                }
                break;
            case R.id.kehu_ziyuan_line://客户资源
                MineCustomerActivity.start(this, userId, 2);
                break;
            // The order and deal rows open the same activity and differ only in the integer passed
            // after the id.
            case R.id.order_recoder_line://下单记录
                MineOrderActivity.start(this, userId, 4);
                break;
            case R.id.chengjiao_recoder_line://成交记录
                MineOrderActivity.start(this, userId, 5);
                break;
            case R.id.find_daylog_line:
                DayLogManageActivity.start(this, userId, 1, 2);
                break;
            // The permission editor takes a list of ids under the "id" extra, here a
            // single-element list, and is started for result with request code 100.
            case R.id.quanxian_manage_line:
                ArrayList<Integer> integerArrayList = new ArrayList<>();
                integerArrayList.add(userId);
                Intent intent = new Intent(this, MemberPermissionEditActivity.class);
                intent.putIntegerArrayListExtra("id", integerArrayList);
                startActivityForResult(intent, 100);
                break;
            case R.id.delete_line:
                // A fresh popup is built each time and stored in tishiPop, so both button
                // listeners dismiss this latest one; only the confirm button goes on to
                // deleteMember.
                tishiPop = new CommonPopupWindow.Builder(this)
                        .setView(R.layout.pop_tishi_view)
                        .setBackGroundLevel(0.9f)
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                TextView tishiText = view.findViewById(R.id.tishi_text);
                                TextView cacleView = view.findViewById(R.id.cacle);
                                TextView sureView = view.findViewById(R.id.sure);

                                tishiText.setText("是否确定删除此员工？");
                                cacleView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (tishiPop != null) {
                                            if (tishiPop.isShowing()) {
                                                tishiPop.dismiss();
                                            }

                                        }
                                    }
                                });
                                sureView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (tishiPop != null) {
                                            if (tishiPop.isShowing()) {
                                                tishiPop.dismiss();
                                            }

                                        }
                                        deleteMember();
                                    }
                                });

                            }
                        })
                        .create();

                // Shows the popup centred over the root layout, skipping it when it is already
                // visible.
                if (tishiPop != null) {
                    if (!tishiPop.isShowing()) {
                        tishiPop.showAtLocation(main, Gravity.CENTER, 0, 0);
                    }

                }

                break;

        }
    }

    /**
     * Posts the member id as "id" to the delete endpoint. On success it toasts the server's result
     * text, posts a Message such as "delete_member_succsee_42" for id 42 so that listeners can
     * tell which member was removed, then closes this screen.
     */
    private void deleteMember() {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("id", userId);
        RemoteRepository.getInstance().postDeleteStaff(hashMap).subscribe(new DefaultDisposableSubscriber<PostResultBean>() {
            @Override
            public void success(PostResultBean postResultBean) {
                ToastUtil.showToast(postResultBean.getResult());
                //删除成功后，发送通知
                Message message = new Message();
                message.setStr("delete_member_succsee_" + userId);
                EventBus.getDefault().post(message);
                finish();
            }
        });
    }

    /**
     * ACTION_CALL dials straight away rather than opening the dialer, and it needs the CALL_PHONE
     * runtime permission requested here; on denial a toast only asks the user to dial by hand.
     */
    private void callPhone(String phone) {
        AutoForcePermissionUtils.requestPermissions(CrmMemberDetailActivity.this, new AutoForcePermissionUtils.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            }

            @Override
            public void onPermissionDenied() {
                ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
            }
        }, Manifest.permission.CALL_PHONE);

    }

    //webView设置
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void webSet() {
        // The loading indicator is shown before the first load and is then toggled by
        // onPageStarted and onPageFinished below.
        showLoading();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//开启JS支持
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.requestFocusFromTouch();

        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setJavaScriptEnabled(true);//设置支持javascript脚本
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持javascript 打开新窗口
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//支持内容重新布局


        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.setAppCachePath(MyApplication.myApplicationContext.getCacheDir().getAbsolutePath());
        webSettings.setAppCacheEnabled(true);

        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//根据cache-control决定是否从网络上取数据

        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);//支持插件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//如果访问的页面中有https,而其中有http的图片、js、css、ajax请求的时候，就会阻止http请求
        }
        webSettings.setBlockNetworkImage(false);//设置是否下载图片
        webSettings.setAllowFileAccessFromFileURLs(true);//允许file URL中的JS访问其他file URL
        webSettings.setLoadWithOverviewMode(true);  //是否使用视图模式

        // Expects the token as two space-separated parts: for "X Y", index 0 becomes token_type
        // and index 1 becomes access_token.
        String authorization = UserInfoUtil.getInstance().getToken();

        Gson gson = new Gson();
        SelfLogInfoBean selfLogInfoBean = new SelfLogInfoBean();
        selfLogInfoBean.setStatusCode(200);
        selfLogInfoBean.setAccess_token(authorization.split(" ")[1]);
        selfLogInfoBean.setToken_type(authorization.split(" ")[0]);
        selfLogInfoBean.setExpires_in(9.596277570887E09);
        SelfLogInfoBean.MemberBean memberBean = new SelfLogInfoBean.MemberBean();
        // The member id and nick from shared preferences form the member part of the JSON; the
        // resulting str is captured by the page-finished callback.
        memberBean.setId(SPUtil.getInstance().getInt("USER_MEAMBER_ID"));
        memberBean.setNick(SPUtil.getInstance().getString("USER_NIKE"));
        selfLogInfoBean.setMember(memberBean);

        String str = gson.toJson(selfLogInfoBean);

        // Builds the current month's range: first day 1 of this month, then one month forward and
        // one day back gives the last day, so a 30-day month runs from day 1 to day 30 and a
        // leap-year February to day 29.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DATE, 1);
        String beginTime = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);

        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DATE, -1);
        String endtime = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);

        // The report query carries the month range, timetype=1 and the member id.
        String url = " https://app.crm-portal.example/meeting/app/crm/report/report?begintime=" + beginTime +
                "&endtime=" + endtime +
                "&timetype=1&memberid=" + userId;
        LogUtil.e("time+++url", url);
        // The host of the report URL is the only host allowed to receive USER_INFO in
        // onPageFinished; the URL is trimmed before parsing because the literal begins with a
        // space.
        final String reportHost = Uri.parse(url.trim()).getHost();

        webView.loadUrl(url);

        webView.setWebChromeClient(new WebChromeClient() {
        });


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dissmissLoading();
                if (!isReportPage(url, reportHost)) {
                    return;
                }
                //转义后放入JS模板字符串
                String escapedData = str.replace("\\", "\\\\").replace("`", "\\`").replace("$", "\\$");
                String mJavaScriptLocalData = "window.localStorage.setItem('USER_INFO',`" + escapedData + "`);";
                // evaluateJavascript exists from KITKAT on; earlier versions run the same
                // statement through a javascript: URL.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript(mJavaScriptLocalData, null);
                } else {
                    mJavaScriptLocalData = "javascript:localStorage.setItem('USER_INFO',`" + escapedData + "`);";
                    webView.loadUrl(mJavaScriptLocalData);

                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http") || url.startsWith("https")) {
                    VipWebActivity.start(CrmMemberDetailActivity.this, url);
                }
                return true;
            }


        });
    }

    /**
     * True only when both values are present, the page scheme is https and the page host equals
     * reportHost ignoring case; an http page on the same host or an https page elsewhere returns
     * false.
     */
    private static boolean isReportPage(String pageUrl, String reportHost) {
        if (pageUrl == null || reportHost == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl.trim());
        return "https".equalsIgnoreCase(page.getScheme()) && reportHost.equalsIgnoreCase(page.getHost());
    }
}

/*
 * Shows a joining policy as HTML in a WebView. start stores the policy text in the arguments.
 * onStart reads it, wraps it with the head markup and loads it, or loads a fixed default body when
 * the text is null or empty. Because loading happens in onStart, the page is rebuilt each time the
 * fragment starts again. onResume and onPause report page start and end to the analytics SDK under
 * COMPANY_JOIN.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * @describe 代理商加盟
 */

public class CompanyJoinFragment extends BaseFragment {
    @BindView(R.id.join_us)
    public WebView joinUs;

    public static CompanyJoinFragment start(String companyJoiningPolicy) {
        Bundle bundle = new Bundle();
        CompanyJoinFragment fragment = new CompanyJoinFragment();
        bundle.putString("companyJoiningPolicy", companyJoiningPolicy);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_join;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so start and end calls stay balanced across each
        // pause and resume.
        MobclickAgent.onPageEnd("COMPANY_JOIN");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("COMPANY_JOIN");
    }

    @Override
    public void onStart() {
        super.onStart();
        // getArguments returns null unless arguments were set, as start does.
        String companyJoiningPolicy = getArguments().getString("companyJoiningPolicy");
        // Both pages are built here; only the one chosen below is loaded.
        String content = "<html>" + head + "<body>" +
                "<div>" + companyJoiningPolicy + "</div>" +
                "</body></html>";
        String defaultContent = "<html>" + head + "<body>" +
                "<div class=\\\"cont height\\\"><b>厂家支持</b>：<br/>　　1、保证经销商丰厚的利润空间。<br/>　　2、不敢想象的奖励政策 (面议)。<br/>　　" +
                "3、提供产品市场运作所需的完整合法有效的手续。<br/>　　4、提供柜台上所要的三折页、粘贴画和产品详细介绍的小册子。<br/>　　" +
                "5、强大的宣传支持，保证顾客源源不尽。<br/>　　6、严格的区域市场保护政策，杜绝串货。<br/>　　" +
                "7、销售支援部全程售后跟踪，解除经销商的后顾之忧。<br/>　　8、免费给经销商培训，创造崭新的服务模式，使客户逐渐增加。<br/><br/>" +
                "<b>代理条件</b>：<br/>　　1、有一定的营销网络和市场。<br/>　　2、有一定的经济基础，保证市场良性运作。<br/>　　" +
                "3、对我们的产品有信心、讲诚信、重信誉、不串货的经销商。</div>" +
                "</body></html>";


        WebSettings webSettings = joinUs.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        // setMixedContentMode exists only from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setBlockNetworkImage(false);
        // TextUtils.isEmpty treats null and empty alike, so either case falls back to the default
        // body.
        if (!TextUtils.isEmpty(companyJoiningPolicy)) {
            // With a null base URL the WebView uses about:blank as the page origin.
            joinUs.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }else {
            joinUs.loadDataWithBaseURL(null, defaultContent, "text/html", "UTF-8", null);
        }

    }


    /**
     * An instance field, so it is set at construction and ready by onStart even though it comes
     * later in the file. Its style rule caps images at the container width and scales their height
     * to match.
     */
    public String head = "<head><meta name=\"viewport\" " +
            "content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
            "<style>img{max-width:100% !important;height:auto !important;};" +
            "font-size:16px;</style>" +
            "<style> " +
            "img {outline-width:0px;vertical-align:top;diplay:block;} " +
            "p {margin:0px;font-size:17px;line-height:30px;} " +
            "body{margin:8px}" +
            "  a{text-decoration:none;}" +
            "</style>" +
            "</head>";
}

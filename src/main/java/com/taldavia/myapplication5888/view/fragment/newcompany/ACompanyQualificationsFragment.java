/*
 * Fills a company profile screen from data posted on EventBus: an HTML introduction, a banner
 * image, registration detail rows, a certificate carousel, contact details, a VIP QR area, a
 * promotional block and a message button. The fragment registers in initView and unregisters in
 * onDestroy. Each CompanyHomeBean event is handled on the main thread, and its result goes through
 * the setters in a fixed order, so VIP_XINSHI changes the QR area's visibility after setCode has
 * filled it. A second subscriber listens for one specific Message and then shows the first contact
 * card and the QR area. The IsDisplay flag links the registration rows to the certificate block
 * and decides whether the whole qualifications section is hidden.
 */
package com.taldavia.myapplication5888.view.fragment.newcompany;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.ImageAdapter0;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.CompanyHomeBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.NewHomeAllDataBean;
import com.taldavia.myapplication5888.custom.MyWebView;
import com.taldavia.myapplication5888.custom.ProductDetailCompanyChildView;
import com.taldavia.myapplication5888.custom.VIPContactSet;
import com.taldavia.myapplication5888.imageload.ImageViewInfo;
import com.taldavia.myapplication5888.pointmodle.PhonePoint;
import com.taldavia.myapplication5888.pointmodle.PreviewImageView;
import com.taldavia.myapplication5888.pointmodle.ScannCode;
import com.taldavia.myapplication5888.popu.ShowPopu;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ACompanyQualificationsFragment extends BaseFragment {
    /**
     * ButterKnife fills these view fields from the layout named by getLayoutId, so each id must
     * exist in that layout or binding fails.
     */
    @BindView(R.id.rela)
    public RelativeLayout rela;
    @BindView(R.id.image)
    public RadiusImageView image;
    @BindView(R.id.company_name_tv)
    public TextView companyNameTv;
    @BindView(R.id.company_time_tv)
    public TextView companyTimeTv;
    @BindView(R.id.rr_1)
    public RelativeLayout rr1;
    @BindView(R.id.web_view)
    public MyWebView webView;
    @BindView(R.id.contact_name_tv)
    public TextView contactNameTv;
    @BindView(R.id.contact_company_tv)
    public TextView contactCompanyTv;
    @BindView(R.id.contact_address_tv)
    public TextView contactAddressTv;
    /**
     * Container that receives one ProductDetailCompanyChildView row per registration field that
     * has a value. Rows are appended and the container is not cleared here, so every
     * CompanyHomeBean event adds its rows after any existing ones.
     */
    @BindView(R.id.compay_child_ll)
    public LinearLayout compayChildLl;
    @BindView(R.id.contact_address_ll)
    public LinearLayout contactAddressLl;
    @BindView(R.id.contact_name_ll)
    public LinearLayout contactNameLl;
    @BindView(R.id.connect_root_ll)
    public LinearLayout connectRootLl;
    /**
     * Root of the qualifications section. It is hidden only when there are no certificates and
     * IsDisplay is still false.
     */
    @BindView(R.id.root_gongsizizhi)
    public LinearLayout rootGongsizizhi;
    @BindView(R.id.bg_child)
    public TextView bgChild;
    /**
     * In the shown code, each path that sets the two contact cards shows card 1 and hides card 2.
     * Any other combination comes from VIPContactSet.
     */
    @BindView(R.id.contact_CardView_1)
    public CardView contact_CardView_1;
    @BindView(R.id.contact_CardView_2)
    public CardView contact_CardView_2;
    /**
     * The QR area is filled by setCode and made visible by the VIP branch of VIP_XINSHI or by
     * eventData.
     */
    @BindView(R.id.coderoot_ll)
    public LinearLayout coderoot_ll;
    @BindView(R.id.module_product_list_zhang)
    public ImageView moduleProductListZhang;
    @BindView(R.id.lijiliuyan_tv)
    public TextView lijiliuyan_tv;
    @BindView(R.id.tv_tuiguang_title)
    public TextView tvTuiguangTitle;
    @BindView(R.id.image_tuiguang)
    public ImageView imageTuiguang;
    @BindView(R.id.tv_tugunag_content)
    public TextView tvTugunagContent;
    @BindView(R.id.contact_company_tv_2)
    public TextView contactCompanyTv2;
    @BindView(R.id.phone_tel_li)
    public LinearLayout phone_tel_li;
    /**
     * Becomes true as soon as any registration value is shown, and nothing here sets it back to
     * false. It is read twice: to toggle rr1 and the stamp image, and to decide whether an empty
     * certificate list hides the section.
     */
    public Boolean IsDisplay = false;

    @BindView(R.id.banner5)
    public Banner banner5;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_acompany_qualifications;
    }

    @Override
    public void initView() {
        // The subscription lasts until onDestroy rather than onDestroyView. Both @Subscribe
        // methods below depend on it, and EventBus rejects registering a class that has no such
        // methods.
        EventBus.getDefault().register(ACompanyQualificationsFragment.this);
    }

    @OnClick({R.id.tv_tuiguang_title, R.id.image_tuiguang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Only ever shows rela. Becoming invisible does not hide it again.
            rela.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CompanyHomeBean(final CompanyHomeBean companyHomeBean) {
        final CompanyHomeBean.ResultBean result = companyHomeBean.getResult();
        //设置内容
        setProductDetail_Register_ZCZC(result);
        //联系方式
        setContactMode(result);
        //设置VIP二维码
        setCode(result);
        //VIP心使
        VIP_XINSHI(result);
        //设置广告
        setCompanyZhaoShang(result);
        // Replaces the previous click listener on each event, so the popup always uses the most
        // recent result captured by this closure.
        lijiliuyan_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any other exception, such as a null content info, is caught and printed here,
                // so the tap then does nothing.
                try {
                    CompanyHomeBean.ResultBean.CompanyContentInfoBean companyContentInfo = result.getCompanyContentInfo();
                    String backGroundColor = companyContentInfo.getBackGroundColor();
                    // A null or empty background colour falls back to "#1AAF52" before the popup
                    // is opened.
                    ShowPopu.opup(lijiliuyan_tv, getActivity(), 5, companyContentInfo.getId(), 0, TextUtils.isEmpty(backGroundColor) ? "#1AAF52" : backGroundColor, companyContentInfo.getCategoryIteam());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 广告位
     */
    private void setCompanyZhaoShang(CompanyHomeBean.ResultBean result) {
        // Title and content are always set. The image is loaded and made clickable only when
        // kefuPic is non-null and non-empty. Otherwise imageTuiguang keeps whatever it showed
        // before.
        final CompanyHomeBean.ResultBean.CompanyKefuConfigBean companyKefuConfig = result.getCompanyKefuConfig();
        tvTuiguangTitle.setText(companyKefuConfig.getTitle());
        tvTugunagContent.setText(companyKefuConfig.getContent());
        String kefuPic = companyKefuConfig.getKefuPic();
        if (kefuPic != null && kefuPic.length() > 0) {
            final List<ImageViewInfo> imageInfo = new ArrayList<>();
            imageInfo.clear();
            ImageViewInfo info = new ImageViewInfo(kefuPic);
            imageInfo.add(info);
            // Glide.with(getActivity()) ties this load to the activity's lifecycle. The banner
            // load below uses the fragment instead.
            Glide.with(getActivity()).load(kefuPic).into(imageTuiguang);
            imageTuiguang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview gets a one-element list and starts at index 0, the only image.
                    PreviewImageView.save(imageTuiguang, 0, imageInfo);
                }
            });
        }
    }

    /**
     * 联系方式
     */
    private void setContactMode(CompanyHomeBean.ResultBean result) {
        // PhonePoint receives the whole result together with every contact view, leaving the
        // decision of which fields appear to that helper.
        PhonePoint.save(context, result, contactNameTv, contactCompanyTv, contactAddressTv, contactAddressLl, contactNameLl, connectRootLl, phone_tel_li, contactCompanyTv2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initView. Without it, EventBus would keep a reference to
        // this fragment after it is destroyed and keep delivering events to it.
        EventBus.getDefault().unregister(ACompanyQualificationsFragment.this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * VIP心使
     */
    private void VIP_XINSHI(CompanyHomeBean.ResultBean result) {
        // companyContentInfo is used only in the non-VIP branch, but it must be non-null there,
        // because its category and id go to VIPContactSet.
        final CompanyHomeBean.ResultBean.CompanyContentInfoBean companyContentInfo = result.getCompanyContentInfo();
        CompanyHomeBean.ResultBean.CompanyRegisterInfoBean companyRegisterInfo = result.getCompanyRegisterInfo();
        // A missing companyRegisterInfo is treated like a VIP level of 0. A VIP level above 0
        // shows the first contact card and the QR area directly. Otherwise VIPContactSet receives
        // the cards and decides.
        if (companyRegisterInfo != null && companyRegisterInfo.getVipLevel() > 0) {
            contact_CardView_1.setVisibility(View.VISIBLE);
            contact_CardView_2.setVisibility(View.GONE);
            coderoot_ll.setVisibility(View.VISIBLE);//显示VIP二维码
        } else {
            // The new VIPContactSet instance is not stored. All its work happens in the
            // constructor, using the two cards, the category, the content id and the QR area.
            new VIPContactSet(getActivity(), contact_CardView_1, contact_CardView_2, companyContentInfo.getCategoryIteam(), companyContentInfo.getId(), coderoot_ll);
        }
    }

    /**
     * vip二维码
     */
    private void setCode(CompanyHomeBean.ResultBean result) {
        // A new ScannCode is created for each event, and it fills coderoot_ll from the result. Its
        // visibility is then settled by VIP_XINSHI, which runs next.
        new ScannCode().codeListView(context, result, coderoot_ll);
    }

    /**
     * 公司介绍及注册内容
     */
    private void setProductDetail_Register_ZCZC(CompanyHomeBean.ResultBean result) {
        CompanyHomeBean.ResultBean.CompanyContentInfoBean companyContentInfo = result.getCompanyContentInfo();
        //html 内容
        String content = companyContentInfo.getContent();
        String banner = companyContentInfo.getBanner();
        try {
            // Color.parseColor throws on a null or badly formatted string. The catch then falls
            // back to GlobalStaticVar.themeColorConpanyProduct2, so bgChild always gets some
            // colour.
            bgChild.setBackgroundColor(Color.parseColor(companyContentInfo.getBackGroundColor()));
        } catch (Exception e) {
            bgChild.setBackgroundColor(Color.parseColor(GlobalStaticVar.themeColorConpanyProduct2));
        }
        //资质证书
        final List<CompanyHomeBean.ResultBean.CompanyCertificationBean> companyCertification =
                result.getCompanyCertification();
        if (content != null && content.length() > 0) {
            WebSettings webSettings = webView.getSettings();
            // Colour 0 is fully transparent, so the page behind the WebView shows through the HTML
            // content.
            webView.setBackgroundColor(0); // 设置背景色
            int withScreen = ScreenTools.instance(getActivity()).getScreenWidth();
            // The default font size scales linearly, with 320dp mapping to 20. For example, if
            // px2dip returns 360, the size is 360 * 20 / 320 = 22 after integer division.
            int fontsize = ScreenTools.instance(getActivity()).px2dip(withScreen) * 20 / 320;
            webSettings.setDefaultFontSize(fontsize);
            // With a null base URL the WebView uses about:blank as the base, so relative links or
            // image paths in the HTML content have nothing to resolve against.
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }


        if (banner != null && banner.length() > 0) {
            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
            // The category selects a width-to-height pair. getwithcompany must not return 0,
            // because the height is divided by it.
            int getwithcompany = BackDifferentProjectScale.getwithcompany(companyContentInfo.getCategoryIteam());
            int gethightcompany = BackDifferentProjectScale.gethightcompany(companyContentInfo.getCategoryIteam());
            // The width is the screen width less 20dp. For example, a 1080px screen at density 3
            // gives 1080 - 60 = 1020, and a 16:9 pair then gives a height of 1020 * 9 / 16 = 573.
            layoutParams.width = ScreenTools.instance(context).getScreenWidth() - ScreenTools.instance(context).dip2px(20);

            layoutParams.height = layoutParams.width * gethightcompany / getwithcompany;
            Glide.with(ACompanyQualificationsFragment.this).load(banner).into(image);

        } else {
            // An empty or null banner hides the image. Nothing in this class makes it visible
            // again later.
            image.setVisibility(View.GONE);
        }
        //公司信息
        final CompanyHomeBean.ResultBean.CompanyRegisterInfoBean companyRegisterInfo = result.getCompanyRegisterInfo();
        // Without registration info, none of the rows is built and rr1 and the stamp keep their
        // layout visibility. IsDisplay then also stays as it was, which affects the certificate
        // branch.
        if (companyRegisterInfo != null) {
            companyNameTv.setText(companyContentInfo.getName());
            // companyTimeTv is set only for a real date. A single "-" counts as no value here and
            // in every check below.
            if (companyRegisterInfo.getRegisterdtime() != null && companyRegisterInfo.getRegisterdtime().length() > 0 && !companyRegisterInfo.getRegisterdtime().equals("-")) {
                companyTimeTv.setText("成立时间:" + companyRegisterInfo.getRegisterdtime());
                IsDisplay = true;
            }
            // Each block below builds one label-and-value row for a field and appends it to
            // compayChildLl. The order of the blocks fixes the display order: register number,
            // legal person, capital, founding date, authority time, inspection time, register
            // address, authority address, sales area.
            if (companyRegisterInfo.getRegisterNumber() != null && companyRegisterInfo.getRegisterNumber().length() > 0 && !companyRegisterInfo.getRegisterNumber().equals("-")) {
                LinearLayout registerRow = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = registerRow.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = registerRow.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = registerRow.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("注  册  号:");
                compan_child_detail.setText(companyRegisterInfo.getRegisterNumber());
                compayChildLl.addView(registerRow);
                IsDisplay = true;
            }

            // TextUtils.isEmpty already rejects null and empty strings, so with the "-" check a
            // row appears only for non-empty text other than a single dash.
            if (!TextUtils.isEmpty(companyRegisterInfo.getLegalPerson()) && companyRegisterInfo.getLegalPerson().length() > 0 && !companyRegisterInfo.getLegalPerson().equals("-")) {
                LinearLayout registerRow = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = registerRow.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = registerRow.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = registerRow.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("法人代表:");
                compan_child_detail.setText(companyRegisterInfo.getLegalPerson());
                compayChildLl.addView(registerRow);
                IsDisplay = true;
            }
            if (!TextUtils.isEmpty(companyRegisterInfo.getRegisterCapital()) && companyRegisterInfo.getRegisterCapital().length() > 0 && !companyRegisterInfo.getRegisterCapital().equals("-")) {
                LinearLayout registerRow = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = registerRow.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = registerRow.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = registerRow.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("注册资本:");
                compan_child_detail.setText(companyRegisterInfo.getRegisterCapital());
                compayChildLl.addView(registerRow);
                IsDisplay = true;
            }
            // The founding date is checked against the same conditions as the companyTimeTv line
            // above, so a valid date shows up in both places.
            if (!TextUtils.isEmpty(companyRegisterInfo.getRegisterdtime()) && companyRegisterInfo.getRegisterdtime().length() > 0 && !companyRegisterInfo.getRegisterdtime().equals("-")) {
                LinearLayout registerRow = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = registerRow.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = registerRow.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = registerRow.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("成立日期:");
                compan_child_detail.setText(companyRegisterInfo.getRegisterdtime());
                compayChildLl.addView(registerRow);
                IsDisplay = true;
            }
            if (!TextUtils.isEmpty(companyRegisterInfo.getAuthorityTime()) && companyRegisterInfo.getAuthorityTime().length() > 0 && !companyRegisterInfo.getAuthorityTime().equals("-")) {
                LinearLayout registerRow = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = registerRow.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = registerRow.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = registerRow.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("认证时间:");
                compan_child_detail.setText(companyRegisterInfo.getAuthorityTime());
                compayChildLl.addView(registerRow);
                IsDisplay = true;
            }
            if (!TextUtils.isEmpty(companyRegisterInfo.getInspectionTime()) && companyRegisterInfo.getInspectionTime().length() > 0 && !companyRegisterInfo.getInspectionTime().equals("-")) {
                LinearLayout registerRow = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = registerRow.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = registerRow.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = registerRow.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("营业期限:");
                compan_child_detail.setText(companyRegisterInfo.getInspectionTime());
                compayChildLl.addView(registerRow);
                IsDisplay = true;
            }
            if (!TextUtils.isEmpty(companyRegisterInfo.getRegisterAddress()) && companyRegisterInfo.getRegisterAddress().length() > 0 && !companyRegisterInfo.getRegisterAddress().equals("-")) {
                LinearLayout registerRow = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = registerRow.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = registerRow.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = registerRow.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("注册地址:");
                compan_child_detail.setText(companyRegisterInfo.getRegisterAddress());
                compayChildLl.addView(registerRow);
                IsDisplay = true;
            }
            if (!TextUtils.isEmpty(companyRegisterInfo.getAuthorityAddress()) && companyRegisterInfo.getAuthorityAddress().length() > 0 && !companyRegisterInfo.getAuthorityAddress().equals("-")) {
                LinearLayout registerRow = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = registerRow.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = registerRow.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = registerRow.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("登记机关:");
                compan_child_detail.setText(companyRegisterInfo.getAuthorityAddress());
                compayChildLl.addView(registerRow);
                IsDisplay = true;
            }
            if (!TextUtils.isEmpty(companyRegisterInfo.getSalesArea()) && companyRegisterInfo.getSalesArea().length() > 0 && !companyRegisterInfo.getSalesArea().equals("-")) {
                LinearLayout registerRow = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = registerRow.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = registerRow.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = registerRow.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("经营范围:");
                compan_child_detail.setText(companyRegisterInfo.getSalesArea());
                compayChildLl.addView(registerRow);
                IsDisplay = true;
            }

            // rr1 and the stamp image are shown together whenever at least one registration value
            // was found. This check runs only when registration info exists.
            if (IsDisplay) {
                rr1.setVisibility(View.VISIBLE);
                moduleProductListZhang.setVisibility(View.VISIBLE);
            } else {
                rr1.setVisibility(View.GONE);
                moduleProductListZhang.setVisibility(View.GONE);
            }
        }
        //========资质证书========
        if (companyCertification.size() > 0) {
            // getDimension returns pixels as a float, and the cast truncates any fraction.
            int dip2px = (int) getResources().getDimension(R.dimen.dp_40);
            ViewGroup.LayoutParams layoutParams = banner5.getLayoutParams();
            layoutParams.width = ScreenTools.instance(getActivity()).getScreenWidth() - dip2px;
            // The carousel keeps a 323:230 aspect. For example, a 1080px screen less 120px gives a
            // width of 960 and a height of 960 * 230 / 323 = 683.
            layoutParams.height = layoutParams.width * 230 / 323;
            banner5.setLayoutParams(layoutParams);
            // Each certificate is copied into a banner bean holding only its image URL, in list
            // order, because ImageAdapter0 takes that bean type.
            List<NewHomeAllDataBean.NewHomeBannerBean> bannerList = new ArrayList<>();
            bannerList.clear();
            for (int i = 0; i < companyCertification.size(); i++) {
                String imageUrl = companyCertification.get(i).getImageUrl();
                NewHomeAllDataBean.NewHomeBannerBean newHomeBannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                newHomeBannerBean.setImageUrl(imageUrl);
                bannerList.add(newHomeBannerBean);
            }
            banner5.setIndicator(new CircleIndicator(getActivity()))//圆圈指示器
                    .setAdapter(new ImageAdapter0(bannerList, 0))//设置适配器
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                        }
                    });
        } else if (!IsDisplay) {//没有证书也没有其它注册信息时隐藏
            banner5.setVisibility(View.GONE);
            rootGongsizizhi.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(Message message) {
        // Reacts only to a Message whose text equals this exact string. It then applies the same
        // visibility as the VIP branch of VIP_XINSHI, so a non-VIP company can show its contact
        // card and QR area after that message is posted.
        if (message != null && message.getStr().equals("VIP联系方式更新UI界面")) {
            coderoot_ll.setVisibility(View.VISIBLE);
            contact_CardView_1.setVisibility(View.VISIBLE);
            contact_CardView_2.setVisibility(View.GONE);
        }
    }
}

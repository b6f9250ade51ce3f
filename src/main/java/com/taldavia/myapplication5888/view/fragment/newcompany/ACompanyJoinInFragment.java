/*
 * Fills a company's join-in page from data delivered over EventBus. initView registers the
 * fragment and onDestroy unregisters it. In between, each CompanyHomeBean posted on the bus is
 * handled on the main thread by passing its result to helpers that fill the banner, policy text,
 * question list, contact block, code area, VIP contact cards, promotion panel and exhibition area,
 * and then by wiring the leave-a-message button. A Message carrying one exact string switches the
 * contact cards to the VIP layout. Several helpers hide their section when its data is null or
 * empty, and the promotion panel swallows its own exceptions, so a failure there does not stop the
 * steps after it.
 */
package com.taldavia.myapplication5888.view.fragment.newcompany;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.CompanyHomeBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.custom.NoScrollWebView;
import com.taldavia.myapplication5888.custom.ProductDetailWenDaTV;
import com.taldavia.myapplication5888.custom.VIPContactSet;
import com.taldavia.myapplication5888.imageload.ImageViewInfo;
import com.taldavia.myapplication5888.pointmodle.PhonePoint;
import com.taldavia.myapplication5888.pointmodle.PreviewImageView;
import com.taldavia.myapplication5888.pointmodle.ScannCode;
import com.taldavia.myapplication5888.popu.ShowPopu;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.util.WebViewSeting;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文件名:我要入驻
 */

public class ACompanyJoinInFragment extends BaseFragment {
    /**
     * Used only as a guard and for its background colour: setCompanyWenDa does nothing at all
     * while this view is null.
     */
    @BindView(R.id.tv_send_problemw_enda)
    public TextView tvSendProblemwEnda;
    /**
     * Banner image; setCompanyWenDa resizes it to the screen width, or hides it when there is no
     * banner URL.
     */
    @BindView(R.id.image)
    public RadiusImageView image;
    @BindView(R.id.productDetailWebView_zczc)
    public NoScrollWebView productDetailWebViewZczc;//政策支持文本
    @BindView(R.id.zhengcezhichi_root_CardView)
    public CardView zhengcezhichiRootCardView;//政策支持
    @BindView(R.id.ll_container_wenda)
    public LinearLayout llContainerWenda;//问答
    @BindView(R.id.lLayout_parent_wenda)
    public LinearLayout lLayoutParentWenda;//问答大容器
    @BindView(R.id.contact_company_tv)
    public TextView contactCompanyTv;
    @BindView(R.id.contact_company_tv_2)
    public TextView contactCompanyTv2;
    @BindView(R.id.contact_name_tv)
    public TextView contactNameTv;
    @BindView(R.id.phone_tel_li)
    public LinearLayout phone_tel_li;
    @BindView(R.id.contact_name_ll)
    public LinearLayout contactNameLl;
    @BindView(R.id.contact_address_tv)
    public TextView contactAddressTv;
    @BindView(R.id.contact_address_ll)
    public LinearLayout contactAddressLl;//联系人
    @BindView(R.id.connect_root_ll)
    public LinearLayout connectRootLl;//联系人根
    @BindView(R.id.image_tuiguang)
    public ImageView imageTuiguang;
    @BindView(R.id.tv_tuiguang_title)
    public TextView tvTuiguangTitle;
    @BindView(R.id.tv_tugunag_content)
    public TextView tvTugunagContent;//招商
    @BindView(R.id.Exhibition_RelativeLayout)
    public RelativeLayout ExhibitionRelativeLayout;//参展
    /**
     * Code area. setCode fills it, and the VIP branch of VIP_XINSHI and eventData force it
     * visible.
     */
    @BindView(R.id.coderoot_ll)
    public LinearLayout coderoot_ll;
    @BindView(R.id.contact_CardView_2)
    public CardView contact_CardView_2;
    @BindView(R.id.contact_CardView_1)
    public CardView contact_CardView_1;
    @BindView(R.id.lijiliuyan_tv)
    public TextView lijiliuyan_tv;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_acompany_join_in;
    }

    /**
     * A vipLevel above 0 shows contact card 1 and the code area and hides card 2. Otherwise, or
     * without register info, VIPContactSet decides with the same views. eventData applies the same
     * visible state as the VIP branch when its message arrives.
     */
    private void VIP_XINSHI(CompanyHomeBean.ResultBean item) {
        // companyContentInfo is read only in the non-VIP branch, where VIPContactSet gets its
        // category and id.
        CompanyHomeBean.ResultBean.CompanyContentInfoBean companyContentInfo = item.getCompanyContentInfo();
        if (item.getCompanyRegisterInfo() != null && item.getCompanyRegisterInfo().getVipLevel() > 0) {
            contact_CardView_1.setVisibility(View.VISIBLE);
            contact_CardView_2.setVisibility(View.GONE);
            coderoot_ll.setVisibility(View.VISIBLE);
        } else {
            new VIPContactSet(getActivity(), contact_CardView_1, contact_CardView_2, companyContentInfo.getCategoryIteam(), companyContentInfo.getId(), coderoot_ll);
        }
    }

    private void setCode(CompanyHomeBean.ResultBean item) {
        new ScannCode().codeListView(context, item, coderoot_ll);
    }

    private void setCompanyWenDa(CompanyHomeBean.ResultBean item) {
        final CompanyHomeBean.ResultBean.CompanyContentInfoBean companyContentInfo = item.getCompanyContentInfo();
        String bannerStr = companyContentInfo.getBanner();//头图
        if (tvSendProblemwEnda != null) {
            // Color.parseColor throws for a null or unrecognised string: "#1AAF52" parses but
            // "green1" does not. Any such failure falls back to the theme colour.
            try {
                tvSendProblemwEnda.setBackgroundColor(Color.parseColor(companyContentInfo.getBackGroundColor()));
            } catch (Exception e) {
                tvSendProblemwEnda.setBackgroundColor(Color.parseColor(GlobalStaticVar.themeColorConpanyProduct2));
            }
            item.getCompanyCertification();


            if (bannerStr != null && bannerStr.length() > 0) {//设置头图
                ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
                // The category supplies a width and height ratio for the banner. The banner's
                // width is the screen width minus dip2px(20), and its height keeps that ratio. For
                // example, on a 1080px screen where dip2px(20) is 60, the width is 1020, and a
                // 750:300 ratio gives 1020 * 300 / 750 = 408px. Multiplying before dividing stops
                // integer division from reducing the ratio to 0.
                int width = BackDifferentProjectScale.getwithcompany(companyContentInfo.getCategoryIteam());
                int height = BackDifferentProjectScale.gethightcompany(companyContentInfo.getCategoryIteam());
                layoutParams.width = ScreenTools.instance(context).getScreenWidth() - ScreenTools.instance(context).dip2px(20);
                layoutParams.height = layoutParams.width * height / width;
                Glide.with(this).load(bannerStr).into(image);
            } else image.setVisibility(View.GONE);




            String joiningPolicy = companyContentInfo.getJoiningPolicy();//政策支持内容
            // A null or empty policy hides the whole policy card rather than showing an empty web
            // view.
            if (joiningPolicy != null && joiningPolicy.length() > 0) {
                WebViewSeting.setting(productDetailWebViewZczc,getActivity(), joiningPolicy);
            }else {
                zhengcezhichiRootCardView.setVisibility(View.GONE);
            }




            if (item.getCompanyQuestions().size() > 0) {
                lLayoutParentWenda.setVisibility(View.VISIBLE);
                // Old rows are removed first, so a later CompanyHomeBean event replaces the list
                // instead of adding to it.
                llContainerWenda.removeAllViews();
                for (int i = 0; i < item.getCompanyQuestions().size(); i++) {
                    CompanyHomeBean.ResultBean.CompanyQuestionsBean questionbean = item.getCompanyQuestions().get(i);
                    ProductDetailWenDaTV wenDaCV = new ProductDetailWenDaTV(getActivity(), null);
                    TextView questionTV = wenDaCV.findViewById(R.id.question_tv);
                    // cestionTV (problem_tv_cont) gets the question title and questionTV
                    // (question_tv) gets the first answer's content. Later answers are ignored,
                    // and with no answers question_tv keeps the text the row started with.
                    TextView cestionTV = wenDaCV.findViewById(R.id.problem_tv_cont);
                    cestionTV.setText(questionbean.getTitle());
                    if (questionbean.getCompanyAnswer().size() > 0)
                        questionTV.setText(questionbean.getCompanyAnswer().get(0).getContent());
                    llContainerWenda.addView(wenDaCV);
                }
            }else {
                lLayoutParentWenda.setVisibility(View.GONE);
            }
        }
    }

    private void setCompanyZhaoShang(CompanyHomeBean.ResultBean item) {
        // Because of the catch-all, a missing kefu config or any failure below leaves the
        // promotion panel partly or wholly unfilled, and the caller goes on.
        try {
            CompanyHomeBean.ResultBean.CompanyKefuConfigBean companyKefuConfigBean = item.getCompanyKefuConfig();
            tvTuiguangTitle.setText(companyKefuConfigBean.getTitle());
            tvTugunagContent.setText(companyKefuConfigBean.getContent());
            String kefuPic = companyKefuConfigBean.getKefuPic();
            // With no picture URL, the image is neither loaded nor made clickable.
            if (kefuPic != null && kefuPic.length() > 0) {
                List<ImageViewInfo> kefuList = new ArrayList<>();
                kefuList.clear();
                // A one-element list, so the click opens the image preview at index 0 on this
                // picture.
                kefuList.add(new ImageViewInfo(kefuPic));
                Glide.with(getActivity()).load(kefuPic).into(imageTuiguang);
                //图片点击
                imageTuiguang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PreviewImageView.save(imageTuiguang, 0, kefuList);
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    private void setContactMode(CompanyHomeBean.ResultBean item) {
        // PhonePoint receives the result together with every contact text and container view, so
        // the contact block is filled outside this fragment.
        PhonePoint.save(context, item, contactNameTv, contactCompanyTv, contactAddressTv, contactAddressLl, contactNameLl, connectRootLl, phone_tel_li,contactCompanyTv2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CompanyHomeBean(CompanyHomeBean item) {
        final CompanyHomeBean.ResultBean result = item.getResult();
        setCompanyWenDa(result);
        setContactMode(result);
        // setCode runs before VIP_XINSHI, so for a VIP company coderoot_ll ends up visible
        // whatever state the code step left it in.
        setCode(result);
        VIP_XINSHI(result);
        setCompanyZhaoShang(result);
        new ExhibitionModel(getActivity(), ExhibitionRelativeLayout, result);
        // The listener is replaced on each event and captures that event's result, so the popup
        // uses the latest company data. A blank background colour falls back to "#1AAF52", and any
        // exception in the click is swallowed.
        lijiliuyan_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    CompanyHomeBean.ResultBean.CompanyContentInfoBean companyContentInfo = result.getCompanyContentInfo();
                    String backGroundColor = companyContentInfo.getBackGroundColor();
                    //联系我们背景色
                    ShowPopu.opup(lijiliuyan_tv, getActivity(), 5, companyContentInfo.getId(), 0, TextUtils.isEmpty(backGroundColor) ? "#1AAF52" : backGroundColor, companyContentInfo.getCategoryIteam());
                } catch (Exception e) {
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(Message event) {
        // Null events are ignored, and any other message text leaves the views unchanged.
        if (event == null) return;
        String stringBuilder = event.getStr();
        if (stringBuilder.equals("VIP联系方式更新UI界面")) {
            coderoot_ll.setVisibility(View.VISIBLE);
            contact_CardView_1.setVisibility(View.VISIBLE);
            contact_CardView_2.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Registration starts here and lasts until onDestroy. Both subscriber methods write to
        // bound views, so they depend on those views being bound whenever an event can arrive.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering ends event delivery. Without it, the bus would keep a reference to this
        // fragment and go on calling its subscribers.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

/*
 * Connects an ACompanyHomeFragment to the views under a given root view and later disconnects it.
 * The constructor finds each layout id under the source view, casts it to the field's type and
 * stores it on the fragment. For five ids it also adds a debounced click listener that forwards to
 * the fragment's onViewClicked. Those five clickable views are also kept in this object's own
 * fields, because three of them have no fragment field and unbind still has to detach their
 * listeners. unbind reverses the constructor: it clears the target, nulls every fragment field the
 * constructor filled and removes the listeners, and it may run only once per binding.
 */
package com.taldavia.myapplication5888.view.fragment.newcompany;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.custom.NoScrollWebView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.youth.banner.Banner;

/**
 * target is non-null from construction until the first unbind call; that null marks the binding as
 * spent and makes a second unbind throw.
 */
public class ACompanyHomeFragment_ViewBinding implements Unbinder {
    public ACompanyHomeFragment target;

    /**
     * Kept so unbind can remove the click listener, because unbind nulls target.image before it
     * detaches any listeners.
     */
    public View viewImage;
    /**
     * This id and the next two clickable ids are bound for clicks only and have no fragment field,
     * so these references are the only handles unbind has on them.
     */
    public View viewTvMoreGongsidongtai;
    public View viewCompanyFenxiangLl;
    /**
     * Like viewImage, this holds the same view as target.lijiliuyan_tv, which unbind nulls before
     * the listeners are removed.
     */
    public View viewLijiliuyanTv;
    public View viewIcCompanyDownRl;

    /**
     * Must run on the main thread, since it reads views and changes them. Every lookup is
     * required: if an id is absent from source, or a view is not of the requested class,
     * ButterKnife's Utils throws an IllegalStateException whose message includes the description
     * string. A layout that lacks any one of these ids therefore fails here, not later with a null
     * field.
     */
    @UiThread
    public ACompanyHomeFragment_ViewBinding(final ACompanyHomeFragment target, View source) {
        this.target = target;

        // Reused for each clickable lookup, so one found View can be cast into a fragment field
        // and also given a listener.
        View view;
        // The description names both the field and the method because this one view serves both;
        // it only changes the exception text.
        view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
        target.image = Utils.castView(view, R.id.image, "field 'image'", RadiusImageView.class);
        viewImage = view;
        // DebouncingOnClickListener drops further clicks until the main thread has processed the
        // current one, so a quick double tap reaches onViewClicked once. doClick passes the tapped
        // view itself on to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain view fields are found and cast in one step by findRequiredViewAsType, and none of
        // them gets a listener here.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", NoScrollWebView.class);
        target.productCompanyTv = Utils.findRequiredViewAsType(source, R.id.product_company_tv, "field 'productCompanyTv'", TextView.class);
        target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
        target.companyTimeTv = Utils.findRequiredViewAsType(source, R.id.company_time_tv, "field 'companyTimeTv'", TextView.class);
        target.compayChildLl = Utils.findRequiredViewAsType(source, R.id.compay_child_ll, "field 'compayChildLl'", LinearLayout.class);
        target.rr1 = Utils.findRequiredViewAsType(source, R.id.rr_1, "field 'rr1'", RelativeLayout.class);
        target.productDetailWebViewZczc = Utils.findRequiredViewAsType(source, R.id.productDetailWebView_zczc, "field 'productDetailWebViewZczc'", NoScrollWebView.class);
        target.llContainerWenda = Utils.findRequiredViewAsType(source, R.id.ll_container_wenda, "field 'llContainerWenda'", LinearLayout.class);
        target.lLayoutParentWenda = Utils.findRequiredViewAsType(source, R.id.lLayout_parent_wenda, "field 'lLayoutParentWenda'", LinearLayout.class);
        target.contactCompanyTv = Utils.findRequiredViewAsType(source, R.id.contact_company_tv, "field 'contactCompanyTv'", TextView.class);
        target.contactCompanyTv2 = Utils.findRequiredViewAsType(source, R.id.contact_company_tv_2, "field 'contactCompanyTv2'", TextView.class);
        target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contactNameTv'", TextView.class);
        target.phone_tel_li = Utils.findRequiredViewAsType(source, R.id.phone_tel_li, "field 'phone_tel_li'", LinearLayout.class);
        target.contactNameLl = Utils.findRequiredViewAsType(source, R.id.contact_name_ll, "field 'contactNameLl'", LinearLayout.class);
        target.contactAddressTv = Utils.findRequiredViewAsType(source, R.id.contact_address_tv, "field 'contactAddressTv'", TextView.class);
        target.contactAddressLl = Utils.findRequiredViewAsType(source, R.id.contact_address_ll, "field 'contactAddressLl'", LinearLayout.class);
        target.myRecycleViewCahnpintuijian = Utils.findRequiredViewAsType(source, R.id.my_recycle_view_cahnpintuijian, "field 'myRecycleViewCahnpintuijian'", MyRecycleView.class);
        target.myRecycleGongsidongtai = Utils.findRequiredViewAsType(source, R.id.my_recycle_gongsidongtai, "field 'myRecycleGongsidongtai'", MyRecycleView.class);
        target.myRecycleLove = Utils.findRequiredViewAsType(source, R.id.my_recycle_love, "field 'myRecycleLove'", MyRecycleView.class);
        target.companyZanLl = Utils.findRequiredViewAsType(source, R.id.company_zan_ll, "field 'companyZanLl'", LinearLayout.class);
        target.imageTuiguang = Utils.findRequiredViewAsType(source, R.id.image_tuiguang, "field 'imageTuiguang'", ImageView.class);
        target.tvTuiguangTitle = Utils.findRequiredViewAsType(source, R.id.tv_tuiguang_title, "field 'tvTuiguangTitle'", TextView.class);
        target.tvTugunagContent = Utils.findRequiredViewAsType(source, R.id.tv_tugunag_content, "field 'tvTugunagContent'", TextView.class);
        target.bgChild = Utils.findRequiredViewAsType(source, R.id.bg_child, "field 'bgChild'", TextView.class);
        target.icCompanyDown = Utils.findRequiredViewAsType(source, R.id.ic_company_down, "field 'icCompanyDown'", ImageView.class);
        target.rrBan2 = Utils.findRequiredViewAsType(source, R.id.rr_ban2, "field 'rrBan2'", RelativeLayout.class);
        target.reZhibo = Utils.findRequiredViewAsType(source, R.id.re_zhibo, "field 'reZhibo'", RelativeLayout.class);
        target.zhengcezhichiRootCardView = Utils.findRequiredViewAsType(source, R.id.zhengcezhichi_root_CardView, "field 'zhengcezhichiRootCardView'", CardView.class);
        target.connectRootLl = Utils.findRequiredViewAsType(source, R.id.connect_root_ll, "field 'connectRootLl'", LinearLayout.class);
        target.thumbsUpCntTv = Utils.findRequiredViewAsType(source, R.id.thumbsUpCnt_tv, "field 'thumbsUpCntTv'", TextView.class);
        target.changzhangRadiusImageView = Utils.findRequiredViewAsType(source, R.id.changzhang_RadiusImageView, "field 'changzhangRadiusImageView'", RadiusImageView.class);
        target.moduleProductListZhang = Utils.findRequiredViewAsType(source, R.id.module_product_list_zhang, "field 'moduleProductListZhang'", ImageView.class);
        target.rootGongsidongtai = Utils.findRequiredViewAsType(source, R.id.root_gongsidongtai, "field 'rootGongsidongtai'", LinearLayout.class);
        target.rootGuanzhudu = Utils.findRequiredViewAsType(source, R.id.root_guanzhudu, "field 'rootGuanzhudu'", LinearLayout.class);
        target.rootGongsizizhi = Utils.findRequiredViewAsType(source, R.id.root_gongsizizhi, "field 'rootGongsizizhi'", LinearLayout.class);
        target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
        target.banner5 = Utils.findRequiredViewAsType(source, R.id.banner5, "field 'banner5'", Banner.class);
        target.ExhibitionRelativeLayout = Utils.findRequiredViewAsType(source, R.id.Exhibition_RelativeLayout, "field 'ExhibitionRelativeLayout'", RelativeLayout.class);
        target.company_line = Utils.findRequiredViewAsType(source, R.id.company_line, "field 'company_line'", LinearLayout.class);
        target.coderoot_ll = Utils.findRequiredViewAsType(source, R.id.coderoot_ll, "field 'coderoot_ll'", LinearLayout.class);
        target.contact_CardView_2 = Utils.findRequiredViewAsType(source, R.id.contact_CardView_2, "field 'contact_CardView_2'", CardView.class);
        target.contact_CardView_1 = Utils.findRequiredViewAsType(source, R.id.contact_CardView_1, "field 'contact_CardView_1'", CardView.class);
        // Same pattern as the image: one lookup fills the lijiliuyan_tv field and also receives
        // the click listener.
        view = Utils.findRequiredView(source, R.id.lijiliuyan_tv, "field 'lijiliuyan_tv' and method 'onViewClicked'");
        target.lijiliuyan_tv = Utils.castView(view, R.id.lijiliuyan_tv, "field 'lijiliuyan_tv'", TextView.class);
        viewLijiliuyanTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on only listeners are attached, so each description names the method alone and
        // no cast is done.
        view = Utils.findRequiredView(source, R.id.ic_company_down_rl, "method 'onViewClicked'");
        viewIcCompanyDownRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.company_fenxiang_ll, "method 'onViewClicked'");
        viewCompanyFenxiangLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_gongsidongtai, "method 'onViewClicked'");
        viewTvMoreGongsidongtai = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ACompanyHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each fragment field drops the fragment's references to the old view hierarchy.
        // After unbind these fields read null until a new binding sets them again.
        target.image = null;
        target.webView = null;
        target.productCompanyTv = null;
        target.companyNameTv = null;
        target.companyTimeTv = null;
        target.compayChildLl = null;
        target.rr1 = null;
        target.productDetailWebViewZczc = null;
        target.llContainerWenda = null;
        target.lLayoutParentWenda = null;
        target.contactCompanyTv = null;
        target.contactCompanyTv2 = null;
        target.contactNameTv = null;
        target.phone_tel_li = null;
        target.contactNameLl = null;
        target.contactAddressTv = null;
        target.contactAddressLl = null;
        target.myRecycleViewCahnpintuijian = null;
        target.myRecycleGongsidongtai = null;
        target.myRecycleLove = null;
        target.companyZanLl = null;
        target.imageTuiguang = null;
        target.tvTuiguangTitle = null;
        target.tvTugunagContent = null;
        target.bgChild = null;
        target.icCompanyDown = null;
        target.rrBan2 = null;
        target.reZhibo = null;
        target.zhengcezhichiRootCardView = null;
        target.connectRootLl = null;
        target.thumbsUpCntTv = null;
        target.changzhangRadiusImageView = null;
        target.moduleProductListZhang = null;
        target.rootGongsidongtai = null;
        target.rootGuanzhudu = null;
        target.rootGongsizizhi = null;
        target.banner2 = null;
        target.banner5 = null;
        target.ExhibitionRelativeLayout = null;
        target.company_line = null;
        target.coderoot_ll = null;
        target.contact_CardView_2 = null;
        target.contact_CardView_1 = null;
        target.lijiliuyan_tv = null;

        // Listeners are removed through this object's own references, which also reach the three
        // clickable views that never had a fragment field. Each reference is then nulled, so this
        // object holds no views either.
        viewImage.setOnClickListener(null);
        viewImage = null;
        viewLijiliuyanTv.setOnClickListener(null);
        viewLijiliuyanTv = null;
        viewIcCompanyDownRl.setOnClickListener(null);
        viewIcCompanyDownRl = null;
        viewCompanyFenxiangLl.setOnClickListener(null);
        viewCompanyFenxiangLl = null;
        viewTvMoreGongsidongtai.setOnClickListener(null);
        viewTvMoreGongsidongtai = null;
    }
}

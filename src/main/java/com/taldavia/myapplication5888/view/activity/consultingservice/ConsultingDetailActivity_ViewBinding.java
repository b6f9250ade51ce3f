/*
 * Connects a ConsultingDetailActivity to the views of its inflated layout and later releases them,
 * using ButterKnife's Utils helpers. The constructor looks up each id under a root view, casts the
 * result to the declared widget type and stores it in the matching activity field. For ids that
 * take clicks, it also keeps the raw view in a field of this class and installs a debounced
 * listener that forwards to the activity's onViewClicked. unbind reverses both halves: it nulls
 * the activity fields, detaches those listeners and drops the kept views. Binding happens on the
 * UI thread once the layout exists, and unbinding may happen at most once.
 */
package com.taldavia.myapplication5888.view.activity.consultingservice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.custom.MyWebView;
import com.taldavia.myapplication5888.mentions.edit.MentionEditText;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Holds what is needed to undo the binding: the activity reference and every view that got a click
 * listener. The views are kept here because unbind must still reach them after the activity's own
 * fields have been nulled.
 */
public class ConsultingDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind. A null value is how unbind
     * detects that it has already run.
     */
    public ConsultingDetailActivity target;

    /**
     * Each field from here down keeps a view that received a click listener in the constructor, so
     * that unbind can call setOnClickListener(null) on it. Each one is written once during binding
     * and nulled right after its listener is removed.
     */
    public View icFindProductDetailMoreView;
    public View icHomeSearchView;
    public View btnBackNoShaddowView;
    public View nameTvView;
    public View submitTvView;
    public View companyFenxiangLlView;
    public View companyZanLlView;
    public View dalifuwuTvView;
    public View prodctTvKuaisuView;
    public View LinearLayoutHomeView;
    public View LinearLayoutShoucangView;
    public View LinearLayoutShareView;
    public View tvMoreGongsidongtaiView;
    public View companyCardViewView;
    public View liuyanYesImageviewView;
    public View barLogoView;
    public View linShareView;
    public View linShoucangView;
    /**
     * Keeps the view bound to the activity's LinearLayout_zan field, which the constructor casts
     * to RelativeLayout. Here it is held as a plain View and used only to clear its listener.
     */
    public View LinearLayoutZanView;

    /**
     * Binds against the window's decor view, so every id is searched across the whole window
     * content. The activity's content view must already be set, or the required lookups below
     * fail.
     */
    @UiThread
    public ConsultingDetailActivity_ViewBinding(ConsultingDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsultingDetailActivity_ViewBinding(final ConsultingDetailActivity target, View source) {
        this.target = target;

        // Scratch variable reused for every clickable id. It carries the untyped view from
        // findRequiredView to castView, to the matching kept field and to setOnClickListener,
        // before the next clickable lookup overwrites it.
        View view;
        // Clickable ids take two steps, an untyped lookup followed by a cast, because the same
        // untyped view is also needed for the listener and the kept field. The description names
        // both the field and onViewClicked, so a failure message points at both uses.
        view = Utils.findRequiredView(source, R.id.ic_find_product_detail_more, "field 'icFindProductDetailMore' and method 'onViewClicked'");
        target.icFindProductDetailMore = Utils.castView(view, R.id.ic_find_product_detail_more, "field 'icFindProductDetailMore'", ImageView.class);
        icFindProductDetailMoreView = view;
        // DebouncingOnClickListener calls doClick only while clicks are enabled, then disables
        // them until a task it posts to the main thread re-enables them. A second tap arriving
        // before that task runs is therefore dropped rather than producing a second onViewClicked
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards the clicked view to the same
                // onViewClicked method. The activity must therefore tell the sources apart from
                // the view it receives, for example by its id.
                target.onViewClicked(v);
            }
        });
        // Same two-step pattern for the search icon: lookup, cast to ImageView, keep the view in
        // icHomeSearchView, and forward clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ic_home_search, "field 'icHomeSearch' and method 'onViewClicked'");
        target.icHomeSearch = Utils.castView(view, R.id.ic_home_search, "field 'icHomeSearch'", ImageView.class);
        icHomeSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back control follows the same pattern. Its id and field are spelled with the
        // layout's btn_back_no_shaddow name, and the lookup must match that exact resource id.
        view = Utils.findRequiredView(source, R.id.btn_back_no_shaddow, "field 'btnBackNoShaddow' and method 'onViewClicked'");
        target.btnBackNoShaddow = Utils.castView(view, R.id.btn_back_no_shaddow, "field 'btnBackNoShaddow'", ImageView.class);
        btnBackNoShaddowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that only need a typed reference use findRequiredViewAsType, which combines the
        // lookup and the cast. No copy is kept in this class, so unbind only has to null the
        // activity field.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", AppCompatTextView.class);
        // A TextView that is both stored and clickable; it gets a kept field and a debounced
        // listener like the image controls above.
        view = Utils.findRequiredView(source, R.id.name_tv, "field 'nameTv' and method 'onViewClicked'");
        target.nameTv = Utils.castView(view, R.id.name_tv, "field 'nameTv'", TextView.class);
        nameTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.urlTv = Utils.findRequiredViewAsType(source, R.id.url_tv, "field 'urlTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
        target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
        submitTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // companyFenxiangLl and companyZanLl are containers. A listener on a LinearLayout fires
        // for taps anywhere inside it that a child view does not consume itself.
        view = Utils.findRequiredView(source, R.id.company_fenxiang_ll, "field 'companyFenxiangLl' and method 'onViewClicked'");
        target.companyFenxiangLl = Utils.castView(view, R.id.company_fenxiang_ll, "field 'companyFenxiangLl'", LinearLayout.class);
        companyFenxiangLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.company_zan_ll, "field 'companyZanLl' and method 'onViewClicked'");
        target.companyZanLl = Utils.castView(view, R.id.company_zan_ll, "field 'companyZanLl'", LinearLayout.class);
        companyZanLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These lookups run strictly in sequence. If one throws, the fields already assigned to
        // the activity and the listeners already installed above stay in place, and no binding
        // object is returned to release them.
        target.productLine = Utils.findRequiredViewAsType(source, R.id.product_line, "field 'productLine'", LinearLayout.class);
        target.rootProductLl = Utils.findRequiredViewAsType(source, R.id.root_product_ll, "field 'rootProductLl'", LinearLayout.class);
        target.myRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycle_view, "field 'myRecycleView'", MyRecycleView.class);
        // Typed lookups accept subclasses: the field receives a MyWebView or MyRecycleView only if
        // the inflated element is that class or extends it, otherwise the lookup throws.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyWebView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.thumbsUpCntTv = Utils.findRequiredViewAsType(source, R.id.thumbsUpCnt_tv, "field 'thumbsUpCntTv'", TextView.class);
        target.yixiangEt = Utils.findRequiredViewAsType(source, R.id.yixiang_et, "field 'yixiangEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.dalifuwu_tv, "field 'dalifuwuTv' and method 'onViewClicked'");
        target.dalifuwuTv = Utils.castView(view, R.id.dalifuwu_tv, "field 'dalifuwuTv'", TextView.class);
        dalifuwuTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.prodct_tv_kuaisu, "field 'prodctTvKuaisu' and method 'onViewClicked'");
        target.prodctTvKuaisu = Utils.castView(view, R.id.prodct_tv_kuaisu, "field 'prodctTvKuaisu'", TextView.class);
        prodctTvKuaisuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlpinlun = Utils.findRequiredViewAsType(source, R.id.rlpinlun, "field 'rlpinlun'", RelativeLayout.class);
        // The string passed with each lookup must name the field as the activity declares it, here
        // LinearLayoutHome for the id LinearLayout_Home. It is used to build the failure message,
        // not to find the view.
        view = Utils.findRequiredView(source, R.id.LinearLayout_Home, "field 'LinearLayoutHome' and method 'onViewClicked'");
        target.LinearLayoutHome = Utils.castView(view, R.id.LinearLayout_Home, "field 'LinearLayoutHome'", LinearLayout.class);
        LinearLayoutHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.LinearLayout_shoucang, "field 'LinearLayoutShoucang' and method 'onViewClicked'");
        target.LinearLayoutShoucang = Utils.castView(view, R.id.LinearLayout_shoucang, "field 'LinearLayoutShoucang'", LinearLayout.class);
        LinearLayoutShoucangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.LinearLayout_share, "field 'LinearLayoutShare' and method 'onViewClicked'");
        target.LinearLayoutShare = Utils.castView(view, R.id.LinearLayout_share, "field 'LinearLayoutShare'", LinearLayout.class);
        LinearLayoutShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.shoucangImage = Utils.findRequiredViewAsType(source, R.id.shoucang_image, "field 'shoucangImage'", ImageView.class);
        target.lijixunjiaTv = Utils.findRequiredViewAsType(source, R.id.lijixunjia_tv, "field 'lijixunjiaTv'", TextView.class);
        target.continueLl = Utils.findRequiredViewAsType(source, R.id.continue_ll, "field 'continueLl'", LinearLayout.class);
        // imageLeft and imageRight must be RadiusImageView elements from the XUI widget library,
        // or subclasses of it, for the cast to succeed.
        target.imageLeft = Utils.findRequiredViewAsType(source, R.id.image_left, "field 'imageLeft'", RadiusImageView.class);
        target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", RadiusImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_more_gongsidongtai, "field 'tvMoreGongsidongtai' and method 'onViewClicked'");
        target.tvMoreGongsidongtai = Utils.castView(view, R.id.tv_more_gongsidongtai, "field 'tvMoreGongsidongtai'", TextView.class);
        tvMoreGongsidongtaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.myRecycleGongsidongtai = Utils.findRequiredViewAsType(source, R.id.my_recycle_gongsidongtai, "field 'myRecycleGongsidongtai'", MyRecycleView.class);
        target.rootGongsidongtai = Utils.findRequiredViewAsType(source, R.id.root_gongsidongtai, "field 'rootGongsidongtai'", LinearLayout.class);
        target.contactCompanyTv = Utils.findRequiredViewAsType(source, R.id.contact_company_tv, "field 'contactCompanyTv'", TextView.class);
        target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contactNameTv'", TextView.class);
        target.contactNameLl = Utils.findRequiredViewAsType(source, R.id.contact_name_ll, "field 'contactNameLl'", LinearLayout.class);
        target.contactAddressTv = Utils.findRequiredViewAsType(source, R.id.contact_address_tv, "field 'contactAddressTv'", TextView.class);
        target.contactAddressLl = Utils.findRequiredViewAsType(source, R.id.contact_address_ll, "field 'contactAddressLl'", LinearLayout.class);
        target.connectRootLl = Utils.findRequiredViewAsType(source, R.id.connect_root_ll, "field 'connectRootLl'", LinearLayout.class);
        // contact_CardView_2 is looked up before contact_CardView_1. Each lookup is independent,
        // so the order only affects which missing id is reported first.
        target.contact_CardView_2 = Utils.findRequiredViewAsType(source, R.id.contact_CardView_2, "field 'contact_CardView_2'", CardView.class);
        target.contact_CardView_1 = Utils.findRequiredViewAsType(source, R.id.contact_CardView_1, "field 'contact_CardView_1'", CardView.class);
        target.contactCompanyTv2 = Utils.findRequiredViewAsType(source, R.id.contact_company_tv_2, "field 'contactCompanyTv2'", TextView.class);
        target.rootCompanyLl = Utils.findRequiredViewAsType(source, R.id.root_company_ll, "field 'rootCompanyLl'", LinearLayout.class);
        target.imageLoge = Utils.findRequiredViewAsType(source, R.id.image_loge, "field 'imageLoge'", RadiusImageView.class);
        target.nameTvCompany = Utils.findRequiredViewAsType(source, R.id.name_tv_company, "field 'nameTvCompany'", TextView.class);
        target.MyRecycleViewChanpingleibiao = Utils.findRequiredViewAsType(source, R.id.MyRecycleView_chanpingleibiao, "field 'MyRecycleViewChanpingleibiao'", MyRecycleView.class);
        target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
        // A CardView that is both stored and clickable, so it gets the same kept-view and listener
        // treatment as the text and image controls above.
        view = Utils.findRequiredView(source, R.id.company_CardView, "field 'companyCardView' and method 'onViewClicked'");
        target.companyCardView = Utils.castView(view, R.id.company_CardView, "field 'companyCardView'", CardView.class);
        companyCardViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.nullTv = Utils.findRequiredViewAsType(source, R.id.null_tv, "field 'nullTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.liuyan_yes_imageview, "field 'liuyanYesImageview' and method 'onViewClicked'");
        target.liuyanYesImageview = Utils.castView(view, R.id.liuyan_yes_imageview, "field 'liuyanYesImageview'", ImageView.class);
        liuyanYesImageviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.myRecycleViewpinlun = Utils.findRequiredViewAsType(source, R.id.my_recycle_view_pinlun, "field 'myRecycleViewpinlun'", MyRecycleView.class);
        target.lin_button = Utils.findRequiredViewAsType(source, R.id.lin_button, "field 'lin_button'", LinearLayout.class);
        target.rela = Utils.findRequiredViewAsType(source, R.id.rela, "field 'rela'", RelativeLayout.class);
        // dynamic_edit must be a MentionEditText from the app's mentions package. A plain EditText
        // at that id makes the typed lookup throw.
        target.dynamic_edit = Utils.findRequiredViewAsType(source, R.id.dynamic_edit, "field 'dynamic_edit'", MentionEditText.class);
        target.send_rl = Utils.findRequiredViewAsType(source, R.id.send_rl, "field 'send_rl'", RelativeLayout.class);
        target.rela_back = Utils.findRequiredViewAsType(source, R.id.rela_back, "field 'rela_back'", RelativeLayout.class);
        target.dainzai3 = Utils.findRequiredViewAsType(source, R.id.dainzai3, "field 'dainzai3'", ImageView.class);
        target.lijiliuyan_tv = Utils.findRequiredViewAsType(source, R.id.lijiliuyan_tv, "field 'lijiliuyan_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bar_logo, "field 'barLogo' and method 'onViewClicked'");
        target.barLogo = Utils.castView(view, R.id.bar_logo, "field 'barLogo'", ImageView.class);
        barLogoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edit_search_et = Utils.findRequiredViewAsType(source, R.id.edit_search_et, "field 'edit_search_et'", EditText.class);
        // The kept field uses a different naming style from the activity field, linShareView for
        // lin_share. unbind clears the listener through the kept field, not through the id or the
        // activity field.
        view = Utils.findRequiredView(source, R.id.lin_share, "field 'lin_share' and method 'onViewClicked'");
        target.lin_share = Utils.castView(view, R.id.lin_share, "field 'lin_share'", LinearLayout.class);
        linShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_shoucang, "field 'lin_shoucang' and method 'onViewClicked'");
        target.lin_shoucang = Utils.castView(view, R.id.lin_shoucang, "field 'lin_shoucang'", LinearLayout.class);
        linShoucangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.shareundetail = Utils.findRequiredViewAsType(source, R.id.shareundetail, "field 'shareundetail'", ImageView.class);
        // LinearLayout_zan is cast to RelativeLayout, so the element with id LinearLayout_zan must
        // be a RelativeLayout or a subclass. A LinearLayout there would make castView throw.
        view = Utils.findRequiredView(source, R.id.LinearLayout_zan, "field 'LinearLayout_zan' and method 'onViewClicked'");
        target.LinearLayout_zan = Utils.castView(view, R.id.LinearLayout_zan, "field 'LinearLayout_zan'", RelativeLayout.class);
        LinearLayoutZanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.zan_yuedu2 = Utils.findRequiredViewAsType(source, R.id.zan_yuedu2, "field 'zan_yuedu2'", ImageView.class);
        target.thumbsUpCntTv2 = Utils.findRequiredViewAsType(source, R.id.thumbsUpCnt_tv2, "field 'thumbsUpCntTv2'", TextView.class);
        target.softkey_rl = Utils.findRequiredViewAsType(source, R.id.softkey_rl, "field 'softkey_rl'", RelativeLayout.class);
        target.coderoot_ll = Utils.findRequiredViewAsType(source, R.id.coderoot_ll, "field 'coderoot_ll'", LinearLayout.class);
        // The constructor ends after this lookup. It does no work beyond assigning views to the
        // activity and installing the listeners above.
        target.phone_tel_li = Utils.findRequiredViewAsType(source, R.id.phone_tel_li, "field 'phone_tel_li'", LinearLayout.class);
    }

    /**
     * Releases the binding and can succeed only once. It detaches the activity from this object,
     * nulls the activity's view fields, then removes each debounced listener. Removing the
     * listeners means the anonymous listeners, which captured target, are no longer reachable from
     * the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the activity fields can still be cleared after this.target has been
        // set to null.
        ConsultingDetailActivity target = this.target;
        // A second call finds target null and throws IllegalStateException instead of doing
        // nothing. Callers must call unbind exactly once per successful binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work, so this object records that unbinding has started before
        // any further step runs.
        this.target = null;

        // After these assignments the activity no longer references its views, though the activity
        // object itself may live on. Any activity code that reads these fields after unbind sees
        // null.
        target.icFindProductDetailMore = null;
        target.icHomeSearch = null;
        target.btnBackNoShaddow = null;
        target.titleTv = null;
        target.nameTv = null;
        target.urlTv = null;
        target.submitTv = null;
        target.companyFenxiangLl = null;
        target.companyZanLl = null;
        target.productLine = null;
        target.rootProductLl = null;
        target.myRecycleView = null;
        target.webView = null;
        target.viewPager = null;
        target.thumbsUpCntTv = null;
        target.yixiangEt = null;
        target.dalifuwuTv = null;
        target.prodctTvKuaisu = null;
        target.rlpinlun = null;
        target.LinearLayoutHome = null;
        target.LinearLayoutShoucang = null;
        target.LinearLayoutShare = null;
        target.tv = null;
        target.shoucangImage = null;
        target.lijixunjiaTv = null;
        target.continueLl = null;
        target.imageLeft = null;
        target.imageRight = null;
        target.tvMoreGongsidongtai = null;
        target.myRecycleGongsidongtai = null;
        target.rootGongsidongtai = null;
        target.contactCompanyTv = null;
        target.contactNameTv = null;
        target.contactNameLl = null;
        target.contactAddressTv = null;
        target.contactAddressLl = null;
        target.connectRootLl = null;
        target.contact_CardView_2 = null;
        target.contact_CardView_1 = null;
        target.contactCompanyTv2 = null;
        target.rootCompanyLl = null;
        target.imageLoge = null;
        target.nameTvCompany = null;
        target.MyRecycleViewChanpingleibiao = null;
        target.numberTv = null;
        target.companyCardView = null;
        target.nullTv = null;
        target.liuyanYesImageview = null;
        target.image = null;
        target.myRecycleViewpinlun = null;
        target.lin_button = null;
        target.rela = null;
        target.dynamic_edit = null;
        target.send_rl = null;
        target.rela_back = null;
        target.dainzai3 = null;
        target.lijiliuyan_tv = null;
        target.barLogo = null;
        target.edit_search_et = null;
        target.lin_share = null;
        target.lin_shoucang = null;
        target.shareundetail = null;
        target.LinearLayout_zan = null;
        target.zan_yuedu2 = null;
        target.thumbsUpCntTv2 = null;
        target.softkey_rl = null;
        target.coderoot_ll = null;
        target.phone_tel_li = null;

        // Each anonymous listener captured the final target parameter, so leaving it installed
        // would keep the activity reachable from the view. The listener is removed first, then the
        // kept view reference is dropped.
        icFindProductDetailMoreView.setOnClickListener(null);
        icFindProductDetailMoreView = null;
        icHomeSearchView.setOnClickListener(null);
        icHomeSearchView = null;
        btnBackNoShaddowView.setOnClickListener(null);
        btnBackNoShaddowView = null;
        nameTvView.setOnClickListener(null);
        nameTvView = null;
        submitTvView.setOnClickListener(null);
        submitTvView = null;
        companyFenxiangLlView.setOnClickListener(null);
        companyFenxiangLlView = null;
        companyZanLlView.setOnClickListener(null);
        companyZanLlView = null;
        dalifuwuTvView.setOnClickListener(null);
        dalifuwuTvView = null;
        prodctTvKuaisuView.setOnClickListener(null);
        prodctTvKuaisuView = null;
        LinearLayoutHomeView.setOnClickListener(null);
        LinearLayoutHomeView = null;
        LinearLayoutShoucangView.setOnClickListener(null);
        LinearLayoutShoucangView = null;
        LinearLayoutShareView.setOnClickListener(null);
        LinearLayoutShareView = null;
        tvMoreGongsidongtaiView.setOnClickListener(null);
        tvMoreGongsidongtaiView = null;
        companyCardViewView.setOnClickListener(null);
        companyCardViewView = null;
        liuyanYesImageviewView.setOnClickListener(null);
        liuyanYesImageviewView = null;
        barLogoView.setOnClickListener(null);
        barLogoView = null;
        linShareView.setOnClickListener(null);
        linShareView = null;
        linShoucangView.setOnClickListener(null);
        linShoucangView = null;
        // After this last pair the binding object holds neither views nor the activity, and any
        // further call to unbind stops at the target check above.
        LinearLayoutZanView.setOnClickListener(null);
        LinearLayoutZanView = null;
    }
}

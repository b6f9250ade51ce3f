/*
 * Binds views from a fragment's layout into the fields of an ACompanyQualificationsFragment and
 * later releases them. The constructor finds each view in the given source by resource id and
 * stores it on the target. It also attaches debounced click listeners to the image view and to the
 * ic_company_down_rl view, and both forward to the target's single onViewClicked(View) method.
 * Those two clicked views are also kept in this object's own fields so that unbind() can detach
 * their listeners. unbind() can run only once: it clears the target's view fields and both
 * listeners, and a second call throws.
 */
package com.taldavia.myapplication5888.view.fragment.newcompany;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MyWebView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.youth.banner.Banner;

public class ACompanyQualificationsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind() sets it to null, which is how a repeated unbind is
   * detected.
   */
  public ACompanyQualificationsFragment target;

  /**
   * The image view, held here only so unbind() can remove its click listener.
   */
  public View view7f080435;

  /**
   * The ic_company_down_rl view has no field on the target, so this reference is the only handle
   * unbind() has for clearing its listener.
   */
  public View view7f0803fb;

  /**
   * Every lookup is required. If an id is missing from source or the view has the wrong class,
   * ButterKnife's Utils throws IllegalStateException naming the quoted description, and any fields
   * assigned before that point stay set.
   */
  @UiThread
  public ACompanyQualificationsFragment_ViewBinding(final ACompanyQualificationsFragment target,
                                                    View source) {
    this.target = target;

    View view;
    target.bgChild = Utils.findRequiredViewAsType(source, R.id.bg_child, "field 'bgChild'", TextView.class);
    // The image is fetched first as a plain View because it is both a field and a click source;
    // castView then checks that it is a RadiusImageView.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", RadiusImageView.class);
    view7f080435 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners in this class call the same method, so the fragment has to branch on the
        // id of v.
        target.onViewClicked(v);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyWebView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.companyTimeTv = Utils.findRequiredViewAsType(source, R.id.company_time_tv, "field 'companyTimeTv'", TextView.class);
    target.compayChildLl = Utils.findRequiredViewAsType(source, R.id.compay_child_ll, "field 'compayChildLl'", LinearLayout.class);
    target.rr1 = Utils.findRequiredViewAsType(source, R.id.rr_1, "field 'rr1'", RelativeLayout.class);
    target.contactCompanyTv = Utils.findRequiredViewAsType(source, R.id.contact_company_tv, "field 'contactCompanyTv'", TextView.class);
    target.contactCompanyTv2 = Utils.findRequiredViewAsType(source, R.id.contact_company_tv_2, "field 'contactCompanyTv2'", TextView.class);
    target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contactNameTv'", TextView.class);
    target.contactNameLl = Utils.findRequiredViewAsType(source, R.id.contact_name_ll, "field 'contactNameLl'", LinearLayout.class);
    target.contactAddressTv = Utils.findRequiredViewAsType(source, R.id.contact_address_tv, "field 'contactAddressTv'", TextView.class);
    target.contactAddressLl = Utils.findRequiredViewAsType(source, R.id.contact_address_ll, "field 'contactAddressLl'", LinearLayout.class);
    target.imageTuiguang = Utils.findRequiredViewAsType(source, R.id.image_tuiguang, "field 'imageTuiguang'", ImageView.class);
    target.tvTuiguangTitle = Utils.findRequiredViewAsType(source, R.id.tv_tuiguang_title, "field 'tvTuiguangTitle'", TextView.class);
    target.tvTugunagContent = Utils.findRequiredViewAsType(source, R.id.tv_tugunag_content, "field 'tvTugunagContent'", TextView.class);
    target.moduleProductListZhang = Utils.findRequiredViewAsType(source, R.id.module_product_list_zhang, "field 'moduleProductListZhang'", ImageView.class);
    target.rootGongsizizhi = Utils.findRequiredViewAsType(source, R.id.root_gongsizizhi, "field 'rootGongsizizhi'", LinearLayout.class);
    target.connectRootLl = Utils.findRequiredViewAsType(source, R.id.connect_root_ll, "field 'connectRootLl'", LinearLayout.class);
    target.phone_tel_li = Utils.findRequiredViewAsType(source, R.id.phone_tel_li, "field 'phone_tel_li'", LinearLayout.class);
    target.banner5 = Utils.findRequiredViewAsType(source, R.id.banner5, "field 'banner5'", Banner.class);
    target.rela = Utils.findRequiredViewAsType(source, R.id.rela, "field 'rela'", RelativeLayout.class);
    target.coderoot_ll = Utils.findRequiredViewAsType(source, R.id.coderoot_ll, "field 'coderoot_ll'", LinearLayout.class);
    target.contact_CardView_2 = Utils.findRequiredViewAsType(source, R.id.contact_CardView_2, "field 'contact_CardView_2'", CardView.class);
    target.contact_CardView_1 = Utils.findRequiredViewAsType(source, R.id.contact_CardView_1, "field 'contact_CardView_1'", CardView.class);
    target.lijiliuyan_tv = Utils.findRequiredViewAsType(source, R.id.lijiliuyan_tv, "field 'lijiliuyan_tv'", TextView.class);
    // This view is bound only for its click, and the target gets no field for it.
    view = Utils.findRequiredView(source, R.id.ic_company_down_rl, "method 'onViewClicked'");
    view7f0803fb = view;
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
    ACompanyQualificationsFragment target = this.target;
    // Reading and clearing this.target first makes a second unbind fail at once instead of walking
    // over an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgChild = null;
    target.image = null;
    target.webView = null;
    target.companyNameTv = null;
    target.companyTimeTv = null;
    target.compayChildLl = null;
    target.rr1 = null;
    target.contactCompanyTv = null;
    target.contactCompanyTv2 = null;
    target.contactNameTv = null;
    target.contactNameLl = null;
    target.contactAddressTv = null;
    target.contactAddressLl = null;
    target.imageTuiguang = null;
    target.tvTuiguangTitle = null;
    target.tvTugunagContent = null;
    target.moduleProductListZhang = null;
    target.rootGongsizizhi = null;
    target.connectRootLl = null;
    target.phone_tel_li = null;
    target.banner5 = null;
    target.rela = null;
    target.coderoot_ll = null;
    target.contact_CardView_2 = null;
    target.contact_CardView_1 = null;
    target.lijiliuyan_tv = null;

    // The anonymous listeners capture the fragment, so removing them stops these views from
    // keeping the fragment reachable after unbinding.
    view7f080435.setOnClickListener(null);
    view7f080435 = null;
    view7f0803fb.setOnClickListener(null);
    view7f0803fb = null;
  }
}

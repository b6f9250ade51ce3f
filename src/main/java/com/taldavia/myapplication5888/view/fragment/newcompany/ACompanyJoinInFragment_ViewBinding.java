/*
 * Connects the views of an inflated fragment layout to the matching fields of
 * ACompanyJoinInFragment, and later cuts them loose again. The constructor looks up 22 views by
 * resource id and assigns each one to a target field. unbind sets every one of those fields back
 * to null and drops the target. One binding instance serves one target, and unbind may be called
 * at most once.
 */
package com.taldavia.myapplication5888.view.fragment.newcompany;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.NoScrollWebView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class ACompanyJoinInFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. A null value here is how unbind detects
   * that the bindings were already cleared.
   */
  public ACompanyJoinInFragment target;

  @UiThread
  public ACompanyJoinInFragment_ViewBinding(ACompanyJoinInFragment target, View source) {
    // The target is stored before any lookup, so a later unbind can reach the same fragment whose
    // fields were filled below.
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails right here if an id is absent from the layout or
    // has another view type. The quoted string names the field in that error, so a layout mismatch
    // shows at bind time and not as a later null field.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RadiusImageView.class);
    target.llContainerWenda = Utils.findRequiredViewAsType(source, R.id.ll_container_wenda, "field 'llContainerWenda'", LinearLayout.class);
    target.tvSendProblemwEnda = Utils.findRequiredViewAsType(source, R.id.tv_send_problemw_enda, "field 'tvSendProblemwEnda'", TextView.class);
    target.lLayoutParentWenda = Utils.findRequiredViewAsType(source, R.id.lLayout_parent_wenda, "field 'lLayoutParentWenda'", LinearLayout.class);
    target.contactCompanyTv = Utils.findRequiredViewAsType(source, R.id.contact_company_tv, "field 'contactCompanyTv'", TextView.class);
    target.contactCompanyTv2 = Utils.findRequiredViewAsType(source, R.id.contact_company_tv_2, "field 'contactCompanyTv2'", TextView.class);
    target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contactNameTv'", TextView.class);
    target.contactNameLl = Utils.findRequiredViewAsType(source, R.id.contact_name_ll, "field 'contactNameLl'", LinearLayout.class);
    target.contactAddressTv = Utils.findRequiredViewAsType(source, R.id.contact_address_tv, "field 'contactAddressTv'", TextView.class);
    target.contactAddressLl = Utils.findRequiredViewAsType(source, R.id.contact_address_ll, "field 'contactAddressLl'", LinearLayout.class);
    target.imageTuiguang = Utils.findRequiredViewAsType(source, R.id.image_tuiguang, "field 'imageTuiguang'", ImageView.class);
    target.tvTuiguangTitle = Utils.findRequiredViewAsType(source, R.id.tv_tuiguang_title, "field 'tvTuiguangTitle'", TextView.class);
    target.tvTugunagContent = Utils.findRequiredViewAsType(source, R.id.tv_tugunag_content, "field 'tvTugunagContent'", TextView.class);
    target.zhengcezhichiRootCardView = Utils.findRequiredViewAsType(source, R.id.zhengcezhichi_root_CardView, "field 'zhengcezhichiRootCardView'", CardView.class);
    target.connectRootLl = Utils.findRequiredViewAsType(source, R.id.connect_root_ll, "field 'connectRootLl'", LinearLayout.class);
    target.ExhibitionRelativeLayout = Utils.findRequiredViewAsType(source, R.id.Exhibition_RelativeLayout, "field 'ExhibitionRelativeLayout'", RelativeLayout.class);
    target.productDetailWebViewZczc = Utils.findRequiredViewAsType(source, R.id.productDetailWebView_zczc, "field 'productDetailWebViewZczc'", NoScrollWebView.class);
    // From here on the field names keep their underscore form, as in the fragment, so renaming
    // either side means editing both the lookup and the unbind list.
    target.coderoot_ll = Utils.findRequiredViewAsType(source, R.id.coderoot_ll, "field 'coderoot_ll'", LinearLayout.class);
    target.phone_tel_li = Utils.findRequiredViewAsType(source, R.id.phone_tel_li, "field 'phone_tel_li'", LinearLayout.class);
    target.contact_CardView_2 = Utils.findRequiredViewAsType(source, R.id.contact_CardView_2, "field 'contact_CardView_2'", CardView.class);
    target.contact_CardView_1 = Utils.findRequiredViewAsType(source, R.id.contact_CardView_1, "field 'contact_CardView_1'", CardView.class);
    target.lijiliuyan_tv = Utils.findRequiredViewAsType(source, R.id.lijiliuyan_tv, "field 'lijiliuyan_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local first, so the views can still be nulled after this.target
    // itself is cleared.
    ACompanyJoinInFragment target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here, so the fragment stops holding the old
    // view tree. A field added to the constructor needs a matching line in this list.
    target.image = null;
    target.llContainerWenda = null;
    target.tvSendProblemwEnda = null;
    target.lLayoutParentWenda = null;
    target.contactCompanyTv = null;
    target.contactCompanyTv2 = null;
    target.contactNameTv = null;
    target.contactNameLl = null;
    target.contactAddressTv = null;
    target.contactAddressLl = null;
    target.imageTuiguang = null;
    target.tvTuiguangTitle = null;
    target.tvTugunagContent = null;
    target.zhengcezhichiRootCardView = null;
    target.connectRootLl = null;
    target.ExhibitionRelativeLayout = null;
    target.productDetailWebViewZczc = null;
    target.coderoot_ll = null;
    target.phone_tel_li = null;
    target.contact_CardView_2 = null;
    target.contact_CardView_1 = null;
    target.lijiliuyan_tv = null;
  }
}

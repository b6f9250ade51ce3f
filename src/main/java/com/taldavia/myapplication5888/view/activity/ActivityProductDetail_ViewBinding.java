/*
 * Looks up the product-detail screen's views under a root view, stores each one in a field of
 * ActivityProductDetail, and attaches click handlers that all forward to the activity's
 * onViewClicked. The constructor does all lookups and wiring in one pass, so every listed id must
 * exist in the inflated layout with a compatible type or construction fails. Sixteen clickable
 * views are also kept in this object's own View fields; unbind uses them to detach the listeners
 * after it has nulled the activity's fields. unbind is meant to run once after construction, and a
 * second call throws IllegalStateException.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MyClassHeard;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.custom.NoScrollWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.youth.banner.Banner;

public class ActivityProductDetail_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; unbind sets it to null, and that null is
   * what marks the bindings as already cleared.
   */
  public ActivityProductDetail target;

  /**
   * Each of these sixteen fields keeps a view that received a click listener, so unbind can remove
   * the listener even after the matching activity field is nulled.
   */
  public View icFindProductDetailMoreRlView;

  /**
   * Same pattern as above: kept only so unbind can detach this view's listener.
   */
  public View categoryTv2View;

  public View categoryTv3View;

  public View productCompanyTvView;

  public View tvSendProblemwEndaView;

  public View tvMoreView;

  public View icFindProductDetailShopLlView;

  public View icFindProductDetailKefuLlView;

  public View icFindProductDetailMoneyLlView;

  public View lijidailiTvLeftView;

  public View lijidailiTvRightView;

  public View barLogoView;

  public View linShareView;

  public View linShoucangView;

  public View lijiliuyanTvView;

  /**
   * Unlike the other fifteen listener views, this one and lijiliuyanTvView have no matching
   * activity field, so these references are the only handle unbind has on them.
   */
  public View searchEditView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs, or the required lookups find nothing and throw.
   */
  @UiThread
  public ActivityProductDetail_ViewBinding(ActivityProductDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view under source can be the root; every id below is searched inside that subtree only.
   */
  @UiThread
  public ActivityProductDetail_ViewBinding(final ActivityProductDetail target, View source) {
    this.target = target;

    // One local is reused for every clickable lookup; its value is copied into a dedicated field
    // before the next lookup overwrites it.
    View view;
    // The description string only feeds the exception message that findRequiredView raises when
    // the id is absent, naming both the field and the handler that needed it.
    view = Utils.findRequiredView(source, R.id.ic_find_product_detail_more_rl, "field 'icFindProductDetailMoreRl' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and throws with the field description
    // on a mismatch, so a layout change of this element's type breaks binding here.
    target.icFindProductDetailMoreRl = Utils.castView(view, R.id.ic_find_product_detail_more_rl, "field 'icFindProductDetailMoreRl'", RelativeLayout.class);
    icFindProductDetailMoreRlView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so after a tap
    // on any bound view further taps on any of them are dropped until the main thread re-enables
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every handler in this class calls the same method with the clicked view, so the activity
        // must tell sources apart by the view's id.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the
    // typed cast in one call and throws if either fails.
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.productName_tv, "field 'productNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.category_tv_2, "field 'categoryTv2' and method 'onViewClicked'");
    target.categoryTv2 = Utils.castView(view, R.id.category_tv_2, "field 'categoryTv2'", TextView.class);
    categoryTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_tv_3, "field 'categoryTv3' and method 'onViewClicked'");
    target.categoryTv3 = Utils.castView(view, R.id.category_tv_3, "field 'categoryTv3'", TextView.class);
    categoryTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_company_tv, "field 'productCompanyTv' and method 'onViewClicked'");
    target.productCompanyTv = Utils.castView(view, R.id.product_company_tv, "field 'productCompanyTv'", TextView.class);
    productCompanyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout must declare this element as NoScrollWebView itself or a subclass of it; a plain
    // WebView fails the cast.
    target.productDetailWebView = Utils.findRequiredViewAsType(source, R.id.productDetailWebView, "field 'productDetailWebView'", NoScrollWebView.class);
    target.categoryTv1 = Utils.findRequiredViewAsType(source, R.id.category_tv_1, "field 'categoryTv1'", TextView.class);
    target.overwatchName = Utils.findRequiredViewAsType(source, R.id.overwatch_name, "field 'overwatchName'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.companyTimeTv = Utils.findRequiredViewAsType(source, R.id.company_time_tv, "field 'companyTimeTv'", TextView.class);
    target.compayChildLl = Utils.findRequiredViewAsType(source, R.id.compay_child_ll, "field 'compayChildLl'", LinearLayout.class);
    target.rr1 = Utils.findRequiredViewAsType(source, R.id.rr_1, "field 'rr1'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llContainerWenda = Utils.findRequiredViewAsType(source, R.id.ll_container_wenda, "field 'llContainerWenda'", LinearLayout.class);
    target.productWendaEt = Utils.findRequiredViewAsType(source, R.id.product_wenda_et, "field 'productWendaEt'", EditText.class);
    // The id and the field share the same spelling, so renaming either one requires changing both
    // the layout and this line.
    view = Utils.findRequiredView(source, R.id.tv_send_problemw_enda, "field 'tvSendProblemwEnda' and method 'onViewClicked'");
    target.tvSendProblemwEnda = Utils.castView(view, R.id.tv_send_problemw_enda, "field 'tvSendProblemwEnda'", TextView.class);
    tvSendProblemwEndaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lLayoutParentWenda = Utils.findRequiredViewAsType(source, R.id.lLayout_parent_wenda, "field 'lLayoutParentWenda'", LinearLayout.class);
    target.modlueProductdetailWendaLlLine = Utils.findRequiredViewAsType(source, R.id.modlue_productdetail_wenda_ll_line, "field 'modlueProductdetailWendaLlLine'", RelativeLayout.class);
    target.contactCompanyTv = Utils.findRequiredViewAsType(source, R.id.contact_company_tv, "field 'contactCompanyTv'", TextView.class);
    target.contactCompanyTv2 = Utils.findRequiredViewAsType(source, R.id.contact_company_tv_2, "field 'contactCompanyTv2'", TextView.class);
    target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contactNameTv'", TextView.class);
    target.contactNameLl = Utils.findRequiredViewAsType(source, R.id.contact_name_ll, "field 'contactNameLl'", LinearLayout.class);
    target.contactAddressTv = Utils.findRequiredViewAsType(source, R.id.contact_address_tv, "field 'contactAddressTv'", TextView.class);
    target.contactAddressLl = Utils.findRequiredViewAsType(source, R.id.contact_address_ll, "field 'contactAddressLl'", LinearLayout.class);
    target.webTv = Utils.findRequiredViewAsType(source, R.id.web_tv, "field 'webTv'", TextView.class);
    target.webTvZczc = Utils.findRequiredViewAsType(source, R.id.web_tv_zczc, "field 'webTvZczc'", TextView.class);
    // Same required lookup, cast and debounced forwarding as the other clickable views.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as the custom MyRecycleView type, which is distinct from the RecyclerView bound to
    // recycleView further down.
    target.myRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycle_view, "field 'myRecycleView'", MyRecycleView.class);
    // The three bottom-bar layouts here and below each get their own listener but share the single
    // onViewClicked entry point.
    view = Utils.findRequiredView(source, R.id.ic_find_product_detail_shop_ll, "field 'icFindProductDetailShopLl' and method 'onViewClicked'");
    target.icFindProductDetailShopLl = Utils.castView(view, R.id.ic_find_product_detail_shop_ll, "field 'icFindProductDetailShopLl'", LinearLayout.class);
    icFindProductDetailShopLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_find_product_detail_kefu_ll, "field 'icFindProductDetailKefuLl' and method 'onViewClicked'");
    target.icFindProductDetailKefuLl = Utils.castView(view, R.id.ic_find_product_detail_kefu_ll, "field 'icFindProductDetailKefuLl'", LinearLayout.class);
    icFindProductDetailKefuLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_find_product_detail_money_ll, "field 'icFindProductDetailMoneyLl' and method 'onViewClicked'");
    target.icFindProductDetailMoneyLl = Utils.castView(view, R.id.ic_find_product_detail_money_ll, "field 'icFindProductDetailMoneyLl'", LinearLayout.class);
    icFindProductDetailMoneyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The left and right views are wired separately, so each must carry its own id for
    // onViewClicked to distinguish them.
    view = Utils.findRequiredView(source, R.id.lijidaili_tv_left, "field 'lijidailiTvLeft' and method 'onViewClicked'");
    target.lijidailiTvLeft = Utils.castView(view, R.id.lijidaili_tv_left, "field 'lijidailiTvLeft'", TextView.class);
    lijidailiTvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lijidaili_tv_right, "field 'lijidailiTvRight' and method 'onViewClicked'");
    target.lijidailiTvRight = Utils.castView(view, R.id.lijidaili_tv_right, "field 'lijidailiTvRight'", TextView.class);
    lijidailiTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.popoRl = Utils.findRequiredViewAsType(source, R.id.popo_rl, "field 'popoRl'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The field name keeps its leading capital; both the activity field and this assignment must
    // use exactly that name.
    target.RadiusImageViewCompany = Utils.findRequiredViewAsType(source, R.id.RadiusImageViewCompany, "field 'RadiusImageViewCompany'", RadiusImageView.class);
    target.connectRootLl = Utils.findRequiredViewAsType(source, R.id.connect_root_ll, "field 'connectRootLl'", LinearLayout.class);
    target.contact_CardView_2 = Utils.findRequiredViewAsType(source, R.id.contact_CardView_2, "field 'contact_CardView_2'", CardView.class);
    target.contact_CardView_1 = Utils.findRequiredViewAsType(source, R.id.contact_CardView_1, "field 'contact_CardView_1'", CardView.class);
    target.phone_tel_li = Utils.findRequiredViewAsType(source, R.id.phone_tel_li, "field 'phone_tel_li'", LinearLayout.class);
    target.zhengcezhichiRootCardView = Utils.findRequiredViewAsType(source, R.id.zhengcezhichi_root_CardView, "field 'zhengcezhichiRootCardView'", CardView.class);
    target.moduleProductListZhang = Utils.findRequiredViewAsType(source, R.id.module_product_list_zhang, "field 'moduleProductListZhang'", ImageView.class);
    target.rootGongsizizhi = Utils.findRequiredViewAsType(source, R.id.root_gongsizizhi, "field 'rootGongsizizhi'", LinearLayout.class);
    target.changpingshuoingLinearLayout = Utils.findRequiredViewAsType(source, R.id.changpingshuoing_LinearLayout, "field 'changpingshuoingLinearLayout'", LinearLayout.class);
    target.liulanliangTv = Utils.findRequiredViewAsType(source, R.id.liulanliang_tv, "field 'liulanliangTv'", TextView.class);
    // A second ViewPager separate from viewPager, looked up by its own id.
    target.banner_viewpager = Utils.findRequiredViewAsType(source, R.id.banner_viewpager, "field 'banner_viewpager'", ViewPager.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.fenleiLinearLayout = Utils.findRequiredViewAsType(source, R.id.fenlei_LinearLayout, "field 'fenleiLinearLayout'", LinearLayout.class);
    target.banner5 = Utils.findRequiredViewAsType(source, R.id.banner5, "field 'banner5'", Banner.class);
    // The field name does not match its id: mybuttonRelativelayout is filled from
    // R.id.buttonRelativelayout, so renaming the field alone leaves the id lookup unchanged.
    target.mybuttonRelativelayout = Utils.findRequiredViewAsType(source, R.id.buttonRelativelayout, "field 'mybuttonRelativelayout'", RelativeLayout.class);
    target.chat_rl = Utils.findRequiredViewAsType(source, R.id.chat_rl, "field 'chat_rl'", RelativeLayout.class);
    target.moust = Utils.findRequiredViewAsType(source, R.id.moust, "field 'moust'", ImageView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.proEdit = Utils.findRequiredViewAsType(source, R.id.pro_edit, "field 'proEdit'", EditText.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
    // Another field whose name differs from its id; nameText comes from R.id.name.
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The layout element must be MyClassHeard or a subclass for this cast to succeed.
    target.refreshHeard = Utils.findRequiredViewAsType(source, R.id.refresh_heard, "field 'refreshHeard'", MyClassHeard.class);
    // Clickable like the others, with its raw view kept in barLogoView for unbind.
    view = Utils.findRequiredView(source, R.id.bar_logo, "field 'barLogo' and method 'onViewClicked'");
    target.barLogo = Utils.castView(view, R.id.bar_logo, "field 'barLogo'", ImageView.class);
    barLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id is not the same as search_edit below; this view is only bound to a field, while
    // search_edit only gets a click handler.
    target.edit_search_et = Utils.findRequiredViewAsType(source, R.id.edit_search_et, "field 'edit_search_et'", EditText.class);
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
    target.coderoot_ll = Utils.findRequiredViewAsType(source, R.id.coderoot_ll, "field 'coderoot_ll'", LinearLayout.class);
    target.productDetailWebView_zczc = Utils.findRequiredViewAsType(source, R.id.productDetailWebView_zczc, "field 'productDetailWebView_zczc'", NoScrollWebView.class);
    target.tuijian_rootview = Utils.findRequiredViewAsType(source, R.id.tuijian_rootview, "field 'tuijian_rootview'", RelativeLayout.class);
    // Only a click handler is attached here, with no activity field, which is why the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.lijiliuyan_tv, "method 'onViewClicked'");
    lijiliuyanTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // As with lijiliuyan_tv, the view is reachable afterwards only through searchEditView.
    view = Utils.findRequiredView(source, R.id.search_edit, "method 'onViewClicked'");
    searchEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up; after it returns, the activity's bound fields are
   * null and none of the sixteen views keeps a listener from this object.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so this.target can be cleared first while the local is still
    // used to null the activity's fields.
    ActivityProductDetail target = this.target;
    // A second call finds target already null and throws instead of touching view fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field assigned in the constructor, so code in the activity that reads
    // these fields after unbind sees null rather than views from a torn-down layout.
    target.icFindProductDetailMoreRl = null;
    target.productNameTv = null;
    target.categoryTv2 = null;
    target.categoryTv3 = null;
    target.productCompanyTv = null;
    target.productDetailWebView = null;
    target.categoryTv1 = null;
    target.overwatchName = null;
    target.companyNameTv = null;
    target.companyTimeTv = null;
    target.compayChildLl = null;
    target.rr1 = null;
    target.viewPager = null;
    target.llContainerWenda = null;
    target.productWendaEt = null;
    target.tvSendProblemwEnda = null;
    target.lLayoutParentWenda = null;
    target.modlueProductdetailWendaLlLine = null;
    target.contactCompanyTv = null;
    target.contactCompanyTv2 = null;
    target.contactNameTv = null;
    target.contactNameLl = null;
    target.contactAddressTv = null;
    target.contactAddressLl = null;
    target.webTv = null;
    target.webTvZczc = null;
    target.tvMore = null;
    target.myRecycleView = null;
    target.icFindProductDetailShopLl = null;
    target.icFindProductDetailKefuLl = null;
    target.icFindProductDetailMoneyLl = null;
    target.lijidailiTvLeft = null;
    target.lijidailiTvRight = null;
    target.popoRl = null;
    target.tv = null;
    target.ll = null;
    target.RadiusImageViewCompany = null;
    target.connectRootLl = null;
    target.contact_CardView_2 = null;
    target.contact_CardView_1 = null;
    target.phone_tel_li = null;
    target.zhengcezhichiRootCardView = null;
    target.moduleProductListZhang = null;
    target.rootGongsizizhi = null;
    target.changpingshuoingLinearLayout = null;
    target.liulanliangTv = null;
    target.banner_viewpager = null;
    target.llButton = null;
    target.fenleiLinearLayout = null;
    target.banner5 = null;
    target.mybuttonRelativelayout = null;
    target.chat_rl = null;
    target.moust = null;
    target.close = null;
    target.recycleView = null;
    target.proEdit = null;
    target.send = null;
    target.nameText = null;
    target.title = null;
    target.refreshLayout = null;
    target.refreshHeard = null;
    target.barLogo = null;
    target.edit_search_et = null;
    target.lin_share = null;
    target.lin_shoucang = null;
    target.shareundetail = null;
    target.coderoot_ll = null;
    target.productDetailWebView_zczc = null;
    target.tuijian_rootview = null;

    // Each anonymous listener captures target, so removing it from the view drops the view's
    // reference back to the activity; the View field is then cleared as well.
    icFindProductDetailMoreRlView.setOnClickListener(null);
    icFindProductDetailMoreRlView = null;
    categoryTv2View.setOnClickListener(null);
    categoryTv2View = null;
    categoryTv3View.setOnClickListener(null);
    categoryTv3View = null;
    productCompanyTvView.setOnClickListener(null);
    productCompanyTvView = null;
    tvSendProblemwEndaView.setOnClickListener(null);
    tvSendProblemwEndaView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    icFindProductDetailShopLlView.setOnClickListener(null);
    icFindProductDetailShopLlView = null;
    icFindProductDetailKefuLlView.setOnClickListener(null);
    icFindProductDetailKefuLlView = null;
    icFindProductDetailMoneyLlView.setOnClickListener(null);
    icFindProductDetailMoneyLlView = null;
    lijidailiTvLeftView.setOnClickListener(null);
    lijidailiTvLeftView = null;
    lijidailiTvRightView.setOnClickListener(null);
    lijidailiTvRightView = null;
    // The remaining listener views follow the same order as their setup in the constructor, each
    // cleared and then nulled.
    barLogoView.setOnClickListener(null);
    barLogoView = null;
    linShareView.setOnClickListener(null);
    linShareView = null;
    linShoucangView.setOnClickListener(null);
    linShoucangView = null;
    // These last two views were never stored on the activity, so this block is the only place
    // their listeners are removed.
    lijiliuyanTvView.setOnClickListener(null);
    lijiliuyanTvView = null;
    searchEditView.setOnClickListener(null);
    searchEditView = null;
  }
}

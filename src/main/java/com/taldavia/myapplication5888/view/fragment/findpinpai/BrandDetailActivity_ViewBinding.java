/*
 * Binds the views of a brand detail activity's layout into fields of the BrandDetailActivity it is
 * given, and routes clicks on three of those views to that activity's onViewClicked. The
 * constructor looks up each view by id under a root view, casts it and stores it on the target.
 * For the three clickable views it also keeps its own reference and attaches a debouncing
 * listener. unbind clears every target field, detaches those three listeners and drops the
 * references. After that the same binding cannot be unbound again.
 */
package com.taldavia.myapplication5888.view.fragment.findpinpai;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shehuan.niv.NiceImageView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class BrandDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set back to null by unbind. A null target is how unbind knows the
   * bindings were already cleared.
   */
  public BrandDetailActivity target;

  /**
   * Holds the one_ima view so that unbind can detach the click listener attached in the
   * constructor. No other code shown here uses it.
   */
  public View view7f08061e;

  /**
   * Holds the textbaView_background view so that unbind can remove its click listener.
   */
  public View view7f0808e3;

  /**
   * Holds the bar_photo_RelativeLayout view so that unbind can remove its click listener.
   */
  public View view7f080118;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set. Otherwise the required lookups below throw because the ids are not found.
   */
  @UiThread
  public BrandDetailActivity_ViewBinding(BrandDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the target's fields in the order below. Any id that is absent under source, or any view
   * that is not of the requested class, makes the matching Utils call throw. The quoted string
   * names the field in that error message.
   */
  @UiThread
  public BrandDetailActivity_ViewBinding(final BrandDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType finds the view by id under source and casts it to the given
    // class in one step.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", AppCompatImageView.class);
    target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", RadiusImageView.class);
    target.imageTow = Utils.findRequiredViewAsType(source, R.id.image_tow, "field 'imageTow'", RadiusImageView.class);
    target.imageThree = Utils.findRequiredViewAsType(source, R.id.image_three, "field 'imageThree'", RadiusImageView.class);
    target.imageFour = Utils.findRequiredViewAsType(source, R.id.image_four, "field 'imageFour'", RadiusImageView.class);
    target.imageFive = Utils.findRequiredViewAsType(source, R.id.image_five, "field 'imageFive'", RadiusImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'detailTv'", TextView.class);
    target.startBarTv = Utils.findRequiredViewAsType(source, R.id.start_bar_tv, "field 'startBarTv'", TextView.class);
    target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", Toolbar.class);
    target.collapseLayout = Utils.findRequiredViewAsType(source, R.id.collapse_layout, "field 'collapseLayout'", CollapsingToolbarLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.toolbar_LinearLayout = Utils.findRequiredViewAsType(source, R.id.Toolbar_LinearLayout, "field 'toolbar_LinearLayout'", LinearLayout.class);
    target.myRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycle_view, "field 'myRecycleView'", MyRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.btnBackShaddowed = Utils.findRequiredViewAsType(source, R.id.btn_back_shaddowed, "field 'btnBackShaddowed'", ImageView.class);
    // Clickable views take two steps. The view is first found as a plain View and kept in
    // view7f08061e, then cast for the target field, and then given a listener. The message names
    // both the field and onViewClicked, since either can be the reason the view is needed.
    view7f08061e = Utils.findRequiredView(source, R.id.one_ima, "field 'one_ima' and method 'onViewClicked'");
    target.one_ima = Utils.castView(view7f08061e, R.id.one_ima, "field 'one_ima'", NiceImageView.class);
    // DebouncingOnClickListener passes only one of several clicks that arrive in quick succession
    // on to doClick. All three listeners call the same target.onViewClicked, which has to tell
    // them apart by the id of v.
    view7f08061e.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    // Same pattern as one_ima: the view is kept in view7f0808e3, cast to LinearLayout for the
    // field, and its clicks go to onViewClicked.
    view7f0808e3 = Utils.findRequiredView(source, R.id.textbaView_background, "field 'textbaViewBackground' and method 'onViewClicked'");
    target.textbaViewBackground = Utils.castView(view7f0808e3, R.id.textbaView_background, "field 'textbaViewBackground'", LinearLayout.class);
    view7f0808e3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.barMessageIma = Utils.findRequiredViewAsType(source, R.id.bar_message_ima, "field 'barMessageIma'", ImageView.class);
    target.barMessageRed = Utils.findRequiredViewAsType(source, R.id.bar_message_red, "field 'barMessageRed'", TextView.class);
    // Same pattern again, kept in view7f080118 and cast to RelativeLayout.
    view7f080118 = Utils.findRequiredView(source, R.id.bar_photo_RelativeLayout, "field 'barPhotoRelativeLayout' and method 'onViewClicked'");
    target.barPhotoRelativeLayout = Utils.castView(view7f080118, R.id.bar_photo_RelativeLayout, "field 'barPhotoRelativeLayout'", RelativeLayout.class);
    view7f080118.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.continueLinearLayout = Utils.findRequiredViewAsType(source, R.id.continue_LinearLayout, "field 'continueLinearLayout'", LinearLayout.class);
    target.moduleProductListSearch = Utils.findRequiredViewAsType(source, R.id.module_product_list_search, "field 'moduleProductListSearch'", ImageView.class);
  }

  /**
   * Must run on a binding that still has its target. A second call finds this.target null and
   * throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    BrandDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding is marked as unbound even though the
    // work continues below.
    this.target = null;

    // Every field that the constructor set is set back to null, so the activity no longer holds
    // these views after unbinding.
    target.banner = null;
    target.imageOne = null;
    target.imageTow = null;
    target.imageThree = null;
    target.imageFour = null;
    target.imageFive = null;
    target.titleTv = null;
    target.detailTv = null;
    target.startBarTv = null;
    target.appbarLayoutToolbar = null;
    target.collapseLayout = null;
    target.appbarLayout = null;
    target.toolbar_LinearLayout = null;
    target.myRecycleView = null;
    target.refreshLayout = null;
    target.btnBackShaddowed = null;
    target.one_ima = null;
    target.textView3 = null;
    target.textbaViewBackground = null;
    target.barMessageIma = null;
    target.barMessageRed = null;
    target.barPhotoRelativeLayout = null;
    target.continueLinearLayout = null;
    target.moduleProductListSearch = null;

    // Listeners are removed through the kept references before those references are dropped,
    // because these fields are the binding's only way to reach the views.
    view7f08061e.setOnClickListener(null);
    view7f08061e = null;
    view7f0808e3.setOnClickListener(null);
    view7f0808e3 = null;
    view7f080118.setOnClickListener(null);
    view7f080118 = null;
  }
}

/*
 * Connects NewCompanyProductListActivity to its layout in the Butter Knife style: the constructor
 * looks up each view by id in a source view, checks its type and stores it in the activity's
 * public field. Four of the views also get a DebouncingOnClickListener that forwards taps to the
 * activity's onViewClicked. Those four views are kept in fields here so their listeners can be
 * removed later. unbind reverses all of it and may run only once, because it throws after target
 * has been cleared.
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
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.custom.MySlidingTabLayout;
import com.wkp.expandview_lib.view.ExpandView;

public class NewCompanyProductListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a second unbind is detected.
   */
  public NewCompanyProductListActivity target;

  /**
   * Held only so unbind can detach the click listener from each view.
   */
  public View moduleBackRlClickView;
  public View moduleProductListSearchRlClickView;
  public View moduleProductListPhoneLlClickView;
  public View moduleMessageIconUnselectLlClickView;

  @UiThread
  public NewCompanyProductListActivity_ViewBinding(NewCompanyProductListActivity target) {
    // With an activity alone, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field when the id is missing or the view
   * has the wrong type, so a layout without one of these ids fails here rather than at first use.
   */
  @UiThread
  public NewCompanyProductListActivity_ViewBinding(final NewCompanyProductListActivity target,
      View source) {
    this.target = target;

    View view;
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", RelativeLayout.class);
    target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor, "field 'tabIndictor'", MySlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.addIma = Utils.findRequiredViewAsType(source, R.id.add_ima, "field 'addIma'", ImageView.class);
    target.barSearch = Utils.findRequiredViewAsType(source, R.id.bar_search, "field 'barSearch'", ImageView.class);
    target.barShare = Utils.findRequiredViewAsType(source, R.id.bar_share, "field 'barShare'", ImageView.class);
    target.reportIma = Utils.findRequiredViewAsType(source, R.id.report_ima, "field 'reportIma'", ImageView.class);
    target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", TextView.class);
    target.backHome = Utils.findRequiredViewAsType(source, R.id.back_home, "field 'backHome'", ImageView.class);
    // For a clickable view, the lookup and the type check are split so the untyped view can also
    // be saved and given a listener.
    view = Utils.findRequiredView(source, R.id.module_back_rl, "field 'moduleBackRl' and method 'onViewClicked'");
    target.moduleBackRl = Utils.castView(view, R.id.module_back_rl, "field 'moduleBackRl'", RelativeLayout.class);
    moduleBackRlClickView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has processed the one
    // just handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.module_product_list_search_rl, "field 'moduleProductListSearchRl' and method 'onViewClicked'");
    target.moduleProductListSearchRl = Utils.castView(view, R.id.module_product_list_search_rl, "field 'moduleProductListSearchRl'", RelativeLayout.class);
    moduleProductListSearchRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.module_product_list_phone_ll, "field 'moduleProductListPhoneLl' and method 'onViewClicked'");
    target.moduleProductListPhoneLl = Utils.castView(view, R.id.module_product_list_phone_ll, "field 'moduleProductListPhoneLl'", LinearLayout.class);
    moduleProductListPhoneLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.module_message_icon_unselect_ll, "field 'moduleMessageIconUnselectLl' and method 'onViewClicked'");
    target.moduleMessageIconUnselectLl = Utils.castView(view, R.id.module_message_icon_unselect_ll, "field 'moduleMessageIconUnselectLl'", LinearLayout.class);
    moduleMessageIconUnselectLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expandView = Utils.findRequiredViewAsType(source, R.id.evExpandView, "field 'expandView'", ExpandView.class);
    target.myRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycle_view, "field 'myRecycleView'", MyRecycleView.class);
    target.edit_search_et = Utils.findRequiredViewAsType(source, R.id.edit_search_et, "field 'edit_search_et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the fields can still be cleared after this.target is nulled.
    NewCompanyProductListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first so any later unbind throws instead of running twice.
    this.target = null;

    // Clears the activity's view fields so it no longer holds the layout's views.
    target.barBack = null;
    target.searchEdit = null;
    target.tabIndictor = null;
    target.viewPager = null;
    target.barTitle = null;
    target.addIma = null;
    target.barSearch = null;
    target.barShare = null;
    target.reportIma = null;
    target.barSure = null;
    target.backHome = null;
    target.moduleBackRl = null;
    target.moduleProductListSearchRl = null;
    target.moduleProductListPhoneLl = null;
    target.moduleMessageIconUnselectLl = null;
    target.expandView = null;
    target.myRecycleView = null;
    target.edit_search_et = null;

    // Removing each listener also drops that listener's reference to the activity.
    moduleBackRlClickView.setOnClickListener(null);
    moduleBackRlClickView = null;
    moduleProductListSearchRlClickView.setOnClickListener(null);
    moduleProductListSearchRlClickView = null;
    moduleProductListPhoneLlClickView.setOnClickListener(null);
    moduleProductListPhoneLlClickView = null;
    moduleMessageIconUnselectLlClickView.setOnClickListener(null);
    moduleMessageIconUnselectLlClickView = null;
  }
}

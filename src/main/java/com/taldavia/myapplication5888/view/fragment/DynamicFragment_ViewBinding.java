/*
 * Binds the DynamicFragment's view fields to views in an inflated layout. The constructor looks up
 * seven required views by id, each cast to its field's type. unbind nulls those fields and its own
 * reference to the fragment, so it can run only once.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.taldavia.myapplication5888.R;

public class DynamicFragment_ViewBinding implements Unbinder {
  public DynamicFragment target;

  @UiThread
  public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
    this.target = target;

    // Each lookup names its field, so an id that is missing or has the wrong view type is reported
    // against that field.
    target.addIma = Utils.findRequiredViewAsType(source, R.id.add_ima, "field 'addIma'", ImageView.class);
    target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor, "field 'tabIndictor'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", RelativeLayout.class);
    target.mineTab = Utils.findRequiredViewAsType(source, R.id.mine_tab, "field 'mineTab'", ImageView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.barLogo = Utils.findRequiredViewAsType(source, R.id.bar_logo, "field 'barLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFragment target = this.target;
    // A second unbind finds the target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addIma = null;
    target.tabIndictor = null;
    target.viewPager = null;
    target.searchEdit = null;
    target.mineTab = null;
    target.main = null;
    target.barLogo = null;
  }
}

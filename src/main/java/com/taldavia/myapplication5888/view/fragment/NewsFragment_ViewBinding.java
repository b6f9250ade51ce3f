/*
 * Connects NewsFragment to its layout. The constructor finds each required view in source by id,
 * casts it and stores it in the fragment's fields. It also attaches debounced click listeners for
 * ll_container, mine_tab and fenlei_LinearLayout that call the fragment's onViewClicked handlers.
 * The three clickable views are kept here so unbind can remove their listeners after clearing the
 * fragment's fields. unbind works once, and a second call throws.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MySlidingTabLayout;

public class NewsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public NewsFragment target;

  /**
   * Held only so unbind can detach the click listeners from these views.
   */
  public View llContainerView;
  public View mineTabView;
  public View fenleiView;

  @UiThread
  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from source or has the
    // wrong type, so a layout lacking any of these views cannot be bound.
    target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor, "field 'tabIndictor'", MySlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.edit_search_et = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search_et'", EditText.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", RelativeLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.barLogo = Utils.findRequiredViewAsType(source, R.id.bar_logo, "field 'barLogo'", ImageView.class);
    target.barView = Utils.findRequiredView(source, R.id.bar_view, "field 'barView'");
    target.linetop1 = Utils.findRequiredViewAsType(source, R.id.line_top, "field 'linetop1'", LinearLayout.class);
    target.barMessageRelativeLayout = Utils.findRequiredViewAsType(source, R.id.bar_message_RelativeLayout, "field 'barMessageRelativeLayout'", RelativeLayout.class);
    target.lineBottom = Utils.findRequiredViewAsType(source, R.id.line_bottom, "field 'lineBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_container, "field 'llContainer' and method 'onViewClicked'");
    target.llContainer = Utils.castView(view, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    llContainerView = view;
    // DebouncingOnClickListener ignores clicks that follow this one until the main thread
    // re-enables it, so a fast double tap opens only one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tab, "field 'mineTab', method 'onViewClicked', and method 'onViewClicked'");
    target.mineTab = Utils.castView(view, R.id.mine_tab, "field 'mineTab'", ImageView.class);
    mineTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // mine_tab has two handlers: the overload that takes the view opens the popup, then the
        // empty no-argument one runs.
        target.onViewClicked(v);
        target.onViewClicked();
      }
    });
    target.barPhotoRelativeLayout = Utils.findRequiredViewAsType(source, R.id.bar_photo_RelativeLayout, "field 'barPhotoRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fenlei_LinearLayout, "field 'fenlei_LinearLayout' and method 'onViewClicked'");
    target.fenlei_LinearLayout = Utils.castView(view, R.id.fenlei_LinearLayout, "field 'fenlei_LinearLayout'", LinearLayout.class);
    fenleiView = view;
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
    NewsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target reference is cleared first, so a repeated call reaches the exception above.
    this.target = null;

    target.tabIndictor = null;
    target.viewPager = null;
    target.edit_search_et = null;
    target.searchEdit = null;
    target.main = null;
    target.barLogo = null;
    target.barView = null;
    target.linetop1 = null;
    target.barMessageRelativeLayout = null;
    target.lineBottom = null;
    target.llContainer = null;
    target.mineTab = null;
    target.barPhotoRelativeLayout = null;
    target.fenlei_LinearLayout = null;

    // The listeners are removed through the views kept in this object, because the fragment's own
    // fields are already null at this point.
    llContainerView.setOnClickListener(null);
    llContainerView = null;
    mineTabView.setOnClickListener(null);
    mineTabView = null;
    fenleiView.setOnClickListener(null);
    fenleiView = null;
  }
}

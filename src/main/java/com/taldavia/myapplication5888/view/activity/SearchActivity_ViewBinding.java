/*
 * Binds SearchActivity's views by ID with ButterKnife's Utils helpers and routes taps on five
 * views to target.onViewClicked through DebouncingOnClickListener. The constructor fills the
 * activity's fields and keeps each clickable view in its own field; unbind then nulls those
 * activity fields, detaches every listener and drops the target, and it may run only once.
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

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  public SearchActivity target;

  /**
   * Each of the five ...View2 fields keeps a clickable view so unbind can remove its listener; for
   * bar_back, which has no activity field, barBackView2 is the only reference.
   */
  public View cacleView2;

  public View productCompanyRelaView2;

  public View deleteSearchHistoryView2;

  public View imaSearchView2;

  public View barBackView2;

  /**
   * Searches IDs under the window's decor view, so it must run after the content view is set or
   * the required lookups fail.
   */
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup; the view is stored in its ...View2 field before the
    // listener is attached.
    View view;
    view = Utils.findRequiredView(source, R.id.cacle, "field 'cacle' and method 'onViewClicked'");
    target.cacle = Utils.castView(view, R.id.cacle, "field 'cacle'", TextView.class);
    cacleView2 = view;
    // The debouncing listener ignores further clicks until its reset is posted back on the main
    // thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.downOrUpIma = Utils.findRequiredViewAsType(source, R.id.down_or_up_ima, "field 'downOrUpIma'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.product_company_rela, "field 'productCompanyRela' and method 'onViewClicked'");
    target.productCompanyRela = Utils.castView(view, R.id.product_company_rela, "field 'productCompanyRela'", RelativeLayout.class);
    productCompanyRelaView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.historyIma = Utils.findRequiredViewAsType(source, R.id.history_ima, "field 'historyIma'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete_search_history, "field 'deleteSearchHistory' and method 'onViewClicked'");
    target.deleteSearchHistory = Utils.castView(view, R.id.delete_search_history, "field 'deleteSearchHistory'", ImageView.class);
    deleteSearchHistoryView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hotIma = Utils.findRequiredViewAsType(source, R.id.hot_ima, "field 'hotIma'", ImageView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.historyParent = Utils.findRequiredViewAsType(source, R.id.history_parent, "field 'historyParent'", LinearLayout.class);
    target.hostParent = Utils.findRequiredViewAsType(source, R.id.host_parent, "field 'hostParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ima_search, "field 'imaSearch' and method 'onViewClicked'");
    target.imaSearch = Utils.castView(view, R.id.ima_search, "field 'imaSearch'", ImageView.class);
    imaSearchView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bar_back is bound only for its click; SearchActivity declares no field for it.
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
    barBackView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The target is cleared first so a repeated call throws IllegalStateException, then the
   * activity's view fields are nulled, then each stored view loses its listener and reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cacle = null;
    target.text = null;
    target.downOrUpIma = null;
    target.productCompanyRela = null;
    target.searchEdit = null;
    target.historyIma = null;
    target.deleteSearchHistory = null;
    target.hotIma = null;
    target.main = null;
    target.historyParent = null;
    target.hostParent = null;
    target.imaSearch = null;

    cacleView2.setOnClickListener(null);
    cacleView2 = null;
    productCompanyRelaView2.setOnClickListener(null);
    productCompanyRelaView2 = null;
    deleteSearchHistoryView2.setOnClickListener(null);
    deleteSearchHistoryView2 = null;
    imaSearchView2.setOnClickListener(null);
    imaSearchView2 = null;
    barBackView2.setOnClickListener(null);
    barBackView2 = null;
  }
}

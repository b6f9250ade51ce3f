/*
 * Binds MineCustomerActivity's fourteen view fields to views found by id under a root view, and
 * wires the two header rows to the activity's onViewClicked. Both click listeners are
 * DebouncingOnClickListener instances, so a rapid repeat tap is dropped before it reaches the
 * activity. The two clickable views are also kept in fields of this binding, because unbind must
 * remove their listeners after the activity's own fields have been set to null. A second unbind
 * throws.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.PageControl;

public class MineCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  public MineCustomerActivity target;

  /**
   * Kept here rather than read back from the activity, so unbind can still detach the listener
   * after target.paixuLine is null.
   */
  public View paixuLineView;

  public View shaixuanLineView;

  @UiThread
  public MineCustomerActivity_ViewBinding(MineCustomerActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCustomerActivity_ViewBinding(final MineCustomerActivity target, View source) {
    this.target = target;

    View view;
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barEdit = Utils.findRequiredViewAsType(source, R.id.bar_edit, "field 'barEdit'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.paixuText = Utils.findRequiredViewAsType(source, R.id.paixu_text, "field 'paixuText'", TextView.class);
    target.shaixuanText = Utils.findRequiredViewAsType(source, R.id.shaixuan_text, "field 'shaixuanText'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    // The lookup is done once as a plain View so the same object can be cast into the field,
    // stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.paixu_line, "field 'paixuLine' and method 'onViewClicked'");
    target.paixuLine = Utils.castView(view, R.id.paixu_line, "field 'paixuLine'", LinearLayout.class);
    paixuLineView = view;
    // Both rows share one activity method, which receives the clicked view and so can tell
    // paixu_line from shaixuan_line by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shaixuan_line, "field 'shaixuanLine' and method 'onViewClicked'");
    target.shaixuanLine = Utils.castView(view, R.id.shaixuan_line, "field 'shaixuanLine'", LinearLayout.class);
    shaixuanLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Lookups fail at bind time when a view is missing or has the wrong type, rather than leaving
    // a field null.
    target.pageContorl = Utils.findRequiredViewAsType(source, R.id.page_contorl, "field 'pageContorl'", PageControl.class);
    target.arror_ima = Utils.findRequiredViewAsType(source, R.id.arror_ima, "field 'arror_ima'", ImageView.class);
    target.titleLine = Utils.findRequiredViewAsType(source, R.id.title_line, "field 'titleLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCustomerActivity target = this.target;
    // Only the first unbind succeeds; target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barEdit = null;
    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.paixuText = null;
    target.shaixuanText = null;
    target.main = null;
    target.paixuLine = null;
    target.shaixuanLine = null;
    target.pageContorl = null;
    target.arror_ima = null;
    target.titleLine = null;

    // Detaching the listeners drops the references to the target they hold, so the view no longer
    // keeps the activity reachable.
    paixuLineView.setOnClickListener(null);
    paixuLineView = null;
    shaixuanLineView.setOnClickListener(null);
    shaixuanLineView = null;
  }
}

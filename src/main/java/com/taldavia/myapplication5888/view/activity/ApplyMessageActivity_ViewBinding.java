/*
 * Attaches an ApplyMessageActivity to seven views in its layout and detaches them again. The
 * constructor looks up each required id under a root view, checks its type and stores it in the
 * activity's matching field; unbind nulls those fields once. No click listeners are installed
 * here, so the activity sets its own.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApplyMessageActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws.
   */
  public ApplyMessageActivity target;

  @UiThread
  public ApplyMessageActivity_ViewBinding(ApplyMessageActivity target) {
    // Searches from the window's decor view, so every id must be in the activity's inflated
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyMessageActivity_ViewBinding(ApplyMessageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // that drops one of these ids fails at construction.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barEdit = Utils.findRequiredViewAsType(source, R.id.bar_edit, "field 'barEdit'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails the check above.
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barEdit = null;
    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.refreshLayout = null;
  }
}

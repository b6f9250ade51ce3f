/*
 * Fills each view field of MineFootPrintActivity by looking up its id under a root view, and nulls
 * them again on unbind. The single-argument constructor uses the activity's window decor view as
 * that root. Every lookup is a required one, so a layout missing any of these ids fails at bind
 * time rather than leaving a null field.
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

public class MineFootPrintActivity_ViewBinding implements Unbinder {
  public MineFootPrintActivity target;

  @UiThread
  public MineFootPrintActivity_ViewBinding(MineFootPrintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineFootPrintActivity_ViewBinding(MineFootPrintActivity target, View source) {
    this.target = target;

    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFootPrintActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing, because target is cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.refreshLayout = null;
  }
}

/*
 * Binds the views of MineOrderActivity by id and wires two clickable rows to its onViewClicked
 * method. The two row views are kept as fields of the binding, not of the activity, so unbind can
 * detach their click listeners. The single-argument constructor binds against the activity's
 * window decor view. Every lookup is required, so the layout must contain every id used here.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineOrderActivity_ViewBinding implements Unbinder {
  public MineOrderActivity target;

  /**
   * Held only so unbind can clear the listener set on this view. The activity itself never
   * receives a reference to it.
   */
  public View paixuLine;
  public View shaixuanLine;

  @UiThread
  public MineOrderActivity_ViewBinding(MineOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineOrderActivity_ViewBinding(final MineOrderActivity target, View source) {
    this.target = target;

    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barEdit = Utils.findRequiredViewAsType(source, R.id.bar_edit, "field 'barEdit'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.paixuText = Utils.findRequiredViewAsType(source, R.id.paixu_text, "field 'paixuText'", TextView.class);
    target.shaixuanText = Utils.findRequiredViewAsType(source, R.id.shaixuan_text, "field 'shaixuanText'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.arror_ima = Utils.findRequiredViewAsType(source, R.id.arror_ima, "field 'arror_ima'", ImageView.class);
    target.titleLine = Utils.findRequiredViewAsType(source, R.id.title_line, "field 'titleLine'", LinearLayout.class);
    // Looked up as a plain View, since only its click events are used. The description string
    // names the method in any error raised for a missing id.
    paixuLine = Utils.findRequiredView(source, R.id.paixu_line, "method 'onViewClicked'");
    // The debouncing listener ignores a click that arrives shortly after another one, so a quick
    // double tap triggers onViewClicked once.
    paixuLine.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both rows call the same method and pass the clicked view, so onViewClicked has to tell
        // the two apart from that view.
        target.onViewClicked(v);
      }
    });
    shaixuanLine = Utils.findRequiredView(source, R.id.shaixuan_line, "method 'onViewClicked'");
    shaixuanLine.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barEdit = null;
    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.refreshLayout = null;
    target.paixuText = null;
    target.shaixuanText = null;
    target.main = null;
    target.arror_ima = null;
    target.titleLine = null;

    // The listeners are removed before the references are dropped, so the row views stop pointing
    // back at the activity through the anonymous listeners.
    paixuLine.setOnClickListener(null);
    paixuLine = null;
    shaixuanLine.setOnClickListener(null);
    shaixuanLine = null;
  }
}

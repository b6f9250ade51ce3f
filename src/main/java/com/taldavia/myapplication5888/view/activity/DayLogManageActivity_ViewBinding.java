/*
 * Connects the list screen's views to a DayLogManageActivity's fields and routes taps to its
 * onViewClicked. Five views are looked up as raw Views, cast, given a debouncing click listener
 * and also stored here: the back button, the title row, the add button, and the paixu and shaixuan
 * rows. The other views, including the list, the empty-state views and the refresh layout, are
 * only bound as fields. unbind reverses this by clearing the fields and detaching the five
 * listeners.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A null target means unbind has already run.
 */
public class DayLogManageActivity_ViewBinding implements Unbinder {
  public DayLogManageActivity target;

  /**
   * These five fields keep the views that have listeners, only so that unbind can remove them.
   */
  public View view7f08010b;

  public View view7f080924;

  public View view7f08010a;

  public View view7f080657;

  public View view7f080827;

  /**
   * Uses the decor view as the search root, so the layout must already be set on the window when
   * this runs.
   */
  @UiThread
  public DayLogManageActivity_ViewBinding(DayLogManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding stops with an exception at the first id that is missing or has an unexpected class,
   * and the fields already assigned stay set.
   */
  @UiThread
  public DayLogManageActivity_ViewBinding(final DayLogManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    view7f08010b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    // arrorIma gets no listener of its own; only titleLine is wired for clicks in that row.
    target.arrorIma = Utils.findRequiredViewAsType(source, R.id.arror_ima, "field 'arrorIma'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine' and method 'onViewClicked'");
    target.titleLine = Utils.castView(view, R.id.title_line, "field 'titleLine'", LinearLayout.class);
    view7f080924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_add, "field 'barAdd' and method 'onViewClicked'");
    target.barAdd = Utils.castView(view, R.id.bar_add, "field 'barAdd'", ImageView.class);
    view7f08010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // paixuText and shaixuanText are plain fields, separate from the clickable rows paixuLine and
    // shaixuanLine, so the activity can change their labels while clicks go to the rows.
    target.paixuText = Utils.findRequiredViewAsType(source, R.id.paixu_text, "field 'paixuText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.paixu_line, "field 'paixuLine' and method 'onViewClicked'");
    target.paixuLine = Utils.castView(view, R.id.paixu_line, "field 'paixuLine'", LinearLayout.class);
    view7f080657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shaixuanText = Utils.findRequiredViewAsType(source, R.id.shaixuan_text, "field 'shaixuanText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shaixuan_line, "field 'shaixuanLine' and method 'onViewClicked'");
    target.shaixuanLine = Utils.castView(view, R.id.shaixuan_line, "field 'shaixuanLine'", LinearLayout.class);
    view7f080827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // noDataText and noDataView are bound separately, so the activity can change the empty-state
    // text apart from toggling the empty-state container.
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    // The view at this id must be a SmartRefreshLayout from the scwang library; any other class
    // makes the cast fail.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  /**
   * Throws on a second call. Otherwise it releases the activity and its fields, then detaches each
   * listener, because each listener's anonymous class still holds the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    DayLogManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.arrorIma = null;
    target.titleLine = null;
    target.barAdd = null;
    target.paixuText = null;
    target.paixuLine = null;
    target.shaixuanText = null;
    target.shaixuanLine = null;
    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.refreshLayout = null;
    target.main = null;

    // The five stored views are always non-null here, because the constructor either assigned
    // every one of them or threw.
    view7f08010b.setOnClickListener(null);
    view7f08010b = null;
    view7f080924.setOnClickListener(null);
    view7f080924 = null;
    view7f08010a.setOnClickListener(null);
    view7f08010a = null;
    view7f080657.setOnClickListener(null);
    view7f080657 = null;
    view7f080827.setOnClickListener(null);
    view7f080827 = null;
  }
}

/*
 * Binds MineCommentActivity's twelve view fields to views looked up by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root. Each lookup fails at bind time when a view is missing or has the wrong type,
 * instead of leaving a field null.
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

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineCommentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  public MineCommentActivity target;

  @UiThread
  public MineCommentActivity_ViewBinding(MineCommentActivity target) {
    // The decor view contains the whole content layout, so every id below can be found once the
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCommentActivity_ViewBinding(MineCommentActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent or the view
    // is not of the given class.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barSearch = Utils.findRequiredViewAsType(source, R.id.bar_search, "field 'barSearch'", ImageView.class);
    target.barEdit = Utils.findRequiredViewAsType(source, R.id.bar_edit, "field 'barEdit'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.deleteAll = Utils.findRequiredViewAsType(source, R.id.delete_all, "field 'deleteAll'", TextView.class);
    target.deleteSome = Utils.findRequiredViewAsType(source, R.id.delete_some, "field 'deleteSome'", TextView.class);
    target.deleteLine = Utils.findRequiredViewAsType(source, R.id.delete_line, "field 'deleteLine'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCommentActivity target = this.target;
    // Only the first unbind succeeds; because target is cleared right after, a second call throws
    // instead of nulling an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barSearch = null;
    target.barEdit = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.deleteAll = null;
    target.deleteSome = null;
    target.deleteLine = null;
    target.main = null;
    target.noDataText = null;
    target.noDataView = null;
  }
}

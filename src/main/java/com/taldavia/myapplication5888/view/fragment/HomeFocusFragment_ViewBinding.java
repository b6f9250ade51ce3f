/*
 * Attaches the list, refresh layout and empty-state views of a HomeFocusFragment to its fields,
 * looking each one up by id under the root view. The lookup fails if a view is missing or of the
 * wrong type. unbind clears all four fields and the stored target, and it throws when called a
 * second time.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFocusFragment_ViewBinding implements Unbinder {
  public HomeFocusFragment target;

  @UiThread
  public HomeFocusFragment_ViewBinding(HomeFocusFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFocusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting the target to null first is what makes a later unbind call fail the check above.
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
    target.noDataText = null;
    target.noDataView = null;
  }
}

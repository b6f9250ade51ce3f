/*
 * Binds the views of SearchResultFragment to its public fields and releases them. The constructor
 * finds eight views under source by id, among them two list views, a refresh layout and several
 * LinearLayout containers, and assigns each to the target. unbind must set every one of those same
 * fields back to null, so adding a binding means adding a line in both the constructor and unbind.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class SearchResultFragment_ViewBinding implements Unbinder {
  public SearchResultFragment target;

  @UiThread
  public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
    this.target = target;

    // Every lookup is required: an id absent from source, or a view of another type, throws with
    // the quoted field description in the message.
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parentView'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", androidx.recyclerview.widget.RecyclerView.class);
    target.recycle_view_tuijian = Utils.findRequiredViewAsType(source, R.id.recycle_view_tuijian, "field 'recycle_view_tuijian'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", com.scwang.smartrefresh.layout.SmartRefreshLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.line_recycview = Utils.findRequiredViewAsType(source, R.id.line_recycview, "field 'line_recycview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultFragment target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentView = null;
    target.recycleView = null;
    target.recycle_view_tuijian = null;
    target.refreshLayout = null;
    target.noDataText = null;
    target.noDataView = null;
    target.line = null;
    target.line_recycview = null;
  }
}

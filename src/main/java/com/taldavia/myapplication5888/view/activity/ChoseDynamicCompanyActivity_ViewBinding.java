/*
 * Looks up the nine views of the company and product chooser by id and stores them in the
 * @BindView fields of ChoseDynamicCompanyActivity, then sets them all back to null on unbind. The
 * activity's listeners and request callbacks dereference these fields, so binding must come before
 * they run and unbinding only after they stop.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.EditText;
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

public class ChoseDynamicCompanyActivity_ViewBinding implements Unbinder {
  public ChoseDynamicCompanyActivity target;

  @UiThread
  public ChoseDynamicCompanyActivity_ViewBinding(ChoseDynamicCompanyActivity target) {
    // The decor view is the window's root and contains every id in the activity's layout, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseDynamicCompanyActivity_ViewBinding(ChoseDynamicCompanyActivity target, View source) {
    this.target = target;

    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Here the id, dynamic_search_edit, differs from the field name. The quoted field name is what
    // the error reports if the view is missing or has another type.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.dynamic_search_edit, "field 'searchEdit'", EditText.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", TextView.class);
    target.searchLine = Utils.findRequiredViewAsType(source, R.id.search_line, "field 'searchLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseDynamicCompanyActivity target = this.target;
    // Clearing target first means a second unbind fails at this check instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.refreshLayout = null;
    target.searchEdit = null;
    target.searchText = null;
    target.searchLine = null;
  }
}

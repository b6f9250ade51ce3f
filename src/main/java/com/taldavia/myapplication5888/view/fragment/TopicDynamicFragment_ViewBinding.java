/*
 * Binds the four views of TopicDynamicFragment by id into its public fields and clears them again.
 * The constructor runs on the UI thread with the inflated source view, and each lookup throws if
 * its id is missing or the view has another type. unbind nulls the same four fields, which is what
 * the null checks in the fragment's showData look for, and a second call to unbind throws.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class TopicDynamicFragment_ViewBinding implements Unbinder {
  public TopicDynamicFragment target;

  @UiThread
  public TopicDynamicFragment_ViewBinding(TopicDynamicFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", androidx.recyclerview.widget.RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", com.scwang.smartrefresh.layout.SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.refreshLayout = null;
  }
}

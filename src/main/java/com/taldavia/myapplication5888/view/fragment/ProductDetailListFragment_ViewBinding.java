/*
 * Binds the views of ProductDetailListFragment to its public fields and releases them again. The
 * constructor looks up five views under source by id and stores each in the matching field of the
 * target; unbind nulls the same five fields and drops the target, so it can run only once per
 * binding.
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

public class ProductDetailListFragment_ViewBinding implements Unbinder {
  public ProductDetailListFragment target;

  @UiThread
  public ProductDetailListFragment_ViewBinding(ProductDetailListFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the quoted field
    // description names the field in that error.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", androidx.recyclerview.widget.RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", com.scwang.smartrefresh.layout.SmartRefreshLayout.class);
    target.recycleViewFoot = Utils.findRequiredViewAsType(source, R.id.recycle_view_foot, "field 'recycleViewFoot'", androidx.recyclerview.widget.RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.refreshLayout = null;
    target.recycleViewFoot = null;
  }
}

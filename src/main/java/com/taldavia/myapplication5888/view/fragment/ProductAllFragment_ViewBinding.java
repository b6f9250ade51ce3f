/*
 * Connects ProductAllFragment's recycleView to the view with the recycle_view id and clears it on
 * unbind. A missing view or a view of another type throws when binding. A second unbind throws
 * IllegalStateException because target has already been cleared.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class ProductAllFragment_ViewBinding implements Unbinder {
  public ProductAllFragment target;

  @UiThread
  public ProductAllFragment_ViewBinding(ProductAllFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}

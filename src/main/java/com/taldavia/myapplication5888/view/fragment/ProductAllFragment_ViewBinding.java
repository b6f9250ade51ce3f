package com.taldavia.myapplication5888.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ProductAllFragment_ViewBinding implements Unbinder {
  public ProductAllFragment target;

  @UiThread
  public ProductAllFragment_ViewBinding(ProductAllFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, 2131232562, "field 'recycleView'", RecyclerView.class);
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

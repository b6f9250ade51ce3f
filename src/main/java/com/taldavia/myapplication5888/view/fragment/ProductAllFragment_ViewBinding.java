package com.taldavia.myapplication5888.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b.b.X;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.g_2;

public class ProductAllFragment_ViewBinding implements Unbinder {
  public ProductAllFragment target;

  @X
  public ProductAllFragment_ViewBinding(ProductAllFragment target, View source) {
    this.target = target;

    target.recycleView = g_2.c(source, 2131232562, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @i_2
  public void unbind() {
    ProductAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}

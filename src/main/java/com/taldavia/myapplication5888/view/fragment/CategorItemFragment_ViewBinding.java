/*
 * Connects CategorItemFragment to its layout. The constructor looks up categor_recycle_view in the
 * source view and assigns it to categorRecycleView, and the lookup fails if that view is missing
 * or is not a RecyclerView. unbind clears the field again.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class CategorItemFragment_ViewBinding implements Unbinder {
  public CategorItemFragment target;

  @UiThread
  public CategorItemFragment_ViewBinding(CategorItemFragment target, View source) {
    this.target = target;

    target.categorRecycleView = Utils.findRequiredViewAsType(source, R.id.categor_recycle_view, "field 'categorRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategorItemFragment target = this.target;
    // A binding can be cleared only once, because a second call finds target already null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categorRecycleView = null;
  }
}

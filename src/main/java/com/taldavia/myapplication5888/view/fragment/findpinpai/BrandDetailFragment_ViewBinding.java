/*
 * Binds the recycler view and the refresh layout of BrandDetailFragment by id, and unbind sets
 * both fields back to null once.
 */
package com.taldavia.myapplication5888.view.fragment.findpinpai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandDetailFragment_ViewBinding implements Unbinder {
  public BrandDetailFragment target;

  /**
   * source is the root view to search under. A missing id or a wrong view type makes the matching
   * lookup throw.
   */
  @UiThread
  public BrandDetailFragment_ViewBinding(BrandDetailFragment target, View source) {
    this.target = target;

    target.myRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycle_view, "field 'myRecycleView'", MyRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandDetailFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecycleView = null;
    target.refreshLayout = null;
  }
}

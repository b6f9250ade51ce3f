/*
 * Fills the six view fields of ACompanyProductFragment from an inflated view by resource id, and
 * clears them again on unbind.
 */
package com.taldavia.myapplication5888.view.fragment.newcompany;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ACompanyProductFragment_ViewBinding implements Unbinder {
  public ACompanyProductFragment target;

  @UiThread
  public ACompanyProductFragment_ViewBinding(ACompanyProductFragment target, View source) {
    this.target = target;

    target.recycleViewLeft = Utils.findRequiredViewAsType(source, R.id.recycle_view_left, "field 'recycleViewLeft'", RecyclerView.class);
    target.llleft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llleft'", LinearLayout.class);
    target.categoryChildRecycle = Utils.findRequiredViewAsType(source, R.id.category_child_recycle, "field 'categoryChildRecycle'", MyRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.recycleViewRight = Utils.findRequiredViewAsType(source, R.id.recycle_view_right, "field 'recycleViewRight'", MyRecycleView.class);
  }

  /**
   * Can run once per binding: it drops the stored target first, so a second call throws
   * IllegalStateException, then nulls every bound view field.
   */
  @Override
  @CallSuper
  public void unbind() {
    ACompanyProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleViewLeft = null;
    target.llleft = null;
    target.categoryChildRecycle = null;
    target.refreshLayout = null;
    target.line = null;
    target.recycleViewRight = null;
  }
}

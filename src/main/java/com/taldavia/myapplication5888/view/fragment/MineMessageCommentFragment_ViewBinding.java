/*
 * Binds the comment fragment's list, refresh layout and empty-state views from an inflated layout,
 * and clears them again through ButterKnife's Unbinder. The constructor looks up four views by id
 * and stores them on the fragment. unbind() nulls those fields and the stored fragment.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 功能：评论
 */
public class MineMessageCommentFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind() runs; null afterwards marks the bindings as cleared.
   */
  public MineMessageCommentFragment target;

  @UiThread
  public MineMessageCommentFragment_ViewBinding(MineMessageCommentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent from source or is not of the given type,
    // so the layout must contain all four views.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMessageCommentFragment target = this.target;
    // A second unbind() call throws here instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so unbind() cannot run twice even though the fragment's
    // fields are nulled afterwards.
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
    target.noDataText = null;
    target.noDataView = null;
  }
}

/*
 * Binds the thumbs-up fragment's list, refresh layout and empty-state views from an inflated
 * layout, and clears them through ButterKnife's Unbinder. The constructor stores four required
 * views on the fragment's public fields. unbind() nulls them and drops the fragment reference.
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
 * 功能：点赞
 */
public class MineMessageFavoriteFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment. unbind() sets it to null, and that null is what rejects a second
   * unbind().
   */
  public MineMessageFavoriteFragment target;
  @UiThread
  public MineMessageFavoriteFragment_ViewBinding(MineMessageFavoriteFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or its view has another type, so the
    // binding fails as soon as the layout lacks any view.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
  }
  @Override
  @CallSuper
  public void unbind() {
    MineMessageFavoriteFragment target = this.target;
    // Guards against a repeated unbind(), which would otherwise null the fields of a fragment that
    // is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.noDataText = null;
    target.noDataView = null;
  }
}

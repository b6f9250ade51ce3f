/*
 * Binds the fragment's nine annotated view fields from its inflated layout by id, and releases
 * them on unbind. The constructor throws if any required view is missing or has another type.
 * unbind nulls every field so the fragment no longer holds the views, and may run only once per
 * binding.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.HorizontalRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyProductFragment_ViewBinding implements Unbinder {
  public CompanyProductFragment target;

  /**
   * The description strings only appear in the error thrown when a required view is missing or has
   * the wrong type.
   */
  @UiThread
  public CompanyProductFragment_ViewBinding(CompanyProductFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.xilieParentView = Utils.findRequiredViewAsType(source, R.id.xilie_parent_view, "field 'xilieParentView'", LinearLayout.class);
    // videoViewLine is declared as a plain View, so it is looked up without a type check.
    target.videoViewLine = Utils.findRequiredView(source, R.id.video_view_line, "field 'videoViewLine'");
    target.videoLine = Utils.findRequiredViewAsType(source, R.id.video_line, "field 'videoLine'", LinearLayout.class);
    target.videoMoreLine = Utils.findRequiredViewAsType(source, R.id.video_more_line, "field 'videoMoreLine'", LinearLayout.class);
    target.newsVideoRecycle = Utils.findRequiredViewAsType(source, R.id.news_video_recycle, "field 'newsVideoRecycle'", HorizontalRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyProductFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as used before the fields are released.
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
    target.noDataText = null;
    target.noDataView = null;
    target.xilieParentView = null;
    target.videoViewLine = null;
    target.videoLine = null;
    target.videoMoreLine = null;
    target.newsVideoRecycle = null;
  }
}

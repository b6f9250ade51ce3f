/*
 * Connects CompanyProductListActivity's @BindView fields and its @OnClick method to views found
 * under the activity's window or under a given root view. The constructor looks up each required
 * view by id and type and stores it on the target. For hot_rela and time_rela it also keeps the
 * view and installs a DebouncingOnClickListener that forwards taps to onViewClicked. unbind
 * reverses all of this: it nulls every field on the activity and detaches both click listeners,
 * and it can run only once.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyProductListActivity_ViewBinding implements Unbinder {
  public CompanyProductListActivity target;

  /**
   * Holds the hot_rela view so that unbind can detach its click listener.
   */
  public View view7f0803e9;

  /**
   * Holds the time_rela view for the same reason.
   */
  public View view7f080912;

  @UiThread
  public CompanyProductListActivity_ViewBinding(CompanyProductListActivity target) {
    // Uses the window's decor view as the root, so every bound id must be found somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyProductListActivity_ViewBinding(final CompanyProductListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.hotAllIma = Utils.findRequiredViewAsType(source, R.id.hot_all_ima, "field 'hotAllIma'", ImageView.class);
    target.hotUpIma = Utils.findRequiredViewAsType(source, R.id.hot_up_ima, "field 'hotUpIma'", ImageView.class);
    target.hotDownIma = Utils.findRequiredViewAsType(source, R.id.hot_down_ima, "field 'hotDownIma'", ImageView.class);
    // The same found view is cast into the field and also receives the click listener.
    view = Utils.findRequiredView(source, R.id.hot_rela, "field 'hotRela' and method 'onViewClicked'");
    target.hotRela = Utils.castView(view, R.id.hot_rela, "field 'hotRela'", RelativeLayout.class);
    view7f0803e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.timeAllIma = Utils.findRequiredViewAsType(source, R.id.time_all_ima, "field 'timeAllIma'", ImageView.class);
    target.timeUpIma = Utils.findRequiredViewAsType(source, R.id.time_up_ima, "field 'timeUpIma'", ImageView.class);
    target.timeDownIma = Utils.findRequiredViewAsType(source, R.id.time_down_ima, "field 'timeDownIma'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.time_rela, "field 'timeRela' and method 'onViewClicked'");
    target.timeRela = Utils.castView(view, R.id.time_rela, "field 'timeRela'", RelativeLayout.class);
    view7f080912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.choseLine = Utils.findRequiredViewAsType(source, R.id.chose_line, "field 'choseLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyProductListActivity target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.hotAllIma = null;
    target.hotUpIma = null;
    target.hotDownIma = null;
    target.hotRela = null;
    target.timeAllIma = null;
    target.timeUpIma = null;
    target.timeDownIma = null;
    target.timeRela = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.noDataText = null;
    target.noDataView = null;
    target.choseLine = null;

    // Removing the listeners means these views no longer reference the activity through them.
    view7f0803e9.setOnClickListener(null);
    view7f0803e9 = null;
    view7f080912.setOnClickListener(null);
    view7f080912 = null;
  }
}

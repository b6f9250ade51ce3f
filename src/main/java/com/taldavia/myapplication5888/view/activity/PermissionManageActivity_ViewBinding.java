/*
 * ButterKnife Unbinder for PermissionManageActivity. The constructor looks up the seven views by
 * id in the source view and assigns them to the activity's public fields. findRequiredViewAsType
 * fails if a view is missing or has the wrong type. unbind clears those fields once.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class PermissionManageActivity_ViewBinding implements Unbinder {
  public PermissionManageActivity target;

  @UiThread
  public PermissionManageActivity_ViewBinding(PermissionManageActivity target) {
    // Uses the window's decor view as the source, so the activity's content must already be set
    // for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionManageActivity_ViewBinding(PermissionManageActivity target, View source) {
    this.target = target;

    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barEdit = Utils.findRequiredViewAsType(source, R.id.bar_edit, "field 'barEdit'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionManageActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barEdit = null;
    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.num = null;
  }
}

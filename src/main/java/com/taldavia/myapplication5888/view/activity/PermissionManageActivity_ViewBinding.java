package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.b.X;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.g_2;

import com.taldavia.myapplication5888.R;

public class PermissionManageActivity_ViewBinding implements Unbinder {
  public PermissionManageActivity target;

  @X
  public PermissionManageActivity_ViewBinding(PermissionManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @X
  public PermissionManageActivity_ViewBinding(PermissionManageActivity target, View source) {
    this.target = target;

    target.barBack = g_2.c(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = g_2.c(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barEdit = g_2.c(source, R.id.bar_edit, "field 'barEdit'", TextView.class);
    target.recycleView = g_2.c(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = g_2.c(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = g_2.c(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.num = g_2.c(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  @i_2
  public void unbind() {
    PermissionManageActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above; the fields below are then
    // nulled so the activity no longer holds its views.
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

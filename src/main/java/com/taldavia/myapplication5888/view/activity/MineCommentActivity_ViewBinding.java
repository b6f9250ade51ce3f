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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineCommentActivity_ViewBinding implements Unbinder {
  public MineCommentActivity target;

  @X
  public MineCommentActivity_ViewBinding(MineCommentActivity target) {
    // Without an explicit source view, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @X
  public MineCommentActivity_ViewBinding(MineCommentActivity target, View source) {
    this.target = target;

    target.barBack = g_2.c(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = g_2.c(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barSearch = g_2.c(source, R.id.bar_search, "field 'barSearch'", ImageView.class);
    target.barEdit = g_2.c(source, R.id.bar_edit, "field 'barEdit'", TextView.class);
    target.recycleView = g_2.c(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = g_2.c(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.deleteAll = g_2.c(source, R.id.delete_all, "field 'deleteAll'", TextView.class);
    target.deleteSome = g_2.c(source, R.id.delete_some, "field 'deleteSome'", TextView.class);
    target.deleteLine = g_2.c(source, R.id.delete_line, "field 'deleteLine'", LinearLayout.class);
    target.main = g_2.c(source, R.id.main, "field 'main'", LinearLayout.class);
    target.noDataText = g_2.c(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = g_2.c(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    MineCommentActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barSearch = null;
    target.barEdit = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.deleteAll = null;
    target.deleteSome = null;
    target.deleteLine = null;
    target.main = null;
    target.noDataText = null;
    target.noDataView = null;
  }
}

package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import b.b.X;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.g_2;

import com.taldavia.myapplication5888.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @X
  public MainActivity_ViewBinding(MainActivity target) {
    // With only the activity given, every view below is looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @X
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainView = g_2.c(source, R.id.main_view, "field 'mainView'", LinearLayout.class);
    target.LinearLayoutShare = g_2.c(source, R.id.LinearLayout_share, "field 'LinearLayoutShare'", LinearLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainView = null;
    target.LinearLayoutShare = null;
  }
}

package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.X;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.g_2;

import com.taldavia.myapplication5888.R;

public class ExhibitionDetailActivity_ViewBinding implements Unbinder {
  public ExhibitionDetailActivity target;

  @X
  public ExhibitionDetailActivity_ViewBinding(ExhibitionDetailActivity target) {
    // The window's decor view is the root the views are taken from.
    this(target, target.getWindow().getDecorView());
  }

  @X
  public ExhibitionDetailActivity_ViewBinding(ExhibitionDetailActivity target, View source) {
    this.target = target;

    target.barBack = g_2.c(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = g_2.c(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.webView = g_2.c(source, R.id.web_view, "field 'webView'", WebView.class);
    target.exhiName = g_2.c(source, R.id.exhi_name, "field 'exhiName'", TextView.class);
    target.exhiTime = g_2.c(source, R.id.exhi_time, "field 'exhiTime'", TextView.class);
    target.exhiAddress = g_2.c(source, R.id.exhi_address, "field 'exhiAddress'", TextView.class);
    target.exhiTel = g_2.c(source, R.id.exhi_tel, "field 'exhiTel'", TextView.class);
  }

  @Override
  @i_2
  public void unbind() {
    ExhibitionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so any later unbind() call fails the check above and throws.
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.webView = null;
    target.exhiName = null;
    target.exhiTime = null;
    target.exhiAddress = null;
    target.exhiTel = null;
  }
}

package com.taldavia.myapplication5888.view.fragment.newcompany;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.b.X;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.c_2;
import c.a.g_2;

import com.taldavia.myapplication5888.R;

/**
 * Binds WebActivity's views and its back-button click, and clears them again in unbind.
 */
public class WebActivity_ViewBinding implements Unbinder {
  public WebActivity target;

  public View rrBackView;

  @X
  public WebActivity_ViewBinding(WebActivity target) {
    // The decor view is used as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @X
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.barView = g_2.c(source, R.id.bar_view, "field 'barView'", TextView.class);
    target.webView = g_2.c(source, R.id.web_view, "field 'webView'", WebView.class);
    view = g_2.a(source, R.id.rr_back, "field 'rrBack' and method 'onViewClicked'");
    target.rrBack = g_2.a(view, R.id.rr_back, "field 'rrBack'", RelativeLayout.class);
    // The view is kept so unbind can detach its click listener.
    rrBackView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll = g_2.c(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.webView = null;
    target.rrBack = null;
    target.ll = null;

    // Removing the listener drops the view's reference to the activity.
    rrBackView.setOnClickListener(null);
    rrBackView = null;
  }
}

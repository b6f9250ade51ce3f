package com.taldavia.myapplication5888.view.fragment.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import b.b.X;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.g_2;

import com.taldavia.myapplication5888.R;

public class WebViewFragment_ViewBinding implements Unbinder {
  public WebViewFragment target;

  @X
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    target.webView = g_2.c(source, R.id.web_view, "field \'webView\'", WebView.class);
    target.shapeId = g_2.c(source, R.id.shape_id, "field \'shapeId\'", TextView.class);
  }

  @Override
  @i_2
  public void unbind() {
    WebViewFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.webView = null;
    target.shapeId = null;
  }
}

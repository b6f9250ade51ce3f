/*
 * Connects WebActivity's annotated fields and its back-row click handler to views in a given root.
 * The constructor looks up each view by id and fails if any is missing. unbind nulls the fields
 * and removes the listener, and it may run only once.
 */
package com.taldavia.myapplication5888.view.fragment.newcompany;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class WebActivity_ViewBinding implements Unbinder {
  public WebActivity target;

  public View rrBackView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // With no explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, naming the field in the message.
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.rr_back, "field 'rrBack' and method 'onViewClicked'");
    target.rrBack = Utils.castView(view, R.id.rr_back, "field 'rrBack'", RelativeLayout.class);
    rrBackView = view;
    // The debouncing listener drops rapid repeat clicks before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.webView = null;
    target.rrBack = null;
    target.ll = null;

    // The listener is removed so the view no longer holds a reference back to the activity.
    rrBackView.setOnClickListener(null);
    rrBackView = null;
  }
}

/*
 * Connects NewsWangDuanFragment's six view fields to the views with matching ids under the given
 * root, and unbind clears them again. findRequiredViewAsType throws an exception naming the field
 * if an id is missing or its view has a different type. The binding is single-use: once unbind has
 * cleared target, a second call throws IllegalStateException.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.VipBarBack;
import com.taldavia.myapplication5888.custom.VipBarClose;

public class NewsWangDuanFragment_ViewBinding implements Unbinder {
  public NewsWangDuanFragment target;

  @UiThread
  public NewsWangDuanFragment_ViewBinding(NewsWangDuanFragment target, View source) {
    this.target = target;

    // The field names in quotes appear only in the error message when a lookup fails.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.waitView = Utils.findRequiredViewAsType(source, R.id.wait_view, "field 'waitView'", ImageView.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", VipBarBack.class);
    target.barClose = Utils.findRequiredViewAsType(source, R.id.bar_close, "field 'barClose'", VipBarClose.class);
    target.barRela = Utils.findRequiredViewAsType(source, R.id.bar_rela, "field 'barRela'", RelativeLayout.class);
    target.shareimage = Utils.findRequiredViewAsType(source, R.id.share_ima, "field 'shareimage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsWangDuanFragment target = this.target;
    // target becomes null after the first unbind, so it guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting webView to null here also makes the null check in the fragment's onDestroyView skip
    // its teardown if that runs afterwards.
    target.webView = null;
    target.waitView = null;
    target.barBack = null;
    target.barClose = null;
    target.barRela = null;
    target.shareimage = null;
  }
}

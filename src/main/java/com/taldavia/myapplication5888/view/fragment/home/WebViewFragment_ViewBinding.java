/*
 * ButterKnife binding for WebViewFragment: the constructor looks up web_view and shape_id in the
 * source view and stores them in the fragment's fields, and unbind clears those fields along with
 * the target.
 */
package com.taldavia.myapplication5888.view.fragment.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class WebViewFragment_ViewBinding implements Unbinder {
  public WebViewFragment target;

  @UiThread
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has another type, and the quoted
    // field name appears in that error message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field \'webView\'", WebView.class);
    target.shapeId = Utils.findRequiredViewAsType(source, R.id.shape_id, "field \'shapeId\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    // target is cleared after the first unbind, so calling unbind a second time throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.webView = null;
    target.shapeId = null;
  }
}

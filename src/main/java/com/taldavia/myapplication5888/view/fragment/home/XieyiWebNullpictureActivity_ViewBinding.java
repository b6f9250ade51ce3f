/*
 * Fills the bound view fields of XieyiWebNullpictureActivity from a source view by id and clears
 * them in unbind.
 */
package com.taldavia.myapplication5888.view.fragment.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class XieyiWebNullpictureActivity_ViewBinding implements Unbinder {
  public XieyiWebNullpictureActivity target;

  /**
   * Searches the decor view, so setContentView must already have run on the activity.
   */
  @UiThread
  public XieyiWebNullpictureActivity_ViewBinding(XieyiWebNullpictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XieyiWebNullpictureActivity_ViewBinding(XieyiWebNullpictureActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field when the id is absent or of the
    // wrong view type.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barClose = Utils.findRequiredViewAsType(source, R.id.bar_close, "field 'barClose'", ImageView.class);
    target.barWebTitle = Utils.findRequiredViewAsType(source, R.id.bar_web_title, "field 'barWebTitle'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.continue_kefu = Utils.findRequiredViewAsType(source, R.id.continue_kefu, "field 'continue_kefu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XieyiWebNullpictureActivity target = this.target;
    // target is cleared before the fields are nulled, so calling unbind twice throws instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barClose = null;
    target.barWebTitle = null;
    target.titleRl = null;
    target.webView = null;
    target.continue_kefu = null;
  }
}

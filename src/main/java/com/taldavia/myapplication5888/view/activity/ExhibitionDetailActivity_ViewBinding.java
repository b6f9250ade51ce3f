/*
 * Binds the exhibition screen's views: it assigns the bar, the WebView and four text rows found
 * under a root view to the activity's fields, and unbind sets them back to null. Because the
 * activity's onDestroy also nulls webView, an unbind after that still only writes null.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class ExhibitionDetailActivity_ViewBinding implements Unbinder {
  public ExhibitionDetailActivity target;

  @UiThread
  public ExhibitionDetailActivity_ViewBinding(ExhibitionDetailActivity target) {
    // The constructor without a root searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExhibitionDetailActivity_ViewBinding(ExhibitionDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another type.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.exhiName = Utils.findRequiredViewAsType(source, R.id.exhi_name, "field 'exhiName'", TextView.class);
    target.exhiTime = Utils.findRequiredViewAsType(source, R.id.exhi_time, "field 'exhiTime'", TextView.class);
    target.exhiAddress = Utils.findRequiredViewAsType(source, R.id.exhi_address, "field 'exhiAddress'", TextView.class);
    target.exhiTel = Utils.findRequiredViewAsType(source, R.id.exhi_tel, "field 'exhiTel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitionDetailActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

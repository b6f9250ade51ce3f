package com.taldavia.myapplication5888.view.fragment;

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

public class FindProductFragment_ViewBinding implements Unbinder {
  public FindProductFragment target;

  @UiThread
  public FindProductFragment_ViewBinding(FindProductFragment target, View source) {
    this.target = target;

    target.barLogo = Utils.findRequiredViewAsType(source, R.id.bar_logo, "field 'barLogo'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", RelativeLayout.class);
    target.barMessageIma = Utils.findRequiredViewAsType(source, R.id.bar_message_ima, "field 'barMessageIma'", ImageView.class);
    target.messageRedIma = Utils.findRequiredViewAsType(source, R.id.bar_message_red, "field 'messageRedIma'", TextView.class);
    target.barMessageRela = Utils.findRequiredViewAsType(source, R.id.bar_message_rela, "field 'barMessageRela'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barLogo = null;
    target.searchEdit = null;
    target.barMessageIma = null;
    target.messageRedIma = null;
    target.barMessageRela = null;
    target.webView = null;
  }
}

/*
 * Looks up the WebView by id in the inflated layout and stores it in the fragment's joinUs field;
 * unbind clears that field again.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class CompanyJoinFragment_ViewBinding implements Unbinder {
  public CompanyJoinFragment target;

  @UiThread
  public CompanyJoinFragment_ViewBinding(CompanyJoinFragment target, View source) {
    this.target = target;

    target.joinUs = Utils.findRequiredViewAsType(source, R.id.join_us, "field 'joinUs'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyJoinFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joinUs = null;
  }
}

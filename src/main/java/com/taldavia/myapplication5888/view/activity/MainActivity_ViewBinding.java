/*
 * Binds MainActivity's two LinearLayout fields to views found by id under a root view, and clears
 * them again on unbind. Unbind nulls the target first, so it can run only once.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The window's decor view is the search root, so both ids are looked up across the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", LinearLayout.class);
    target.LinearLayoutShare = Utils.findRequiredViewAsType(source, R.id.LinearLayout_share, "field 'LinearLayoutShare'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind lands here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainView = null;
    target.LinearLayoutShare = null;
  }
}

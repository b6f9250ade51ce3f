/*
 * Fills the player activity's back button, main container, vertical pager and refresh layout
 * fields by view id, and nulls them on unbind. The one-argument constructor searches from the
 * window's decor view, so the content view must be set before binding. findRequiredViewAsType
 * fails when an id is missing or has the wrong type, naming the field in its message.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MyVertacialViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScreenPlayerActivity_ViewBinding implements Unbinder {
  private ScreenPlayerActivity target;

  @UiThread
  public ScreenPlayerActivity_ViewBinding(ScreenPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenPlayerActivity_ViewBinding(ScreenPlayerActivity target, View source) {
    this.target = target;

    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyVertacialViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenPlayerActivity target = this.target;
    // A second unbind throws, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.main = null;
    target.viewPager = null;
    target.refreshLayout = null;
  }
}

/*
 * Finds the activity's view_pager inside the window's decor view and stores it in the viewPager
 * field, and unbind clears it again. The layout must be set first, because findRequiredViewAsType
 * throws when the id is missing or the view has another type.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class AllScreenPhotoActivity_ViewBinding implements Unbinder {
  public AllScreenPhotoActivity target;

  @UiThread
  public AllScreenPhotoActivity_ViewBinding(AllScreenPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllScreenPhotoActivity_ViewBinding(AllScreenPhotoActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllScreenPhotoActivity target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}

/*
 * Binds the four views of MemberPermissionEditActivity. The constructor looks up each id under the
 * source view and stores it in the matching activity field, failing if a view is missing or of the
 * wrong type, and unbind clears those fields again.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class MemberPermissionEditActivity_ViewBinding implements Unbinder {
  public MemberPermissionEditActivity target;

  @UiThread
  public MemberPermissionEditActivity_ViewBinding(MemberPermissionEditActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberPermissionEditActivity_ViewBinding(MemberPermissionEditActivity target,
      View source) {
    this.target = target;

    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barEdit = Utils.findRequiredViewAsType(source, R.id.bar_edit, "field 'barEdit'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberPermissionEditActivity target = this.target;
    // Because the target is cleared first, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barEdit = null;
    target.recycleView = null;
  }
}

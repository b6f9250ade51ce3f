/*
 * Binds the empty-state text and container of MineLiveActivity by id, using the window decor view
 * as the root when none is given, and nulls both fields on unbind. Both lookups are required, so
 * the layout must contain both ids.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class MineLiveActivity_ViewBinding implements Unbinder {
  public MineLiveActivity target;

  @UiThread
  public MineLiveActivity_ViewBinding(MineLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineLiveActivity_ViewBinding(MineLiveActivity target, View source) {
    this.target = target;

    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineLiveActivity target = this.target;
    // Clearing target first means a repeated unbind fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataText = null;
    target.noDataView = null;
  }
}

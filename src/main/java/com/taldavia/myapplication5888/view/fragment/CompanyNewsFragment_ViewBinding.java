/*
 * Finds the no-data text and its container by id in the inflated layout and assigns them to the
 * fragment's fields; unbind sets both back to null.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class CompanyNewsFragment_ViewBinding implements Unbinder {
  public CompanyNewsFragment target;

  @UiThread
  public CompanyNewsFragment_ViewBinding(CompanyNewsFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, at bind time.
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyNewsFragment target = this.target;
    // target is cleared first, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataText = null;
    target.noDataView = null;
  }
}

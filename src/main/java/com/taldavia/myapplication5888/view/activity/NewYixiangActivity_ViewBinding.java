/*
 * Binds NewYixiangActivity's layout views to its public fields by id and routes taps on
 * zuijin_line and address_line to onViewClicked through debounced listeners. unbind clears the
 * fields, detaches both listeners and throws if called a second time.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.PageControl;

public class NewYixiangActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat unbind is caught.
   */
  public NewYixiangActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  public View zuijinLineClickView;
  public View addressLineClickView;

  @UiThread
  public NewYixiangActivity_ViewBinding(NewYixiangActivity target) {
    // Searches the activity's window decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewYixiangActivity_ViewBinding(final NewYixiangActivity target, View source) {
    this.target = target;

    View view;
    target.pageContorl = Utils.findRequiredViewAsType(source, R.id.page_contorl, "field 'pageContorl'", PageControl.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.zuijinText = Utils.findRequiredViewAsType(source, R.id.zuijin_text, "field 'zuijinText'", TextView.class);
    // The clickable lines are looked up untyped first, then cast, so the same view can be stored
    // for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.zuijin_line, "field 'zuijinLine' and method 'onViewClicked'");
    target.zuijinLine = Utils.castView(view, R.id.zuijin_line, "field 'zuijinLine'", LinearLayout.class);
    zuijinLineClickView = view;
    // Both listeners call the same onViewClicked, passing the tapped view as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_line, "field 'addressLine' and method 'onViewClicked'");
    target.addressLine = Utils.castView(view, R.id.address_line, "field 'addressLine'", LinearLayout.class);
    addressLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first while the view fields stay reachable.
    NewYixiangActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.pageContorl = null;
    target.barBack = null;
    target.barTitle = null;
    target.zuijinText = null;
    target.zuijinLine = null;
    target.addressText = null;
    target.addressLine = null;
    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.main = null;

    // Detaching the listeners drops their references to the activity.
    zuijinLineClickView.setOnClickListener(null);
    zuijinLineClickView = null;
    addressLineClickView.setOnClickListener(null);
    addressLineClickView = null;
  }
}

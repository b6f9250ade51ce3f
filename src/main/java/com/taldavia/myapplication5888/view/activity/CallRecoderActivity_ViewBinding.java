/*
 * Connects eleven views of CallRecoderActivity's layout to its fields and attaches debounced click
 * handlers to two row containers, which are not stored on the activity; both handlers forward to
 * onViewClicked. Lookups start from the given root view, which defaults to the window's decor
 * view. unbind is the required reverse: it clears every assigned field and removes both listeners,
 * and it can run only once per binding instance.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CallRecoderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, and that null is what makes a second unbind throw.
   */
  public CallRecoderActivity target;

  /**
   * Kept only so unbind can remove the listener, because the view found at R.id.paixu_line is not
   * exposed on the activity.
   */
  public View view7f080657;

  public View view7f080827;

  @UiThread
  public CallRecoderActivity_ViewBinding(CallRecoderActivity target) {
    // Needs the content view set first, or every required lookup below fails with an exception.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallRecoderActivity_ViewBinding(final CallRecoderActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType both finds and casts, throwing if the id is missing or the view
    // is not of the stated class, so a mismatched layout fails at bind time instead of later.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.paixuText = Utils.findRequiredViewAsType(source, R.id.paixu_text, "field 'paixuText'", TextView.class);
    target.shaixuanText = Utils.findRequiredViewAsType(source, R.id.shaixuan_text, "field 'shaixuanText'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.arror_ima = Utils.findRequiredViewAsType(source, R.id.arror_ima, "field 'arror_ima'", ImageView.class);
    target.titleLine = Utils.findRequiredViewAsType(source, R.id.title_line, "field 'titleLine'", LinearLayout.class);
    // Only a listener is needed here, so the view is found without a cast and stored in a field
    // just for unbind.
    view = Utils.findRequiredView(source, R.id.paixu_line, "method 'onViewClicked'");
    view7f080657 = view;
    // Both containers pass the clicked view to onViewClicked, so that method must branch on the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shaixuan_line, "method 'onViewClicked'");
    view7f080827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallRecoderActivity target = this.target;
    // Copying to a local before clearing the field lets the rest of the method reset views while
    // the instance already counts as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.refreshLayout = null;
    target.paixuText = null;
    target.shaixuanText = null;
    target.main = null;
    target.arror_ima = null;
    target.titleLine = null;

    // Listeners are removed before the references are dropped so the views stop holding the
    // anonymous classes, which capture target.
    view7f080657.setOnClickListener(null);
    view7f080657 = null;
    view7f080827.setOnClickListener(null);
    view7f080827 = null;
  }
}

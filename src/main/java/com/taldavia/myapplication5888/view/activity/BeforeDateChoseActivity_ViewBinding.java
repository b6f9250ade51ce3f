/*
 * Connects BeforeDateChoseActivity's views to its fields and sends clicks on two text views to its
 * onClick handler, using ButterKnife helpers that search a root view. The constructor must run
 * after the layout is set. unbind undoes every assignment and removes both listeners, and it works
 * only once.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.BeforeCalendarView;

public class BeforeDateChoseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the binding as already released.
   */
  public BeforeDateChoseActivity target;

  /**
   * Holds the view found for cacle so that unbind can later remove the click listener installed on
   * it.
   */
  public View view7f08019b;

  public View view7f08081a;

  @UiThread
  public BeforeDateChoseActivity_ViewBinding(BeforeDateChoseActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeforeDateChoseActivity_ViewBinding(final BeforeDateChoseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the message names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.cacle, "field 'cacle' and method 'onClick'");
    target.cacle = Utils.castView(view, R.id.cacle, "field 'cacle'", TextView.class);
    view7f08019b = view;
    // The debouncing listener drops rapid repeat clicks, and both text views share onClick, which
    // must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sere, "field 'sere' and method 'onClick'");
    target.sere = Utils.castView(view, R.id.sere, "field 'sere'", TextView.class);
    view7f08081a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.calendarview = Utils.findRequiredViewAsType(source, R.id.calendarview, "field 'calendarview'", BeforeCalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeforeDateChoseActivity target = this.target;
    // A second call fails here because target was already set to null, instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cacle = null;
    target.sere = null;
    target.calendarview = null;

    view7f08019b.setOnClickListener(null);
    view7f08019b = null;
    view7f08081a.setOnClickListener(null);
    view7f08081a = null;
  }
}

/*
 * Binds DateChoseActivity's cancel and confirm text views, calendar and time picker by resource
 * id. Both buttons' clicks go through debouncing listeners to the activity's onClick(View), which
 * tells them apart by id. The two click views are also kept here, so that unbind, allowed only
 * once, can detach their listeners after nulling the activity's four view fields.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.CalendarView;

public class DateChoseActivity_ViewBinding implements Unbinder {
  public DateChoseActivity target;

  public View cacleClickView;

  public View sereClickView;

  @UiThread
  public DateChoseActivity_ViewBinding(DateChoseActivity target) {
    // Searches the whole window's decor view, so each id must exist in the activity's content; a
    // missing id or a wrong view type makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateChoseActivity_ViewBinding(final DateChoseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cacle, "field 'cacle' and method 'onClick'");
    target.cacle = Utils.castView(view, R.id.cacle, "field 'cacle'", TextView.class);
    cacleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sere, "field 'sere' and method 'onClick'");
    target.sere = Utils.castView(view, R.id.sere, "field 'sere'", TextView.class);
    sereClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.calendarview = Utils.findRequiredViewAsType(source, R.id.calendarview, "field 'calendarview'", CalendarView.class);
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.time_picer, "field 'timePicker'", TimePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateChoseActivity target = this.target;
    // A second call fails here, before it reaches the click view fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cacle = null;
    target.sere = null;
    target.calendarview = null;
    target.timePicker = null;

    cacleClickView.setOnClickListener(null);
    cacleClickView = null;
    sereClickView.setOnClickListener(null);
    sereClickView = null;
  }
}

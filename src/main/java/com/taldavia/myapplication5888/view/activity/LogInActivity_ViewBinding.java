/*
 * Binds LogInActivity's views and clicks using ButterKnife's Utils. The constructor looks up each
 * view by id, writes it into the activity's public fields, and attaches debouncing listeners that
 * forward clicks to onViewClicked. unbind reverses this and may run only once per binding. The
 * five clickable views are also kept here so their listeners can be removed.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class LogInActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already spent.
   */
  public LogInActivity target;

  /**
   * These references exist only so unbind can detach listeners, because target's fields are nulled
   * before that step.
   */
  public View barBackView;
  public View psdEyesView;
  public View forgetPsdView;
  public View logOutButView;
  public View registerLineView;

  @UiThread
  public LogInActivity_ViewBinding(LogInActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogInActivity_ViewBinding(final LogInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, with an error built from the
    // description string; castView does the same on a type mismatch.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackView = view;
    // DebouncingOnClickListener filters rapid repeat taps before onViewClicked runs; each
    // anonymous listener captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound by type and get no listener.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.userNum = Utils.findRequiredViewAsType(source, R.id.user_num, "field 'userNum'", EditText.class);
    target.psdNum = Utils.findRequiredViewAsType(source, R.id.psd_num, "field 'psdNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.psd_eyes, "field 'psdEyes' and method 'onViewClicked'");
    target.psdEyes = Utils.castView(view, R.id.psd_eyes, "field 'psdEyes'", ImageView.class);
    psdEyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_psd, "field 'forgetPsd' and method 'onViewClicked'");
    target.forgetPsd = Utils.castView(view, R.id.forget_psd, "field 'forgetPsd'", TextView.class);
    forgetPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_out_but, "field 'logOutBut' and method 'onViewClicked'");
    target.logOutBut = Utils.castView(view, R.id.log_out_but, "field 'logOutBut'", Button.class);
    logOutButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_line, "field 'registerLine' and method 'onViewClicked'");
    target.registerLine = Utils.castView(view, R.id.register_line, "field 'registerLine'", LinearLayout.class);
    registerLineView = view;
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
    LogInActivity target = this.target;
    // A second call throws here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.userNum = null;
    target.psdNum = null;
    target.psdEyes = null;
    target.forgetPsd = null;
    target.logOutBut = null;
    target.registerLine = null;

    // Removing the listeners drops the anonymous listeners that hold target, so these views no
    // longer reference the activity.
    barBackView.setOnClickListener(null);
    barBackView = null;
    psdEyesView.setOnClickListener(null);
    psdEyesView = null;
    forgetPsdView.setOnClickListener(null);
    forgetPsdView = null;
    logOutButView.setOnClickListener(null);
    logOutButView = null;
    registerLineView.setOnClickListener(null);
    registerLineView = null;
  }
}

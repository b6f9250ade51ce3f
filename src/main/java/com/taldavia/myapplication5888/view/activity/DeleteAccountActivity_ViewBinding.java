/*
 * Connects DeleteAccountActivity's views to its fields and routes clicks on the checkbox, the
 * clause text and the next-step button to its onViewClicked through debouncing listeners. Those
 * three views are also kept here so that unbind can detach their listeners after clearing the
 * activity's fields.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

/**
 * target is set to null by unbind and then marks the bindings as cleared.
 */
public class DeleteAccountActivity_ViewBinding implements Unbinder {
  public DeleteAccountActivity target;

  /**
   * These three fields exist only so that unbind can remove each listener.
   */
  public View view7f0801d4;

  public View view7f0802b6;

  public View view7f0805f6;

  /**
   * Searches the window's decor view, so the activity's layout must already be set.
   */
  @UiThread
  public DeleteAccountActivity_ViewBinding(DeleteAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteAccountActivity_ViewBinding(final DeleteAccountActivity target, View source) {
    this.target = target;

    View view;
    // barBack and barTitle are bound without listeners; the activity sets the back tap on its own.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_box, "field 'checkBox' and method 'onViewClicked'");
    target.checkBox = Utils.castView(view, R.id.check_box, "field 'checkBox'", CheckBox.class);
    view7f0801d4 = view;
    // A debounced click that arrives before clicks are re-enabled on the main thread is dropped,
    // so onViewClicked runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_caluse, "field 'deleteCaluse' and method 'onViewClicked'");
    target.deleteCaluse = Utils.castView(view, R.id.delete_caluse, "field 'deleteCaluse'", TextView.class);
    view7f0802b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step_but, "field 'nextStepBut' and method 'onViewClicked'");
    target.nextStepBut = Utils.castView(view, R.id.next_step_but, "field 'nextStepBut'", Button.class);
    view7f0805f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // webView is bound last; if any earlier lookup throws, it stays unassigned.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  /**
   * A second call throws IllegalStateException. Clearing target.webView here happens before or
   * after the activity's own teardown, and the activity's null check on webView covers either
   * order.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeleteAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.checkBox = null;
    target.deleteCaluse = null;
    target.nextStepBut = null;
    target.webView = null;

    // Detaching the listeners releases the anonymous classes, which still hold the activity.
    view7f0801d4.setOnClickListener(null);
    view7f0801d4 = null;
    view7f0802b6.setOnClickListener(null);
    view7f0802b6 = null;
    view7f0805f6.setOnClickListener(null);
    view7f0805f6 = null;
  }
}

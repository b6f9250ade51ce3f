/*
 * Connects WriteDayLogActivity's public view fields to the views of its layout, looking up each id
 * in a source view and casting it to the field's declared type. Three views, the back button, the
 * submit button and the add-image button, also get debouncing click listeners that forward to the
 * activity's onViewClicked, where the view id selects the action. The binding keeps those three
 * views so that unbind can detach their listeners after clearing the activity's fields. unbind may
 * be called once; a second call fails because the target is gone.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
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

public class WriteDayLogActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; cleared by unbind and checked there to reject a repeated
   * call.
   */
  public WriteDayLogActivity target;

  public View barBackView;

  /**
   * The submit button is held here only so that its listener can be removed in unbind.
   */
  public View barSubmitView;

  public View addImaView;

  @UiThread
  public WriteDayLogActivity_ViewBinding(WriteDayLogActivity target) {
    // With no explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteDayLogActivity_ViewBinding(final WriteDayLogActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails at this point, and the message includes the quoted field and method
    // names.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackView = view;
    // Taps reach onViewClicked with the tapped view, and debouncing keeps repeated quick taps from
    // being handled as separate clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bar_submit, "field 'barSubmit' and method 'onViewClicked'");
    target.barSubmit = Utils.castView(view, R.id.bar_submit, "field 'barSubmit'", TextView.class);
    barSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.dateLine = Utils.findRequiredViewAsType(source, R.id.date_line, "field 'dateLine'", LinearLayout.class);
    target.telNum = Utils.findRequiredViewAsType(source, R.id.tel_num, "field 'telNum'", TextView.class);
    target.telTime = Utils.findRequiredViewAsType(source, R.id.tel_time, "field 'telTime'", TextView.class);
    target.huikuanMoney = Utils.findRequiredViewAsType(source, R.id.huikuan_money, "field 'huikuanMoney'", TextView.class);
    target.genjinNum = Utils.findRequiredViewAsType(source, R.id.genjin_num, "field 'genjinNum'", TextView.class);
    target.addOrder = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'addOrder'", TextView.class);
    target.addCustomer = Utils.findRequiredViewAsType(source, R.id.add_customer, "field 'addCustomer'", TextView.class);
    target.zongjieText = Utils.findRequiredViewAsType(source, R.id.zongjie_text, "field 'zongjieText'", EditText.class);
    target.planText = Utils.findRequiredViewAsType(source, R.id.plan_text, "field 'planText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_ima, "field 'addIma' and method 'onViewClicked'");
    target.addIma = Utils.castView(view, R.id.add_ima, "field 'addIma'", ImageView.class);
    addImaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    // All sixteen fields are assigned by the end of the constructor, and onCreate in the activity
    // reads several of them, such as barTitle and todayText.
    target.todayText = Utils.findRequiredViewAsType(source, R.id.today_text, "field 'todayText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteDayLogActivity target = this.target;
    // Reading target into a local before nulling the field lets the remaining lines clear the
    // activity's fields after the binding has let go of it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barSubmit = null;
    target.dateText = null;
    target.dateLine = null;
    target.telNum = null;
    target.telTime = null;
    target.huikuanMoney = null;
    target.genjinNum = null;
    target.addOrder = null;
    target.addCustomer = null;
    target.zongjieText = null;
    target.planText = null;
    target.addIma = null;
    target.main = null;
    target.todayText = null;

    // The kept view references are used because the activity fields were set to null above.
    barBackView.setOnClickListener(null);
    barBackView = null;
    barSubmitView.setOnClickListener(null);
    barSubmitView = null;
    addImaView.setOnClickListener(null);
    addImaView = null;
  }
}

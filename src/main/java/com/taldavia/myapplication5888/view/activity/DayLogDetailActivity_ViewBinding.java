/*
 * Connects the views of a DayLogDetailActivity layout to the activity's fields. The constructor
 * finds each view by id under a root view, checks its class and stores it on the activity. For six
 * of these views it also installs a click listener that passes the clicked view to the activity's
 * onViewClicked, and it keeps those six views in its own fields. unbind later uses those fields to
 * detach the listeners, and it clears the activity's fields at the same time. Build it on the UI
 * thread after the layout exists, and call unbind once.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

/**
 * A null target marks bindings that unbind has already cleared; until then this object holds the
 * activity and the six views that have listeners.
 */
public class DayLogDetailActivity_ViewBinding implements Unbinder {
  public DayLogDetailActivity target;

  /**
   * This and the five fields below it each keep one view that has a click listener, only so that
   * unbind can remove that listener; they are null after unbind.
   */
  public View view7f08010b;

  public View view7f08011e;

  public View view7f08009f;

  public View view7f0802fe;

  public View view7f0802b9;

  public View view7f08090a;

  /**
   * Searches the window's decor view, so every id below must exist somewhere in the activity's
   * content; running this before the layout is set makes the first required lookup throw.
   */
  @UiThread
  public DayLogDetailActivity_ViewBinding(DayLogDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class makes the Utils call throw
   * an exception, and the message names the field from the description string. Fields bound before
   * the failure stay set on the activity.
   */
  @UiThread
  public DayLogDetailActivity_ViewBinding(final DayLogDetailActivity target, View source) {
    this.target = target;

    View view;
    // For a clickable view the raw View is fetched once, cast for the activity field and stored
    // here, so the field and the stored listener view are the same instance.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    view7f08010b = view;
    // A debouncing listener passes a click through only if no debounced click has run since the
    // main thread last re-enabled clicks, so a fast double tap reaches the activity once; the
    // anonymous class holds target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call this same method, so the activity must switch on the view's id to
        // tell them apart.
        target.onViewClicked(v);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bar_submit, "field 'barSubmit' and method 'onViewClicked'");
    target.barSubmit = Utils.castView(view, R.id.bar_submit, "field 'barSubmit'", TextView.class);
    view7f08011e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.submitMember = Utils.findRequiredViewAsType(source, R.id.submit_member, "field 'submitMember'", TextView.class);
    target.telNum = Utils.findRequiredViewAsType(source, R.id.tel_num, "field 'telNum'", TextView.class);
    target.telTime = Utils.findRequiredViewAsType(source, R.id.tel_time, "field 'telTime'", TextView.class);
    target.huikuanMoney = Utils.findRequiredViewAsType(source, R.id.huikuan_money, "field 'huikuanMoney'", TextView.class);
    target.genjinNum = Utils.findRequiredViewAsType(source, R.id.genjin_num, "field 'genjinNum'", TextView.class);
    target.addOrder = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'addOrder'", TextView.class);
    target.addCustomer = Utils.findRequiredViewAsType(source, R.id.add_customer, "field 'addCustomer'", TextView.class);
    // zongjieText and planText are cast to EditText, so the layout must put editable fields at
    // these ids or castView throws.
    target.zongjieText = Utils.findRequiredViewAsType(source, R.id.zongjie_text, "field 'zongjieText'", EditText.class);
    target.planText = Utils.findRequiredViewAsType(source, R.id.plan_text, "field 'planText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_ima, "field 'addIma' and method 'onViewClicked'");
    target.addIma = Utils.castView(view, R.id.add_ima, "field 'addIma'", ImageView.class);
    view7f08009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.piyueRecycleView = Utils.findRequiredViewAsType(source, R.id.piyue_recycle_view, "field 'piyueRecycleView'", RecyclerView.class);
    target.piyueLine = Utils.findRequiredViewAsType(source, R.id.piyue_line, "field 'piyueLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_line, "field 'editLine' and method 'onViewClicked'");
    target.editLine = Utils.castView(view, R.id.edit_line, "field 'editLine'", LinearLayout.class);
    view7f0802fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_line, "field 'deleteLine' and method 'onViewClicked'");
    target.deleteLine = Utils.castView(view, R.id.delete_line, "field 'deleteLine'", LinearLayout.class);
    view7f0802b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomLine = Utils.findRequiredViewAsType(source, R.id.bottom_line, "field 'bottomLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tijiao_member_rela, "field 'tijiaoMemberRela' and method 'onViewClicked'");
    target.tijiaoMemberRela = Utils.castView(view, R.id.tijiao_member_rela, "field 'tijiaoMemberRela'", RelativeLayout.class);
    view7f08090a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pictureLine = Utils.findRequiredViewAsType(source, R.id.picture_line, "field 'pictureLine'", LinearLayout.class);
    target.submitTime = Utils.findRequiredViewAsType(source, R.id.submit_time, "field 'submitTime'", TextView.class);
    target.piyueIma = Utils.findRequiredViewAsType(source, R.id.piyue_ima, "field 'piyueIma'", ImageView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
  }

  /**
   * Clears target first, so a second call hits the IllegalStateException below, then the
   * activity's fields, then the listeners that would otherwise keep the activity reachable through
   * their captured target.
   */
  @Override
  @CallSuper
  public void unbind() {
    DayLogDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barSubmit = null;
    target.dateText = null;
    target.submitMember = null;
    target.telNum = null;
    target.telTime = null;
    target.huikuanMoney = null;
    target.genjinNum = null;
    target.addOrder = null;
    target.addCustomer = null;
    target.zongjieText = null;
    target.planText = null;
    target.addIma = null;
    target.piyueRecycleView = null;
    target.piyueLine = null;
    target.editLine = null;
    target.deleteLine = null;
    target.bottomLine = null;
    target.tijiaoMemberRela = null;
    target.pictureLine = null;
    target.submitTime = null;
    target.piyueIma = null;
    target.main = null;

    // The stored views cannot be null here, because a binding object exists only after its
    // constructor finished without throwing.
    view7f08010b.setOnClickListener(null);
    view7f08010b = null;
    view7f08011e.setOnClickListener(null);
    view7f08011e = null;
    view7f08009f.setOnClickListener(null);
    view7f08009f = null;
    view7f0802fe.setOnClickListener(null);
    view7f0802fe = null;
    view7f0802b9.setOnClickListener(null);
    view7f0802b9 = null;
    view7f08090a.setOnClickListener(null);
    view7f08090a = null;
  }
}

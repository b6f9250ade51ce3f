/*
 * Wires the views of SendDynamicActivity's layout into the activity's fields and routes clicks on
 * ten of them to the activity's single onViewClicked(View) handler, then undoes all of it in
 * unbind. The one-argument constructor takes the window's decor view as the root and passes it to
 * the two-argument constructor. That constructor looks up each id under the root and casts the
 * result to the field's type. For clickable views, it also keeps the raw View in a field of this
 * binder so unbind can later detach the listener. The target reference is the shared state: it is
 * set in the constructor and cleared first thing in unbind, so unbind works once per binding.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.Button;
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
import com.taldavia.myapplication5888.mentions.edit.MentionEditText;

/**
 * Binder for one activity instance; holding it keeps the activity reachable until unbind is
 * called.
 */
public class SendDynamicActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its "already cleared" marker.
   */
  public SendDynamicActivity target;

  /**
   * Each of these View fields holds a clickable view only so unbind can remove its listener.
   */
  public View choseCategroRelaView;

  public View addressRelaView;

  public View logOutButView;

  public View atTextView;

  public View huatiTextView;

  public View companyCloseView;

  public View productCloseView;

  public View addressCloseView;

  public View chooseCompanyRelaView;

  public View choseProductRelaView;

  @UiThread
  public SendDynamicActivity_ViewBinding(SendDynamicActivity target) {
    // The decor view is the root of the whole window, so this only finds the views after the
    // activity has set its content layout; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendDynamicActivity_ViewBinding(final SendDynamicActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an IllegalStateException that quotes the description string
    // when the id is missing under source or the view is not of the requested type, so a layout
    // change surfaces here rather than as a later null.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.dynamicEdit = Utils.findRequiredViewAsType(source, R.id.dynamic_edit, "field 'dynamicEdit'", MentionEditText.class);
    // Clickable views are found as plain Views first and cast separately, because the uncast View
    // is needed both for the listener and for the holder field; the description names both the
    // field and the method so a failure points at either.
    view = Utils.findRequiredView(source, R.id.chose_categro_rela, "field 'choseCategroRela' and method 'onViewClicked'");
    target.choseCategroRela = Utils.castView(view, R.id.chose_categro_rela, "field 'choseCategroRela'", RelativeLayout.class);
    choseCategroRelaView = view;
    // The debouncing listener suppresses rapid repeat clicks; because every click goes to the same
    // handler with the clicked view, onViewClicked has to tell the views apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_rela, "field 'addressRela' and method 'onViewClicked'");
    target.addressRela = Utils.castView(view, R.id.address_rela, "field 'addressRela'", RelativeLayout.class);
    addressRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_out_but, "field 'logOutBut' and method 'onViewClicked'");
    target.logOutBut = Utils.castView(view, R.id.log_out_but, "field 'logOutBut'", Button.class);
    logOutButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.catogerText = Utils.findRequiredViewAsType(source, R.id.catoger_text, "field 'catogerText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.photoRecycleView = Utils.findRequiredViewAsType(source, R.id.photo_recycle_view, "field 'photoRecycleView'", RecyclerView.class);
    // The id and the field name are spelled differently here and both must be kept as written to
    // match the layout and the activity field.
    target.addressBelone = Utils.findRequiredViewAsType(source, R.id.address_beloine, "field 'addressBelone'", TextView.class);
    target.edittextTextNum = Utils.findRequiredViewAsType(source, R.id.edittext_text_num, "field 'edittextTextNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.at_text, "field 'atText' and method 'onViewClicked'");
    target.atText = Utils.castView(view, R.id.at_text, "field 'atText'", TextView.class);
    atTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.huati_text, "field 'huatiText' and method 'onViewClicked'");
    target.huatiText = Utils.castView(view, R.id.huati_text, "field 'huatiText'", TextView.class);
    huatiTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.choseAthuatiRela = Utils.findRequiredViewAsType(source, R.id.chose_athuati_rela, "field 'choseAthuatiRela'", RelativeLayout.class);
    target.companyContentText = Utils.findRequiredViewAsType(source, R.id.company_content_text, "field 'companyContentText'", TextView.class);
    target.productContentText = Utils.findRequiredViewAsType(source, R.id.product_content_text, "field 'productContentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.company_close, "field 'companyClose' and method 'onViewClicked'");
    target.companyClose = Utils.castView(view, R.id.company_close, "field 'companyClose'", ImageView.class);
    companyCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.companyContentRela = Utils.findRequiredViewAsType(source, R.id.company_content_rela, "field 'companyContentRela'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.product_close, "field 'productClose' and method 'onViewClicked'");
    target.productClose = Utils.castView(view, R.id.product_close, "field 'productClose'", ImageView.class);
    productCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.productContentRela = Utils.findRequiredViewAsType(source, R.id.product_content_rela, "field 'productContentRela'", LinearLayout.class);
    target.addressContentRela = Utils.findRequiredViewAsType(source, R.id.address_content_rela, "field 'addressContentRela'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.address_close, "field 'addressClose' and method 'onViewClicked'");
    target.addressClose = Utils.castView(view, R.id.address_close, "field 'addressClose'", ImageView.class);
    addressCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These last two views get a click listener but no activity field, so the description mentions
    // only the method.
    view = Utils.findRequiredView(source, R.id.chose_company_rela, "method 'onViewClicked'");
    chooseCompanyRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chose_product_rela, "method 'onViewClicked'");
    choseProductRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the binding: a second call throws, and subclasses overriding it must call this
   * implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    SendDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above instead of nulling
    // fields again.
    this.target = null;

    // Nulling these 23 fields stops the activity from holding its views after unbind; these fields
    // must not be used afterwards.
    target.barBack = null;
    target.barTitle = null;
    target.dynamicEdit = null;
    target.choseCategroRela = null;
    target.addressRela = null;
    target.logOutBut = null;
    target.catogerText = null;
    target.addressText = null;
    target.main = null;
    target.photoRecycleView = null;
    target.addressBelone = null;
    target.edittextTextNum = null;
    target.atText = null;
    target.huatiText = null;
    target.choseAthuatiRela = null;
    target.companyContentText = null;
    target.productContentText = null;
    target.companyClose = null;
    target.companyContentRela = null;
    target.productClose = null;
    target.productContentRela = null;
    target.addressContentRela = null;
    target.addressClose = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // target. The holder field is nulled afterwards because the view was needed for that call.
    choseCategroRelaView.setOnClickListener(null);
    choseCategroRelaView = null;
    addressRelaView.setOnClickListener(null);
    addressRelaView = null;
    logOutButView.setOnClickListener(null);
    logOutButView = null;
    atTextView.setOnClickListener(null);
    atTextView = null;
    huatiTextView.setOnClickListener(null);
    huatiTextView = null;
    companyCloseView.setOnClickListener(null);
    companyCloseView = null;
    productCloseView.setOnClickListener(null);
    productCloseView = null;
    addressCloseView.setOnClickListener(null);
    addressCloseView = null;
    chooseCompanyRelaView.setOnClickListener(null);
    chooseCompanyRelaView = null;
    choseProductRelaView.setOnClickListener(null);
    choseProductRelaView = null;
  }
}

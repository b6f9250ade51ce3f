/*
 * Butter Knife binder for the registration activity. The constructor looks up each view by id
 * under a root view (the window's decor view by default) and casts it into the activity's fields.
 * For the seven views listed in @OnClick, it also attaches a debounced listener that forwards to
 * onViewClicked. relatitle and webview are only assigned. The clickable views are kept in fields
 * so unbind can detach their listeners, and unbind can succeed only once per binder.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class CompanyAgentMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and the null check there rejects a second call.
   */
  public CompanyAgentMainActivity target;

  /**
   * Each view field is kept only so unbind can remove its click listener.
   */
  public View view7f0801b2;

  public View view7f0801b1;

  public View view7f080242;

  public View view7f08066d;

  public View view7f080274;

  public View view7f08087c;

  public View view7f08074b;

  @UiThread
  public CompanyAgentMainActivity_ViewBinding(CompanyAgentMainActivity target) {
    // Using the decor view as the root lets the lookup reach any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyAgentMainActivity_ViewBinding(final CompanyAgentMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this description if the id is absent under
    // source.
    view = Utils.findRequiredView(source, R.id.categoryIteam_tv, "field 'categoryIteamtv' and method 'onViewClicked'");
    target.categoryIteamtv = Utils.castView(view, R.id.categoryIteam_tv, "field 'categoryIteamtv'", TextView.class);
    view7f0801b2 = view;
    // The debouncing listener drops a click that arrives before the previous one has been reset,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.categoryId_tv, "field 'categoryIdtv' and method 'onViewClicked'");
    target.categoryIdtv = Utils.castView(view, R.id.categoryId_tv, "field 'categoryIdtv'", TextView.class);
    view7f0801b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two text inputs also get listeners, although onViewClicked has no branch for them.
    view = Utils.findRequiredView(source, R.id.company_name, "field 'companyname' and method 'onViewClicked'");
    target.companyname = Utils.castView(view, R.id.company_name, "field 'companyname'", EditText.class);
    view7f080242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_number, "field 'phonenumber' and method 'onViewClicked'");
    target.phonenumber = Utils.castView(view, R.id.phone_number, "field 'phonenumber'", EditText.class);
    view7f08066d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_tv, "field 'contacttv' and method 'onViewClicked'");
    target.contacttv = Utils.castView(view, R.id.contact_tv, "field 'contacttv'", TextView.class);
    view7f080274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'onViewClicked'");
    target.submit_tv = Utils.castView(view, R.id.submit_tv, "field 'submit_tv'", TextView.class);
    view7f08087c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_back, "field 'rela_back' and method 'onViewClicked'");
    target.rela_back = Utils.castView(view, R.id.rela_back, "field 'rela_back'", RelativeLayout.class);
    view7f08074b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two views appear in no @OnClick, so they are only cast and assigned.
    target.relatitle = Utils.findRequiredViewAsType(source, R.id.relatitle, "field 'relatitle'", RelativeLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyAgentMainActivity target = this.target;
    // A second unbind throws instead of clearing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.categoryIteamtv = null;
    target.categoryIdtv = null;
    target.companyname = null;
    target.phonenumber = null;
    target.contacttv = null;
    target.submit_tv = null;
    target.rela_back = null;
    target.relatitle = null;
    target.webview = null;

    // Each listener captures target, so it is removed before the view reference is dropped.
    view7f0801b2.setOnClickListener(null);
    view7f0801b2 = null;
    view7f0801b1.setOnClickListener(null);
    view7f0801b1 = null;
    view7f080242.setOnClickListener(null);
    view7f080242 = null;
    view7f08066d.setOnClickListener(null);
    view7f08066d = null;
    view7f080274.setOnClickListener(null);
    view7f080274 = null;
    view7f08087c.setOnClickListener(null);
    view7f08087c = null;
    view7f08074b.setOnClickListener(null);
    view7f08074b = null;
  }
}

/*
 * Fills the activity's annotated view fields from a root view and routes clicks from five of those
 * views to onViewClicked. The one-argument constructor uses the window's decor view as the root.
 * Each lookup fails if its view is missing or has the wrong type. The clickable views are also
 * kept here so unbind() can remove their listeners. unbind() then nulls the target's fields and
 * throws if it is called a second time.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class IdCerificationActivity_ViewBinding implements Unbinder {
  public IdCerificationActivity target;

  /**
   * Held only so unbind() can detach the click listener from each clickable view.
   */
  public View view7f080421;

  public View view7f08018a;

  public View view7f080417;

  public View view7f080418;

  public View view7f080884;

  @UiThread
  public IdCerificationActivity_ViewBinding(IdCerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdCerificationActivity_ViewBinding(final IdCerificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step. The quoted text names the field in
    // the error raised when the view is absent.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.idNameText = Utils.findRequiredViewAsType(source, R.id.id_name_text, "field 'idNameText'", TextView.class);
    // Clickable views are looked up and cast in separate steps because the same View is also
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.id_name_rela, "field 'idNameRela' and method 'onViewClicked'");
    target.idNameRela = Utils.castView(view, R.id.id_name_rela, "field 'idNameRela'", RelativeLayout.class);
    view7f080421 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled. This keeps a double tap from opening two dialogs or popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_cerification_ima, "field 'businessCerificationIma' and method 'onViewClicked'");
    target.businessCerificationIma = Utils.castView(view, R.id.business_cerification_ima, "field 'businessCerificationIma'", ImageView.class);
    view7f08018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_fan_ima, "field 'idCardFanIma' and method 'onViewClicked'");
    target.idCardFanIma = Utils.castView(view, R.id.id_card_fan_ima, "field 'idCardFanIma'", ImageView.class);
    view7f080417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_zheng_ima, "field 'idCardZhengIma' and method 'onViewClicked'");
    target.idCardZhengIma = Utils.castView(view, R.id.id_card_zheng_ima, "field 'idCardZhengIma'", ImageView.class);
    view7f080418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.concateNum = Utils.findRequiredViewAsType(source, R.id.concate_num, "field 'concateNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure_submit, "field 'sureSubmit' and method 'onViewClicked'");
    target.sureSubmit = Utils.castView(view, R.id.sure_submit, "field 'sureSubmit'", TextView.class);
    view7f080884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyNameEdit'", EditText.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdCerificationActivity target = this.target;
    // A second call fails immediately instead of clearing state that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.idNameText = null;
    target.idNameRela = null;
    target.businessCerificationIma = null;
    target.idCardFanIma = null;
    target.idCardZhengIma = null;
    target.concateNum = null;
    target.sureSubmit = null;
    target.companyNameEdit = null;
    target.main = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // that reference the activity.
    view7f080421.setOnClickListener(null);
    view7f080421 = null;
    view7f08018a.setOnClickListener(null);
    view7f08018a = null;
    view7f080417.setOnClickListener(null);
    view7f080417 = null;
    view7f080418.setOnClickListener(null);
    view7f080418 = null;
    view7f080884.setOnClickListener(null);
    view7f080884 = null;
  }
}

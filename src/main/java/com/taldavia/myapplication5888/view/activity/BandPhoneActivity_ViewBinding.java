/*
 * Butter Knife view binding for BandPhoneActivity. The constructor looks up each required view by
 * its ID inside the source view and stores it in the matching field of the target. unbind sets
 * those fields and the stored target to null.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class BandPhoneActivity_ViewBinding implements Unbinder {
  public BandPhoneActivity target;

  @UiThread
  public BandPhoneActivity_ViewBinding(BandPhoneActivity target) {
    // With no source view given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BandPhoneActivity_ViewBinding(BandPhoneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the ID is absent or the view has a different type. The
    // quoted field name is only used in that failure message.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.userNum = Utils.findRequiredViewAsType(source, R.id.user_num, "field 'userNum'", EditText.class);
    target.psdIcon = Utils.findRequiredViewAsType(source, R.id.psd_icon, "field 'psdIcon'", ImageView.class);
    target.psdNum = Utils.findRequiredViewAsType(source, R.id.psd_num, "field 'psdNum'", EditText.class);
    target.getCode = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'getCode'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_go, "field 'timeText'", TextView.class);
    target.getCodeRela = Utils.findRequiredViewAsType(source, R.id.get_code_rela, "field 'getCodeRela'", RelativeLayout.class);
    target.logIn = Utils.findRequiredViewAsType(source, R.id.log_in, "field 'logIn'", Button.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandPhoneActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIcon = null;
    target.userNum = null;
    target.psdIcon = null;
    target.psdNum = null;
    target.getCode = null;
    target.timeText = null;
    target.getCodeRela = null;
    target.logIn = null;
    target.barBack = null;
  }
}

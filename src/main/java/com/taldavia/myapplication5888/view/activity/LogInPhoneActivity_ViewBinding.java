/*
 * Wires LogInPhoneActivity's layout to its fields and click handler. The constructor resolves each
 * id under the source view and assigns it to a field on the activity. Clickable views get a
 * debouncing listener that calls the single onViewClicked method, so that method tells clicks
 * apart by view id. The views weixin_login, qq_login and weibo_login get listeners but no activity
 * field, and are held only here. unbind clears every field and listener and refuses to run twice.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class LogInPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it for null to reject a repeat call.
   */
  public LogInPhoneActivity target;

  /**
   * Each of these holds a clickable view so unbind can remove its listener after the activity's
   * fields are cleared.
   */
  public View phoneLogView;
  public View registerButView;
  public View getCodeView;
  public View timeGoView;
  public View logInView;
  public View userAgreeProtocolView;
  public View userAgreeYinsiView;
  /**
   * The activity has no field for these three, so unbind can reach them only through these
   * references.
   */
  public View weixinLoginView;
  public View qqLoginView;
  public View weiboLoginView;

  @UiThread
  public LogInPhoneActivity_ViewBinding(LogInPhoneActivity target) {
    // With the decor view as root, any id in the whole window can match; the content view must
    // already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogInPhoneActivity_ViewBinding(final LogInPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The icons and both input fields are bound by type only and take no clicks.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.userNum = Utils.findRequiredViewAsType(source, R.id.user_num, "field 'userNum'", EditText.class);
    target.psdIcon = Utils.findRequiredViewAsType(source, R.id.psd_icon, "field 'psdIcon'", ImageView.class);
    target.psdNum = Utils.findRequiredViewAsType(source, R.id.psd_num, "field 'psdNum'", EditText.class);
    // findRequiredView throws when phone_log is absent, and the description string names both the
    // field and the handler in that error.
    view = Utils.findRequiredView(source, R.id.phone_log, "field 'phoneLog' and method 'onViewClicked'");
    target.phoneLog = Utils.castView(view, R.id.phone_log, "field 'phoneLog'", TextView.class);
    phoneLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_but, "field 'registerBut' and method 'onViewClicked'");
    target.registerBut = Utils.castView(view, R.id.register_but, "field 'registerBut'", TextView.class);
    registerButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id time_go binds to the field timeText; the names differ, so search for both when
    // changing the layout.
    view = Utils.findRequiredView(source, R.id.time_go, "field 'timeText' and method 'onViewClicked'");
    target.timeText = Utils.castView(view, R.id.time_go, "field 'timeText'", TextView.class);
    timeGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // log_in is cast to Button; if the layout declares it as another widget type, castView throws
    // here.
    view = Utils.findRequiredView(source, R.id.log_in, "field 'logIn' and method 'onViewClicked'");
    target.logIn = Utils.castView(view, R.id.log_in, "field 'logIn'", Button.class);
    logInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views, including registerAgreeCheckbox, get no listener here, so taps on them
    // are not routed to onViewClicked.
    target.getCodeRela = Utils.findRequiredViewAsType(source, R.id.get_code_rela, "field 'getCodeRela'", RelativeLayout.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", RelativeLayout.class);
    target.registerAgreeCheckbox = Utils.findRequiredViewAsType(source, R.id.register_agree_checkbox, "field 'registerAgreeCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.user_agree_protocol, "field 'userAgreeProtocol' and method 'onViewClicked'");
    target.userAgreeProtocol = Utils.castView(view, R.id.user_agree_protocol, "field 'userAgreeProtocol'", TextView.class);
    userAgreeProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agree_yinsi, "field 'userAgreeYinsi' and method 'onViewClicked'");
    target.userAgreeYinsi = Utils.castView(view, R.id.user_agree_yinsi, "field 'userAgreeYinsi'", TextView.class);
    userAgreeYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id and the field share the snake_case name ic_log_large_logo.
    target.ic_log_large_logo = Utils.findRequiredViewAsType(source, R.id.ic_log_large_logo, "field 'ic_log_large_logo'", ImageView.class);
    // The description mentions only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.weixin_login, "method 'onViewClicked'");
    weixinLoginView = view;
    // Each social-login view reports through onViewClicked, passing itself as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_login, "method 'onViewClicked'");
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo_login, "method 'onViewClicked'");
    weiboLoginView = view;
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
    LogInPhoneActivity target = this.target;
    // A second call throws IllegalStateException instead of dereferencing the already-nulled views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are removed; the local copy of target keeps the
    // activity reachable for this.
    target.userIcon = null;
    target.userNum = null;
    target.psdIcon = null;
    target.psdNum = null;
    target.phoneLog = null;
    target.registerBut = null;
    target.getCode = null;
    target.timeText = null;
    target.logIn = null;
    target.getCodeRela = null;
    target.rootLl = null;
    target.registerAgreeCheckbox = null;
    target.userAgreeProtocol = null;
    target.userAgreeYinsi = null;
    target.ic_log_large_logo = null;

    // Detaching each listener breaks the view-to-activity reference it holds through the captured
    // target.
    phoneLogView.setOnClickListener(null);
    phoneLogView = null;
    registerButView.setOnClickListener(null);
    registerButView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    timeGoView.setOnClickListener(null);
    timeGoView = null;
    logInView.setOnClickListener(null);
    logInView = null;
    userAgreeProtocolView.setOnClickListener(null);
    userAgreeProtocolView = null;
    userAgreeYinsiView.setOnClickListener(null);
    userAgreeYinsiView = null;
    // The social-login views are released here as well, even though the activity never held them.
    weixinLoginView.setOnClickListener(null);
    weixinLoginView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    weiboLoginView.setOnClickListener(null);
    weiboLoginView = null;
  }
}

/*
 * Connects SettingActivity to its layout. Six views are looked up by id and stored in the
 * activity's fields. Eleven views, the push switch and ten others, get a listener that sends each
 * tap to target.onViewClicked, which picks the action by view id. Each of those eleven views is
 * also held in a view7f… field here, so unbind can remove its listener. The activity form of the
 * constructor needs the content view to be set first, and unbind may run only once.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here marks the binding as already released.
   */
  public SettingActivity target;

  public View view7f0806f5;

  public View view7f0802fd;

  public View view7f0803ca;

  public View view7f0802e5;

  public View view7f0806f3;

  public View view7f0801fe;

  public View view7f080426;

  public View view7f0801d9;

  public View view7f0803ae;

  public View view7f080058;

  public View view7f080530;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the whole window's decor view, so it must run after setContentView or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // barBack gets no listener here. The activity sets its own click handler, which finishes the
    // screen, in onCreate.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.cacheText = Utils.findRequiredViewAsType(source, R.id.cache_text, "field 'cacheText'", TextView.class);
    // push_switch is both stored as pushSwitch and wired to onViewClicked, so a tap on it reaches
    // the same handler as the push row. castView checks that it is a Switch.
    view = Utils.findRequiredView(source, R.id.push_switch, "field 'pushSwitch' and method 'onViewClicked'");
    target.pushSwitch = Utils.castView(view, R.id.push_switch, "field 'pushSwitch'", Switch.class);
    view7f0806f5 = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding the view, whose id
    // onViewClicked uses to choose the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // versionText shows the version label, and main is the anchor the activity uses to centre its
    // update popup.
    target.versionText = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'versionText'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    // The remaining views are only wired for clicks and not stored in the activity, so they are
    // reachable only through these holder fields.
    view = Utils.findRequiredView(source, R.id.edit_info_rela, "method 'onViewClicked'");
    view7f0802fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.heimingdan_rela, "method 'onViewClicked'");
    view7f0803ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.dissmiss_account_rela, "method 'onViewClicked'");
    view7f0802e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_rela, "method 'onViewClicked'");
    view7f0806f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache_rela, "method 'onViewClicked'");
    view7f0801fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.idea_feedbook_rela, "method 'onViewClicked'");
    view7f080426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.cheek_vision_rela, "method 'onViewClicked'");
    view7f0801d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.grade_rela, "method 'onViewClicked'");
    view7f0803ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_rela, "method 'onViewClicked'");
    view7f080058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_out, "method 'onViewClicked'");
    view7f080530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeated unbind throw instead
    // of clearing again.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.cacheText = null;
    target.pushSwitch = null;
    target.versionText = null;
    target.main = null;

    // Clearing each listener drops its reference to the activity, and then the holder field is
    // nulled.
    view7f0806f5.setOnClickListener(null);
    view7f0806f5 = null;
    view7f0802fd.setOnClickListener(null);
    view7f0802fd = null;
    view7f0803ca.setOnClickListener(null);
    view7f0803ca = null;
    view7f0802e5.setOnClickListener(null);
    view7f0802e5 = null;
    view7f0806f3.setOnClickListener(null);
    view7f0806f3 = null;
    view7f0801fe.setOnClickListener(null);
    view7f0801fe = null;
    view7f080426.setOnClickListener(null);
    view7f080426 = null;
    view7f0801d9.setOnClickListener(null);
    view7f0801d9 = null;
    view7f0803ae.setOnClickListener(null);
    view7f0803ae = null;
    view7f080058.setOnClickListener(null);
    view7f080058 = null;
    view7f080530.setOnClickListener(null);
    view7f080530 = null;
  }
}

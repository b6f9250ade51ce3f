/*
 * Connects SendVideoActivity to its layout. Each needed view is looked up by id under a root view
 * and stored in the activity's fields. The tappable views also get a listener that forwards every
 * tap to target.onViewClicked, which tells them apart by view id. The views that get a listener
 * are also kept in the view7f… fields of this object, so unbind can detach them. The activity form
 * of the constructor must run after the activity's content view exists. unbind may be called only
 * once, and it clears both the activity's fields and those listeners.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.mentions.edit.MentionEditText;

public class SendVideoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null and uses that as its marker that
   * the binding is already released.
   */
  public SendVideoActivity target;

  /**
   * Each view7f… field holds one view that got a click listener, here the bar_back view, so unbind
   * can remove that listener. Views bound only as fields have no such holder.
   */
  public View view7f08010b;

  public View view7f08028a;

  public View view7f0801e6;

  public View view7f0801ea;

  public View view7f080a42;

  public View view7f0807d3;

  public View view7f080810;

  public View view7f0800de;

  public View view7f0803ee;

  @UiThread
  public SendVideoActivity_ViewBinding(SendVideoActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window. setContentView must have run first, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendVideoActivity_ViewBinding(final SendVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if bar_back is absent, and the quoted text names the field and
    // method in that error. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    view7f08010b = view;
    // DebouncingOnClickListener filters rapid repeat taps, then doClick passes the tapped view to
    // the activity's single handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.videoCoverIma = Utils.findRequiredViewAsType(source, R.id.video_cover_ima, "field 'videoCoverIma'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cover_rela, "field 'coverRela' and method 'onViewClicked'");
    target.coverRela = Utils.castView(view, R.id.cover_rela, "field 'coverRela'", RelativeLayout.class);
    view7f08028a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chose_address_rela, "field 'choseAddressRela' and method 'onViewClicked'");
    target.choseAddressRela = Utils.castView(view, R.id.chose_address_rela, "field 'choseAddressRela'", RelativeLayout.class);
    view7f0801e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.catogerText = Utils.findRequiredViewAsType(source, R.id.catoger_text, "field 'catogerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chose_categro_rela, "field 'choseCategroRela' and method 'onViewClicked'");
    target.choseCategroRela = Utils.castView(view, R.id.chose_categro_rela, "field 'choseCategroRela'", RelativeLayout.class);
    view7f0801ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.whoCanLookText = Utils.findRequiredViewAsType(source, R.id.who_can_look_text, "field 'whoCanLookText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.who_can_look_rela, "field 'whoCanLookRela' and method 'onViewClicked'");
    target.whoCanLookRela = Utils.castView(view, R.id.who_can_look_rela, "field 'whoCanLookRela'", RelativeLayout.class);
    view7f080a42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    view7f0807d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    view7f080810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // titleEdit must be a MentionEditText. A plain EditText under title_edit would fail this type
    // check.
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'titleEdit'", MentionEditText.class);
    target.atUserRela = Utils.findRequiredViewAsType(source, R.id.at_user_rela, "field 'atUserRela'", RelativeLayout.class);
    // at_user_text and huati_user_text are only wired for clicks and not stored in the activity,
    // so their views are held only in view7f0800de and view7f0803ee.
    view = Utils.findRequiredView(source, R.id.at_user_text, "method 'onViewClicked'");
    view7f0800de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.huati_user_text, "method 'onViewClicked'");
    view7f0803ee = view;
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
    // Copying target to a local and nulling the field first means a second unbind call hits the
    // exception below instead of clearing twice.
    SendVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.videoCoverIma = null;
    target.coverRela = null;
    target.addressText = null;
    target.choseAddressRela = null;
    target.catogerText = null;
    target.choseCategroRela = null;
    target.whoCanLookText = null;
    target.whoCanLookRela = null;
    target.save = null;
    target.send = null;
    target.titleEdit = null;
    target.atUserRela = null;

    // Removing each listener drops the anonymous class's reference to the activity, so views that
    // outlive the binding no longer reach it. Each holder field is then cleared as well.
    view7f08010b.setOnClickListener(null);
    view7f08010b = null;
    view7f08028a.setOnClickListener(null);
    view7f08028a = null;
    view7f0801e6.setOnClickListener(null);
    view7f0801e6 = null;
    view7f0801ea.setOnClickListener(null);
    view7f0801ea = null;
    view7f080a42.setOnClickListener(null);
    view7f080a42 = null;
    view7f0807d3.setOnClickListener(null);
    view7f0807d3 = null;
    view7f080810.setOnClickListener(null);
    view7f080810 = null;
    view7f0800de.setOnClickListener(null);
    view7f0800de = null;
    view7f0803ee.setOnClickListener(null);
    view7f0803ee = null;
  }
}

/*
 * Looks up the chat detail screen's views by id under a root view and assigns them to fields of
 * the target activity. It also gives four text views click handlers that all forward to the
 * activity's onViewClicked, which must then tell them apart by the clicked view. The one-argument
 * constructor uses the window's decor view as the root, so the activity's content view must
 * already be set. unbind reverses the work: it clears the fields, detaches the four listeners, and
 * may run only once.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MyClassHeard;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChatDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null as its
   * already-cleared marker.
   */
  public ChatDetailActivity target;

  /**
   * These four view references let unbind remove the click listeners after the target's own fields
   * have been nulled.
   */
  public View viewTvPhone;

  public View viewTvBackHome;

  public View viewTvProduct;

  public View viewTvYangping;

  @UiThread
  public ChatDetailActivity_ViewBinding(ChatDetailActivity target) {
    // With the decor view as root, every lookup searches the whole window, and each id must exist
    // in the inflated layout or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatDetailActivity_ViewBinding(final ChatDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is missing or the view has
    // another type; the quoted text only feeds that error message.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", Button.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.refreshHeard = Utils.findRequiredViewAsType(source, R.id.refresh_heard, "field 'refreshHeard'", MyClassHeard.class);
    // The plain view is found first so the same instance serves the typed field, the stored
    // reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    viewTvPhone = view;
    // Butter Knife's debouncing listener ignores further clicks until its reset runs on the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler captures the final target, so it keeps the activity reachable for as long as
        // the listener stays attached to the view.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_home, "field 'tvBackHome' and method 'onViewClicked'");
    target.tvBackHome = Utils.castView(view, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
    viewTvBackHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onViewClicked'");
    target.tvProduct = Utils.castView(view, R.id.tv_product, "field 'tvProduct'", TextView.class);
    viewTvProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yangping, "field 'tvYangping' and method 'onViewClicked'");
    target.tvYangping = Utils.castView(view, R.id.tv_yangping, "field 'tvYangping'", TextView.class);
    viewTvYangping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lin_button = Utils.findRequiredViewAsType(source, R.id.lin_button, "field 'lin_button'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDetailActivity target = this.target;
    // Because target was nulled on the first call, a second unbind throws here before touching
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.recycleView = null;
    target.edit = null;
    target.send = null;
    target.refreshLayout = null;
    target.main = null;
    target.refreshHeard = null;
    target.tvPhone = null;
    target.tvBackHome = null;
    target.tvProduct = null;
    target.tvYangping = null;
    target.lin_button = null;

    // Detaching removes the anonymous listeners that capture the activity, so these views stop
    // referencing it.
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
    viewTvBackHome.setOnClickListener(null);
    viewTvBackHome = null;
    viewTvProduct.setOnClickListener(null);
    viewTvProduct = null;
    viewTvYangping.setOnClickListener(null);
    viewTvYangping = null;
  }
}

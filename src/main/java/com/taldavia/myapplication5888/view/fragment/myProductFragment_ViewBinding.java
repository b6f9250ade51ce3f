/*
 * Binds myProductFragment's two recycler views and status-bar spacer by id, and attaches
 * debouncing click listeners to three more views. Those three listeners forward to onViewClicked.
 * The three clickable views are kept here only so that unbind can detach their listeners. unbind
 * also clears the target fields and works only once.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MyRecycleView;

public class myProductFragment_ViewBinding implements Unbinder {
  public myProductFragment target;

  /**
   * This and the next two fields are the only references to the clickable views, because the
   * fragment has no fields for them.
   */
  public View view7f08045f;

  public View view7f0808e3;

  public View view7f080448;

  /**
   * Lookups run under source. Any missing id makes the matching Utils call throw before the later
   * views are bound.
   */
  @UiThread
  public myProductFragment_ViewBinding(final myProductFragment target, View source) {
    this.target = target;

    target.leftRecycleView = Utils.findRequiredViewAsType(source, R.id.left_recycle_view, "field 'leftRecycleView'", MyRecycleView.class);
    target.rightRecycleView = Utils.findRequiredViewAsType(source, R.id.right_recycle_view, "field 'rightRecycleView'", MyRecycleView.class);
    // barView is stored as a plain View, so no cast or type check is done.
    target.barView = Utils.findRequiredView(source, R.id.bar_view, "field 'barView'");
    // The message names only the method, because this view is needed only for its click handler.
    view7f08045f = Utils.findRequiredView(source, R.id.image_prodouct, "method 'onViewClicked'");
    // Clicks that come in quick succession are debounced before onViewClicked receives them, and
    // all three views share that handler.
    view7f08045f.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view7f0808e3 = Utils.findRequiredView(source, R.id.textbaView_background, "method 'onViewClicked'");
    view7f0808e3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view7f080448 = Utils.findRequiredView(source, R.id.imageViewMessage, "method 'onViewClicked'");
    view7f080448.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    myProductFragment target = this.target;
    // target being null means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftRecycleView = null;
    target.rightRecycleView = null;
    target.barView = null;

    // Each listener is removed before its reference is dropped. After this the three views no
    // longer call into the fragment.
    view7f08045f.setOnClickListener(null);
    view7f08045f = null;
    view7f0808e3.setOnClickListener(null);
    view7f0808e3 = null;
    view7f080448.setOnClickListener(null);
    view7f080448 = null;
  }
}

/*
 * Connects HomeFragment's annotated fields and its click handler to the inflated layout. The
 * constructor finds each required view in source, casts it into the target's field, and gives the
 * four clickable views a listener that forwards to onViewClicked. unbind undoes all of this
 * exactly once.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  /**
   * Each clickable view is kept here so unbind can still remove its listener after the target's
   * fields are nulled.
   */
  public View viewHomeSearch;

  public View viewTuijian;

  public View viewFujin;

  public View viewSendIma;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming this field and method if the layout has no home_search view,
    // so a missing id shows up at bind time.
    view = Utils.findRequiredView(source, R.id.home_search, "field 'homeSearch' and method 'onViewClicked'");
    target.homeSearch = Utils.castView(view, R.id.home_search, "field 'homeSearch'", ImageView.class);
    viewHomeSearch = view;
    // The debouncing listener collapses rapid repeated taps, so one burst of taps reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuijian, "field 'tuijian' and method 'onViewClicked'");
    target.tuijian = Utils.castView(view, R.id.tuijian, "field 'tuijian'", TextView.class);
    viewTuijian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fujin, "field 'fujin' and method 'onViewClicked'");
    target.fujin = Utils.castView(view, R.id.fujin, "field 'fujin'", TextView.class);
    viewFujin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_ima, "field 'sendIma' and method 'onViewClicked'");
    target.sendIma = Utils.castView(view, R.id.send_ima, "field 'sendIma'", ImageView.class);
    viewSendIma = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // parentView and main have no click handler, so they are only looked up and cast; no view is
    // kept for them.
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parentView'", FrameLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call throws, so the owner must call it only once per binding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so any later call fails the check above.
    this.target = null;

    target.homeSearch = null;
    target.tuijian = null;
    target.fujin = null;
    target.sendIma = null;
    target.parentView = null;
    target.main = null;

    // Removing the listeners drops the inner classes that hold the target, so views outliving the
    // fragment no longer reference it.
    viewHomeSearch.setOnClickListener(null);
    viewHomeSearch = null;
    viewTuijian.setOnClickListener(null);
    viewTuijian = null;
    viewFujin.setOnClickListener(null);
    viewFujin = null;
    viewSendIma.setOnClickListener(null);
    viewSendIma = null;
  }
}

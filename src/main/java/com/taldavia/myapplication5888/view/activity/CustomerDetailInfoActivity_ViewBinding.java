/*
 * Wires the views of a customer detail screen into a CustomerDetailInfoActivity and undoes that
 * wiring. The constructor looks up each view by resource id under a source view and stores it in
 * the activity's fields. For seven clickable views it also installs a debouncing listener that
 * forwards to the activity's single onViewClicked(View) method. Each clickable view is kept in a
 * field of this binding so that unbind, which may run only once, can detach the listeners and drop
 * every reference to the activity and its views.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind tells that it has
   * already run.
   */
  public CustomerDetailInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other six ...ClickView fields below
   * serve the same purpose.
   */
  public View kehuZiliaoClickView;

  public View genjinRecoderClickView;

  public View callLineClickView;

  public View addGenjinLineClickView;

  public View editZiliaoLineClickView;

  public View orderRecoderClickView;

  /**
   * The delete view gets a listener but no field in the activity, so this reference is the only
   * handle unbind has on it.
   */
  public View deleteLineClickView;

  @UiThread
  public CustomerDetailInfoActivity_ViewBinding(CustomerDetailInfoActivity target) {
    // Uses the window's decor view as the search root, so every id below must be present somewhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerDetailInfoActivity_ViewBinding(final CustomerDetailInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text is what the error message names.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    // For clickable views the lookup and the cast are split, so the same View can be cast into the
    // activity field, remembered here and given the listener.
    view = Utils.findRequiredView(source, R.id.kehu_ziliao, "field 'kehuZiliao' and method 'onViewClicked'");
    target.kehuZiliao = Utils.castView(view, R.id.kehu_ziliao, "field 'kehuZiliao'", TextView.class);
    kehuZiliaoClickView = view;
    // The debouncing listener ignores a click that arrives before the previous one is re-enabled
    // on the next main-thread pass, so a fast double tap calls onViewClicked once. It passes the
    // clicked view, so onViewClicked has to tell the seven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.genjin_recoder, "field 'genjinRecoder' and method 'onViewClicked'");
    target.genjinRecoder = Utils.castView(view, R.id.genjin_recoder, "field 'genjinRecoder'", TextView.class);
    genjinRecoderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.call_line, "field 'callLine' and method 'onViewClicked'");
    target.callLine = Utils.castView(view, R.id.call_line, "field 'callLine'", LinearLayout.class);
    callLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_genjin_line, "field 'addGenjinLine' and method 'onViewClicked'");
    target.addGenjinLine = Utils.castView(view, R.id.add_genjin_line, "field 'addGenjinLine'", LinearLayout.class);
    addGenjinLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_ziliao_line, "field 'editZiliaoLine' and method 'onViewClicked'");
    target.editZiliaoLine = Utils.castView(view, R.id.edit_ziliao_line, "field 'editZiliaoLine'", LinearLayout.class);
    editZiliaoLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_recoder, "field 'orderRecoder' and method 'onViewClicked'");
    target.orderRecoder = Utils.castView(view, R.id.order_recoder, "field 'orderRecoder'", TextView.class);
    orderRecoderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    // Only the click method is bound here, which is why the description names no field.
    view = Utils.findRequiredView(source, R.id.delete_line, "method 'onViewClicked'");
    deleteLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDetailInfoActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding itself stops holding the activity.
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.kehuZiliao = null;
    target.genjinRecoder = null;
    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.refreshLayout = null;
    target.callLine = null;
    target.addGenjinLine = null;
    target.editZiliaoLine = null;
    target.orderRecoder = null;
    target.main = null;

    // Each anonymous listener captures target, so listeners left in place would keep the activity
    // reachable from its views.
    kehuZiliaoClickView.setOnClickListener(null);
    kehuZiliaoClickView = null;
    genjinRecoderClickView.setOnClickListener(null);
    genjinRecoderClickView = null;
    callLineClickView.setOnClickListener(null);
    callLineClickView = null;
    addGenjinLineClickView.setOnClickListener(null);
    addGenjinLineClickView = null;
    editZiliaoLineClickView.setOnClickListener(null);
    editZiliaoLineClickView = null;
    orderRecoderClickView.setOnClickListener(null);
    orderRecoderClickView = null;
    deleteLineClickView.setOnClickListener(null);
    deleteLineClickView = null;
  }
}

/*
 * Connects OrderDetailActivity to its layout in the Butter Knife style. The constructor looks up
 * each required view in the source root, assigns it to the matching activity field, and gives six
 * clickable views a debouncing listener that forwards to onViewClicked. unbind reverses this by
 * nulling the fields and detaching the listeners, and it may run only once.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind sees null and throws.
   */
  public OrderDetailActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners, including user_line, which has
   * no field on the activity.
   */
  public View orderXinxiView;
  public View huikuanRecoderView;
  public View callLineView;
  public View addGenjinLineView;
  public View deleteOrderLineView;
  public View userLineView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field when the id is missing from the
    // layout or has the wrong type.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.orderMoney = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'orderMoney'", TextView.class);
    target.shoufuText = Utils.findRequiredViewAsType(source, R.id.shoufu_text, "field 'shoufuText'", TextView.class);
    target.shoufuMoneyText = Utils.findRequiredViewAsType(source, R.id.shoufu_money_text, "field 'shoufuMoneyText'", TextView.class);
    target.weikuanText = Utils.findRequiredViewAsType(source, R.id.weikuan_text, "field 'weikuanText'", TextView.class);
    target.weikuanMoneyText = Utils.findRequiredViewAsType(source, R.id.weikuan_money_text, "field 'weikuanMoneyText'", TextView.class);
    target.overText = Utils.findRequiredViewAsType(source, R.id.over_text, "field 'overText'", TextView.class);
    target.overMoneyText = Utils.findRequiredViewAsType(source, R.id.over_money_text, "field 'overMoneyText'", TextView.class);
    // The description names both the field and the method, so a failure message shows what needed
    // the view.
    view = Utils.findRequiredView(source, R.id.order_xinxi, "field 'orderXinxi' and method 'onViewClicked'");
    target.orderXinxi = Utils.castView(view, R.id.order_xinxi, "field 'orderXinxi'", TextView.class);
    orderXinxiView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.huikuan_recoder, "field 'huikuanRecoder' and method 'onViewClicked'");
    target.huikuanRecoder = Utils.castView(view, R.id.huikuan_recoder, "field 'huikuanRecoder'", TextView.class);
    huikuanRecoderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.call_line, "field 'callLine' and method 'onViewClicked'");
    target.callLine = Utils.castView(view, R.id.call_line, "field 'callLine'", LinearLayout.class);
    callLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_genjin_line, "field 'addGenjinLine' and method 'onViewClicked'");
    target.addGenjinLine = Utils.castView(view, R.id.add_genjin_line, "field 'addGenjinLine'", LinearLayout.class);
    addGenjinLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_order_line, "field 'deleteOrderLine' and method 'onViewClicked'");
    target.deleteOrderLine = Utils.castView(view, R.id.delete_order_line, "field 'deleteOrderLine'", LinearLayout.class);
    deleteOrderLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    // Only a click listener is attached here; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.user_line, "method 'onViewClicked'");
    userLineView = view;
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
    OrderDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.companyName = null;
    target.orderMoney = null;
    target.shoufuText = null;
    target.shoufuMoneyText = null;
    target.weikuanText = null;
    target.weikuanMoneyText = null;
    target.overText = null;
    target.overMoneyText = null;
    target.orderXinxi = null;
    target.huikuanRecoder = null;
    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.callLine = null;
    target.addGenjinLine = null;
    target.deleteOrderLine = null;
    target.main = null;

    // Removing the listeners means the views no longer refer to the activity through them.
    orderXinxiView.setOnClickListener(null);
    orderXinxiView = null;
    huikuanRecoderView.setOnClickListener(null);
    huikuanRecoderView = null;
    callLineView.setOnClickListener(null);
    callLineView = null;
    addGenjinLineView.setOnClickListener(null);
    addGenjinLineView = null;
    deleteOrderLineView.setOnClickListener(null);
    deleteOrderLineView = null;
    userLineView.setOnClickListener(null);
    userLineView = null;
  }
}

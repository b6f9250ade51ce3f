/*
 * Binds NewClassifyProductOrCompanyActivity's view fields to its layout and routes clicks on eight
 * of those views to the activity's onViewClicked. A view that only needs a field is found and
 * typed in one lookup. Each click view is first found, then cast to its field type, kept in a View
 * field of this class and given a listener. unbind clears the activity's fields, then uses the
 * kept views to remove every listener this class installed. A missing or mistyped view stops
 * binding with an exception.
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
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewClassifyProductOrCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; a second unbind throws.
   */
  public NewClassifyProductOrCompanyActivity target;

  /**
   * Each of the eight View fields holds one click-bound view so unbind can detach its listener.
   * Each is set in the constructor together with the matching activity field.
   */
  public View view7f08010b;

  public View view7f0803e8;

  public View view7f080a31;

  public View view7f08086a;

  public View view7f080095;

  public View view7f0800ae;

  public View view7f0801b5;

  public View view7f080655;

  @UiThread
  public NewClassifyProductOrCompanyActivity_ViewBinding(NewClassifyProductOrCompanyActivity target) {
    // Searches the activity's whole window, so its layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewClassifyProductOrCompanyActivity_ViewBinding(final NewClassifyProductOrCompanyActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and onViewClicked, so a lookup failure says which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field name if it is
    // another class.
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    view7f08010b = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. The clicked
    // view is passed on, so the single onViewClicked receives whichever of the eight views was
    // tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A plain field takes one lookup that both finds and casts the view, and no listener is
    // attached.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", TextView.class);
    target.hotPaihangIma = Utils.findRequiredViewAsType(source, R.id.hot_paihang_ima, "field 'hotPaihangIma'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hot_paihang_line, "field 'hotPaihangLine' and method 'onViewClicked'");
    target.hotPaihangLine = Utils.castView(view, R.id.hot_paihang_line, "field 'hotPaihangLine'", LinearLayout.class);
    view7f0803e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wantPaihangIma = Utils.findRequiredViewAsType(source, R.id.want_paihang_ima, "field 'wantPaihangIma'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.want_paihang_line, "field 'wantPaihangLine' and method 'onViewClicked'");
    target.wantPaihangLine = Utils.castView(view, R.id.want_paihang_line, "field 'wantPaihangLine'", LinearLayout.class);
    view7f080a31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.startProductIma = Utils.findRequiredViewAsType(source, R.id.start_product_ima, "field 'startProductIma'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.start_product_line, "field 'startProductLine' and method 'onViewClicked'");
    target.startProductLine = Utils.castView(view, R.id.start_product_line, "field 'startProductLine'", LinearLayout.class);
    view7f08086a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // adRecycle is a MyRecycleView and also a click target, so taps on the list view itself go to
    // onViewClicked as well.
    view = Utils.findRequiredView(source, R.id.ad_recycle, "field 'adRecycle' and method 'onViewClicked'");
    target.adRecycle = Utils.castView(view, R.id.ad_recycle, "field 'adRecycle'", MyRecycleView.class);
    view7f080095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addressChoseText = Utils.findRequiredViewAsType(source, R.id.address_chose_text, "field 'addressChoseText'", TextView.class);
    target.addressChoseArror = Utils.findRequiredViewAsType(source, R.id.address_chose_arror, "field 'addressChoseArror'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.address_chose_line, "field 'addressChoseLine' and method 'onViewClicked'");
    target.addressChoseLine = Utils.castView(view, R.id.address_chose_line, "field 'addressChoseLine'", LinearLayout.class);
    view7f0800ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.categoryChoseText = Utils.findRequiredViewAsType(source, R.id.category_chose_text, "field 'categoryChoseText'", TextView.class);
    target.categoryChoseArror = Utils.findRequiredViewAsType(source, R.id.category_chose_arror, "field 'categoryChoseArror'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.category_chose_line, "field 'categoryChoseLine' and method 'onViewClicked'");
    target.categoryChoseLine = Utils.castView(view, R.id.category_chose_line, "field 'categoryChoseLine'", LinearLayout.class);
    view7f0801b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.paixuChoseText = Utils.findRequiredViewAsType(source, R.id.paixu_chose_text, "field 'paixuChoseText'", TextView.class);
    target.paixuChoseArror = Utils.findRequiredViewAsType(source, R.id.paixu_chose_arror, "field 'paixuChoseArror'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.paixu_chose_line, "field 'paixuChoseLine' and method 'onViewClicked'");
    target.paixuChoseLine = Utils.castView(view, R.id.paixu_chose_line, "field 'paixuChoseLine'", LinearLayout.class);
    view7f080655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last four views are fields only; this class attaches no click listener to them.
    target.contentRecycle = Utils.findRequiredViewAsType(source, R.id.content_recycle, "field 'contentRecycle'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewClassifyProductOrCompanyActivity target = this.target;
    // target is copied to a local and nulled before clearing, so a second call fails at once
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both the field clearing here and the listener removal below are needed, so that neither the
    // activity nor the views still reach each other through these bindings.
    target.barBack = null;
    target.searchEdit = null;
    target.hotPaihangIma = null;
    target.hotPaihangLine = null;
    target.wantPaihangIma = null;
    target.wantPaihangLine = null;
    target.startProductIma = null;
    target.startProductLine = null;
    target.adRecycle = null;
    target.addressChoseText = null;
    target.addressChoseArror = null;
    target.addressChoseLine = null;
    target.categoryChoseText = null;
    target.categoryChoseArror = null;
    target.categoryChoseLine = null;
    target.paixuChoseText = null;
    target.paixuChoseArror = null;
    target.paixuChoseLine = null;
    target.contentRecycle = null;
    target.noDataText = null;
    target.noDataView = null;
    target.refreshLayout = null;

    // Removing each listener is needed because each one captured the activity directly in the
    // constructor. Nulling the View field alone would leave that listener attached to the view.
    view7f08010b.setOnClickListener(null);
    view7f08010b = null;
    view7f0803e8.setOnClickListener(null);
    view7f0803e8 = null;
    view7f080a31.setOnClickListener(null);
    view7f080a31 = null;
    view7f08086a.setOnClickListener(null);
    view7f08086a = null;
    view7f080095.setOnClickListener(null);
    view7f080095 = null;
    view7f0800ae.setOnClickListener(null);
    view7f0800ae = null;
    view7f0801b5.setOnClickListener(null);
    view7f0801b5 = null;
    view7f080655.setOnClickListener(null);
    view7f080655 = null;
  }
}

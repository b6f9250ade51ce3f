/*
 * Finds views in a company-detail activity's view tree by resource id, stores them in that
 * activity's fields, and attaches click listeners that all forward to the activity's single
 * onViewClicked(View) method. The constructor must run after the layout is in place, because each
 * required lookup throws if its id is missing or the view has the wrong type. Clickable views are
 * also kept in this object's own fields so that unbind() can detach their listeners later.
 * unbind() clears both the activity's view fields and these references, and it can succeed only
 * once per instance.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DetailCompanyInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; it is set to null by unbind(), and that null is what
   * makes a second unbind() call throw.
   */
  public DetailCompanyInfoActivity target;

  /**
   * Each View field here holds a view that the constructor gave a click listener, so unbind() can
   * reach it and remove that listener; unbind() dereferences every one of them, so it must not run
   * on a partly built binding.
   */
  public View allTextClick;

  public View oneMonthClick;

  public View threeMonthClick;

  public View bannianClick;

  public View jinnianClick;

  public View qunianClick;

  /**
   * The views referenced from here down have a click handler but no matching field on the
   * activity, so these references are the only handle unbind() has on them.
   */
  public View liuyanLine;

  public View zhaoshangHaibaoLine;

  public View dianzishouceLine;

  public View comRuanwenLine;

  public View comRuanwenLookLine;

  public View productVideoLine;

  public View publicRuanwenLine;

  public View publicRuanwenLookLine;

  public View zhanhuiyaoqingLine;

  @UiThread
  public DetailCompanyInfoActivity_ViewBinding(DetailCompanyInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailCompanyInfoActivity_ViewBinding(final DetailCompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the error message raised when R.id.bar_back is absent or
    // is not an ImageView.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    // A view that is both an activity field and a click target is looked up once as a plain View
    // and then cast, so the field, the listener reference and the listener all point at the same
    // object.
    view = Utils.findRequiredView(source, R.id.all_text, "field 'allText' and method 'onViewClicked'");
    target.allText = Utils.castView(view, R.id.all_text, "field 'allText'", TextView.class);
    allTextClick = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the re-enable it posts
    // to the main thread has run, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this binding calls the same handler, so the activity has to tell
        // them apart from the View argument it receives.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_month_text, "field 'oneMonthText' and method 'onViewClicked'");
    target.oneMonthText = Utils.castView(view, R.id.one_month_text, "field 'oneMonthText'", TextView.class);
    oneMonthClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_month_text, "field 'threeMonthText' and method 'onViewClicked'");
    target.threeMonthText = Utils.castView(view, R.id.three_month_text, "field 'threeMonthText'", TextView.class);
    threeMonthClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bannian_text, "field 'bannianText' and method 'onViewClicked'");
    target.bannianText = Utils.castView(view, R.id.bannian_text, "field 'bannianText'", TextView.class);
    bannianClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jinnian_text, "field 'jinnianText' and method 'onViewClicked'");
    target.jinnianText = Utils.castView(view, R.id.jinnian_text, "field 'jinnianText'", TextView.class);
    jinnianClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qunian_text, "field 'qunianText' and method 'onViewClicked'");
    target.qunianText = Utils.castView(view, R.id.qunian_text, "field 'qunianText'", TextView.class);
    qunianClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These count and label views are display-only: they get no listener, so unbind() only has to
    // null their activity fields.
    target.detailCompanyLiuyanNum = Utils.findRequiredViewAsType(source, R.id.detail_company_liuyan_num, "field 'detailCompanyLiuyanNum'", TextView.class);
    target.detailZhaoshangHaibaoNum = Utils.findRequiredViewAsType(source, R.id.detail_zhaoshang_haibao_num, "field 'detailZhaoshangHaibaoNum'", TextView.class);
    target.detailDianzishouceNum = Utils.findRequiredViewAsType(source, R.id.detail_dianzishouce_num, "field 'detailDianzishouceNum'", TextView.class);
    target.detailComRuanwenNum = Utils.findRequiredViewAsType(source, R.id.detail_com_ruanwen_num, "field 'detailComRuanwenNum'", TextView.class);
    target.detailComruanwenLookNum = Utils.findRequiredViewAsType(source, R.id.detail_comruanwen_look_num, "field 'detailComruanwenLookNum'", TextView.class);
    target.detailProductVideoNum = Utils.findRequiredViewAsType(source, R.id.detail_product_video_num, "field 'detailProductVideoNum'", TextView.class);
    target.detailPublicRuanwenNum = Utils.findRequiredViewAsType(source, R.id.detail_public_ruanwen_num, "field 'detailPublicRuanwenNum'", TextView.class);
    target.detailPublicRuanwenLookNum = Utils.findRequiredViewAsType(source, R.id.detail_public_ruanwen_look_num, "field 'detailPublicRuanwenLookNum'", TextView.class);
    target.detailZhanhuiyaoqingNum = Utils.findRequiredViewAsType(source, R.id.detail_zhanhuiyaoqing_num, "field 'detailZhanhuiyaoqingNum'", TextView.class);
    // The lookup casts and checks the class, so the layout's recycle_view must be a RecyclerView
    // and layout_smart_refresh a SmartRefreshLayout, or construction throws.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.xuhaoText = Utils.findRequiredViewAsType(source, R.id.xuhao_text, "field 'xuhaoText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.infoText = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'infoText'", TextView.class);
    // The description mentions only the method, because this view is bound for clicks alone and is
    // never assigned to an activity field.
    view = Utils.findRequiredView(source, R.id.detail_company_liuyan_line, "method 'onViewClicked'");
    liuyanLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_zhaoshang_haibao_line, "method 'onViewClicked'");
    zhaoshangHaibaoLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_dianzishouce_line, "method 'onViewClicked'");
    dianzishouceLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_com_ruanwen_line, "method 'onViewClicked'");
    comRuanwenLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_comruanwen_look_line, "method 'onViewClicked'");
    comRuanwenLookLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_product_video_line, "method 'onViewClicked'");
    productVideoLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_public_ruanwen_line, "method 'onViewClicked'");
    publicRuanwenLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_public_ruanwen_look_line, "method 'onViewClicked'");
    publicRuanwenLookLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_zhanhuiyaoqing_line, "method 'onViewClicked'");
    zhanhuiyaoqingLine = view;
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
    // The target is copied to a local and this.target is cleared before any other work, so a
    // repeated call finds null and throws instead of clearing twice.
    DetailCompanyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; any activity code that
    // reads these fields after unbind() gets null.
    target.barBack = null;
    target.barTitle = null;
    target.allText = null;
    target.oneMonthText = null;
    target.threeMonthText = null;
    target.bannianText = null;
    target.jinnianText = null;
    target.qunianText = null;
    target.detailCompanyLiuyanNum = null;
    target.detailZhaoshangHaibaoNum = null;
    target.detailDianzishouceNum = null;
    target.detailComRuanwenNum = null;
    target.detailComruanwenLookNum = null;
    target.detailProductVideoNum = null;
    target.detailPublicRuanwenNum = null;
    target.detailPublicRuanwenLookNum = null;
    target.detailZhanhuiyaoqingNum = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.xuhaoText = null;
    target.titleText = null;
    target.infoText = null;

    // The anonymous listeners capture the activity, so each listener is removed before its
    // reference is dropped; this cuts the link from the views back to the activity.
    allTextClick.setOnClickListener(null);
    allTextClick = null;
    oneMonthClick.setOnClickListener(null);
    oneMonthClick = null;
    threeMonthClick.setOnClickListener(null);
    threeMonthClick = null;
    bannianClick.setOnClickListener(null);
    bannianClick = null;
    jinnianClick.setOnClickListener(null);
    jinnianClick = null;
    qunianClick.setOnClickListener(null);
    qunianClick = null;
    liuyanLine.setOnClickListener(null);
    liuyanLine = null;
    zhaoshangHaibaoLine.setOnClickListener(null);
    zhaoshangHaibaoLine = null;
    dianzishouceLine.setOnClickListener(null);
    dianzishouceLine = null;
    comRuanwenLine.setOnClickListener(null);
    comRuanwenLine = null;
    comRuanwenLookLine.setOnClickListener(null);
    comRuanwenLookLine = null;
    productVideoLine.setOnClickListener(null);
    productVideoLine = null;
    publicRuanwenLine.setOnClickListener(null);
    publicRuanwenLine = null;
    publicRuanwenLookLine.setOnClickListener(null);
    publicRuanwenLookLine = null;
    zhanhuiyaoqingLine.setOnClickListener(null);
    zhanhuiyaoqingLine = null;
  }
}

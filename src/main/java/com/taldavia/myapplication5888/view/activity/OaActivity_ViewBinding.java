/*
 * Binds the views of an OaActivity layout to the activity's fields and sends clicks on fifteen of
 * them to the activity's onViewClicked method, then undoes all of this on unbind. The constructor
 * looks up each view by resource id under a source view, casts it to the field's type and stores
 * it in the activity. For each clickable view it also keeps the uncast View in a field of this
 * object, so unbind can detach the listener later. Calls must follow this order: construct once on
 * the UI thread after the layout exists, then call unbind exactly once, because a second unbind
 * throws.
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

public class OaActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, which sets it to null and
   * uses that null to detect a repeated unbind.
   */
  public OaActivity target;

  /**
   * This and the View fields below exist only so unbind can remove click listeners. Each holds the
   * same object as the matching activity field, typed as plain View so its listener can be cleared
   * without any cast.
   */
  public View viewAllText;

  public View viewOneMonth;

  public View viewThreeMonth;

  public View viewBannian;

  public View viewJinnian;

  public View viewQunian;

  public View viewDetailCompanyLiuyan;

  public View viewDetailZhaoshangHaibao;

  public View viewDetailDianzishouce;

  public View viewDetailComRuanwen;

  public View viewDetailComruanwenLook;

  public View viewDetailProductVideo;

  public View viewDetailPublicRuanwen;

  public View viewDetailPublicRuanwenLook;

  public View viewDetailZhanhuiyaoqing;

  @UiThread
  public OaActivity_ViewBinding(OaActivity target) {
    // Uses the activity window's decor view as the lookup root. The content view must already be
    // set, or the required lookups in the other constructor throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OaActivity_ViewBinding(final OaActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view. It carries the view through lookup, cast,
    // saving for unbind and listener registration.
    View view;
    // Cast to ImageView. If the layout declares another type at this id, the cast check throws
    // instead of storing a wrongly typed view.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.telNum = Utils.findRequiredViewAsType(source, R.id.tel_num, "field 'telNum'", TextView.class);
    target.telNumLine = Utils.findRequiredViewAsType(source, R.id.tel_num_line, "field 'telNumLine'", LinearLayout.class);
    target.telTime = Utils.findRequiredViewAsType(source, R.id.tel_time, "field 'telTime'", TextView.class);
    target.telTimeLine = Utils.findRequiredViewAsType(source, R.id.tel_time_line, "field 'telTimeLine'", LinearLayout.class);
    target.addNum = Utils.findRequiredViewAsType(source, R.id.add_num, "field 'addNum'", TextView.class);
    target.addFuwuLine = Utils.findRequiredViewAsType(source, R.id.add_fuwu_line, "field 'addFuwuLine'", LinearLayout.class);
    target.waiteNum = Utils.findRequiredViewAsType(source, R.id.waite_num, "field 'waiteNum'", TextView.class);
    target.waiteFuwuLine = Utils.findRequiredViewAsType(source, R.id.waite_fuwu_line, "field 'waiteFuwuLine'", LinearLayout.class);
    // The RecyclerView fields are only located here; this class sets no adapter or layout manager
    // on them.
    target.menuRecycleView = Utils.findRequiredViewAsType(source, R.id.menu_recycle_view, "field 'menuRecycleView'", RecyclerView.class);
    target.companyCion = Utils.findRequiredViewAsType(source, R.id.company_cion, "field 'companyCion'", ImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.waiteBackMoney = Utils.findRequiredViewAsType(source, R.id.waite_back_money, "field 'waiteBackMoney'", TextView.class);
    target.todayPlay = Utils.findRequiredViewAsType(source, R.id.today_play, "field 'todayPlay'", TextView.class);
    target.orderRecycleView = Utils.findRequiredViewAsType(source, R.id.order_recycle_view, "field 'orderRecycleView'", RecyclerView.class);
    target.yibiaoRecycleView = Utils.findRequiredViewAsType(source, R.id.yibiao_recycle_view, "field 'yibiaoRecycleView'", RecyclerView.class);
    target.bangongRecycleView = Utils.findRequiredViewAsType(source, R.id.bangong_recycle_view, "field 'bangongRecycleView'", RecyclerView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    // planView is fetched without a cast, so the activity field receives whatever View subclass
    // the layout declares at that id.
    target.planView = Utils.findRequiredView(source, R.id.plan_view, "field 'planView'");
    target.fankuiRecycleView = Utils.findRequiredViewAsType(source, R.id.fankui_recycle_view, "field 'fankuiRecycleView'", RecyclerView.class);
    target.companyNameDetail = Utils.findRequiredViewAsType(source, R.id.company_name_detail, "field 'companyNameDetail'", TextView.class);
    target.lookCompanyNum = Utils.findRequiredViewAsType(source, R.id.look_company_num, "field 'lookCompanyNum'", TextView.class);
    target.companyProductNum = Utils.findRequiredViewAsType(source, R.id.company_product_num, "field 'companyProductNum'", TextView.class);
    target.productAllNum = Utils.findRequiredViewAsType(source, R.id.product_all_num, "field 'productAllNum'", TextView.class);
    target.companyLiuyanNum = Utils.findRequiredViewAsType(source, R.id.company_liuyan_num, "field 'companyLiuyanNum'", TextView.class);
    // A view that is both a field and a click source is fetched once uncast. castView then checks
    // that it is a TextView before the activity field is assigned.
    view = Utils.findRequiredView(source, R.id.all_text, "field 'allText' and method 'onViewClicked'");
    target.allText = Utils.castView(view, R.id.all_text, "field 'allText'", TextView.class);
    // Saved before the listener is attached, so unbind can reach this exact view again and clear
    // its listener.
    viewAllText = view;
    // DebouncingOnClickListener filters out taps repeated in quick succession. Every clickable
    // view forwards to the same onViewClicked, which receives the clicked view and is the single
    // place where they can be told apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Uses the final constructor parameter rather than this.target, so the call does not
        // depend on the binding's own field. Clicks stop after unbind only because unbind removes
        // this listener.
        target.onViewClicked(clickedView);
      }
    });
    // Same find, cast, save and listen sequence as allText, applied to oneMonthText.
    view = Utils.findRequiredView(source, R.id.one_month_text, "field 'oneMonthText' and method 'onViewClicked'");
    target.oneMonthText = Utils.castView(view, R.id.one_month_text, "field 'oneMonthText'", TextView.class);
    viewOneMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same sequence for threeMonthText, again routed to the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.three_month_text, "field 'threeMonthText' and method 'onViewClicked'");
    target.threeMonthText = Utils.castView(view, R.id.three_month_text, "field 'threeMonthText'", TextView.class);
    viewThreeMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same sequence for bannianText.
    view = Utils.findRequiredView(source, R.id.bannian_text, "field 'bannianText' and method 'onViewClicked'");
    target.bannianText = Utils.castView(view, R.id.bannian_text, "field 'bannianText'", TextView.class);
    viewBannian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same sequence for jinnianText.
    view = Utils.findRequiredView(source, R.id.jinnian_text, "field 'jinnianText' and method 'onViewClicked'");
    target.jinnianText = Utils.castView(view, R.id.jinnian_text, "field 'jinnianText'", TextView.class);
    viewJinnian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // qunianText is the last of the six TextView click sources. All six share one handler, so
    // adding a seventh means one more saved View field here and one more clearing pair in unbind.
    view = Utils.findRequiredView(source, R.id.qunian_text, "field 'qunianText' and method 'onViewClicked'");
    target.qunianText = Utils.castView(view, R.id.qunian_text, "field 'qunianText'", TextView.class);
    viewQunian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These two layouts are plain fields with no click handling, so no View is kept for them and
    // unbind only nulls the activity fields.
    target.companyInfoLine = Utils.findRequiredViewAsType(source, R.id.company_info_line, "field 'companyInfoLine'", LinearLayout.class);
    target.waiteBackMoneyLine = Utils.findRequiredViewAsType(source, R.id.waite_back_money_line, "field 'waiteBackMoneyLine'", LinearLayout.class);
    // Each detail row is bound as a pair: the number TextView as a plain field, then its
    // LinearLayout line as a click source.
    target.detailCompanyLiuyanNum = Utils.findRequiredViewAsType(source, R.id.detail_company_liuyan_num, "field 'detailCompanyLiuyanNum'", TextView.class);
    // Cast to LinearLayout rather than TextView, so the click listener sits on the whole row
    // container and not on the number text.
    view = Utils.findRequiredView(source, R.id.detail_company_liuyan_line, "field 'detailCompanyLiuyanLine' and method 'onViewClicked'");
    target.detailCompanyLiuyanLine = Utils.castView(view, R.id.detail_company_liuyan_line, "field 'detailCompanyLiuyanLine'", LinearLayout.class);
    viewDetailCompanyLiuyan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.detailZhaoshangHaibaoNum = Utils.findRequiredViewAsType(source, R.id.detail_zhaoshang_haibao_num, "field 'detailZhaoshangHaibaoNum'", TextView.class);
    // Same number-then-line pairing as the liuyan row; clicks on the line also arrive at
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.detail_zhaoshang_haibao_line, "field 'detailZhaoshangHaibaoLine' and method 'onViewClicked'");
    target.detailZhaoshangHaibaoLine = Utils.castView(view, R.id.detail_zhaoshang_haibao_line, "field 'detailZhaoshangHaibaoLine'", LinearLayout.class);
    viewDetailZhaoshangHaibao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.detailDianzishouceNum = Utils.findRequiredViewAsType(source, R.id.detail_dianzishouce_num, "field 'detailDianzishouceNum'", TextView.class);
    // Same pairing for the dianzishouce row.
    view = Utils.findRequiredView(source, R.id.detail_dianzishouce_line, "field 'detailDianzishouceLine' and method 'onViewClicked'");
    target.detailDianzishouceLine = Utils.castView(view, R.id.detail_dianzishouce_line, "field 'detailDianzishouceLine'", LinearLayout.class);
    viewDetailDianzishouce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.detailComRuanwenNum = Utils.findRequiredViewAsType(source, R.id.detail_com_ruanwen_num, "field 'detailComRuanwenNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_com_ruanwen_line, "field 'detailComRuanwenLine' and method 'onViewClicked'");
    target.detailComRuanwenLine = Utils.castView(view, R.id.detail_com_ruanwen_line, "field 'detailComRuanwenLine'", LinearLayout.class);
    viewDetailComRuanwen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.detailComruanwenLookNum = Utils.findRequiredViewAsType(source, R.id.detail_comruanwen_look_num, "field 'detailComruanwenLookNum'", TextView.class);
    // The look line is a separate click source from the ComRuanwen line above, with its own saved
    // View and listener.
    view = Utils.findRequiredView(source, R.id.detail_comruanwen_look_line, "field 'detailComruanwenLookLine' and method 'onViewClicked'");
    target.detailComruanwenLookLine = Utils.castView(view, R.id.detail_comruanwen_look_line, "field 'detailComruanwenLookLine'", LinearLayout.class);
    viewDetailComruanwenLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.detailProductVideoNum = Utils.findRequiredViewAsType(source, R.id.detail_product_video_num, "field 'detailProductVideoNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_product_video_line, "field 'detailProductVideoLine' and method 'onViewClicked'");
    target.detailProductVideoLine = Utils.castView(view, R.id.detail_product_video_line, "field 'detailProductVideoLine'", LinearLayout.class);
    viewDetailProductVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.detailPublicRuanwenNum = Utils.findRequiredViewAsType(source, R.id.detail_public_ruanwen_num, "field 'detailPublicRuanwenNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_public_ruanwen_line, "field 'detailPublicRuanwenLine' and method 'onViewClicked'");
    target.detailPublicRuanwenLine = Utils.castView(view, R.id.detail_public_ruanwen_line, "field 'detailPublicRuanwenLine'", LinearLayout.class);
    viewDetailPublicRuanwen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.detailPublicRuanwenLookNum = Utils.findRequiredViewAsType(source, R.id.detail_public_ruanwen_look_num, "field 'detailPublicRuanwenLookNum'", TextView.class);
    // The public ruanwen look line likewise gets its own saved View, separate from the
    // PublicRuanwen line.
    view = Utils.findRequiredView(source, R.id.detail_public_ruanwen_look_line, "field 'detailPublicRuanwenLookLine' and method 'onViewClicked'");
    target.detailPublicRuanwenLookLine = Utils.castView(view, R.id.detail_public_ruanwen_look_line, "field 'detailPublicRuanwenLookLine'", LinearLayout.class);
    viewDetailPublicRuanwenLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.detailZhanhuiyaoqingNum = Utils.findRequiredViewAsType(source, R.id.detail_zhanhuiyaoqing_num, "field 'detailZhanhuiyaoqingNum'", TextView.class);
    // Last pair. A new clickable row needs a View field, a block like this one and a matching
    // listener-clearing pair in unbind; otherwise its listener stays attached.
    view = Utils.findRequiredView(source, R.id.detail_zhanhuiyaoqing_line, "field 'detailZhanhuiyaoqingLine' and method 'onViewClicked'");
    target.detailZhanhuiyaoqingLine = Utils.castView(view, R.id.detail_zhanhuiyaoqing_line, "field 'detailZhanhuiyaoqingLine'", LinearLayout.class);
    viewDetailZhanhuiyaoqing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor assigned, so the activity no longer holds
    // references into the view tree. This list must match the constructor field for field, or
    // stale views stay reachable.
    target.barBack = null;
    target.barTitle = null;
    target.telNum = null;
    target.telNumLine = null;
    target.telTime = null;
    target.telTimeLine = null;
    target.addNum = null;
    target.addFuwuLine = null;
    target.waiteNum = null;
    target.waiteFuwuLine = null;
    target.menuRecycleView = null;
    target.companyCion = null;
    target.companyName = null;
    target.waiteBackMoney = null;
    target.todayPlay = null;
    target.orderRecycleView = null;
    target.yibiaoRecycleView = null;
    target.bangongRecycleView = null;
    target.main = null;
    target.planView = null;
    target.fankuiRecycleView = null;
    target.companyNameDetail = null;
    target.lookCompanyNum = null;
    target.companyProductNum = null;
    target.productAllNum = null;
    target.companyLiuyanNum = null;
    target.allText = null;
    target.oneMonthText = null;
    target.threeMonthText = null;
    target.bannianText = null;
    target.jinnianText = null;
    target.qunianText = null;
    target.companyInfoLine = null;
    target.waiteBackMoneyLine = null;
    target.detailCompanyLiuyanNum = null;
    target.detailCompanyLiuyanLine = null;
    target.detailZhaoshangHaibaoNum = null;
    target.detailZhaoshangHaibaoLine = null;
    target.detailDianzishouceNum = null;
    target.detailDianzishouceLine = null;
    target.detailComRuanwenNum = null;
    target.detailComRuanwenLine = null;
    target.detailComruanwenLookNum = null;
    target.detailComruanwenLookLine = null;
    target.detailProductVideoNum = null;
    target.detailProductVideoLine = null;
    target.detailPublicRuanwenNum = null;
    target.detailPublicRuanwenLine = null;
    target.detailPublicRuanwenLookNum = null;
    target.detailPublicRuanwenLookLine = null;
    target.detailZhanhuiyaoqingNum = null;
    target.detailZhanhuiyaoqingLine = null;

    // Listeners are detached before each reference is dropped. The saved views are still non-null
    // here, because the null check above lets this part run only on the first unbind.
    viewAllText.setOnClickListener(null);
    viewAllText = null;
    viewOneMonth.setOnClickListener(null);
    viewOneMonth = null;
    viewThreeMonth.setOnClickListener(null);
    viewThreeMonth = null;
    viewBannian.setOnClickListener(null);
    viewBannian = null;
    viewJinnian.setOnClickListener(null);
    viewJinnian = null;
    viewQunian.setOnClickListener(null);
    viewQunian = null;
    viewDetailCompanyLiuyan.setOnClickListener(null);
    viewDetailCompanyLiuyan = null;
    viewDetailZhaoshangHaibao.setOnClickListener(null);
    viewDetailZhaoshangHaibao = null;
    viewDetailDianzishouce.setOnClickListener(null);
    viewDetailDianzishouce = null;
    viewDetailComRuanwen.setOnClickListener(null);
    viewDetailComRuanwen = null;
    viewDetailComruanwenLook.setOnClickListener(null);
    viewDetailComruanwenLook = null;
    viewDetailProductVideo.setOnClickListener(null);
    viewDetailProductVideo = null;
    viewDetailPublicRuanwen.setOnClickListener(null);
    viewDetailPublicRuanwen = null;
    viewDetailPublicRuanwenLook.setOnClickListener(null);
    viewDetailPublicRuanwenLook = null;
    // Last of the fifteen clearing pairs. After this line, every field of this object is null, and
    // so is every bound field on the activity.
    viewDetailZhanhuiyaoqing.setOnClickListener(null);
    viewDetailZhanhuiyaoqing = null;
  }
}

/*
 * Connects LookUserActivity to views of its layout: an ImageView and a CircleImageView, text
 * fields, counter rows, two RecyclerViews, a SmartRefreshLayout, a title bar, a no-data panel and
 * a ScrollView. Most views are bound by type only. focuse_text, focus_line, fens_line and bar_back
 * also get debouncing listeners that call onViewClicked. Those four views are kept in this object
 * so unbind can detach their listeners after nulling the activity's fields, and unbind may run
 * only once.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class LookUserActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind, and is null afterwards.
   */
  public LookUserActivity target;

  /**
   * The four clickable views, kept here so unbind can remove their listeners.
   */
  public View focuseTextView;
  public View focusLineView;
  public View fensLineView;
  public View barBackView;

  @UiThread
  public LookUserActivity_ViewBinding(LookUserActivity target) {
    // Delegates with the window's decor view as the search root, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookUserActivity_ViewBinding(final LookUserActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if its id is missing or the view is not of the given
    // class, so layout and field types must agree.
    target.userBgIma = Utils.findRequiredViewAsType(source, R.id.user_bg_ima, "field 'userBgIma'", ImageView.class);
    // In the layout this view must be a CircleImageView, not a plain ImageView, or the type check
    // fails.
    target.newUserIma = Utils.findRequiredViewAsType(source, R.id.new_user_ima, "field 'newUserIma'", CircleImageView.class);
    target.newUserName = Utils.findRequiredViewAsType(source, R.id.new_user_name, "field 'newUserName'", TextView.class);
    target.nameStyle = Utils.findRequiredViewAsType(source, R.id.name_style, "field 'nameStyle'", TextView.class);
    target.newCompanyName = Utils.findRequiredViewAsType(source, R.id.new_company_name, "field 'newCompanyName'", TextView.class);
    target.newUserAddress = Utils.findRequiredViewAsType(source, R.id.new_user_address, "field 'newUserAddress'", TextView.class);
    target.newUserIntor = Utils.findRequiredViewAsType(source, R.id.new_user_intor, "field 'newUserIntor'", TextView.class);
    target.newUserLine = Utils.findRequiredViewAsType(source, R.id.new_user_line, "field 'newUserLine'", LinearLayout.class);
    // A clickable text view: it is stored both on target and in focuseTextView so its listener can
    // be removed later.
    view = Utils.findRequiredView(source, R.id.focuse_text, "field 'focuseText' and method 'onViewClicked'");
    target.focuseText = Utils.castView(view, R.id.focuse_text, "field 'focuseText'", TextView.class);
    focuseTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The huozan views get no listener, so taps on them reach no handler through this binding.
    target.huozanNum = Utils.findRequiredViewAsType(source, R.id.huozan_num, "field 'huozanNum'", TextView.class);
    target.huozanLine = Utils.findRequiredViewAsType(source, R.id.huozan_line, "field 'huozanLine'", LinearLayout.class);
    target.focuseNum = Utils.findRequiredViewAsType(source, R.id.focuse_num, "field 'focuseNum'", TextView.class);
    // focus_line and fens_line are whole LinearLayout rows made clickable, so a tap anywhere in
    // the row reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.focus_line, "field 'focusLine' and method 'onViewClicked'");
    target.focusLine = Utils.castView(view, R.id.focus_line, "field 'focusLine'", LinearLayout.class);
    focusLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fensNum = Utils.findRequiredViewAsType(source, R.id.fens_num, "field 'fensNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fens_line, "field 'fensLine' and method 'onViewClicked'");
    target.fensLine = Utils.castView(view, R.id.fens_line, "field 'fensLine'", LinearLayout.class);
    fensLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // dynamic_line is bound without a listener, unlike the focus and fens rows above it.
    target.dynamicNum = Utils.findRequiredViewAsType(source, R.id.dynamic_num, "field 'dynamicNum'", TextView.class);
    target.dynamicLine = Utils.findRequiredViewAsType(source, R.id.dynamic_line, "field 'dynamicLine'", LinearLayout.class);
    // This class binds two RecyclerViews, recycle_view here and recomment_recycle_view further
    // down, to separate fields.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // The layout must declare this view as the com.scwang SmartRefreshLayout class, or the type
    // check fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // bar_view is bound as a plain View with no cast, so any widget type is accepted for it.
    target.barView = Utils.findRequiredView(source, R.id.bar_view, "field 'barView'");
    // bar_back gets both a field and a listener; like the others, its clicks go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.reportIma = Utils.findRequiredViewAsType(source, R.id.report_ima, "field 'reportIma'", ImageView.class);
    target.barLine = Utils.findRequiredViewAsType(source, R.id.bar_line, "field 'barLine'", LinearLayout.class);
    // The id main binds to a LinearLayout field that is also named main.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.recommentRecycleView = Utils.findRequiredViewAsType(source, R.id.recomment_recycle_view, "field 'recommentRecycleView'", RecyclerView.class);
    target.recycleLine = Utils.findRequiredViewAsType(source, R.id.recycle_line, "field 'recycleLine'", LinearLayout.class);
    // noDataText, noDataView and scrollView are bound last and take no clicks.
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookUserActivity target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty target fields are set to null, so the activity stops holding these views after
    // unbind.
    target.userBgIma = null;
    target.newUserIma = null;
    target.newUserName = null;
    target.nameStyle = null;
    target.newCompanyName = null;
    target.newUserAddress = null;
    target.newUserIntor = null;
    target.newUserLine = null;
    target.focuseText = null;
    target.huozanNum = null;
    target.huozanLine = null;
    target.focuseNum = null;
    target.focusLine = null;
    target.fensNum = null;
    target.fensLine = null;
    target.dynamicNum = null;
    target.dynamicLine = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.barView = null;
    target.barBack = null;
    target.barTitle = null;
    target.reportIma = null;
    target.barLine = null;
    target.main = null;
    target.recommentRecycleView = null;
    target.recycleLine = null;
    target.noDataText = null;
    target.noDataView = null;
    target.scrollView = null;

    // Removing each listener drops the target reference it captured, so the views no longer keep
    // the activity reachable.
    focuseTextView.setOnClickListener(null);
    focuseTextView = null;
    focusLineView.setOnClickListener(null);
    focusLineView = null;
    fensLineView.setOnClickListener(null);
    fensLineView = null;
    barBackView.setOnClickListener(null);
    barBackView = null;
  }
}

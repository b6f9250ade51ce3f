/*
 * Connects the fragment's annotated fields to views found in a root view, and routes clicks on
 * five header views to onViewClicked. The constructor looks up each required view by id and casts
 * it to the field's type. It keeps the five clickable views in its own fields so that unbind can
 * detach their listeners after clearing every field on the fragment. Unbind can run only once,
 * because the stored target is cleared on the first call.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewsChildWendaFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value means the bindings have already been
   * released.
   */
  public NewsChildWendaFragment target;

  /**
   * These five views are kept only so unbind can remove the click listeners attached in the
   * constructor.
   */
  public View viewMineUserName;

  public View viewBangdanLine;

  public View viewMineWenda;

  public View viewAnswerLine;

  public View viewRequestionLine;

  @UiThread
  public NewsChildWendaFragment_ViewBinding(final NewsChildWendaFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is missing from
    // the layout or the view has a different type.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", MZBannerView.class);
    target.mineUserIcon = Utils.findRequiredViewAsType(source, R.id.mine_user_icon, "field 'mineUserIcon'", CircleImageView.class);
    // Clickable views are found and cast in two steps so that the plain View can be stored for
    // unbind; the description also names the click method in case the lookup fails.
    view = Utils.findRequiredView(source, R.id.mine_user_name, "field 'mineUserName' and method 'onViewClicked'");
    target.mineUserName = Utils.castView(view, R.id.mine_user_name, "field 'mineUserName'", TextView.class);
    viewMineUserName = view;
    // The debouncing listener forwards each accepted click to the fragment's shared onViewClicked,
    // which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wenda, "field 'mineWenda' and method 'onViewClicked'");
    target.mineWenda = Utils.castView(view, R.id.mine_wenda, "field 'mineWenda'", TextView.class);
    viewMineWenda = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer_line, "field 'answerLine' and method 'onViewClicked'");
    target.answerLine = Utils.castView(view, R.id.answer_line, "field 'answerLine'", LinearLayout.class);
    viewAnswerLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.requestion_line, "field 'requestionLine' and method 'onViewClicked'");
    target.requestionLine = Utils.castView(view, R.id.requestion_line, "field 'requestionLine'", LinearLayout.class);
    viewRequestionLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bangdan_line, "field 'bangdanLine' and method 'onViewClicked'");
    target.bangdanLine = Utils.castView(view, R.id.bangdan_line, "field 'bangdanLine'", LinearLayout.class);
    viewBangdanLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", MyRecycleView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsChildWendaFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fragment fields to null is why the fragment's async callbacks check its views
    // for null before using them.
    target.bannerView = null;
    target.mineUserIcon = null;
    target.mineUserName = null;
    target.mineWenda = null;
    target.answerLine = null;
    target.requestionLine = null;
    target.bangdanLine = null;
    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.refreshLayout = null;
    target.scrollView = null;

    // Removes the listeners so the detached views no longer refer to the fragment.
    viewMineUserName.setOnClickListener(null);
    viewMineUserName = null;
    viewMineWenda.setOnClickListener(null);
    viewMineWenda = null;
    viewAnswerLine.setOnClickListener(null);
    viewAnswerLine = null;
    viewRequestionLine.setOnClickListener(null);
    viewRequestionLine = null;
    viewBangdanLine.setOnClickListener(null);
    viewBangdanLine = null;
  }
}

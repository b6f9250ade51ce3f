/*
 * Connects NewRevisionMainFragment's view fields to views found under a source view, and routes
 * clicks on the category layout and the share layout to target.onViewClicked through debouncing
 * listeners. The constructor does all binding at once; any missing id or wrong view type fails
 * there. unbind clears every bound field and both listeners. unbind may run only once, since a
 * second call finds target null and throws.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MySlidingTabLayout;

public class NewRevisionMainFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; it doubles as the flag that unbind has already
   * run.
   */
  public NewRevisionMainFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  public View viewFenleiLinearLayout;

  public View viewShareRela;

  @UiThread
  public NewRevisionMainFragment_ViewBinding(final NewRevisionMainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so a layout lacking any of these
    // views fails at bind time.
    target.barView = Utils.findRequiredView(source, R.id.bar_view, "field 'barView'");
    target.barLogo = Utils.findRequiredViewAsType(source, R.id.bar_logo, "field 'barLogo'", ImageView.class);
    target.edit_search_et = Utils.findRequiredViewAsType(source, R.id.edit_search_et, "field 'edit_search_et'", EditText.class);
    target.barMessageIma = Utils.findRequiredViewAsType(source, R.id.bar_message_ima, "field 'barMessageIma'", ImageView.class);
    target.messageRedIma = Utils.findRequiredViewAsType(source, R.id.bar_message_red, "field 'messageRedIma'", TextView.class);
    target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor, "field 'tabIndictor'", MySlidingTabLayout.class);
    target.mineTab = Utils.findRequiredViewAsType(source, R.id.mine_tab, "field 'mineTab'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.llFragmentTop = Utils.findRequiredViewAsType(source, R.id.line_top, "field 'llFragmentTop'", LinearLayout.class);
    target.llFragmntBottom = Utils.findRequiredViewAsType(source, R.id.line_bottom, "field 'llFragmntBottom'", LinearLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.barPhotoRelativeLayout = Utils.findRequiredViewAsType(source, R.id.bar_photo_RelativeLayout, "field 'barPhotoRelativeLayout'", RelativeLayout.class);
    // The same view serves as both field and click source. castView checks that it is a
    // LinearLayout before assigning it.
    view = Utils.findRequiredView(source, R.id.fenlei_LinearLayout, "field 'fenleiLinearLayout' and method 'onViewClicked'");
    target.fenleiLinearLayout = Utils.castView(view, R.id.fenlei_LinearLayout, "field 'fenleiLinearLayout'", LinearLayout.class);
    viewFenleiLinearLayout = view;
    // DebouncingOnClickListener drops repeat clicks until the next frame, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tvHangye'", TextView.class);
    // Same pattern as the category layout: the share layout is stored as a field and as a click
    // source routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.share_rela, "field 'sharerela' and method 'onViewClicked'");
    target.sharerela = Utils.castView(view, R.id.share_rela, "field 'sharerela'", RelativeLayout.class);
    viewShareRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRevisionMainFragment target = this.target;
    // Guards against a second unbind, since target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.barLogo = null;
    target.edit_search_et = null;
    target.barMessageIma = null;
    target.messageRedIma = null;
    target.tabIndictor = null;
    target.mineTab = null;
    target.viewPager = null;
    target.main = null;
    target.llFragmentTop = null;
    target.llFragmntBottom = null;
    target.iv = null;
    target.barPhotoRelativeLayout = null;
    target.fenleiLinearLayout = null;
    target.tvHangye = null;
    target.sharerela = null;

    // Removing the listeners drops their references to the target, then the stored views are
    // released.
    viewFenleiLinearLayout.setOnClickListener(null);
    viewFenleiLinearLayout = null;
    viewShareRela.setOnClickListener(null);
    viewShareRela = null;
  }
}

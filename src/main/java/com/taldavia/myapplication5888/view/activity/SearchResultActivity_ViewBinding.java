/*
 * Binds SearchResultActivity's six views with ButterKnife's Utils lookups and sends taps on
 * bar_back to target.onViewClicked through a debouncing listener. unbind nulls the fields, removes
 * that listener and throws if called a second time.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MySlidingTabLayout;
import com.taldavia.myapplication5888.custom.ViewPagerSlide;

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the bindings as cleared.
   */
  public SearchResultActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's barBack field is nulled.
   */
  public View barBackView2;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Looks up IDs under the window's decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // bar_back is both a field and a click target, so it is found once, cast, stored and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serachIma = Utils.findRequiredViewAsType(source, R.id.serach_ima, "field 'serachIma'", ImageView.class);
    target.seartchWord = Utils.findRequiredViewAsType(source, R.id.seartch_word, "field 'seartchWord'", EditText.class);
    target.serachLine = Utils.findRequiredViewAsType(source, R.id.serach_line, "field 'serachLine'", LinearLayout.class);
    target.parentTabIndictor = Utils.findRequiredViewAsType(source, R.id.parent_tab_indictor, "field 'parentTabIndictor'", MySlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerSlide.class);
  }

  /**
   * Clears the target first so a second call throws IllegalStateException, then nulls the six
   * fields and detaches the bar_back listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.serachIma = null;
    target.seartchWord = null;
    target.serachLine = null;
    target.parentTabIndictor = null;
    target.viewPager = null;

    barBackView2.setOnClickListener(null);
    barBackView2 = null;
  }
}

/*
 * Connects MineVideoActivity's ten @BindView fields to views found under a root view, and clears
 * them on unbind. The single-argument constructor uses the activity window's decor view as that
 * root. Each lookup uses the field's id and expected class, so the layout must contain all ten
 * ids, including the delete row views, with matching view classes.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.taldavia.myapplication5888.R;

public class MineVideoActivity_ViewBinding implements Unbinder {
  public MineVideoActivity target;

  @UiThread
  public MineVideoActivity_ViewBinding(MineVideoActivity target) {
    // The decor view holds the layout only after the layout has been set on the activity, so
    // binding must come after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineVideoActivity_ViewBinding(MineVideoActivity target, View source) {
    this.target = target;

    // A lookup that finds no view, or a view of another class, throws; the quoted description
    // names the field in the message.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor, "field 'tabIndictor'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.barSearch = Utils.findRequiredViewAsType(source, R.id.bar_search, "field 'barSearch'", ImageView.class);
    target.barEdit = Utils.findRequiredViewAsType(source, R.id.bar_edit, "field 'barEdit'", TextView.class);
    target.deleteAll = Utils.findRequiredViewAsType(source, R.id.delete_all, "field 'deleteAll'", TextView.class);
    target.deleteSome = Utils.findRequiredViewAsType(source, R.id.delete_some, "field 'deleteSome'", TextView.class);
    target.deleteLine = Utils.findRequiredViewAsType(source, R.id.delete_line, "field 'deleteLine'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineVideoActivity target = this.target;
    // Guards against clearing twice, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the activity no longer reaches these views through its fields
    // after unbind.
    target.barBack = null;
    target.barTitle = null;
    target.tabIndictor = null;
    target.viewPager = null;
    target.barSearch = null;
    target.barEdit = null;
    target.deleteAll = null;
    target.deleteSome = null;
    target.deleteLine = null;
    target.main = null;
  }
}

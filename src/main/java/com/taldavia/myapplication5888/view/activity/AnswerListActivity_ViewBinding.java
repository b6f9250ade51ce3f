/*
 * Attaches an AnswerListActivity to the views in its layout and later detaches it. The constructor
 * looks up each required view under a root view and casts it to the type of the matching field on
 * the target. For eight of those views it also installs a click listener that forwards every click
 * to target.onViewClicked, and keeps the view in one of the view7f fields. unbind must be called
 * once, after construction: it nulls the target's view fields and removes those eight listeners so
 * the views stop referring to the activity.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class AnswerListActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; it becomes null in unbind, which is how a
   * second unbind call is detected.
   */
  public AnswerListActivity target;

  /**
   * Each view7f field holds a view that got a click listener in the constructor, so unbind can
   * remove that listener later; none is set anywhere else.
   */
  public View view7f08010b;

  public View view7f080352;

  public View view7f080389;

  public View view7f080353;

  public View view7f0809ed;

  public View view7f080117;

  public View view7f0809e8;

  public View view7f080a4e;

  @UiThread
  public AnswerListActivity_ViewBinding(AnswerListActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's inflated content or construction fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerListActivity_ViewBinding(final AnswerListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and the description string names the field
    // and method in that error; castView then checks that the view is an ImageView before it is
    // stored.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    view7f08010b = view;
    // The debouncing listener drops rapid repeat clicks, so a fast double tap on this view reaches
    // onViewClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this binding calls the same handler, so onViewClicked must tell
        // them apart by the id of v.
        target.onViewClicked(v);
      }
    });
    // Views that need no listener are looked up and cast in one call, and they get no view7f
    // field.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'questionTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_icon, "field 'userIcon' and method 'onViewClicked'");
    target.userIcon = Utils.castView(view, R.id.user_icon, "field 'userIcon'", CircleImageView.class);
    view7f0809e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_line, "field 'userLine' and method 'onViewClicked'");
    target.userLine = Utils.castView(view, R.id.user_line, "field 'userLine'", LinearLayout.class);
    view7f0809ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.focuse_text, "field 'focuseText' and method 'onViewClicked'");
    target.focuseText = Utils.castView(view, R.id.focuse_text, "field 'focuseText'", TextView.class);
    view7f080389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.questionDes = Utils.findRequiredViewAsType(source, R.id.question_des, "field 'questionDes'", TextView.class);
    target.answerNum = Utils.findRequiredViewAsType(source, R.id.answer_num, "field 'answerNum'", TextView.class);
    target.hitNum = Utils.findRequiredViewAsType(source, R.id.hit_num, "field 'hitNum'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.favorite_ima, "field 'favoriteIma' and method 'onViewClicked'");
    target.favoriteIma = Utils.castView(view, R.id.favorite_ima, "field 'favoriteIma'", ImageView.class);
    view7f080352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The recycler is cast to MyRecycleView, so the layout must declare that class for this id,
    // not a plain RecyclerView.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", MyRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bar_more, "field 'barMore' and method 'onViewClicked'");
    target.barMore = Utils.castView(view, R.id.bar_more, "field 'barMore'", ImageView.class);
    view7f080117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.questionImaLine = Utils.findRequiredViewAsType(source, R.id.question_ima_line, "field 'questionImaLine'", LinearLayout.class);
    // favorite_line and write_but have no field on the activity; they are looked up only to attach
    // the click handler, and the view7f field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.favorite_line, "method 'onViewClicked'");
    view7f080353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.write_but, "method 'onViewClicked'");
    view7f080a4e = view;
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
    // A local copy is taken so this.target can be cleared first while the activity's fields are
    // still reachable.
    AnswerListActivity target = this.target;
    // A second unbind throws instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.questionTitle = null;
    target.userIcon = null;
    target.userName = null;
    target.userLine = null;
    target.focuseText = null;
    target.questionDes = null;
    target.answerNum = null;
    target.hitNum = null;
    target.time = null;
    target.favoriteIma = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.main = null;
    target.barMore = null;
    target.questionImaLine = null;

    // For each of the eight stored views the listener is removed before the reference is dropped;
    // nulling the field alone would leave the listener, and through it the activity, attached to
    // the view.
    view7f08010b.setOnClickListener(null);
    view7f08010b = null;
    view7f0809e8.setOnClickListener(null);
    view7f0809e8 = null;
    view7f0809ed.setOnClickListener(null);
    view7f0809ed = null;
    view7f080389.setOnClickListener(null);
    view7f080389 = null;
    view7f080352.setOnClickListener(null);
    view7f080352 = null;
    view7f080117.setOnClickListener(null);
    view7f080117 = null;
    view7f080353.setOnClickListener(null);
    view7f080353 = null;
    view7f080a4e.setOnClickListener(null);
    view7f080a4e = null;
  }
}

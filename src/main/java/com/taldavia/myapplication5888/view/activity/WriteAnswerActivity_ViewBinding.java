/*
 * Connects WriteAnswerActivity's public view fields to the views of a layout and routes taps on
 * three of those views to the activity's onViewClicked. The constructor looks up each id in the
 * source view, casts the result to the field's declared type and assigns it, so every listed id
 * must exist there with a compatible type. The back button, question row and edit button also get
 * click listeners. Those three views are kept in fields of this binding so that unbind can detach
 * their listeners after it has nulled the activity's fields, and unbind works only once per
 * binding.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class WriteAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  public WriteAnswerActivity target;

  /**
   * Held only so that unbind can remove the click listener attached to the back button.
   */
  public View barBackView;

  public View questionLineView;

  public View barEditView;

  @UiThread
  public WriteAnswerActivity_ViewBinding(WriteAnswerActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteAnswerActivity_ViewBinding(final WriteAnswerActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears in the error raised
    // when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackView = view;
    // The debouncing listener passes the tapped view to onViewClicked, so that one method tells
    // the three clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.questionIma = Utils.findRequiredViewAsType(source, R.id.question_ima, "field 'questionIma'", ImageView.class);
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'questionTitle'", TextView.class);
    target.answerNum = Utils.findRequiredViewAsType(source, R.id.answer_num, "field 'answerNum'", TextView.class);
    target.hitNum = Utils.findRequiredViewAsType(source, R.id.hit_num, "field 'hitNum'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.question_line, "field 'questionLine' and method 'onViewClicked'");
    target.questionLine = Utils.castView(view, R.id.question_line, "field 'questionLine'", LinearLayout.class);
    questionLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dynamicEdit = Utils.findRequiredViewAsType(source, R.id.dynamic_edit, "field 'dynamicEdit'", EditText.class);
    target.edittextTextNum = Utils.findRequiredViewAsType(source, R.id.edittext_text_num, "field 'edittextTextNum'", TextView.class);
    target.photoRecycleView = Utils.findRequiredViewAsType(source, R.id.photo_recycle_view, "field 'photoRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bar_edit, "field 'barEdit' and method 'onViewClicked'");
    target.barEdit = Utils.castView(view, R.id.bar_edit, "field 'barEdit'", TextView.class);
    barEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteAnswerActivity target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.questionIma = null;
    target.questionTitle = null;
    target.answerNum = null;
    target.hitNum = null;
    target.time = null;
    target.questionLine = null;
    target.dynamicEdit = null;
    target.edittextTextNum = null;
    target.photoRecycleView = null;
    target.barEdit = null;
    target.main = null;

    // Listeners are removed through the views kept in this binding, because the activity's own
    // fields were nulled just above.
    barBackView.setOnClickListener(null);
    barBackView = null;
    questionLineView.setOnClickListener(null);
    questionLineView = null;
    barEditView.setOnClickListener(null);
    barEditView = null;
  }
}

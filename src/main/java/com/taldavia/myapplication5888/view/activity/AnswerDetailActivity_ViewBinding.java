/*
 * Fills AnswerDetailActivity's view fields from its layout and sends clicks on eight of those
 * views to the activity's onViewClicked. Plain views come from a single typed lookup. Each
 * clickable view is first found as a plain View, then cast into its field, kept in one of this
 * binding's View fields and given a debounced click listener. unbind undoes both steps: it nulls
 * every activity field, then removes the listeners from the kept views and drops them. Any lookup
 * throws when its id is missing or the view type does not match.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.mentions.edit.MentionEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class AnswerDetailActivity_ViewBinding implements Unbinder {
  public AnswerDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from user_line; the other seven View fields
   * below do the same for their views.
   */
  public View userLineView;

  public View focuseTextView;

  public View questionLineView;

  public View answerTextView;

  public View likeImaView;

  public View shareImaView;

  public View thumbUpImaView;

  public View atTextView;

  @UiThread
  public AnswerDetailActivity_ViewBinding(AnswerDetailActivity target) {
    // Uses the window's decor view as the root of the search, so the layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerDetailActivity_ViewBinding(final AnswerDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; it holds the last view found until the next
    // findRequiredView overwrites it.
    View view;
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    // The message names both the field and the method, so an error for a missing user_line shows
    // that both depend on it.
    view = Utils.findRequiredView(source, R.id.user_line, "field 'userLine' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout and throws with the field name if it
    // is not.
    target.userLine = Utils.castView(view, R.id.user_line, "field 'userLine'", LinearLayout.class);
    userLineView = view;
    // The debounced listener ignores further clicks until the current one has been handled. It
    // then passes the clicked view to onViewClicked, which receives all eight sources through the
    // same call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same steps as user_line: find as View, cast into the field, keep the view for unbind, route
    // clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.focuse_text, "field 'focuseText' and method 'onViewClicked'");
    target.focuseText = Utils.castView(view, R.id.focuse_text, "field 'focuseText'", TextView.class);
    focuseTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here up to question_line are display-only and get no listener.
    target.questionDes = Utils.findRequiredViewAsType(source, R.id.question_des, "field 'questionDes'", TextView.class);
    target.questionIma = Utils.findRequiredViewAsType(source, R.id.question_ima, "field 'questionIma'", ImageView.class);
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'questionTitle'", TextView.class);
    target.answerNum = Utils.findRequiredViewAsType(source, R.id.answer_num, "field 'answerNum'", TextView.class);
    target.hitNum = Utils.findRequiredViewAsType(source, R.id.hit_num, "field 'hitNum'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // question_line is the third clickable view and follows the same find, cast, keep and listen
    // steps.
    view = Utils.findRequiredView(source, R.id.question_line, "field 'questionLine' and method 'onViewClicked'");
    target.questionLine = Utils.castView(view, R.id.question_line, "field 'questionLine'", LinearLayout.class);
    questionLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This and the next lookups up to answer_text are typed lookups with no click handling.
    target.commentRecycleView = Utils.findRequiredViewAsType(source, R.id.comment_recycle_view, "field 'commentRecycleView'", MyRecycleView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    // answer_text is clickable, so its lookup message names onViewClicked as well as the field.
    view = Utils.findRequiredView(source, R.id.answer_text, "field 'answerText' and method 'onViewClicked'");
    target.answerText = Utils.castView(view, R.id.answer_text, "field 'answerText'", TextView.class);
    answerTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", MentionEditText.class);
    target.news = Utils.findRequiredViewAsType(source, R.id.news, "field 'news'", ImageView.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNum'", TextView.class);
    target.newsRela = Utils.findRequiredViewAsType(source, R.id.news_rela, "field 'newsRela'", RelativeLayout.class);
    // like_ima and share_ima are two separate click sources, each with its own kept view and its
    // own listener.
    view = Utils.findRequiredView(source, R.id.like_ima, "field 'likeIma' and method 'onViewClicked'");
    target.likeIma = Utils.castView(view, R.id.like_ima, "field 'likeIma'", ImageView.class);
    likeImaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_ima, "field 'shareIma' and method 'onViewClicked'");
    target.shareIma = Utils.castView(view, R.id.share_ima, "field 'shareIma'", ImageView.class);
    shareImaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The six views up to thumb_up_ima are display-only lookups.
    target.bottomLine = Utils.findRequiredViewAsType(source, R.id.bottom_line, "field 'bottomLine'", LinearLayout.class);
    target.answerTime = Utils.findRequiredViewAsType(source, R.id.answer_time, "field 'answerTime'", TextView.class);
    target.questionImaLine = Utils.findRequiredViewAsType(source, R.id.question_ima_line, "field 'questionImaLine'", LinearLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // thumb_up_ima is bound after the refresh layout, but otherwise it follows the same steps as
    // like_ima.
    view = Utils.findRequiredView(source, R.id.thumb_up_ima, "field 'thumbUpIma' and method 'onViewClicked'");
    target.thumbUpIma = Utils.castView(view, R.id.thumb_up_ima, "field 'thumbUpIma'", ImageView.class);
    thumbUpImaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // at_text is the last of the eight clickable views.
    view = Utils.findRequiredView(source, R.id.at_text, "field 'atText' and method 'onViewClicked'");
    target.atText = Utils.castView(view, R.id.at_text, "field 'atText'", TextView.class);
    atTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The final two lookups only fill fields and handle no clicks.
    target.editRela = Utils.findRequiredViewAsType(source, R.id.edit_rela, "field 'editRela'", RelativeLayout.class);
    target.otherLine = Utils.findRequiredViewAsType(source, R.id.other_line, "field 'otherLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after target itself is set
    // to null.
    AnswerDetailActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity must not use its view fields, which are all null.
    target.barBack = null;
    target.barTitle = null;
    target.userIcon = null;
    target.userName = null;
    target.userLine = null;
    target.focuseText = null;
    target.questionDes = null;
    target.questionIma = null;
    target.questionTitle = null;
    target.answerNum = null;
    target.hitNum = null;
    target.time = null;
    target.questionLine = null;
    target.commentRecycleView = null;
    target.main = null;
    target.answerText = null;
    target.commentEdit = null;
    target.news = null;
    target.commentNum = null;
    target.newsRela = null;
    target.likeIma = null;
    target.shareIma = null;
    target.bottomLine = null;
    target.answerTime = null;
    target.questionImaLine = null;
    target.noDataText = null;
    target.noDataView = null;
    target.refreshLayout = null;
    target.thumbUpIma = null;
    target.atText = null;
    target.editRela = null;
    target.otherLine = null;

    // Listeners are removed through the views this binding kept, because the activity's fields
    // were already nulled above.
    userLineView.setOnClickListener(null);
    userLineView = null;
    focuseTextView.setOnClickListener(null);
    focuseTextView = null;
    questionLineView.setOnClickListener(null);
    questionLineView = null;
    answerTextView.setOnClickListener(null);
    answerTextView = null;
    likeImaView.setOnClickListener(null);
    likeImaView = null;
    shareImaView.setOnClickListener(null);
    shareImaView = null;
    thumbUpImaView.setOnClickListener(null);
    thumbUpImaView = null;
    atTextView.setOnClickListener(null);
    atTextView = null;
  }
}

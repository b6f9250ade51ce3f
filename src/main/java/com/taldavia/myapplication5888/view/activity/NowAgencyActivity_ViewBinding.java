/*
 * Connects the views of a NowAgencyActivity's layout to the activity's fields, sends clicks on
 * nineteen of them to its one onViewClicked method, and undoes this in unbind. The two-argument
 * constructor finds each view by resource id under a root view, casts it to the field's type and
 * stores it on the activity. For each clickable view it also keeps the untyped view in a field
 * here and attaches a debouncing click listener. The one-argument constructor uses the activity
 * window's decor view as that root. unbind may run only once after construction; it clears the
 * activity's fields, then detaches the listeners and drops its own references.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

/**
 * Implements the butterknife Unbinder contract, so the holder of this object can release every
 * view reference and click listener with one unbind call.
 */
public class NowAgencyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, and that null is how a
   * second unbind call is detected and rejected.
   */
  public NowAgencyActivity target;

  /**
   * These nineteen fields hold the clickable views separately from the activity's typed fields.
   * unbind nulls the activity's fields before it detaches any listener, so these copies are the
   * only remaining path back to each view.
   */
  public View addressEditView;
  public View firstLineView;
  public View secondLineView;
  public View thirdLineView;
  public View fourLineView;
  public View fiveLineView;
  public View sixLineView;
  public View sevenLineView;
  public View eightLineView;
  public View nightLineView;
  public View tenLineView;
  public View evenLineView;
  public View tevenLineView;
  public View onethreeLineView;
  public View wantLookCheckView;
  public View wantLookLineView;
  public View sameStoreCheckView;
  public View sameStoreLineView;
  /**
   * Holds the same view object that the constructor also stores in target.submitBut.
   */
  public View submitView;

  @UiThread
  public NowAgencyActivity_ViewBinding(NowAgencyActivity target) {
    // The decor view is the window's root, so every id in the activity's content can be found
    // under it. The layout must already be on the window, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before any other work. A repeated call therefore
    // finds null and throws at once, before it touches any view.
    NowAgencyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops the activity from holding the old view tree. Any
    // later read of one of these fields yields null instead of a stale view.
    target.barBack = null;
    target.barTitle = null;
    target.nameEdit = null;
    target.phoneEdit = null;
    target.qqEdit = null;
    target.wechatEdit = null;
    target.addressEdit = null;
    target.firstCheck = null;
    target.firstLine = null;
    target.secondCheck = null;
    target.secondLine = null;
    target.thirdCheck = null;
    target.thirdLine = null;
    target.fourCheck = null;
    target.fourLine = null;
    target.fiveCheck = null;
    target.fiveLine = null;
    target.sixCheck = null;
    target.sixLine = null;
    target.sevenCheck = null;
    target.sevenLine = null;
    target.eightCheck = null;
    target.eightLine = null;
    target.nightCheck = null;
    target.nightLine = null;
    target.tenCheck = null;
    target.tenLine = null;
    target.evenCheck = null;
    target.evenLine = null;
    target.tevenCheck = null;
    target.tevenLine = null;
    target.onethreeCheck = null;
    target.onethreeLine = null;
    target.wantLookCheck = null;
    target.wantLookLine = null;
    target.sameStoreCheck = null;
    target.sameStoreLine = null;
    target.submitBut = null;
    target.mian = null;
    target.firstContent = null;
    target.secondContent = null;
    target.threeContent = null;
    target.fourContent = null;
    target.fiveContent = null;
    target.sixContent = null;
    target.sevenContent = null;
    target.eightContent = null;
    target.nightContent = null;
    target.tenContent = null;
    target.evenContent = null;
    target.tevenContent = null;
    target.onethreeContent = null;
    target.topXieyi = null;
    target.downXieyi = null;

    // Each clickable view is given a null listener because the anonymous listener captured the
    // activity as target. If it stayed attached, the view would keep the activity reachable.
    // Dropping the field afterwards releases this object's own reference as well.
    addressEditView.setOnClickListener(null);
    addressEditView = null;
    firstLineView.setOnClickListener(null);
    firstLineView = null;
    secondLineView.setOnClickListener(null);
    secondLineView = null;
    thirdLineView.setOnClickListener(null);
    thirdLineView = null;
    fourLineView.setOnClickListener(null);
    fourLineView = null;
    fiveLineView.setOnClickListener(null);
    fiveLineView = null;
    sixLineView.setOnClickListener(null);
    sixLineView = null;
    sevenLineView.setOnClickListener(null);
    sevenLineView = null;
    eightLineView.setOnClickListener(null);
    eightLineView = null;
    nightLineView.setOnClickListener(null);
    nightLineView = null;
    tenLineView.setOnClickListener(null);
    tenLineView = null;
    evenLineView.setOnClickListener(null);
    evenLineView = null;
    tevenLineView.setOnClickListener(null);
    tevenLineView = null;
    onethreeLineView.setOnClickListener(null);
    onethreeLineView = null;
    wantLookCheckView.setOnClickListener(null);
    wantLookCheckView = null;
    wantLookLineView.setOnClickListener(null);
    wantLookLineView = null;
    sameStoreCheckView.setOnClickListener(null);
    sameStoreCheckView = null;
    sameStoreLineView.setOnClickListener(null);
    sameStoreLineView = null;
    // The Button bound as target.submitBut is the last clickable view to be detached.
    submitView.setOnClickListener(null);
    submitView = null;
  }

  /**
   * The source may be any view that contains all the ids below, such as an inflated root. Every
   * lookup is required. If one fails, an exception names the field from its description string,
   * and bindings made before it remain in place.
   */
  @UiThread
  public NowAgencyActivity_ViewBinding(final NowAgencyActivity target, View source) {
    // The target is stored first so that unbind can work on this object no matter which view
    // lookups follow.
    this.target = target;

    // view is a scratch variable that is reused for each clickable lookup. After each use it is
    // copied into its own field.
    View view;
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.qqEdit = Utils.findRequiredViewAsType(source, R.id.qq_edit, "field 'qqEdit'", EditText.class);
    target.wechatEdit = Utils.findRequiredViewAsType(source, R.id.wechat_edit, "field 'wechatEdit'", EditText.class);
    // Clickable views take two steps: an untyped lookup, then a cast. The untyped view can then be
    // saved for unbind and given a listener. The description also names onViewClicked, so a
    // missing view is reported together with the method it feeds.
    view = Utils.findRequiredView(source, R.id.address_edit, "field 'addressEdit' and method 'onViewClicked'");
    target.addressEdit = Utils.castView(view, R.id.address_edit, "field 'addressEdit'", TextView.class);
    addressEditView = view;
    // As the butterknife debouncing listener, it drops a click that arrives while an earlier
    // debounced click is still being handled. Its enabled flag is shared across all such
    // listeners, so two different rows tapped together fire only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls the same method with the clicked view. onViewClicked must
        // therefore tell the sources apart, for example by their ids.
        target.onViewClicked(clickedView);
      }
    });
    // The check box in each numbered row gets no listener of its own. Only the row's LinearLayout
    // reacts to taps, so a tap anywhere in the row reaches onViewClicked with the row as the
    // clicked view.
    target.firstCheck = Utils.findRequiredViewAsType(source, R.id.first_check, "field 'firstCheck'", CheckBox.class);
    // The row layout is cast to LinearLayout. If the layout declares first_line as a different
    // view type, the cast throws during construction.
    view = Utils.findRequiredView(source, R.id.first_line, "field 'firstLine' and method 'onViewClicked'");
    target.firstLine = Utils.castView(view, R.id.first_line, "field 'firstLine'", LinearLayout.class);
    firstLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.secondCheck = Utils.findRequiredViewAsType(source, R.id.second_check, "field 'secondCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.second_line, "field 'secondLine' and method 'onViewClicked'");
    target.secondLine = Utils.castView(view, R.id.second_line, "field 'secondLine'", LinearLayout.class);
    secondLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The third row follows the same check-box-plus-clickable-row pattern. Its text view, bound
    // further below, is named threeContent with id three_content, not third.
    target.thirdCheck = Utils.findRequiredViewAsType(source, R.id.third_check, "field 'thirdCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.third_line, "field 'thirdLine' and method 'onViewClicked'");
    target.thirdLine = Utils.castView(view, R.id.third_line, "field 'thirdLine'", LinearLayout.class);
    thirdLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.fourCheck = Utils.findRequiredViewAsType(source, R.id.four_check, "field 'fourCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.four_line, "field 'fourLine' and method 'onViewClicked'");
    target.fourLine = Utils.castView(view, R.id.four_line, "field 'fourLine'", LinearLayout.class);
    fourLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.fiveCheck = Utils.findRequiredViewAsType(source, R.id.five_check, "field 'fiveCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.five_line, "field 'fiveLine' and method 'onViewClicked'");
    target.fiveLine = Utils.castView(view, R.id.five_line, "field 'fiveLine'", LinearLayout.class);
    fiveLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Rows from six onward repeat the same three steps: bind the box, bind and save the row, and
    // attach a forwarding listener. Adding a row means adding its view here, a matching field
    // above, and both clearing steps in unbind.
    target.sixCheck = Utils.findRequiredViewAsType(source, R.id.six_check, "field 'sixCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.six_line, "field 'sixLine' and method 'onViewClicked'");
    target.sixLine = Utils.castView(view, R.id.six_line, "field 'sixLine'", LinearLayout.class);
    sixLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.sevenCheck = Utils.findRequiredViewAsType(source, R.id.seven_check, "field 'sevenCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.seven_line, "field 'sevenLine' and method 'onViewClicked'");
    target.sevenLine = Utils.castView(view, R.id.seven_line, "field 'sevenLine'", LinearLayout.class);
    sevenLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.eightCheck = Utils.findRequiredViewAsType(source, R.id.eight_check, "field 'eightCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.eight_line, "field 'eightLine' and method 'onViewClicked'");
    target.eightLine = Utils.castView(view, R.id.eight_line, "field 'eightLine'", LinearLayout.class);
    eightLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Ids and field names such as night_line, even_line and teven_line are used exactly as written
    // in the layout and the activity. Renaming one side without the other breaks the lookup.
    target.nightCheck = Utils.findRequiredViewAsType(source, R.id.night_check, "field 'nightCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.night_line, "field 'nightLine' and method 'onViewClicked'");
    target.nightLine = Utils.castView(view, R.id.night_line, "field 'nightLine'", LinearLayout.class);
    nightLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tenCheck = Utils.findRequiredViewAsType(source, R.id.ten_check, "field 'tenCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ten_line, "field 'tenLine' and method 'onViewClicked'");
    target.tenLine = Utils.castView(view, R.id.ten_line, "field 'tenLine'", LinearLayout.class);
    tenLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.evenCheck = Utils.findRequiredViewAsType(source, R.id.even_check, "field 'evenCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.even_line, "field 'evenLine' and method 'onViewClicked'");
    target.evenLine = Utils.castView(view, R.id.even_line, "field 'evenLine'", LinearLayout.class);
    evenLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tevenCheck = Utils.findRequiredViewAsType(source, R.id.teven_check, "field 'tevenCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.teven_line, "field 'tevenLine' and method 'onViewClicked'");
    target.tevenLine = Utils.castView(view, R.id.teven_line, "field 'tevenLine'", LinearLayout.class);
    tevenLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The onethree row is the last numbered row. It is bound the same way as the twelve rows
    // before it.
    target.onethreeCheck = Utils.findRequiredViewAsType(source, R.id.onethree_check, "field 'onethreeCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.onethree_line, "field 'onethreeLine' and method 'onViewClicked'");
    target.onethreeLine = Utils.castView(view, R.id.onethree_line, "field 'onethreeLine'", LinearLayout.class);
    onethreeLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Unlike the numbered rows, the wantLook and sameStore groups make both the CheckBox and its
    // row clickable. A tap on the box and a tap on the row reach onViewClicked as two different
    // views.
    view = Utils.findRequiredView(source, R.id.want_look_check, "field 'wantLookCheck' and method 'onViewClicked'");
    target.wantLookCheck = Utils.castView(view, R.id.want_look_check, "field 'wantLookCheck'", CheckBox.class);
    wantLookCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The want_look_line row is bound and saved like the numbered rows, separate from its check
    // box above.
    view = Utils.findRequiredView(source, R.id.want_look_line, "field 'wantLookLine' and method 'onViewClicked'");
    target.wantLookLine = Utils.castView(view, R.id.want_look_line, "field 'wantLookLine'", LinearLayout.class);
    wantLookLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This is the second group where the CheckBox itself carries a listener. The handler has to
    // handle the box and its row separately.
    view = Utils.findRequiredView(source, R.id.same_store_check, "field 'sameStoreCheck' and method 'onViewClicked'");
    target.sameStoreCheck = Utils.castView(view, R.id.same_store_check, "field 'sameStoreCheck'", CheckBox.class);
    sameStoreCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The same_store_line row is the last clickable row. The submit button follows it.
    view = Utils.findRequiredView(source, R.id.same_store_line, "field 'sameStoreLine' and method 'onViewClicked'");
    target.sameStoreLine = Utils.castView(view, R.id.same_store_line, "field 'sameStoreLine'", LinearLayout.class);
    sameStoreLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The submit button is found untyped, then cast to Button, which matches the submitBut field.
    // Its listener forwards taps the same way as the rows.
    view = Utils.findRequiredView(source, R.id.submit_but, "field 'submitBut' and method 'onViewClicked'");
    target.submitBut = Utils.castView(view, R.id.submit_but, "field 'submitBut'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on, the views get no listener and no field in this class. unbind only sets them
    // back to null on the activity.
    target.mian = Utils.findRequiredViewAsType(source, R.id.mian, "field 'mian'", RelativeLayout.class);
    // There are thirteen read-only TextViews, one per numbered row. They are found in order from
    // first_content to onethree_content and are kept apart from the check boxes and rows bound
    // above.
    target.firstContent = Utils.findRequiredViewAsType(source, R.id.first_content, "field 'firstContent'", TextView.class);
    target.secondContent = Utils.findRequiredViewAsType(source, R.id.second_content, "field 'secondContent'", TextView.class);
    target.threeContent = Utils.findRequiredViewAsType(source, R.id.three_content, "field 'threeContent'", TextView.class);
    target.fourContent = Utils.findRequiredViewAsType(source, R.id.four_content, "field 'fourContent'", TextView.class);
    target.fiveContent = Utils.findRequiredViewAsType(source, R.id.five_content, "field 'fiveContent'", TextView.class);
    target.sixContent = Utils.findRequiredViewAsType(source, R.id.six_content, "field 'sixContent'", TextView.class);
    target.sevenContent = Utils.findRequiredViewAsType(source, R.id.seven_content, "field 'sevenContent'", TextView.class);
    target.eightContent = Utils.findRequiredViewAsType(source, R.id.eight_content, "field 'eightContent'", TextView.class);
    target.nightContent = Utils.findRequiredViewAsType(source, R.id.night_content, "field 'nightContent'", TextView.class);
    target.tenContent = Utils.findRequiredViewAsType(source, R.id.ten_content, "field 'tenContent'", TextView.class);
    target.evenContent = Utils.findRequiredViewAsType(source, R.id.even_content, "field 'evenContent'", TextView.class);
    target.tevenContent = Utils.findRequiredViewAsType(source, R.id.teven_content, "field 'tevenContent'", TextView.class);
    target.onethreeContent = Utils.findRequiredViewAsType(source, R.id.onethree_content, "field 'onethreeContent'", TextView.class);
    // These last two TextViews complete binding. If either is missing, the exception comes only
    // after every listener above has been attached.
    target.topXieyi = Utils.findRequiredViewAsType(source, R.id.top_xieyi, "field 'topXieyi'", TextView.class);
    target.downXieyi = Utils.findRequiredViewAsType(source, R.id.down_xieyi, "field 'downXieyi'", TextView.class);
  }
}

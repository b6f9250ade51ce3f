/*
 * Binds the layout's views to the activity's fields and routes clicks on get_code, give_up and
 * next_step_but to onViewClicked. The constructor looks each view up under the source view and
 * fails if one is missing or has the wrong type. It keeps the three clickable views so unbind can
 * detach their listeners. unbind nulls every field and may run only once, because a second call
 * throws.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class DeleteAccountNextActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public DeleteAccountNextActivity target;

    /**
     * Held only so unbind can remove the click listener set on each clickable view.
     */
    public View view2131231653;
    public View view2131231659;
    public View view2131232246;

    @UiThread
    public DeleteAccountNextActivity_ViewBinding(DeleteAccountNextActivity target) {
        // Uses the window's decor view as the search root, so any id inside the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeleteAccountNextActivity_ViewBinding(final DeleteAccountNextActivity target, View source) {
        this.target = target;

        View view;
        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
        // Fetched as a plain View first because it backs both a field and a click method; the
        // description text names both in any lookup error.
        view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
        target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
        view2131231653 = view;
        // The debouncing listener drops rapid repeat taps before calling doClick, so a double tap
        // does not fire two code requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.give_up, "field 'giveUp' and method 'onViewClicked'");
        target.giveUp = Utils.castView(view, R.id.give_up, "field 'giveUp'", Button.class);
        view2131231659 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_step_but, "field 'nextStepBut' and method 'onViewClicked'");
        target.nextStepBut = Utils.castView(view, R.id.next_step_but, "field 'nextStepBut'", Button.class);
        view2131232246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeleteAccountNextActivity target = this.target;
        // A second unbind lands here because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.barBack = null;
            target.barTitle = null;
            target.codeEdit = null;
            target.getCode = null;
            target.giveUp = null;
            target.nextStepBut = null;
            // Removing the listeners drops the views' references to the activity through target,
            // and the view fields are then released.
            view2131231653.setOnClickListener(null);
            view2131231653 = null;
            view2131231659.setOnClickListener(null);
            view2131231659 = null;
            view2131232246.setOnClickListener(null);
            view2131232246 = null;
        }
    }
}

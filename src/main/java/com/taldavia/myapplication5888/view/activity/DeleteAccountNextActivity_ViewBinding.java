package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.X;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.c_2;
import c.a.g_2;

import com.taldavia.myapplication5888.R;

/**
 * Wires the three clickable views to onViewClicked. That method tells them apart by view id, so
 * each listener here just forwards the clicked view.
 */
public class DeleteAccountNextActivity_ViewBinding implements Unbinder {
    public DeleteAccountNextActivity target;

    /**
     * These are kept only so unbind can detach the click listeners.
     */
    public View view2131231653;
    public View view2131231659;
    public View view2131232246;

    @X
    public DeleteAccountNextActivity_ViewBinding(DeleteAccountNextActivity target) {
        // Uses the window's decor view as the root that the views are taken from.
        this(target, target.getWindow().getDecorView());
    }

    @X
    public DeleteAccountNextActivity_ViewBinding(final DeleteAccountNextActivity target, View source) {
        this.target = target;

        View view;
        target.barBack = g_2.c(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.barTitle = g_2.c(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.codeEdit = g_2.c(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
        view = g_2.a(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
        target.getCode = g_2.a(view, R.id.get_code, "field 'getCode'", TextView.class);
        view2131231653 = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = g_2.a(source, R.id.give_up, "field 'giveUp' and method 'onViewClicked'");
        target.giveUp = g_2.a(view, R.id.give_up, "field 'giveUp'", Button.class);
        view2131231659 = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = g_2.a(source, R.id.next_step_but, "field 'nextStepBut' and method 'onViewClicked'");
        target.nextStepBut = g_2.a(view, R.id.next_step_but, "field 'nextStepBut'", Button.class);
        view2131232246 = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @i_2
    public void unbind() {
        // target is nulled before the fields, so a second unbind call hits the null check and
        // throws.
        DeleteAccountNextActivity target = this.target;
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
            // Removing the listeners stops the views from keeping the activity reachable through
            // the anonymous handlers.
            view2131231653.setOnClickListener(null);
            view2131231653 = null;
            view2131231659.setOnClickListener(null);
            view2131231659 = null;
            view2131232246.setOnClickListener(null);
            view2131232246 = null;
        }
    }
}

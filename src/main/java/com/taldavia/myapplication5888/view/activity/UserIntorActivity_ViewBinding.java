package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.X;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.g_2;

import com.taldavia.myapplication5888.R;

/**
 * Binds the five views of this screen onto the activity's fields. No listeners are set here,
 * because the activity attaches its own in onCreate.
 */
public class UserIntorActivity_ViewBinding implements Unbinder {
    public UserIntorActivity target;

    @X
    public UserIntorActivity_ViewBinding(UserIntorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @X
    public UserIntorActivity_ViewBinding(UserIntorActivity target, View source) {
        this.target = target;

        target.barBack = g_2.c(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.barTitle = g_2.c(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.intorEdit = g_2.c(source, R.id.intor_edit, "field 'intorEdit'", EditText.class);
        target.numText = g_2.c(source, R.id.num_text, "field 'numText'", TextView.class);
        target.barSure = g_2.c(source, R.id.bar_sure, "field 'barSure'", TextView.class);
    }

    @Override
    @i_2
    public void unbind() {
        UserIntorActivity target = this.target;
        // Nulling target first makes a second unbind throw IllegalStateException instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any later use of them fails.
        target.barBack = null;
        target.barTitle = null;
        target.intorEdit = null;
        target.numText = null;
        target.barSure = null;
    }
}

/*
 * Attaches the five view fields of UserIntorActivity to the views of its layout and clears them
 * again. No click listeners are set up here, because the activity wires its own buttons.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class UserIntorActivity_ViewBinding implements Unbinder {
    public UserIntorActivity target;

    @UiThread
    public UserIntorActivity_ViewBinding(UserIntorActivity target) {
        // Uses the window's decor view as the lookup root, so the layout must already be set on
        // the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserIntorActivity_ViewBinding(UserIntorActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or its view has a different type, and the quoted
        // text names the field in the error.
        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.intorEdit = Utils.findRequiredViewAsType(source, R.id.intor_edit, "field 'intorEdit'", EditText.class);
        target.numText = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'numText'", TextView.class);
        target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserIntorActivity target = this.target;
        // unbind can run only once. After target has been cleared, a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barBack = null;
        target.barTitle = null;
        target.intorEdit = null;
        target.numText = null;
        target.barSure = null;
    }
}

/*
 * Connects RegisterActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each required view by id, casts it into the matching target field, and for
 * the five clickable views keeps a reference and installs a listener that forwards to
 * onViewClicked. unbind reverses this by nulling the target's fields and each stored view's
 * listener, and it can succeed only once per instance.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the bindings as cleared.
     */
    public RegisterActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the target's
     * fields have been nulled.
     */
    public View barBackView;
    public View timeTextView;
    public View userAgreeProtocolView;
    public View registerButView;
    public View userAgreeYinsiView;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, using the description to
        // name the field and method in the error.
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
        target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
        barBackView = view;
        // The debouncing listener filters rapid repeat taps before forwarding to the single
        // onViewClicked, which uses the view id to decide what to do.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and cast in one call, with no reference kept
        // here.
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.userNum = Utils.findRequiredViewAsType(source, R.id.user_num, "field 'userNum'", EditText.class);
        target.verificationNum = Utils.findRequiredViewAsType(source, R.id.verification_num, "field 'verificationNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.time_text, "field 'timeText' and method 'onViewClicked'");
        target.timeText = Utils.castView(view, R.id.time_text, "field 'timeText'", TextView.class);
        timeTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.registerPwdNum = Utils.findRequiredViewAsType(source, R.id.register_pwd_num, "field 'registerPwdNum'", EditText.class);
        target.registerSureNum = Utils.findRequiredViewAsType(source, R.id.register_sure_num, "field 'registerSureNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.user_agree_protocol, "field 'userAgreeProtocol' and method 'onViewClicked'");
        target.userAgreeProtocol = Utils.castView(view, R.id.user_agree_protocol, "field 'userAgreeProtocol'", TextView.class);
        userAgreeProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_but, "field 'registerBut' and method 'onViewClicked'");
        target.registerBut = Utils.castView(view, R.id.register_but, "field 'registerBut'", Button.class);
        registerButView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.registerAgreeCheckbox = Utils.findRequiredViewAsType(source, R.id.register_agree_checkbox, "field 'registerAgreeCheckbox'", CheckBox.class);
        target.xieyiRela = Utils.findRequiredViewAsType(source, R.id.xieyi_rela, "field 'xieyiRela'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.user_agree_yinsi, "field 'userAgreeYinsi' and method 'onViewClicked'");
        target.userAgreeYinsi = Utils.castView(view, R.id.user_agree_yinsi, "field 'userAgreeYinsi'", TextView.class);
        userAgreeYinsiView = view;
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
        RegisterActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barBack = null;
        target.barTitle = null;
        target.userNum = null;
        target.verificationNum = null;
        target.timeText = null;
        target.registerPwdNum = null;
        target.registerSureNum = null;
        target.userAgreeProtocol = null;
        target.registerBut = null;
        target.registerAgreeCheckbox = null;
        target.xieyiRela = null;
        target.userAgreeYinsi = null;

        // Removing the listeners drops the views' references to the anonymous classes that capture
        // the target activity.
        barBackView.setOnClickListener(null);
        barBackView = null;
        timeTextView.setOnClickListener(null);
        timeTextView = null;
        userAgreeProtocolView.setOnClickListener(null);
        userAgreeProtocolView = null;
        registerButView.setOnClickListener(null);
        registerButView = null;
        userAgreeYinsiView.setOnClickListener(null);
        userAgreeYinsiView = null;
    }
}

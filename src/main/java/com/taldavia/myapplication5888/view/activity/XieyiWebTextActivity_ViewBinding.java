/*
 * A Butter Knife binder for XieyiWebTextActivity. It fills five view fields by id and clears them
 * on unbind, with no click listeners to remove. Lookups fail with an exception if a layout lacks
 * an id or holds the wrong view type.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class XieyiWebTextActivity_ViewBinding implements Unbinder {
    public XieyiWebTextActivity target;

    @UiThread
    public XieyiWebTextActivity_ViewBinding(XieyiWebTextActivity target) {
        // Searches the activity's decor view, so the content must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XieyiWebTextActivity_ViewBinding(XieyiWebTextActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.barClose = Utils.findRequiredViewAsType(source, R.id.bar_close, "field 'barClose'", ImageView.class);
        target.barWebTitle = Utils.findRequiredViewAsType(source, R.id.bar_web_title, "field 'barWebTitle'", TextView.class);
        target.waitView = Utils.findRequiredViewAsType(source, R.id.wait_view, "field 'waitView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XieyiWebTextActivity target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.barBack = null;
        target.barClose = null;
        target.barWebTitle = null;
        target.waitView = null;
    }
}

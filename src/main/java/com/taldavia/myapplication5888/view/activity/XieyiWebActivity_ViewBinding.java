/*
 * A Butter Knife binder for XieyiWebActivity. The constructor looks up each of the seven views by
 * id and stores it in the activity's field, and unbind clears them. findRequiredViewAsType throws
 * if an id is missing or the view has the wrong type, and the quoted field name goes into that
 * error message.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class XieyiWebActivity_ViewBinding implements Unbinder {
    public XieyiWebActivity target;

    @UiThread
    public XieyiWebActivity_ViewBinding(XieyiWebActivity target) {
        // With no source view given, lookups search the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XieyiWebActivity_ViewBinding(XieyiWebActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.barClose = Utils.findRequiredViewAsType(source, R.id.bar_close, "field 'barClose'", ImageView.class);
        target.barWebTitle = Utils.findRequiredViewAsType(source, R.id.bar_web_title, "field 'barWebTitle'", TextView.class);
        target.waitView = Utils.findRequiredViewAsType(source, R.id.wait_view, "field 'waitView'", ImageView.class);
        target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
        target.shapeTv = Utils.findRequiredViewAsType(source, R.id.shape_tv, "field 'shapeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XieyiWebActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.barBack = null;
        target.barClose = null;
        target.barWebTitle = null;
        target.waitView = null;
        target.titleRl = null;
        target.shapeTv = null;
    }
}

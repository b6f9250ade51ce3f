/*
 * Butter Knife binding for VipWebActivity. The constructor looks up each bound id in the source
 * view and stores the typed view in the activity's public field. unbind sets those fields back to
 * null. By default the source is the window's decor view, so the layout must be set before
 * binding.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.VipBarBack;
import com.taldavia.myapplication5888.custom.VipBarClose;

public class VipWebActivity_ViewBinding implements Unbinder {
    public VipWebActivity target;

    @UiThread
    public VipWebActivity_ViewBinding(VipWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipWebActivity_ViewBinding(VipWebActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has a different type.
        // The description string names the field in that error message.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", VipBarBack.class);
        target.barClose = Utils.findRequiredViewAsType(source, R.id.bar_close, "field 'barClose'", VipBarClose.class);
        target.barBackNow = Utils.findRequiredViewAsType(source, R.id.bar_back_now, "field 'barBackNow'", ImageView.class);
        target.barCloseNow = Utils.findRequiredViewAsType(source, R.id.bar_close_now, "field 'barCloseNow'", ImageView.class);
        target.barWebTitle = Utils.findRequiredViewAsType(source, R.id.bar_web_title, "field 'barWebTitle'", TextView.class);
        target.waitView = Utils.findRequiredViewAsType(source, R.id.wait_view, "field 'waitView'", ImageView.class);
        target.shareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'shareView'", TextView.class);
        target.share_ima = Utils.findRequiredViewAsType(source, R.id.share_ima, "field 'share_ima'", ImageView.class);
        target.back_rela = Utils.findRequiredViewAsType(source, R.id.back_rela, "field 'back_rela'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipWebActivity target = this.target;
        // A second unbind throws. Clearing target first means the binding no longer holds a
        // reference to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.barBack = null;
        target.barClose = null;
        target.barBackNow = null;
        target.barCloseNow = null;
        target.barWebTitle = null;
        target.waitView = null;
        target.shareView = null;
        target.share_ima = null;
        target.back_rela = null;
    }
}

/*
 * Binds four views of ScreenPlayerVideoActivity to its fields by id, and clears them on unbind.
 * The constructor looks each view up under the given source view, which is the window's decor view
 * by default. unbind nulls the fields and drops the target.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MyVertacialViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScreenPlayerVideoActivity_ViewBinding implements Unbinder {
    public ScreenPlayerVideoActivity target;

    @UiThread
    public ScreenPlayerVideoActivity_ViewBinding(ScreenPlayerVideoActivity target) {
        // The decor view is the search root, so the activity's content view must already be set,
        // or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScreenPlayerVideoActivity_ViewBinding(ScreenPlayerVideoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the message.
        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyVertacialViewPager.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScreenPlayerVideoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.barBack = null;
        target.main = null;
        target.viewPager = null;
        target.refreshLayout = null;
    }
}

package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import b.b.X;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.g_2;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MyVertacialViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the activity's views by id, and unbind sets them back to null so no views are kept after
 * teardown.
 */
public class ScreenPlayerVideoActivity_ViewBinding implements Unbinder {
    public ScreenPlayerVideoActivity target;

    @X
    public ScreenPlayerVideoActivity_ViewBinding(ScreenPlayerVideoActivity target) {
        // Uses the window's decor view as the root, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @X
    public ScreenPlayerVideoActivity_ViewBinding(ScreenPlayerVideoActivity target, View source) {
        this.target = target;

        target.barBack = g_2.c(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.main = g_2.c(source, R.id.main, "field 'main'", LinearLayout.class);
        target.viewPager = g_2.c(source, R.id.view_pager, "field 'viewPager'", MyVertacialViewPager.class);
        target.refreshLayout = g_2.c(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @i_2
    public void unbind() {
        ScreenPlayerVideoActivity target = this.target;
        if (target == null) {
            // A second unbind throws instead of passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.barBack = null;
        target.main = null;
        target.viewPager = null;
        target.refreshLayout = null;
    }
}

package com.taldavia.myapplication5888.view.fragment;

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
 * Binds the fragment's views from its layout. Two of the ids are raw resource numbers, so changing
 * them must keep them in step with the layout.
 */
public class Video2Fragment_ViewBinding implements Unbinder {
    public Video2Fragment target;

    @X
    public Video2Fragment_ViewBinding(Video2Fragment target, View source) {
        this.target = target;
        target.barBack = g_2.c(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.main = g_2.c(source, 2131232063, "field 'main'", LinearLayout.class);
        target.viewPager = g_2.c(source, R.id.view_pager, "field 'viewPager'", MyVertacialViewPager.class);
        target.refreshLayout = g_2.c(source, 2131232571, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @i_2
    public void unbind() {
        Video2Fragment target = this.target;
        // A second unbind throws, because the target is cleared on the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target and its view fields are set to null, so this binding no longer holds the
        // views.
        this.target = null;
        target.barBack = null;
        target.main = null;
        target.viewPager = null;
        target.refreshLayout = null;
    }
}

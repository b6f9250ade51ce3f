/*
 * Looks up four views in a fragment's inflated layout by id, casts each to its expected type and
 * stores it in the fragment's fields, then sets those fields back to null on unbind. All lookups
 * happen in the constructor, and unbind works once per instance.
 */
package com.taldavia.myapplication5888.view.fragment;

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

/**
 * Binds the fragment's views from its layout.
 */
public class Video2Fragment_ViewBinding implements Unbinder {
    public Video2Fragment target;

    @UiThread
    public Video2Fragment_ViewBinding(Video2Fragment target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, if the id is absent or the view has another type,
        // so binding fails inside this constructor.
        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyVertacialViewPager.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Video2Fragment target = this.target;
        // A null target means unbind already ran on this instance.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call throw above.
        this.target = null;
        target.barBack = null;
        target.main = null;
        target.viewPager = null;
        target.refreshLayout = null;
    }
}

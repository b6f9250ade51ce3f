/*
 * Binds AllImageActivity's viewPager and recycleView from its layout and clears them in unbind,
 * which may run only once.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class AllImageActivity_ViewBinding implements Unbinder {
    public AllImageActivity target;

    /**
     * Searches from the decor view, so the layout must be set before this runs; a missing id
     * throws.
     */
    @UiThread
    public AllImageActivity_ViewBinding(AllImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllImageActivity_ViewBinding(AllImageActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllImageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind throw. No listeners were attached, so only
        // the two fields need clearing.
        this.target = null;

        target.viewPager = null;
        target.recycleView = null;

    }
}

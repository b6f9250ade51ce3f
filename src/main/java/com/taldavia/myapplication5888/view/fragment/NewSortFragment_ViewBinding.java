/*
 * Connects NewSortFragment's three view fields to views found by id in the inflated layout, and
 * clears them again on unbind. The constructor looks each view up in source, requiring it to exist
 * and to have the field's type. unbind nulls those fields together with its own target reference.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewSortFragment_ViewBinding implements Unbinder {
    public NewSortFragment target;

    @UiThread
    public NewSortFragment_ViewBinding(NewSortFragment target, View source) {
        this.target = target;

        // The quoted field name is used to describe the field in the error raised when the id is
        // missing or the view has another type.
        target.parentView = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parentView'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewSortFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // once only.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parentView = null;
        target.scrollView = null;
        target.refreshLayout = null;
    }
}

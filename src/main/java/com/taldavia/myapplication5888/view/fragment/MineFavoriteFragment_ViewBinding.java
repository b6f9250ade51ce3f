/*
 * Connects MineFavoriteFragment's four view fields to views inside a given layout, and later
 * clears them. The constructor looks up each view by id in source and assigns it to the matching
 * field. unbind sets those fields to null and can succeed only once for each binding object.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFavoriteFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets this to null, which marks the binding as cleared.
     */
    public MineFavoriteFragment target;

    @UiThread
    public MineFavoriteFragment_ViewBinding(MineFavoriteFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type. The
        // quoted field name is used only in that failure message.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFavoriteFragment target = this.target;
        // A second unbind finds target null and throws, so the fields are cleared at most once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.noDataText = null;
        target.noDataView = null;
        target.refreshLayout = null;
    }
}

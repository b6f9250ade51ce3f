/*
 * Looks up the six views NewHomeChildrenFragment declares with @BindView in the given root and
 * assigns them to its fields. Utils throws if an id is missing or its view has the wrong class.
 * unbind nulls the fields again and may run only once.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewHomeChildrenFragment_ViewBinding implements Unbinder {
    public NewHomeChildrenFragment target;

    @UiThread
    public NewHomeChildrenFragment_ViewBinding(NewHomeChildrenFragment target, View source) {
        this.target = target;

        // The class passed must match the view that the layout declares for this id, or the lookup
        // throws.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.secondRela = Utils.findRequiredViewAsType(source, R.id.second_rela, "field 'secondRela'", RelativeLayout.class);
        target.secondRecycleView = Utils.findRequiredViewAsType(source, R.id.second_recycle_view, "field 'secondRecycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so a second unbind reaches the null check and
        // throws instead of running again.
        NewHomeChildrenFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's bound fields are null, so code running after the view is
        // destroyed must check them first.
        target.recycleView = null;
        target.noDataText = null;
        target.noDataView = null;
        target.refreshLayout = null;
        target.secondRela = null;
        target.secondRecycleView = null;
    }
}

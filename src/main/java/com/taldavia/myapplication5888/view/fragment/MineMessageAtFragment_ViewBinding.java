/*
 * Binds the four view fields of MineMessageAtFragment by id from the inflated view when
 * constructed, and ButterKnife's findRequiredViewAsType throws if a view is missing or of another
 * type. unbind clears target before the fields, so a second call throws IllegalStateException.
 * After unbind the fragment's view fields are null, which its showData checks for.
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

public class MineMessageAtFragment_ViewBinding implements Unbinder {
    public MineMessageAtFragment target;

    @UiThread
    public MineMessageAtFragment_ViewBinding(MineMessageAtFragment target, View source) {
        this.target = target;

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineMessageAtFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes any later unbind call fail fast.
        this.target = null;

        target.recycleView = null;
        target.refreshLayout = null;
        target.noDataText = null;
        target.noDataView = null;
    }
}

/*
 * A Butter Knife binder for YiXiangActivity. The constructor finds eleven views by id, stores them
 * in the activity's fields, and attaches debounced click listeners to the zuijin_line and
 * address_line rows, both routed to onViewClicked. It keeps its own references to those two rows
 * so unbind can remove the listeners after clearing the activity's fields. Any missing id or wrong
 * view type throws during construction.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YiXiangActivity_ViewBinding implements Unbinder {
    public YiXiangActivity target;

    /**
     * Kept here so unbind can clear the listener even after the activity's field is set to null.
     */
    public View zuijinLineView;
    public View addressLineView;

    @UiThread
    public YiXiangActivity_ViewBinding(YiXiangActivity target) {
        // Uses the decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YiXiangActivity_ViewBinding(final YiXiangActivity target, View source) {
        this.target = target;

        View view;
        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.zuijinText = Utils.findRequiredViewAsType(source, R.id.zuijin_text, "field 'zuijinText'", TextView.class);
        // The row is first found as a plain View so the listener can be set on it, then cast to
        // LinearLayout for the field.
        view = Utils.findRequiredView(source, R.id.zuijin_line, "field 'zuijinLine' and method 'onViewClicked'");
        target.zuijinLine = Utils.castView(view, R.id.zuijin_line, "field 'zuijinLine'", LinearLayout.class);
        zuijinLineView = view;
        // The debouncing listener ignores further clicks until the main thread runs its next
        // posted task, so a fast double tap calls onViewClicked once. The tapped view is passed on
        // so one handler can tell the rows apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.address_line, "field 'addressLine' and method 'onViewClicked'");
        target.addressLine = Utils.castView(view, R.id.address_line, "field 'addressLine'", LinearLayout.class);
        addressLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
        // The field refreshLayout comes from the layout id refresh, and it must be a
        // SmartRefreshLayout.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YiXiangActivity target = this.target;
        // Throws on a second call, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barBack = null;
        target.barTitle = null;
        target.zuijinText = null;
        target.zuijinLine = null;
        target.addressText = null;
        target.addressLine = null;
        target.recycleView = null;
        target.noDataText = null;
        target.noDataView = null;
        target.refreshLayout = null;
        target.main = null;

        // Listeners are removed only after the fields are nulled, using the views kept by this
        // binder.
        zuijinLineView.setOnClickListener(null);
        zuijinLineView = null;
        addressLineView.setOnClickListener(null);
        addressLineView = null;
    }
}

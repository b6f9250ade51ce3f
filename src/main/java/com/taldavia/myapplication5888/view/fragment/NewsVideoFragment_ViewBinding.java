/*
 * Copies the four views of the video list layout into NewsVideoFragment's fields by id, and clears
 * those fields again on unbind.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsVideoFragment_ViewBinding implements Unbinder {
    public NewsVideoFragment target;

    @UiThread
    public NewsVideoFragment_ViewBinding(NewsVideoFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the layout or the view
        // has another type.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        NewsVideoFragment target = this.target;
        // target is cleared before the fields, so calling unbind twice throws instead of
        // repeating.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view fields are null from here on.
        target.recycleView = null;
        target.noDataText = null;
        target.noDataView = null;
        target.refreshLayout = null;
    }
}

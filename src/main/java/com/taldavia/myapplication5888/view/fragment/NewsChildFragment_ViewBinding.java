/*
 * Connects NewsChildFragment's five view fields, namely list, refresh layout, empty-state text and
 * container, and banner, to views found by id in the inflated layout. The constructor requires
 * each view to exist and have the field's type. unbind nulls every field and the target reference,
 * so a fragment that has been unbound holds no views from that layout.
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
import com.zhouwei.mzbanner.MZBannerView;

public class NewsChildFragment_ViewBinding implements Unbinder {
    public NewsChildFragment target;

    @UiThread
    public NewsChildFragment_ViewBinding(NewsChildFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field if the id is absent or the view
        // has another type.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", MZBannerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsChildFragment target = this.target;
        // Calling unbind again finds target null and throws, so the fields are cleared only once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.refreshLayout = null;
        target.noDataText = null;
        target.noDataView = null;
        target.bannerView = null;
    }
}

/*
 * Assigns each @BindView field of MineCollectActivity by finding its id under a root view, and
 * sets them back to null in unbind. The one-argument constructor uses the activity window's decor
 * view as that root. findRequiredViewAsType fails when a view is missing or of a different type,
 * and its message names the quoted field. unbind may run only once: target is nulled first, so a
 * second call throws IllegalStateException.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineCollectActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    public MineCollectActivity target;

    @UiThread
    public MineCollectActivity_ViewBinding(MineCollectActivity target) {
        // Passes the decor view, so lookups search the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineCollectActivity_ViewBinding(MineCollectActivity target, View source) {
        this.target = target;

        // Each lookup checks the view's type against the layout; e.g. if bar_edit were not a
        // TextView, binding fails here rather than at first use.
        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.barSearch = Utils.findRequiredViewAsType(source, R.id.bar_search, "field 'barSearch'", ImageView.class);
        target.barEdit = Utils.findRequiredViewAsType(source, R.id.bar_edit, "field 'barEdit'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.deleteAll = Utils.findRequiredViewAsType(source, R.id.delete_all, "field 'deleteAll'", TextView.class);
        target.deleteSome = Utils.findRequiredViewAsType(source, R.id.delete_some, "field 'deleteSome'", TextView.class);
        target.deleteLine = Utils.findRequiredViewAsType(source, R.id.delete_line, "field 'deleteLine'", LinearLayout.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
        target.company_tv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'company_tv'", TextView.class);
        target.product_tv = Utils.findRequiredViewAsType(source, R.id.product_tv, "field 'product_tv'", TextView.class);
        target.news_tv = Utils.findRequiredViewAsType(source, R.id.news_tv, "field 'news_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineCollectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to its views; code that reads these fields after unbind
        // gets null.
        target.barBack = null;
        target.barTitle = null;
        target.barSearch = null;
        target.barEdit = null;
        target.recycleView = null;
        target.refreshLayout = null;
        target.deleteAll = null;
        target.deleteSome = null;
        target.deleteLine = null;
        target.main = null;
        target.noDataText = null;
        target.noDataView = null;
        target.company_tv = null;
        target.product_tv = null;
        target.news_tv = null;
    }
}

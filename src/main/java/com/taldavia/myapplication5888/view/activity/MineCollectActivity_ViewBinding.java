package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.b.X;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.g_2;

import com.taldavia.myapplication5888.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fills the fifteen view fields of MineCollectActivity by id and clears them again in unbind.
 */
public class MineCollectActivity_ViewBinding implements Unbinder {
    public MineCollectActivity target;

    @X
    public MineCollectActivity_ViewBinding(MineCollectActivity target) {
        // Binds against the window's decor view, so ids anywhere in the activity's content are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @X
    public MineCollectActivity_ViewBinding(MineCollectActivity target, View source) {
        this.target = target;

        target.barBack = g_2.c(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.barTitle = g_2.c(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.barSearch = g_2.c(source, R.id.bar_search, "field 'barSearch'", ImageView.class);
        target.barEdit = g_2.c(source, R.id.bar_edit, "field 'barEdit'", TextView.class);
        target.recycleView = g_2.c(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.refreshLayout = g_2.c(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.deleteAll = g_2.c(source, R.id.delete_all, "field 'deleteAll'", TextView.class);
        target.deleteSome = g_2.c(source, R.id.delete_some, "field 'deleteSome'", TextView.class);
        target.deleteLine = g_2.c(source, R.id.delete_line, "field 'deleteLine'", LinearLayout.class);
        target.main = g_2.c(source, R.id.main, "field 'main'", LinearLayout.class);
        target.noDataText = g_2.c(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.noDataView = g_2.c(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
        target.company_tv = g_2.c(source, R.id.company_tv, "field 'company_tv'", TextView.class);
        target.product_tv = g_2.c(source, R.id.product_tv, "field 'product_tv'", TextView.class);
        target.news_tv = g_2.c(source, R.id.news_tv, "field 'news_tv'", TextView.class);
    }

    @Override
    @i_2
    public void unbind() {
        MineCollectActivity target = this.target;
        // Unbinding is allowed once. target is nulled below, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any later handler that touches them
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

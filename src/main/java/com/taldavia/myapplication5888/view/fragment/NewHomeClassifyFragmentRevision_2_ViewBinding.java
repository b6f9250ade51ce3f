package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import b.b.UiThread;
import b.b.CallSuper;

import butterknife.Unbinder;

import c.a.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MarqueeView;
import com.taldavia.myapplication5888.custom.RecyclerViewProhibitScroll;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sum.slike.SuperLikeLayout;

/**
 * Binds ten views of NewHomeClassifyFragmentRevision_2. No listeners are set, so unbind only nulls
 * fields.
 */
public class NewHomeClassifyFragmentRevision_2_ViewBinding implements Unbinder {
    public NewHomeClassifyFragmentRevision_2 target;

    @UiThread
    public NewHomeClassifyFragmentRevision_2_ViewBinding(NewHomeClassifyFragmentRevision_2 target, View source) {
        this.target = target;

        target.recycleView = Utils.c(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewProhibitScroll.class);
        target.refreshLayout = Utils.c(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rootProductSuspension = Utils.c(source, R.id.root_product_suspension, "field 'rootProductSuspension'", LinearLayout.class);
        target.homeFenleiFoot = Utils.c(source, R.id.home_fenlei_foot, "field 'homeFenleiFoot'", LinearLayout.class);
        target.back_top = Utils.c(source, R.id.back_top, "field 'back_top'", LinearLayout.class);
        target.marqueeView = Utils.c(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
        target.relaMarqueeView = Utils.c(source, R.id.rela_MarqueeView, "field 'relaMarqueeView'", RelativeLayout.class);
        // The field relaback_right is bound from id rela_back, so the two names differ. Renaming
        // either one must keep this pairing intact.
        target.relaback_right = Utils.c(source, R.id.rela_back, "field 'relaback_right'", RelativeLayout.class);
        target.rela_MarqueeView_left = Utils.c(source, R.id.rela_MarqueeView_left, "field 'rela_MarqueeView_left'", RelativeLayout.class);
        // superLikeLayout is bound from id suplike, whose name differs from the field.
        target.superLikeLayout = Utils.c(source, R.id.suplike, "field 'superLikeLayout'", SuperLikeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewHomeClassifyFragmentRevision_2 target = this.target;
        // this.target is cleared before the fields are, so unbind works only once. A repeated call
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.refreshLayout = null;
        target.rootProductSuspension = null;
        target.homeFenleiFoot = null;
        target.back_top = null;
        target.marqueeView = null;
        target.relaMarqueeView = null;
        target.relaback_right = null;
        target.rela_MarqueeView_left = null;
        target.superLikeLayout = null;
    }
}

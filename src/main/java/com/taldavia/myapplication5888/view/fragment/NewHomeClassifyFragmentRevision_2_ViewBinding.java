/*
 * Assigns ten views from a NewHomeClassifyFragmentRevision_2 layout to that fragment's fields by
 * resource id, and unbind nulls them again. Each lookup throws if its id is missing from the root
 * or the view has a different class. No click listeners are attached, so unbind only has to clear
 * fields, and it may run only once.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MarqueeView;
import com.taldavia.myapplication5888.custom.RecyclerViewProhibitScroll;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sum.slike.SuperLikeLayout;

public class NewHomeClassifyFragmentRevision_2_ViewBinding implements Unbinder {
    public NewHomeClassifyFragmentRevision_2 target;

    @UiThread
    public NewHomeClassifyFragmentRevision_2_ViewBinding(NewHomeClassifyFragmentRevision_2 target, View source) {
        this.target = target;

        // recycleView is typed as RecyclerViewProhibitScroll, so the layout must declare that
        // class for this id or binding throws.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewProhibitScroll.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rootProductSuspension = Utils.findRequiredViewAsType(source, R.id.root_product_suspension, "field 'rootProductSuspension'", LinearLayout.class);
        target.homeFenleiFoot = Utils.findRequiredViewAsType(source, R.id.home_fenlei_foot, "field 'homeFenleiFoot'", LinearLayout.class);
        target.back_top = Utils.findRequiredViewAsType(source, R.id.back_top, "field 'back_top'", LinearLayout.class);
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
        target.relaMarqueeView = Utils.findRequiredViewAsType(source, R.id.rela_MarqueeView, "field 'relaMarqueeView'", RelativeLayout.class);
        // Field relaback_right is read from id rela_back; the two names differ, so a search by
        // field name will not find the id.
        target.relaback_right = Utils.findRequiredViewAsType(source, R.id.rela_back, "field 'relaback_right'", RelativeLayout.class);
        target.rela_MarqueeView_left = Utils.findRequiredViewAsType(source, R.id.rela_MarqueeView_left, "field 'rela_MarqueeView_left'", RelativeLayout.class);
        // Field superLikeLayout is bound from id suplike.
        target.superLikeLayout = Utils.findRequiredViewAsType(source, R.id.suplike, "field 'superLikeLayout'", SuperLikeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied and then cleared before the fields are nulled, so a repeated unbind
        // throws IllegalStateException.
        NewHomeClassifyFragmentRevision_2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, any fragment code that runs after its view is destroyed must check
        // these fields before use.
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

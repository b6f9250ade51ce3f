/*
 * Looks up twenty views in source by resource id, checks that each is of its field's class, and
 * stores it in the matching field of the target fragment. unbind forgets the target and nulls
 * those same twenty fields. These are the lookups of the area fragment's binding, minus line,
 * address_tv and rela. Bind once the view exists and unbind once when it goes; a second unbind
 * throws.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sum.slike.SuperLikeLayout;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MarqueeView;
import com.taldavia.myapplication5888.custom.RecyclerViewProhibitScroll;

/**
 * Binds the views that the @BindView fields of NewHomeClassifyRevisionFragment name, as ButterKnife
 * generates it. No listeners are set, so unbind only clears the fields.
 */
public class NewHomeClassifyRevisionFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null state is what makes a second unbind fail
     * rather than clear the fields again.
     */
    public NewHomeClassifyRevisionFragment target;

    @UiThread
    public NewHomeClassifyRevisionFragment_ViewBinding(NewHomeClassifyRevisionFragment target, View source) {
        // Each findRequiredViewAsType call throws when its id is missing from source or its view
        // has another class, so the layout must contain all twenty ids with these types.
        this.target = target;

        // The id suplike fills superLikeLayout; the layout must declare it as SuperLikeLayout.
        target.superLikeLayout = Utils.findRequiredViewAsType(source, R.id.suplike, "field 'superLikeLayout'", SuperLikeLayout.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
        // The view with id head_view is stored as tvStickyHeaderView.
        target.tvStickyHeaderView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'tvStickyHeaderView'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.productText = Utils.findRequiredViewAsType(source, R.id.product_text, "field 'productText'", TextView.class);
        target.productTextSmall = Utils.findRequiredViewAsType(source, R.id.product_text_small, "field 'productTextSmall'", TextView.class);
        target.companyText = Utils.findRequiredViewAsType(source, R.id.company_text, "field 'companyText'", TextView.class);
        target.companyTextSmall = Utils.findRequiredViewAsType(source, R.id.company_text_small, "field 'companyTextSmall'", TextView.class);
        target.productLine = Utils.findRequiredViewAsType(source, R.id.product_line, "field 'productLine'", LinearLayout.class);
        target.companyLine = Utils.findRequiredViewAsType(source, R.id.company_line, "field 'companyLine'", LinearLayout.class);
        target.rootProductSuspension = Utils.findRequiredViewAsType(source, R.id.root_product_suspension, "field 'rootProductSuspension'", LinearLayout.class);
        target.homeFenleiFoot = Utils.findRequiredViewAsType(source, R.id.home_fenlei_foot, "field 'homeFenleiFoot'", LinearLayout.class);
        target.relaMarqueeView = Utils.findRequiredViewAsType(source, R.id.rela_MarqueeView, "field 'relaMarqueeView'", RelativeLayout.class);
        // marqueeView must be the app's own MarqueeView class in the layout.
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
        target.back_top = Utils.findRequiredViewAsType(source, R.id.back_top, "field 'back_top'", LinearLayout.class);
        // The id rela_back is stored in relaback_right, not in a field named after the id.
        target.relaback_right = Utils.findRequiredViewAsType(source, R.id.rela_back, "field 'relaback_right'", RelativeLayout.class);
        target.rela_MarqueeView_left = Utils.findRequiredViewAsType(source, R.id.rela_MarqueeView_left, "field 'rela_MarqueeView_left'", RelativeLayout.class);
        // recycle_view has to be a RecyclerViewProhibitScroll for the type check to pass.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewProhibitScroll.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // this.target is read into a local and cleared first. A later call then meets null and
        // throws IllegalStateException.
        NewHomeClassifyRevisionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field drops the fragment's references to its views.
        target.superLikeLayout = null;
        target.main = null;
        target.tvStickyHeaderView = null;
        target.refreshLayout = null;
        target.noDataView = null;
        target.noDataText = null;
        target.productText = null;
        target.productTextSmall = null;
        target.companyText = null;
        target.companyTextSmall = null;
        target.productLine = null;
        target.companyLine = null;
        target.rootProductSuspension = null;
        target.homeFenleiFoot = null;
        target.relaMarqueeView = null;
        target.marqueeView = null;
        target.back_top = null;
        target.relaback_right = null;
        target.rela_MarqueeView_left = null;
        target.recycleView = null;
    }
}

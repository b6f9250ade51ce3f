/*
 * Looks up five views in the fragment's inflated layout by id and stores them in the matching
 * fields of HomeTuijianFragment, then clears them again on unbind. The constructor has to run on
 * the UI thread after the layout exists. Unbinding drops the reference to the fragment first, so
 * it works once and a second call throws.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MyVertacialViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeTuijianFragment_ViewBinding implements Unbinder {
    public HomeTuijianFragment target;

    @UiThread
    public HomeTuijianFragment_ViewBinding(HomeTuijianFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // puts the quoted field name into the message, so a layout change fails at bind time
        // rather than later.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyVertacialViewPager.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTuijianFragment target = this.target;
        // The null target marks an earlier unbind, and this check is what makes a repeated unbind
        // an error instead of a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null releases the views so the fragment does not keep a destroyed
        // view tree alive.
        target.viewPager = null;
        target.refreshLayout = null;
        target.main = null;
        target.noDataText = null;
        target.noDataView = null;
    }
}

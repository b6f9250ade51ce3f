/*
 * Binds fifteen views of CrmMemberManageActivity from a root view into its fields and clears them
 * again on unbind. No click listeners are attached here, so unbind only has the activity's fields
 * to reset.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.ChatButton;
import com.taldavia.myapplication5888.util.SideBar;

public class CrmMemberManageActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    public CrmMemberManageActivity target;

    @UiThread
    public CrmMemberManageActivity_ViewBinding(CrmMemberManageActivity target) {
        // Uses the window's decor view as root, so the layout must be set before this constructor
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CrmMemberManageActivity_ViewBinding(CrmMemberManageActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the id is absent or the view's
        // type differs, for example if search_edit_text were not an EditText.
        target.serachIma = Utils.findRequiredViewAsType(source, R.id.serach_ima, "field 'serachIma'", ImageView.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchEditText'", EditText.class);
        target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
        target.barMenu = Utils.findRequiredViewAsType(source, R.id.bar_menu, "field 'barMenu'", ImageView.class);
        target.selectNum = Utils.findRequiredViewAsType(source, R.id.select_num, "field 'selectNum'", TextView.class);
        target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
        target.cacle = Utils.findRequiredViewAsType(source, R.id.cacle, "field 'cacle'", TextView.class);
        target.selectLine = Utils.findRequiredViewAsType(source, R.id.select_line, "field 'selectLine'", LinearLayout.class);
        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
        // Binds the field addbtn to the id add_button, typed as the project's ChatButton.
        target.addbtn = Utils.findRequiredViewAsType(source, R.id.add_button, "field 'addbtn'", ChatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CrmMemberManageActivity target = this.target;
        // Calling unbind twice throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resetting every field lets the view tree be released while the activity object itself
        // lives on.
        target.serachIma = null;
        target.searchEditText = null;
        target.searchText = null;
        target.recycleView = null;
        target.noDataText = null;
        target.noDataView = null;
        target.sideBar = null;
        target.barMenu = null;
        target.selectNum = null;
        target.sure = null;
        target.cacle = null;
        target.selectLine = null;
        target.barBack = null;
        target.main = null;
        target.addbtn = null;
    }
}

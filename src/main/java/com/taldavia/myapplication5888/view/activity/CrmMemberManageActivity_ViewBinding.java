package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.b.X;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.g_2;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.ChatButton;
import com.taldavia.myapplication5888.util.SideBar;

/**
 * Wires CrmMemberManageActivity's views. It sets no click listeners here, so unbind() only has to
 * clear fields.
 */
public class CrmMemberManageActivity_ViewBinding implements Unbinder {
    public CrmMemberManageActivity target;

    @X
    public CrmMemberManageActivity_ViewBinding(CrmMemberManageActivity target) {
        // Views are looked up from the window's decor view, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @X
    public CrmMemberManageActivity_ViewBinding(CrmMemberManageActivity target, View source) {
        this.target = target;

        target.serachIma = g_2.c(source, R.id.serach_ima, "field 'serachIma'", ImageView.class);
        target.searchEditText = g_2.c(source, R.id.search_edit_text, "field 'searchEditText'", EditText.class);
        target.searchText = g_2.c(source, R.id.search_text, "field 'searchText'", TextView.class);
        target.recycleView = g_2.c(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.noDataText = g_2.c(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.noDataView = g_2.c(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
        target.sideBar = g_2.c(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
        target.barMenu = g_2.c(source, R.id.bar_menu, "field 'barMenu'", ImageView.class);
        target.selectNum = g_2.c(source, R.id.select_num, "field 'selectNum'", TextView.class);
        target.sure = g_2.c(source, R.id.sure, "field 'sure'", TextView.class);
        target.cacle = g_2.c(source, R.id.cacle, "field 'cacle'", TextView.class);
        target.selectLine = g_2.c(source, R.id.select_line, "field 'selectLine'", LinearLayout.class);
        target.barBack = g_2.c(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.main = g_2.c(source, R.id.main, "field 'main'", LinearLayout.class);
        // The add_button id is bound to the field named addbtn. The id and the field name differ.
        target.addbtn = g_2.c(source, R.id.add_button, "field 'addbtn'", ChatButton.class);
    }

    @Override
    @i_2
    public void unbind() {
        CrmMemberManageActivity target = this.target;
        // Calling unbind() twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

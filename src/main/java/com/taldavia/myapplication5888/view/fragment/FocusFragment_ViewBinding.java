package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FocusFragment_ViewBinding implements Unbinder {
  public FocusFragment target;

  @UiThread
  public FocusFragment_ViewBinding(FocusFragment target, View source) {
    this.target = target;

    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.searchRela = Utils.findRequiredViewAsType(source, R.id.search_rela, "field 'searchRela'", RelativeLayout.class);
    target.serarchLine = Utils.findRequiredViewAsType(source, R.id.serarch_line, "field 'serarchLine'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchCacle = Utils.findRequiredViewAsType(source, R.id.search_cacle, "field 'searchCacle'", TextView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.searchRela = null;
    target.serarchLine = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.searchCacle = null;
    target.noDataText = null;
    target.noDataView = null;
  }
}

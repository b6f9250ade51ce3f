/*
 * Copies the nine views the fan-list fragment needs, including the search row and the popup
 * anchor, from its inflated layout into the target's fields. unbind nulls them again so the
 * fragment stops holding the view tree. Bind on the UI thread after inflation, and unbind once.
 */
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

public class FensFragment_ViewBinding implements Unbinder {
  public FensFragment target;

  @UiThread
  public FensFragment_ViewBinding(FensFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field, so a
    // layout change fails at bind time instead of as a null view later.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // main is the anchor the delete popup is shown at, so it must exist in the layout.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.searchRela = Utils.findRequiredViewAsType(source, R.id.search_rela, "field 'searchRela'", RelativeLayout.class);
    target.searchCacle = Utils.findRequiredViewAsType(source, R.id.search_cacle, "field 'searchCacle'", TextView.class);
    target.serarchLine = Utils.findRequiredViewAsType(source, R.id.serarch_line, "field 'serarchLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FensFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of silently running twice.
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
    target.main = null;
    target.noDataText = null;
    target.noDataView = null;
    target.searchEdit = null;
    target.searchRela = null;
    target.searchCacle = null;
    target.serarchLine = null;
  }
}

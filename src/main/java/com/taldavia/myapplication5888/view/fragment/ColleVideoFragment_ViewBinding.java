/*
 * Connects ColleVideoFragment to its inflated views. The constructor looks up each view by id in
 * source, casts it and stores it in the fragment's public fields, and routes clicks on the search
 * icon to onViewClicked. unbind reverses this and may run only once; a second call throws.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ColleVideoFragment_ViewBinding implements Unbinder {
  public ColleVideoFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  public View searchImaView;

  @UiThread
  public ColleVideoFragment_ViewBinding(final ColleVideoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_ima, "field 'searchIma' and method 'onViewClicked'");
    target.searchIma = Utils.castView(view, R.id.search_ima, "field 'searchIma'", ImageView.class);
    searchImaView = view;
    // The debouncing listener drops clicks that follow too closely on one another before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColleVideoFragment target = this.target;
    // Clearing target first makes a repeated unbind fail instead of clearing the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchIma = null;
    target.searchEdit = null;
    target.recycleView = null;
    target.refreshLayout = null;

    searchImaView.setOnClickListener(null);
    searchImaView = null;
  }
}

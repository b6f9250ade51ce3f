/*
 * Connects CrmChoseMemberActivity's view fields to the views in its layout and later clears them,
 * as butterknife's Unbinder. The constructor looks up each view by id under a root view and
 * assigns it straight into the activity's public fields. unbind nulls those same fields and the
 * stored target, and a second call throws.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CrmChoseMemberActivity_ViewBinding implements Unbinder {
   public CrmChoseMemberActivity target;

   @UiThread
   public CrmChoseMemberActivity_ViewBinding(CrmChoseMemberActivity target) {
      // Uses the window's decor view as the lookup root, so the activity's content view must
      // already be set when this runs.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public CrmChoseMemberActivity_ViewBinding(CrmChoseMemberActivity target, View source) {
      this.target = target;
      // findRequiredViewAsType throws, naming the field in its message, if the id is absent under
      // source or the view has another type. A layout mismatch therefore fails at bind time
      // instead of as a later null.
      target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
      target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
      target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
      target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
      target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
      target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
      target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchEdit'", EditText.class);
      target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", TextView.class);
      target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
   }

   @CallSuper
   @Override
   public void unbind() {
      // The local copy keeps the activity reachable for clearing after this.target is nulled; that
      // null is what makes a second unbind throw.
      CrmChoseMemberActivity target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         // Nulling each field drops the activity's references to its views once bindings are
         // released.
         target.barBack = null;
         target.barTitle = null;
         target.recycleView = null;
         target.noDataText = null;
         target.noDataView = null;
         target.refreshLayout = null;
         target.searchEdit = null;
         target.searchText = null;
         target.main = null;
      }
   }
}

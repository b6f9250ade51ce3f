/*
 * Binds seven view fields of MapSearchActivity to views found by id and clears them on unbind.
 * Each lookup is required and fails when the id is missing or the view has another type, so
 * construction must come after the layout is set. Unbind nulls the target before the fields, so a
 * second call throws.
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

public class MapSearchActivity_ViewBinding implements Unbinder {
  public MapSearchActivity target;

  @UiThread
  public MapSearchActivity_ViewBinding(MapSearchActivity target) {
    // The decor view is the lookup root, so the ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSearchActivity_ViewBinding(MapSearchActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when this lookup fails.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.cacle = Utils.findRequiredViewAsType(source, R.id.cacle, "field 'cacle'", TextView.class);
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'addressEdit'", EditText.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled one by one, so the activity no longer holds any of these views.
    target.barBack = null;
    target.barTitle = null;
    target.cacle = null;
    target.addressEdit = null;
    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
  }
}

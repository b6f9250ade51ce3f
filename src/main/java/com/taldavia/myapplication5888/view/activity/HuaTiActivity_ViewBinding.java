/*
 * Binds HuaTiActivity's ten view fields to views found by id, and clears them again. The
 * one-argument constructor searches the window's decor view; the two-argument one searches the
 * given root. Each field is filled by looking up its id and casting the view to the field's type.
 * unbind drops the target reference first, so a second call throws IllegalStateException; it then
 * nulls every bound field.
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

public class HuaTiActivity_ViewBinding implements Unbinder {
	public HuaTiActivity target;

	@UiThread
	public HuaTiActivity_ViewBinding(HuaTiActivity target) {
		// The layout must already be in the window, because every lookup is for a required view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public HuaTiActivity_ViewBinding(HuaTiActivity target, View source) {
		this.target = target;

		target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
		target.cacle = Utils.findRequiredViewAsType(source, R.id.cacle, "field 'cacle'", TextView.class);
		target.leftRecycleView = Utils.findRequiredViewAsType(source, R.id.left_recycle_view, "field 'leftRecycleView'", RecyclerView.class);
		target.leftRefreshLayout = Utils.findRequiredViewAsType(source, R.id.left_refresh_layout, "field 'leftRefreshLayout'", SmartRefreshLayout.class);
		target.rightRecycleView = Utils.findRequiredViewAsType(source, R.id.right_recycle_view, "field 'rightRecycleView'", RecyclerView.class);
		target.rightRefreshLayout = Utils.findRequiredViewAsType(source, R.id.right_refresh_layout, "field 'rightRefreshLayout'", SmartRefreshLayout.class);
		target.searchRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_refresh_layout, "field 'searchRefreshLayout'", SmartRefreshLayout.class);
		target.searchRecycleView = Utils.findRequiredViewAsType(source, R.id.search_recycle_view, "field 'searchRecycleView'", RecyclerView.class);
		target.searchLine = Utils.findRequiredViewAsType(source, R.id.search_line, "field 'searchLine'", LinearLayout.class);
		target.clearIma = Utils.findRequiredViewAsType(source, R.id.clear_ima, "field 'clearIma'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HuaTiActivity target = this.target;
		// A null target means unbind already ran; clearing twice is treated as an error.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.editText = null;
		target.cacle = null;
		target.leftRecycleView = null;
		target.leftRefreshLayout = null;
		target.rightRecycleView = null;
		target.rightRefreshLayout = null;
		target.searchRefreshLayout = null;
		target.searchRecycleView = null;
		target.searchLine = null;
		target.clearIma = null;
	}
}

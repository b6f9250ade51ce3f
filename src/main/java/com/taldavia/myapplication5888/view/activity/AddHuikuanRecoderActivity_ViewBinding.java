/*
 * Fills the activity's ten view fields by id and clears them again. The one-argument constructor
 * searches the window's decor view, while the two-argument one accepts any root view. Each lookup
 * must find a view of the stated type or binding fails. unbind nulls every field and detaches the
 * target, so a second unbind throws.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class AddHuikuanRecoderActivity_ViewBinding implements Unbinder {
  public AddHuikuanRecoderActivity target;

  @UiThread
  public AddHuikuanRecoderActivity_ViewBinding(AddHuikuanRecoderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHuikuanRecoderActivity_ViewBinding(AddHuikuanRecoderActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException naming the field when the id is
    // absent, and casts to the given class, so a layout that drops or retypes one of these views
    // fails here at binding time.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", TextView.class);
    target.huikuanEdit = Utils.findRequiredViewAsType(source, R.id.huikuan_edit, "field 'huikuanEdit'", EditText.class);
    target.genjinNextTime = Utils.findRequiredViewAsType(source, R.id.genjin_next_time, "field 'genjinNextTime'", TextView.class);
    target.genjinContent = Utils.findRequiredViewAsType(source, R.id.genjin_content, "field 'genjinContent'", EditText.class);
    target.photoRecycleView = Utils.findRequiredViewAsType(source, R.id.photo_recycleView, "field 'photoRecycleView'", RecyclerView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHuikuanRecoderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so the null check above catches any repeated call.
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.close = null;
    target.bar = null;
    target.huikuanEdit = null;
    target.genjinNextTime = null;
    target.genjinContent = null;
    target.photoRecycleView = null;
    target.sure = null;
    target.main = null;
  }
}

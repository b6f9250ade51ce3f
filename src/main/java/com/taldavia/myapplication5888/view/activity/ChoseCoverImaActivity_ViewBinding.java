/*
 * Looks up the six views of the cover-choosing screen by resource id and stores them in the
 * matching public fields of ChoseCoverImaActivity, then sets them all back to null on unbind. The
 * one-argument constructor searches the activity's whole window, and the two-argument one searches
 * any root view passed in. Each binding may be unbound only once.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.txcloud.videoeditor.VideoProgressView;

public class ChoseCoverImaActivity_ViewBinding implements Unbinder {
  public ChoseCoverImaActivity target;

  @UiThread
  public ChoseCoverImaActivity_ViewBinding(ChoseCoverImaActivity target) {
    // The decor view is the window's top-level view, so every id in the activity's layout can be
    // found under it; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseCoverImaActivity_ViewBinding(ChoseCoverImaActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time, naming the quoted field, if the id is missing or
    // the view has another type, so a layout change is caught here instead of later as a null
    // field.
    target.playView = Utils.findRequiredViewAsType(source, R.id.play_view, "field 'playView'", FrameLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.videoProgressView = Utils.findRequiredViewAsType(source, R.id.video_progress_view, "field 'videoProgressView'", VideoProgressView.class);
    target.choseKuang = Utils.findRequiredViewAsType(source, R.id.chose_kuang, "field 'choseKuang'", ImageView.class);
    target.closeIma = Utils.findRequiredViewAsType(source, R.id.close_ima, "field 'closeIma'", ImageView.class);
    target.sureIma = Utils.findRequiredViewAsType(source, R.id.sure_ima, "field 'sureIma'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseCoverImaActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails at this check instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playView = null;
    target.text = null;
    target.videoProgressView = null;
    target.choseKuang = null;
    target.closeIma = null;
    target.sureIma = null;
  }
}

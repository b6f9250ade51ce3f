/*
 * Binds the video activity's views: it looks up each view by id under a root view and assigns it
 * to the activity's public fields, and unbind clears them again. The activity reads barBack,
 * playPauseIma and the other views straight after super.onCreate, so these assignments must
 * already have happened by then.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class DynamicVideoPlayActivity_ViewBinding implements Unbinder {
  public DynamicVideoPlayActivity target;

  @UiThread
  public DynamicVideoPlayActivity_ViewBinding(DynamicVideoPlayActivity target) {
    // With no explicit root, the window's decor view is searched, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicVideoPlayActivity_ViewBinding(DynamicVideoPlayActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.playerCloudView = Utils.findRequiredViewAsType(source, R.id.player_cloud_view, "field 'playerCloudView'", TXCloudVideoView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.player_iv_cover, "field 'mIvCover'", ImageView.class);
    target.playPauseIma = Utils.findRequiredViewAsType(source, R.id.play_pause_ima, "field 'playPauseIma'", ImageView.class);
    target.playPause = Utils.findRequiredViewAsType(source, R.id.play_pause, "field 'playPause'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", SeekBar.class);
    target.dutationText = Utils.findRequiredViewAsType(source, R.id.dutation, "field 'dutationText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicVideoPlayActivity target = this.target;
    // A second unbind throws instead of running again; target is cleared first so that any later
    // call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.playerCloudView = null;
    target.mIvCover = null;
    target.playPauseIma = null;
    target.playPause = null;
    target.progressBar = null;
    target.dutationText = null;
  }
}

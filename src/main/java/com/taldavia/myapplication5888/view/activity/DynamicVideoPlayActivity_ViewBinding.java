package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import b.b.X;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.g_2;

import com.taldavia.myapplication5888.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class DynamicVideoPlayActivity_ViewBinding implements Unbinder {
  public DynamicVideoPlayActivity target;

  @X
  public DynamicVideoPlayActivity_ViewBinding(DynamicVideoPlayActivity target) {
    // Without an explicit root, the views are taken from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @X
  public DynamicVideoPlayActivity_ViewBinding(DynamicVideoPlayActivity target, View source) {
    this.target = target;

    target.barBack = g_2.c(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = g_2.c(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.playerCloudView = g_2.c(source, R.id.player_cloud_view, "field 'playerCloudView'", TXCloudVideoView.class);
    target.mIvCover = g_2.c(source, R.id.player_iv_cover, "field 'mIvCover'", ImageView.class);
    target.playPauseIma = g_2.c(source, R.id.play_pause_ima, "field 'playPauseIma'", ImageView.class);
    target.playPause = g_2.c(source, R.id.play_pause, "field 'playPause'", ImageView.class);
    target.progressBar = g_2.c(source, R.id.progress_bar, "field 'progressBar'", SeekBar.class);
    target.dutationText = g_2.c(source, R.id.dutation, "field 'dutationText'", TextView.class);
  }

  @Override
  @i_2
  public void unbind() {
    DynamicVideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind() hits the check above and throws.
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

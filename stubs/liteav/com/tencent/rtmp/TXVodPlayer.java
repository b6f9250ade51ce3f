/*
 * Stand-in for Tencent LiteAV (com.tencent.liteav:LiteAVSDK_Professional), a video renderer/editor
 * whose native code (Arm-only Android .so) cannot run under Robolectric. Plain: it lets the app's
 * code run; nothing is decoded or drawn.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Keeps the player's state (url, playing, paused, position); decodes nothing. Like the SDK it
 * reports PLAY_EVT_VOD_PLAY_PREPARED on the main thread after startPlay, and PLAY_EVT_PLAY_BEGIN
 * when playback starts (at once with auto-play, else on the first resume).
 */
public class TXVodPlayer {
    private ITXVodPlayListener listener;
    private TXCloudVideoView view;
    private TXVodPlayConfig config;
    private String url;
    private boolean autoPlay = true;
    private boolean playing;
    private boolean loop;
    private boolean mute;
    private float position;

    public TXVodPlayer(Context context) {
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public int startPlay(String url) {
        this.url = url;
        position = 0;
        playing = false;
        final String started = url;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (started.equals(TXVodPlayer.this.url)) {
                    event(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED);
                    if (autoPlay) {
                        resume();
                    }
                }
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        url = null;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (url != null && !playing) {
            playing = true;
            event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        }
    }

    private void event(int event) {
        if (listener != null) {
            listener.onPlayEvent(this, event, new Bundle());
        }
    }

    public void seek(int seconds) {
        position = seconds;
    }

    public void seek(float seconds) {
        position = seconds;
    }

    public float getCurrentPlaybackTime() {
        return position;
    }

    public float getDuration() {
        return 0;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean enableHardwareDecode(boolean enable) {
        return true;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }
}

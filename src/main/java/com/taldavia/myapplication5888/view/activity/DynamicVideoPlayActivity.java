/*
 * Plays one video URL, passed in through the launch intent, in a looping on-demand player, and
 * mirrors playback in a play/pause overlay, a seek bar and a duration label. onCreate builds the
 * player first and then the call-state listener, which holds the player weakly and mutes it while
 * the phone rings or a call is active. Player events come back through onPlayEvent: the prepared
 * event starts playback, progress events refresh the shared duration field and the seek bar, and
 * the end event resumes. Taps on the video or on the button toggle pause, onStop pauses, and
 * onDestroy unregisters the listener and stops the player.
 */
package com.taldavia.myapplication5888.view.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.util.LogUtil;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The activity registers itself as the player's listener, so every player event for this screen
 * arrives in onPlayEvent on this instance.
 */
public class DynamicVideoPlayActivity extends BaseActivity implements ITXVodPlayListener {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.player_cloud_view)
    public TXCloudVideoView playerCloudView;
    @BindView(R.id.player_iv_cover)
    public ImageView mIvCover;
    @BindView(R.id.play_pause_ima)
    public ImageView playPauseIma;
    @BindView(R.id.play_pause)
    public ImageView playPause;
    @BindView(R.id.progress_bar)
    public SeekBar progressBar;
    @BindView(R.id.dutation)
    public TextView dutationText;
    /**
     * Read once in onCreate from the "videoUrl" extra that start sets; it is null if the activity
     * is launched without that extra.
     */
    public String videoUrl;

    /**
     * Created lazily in initPhoneListener and kept so onDestroy can unregister the same instance
     * with LISTEN_NONE.
     */
    public TXPhoneStateListener mPhoneListener;
    /**
     * Created in initPlayer and read by the click, seek and event handlers; incoming events are
     * compared against it so that only this player's events are acted on.
     */
    public TXVodPlayer mTXVodPlayer;
    /**
     * Total length in seconds, as last reported by a progress event (PLAY_EVT_PLAY_PROGRESS). It
     * stays 0 until the first one arrives.
     */
    public int duration;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_video_play;
    }

    /**
     * Launch helper; the key "videoUrl" must match the one read in onCreate.
     */
    public static void start(Context context, String videoUrl) {
        Intent intent = new Intent(context, DynamicVideoPlayActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        videoUrl = getIntent().getStringExtra("videoUrl");
        // initPlayer must run before initPhoneListener, because the listener captures mTXVodPlayer
        // when it is built; in the other order its weak reference would hold null and the call
        // would never mute anything.
        initPlayer();
        initPhoneListener();
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DynamicVideoPlayActivity.this.onBackPressed();
            }
        });
    }

    private void initPhoneListener() {
        if (mPhoneListener == null) {
            mPhoneListener = new TXPhoneStateListener(mTXVodPlayer);
        }
        // The application context's telephony service is used here and in onDestroy, so
        // registering and unregistering go through the same manager.
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    private void initPlayer() {
        // The UI starts in the playing state: both play/pause views are selected and the overlay
        // icon fades out, matching the resume that follows the prepared event.
        playPauseIma.setSelected(true);
        alpahAnimaHide(playPauseIma);
        playPause.setSelected(true);
        mTXVodPlayer = new TXVodPlayer(this);
        mTXVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        mTXVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        mTXVodPlayer.setVodListener(this);
        TXVodPlayConfig config = new TXVodPlayConfig();
        mTXVodPlayer.setConfig(config);
        // With auto-play off, playback starts from the resume() call on PLAY_EVT_VOD_PLAY_PREPARED.
        mTXVodPlayer.setAutoPlay(false);
        mTXVodPlayer.setLoop(true);
        mTXVodPlayer.setPlayerView(playerCloudView);
        // Stopping with true clears any earlier frame before the new URL starts on the same view.
        mTXVodPlayer.stopPlay(true);
        mTXVodPlayer.enableHardwareDecode(true);
        mTXVodPlayer.startPlay(videoUrl);
        LogUtil.e("ship==", mTXVodPlayer.getDuration() + "=======" + mTXVodPlayer.getCurrentPlaybackTime());
        // The button and a tap on the video run the same toggle, with isPlaying choosing the
        // branch: pausing unselects both views and fades the icon in, while resuming selects them
        // and fades it out.
        playPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTXVodPlayer.isPlaying()) {
                    mTXVodPlayer.pause();
                    playPauseIma.setSelected(false);
                    playPause.setSelected(false);
                    alpahAnimaShow(playPauseIma);
                } else {
                    mTXVodPlayer.resume();
                    playPauseIma.setSelected(true);
                    playPause.setSelected(true);
                    alpahAnimaHide(playPauseIma);
                }
            }
        });
        playerCloudView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTXVodPlayer.isPlaying()) {
                    mTXVodPlayer.pause();
                    playPauseIma.setSelected(false);
                    playPause.setSelected(false);
                    alpahAnimaShow(playPauseIma);
                } else {
                    mTXVodPlayer.resume();
                    playPauseIma.setSelected(true);
                    playPause.setSelected(true);
                    alpahAnimaHide(playPauseIma);
                }
            }
        });
        // Only releasing the thumb seeks; dragging by itself changes nothing in the player.
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progressl = seekBar.getProgress();
                // Seeks only while playing, so a drag made while paused moves the bar but not the
                // position. The bar is read as a 0–100 share of duration: progress 25 with
                // duration 120 gives (25 * 120) / 100 = 30, and multiplying before dividing keeps
                // the integer result exact here.
                if (mTXVodPlayer.isPlaying()) {
                    seekBar.setProgress(progressl);
                    mTXVodPlayer.seek((progressl * duration) / 100);
                }
            }
        });
    }


    /**
     * Called on the end event; together with setLoop(true) it keeps the player running past the
     * last frame.
     */
    private void restartPlay() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }

    /**
     * Unregisters the call listener, then stops the player and clears its frame, and lastly
     * releases the render view, guarding each step against null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPhoneListener != null) {
            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(true); // true是清除画面
        }
        if (playerCloudView != null) {
            playerCloudView.onDestroy();
        }
    }

    /**
     * Pauses when the screen is no longer visible; the play/pause views keep whatever state they
     * had.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
    }

    /**
     * Dispatches on the event code; only the branches below react, so any other non-negative code
     * is ignored.
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Landscape frames (width greater than height) use RENDER_MODE_ADJUST_RESOLUTION, all
        // others RENDER_MODE_FULL_FILL_SCREEN.
        if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {//分辨率改变
            int width = param.getInt(TXLiveConstants.EVT_PARAM1);
            int height = param.getInt(TXLiveConstants.EVT_PARAM2);

            if (width > height) {
                player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
            } else {
                player.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {//进度
            // Worked example: a current value of 30 with a duration of 120 gives scaledTime 3000,
            // and the bar is set to 3000 / 120 = 25.
            int currentTime = param.getInt("EVT_PLAY_PROGRESS");
            //视频总长度
            duration = param.getInt("EVT_PLAY_DURATION");
            int position = duration;
            int scaledTime = currentTime * 100;
            // The guard avoids dividing by zero before the total is known; integer division
            // truncates, so 7 of 30 gives 700 / 30 = 23.
            if (duration > 0) {
                LogUtil.e("asdasdas", currentTime + "==" + position + "---" + scaledTime / duration);
                progressBar.setProgress(scaledTime / duration);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {//结束
            restartPlay();
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {//收到首个I帧
            // Reacts only to this activity's player; the cover stays on screen until the first key
            // frame gives a picture to replace it.
            if (mTXVodPlayer == player) {
                LogUtil.i("====", "onPlayEvent, event Nullable FRAME, player = " + player);
                mIvCover.setVisibility(View.GONE);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {//准备完成
            if (mTXVodPlayer == player) {
                LogUtil.i("=====", "onPlayEvent, event prepared, player = " + player);
                mTXVodPlayer.resume();
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {//开始播放
            // The cover is hidden here too, in case the first-frame event did not come first. The
            // label shows duration converted to milliseconds, using only what a progress event has
            // stored by this point.
            mIvCover.setVisibility(View.GONE);
            dutationText.setText(time(duration * 1000));
        } else if (event < 0) {
            if (mTXVodPlayer == player) {
                LogUtil.i("=====", "onPlayEvent, event prepared, player = " + player);
                switch (event) {
                    default:
                        break;
                }
            }
            // Any negative event code, from any player, is shown raw in a short toast.
            Toast.makeText(this, "event:" + event, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }

    /**
     * Places the millisecond count on a Calendar and formats it with the "mm:ss" pattern, so only
     * the minutes and seconds of that instant in the default time zone appear; with a whole-hour
     * zone offset, 95000 gives "01:35" and hours are dropped.
     */
    public String time(long time) {
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // 得出的时间
        return formatter.format(calendar.getTime());
    }


    /**
     * Static and holding the player through a WeakReference, so the registration with the system
     * service does not keep the player alive; each callback rereads the reference and does nothing
     * once it has been cleared.
     */
    static class TXPhoneStateListener extends PhoneStateListener {
        public WeakReference<TXVodPlayer> mPlayer;

        public TXPhoneStateListener(TXVodPlayer player) {
            mPlayer = new WeakReference<>(player);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXVodPlayer player = mPlayer.get();
            // Ringing and an active call both mute, and returning to idle unmutes; playback
            // carries on silently instead of pausing.
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE: //空闲
                    if (player != null) {
                        player.setMute(false);
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK: // 摘机
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 隐藏
     */
    public void alpahAnimaHide(final ImageView viewById) {
        //隐藏
        viewById.animate().alpha(0).setDuration(500).setListener(new Animator.AnimatorListener() {
            // All listener callbacks are empty, so only alpha changes; at alpha 0 the view keeps
            // its visibility and layout.
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {


            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }


    /**
     * 显示
     */
    public void alpahAnimaShow(final ImageView viewById) {
        //显示
        viewById.animate().alpha(1).setDuration(500).setListener(new Animator.AnimatorListener() {
            // Fades the view back to fully opaque over 500 ms; calling animate() again on the same
            // view starts a new alpha animation from whatever alpha the view has at that moment.
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

}

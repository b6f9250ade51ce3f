package com.taldavia.myapplication5888.mvp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.danli.ServiceDataSingleton;
import com.taldavia.myapplication5888.view.activity.MainActivity;

/**
 * Presenter of the splash screen: plays the frame animation on its image, tells the screen when
 * it has played (IEntry.getFrameAnimationDrawable(1)), and, once the screen has what it needs,
 * goes on to MainActivity (noticeToUsers) and closes the splash.
 */
public class PEntry {
    /** Sent to IEntry when the animation has played. */
    public static final int ANIMATION_FINISHED = 1;

    public Activity activity;
    public IEntry iEntry;
    public View myview;
    public AnimationDrawable animationDrawable;

    public PEntry(Activity activity) {
        this.activity = activity;
    }

    /** The splash is shown full screen, without the status bar. */
    public void setSplashActivity() {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Starts the splash frame animation on the image; when its frames have played, the screen
     * set through setiEntry is told. Meanwhile the member's area is looked up (the home tab's
     * area page is named after it).
     */
    public void initFrameAnimationDrawable(ImageView image) {
        ServiceDataSingleton.getIpInfo();
        image.setImageResource(R.drawable.splash_frame_animation);
        Drawable drawable = image.getDrawable();
        long duration = 0;
        if (drawable instanceof AnimationDrawable) {
            animationDrawable = (AnimationDrawable) drawable;
            animationDrawable.setOneShot(true);
            for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                duration += animationDrawable.getDuration(i);
            }
            animationDrawable.start();
        }
        image.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (iEntry != null) {
                    iEntry.getFrameAnimationDrawable(ANIMATION_FINISHED);
                }
            }
        }, duration);
    }

    public void setMyview(View myview) {
        this.myview = myview;
    }

    public void setiEntry(IEntry iEntry) {
        this.iEntry = iEntry;
    }

    /** Leaves the splash for the main screen. */
    public void noticeToUsers() {
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}

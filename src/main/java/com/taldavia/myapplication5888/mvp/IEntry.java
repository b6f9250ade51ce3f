package com.taldavia.myapplication5888.mvp;

/**
 * The splash screen as its presenter PEntry sees it.
 */
public interface IEntry {
    /**
     * Called on the main thread when the splash frame animation has played; type 1 means it
     * finished and the screen may load what the app needs before it goes on.
     */
    void getFrameAnimationDrawable(int type);
}

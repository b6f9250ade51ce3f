package com.taldavia.myapplication5888.txcloud.videoeditor;

/**
 * The effects chosen while editing a video, kept for the publish screen: id is the background
 * music (BGM) chosen, -1 when none.
 */
public class EffectEditer {
    private static final EffectEditer INSTANCE = new EffectEditer();

    public int id = -1;

    public static EffectEditer getInstance() {
        return INSTANCE;
    }
}

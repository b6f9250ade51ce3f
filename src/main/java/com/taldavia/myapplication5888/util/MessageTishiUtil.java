/*
 * A lazily created shared instance plays the alert. Each call vibrates for 200 milliseconds and
 * then plays the default notification sound, skipping either one when the system gives no vibrator
 * or no ringtone.
 */
package com.taldavia.myapplication5888.util;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

/**
 * Alerts the user to a new chat message: a short vibration and the notification tone.
 */
public class MessageTishiUtil {

    private static MessageTishiUtil instance;

    /**
     * Synchronized, so two threads calling for the first time at once still get one instance.
     */
    public static synchronized MessageTishiUtil getInstance() {
        if (instance == null) {
            instance = new MessageTishiUtil();
        }
        return instance;
    }

    public void vibrateAndPlayTone(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(200);
        }
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
        if (ringtone != null) {
            ringtone.play();
        }
    }
}

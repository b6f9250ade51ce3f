/*
 * The constructor creates the channel on Android 8 and later. Each sendNotificationProgress builds
 * a new notification under the same id, so the system replaces the shown one instead of adding
 * another.
 */
package com.taldavia.myapplication5888.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * The update download's notification: one notification (on its own channel from Android 8) whose
 * title, text and progress bar (0-100) are replaced on every call.
 */
public class NotificationUtils {
    private static final String CHANNEL_ID = "app_update";
    private static final int NOTIFICATION_ID = 10086;
    private final Context context;
    private final NotificationManager manager;

    public NotificationUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "更新", NotificationManager.IMPORTANCE_LOW));
        }
    }

    public void sendNotificationProgress(String title, String content, int progress) {
        // Falls back to the system download icon when the app has no icon. setOnlyAlertOnce keeps
        // the updates after the first one silent, and the notification stays ongoing until
        // progress reaches 100.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_sys_download)
                .setContentTitle(title)
                .setContentText(content)
                .setOnlyAlertOnce(true)
                .setProgress(100, progress, false)
                .setOngoing(progress < 100);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}

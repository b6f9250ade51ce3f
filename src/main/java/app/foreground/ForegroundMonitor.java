package app.foreground;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

public class ForegroundMonitor implements Application.ActivityLifecycleCallbacks {
    public static String TAG = "o";
    public static ForegroundMonitor instance;
    public final int delayMillis = 2000;
    public boolean resumed = false;
    public boolean paused = true;

    /**
     * Built with no Looper, so it binds to the creating thread's looper; construct on the main
     * thread. Gets message 1 with true on coming to the foreground and false on going to the
     * background: set a ForegroundHandler here to tell its listener.
     */
    public Handler handler = new Handler();

    public Runnable pendingPause;

    public ForegroundMonitor() {
    }

    /**
     * Registers once per process; context must be an Application or the cast throws.
     */
    public static void register(Context context) {
        if (instance == null) {
            instance = new ForegroundMonitor();
            ((Application) context).registerActivityLifecycleCallbacks(instance);
        }
    }

    public static ForegroundMonitor getInstance() {
        return instance;
    }


    public boolean isResumed() {
        return resumed;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;

        if (pendingPause != null) {
            handler.removeCallbacks(pendingPause);
        }

        // Each pause replaces any pending check and schedules a new one 2000 ms later. A resume
        // within that window, such as moving between activities, cancels it, so the check runs
        // only after two quiet seconds.
        handler.postDelayed(pendingPause = new PauseCheckTask(this), delayMillis);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        if (!resumed) handler.obtainMessage(1, true).sendToTarget();
        resumed = true;
        if (pendingPause != null) {
            handler.removeCallbacks(pendingPause);
        }
    }


    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {


    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}

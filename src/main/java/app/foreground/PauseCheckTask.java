/*
 * Runs on the monitor's handler once a pause gets no resume within the delay. It marks the monitor
 * not resumed and sends message 1 with false.
 */
package app.foreground;

import com.tencent.qalsdk.sdk.ac;
import com.tencent.qalsdk.util.QLog;

public class PauseCheckTask implements Runnable{

    public final ForegroundMonitor monitor;

    public PauseCheckTask(ForegroundMonitor foregroundMonitor) {
        this.monitor = foregroundMonitor;
    }

    @Override
    public void run() {
        QLog.d("Foreground", 4, "onActivityPaused " + AppState.isEnabled());
        // No activity resumed within the delay: the app is in the background now.
        monitor.resumed = false;
        // Clearing resumed above lets the next onActivityResumed send true again.
        monitor.handler.obtainMessage(1, false).sendToTarget();
        if(AppState.isEnabled()) {
            ac sdk = ac.a();
            if(sdk.b) {
                com.tencent.qalsdk.sdk.e.b().p();
            }
        }
    }
}

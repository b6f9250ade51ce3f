/*
 * Passes foreground changes to a listener: message 1 carries a Boolean, true on entering the
 * foreground and false on leaving it; other message codes are ignored.
 */
package app.foreground;

import android.os.Handler;
import android.os.Message;

public class ForegroundHandler extends Handler {

    public final ForegroundListener listener;

    public ForegroundHandler(ForegroundListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void handleMessage(final Message msg) {
        if (msg.what == 1) {
            // A null or non-Boolean obj throws here.
            final boolean foreground = (Boolean) msg.obj;
            listener.onForegroundChanged(foreground);
        }
    }
}

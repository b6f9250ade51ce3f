/*
 * Pairs an upload listener with the handler that delivers its events. The UiHandler is created
 * with the holder and keeps a reference back to it to reach the listener.
 */
package app.net.upload;

import android.os.Handler;

import app.net.callback.UploadListener;

public class ListenerHolder {

    private UploadListener listener;
    /**
     * Created along with the holder, so the handler binds to the Looper of the thread that
     * constructs the holder.
     */
    private Handler handler = new UiHandler(this);

    public ListenerHolder(UploadListener listener) {
        this.listener = listener;
    }

    public static UploadListener getListener(ListenerHolder holder) {
        return holder.listener;
    }

    public Handler getHandler() {
        return handler;
    }

}

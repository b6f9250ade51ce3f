/*
 * Base for an upload that builds its body, wraps it to report progress, and posts it
 * asynchronously through HttpClient. upload creates a handler bound to the calling thread's
 * Looper, sends a start message, and then shares the handler with the progress body and with
 * HandlerCallback through getHandler. Subclasses supply only createBody.
 */
package app.net.upload;

import android.os.Handler;

import java.util.Map;

import app.net.callback.UploadListener;
import app.net.client.HttpClient;
import okhttp3.Call;
import okhttp3.RequestBody;

public abstract class UploadRequest {

    protected String url;
    protected Map<String, String> headers;
    protected Map<String, String> params;

    /**
     * Set by each upload call; HandlerCallback reads it when its result arrives, so it uses the
     * handler from the latest call.
     */
    private Handler handler;

    protected abstract RequestBody createBody();

    public static Handler getHandler(UploadRequest req) {
        return req.handler;
    }

    public Call upload(UploadListener listener) {
        if (listener == null) throw new IllegalArgumentException("UploadCallback can not be null");
        // The handler must exist before the body and callback are built, because both send
        // messages through it; the calling thread needs a Looper for the handler to be created.
        handler = new ListenerHolder(listener).getHandler();
        // upload start
        handler.sendEmptyMessage(4097);

        // If createBody throws, the start message has already been queued.
        RequestBody realBody = createBody();
        ProgressRequestBody body = new ProgressRequestBody(realBody, handler);

        return HttpClient.getInstance().send(url,
                body, headers, new HandlerCallback(this));
    }

}

package app.net.callback;

/**
 * Told of an upload on the thread that called UploadRequest.upload: onStart, then onProgress per
 * chunk written, then onSuccess with the response body or onError with the failure.
 */
public interface UploadListener {

    void onStart();

    void onProgress(int cur, int total, float percent);

    void onError(String error);

    void onSuccess(String response);
}

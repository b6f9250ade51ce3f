/*
 * Sends one raw body, taken either from a file or from a byte array, with no form fields.
 * createBody is called by UploadRequest.upload, and a non-null file takes precedence over the
 * bytes.
 */
package app.net.upload;

import android.text.TextUtils;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FileUploadRequest extends UploadRequest {

    private File file;
    private byte[] bytes;
    private String mediaType;

    public FileUploadRequest(String url, File file, byte[] bytes, String mediaType, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
        this.file = file;
        this.bytes = bytes;
        this.mediaType = mediaType;
    }

    @Override
    protected RequestBody createBody() {
        RequestBody body = null;
        // An empty or null media type falls back to application/octet-stream before the body is
        // created.
        mediaType = TextUtils.isEmpty(mediaType) ? "application/octet-stream" : mediaType;
        if (file != null) {
            body = RequestBody.create(MediaType.parse(mediaType), file);
        } else {
            body = RequestBody.create(MediaType.parse(mediaType), bytes);

        }

        return body;
    }
}

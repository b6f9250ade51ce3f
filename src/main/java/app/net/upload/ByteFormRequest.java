/*
 * Builds a multipart form whose file parts come from in-memory byte arrays. FormRequest.createBody
 * adds the param fields first and then calls addParts, which attaches each BytePart under its
 * field name and file name with a single shared content type.
 */
package app.net.upload;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import app.net.model.BytePart;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ByteFormRequest extends FormRequest {


    private List<BytePart> parts;
    private String contentType;

    public ByteFormRequest(String url, List<BytePart> parts, String contentType, Map<String, String> headers, Map<String, String> params) {
        this.url = url;
        this.parts = parts;
        this.contentType = contentType;
        this.headers = headers;
        this.params = params;
    }

    @Override
    protected void addParts(MultipartBody.Builder builder) {
        // An empty or null type falls back to application/octet-stream and is stored back, so
        // every part and any later call use the same type.
        contentType = TextUtils.isEmpty(contentType) ? "application/octet-stream" : contentType;
        for (BytePart part : parts) {
            RequestBody fileBody = RequestBody.create(MediaType.parse(contentType), part.getBytes());
            builder.addFormDataPart(part.getName(), part.getFileName(), fileBody);
        }
    }
}

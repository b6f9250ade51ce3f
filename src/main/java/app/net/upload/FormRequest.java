package app.net.upload;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class FormRequest extends UploadRequest {

    @Override
    protected RequestBody createBody() {
        // Header fields come before the parts. With neither, build() throws IllegalStateException
        // because a multipart body needs a part.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        //entries of the headers map are sent as form fields
        if (headers != null && headers.size() > 0) {
            for (String key : headers.keySet()) {
                builder.addFormDataPart(key, headers.get(key));
            }
        }

        //set parts
        addParts(builder);

        return builder.build();
    }

    protected abstract void addParts(MultipartBody.Builder builder);
}

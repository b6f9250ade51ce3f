package app.net.upload;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class FormRequest extends UploadRequest {

    @Override
    protected RequestBody createBody() {
        // Param fields come before the parts. With neither, build() throws IllegalStateException
        // because a multipart body needs a part.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        //entries of the params map are sent as form fields
        if (params != null && params.size() > 0) {
            for (String key : params.keySet()) {
                builder.addFormDataPart(key, params.get(key));
            }
        }

        //set parts
        addParts(builder);

        return builder.build();
    }

    protected abstract void addParts(MultipartBody.Builder builder);
}

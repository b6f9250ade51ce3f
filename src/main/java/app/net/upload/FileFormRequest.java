/*
 * Builds a multipart form whose file parts are read from disk. FormRequest.createBody writes the
 * param fields and then calls addParts; the constructor is package-private, so other packages
 * obtain instances through MultipartBuilder.buildFileRequest.
 */
package app.net.upload;

import java.util.List;
import java.util.Map;

import app.net.model.FilePart;
import app.net.util.Utils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileFormRequest extends FormRequest {

    private List<FilePart> parts;


    /**
     * The lists and maps are stored by reference, so changes the builder makes afterwards still
     * reach this request.
     */
    FileFormRequest(String url, List<FilePart> fileParts, Map<String, String> headers, Map<String, String> params) {
        this.url = url;
        this.parts = fileParts;
        this.headers = headers;
        this.params = params;
    }

    @Override
    protected void addParts(MultipartBody.Builder builder) {
        for (FilePart part : parts) {
            // The media type is looked up from the part's file name; unknown extensions give
            // application/octet-stream.
            RequestBody fileBody = RequestBody.create(MediaType.parse(Utils.getMimeType(part.getFileName())), part.getFile());
            builder.addFormDataPart(part.getName(), part.getFileName(), fileBody);
        }
    }

}

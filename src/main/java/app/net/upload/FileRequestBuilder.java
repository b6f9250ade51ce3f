package app.net.upload;

import java.io.File;

public class FileRequestBuilder extends RequestBuilder<FileRequestBuilder> {

    private File file;
    private byte[] bytes;
    private String mediaType;

    /**
     * setFile and setBytes clear each other, so the last call wins.
     */
    public FileRequestBuilder setFile(File file) {
        this.bytes = null;
        this.file = file;
        return this;
    }

    public FileRequestBuilder setMediaType(String mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public FileRequestBuilder setBytes(byte[] bytes) {
        this.file = null;
        this.bytes = bytes;
        return this;
    }

    public FileUploadRequest build() {
        // Params set on this builder are not passed on: a plain body has no form fields.
        return new FileUploadRequest(url, file, bytes, mediaType, headers);
    }
}

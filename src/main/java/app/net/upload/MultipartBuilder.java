/*
 * Collects multipart parts and common settings, then builds either a file-based or a byte-based
 * form request. File parts and byte parts are kept in separate lists, and each build method uses
 * only its own list. The media type applies only to the byte form.
 */
package app.net.upload;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.net.model.BytePart;
import app.net.model.FilePart;

public class MultipartBuilder extends RequestBuilder<MultipartBuilder> {

    private List<FilePart> fileParts;
    private List<BytePart> bytesParts;
    private String mediaType;

    public MultipartBuilder() {
        fileParts = new ArrayList<>();
        bytesParts = new ArrayList<>();
    }

    /**
     * File 文件方式来构造Multipart节点
     */
    public MultipartBuilder addFile(String name, String filename, File file) {
        FilePart part = new FilePart(name, filename, file);
        this.fileParts.add(part);
        return this;
    }

    public MultipartBuilder setFileParts(List<FilePart> fileParts) {
        // The given list is used directly, so later addFile calls append to the caller's list.
        this.fileParts = fileParts;
        return this;
    }

    /**
     * Bytes 二进制数组方式来构造Multipart节点
     */
    public MultipartBuilder addBytes(String name, String filename, byte[] content) {
        BytePart part = new BytePart(name, filename, content);
        bytesParts.add(part);
        return this;
    }

    public MultipartBuilder setMediaType(String mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public MultipartBuilder setBytesParts(List<BytePart> bytePartlist) {
        this.bytesParts = bytePartlist;
        return this;
    }

    public FileFormRequest buildFileRequest() {
        // Only the file parts are sent; byte parts added to this builder are ignored here.
        return new FileFormRequest(url, fileParts, headers, params);
    }

    public ByteFormRequest buildBytesRequest() {
        // Only the byte parts are sent, all with the single media type set here.
        return new ByteFormRequest(url, bytesParts, mediaType, headers, params);
    }
}

package app.net.model;

/**
 * One byte-array part of a multipart form: the form field name, the file name sent and the bytes.
 */
public class BytePart {

    private final String name;
    private final String fileName;
    private final byte[] bytes;

    public BytePart(String name, String fileName, byte[] bytes) {
        this.name = name;
        this.fileName = fileName;
        this.bytes = bytes;
    }

    public String getName() {
        return name;
    }

    public String getFileName() {
        return fileName;
    }

    public byte[] getBytes() {
        return bytes;
    }
}

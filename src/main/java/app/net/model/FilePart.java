package app.net.model;

import java.io.File;

/**
 * One file part of a multipart form: the form field name, the file name sent and the file.
 */
public class FilePart {

    private final String name;
    private final String fileName;
    private final File file;

    public FilePart(String name, String fileName, File file) {
        this.name = name;
        this.fileName = fileName;
        this.file = file;
    }

    public String getName() {
        return name;
    }

    public String getFileName() {
        return fileName;
    }

    public File getFile() {
        return file;
    }
}

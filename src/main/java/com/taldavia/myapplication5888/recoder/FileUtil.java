package com.taldavia.myapplication5888.recoder;

import java.io.File;

/**
 * Deletes the temporary files a screen made for an upload (compressed pictures, GIF frames)
 * once the upload is done.
 */
public class FileUtil {

    /** Deletes one file; true when it existed and is gone. */
    public static boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        return file.isFile() && file.delete();
    }

    /** Deletes a folder with everything in it; true when it existed and is gone. */
    public static boolean deleteDirectory(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.isDirectory()) {
            return false;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    deleteDirectory(f.getAbsolutePath());
                } else {
                    f.delete();
                }
            }
        }
        return dir.delete();
    }
}

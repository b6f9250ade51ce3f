/*
 * Static helpers for download and upload code: reading range and length headers, creating and
 * deleting files, naming files after URLs, hashing keys, formatting sizes and percentages, and
 * guessing MIME types. None of them keep state; only createFile is synchronized.
 */
package app.net.util;

import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;

import okhttp3.Headers;
import okhttp3.Response;

public class Utils {

    /**
     * An IOException from close is printed and swallowed instead of thrown.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean isPartialContent(Response response){
        return response.code() == 206;
    }

    public static boolean supportsResume(Response response) {
        Headers headers = response.headers();
        // Either a non-empty Content-Range header or a numeric Content-Length counts as resumable.
        return !TextUtils.isEmpty(headers.get("Content-Range"))
                || parseLength(headers.get("Content-Length")) != -1;
    }

    /**
     * Returns -1 for a missing or non-numeric value, so "abc" and null both give -1.
     */
    public static long parseLength(String contentLength) {
        if (contentLength == null) {
            return -1;
        }
        try {
            return Long.parseLong(contentLength);
        } catch (NumberFormatException nfe) {
            return -1;
        }
    }

    public static void deleteFileIn(String dir, String fname) {
        deleteFile(new File(dir, fname));
    }

    public static String getLastModified(Response response) {
        return response.headers().get("Last-Modified");
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * Returns false when the file is null or absent; otherwise returns the result of delete.
     */
    public static boolean deleteFile(File file) {
        if (file != null && file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * 默认使用url中从最后一个"/"开始的字符串作为文件名
     */
    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url)) return "";
        return url.substring(url.lastIndexOf("/"));
    }

    /**
     * md5
     */
    public static String md5(String key) {
        String cacheKey;
        try {
            final MessageDigest mDigest = MessageDigest.getInstance("MD5");
            mDigest.update(key.getBytes());
            cacheKey = toHex(mDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the key's hashCode in decimal is used instead, which is a
            // shorter, weaker key.
            cacheKey = String.valueOf(key.hashCode());
        }
        return cacheKey;
    }

    public static void deleteFiles(File... files) {
        for (File file : files) {
            deleteFile(file);
        }
    }

    /**
     * mkdirs creates any missing parent directories, and the file is returned even when creation
     * fails.
     */
    public static synchronized File createFile(String dir, String fname) {
        // Holding the Utils class lock keeps concurrent calls from racing on directory and file
        // creation; an empty directory or name gives null.
        if (TextUtils.isEmpty(dir) || TextUtils.isEmpty(fname)) return null;

        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(file, fname);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return file;
    }

    public static String formatSize(long sizeByte) {
        double kb = sizeByte / 1024.0;
        double mb = kb / 1024.0;
        double gb = mb / 1024.0;
        double tb = gb / 1024.0;
        DecimalFormat format = new DecimalFormat("0.00");
        // Units are checked from largest down with a strict greater-than, so 1536 bytes gives kb
        // 1.5 and "1.50 KB".
        if (tb > 1) {
            return format.format(tb).concat(" TB");
        } else if (gb > 1) {
            return format.format(gb).concat(" GB");
        } else if (mb > 1) {
            return format.format(mb).concat(" MB");
        } else if (kb > 1) {
            return format.format(kb).concat(" KB");
        } else {
            return format.format((double) sizeByte).concat(" B");
        }
    }

    //return 16进制字符串
    private static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            String s = Integer.toHexString(bytes[i] & 0xFF);
            // Single-digit values are zero-padded so every byte gives two characters, for example
            // 0x0A becomes "0a".
            if (s.length() == 1) {
                builder.append('0');
            }
            builder.append(s);
        }

        return builder.toString();
    }

    /**
     * Get file media type
     *
     * @param filename file name
     * @return media type
     */
    public static String getMimeType(String filename) {
        FileNameMap filenameMap = URLConnection.getFileNameMap();
        String contentType = null;
        try {
            // The name is URL-encoded before the lookup in the JDK's extension table, and a name
            // without a known type gives null.
            contentType = filenameMap.getContentTypeFor(URLEncoder.encode(filename, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        return contentType;
    }

    public static float getPercent(int cur, int total) {
        // cur above total gives 0; otherwise the value is truncated to hundredths, so 1 of 3 gives
        // 3333 hundredths and 33.33.
        if (cur > total) return 0.0f;
        int hundredths = (int) (cur * 10000.0 / total);
        return hundredths * 1.0f / 100;
    }
}

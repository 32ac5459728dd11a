package com.nd.module_emotionmall.download;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * File and stream helpers of the downloads.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** Reads the whole stream as text; a null stream gives "". */
    public static String readStream(InputStream in, String charset) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[2048];
        for (int len; (len = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, len);
        }
        in.close();
        return out.toString(charset);
    }

    /** Renames the file to targetPath, replacing a file already there. */
    public static boolean moveFile(File file, String targetPath) {
        File target = new File(targetPath);
        target.delete();
        return file.renameTo(target);
    }

    /** Percent-encodes what may not stand in a URL (spaces, non-ASCII), keeping its structure. */
    public static String formatUrl(String url) {
        return Uri.encode(url.trim(), "!#$%&'()*+,/:;=?@[]~");
    }
}

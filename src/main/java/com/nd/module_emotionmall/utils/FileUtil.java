package com.nd.module_emotionmall.utils;

import java.io.File;

/**
 * File name helpers.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /** The extension of the file's name, without the dot; "" when it has none. */
    public static String getExtension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}

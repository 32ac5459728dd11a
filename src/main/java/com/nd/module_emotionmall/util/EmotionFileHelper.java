package com.nd.module_emotionmall.util;

import android.text.TextUtils;

import java.io.File;

/**
 * Files of installed emotion packages.
 */
public final class EmotionFileHelper {

    private EmotionFileHelper() {
    }

    /** Deletes the file or folder with all it holds; an empty path does nothing. */
    public static void deletePath(String path) {
        if (!TextUtils.isEmpty(path)) {
            delete(new File(path));
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}

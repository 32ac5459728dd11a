package com.nd.sdp.component.qa_government.util;

import android.net.Uri;

import java.io.File;

/**
 * File helpers of the QA module.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /** The file:// URI of a local path. */
    public static String getFileUri(String path) {
        return Uri.fromFile(new File(path)).toString();
    }
}

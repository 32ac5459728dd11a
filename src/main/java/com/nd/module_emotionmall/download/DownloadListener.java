package com.nd.module_emotionmall.download;

import android.content.Context;

/**
 * Callbacks of a download; they run on the download thread. Lengths are in bytes.
 */
public interface DownloadListener {

    Context getContext();

    void onDownloadStart(DownloadTask task, long currentLength);

    void onDownloadResume(DownloadTask task, long currentLength, long totalLength);

    void onDownloadProgress(DownloadTask task, long currentLength, long totalLength);

    void onDownloadError(DownloadTask task, long currentLength, long totalLength, String errorCode);

    void onDownloadFinish(DownloadTask task, long totalLength);

    void onDownloadComplete(DownloadTask task, long totalLength);
}

package com.nd.module_emotionmall.download;

/**
 * A download as its listener sees it.
 */
public interface DownloadTask {

    int getTaskId();

    String getResourceId();

    String getSaveDir();

    String getFileName();

    float getProgress();
}

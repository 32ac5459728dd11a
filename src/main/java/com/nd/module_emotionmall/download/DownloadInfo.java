package com.nd.module_emotionmall.download;

import java.util.Map;

/**
 * One package download of EmotionDownloadManager: where it is saved and how far it is. Its state
 * is one of the constants below (1, as a download record's state, is "not downloaded").
 */
public class DownloadInfo {

    public static final int STATE_FAILED = 0;
    public static final int STATE_DOWNLOADING = 2;
    public static final int STATE_WAITING = 3;
    public static final int STATE_FINISHED = 4;

    private final String id;
    private final String savePath;
    private final String saveName;
    private Map<String, String> additionInfo;
    private volatile float downloadProgress;
    private volatile int state = STATE_WAITING;

    public DownloadInfo(String id, String savePath, String saveName) {
        this.id = id;
        this.savePath = savePath;
        this.saveName = saveName;
    }

    public String getId() {
        return id;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getSaveName() {
        return saveName;
    }

    public Map<String, String> getAdditionInfo() {
        return additionInfo;
    }

    public void setAdditionInfo(Map<String, String> additionInfo) {
        this.additionInfo = additionInfo;
    }

    public float getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(float downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}

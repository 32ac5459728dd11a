package com.nd.module_emotionmall.sdk.model.mall_record;

/**
 * Download state of a package: 0 failed, 1 not downloaded, 2 downloading, 3 waiting, 4 installed.
 */
public class EmotionDownloadRecord {

    public String id;
    public float downloadProgress;
    public int state;
}

package com.nd.module_emotionmall.sdk.helper;

import com.nd.smartcan.appfactory.AppFactory;

import java.io.File;

/**
 * Settings of the emotion mall: server, env, download folder and favourites store.
 */
public class EmotionConfig {

    private static final EmotionConfig INSTANCE = new EmotionConfig();

    public static EmotionConfig getInstance() {
        return INSTANCE;
    }

    /** The emotion mall API on the server named by the setting waw.server.url. */
    public String getServerUrl() {
        return System.getProperty("waw.server.url", "http://localhost:8086") + "/emotion/v0.1";
    }

    /** The server environment that install records and smileys are kept for. */
    public String getEnv() {
        return "product";
    }

    public String getDownloadDir() {
        return new File(AppFactory.instance().getApplicationContext().getFilesDir(), "emotionmall/download").getAbsolutePath();
    }

    /** The store of the favourites kept on the device. */
    public String getCollectorConfig() {
        return "emotionmall_" + getEnv();
    }
}

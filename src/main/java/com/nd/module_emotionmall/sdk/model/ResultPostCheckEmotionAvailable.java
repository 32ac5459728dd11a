package com.nd.module_emotionmall.sdk.model;

/**
 * The server's answer whether the user may use a package: the IME error code, null when they may.
 */
public class ResultPostCheckEmotionAvailable {

    private String error;

    public String getError() {
        return error;
    }
}

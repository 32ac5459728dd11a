package com.nd.module_emotionmall.utils;

import com.nd.smartcan.accountclient.UCManager;

/**
 * The signed-in user of the emotion mall.
 */
public final class TimeHelper {

    private TimeHelper() {
    }

    public static long getCurrentUid() {
        return UCManager.getInstance().getCurrentUserId();
    }
}

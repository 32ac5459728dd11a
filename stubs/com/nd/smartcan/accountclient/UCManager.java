package com.nd.smartcan.accountclient;

/**
 * Stand-in for the sign-in service's client (not rebuilt). It holds the one session the sign-in
 * stand-ins share: the signed-in user is the setting waw.uid (system property, default 10001).
 */
public final class UCManager {

    private static final UCManager INSTANCE = new UCManager();

    private UCManager() {
    }

    public static UCManager getInstance() {
        return INSTANCE;
    }

    public long getCurrentUserId() {
        return Long.parseLong(System.getProperty("waw.uid", "10001"));
    }
}

/*
 * Singleton that gives the base URL of the customer-service server.
 */
package com.nd.sdp.im.customerservice.basicService.config;

/**
 * Where the customer-service server is: the setting waw.server.url.
 */
public final class AppEnvironment {

    private static final AppEnvironment INSTANCE = new AppEnvironment();

    private AppEnvironment() {
    }

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        // The property is read on every call, so a value set later takes effect; when it is unset,
        // localhost port 8086 is used.
        return System.getProperty("waw.server.url", "http://localhost:8086");
    }
}

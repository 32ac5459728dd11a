package com.nd.sdp.networkmonitor.urlconnection;

import java.net.URLConnection;

/**
 * Stand-in for the network monitor's URLConnection wrapper: answers the connection itself.
 */
public final class UrlConnectionDelegate {

    private UrlConnectionDelegate() {
    }

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}

package com.nd.smartcan.frame.smtDao;

import android.net.Uri;

/**
 * Encoding helpers of the DAO chain.
 */
public final class DaoUtils {

    /** Characters kept as they are when a header name or value is encoded. */
    public static final String ALLOW_STRING = "@#&=*+-_.,:!?()/~'%;$ ";

    /** Characters kept as they are in a URL: its reserved characters and escapes already made. */
    private static final String ALLOW_URL = ":/?#[]@!$&'()*+,;=%-._~";

    private DaoUtils() {
    }

    /** Percent-encodes what a URL may not hold (spaces, non-ASCII text), keeping its structure. */
    public static String httpUrlEncode(String url) {
        return url == null ? null : Uri.encode(url, ALLOW_URL);
    }

    /**
     * The URL after the HTTP DNS stage. This app configures no HTTP DNS table, so the host is
     * resolved by the system and the URL stays as it is.
     */
    public static String getAfterDnsString(DaoHeader.Builder headers, DaoHeader extendInfo, String url) {
        return url;
    }
}

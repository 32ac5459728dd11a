package com.nd.smartcan.core.restful;

import android.content.Context;
import android.os.Build;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for the framework's REST client helpers: the user agent, the accept language and the
 * header-name rules of the network stage; response body text and JSON binding by Jackson.
 */
public final class ClientResourceUtils {

    static final ObjectMapper MAPPER = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /** Header fields defined by the HTTP RFCs (2616, 7230-7235): set by the client itself. */
    private static final Set<String> RFC_FIELDS = new HashSet<String>(Arrays.asList(
            "accept", "accept-charset", "accept-encoding", "accept-language", "accept-ranges", "age",
            "allow", "authorization", "cache-control", "connection", "content-encoding",
            "content-language", "content-length", "content-location", "content-md5", "content-range",
            "content-type", "date", "etag", "expect", "expires", "from", "host", "if-match",
            "if-modified-since", "if-none-match", "if-range", "if-unmodified-since", "last-modified",
            "location", "max-forwards", "pragma", "proxy-authenticate", "proxy-authorization", "range",
            "referer", "retry-after", "server", "te", "trailer", "transfer-encoding", "upgrade",
            "user-agent", "vary", "via", "warning", "www-authenticate"));

    private ClientResourceUtils() {
    }

    /** The framework's user agent: the app's version and the Android release. */
    public static String getMafUserAgent(Context context) {
        String version = "";
        if (context != null) {
            try {
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
                version = "";
            }
        }
        return "MAF/" + version + " (Android " + Build.VERSION.RELEASE + ")";
    }

    public static String appendUserAgent(String userAgent, String append) {
        return userAgent + " " + append;
    }

    /** The device language as a language tag, such as zh-CN. */
    public static String getAppMafAcceptLanguage() {
        Locale locale = Locale.getDefault();
        return locale.getCountry().isEmpty() ? locale.getLanguage() : locale.getLanguage() + "-" + locale.getCountry();
    }

    /** Every printable ASCII character, 0x20 to 0x7E. */
    public static String getCharsInASCII20To126() {
        StringBuilder sb = new StringBuilder();
        for (char c = 0x20; c <= 0x7E; c++) {
            sb.append(c);
        }
        return sb.toString();
    }

    public static boolean isRfcDefinedHeadField(String name) {
        return name != null && RFC_FIELDS.contains(name.toLowerCase(Locale.US));
    }

    public static String readFromInputStream(HttpResponse response) throws ResourceException {
        try {
            return response.getEntity() == null ? null : EntityUtils.toString(response.getEntity(), "UTF-8");
        } catch (IOException e) {
            throw new ResourceException(new Status(1000, String.valueOf(e.getMessage())));
        }
    }

    public static boolean isEmptyString(String value) {
        return value == null || value.length() == 0;
    }

    public static <T> T stringToObj(String json, Class<T> cls) throws ResourceException {
        try {
            return MAPPER.readValue(json, cls);
        } catch (IOException e) {
            throw new ResourceException(new Status(1000, String.valueOf(e.getMessage())));
        }
    }
}

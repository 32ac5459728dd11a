package com.nd.module_emotionmall.sdk.api;

import android.net.Uri;

import com.nd.module_emotionmall.sdk.cache.EtagClientResource;
import com.nd.module_emotionmall.sdk.helper.EmotionConfig;
import com.nd.smartcan.core.restful.ResourceException;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The emotion mall server's API: package paths and download URLs, and the image URLs of an
 * emotion code "[group:name]".
 */
public final class DownloadUrlResolver {

    private static final Pattern CODE = Pattern.compile("\\[([\\w_]*):([\\w_]*)\\]");

    private DownloadUrlResolver() {
    }

    /** The package's path on the server; an unknown package throws with IME/PACKAGE_NOT_FOUND. */
    public static String fetchPkgPath(String pkgId) throws ResourceException {
        Map<?, ?> result = new EtagClientResource(EmotionConfig.getInstance().getServerUrl() + "/packages/"
                + Uri.encode(pkgId) + "/path").fetch(Map.class);
        return result == null ? null : (String) result.get("path");
    }

    public static String getDownloadUrl(String pkgId) throws ResourceException {
        String path = fetchPkgPath(pkgId);
        return path == null ? null : EmotionConfig.getInstance().getServerUrl() + path;
    }

    /** Null when the text holds no emotion code. */
    public static String getEmotionUrl(String text) {
        return codeUrl("/emotions/", text);
    }

    public static String getThumbnailUrl(String text) {
        return codeUrl("/thumbnails/", text);
    }

    private static String codeUrl(String kind, String text) {
        Matcher matcher = CODE.matcher(text);
        return matcher.find() ? EmotionConfig.getInstance().getServerUrl() + kind + matcher.group(1) + "/" + matcher.group(2) : null;
    }
}

package com.nd.module_emotionmall.sdk.api;

import android.net.Uri;
import android.text.TextUtils;

import com.nd.module_emotionmall.sdk.bean.Package;

import com.nd.module_emotionmall.sdk.cache.EtagClientResource;
import com.nd.module_emotionmall.sdk.helper.EmotionConfig;
import com.nd.module_emotionmall.sdk.model.ResultPostCheckEmotionAvailable;
import com.nd.smartcan.core.restful.ResourceException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The emotion mall server's API: the package list, a package's info, emotions, availability, path
 * and download URL, and the image URLs of an emotion code "[group:name]".
 */
public final class DownloadUrlResolver {

    private static final Pattern CODE = Pattern.compile("\\[([\\w_]*):([\\w_]*)\\]");

    private DownloadUrlResolver() {
    }

    private static EtagClientResource resource(String path) {
        return new EtagClientResource(EmotionConfig.getInstance().getServerUrl() + path);
    }

    /** The packages of a type whose name or intro holds the key (an empty key: all of the type). */
    public static List<Package> getPackageList(int typeId, String key) throws ResourceException {
        Package[] packages = resource("/packages?type=" + typeId + "&key=" + Uri.encode(key == null ? "" : key))
                .fetch(Package[].class);
        return packages == null ? new ArrayList<Package>() : new ArrayList<>(Arrays.asList(packages));
    }

    /** An unknown package throws with IME/PACKAGE_NOT_FOUND. */
    public static Package getPackageInfo(String pkgId) throws ResourceException {
        return resource("/packages/" + Uri.encode(pkgId)).fetch(Package.class);
    }

    /** The package's emotion codes. */
    public static List<String> getPackageEmotions(String pkgId) throws ResourceException {
        String[] codes = resource("/packages/" + Uri.encode(pkgId) + "/emotions").fetch(String[].class);
        return codes == null ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(codes));
    }

    /** Whether the user may use the package: its IME error code, none when they may. */
    public static ResultPostCheckEmotionAvailable checkPackageAvailable(String pkgId) throws ResourceException {
        return resource("/packages/" + Uri.encode(pkgId) + "/availability").fetch(ResultPostCheckEmotionAvailable.class);
    }

    /** Package id to IME error code, for those of the packages the user may not use. */
    @SuppressWarnings("unchecked")
    public static Map<String, String> getPackagesAvailability(List<String> pkgIds) throws ResourceException {
        return resource("/availability?pkg_ids=" + Uri.encode(TextUtils.join(",", pkgIds))).fetch(Map.class);
    }

    /** The package's path on the server; an unknown package throws with IME/PACKAGE_NOT_FOUND. */
    public static String fetchPkgPath(String pkgId) throws ResourceException {
        Map<?, ?> result = resource("/packages/" + Uri.encode(pkgId) + "/path").fetch(Map.class);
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

package com.nd.module_emotionmall.sdk.cache;

/**
 * A cached response body of a URL for one user, saved under its ETag (a row of emotion_etag).
 */
public class CacheEntry {

    private String url;
    private String etag;
    private String response;
    private String uid;

    public static String buildId(String url, String uid) {
        return uid + "@" + url;
    }

    public String getId() {
        return buildId(url, uid);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

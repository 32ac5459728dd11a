/*
 * Performs a request that reuses a locally stored response when the server reports it unchanged.
 * fetch looks up the entry saved for this URL and the current user and sends its ETag as
 * If-None-Match. On a fresh answer it stores the body with the new ETag, and on a 304 it returns
 * the stored body instead. The text is then returned as is for String, or converted to the
 * requested class.
 */
package com.nd.module_emotionmall.sdk.cache;

import android.text.TextUtils;

import com.nd.module_emotionmall.sdk.etag.EtagDao;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.accountclient.UCManager;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.core.restful.ClientResource;
import com.nd.smartcan.core.restful.ClientResourceUtils;
import com.nd.smartcan.core.restful.ResourceException;

import java.net.HttpURLConnection;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

/**
 * < Description > 能识别etag的资源类
 */
public class EtagClientResource extends ClientResource {
    /**
     * Key for both the cache lookup and the saved entry; set once in the constructor.
     */
    private String url;

    public EtagClientResource(String resourceUrl) {
        super(resourceUrl);
        url = resourceUrl;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    private CacheEntry loadCache(String url) {
        CacheEntry entry = null;
        if (!TextUtils.isEmpty(url)) {
            try {
                // Entries are per user: the current user id, turned into a string, is part of the
                // lookup key together with the URL. Any lookup error is printed and treated as no
                // cache, so fetch still makes a plain request.
                String userId = "" + UCManager.getInstance().getCurrentUserId();
                entry = EtagDao.queryEtag(AppFactory.instance().getApplicationContext(),url,userId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return entry;
    }

    private void saveCache(HttpResponse response,String content) {
        if (response != null) {
            Header header = response.getFirstHeader("ETag");
            // Only responses carrying a non-empty ETag header are stored; without one the next
            // fetch sends no If-None-Match. Save errors are printed and never fail the fetch.
            if (header != null && !TextUtils.isEmpty(header.getValue())) {
                CacheEntry entry = new CacheEntry();
                entry.setEtag(header.getValue());
                entry.setUrl(url);
                entry.setResponse(content);
                entry.setUid("" + UCManager.getInstance().getCurrentUserId());
                try {
                    EtagDao.saveEtag(AppFactory.instance().getApplicationContext(), entry);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public <T> T fetch(Class<T> cls) throws ResourceException {
        String targetContent = null;
        CacheEntry entry = loadCache(url);
        // An entry without an ETag adds no header, but its stored body can still be returned if
        // the server answers 304.
        if (entry != null && !TextUtils.isEmpty(entry.getEtag())) {
            addHeader("If-None-Match", entry.getEtag());
        }
        try {
            HttpResponse response = handleRequest(0);
            targetContent = ClientResourceUtils.readFromInputStream(response);
            saveCache(response, targetContent);
        } catch (ResourceException e) {
            // 304: not modified, use the cached content
            if (e.getStatus().getCode() == HttpURLConnection.HTTP_NOT_MODIFIED && entry != null) {
                targetContent = entry.getResponse();
            } else {
                // Any other failure, or a 304 when nothing was stored for this URL and user,
                // reaches the caller unchanged.
                throw e;
            }
        }

        // Empty content, whether from the server or from the cache, yields null rather than an
        // attempt to parse it.
        if (ClientResourceUtils.isEmptyString(targetContent)) {
            return null;
        }
        // String is matched by class name so the raw text is returned without parsing; any other
        // class goes through ClientResourceUtils.stringToObj.
        return cls.getName().equals("java.lang.String") ? (T) targetContent
                : ClientResourceUtils.stringToObj(targetContent, cls);
    }
}

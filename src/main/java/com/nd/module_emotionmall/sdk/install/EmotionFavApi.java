/*
 * Reads and edits the current user's favourites at /users/{uid}/favorites under the configured
 * server. Reading goes through the ETag-caching resource. Deleting sends the codes as a JSON array
 * in the body of an HTTP DELETE, using one shared OkHttp client. Failures surface as
 * ResourceException, so ErrorMessageUtil can show the server's message.
 */
package com.nd.module_emotionmall.sdk.install;

import android.content.Context;

import com.nd.module_emotionmall.sdk.cache.EtagClientResource;
import com.nd.module_emotionmall.sdk.helper.EmotionConfig;
import com.nd.module_emotionmall.utils.TimeHelper;
import com.nd.smartcan.core.restful.ExtraErrorInfo;
import com.nd.smartcan.core.restful.ResourceException;
import com.nd.smartcan.core.restful.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The signed-in user's favourite emotions on the mall server.
 */
public final class EmotionFavApi {

    private static final OkHttpClient HTTP = new OkHttpClient();

    private EmotionFavApi() {
    }

    private static String url() {
        return EmotionConfig.getInstance().getServerUrl() + "/users/" + TimeHelper.getCurrentUid() + "/favorites";
    }

    /** The favourite emotion codes. */
    public static List<String> getFavList(Context context) throws ResourceException {
        String[] codes = new EtagClientResource(url()).fetch(String[].class);
        // Copies into an ArrayList so the caller may change the list; a null body gives an empty
        // list.
        return codes == null ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(codes));
    }

    /** Removes the codes from the favourites; a failure carries the server's {code, message}. */
    public static void deleteFavs(Context context, List<String> codes) throws ResourceException {
        // The codes become a JSON array body, for example ["a1","b2"].
        RequestBody body = RequestBody.create(MediaType.get("application/json"), new JSONArray(codes).toString());
        // try-with-resources closes the response and its body on every path.
        try (Response response = HTTP.newCall(new Request.Builder().url(url()).delete(body).build()).execute()) {
            if (!response.isSuccessful()) {
                ExtraErrorInfo info = null;
                try {
                    // The error body is read as {code, message}. When it is not JSON, info stays
                    // null and the exception carries only the HTTP status.
                    JSONObject error = new JSONObject(response.body().string());
                    info = new ExtraErrorInfo(error.optString("code"), error.optString("message"));
                } catch (JSONException e) {
                    // no error body
                }
                throw new ResourceException(new Status(response.code(), response.message()), info);
            }
        } catch (IOException e) {
            // Network failures map to status 1000. String.valueOf turns a null message into
            // "null".
            throw new ResourceException(new Status(1000, String.valueOf(e.getMessage())));
        }
    }
}

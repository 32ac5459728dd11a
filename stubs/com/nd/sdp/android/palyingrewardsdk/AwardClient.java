package com.nd.sdp.android.palyingrewardsdk;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nd.sdp.android.palyingrewardsdk.bean.AwardInfo;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the playing-reward SDK's award service client: sends an award and lists the awards
 * of a receiver and object, against the reward server named by the setting waw.server.url (the
 * local replacement server). Calls block; a failed call throws IOException with the server's
 * message.
 */
public final class AwardClient {

    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final ObjectMapper JSON = new ObjectMapper();

    private AwardClient() {
    }

    private static HttpUrl.Builder url() {
        return HttpUrl.get(System.getProperty("waw.server.url", "http://localhost:8086")).newBuilder()
                .addPathSegments("v0.1/rewards/awards");
    }

    /** Sends the award; answers it as the server stored it. */
    public static AwardInfo sendAward(AwardInfo award) throws IOException {
        RequestBody body = RequestBody.create(MediaType.get("application/json"), JSON.writeValueAsBytes(award));
        return JSON.readValue(call(new Request.Builder().url(url().build()).post(body).build()), AwardInfo.class);
    }

    /** The awards the server holds for the given keys (an empty key matches any). */
    public static List<AwardInfo> getAwards(String toUid, String objectType, String objectId) throws IOException {
        HttpUrl url = url().addQueryParameter("to_uid", toUid).addQueryParameter("object_type", objectType)
                .addQueryParameter("object_id", objectId).build();
        return Arrays.asList(JSON.readValue(call(new Request.Builder().url(url).build()), AwardInfo[].class));
    }

    private static byte[] call(Request request) throws IOException {
        try (Response response = HTTP.newCall(request).execute()) {
            byte[] bytes = response.body().bytes();
            if (!response.isSuccessful()) {
                JsonNode error = JSON.readTree(bytes);
                throw new IOException(error.path("message").asText("HTTP " + response.code()));
            }
            return bytes;
        }
    }
}

package com.nd.smartcan.core.restful;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

import java.io.IOException;

/**
 * Stand-in for the framework's REST helpers: response body text and JSON binding by Jackson.
 */
public final class ClientResourceUtils {

    static final ObjectMapper MAPPER = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private ClientResourceUtils() {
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

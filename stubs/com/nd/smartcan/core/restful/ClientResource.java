/*
 * handleRequest opens the URL, sets the stored headers, reads the whole body into memory (the
 * error stream from 400 up), and copies status, headers and body into a BasicHttpResponse before
 * checking the status.
 */
package com.nd.smartcan.core.restful;

import com.fasterxml.jackson.databind.JsonNode;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicHttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the framework's REST resource: a GET of its URL over HttpURLConnection, answered
 * as an httpcore HttpResponse. Any status but 2xx (304 included) throws ResourceException with
 * the Status and the {code, message} of the body; an IO failure is status 1000.
 */
public class ClientResource {

    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();

    public ClientResource(String url) {
        this.url = url;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    /** The argument is the framework's request kind; 0, the one called, is a GET. */
    public HttpResponse handleRequest(int kind) throws ResourceException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                in.close();
            }
            BasicHttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, code, connection.getResponseMessage());
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                if (field.getKey() != null) {
                    for (String value : field.getValue()) {
                        response.addHeader(field.getKey(), value);
                    }
                }
            }
            response.setEntity(new ByteArrayEntity(body.toByteArray()));
            connection.disconnect();
            if (code < 200 || code >= 300) {
                throw new ResourceException(new Status(code, connection.getResponseMessage()), errorInfo(body.toByteArray()));
            }
            return response;
        } catch (IOException e) {
            throw new ResourceException(new Status(1000, String.valueOf(e.getMessage())));
        }
    }

    private static ExtraErrorInfo errorInfo(byte[] body) {
        try {
            JsonNode node = ClientResourceUtils.MAPPER.readTree(body);
            // A body that is not JSON, or has no code field, gives the exception no extra info.
            return node != null && node.has("code") ? new ExtraErrorInfo(node.get("code").asText(), node.path("message").asText()) : null;
        } catch (IOException e) {
            return null;
        }
    }
}

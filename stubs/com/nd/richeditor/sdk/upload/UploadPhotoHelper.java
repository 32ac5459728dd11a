package com.nd.richeditor.sdk.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Stand-in for the rich editor's photo uploader to the content service: it sends the file to the
 * local server's upload endpoint (setting waw.server.url), which stores it and answers its new
 * dentry id. The listener is called on the main thread, and not at all once close() was called.
 */
public class UploadPhotoHelper {

    private final String service;
    private final String path;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean closed;
    private TransmitListener listener;

    /** The flag the callers pass (false) changes nothing here. */
    public UploadPhotoHelper(Context context, String service, String path, boolean flag) {
        this.service = service;
        this.path = path;
    }

    public void setTransmitListener(TransmitListener listener) {
        this.listener = listener;
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                upload();
            }
        }, "upload-photo").start();
    }

    /** Stops calling the listener; a transfer under way still ends on the server. */
    public void close() {
        closed = true;
    }

    private void upload() {
        post(new Callback() {
            @Override
            void call(TransmitListener l) {
                l.onTransmitStart();
            }
        });
        try {
            File file = new File(path);
            final long total = file.length();
            String server = System.getProperty("waw.server.url", "http://localhost:8086");
            HttpURLConnection connection = (HttpURLConnection) new URL(server + "/upload?service="
                    + URLEncoder.encode(service, "UTF-8") + "&name=" + URLEncoder.encode(file.getName(), "UTF-8"))
                    .openConnection();
            try (InputStream in = new FileInputStream(file)) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(total);
                OutputStream out = connection.getOutputStream();
                byte[] buf = new byte[8192];
                long sent = 0;
                for (int n; (n = in.read(buf)) > 0 && !closed; ) {
                    out.write(buf, 0, n);
                    sent += n;
                    final long progress = sent;
                    post(new Callback() {
                        @Override
                        void call(TransmitListener l) {
                            l.onTransmitProgress(progress, total);
                        }
                    });
                }
                out.close();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("upload failed: HTTP " + connection.getResponseCode());
                }
                final String dentryId = new ObjectMapper().readTree(connection.getInputStream()).path("dentry_id").asText();
                post(new Callback() {
                    @Override
                    void call(TransmitListener l) {
                        l.onTransmitCompleted(dentryId);
                    }
                });
            } finally {
                connection.disconnect();
            }
        } catch (final Exception e) {
            post(new Callback() {
                @Override
                void call(TransmitListener l) {
                    l.onException(e);
                }
            });
        }
    }

    private void post(final Callback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                TransmitListener l = listener;
                if (!closed && l != null) {
                    callback.call(l);
                }
            }
        });
    }

    private abstract static class Callback {
        abstract void call(TransmitListener l);
    }

    public interface TransmitListener {
        void onTransmitStart();

        void onTransmitProgress(long progress, long total);

        void onException(Exception e);

        void onTransmitCompleted(String dentryId);
    }
}

package localserver;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Local replacement for the servers the app talks to (customer service, emotion mall, reward,
 * content upload), which cannot be had here. JDK HTTP server, JSON by Jackson, state in memory.
 * Each module's endpoints register themselves in the constructor. Clients find it through the
 * setting waw.server.url.
 * Run: java localserver.LocalServer [port] (default 8086).
 */
public class LocalServer {

    public static final ObjectMapper JSON = new ObjectMapper();

    private final HttpServer server;

    public LocalServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        // each module's endpoints
        ImageEndpoints.register(this);
        new RewardEndpoints(this);
        ImQaEndpoints.register(this);
        new EmotionEndpoints(this);
        new CustomerServiceEndpoints(this);
    }

    /** Starts on the given port (0: a free one) and points waw.server.url at it. */
    public static LocalServer start(int port) throws IOException {
        LocalServer s = new LocalServer(port);
        s.server.start();
        System.setProperty("waw.server.url", s.getUrl());
        return s;
    }

    public String getUrl() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Registers a handler; a handler that throws answers 500 with the message. */
    public void handle(String path, final HttpHandler handler) {
        server.createContext(path, new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                try {
                    handler.handle(ex);
                } catch (Exception e) {
                    send(ex, 500, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
                } finally {
                    ex.close();
                }
            }
        });
    }

    public static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return map;
    }

    public static byte[] body(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static <T> T readJson(HttpExchange ex, Class<T> cls) throws IOException {
        return JSON.readValue(body(ex), cls);
    }

    /**
     * Answers a JSON body. A GET carries an ETag of the body, and a matching If-None-Match gets
     * 304 with no body.
     */
    public static void json(HttpExchange ex, int status, Object value) throws IOException {
        byte[] bytes = JSON.writeValueAsBytes(value);
        if ("GET".equals(ex.getRequestMethod()) && status == 200) {
            String etag = "\"" + sha1(bytes) + "\"";
            ex.getResponseHeaders().set("ETag", etag);
            if (etag.equals(ex.getRequestHeaders().getFirst("If-None-Match"))) {
                ex.sendResponseHeaders(304, -1);
                return;
            }
        }
        send(ex, status, "application/json; charset=utf-8", bytes);
    }

    /** Answers an error body {"code": code, "message": message}. */
    public static void error(HttpExchange ex, int status, String code, String message) throws IOException {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        json(ex, status, body);
    }

    public static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static String sha1(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        LocalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8086);
        System.out.println("local server at " + s.getUrl());
    }
}

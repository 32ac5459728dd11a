package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The content service's parts that IM and QA use: picture upload (stores the file, answers its
 * new dentry id) and user avatars (a placeholder picture, im_avatar.png, for every user).
 */
final class ImQaEndpoints {

    /** dentry id -> uploaded bytes */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    private ImQaEndpoints() {
    }

    static void register(LocalServer server) {
        final ImQaEndpoints endpoints = new ImQaEndpoints();
        // POST /upload?service=..&name=.. with the file as body -> {"dentry_id": ".."}
        server.handle("/upload", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                if (!"POST".equals(ex.getRequestMethod())) {
                    LocalServer.error(ex, 405, "METHOD_NOT_ALLOWED", "upload is a POST");
                    return;
                }
                String dentryId = UUID.randomUUID().toString();
                endpoints.uploads.put(dentryId, LocalServer.body(ex));
                LocalServer.json(ex, 200, Collections.singletonMap("dentry_id", dentryId));
            }
        });
        // GET /avatar/<uri>?size=120 -> PNG
        server.handle("/avatar/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                if (ex.getRequestURI().getPath().length() <= "/avatar/".length()) {
                    LocalServer.error(ex, 404, "NOT_FOUND", "no user uri");
                    return;
                }
                try (InputStream in = ImQaEndpoints.class.getResourceAsStream("im_avatar.png")) {
                    LocalServer.send(ex, 200, "image/png", in.readAllBytes());
                }
            }
        });
    }
}

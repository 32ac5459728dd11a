package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Images of the replaced servers: GET /images/NAME answers the placeholder PNG of that name from
 * stubs/localserver/images (on the class path), 404 for an unknown one.
 */
class ImageEndpoints {

    static void register(LocalServer server) {
        server.handle("/images/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                String name = ex.getRequestURI().getPath().substring("/images/".length());
                InputStream in = ImageEndpoints.class.getResourceAsStream("/localserver/images/" + name);
                if (in == null) {
                    LocalServer.error(ex, 404, "IMAGE_NOT_FOUND", name);
                    return;
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                in.close();
                LocalServer.send(ex, 200, "image/png", out.toByteArray());
            }
        });
    }
}

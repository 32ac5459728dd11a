package localserver;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The emotion mall server's endpoints under /emotion/v0.1: the package list by type and key, a
 * package's info, emotion codes, availability (also of a batch) and path, its zip (smiley.xml and
 * the images; Range answers 206), emotion and thumbnail images, the user's package list, the
 * user's favourites and their deletion. Billing is not rebuilt: a priced package stays unpaid, its
 * availability is IME/BILL_REQUIRED and its zip answers 403 with that code. Seed data:
 * emotion.json; images: emotion.png, thumbnail.png.
 */
public class EmotionEndpoints {

    private static final String[][] GROUP_ATTRIBUTES = {{"id", "pkgId"}, {"name", "pkgName"}, {"type", "type"},
            {"version", "version"}, {"intro", "intro"}, {"label", "label"}, {"category_id", "categoryId"},
            {"pay_type", "payType"}, {"price", "price"}};

    private final Map<String, JsonNode> packages = new LinkedHashMap<>();
    private final Map<String, byte[]> zips = new LinkedHashMap<>();
    private final JsonNode userPackages;
    private final Map<String, List<String>> favorites;
    private final byte[] emotionPng;
    private final byte[] thumbnailPng;

    public EmotionEndpoints(LocalServer server) throws IOException {
        JsonNode seed = LocalServer.JSON.readTree(resource("emotion.json"));
        userPackages = seed.get("userPackages");
        favorites = LocalServer.JSON.convertValue(seed.get("favorites"), new TypeReference<Map<String, List<String>>>() {
        });
        emotionPng = resource("emotion.png");
        thumbnailPng = resource("thumbnail.png");
        for (JsonNode pkg : seed.get("packages")) {
            packages.put(pkg.get("pkgId").asText(), pkg);
            zips.put(pkg.get("pkgId").asText(), zip(pkg));
        }
        server.handle("/emotion/v0.1/", this::handle);
    }

    private void handle(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().substring("/emotion/v0.1/".length()).split("/");
        switch (parts[0]) {
            case "packages":
                if (parts.length == 1) {
                    listPackages(ex);
                } else if (!packages.containsKey(parts[1])) {
                    LocalServer.error(ex, 404, "IME/PACKAGE_NOT_FOUND", "no package " + parts[1]);
                } else {
                    sendPackage(ex, parts[1], parts.length > 2 ? parts[2] : "");
                }
                break;
            case "availability":
                Map<String, String> codes = new LinkedHashMap<>();
                for (String id : LocalServer.query(ex).getOrDefault("pkg_ids", "").split(",")) {
                    if (!id.isEmpty() && availability(id) != null) {
                        codes.put(id, availability(id));
                    }
                }
                LocalServer.json(ex, 200, codes);
                break;
            case "files":
                sendZip(ex, parts[1].replace(".zip", ""));
                break;
            case "emotions":
            case "thumbnails":
                JsonNode pkg = packages.get(parts[1]);
                boolean known = pkg != null && parts.length > 2 && pkg.get("emotions").toString().contains("\"" + parts[2] + "\"");
                if (known) {
                    LocalServer.send(ex, 200, "image/png", parts[0].equals("emotions") ? emotionPng : thumbnailPng);
                } else {
                    LocalServer.error(ex, 404, "IME/EMOTION_NOT_FOUND", "no emotion " + ex.getRequestURI().getPath());
                }
                break;
            case "users":
                if (parts.length > 2 && parts[2].equals("favorites")) {
                    favorites(ex, parts[1]);
                    break;
                }
                List<JsonNode> list = new ArrayList<>();
                for (JsonNode id : userPackages.path(parts[1])) {
                    list.add(packages.get(id.asText()));
                }
                LocalServer.json(ex, 200, list);
                break;
            default:
                LocalServer.error(ex, 404, "NOT_FOUND", ex.getRequestURI().getPath());
        }
    }

    /** The packages of the type whose name or intro holds the key (any case); an empty key: all. */
    private void listPackages(HttpExchange ex) throws IOException {
        Map<String, String> query = LocalServer.query(ex);
        String key = query.getOrDefault("key", "").toLowerCase();
        List<JsonNode> list = new ArrayList<>();
        for (JsonNode pkg : packages.values()) {
            if (pkg.get("type").asText().equals(query.get("type")) && (pkg.get("pkgName").asText().toLowerCase().contains(key)
                    || pkg.get("intro").asText().toLowerCase().contains(key))) {
                list.add(pkg);
            }
        }
        LocalServer.json(ex, 200, list);
    }

    private void sendPackage(HttpExchange ex, String pkgId, String part) throws IOException {
        switch (part) {
            case "":
                LocalServer.json(ex, 200, packages.get(pkgId));
                break;
            case "path":
                LocalServer.json(ex, 200, Collections.singletonMap("path", "/files/" + pkgId + ".zip"));
                break;
            case "emotions":
                List<String> codes = new ArrayList<>();
                for (JsonNode emotion : packages.get(pkgId).get("emotions")) {
                    codes.add("[" + pkgId + ":" + emotion.asText() + "]");
                }
                LocalServer.json(ex, 200, codes);
                break;
            case "availability":
                LocalServer.json(ex, 200, Collections.singletonMap("error", availability(pkgId)));
                break;
            default:
                LocalServer.error(ex, 404, "NOT_FOUND", ex.getRequestURI().getPath());
        }
    }

    /** The IME code that keeps the user from a package, null when they may use it. */
    private String availability(String pkgId) {
        if (!packages.containsKey(pkgId)) {
            return "IME/PACKAGE_NOT_FOUND";
        }
        return packages.get(pkgId).get("price").asDouble() > 0 ? "IME/BILL_REQUIRED" : null;
    }

    /** GET: the user's favourite codes; DELETE with a JSON array of codes: removes them. */
    private void favorites(HttpExchange ex, String uid) throws IOException {
        synchronized (favorites) {
            List<String> list = favorites.computeIfAbsent(uid, k -> new ArrayList<>());
            if ("DELETE".equals(ex.getRequestMethod())) {
                list.removeAll(Arrays.asList(LocalServer.readJson(ex, String[].class)));
            }
            LocalServer.json(ex, 200, list);
        }
    }

    private void sendZip(HttpExchange ex, String pkgId) throws IOException {
        byte[] zip = zips.get(pkgId);
        if (zip == null) {
            LocalServer.error(ex, 404, "IME/PACKAGE_NOT_FOUND", "no package " + pkgId);
        } else if (availability(pkgId) != null) {
            // chunked, so no Content-Length: the client reads the code from the error body
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(403, 0);
            OutputStream out = ex.getResponseBody();
            out.write(LocalServer.JSON.writeValueAsBytes(Collections.singletonMap("code", availability(pkgId))));
            out.close();
        } else {
            String range = ex.getRequestHeaders().getFirst("Range");
            int start = 0;
            if (range != null && range.startsWith("bytes=")) {
                start = Math.min(zip.length, Integer.parseInt(range.substring(6, range.indexOf('-'))));
                ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + (zip.length - 1) + "/" + zip.length);
            }
            byte[] part = new byte[zip.length - start];
            System.arraycopy(zip, start, part, 0, part.length);
            LocalServer.send(ex, range == null ? 200 : 206, "application/zip", part);
        }
    }

    private byte[] zip(JsonNode pkg) throws IOException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<smiley>\n<group");
        for (String[] attribute : GROUP_ATTRIBUTES) {
            xml.append(' ').append(attribute[0]).append("=\"").append(pkg.path(attribute[1]).asText()).append('"');
        }
        xml.append(">\n<i18n>");
        for (Iterator<Map.Entry<String, JsonNode>> it = pkg.get("i18n").fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> language = it.next();
            xml.append('<').append(language.getKey()).append("><message id=\"name\">").append(language.getValue().asText())
                    .append("</message></").append(language.getKey()).append('>');
        }
        xml.append("</i18n>\n</group>\n</smiley>\n");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("smiley.xml"));
            zip.write(xml.toString().getBytes(StandardCharsets.UTF_8));
            for (JsonNode emotion : pkg.get("emotions")) {
                zip.putNextEntry(new ZipEntry(emotion.asText() + ".png"));
                zip.write(emotionPng);
                zip.putNextEntry(new ZipEntry(emotion.asText() + "_thumb.png"));
                zip.write(thumbnailPng);
            }
        }
        return bytes.toByteArray();
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = EmotionEndpoints.class.getResourceAsStream("/localserver/" + name)) {
            return in.readAllBytes();
        }
    }
}

package localserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The customer-service server's endpoints: the businesses of an app key (seed data
 * customerservice.json) with their icons, conversations per signed-in user (the Authorization
 * header "DEBUG userid=N" of the sign-in stand-in), questions answered from the app's data, and
 * the transfer to a human agent. State in memory.
 */
class CustomerServiceEndpoints {

    private static final String ICONS = "/customerservice/icons/";

    private final Map<String, Map<String, Object>> apps;
    /** conversation id -> conversation (conv_id, app_key, group_id, kf_exist, and uid kept here). */
    private final Map<String, Map<String, Object>> conversations = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    CustomerServiceEndpoints(LocalServer server) throws IOException {
        try (InputStream in = CustomerServiceEndpoints.class.getResourceAsStream("customerservice.json")) {
            apps = LocalServer.JSON.readValue(in, Map.class);
        }
        server.handle("/api/business", this::business);
        server.handle(ICONS, this::icon);
        server.handle("/api/conversation/actions/init", this::init);
        server.handle("/api/conversation/actions/transfer", this::transfer);
        server.handle("/api/conversation/", this::conversation);
        server.handle("/api/conversations", this::conversations);
        server.handle("/api/question", this::question);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> group(String appKey, String name) {
        Map<String, Object> app = apps.get(appKey);
        return app == null ? new ArrayList<Map<String, Object>>() : (List<Map<String, Object>>) app.get(name);
    }

    private void business(HttpExchange ex) throws IOException {
        String appKey = LocalServer.query(ex).get("app_key");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> seed : group(appKey, "businesses")) {
            Map<String, Object> business = new LinkedHashMap<>(seed);
            business.put("app_key", appKey);
            business.put("icon", "http://" + ex.getRequestHeaders().getFirst("Host") + ICONS + seed.get("icon"));
            list.add(business);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("business_list", list);
        LocalServer.json(ex, 200, body);
    }

    private void icon(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(ICONS.length());
        try (InputStream in = name.contains("/") ? null : CustomerServiceEndpoints.class.getResourceAsStream(name)) {
            if (in == null) {
                LocalServer.error(ex, 404, "NOT_FOUND", name);
            } else {
                LocalServer.send(ex, 200, "image/png", in.readAllBytes());
            }
        }
    }

    /** The signed-in user of the request, or null (answered 401) without one. */
    private static String uid(HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("DEBUG userid=")) {
            LocalServer.error(ex, 401, "UNAUTHORIZED", "sign in first");
            return null;
        }
        return auth.substring("DEBUG userid=".length());
    }

    /** The user's conversation of this id, or null (answered 404). */
    private synchronized Map<String, Object> find(HttpExchange ex, String uid, Object convId) throws IOException {
        Map<String, Object> conv = conversations.get(String.valueOf(convId));
        if (conv == null || !uid.equals(conv.get("uid"))) {
            LocalServer.error(ex, 404, "CONVERSATION_NOT_FOUND", "no conversation " + convId);
            return null;
        }
        return conv;
    }

    private static Map<String, Object> view(Map<String, Object> conv) {
        Map<String, Object> view = new LinkedHashMap<>(conv);
        view.remove("uid");
        return view;
    }

    @SuppressWarnings("unchecked")
    private void init(HttpExchange ex) throws IOException {
        String uid = uid(ex);
        if (uid == null) {
            return;
        }
        Map<String, Object> req = LocalServer.readJson(ex, Map.class);
        String appKey = (String) req.get("app_key");
        long groupId = ((Number) req.get("group_id")).longValue();
        boolean known = false;
        for (Map<String, Object> business : group(appKey, "businesses")) {
            known |= ((Number) business.get("biz_id")).longValue() == groupId;
        }
        if (!known) {
            LocalServer.error(ex, 404, "BUSINESS_NOT_FOUND", "no business " + groupId + " of " + appKey);
            return;
        }
        Map<String, Object> found = null;
        synchronized (this) {
            for (Map<String, Object> conv : conversations.values()) {
                if (uid.equals(conv.get("uid")) && appKey.equals(conv.get("app_key")) && groupId == (Long) conv.get("group_id")) {
                    found = conv;
                }
            }
            if (found == null) {
                found = new LinkedHashMap<>();
                found.put("conv_id", "cs-" + (conversations.size() + 1));
                found.put("app_key", appKey);
                found.put("group_id", groupId);
                found.put("kf_exist", false);
                found.put("uid", uid);
                conversations.put((String) found.get("conv_id"), found);
            }
        }
        LocalServer.json(ex, 200, view(found));
    }

    @SuppressWarnings("unchecked")
    private void transfer(HttpExchange ex) throws IOException {
        String uid = uid(ex);
        Map<String, Object> conv = uid == null ? null : find(ex, uid, LocalServer.readJson(ex, Map.class).get("conv_id"));
        if (conv != null) {
            conv.put("kf_exist", true);
            LocalServer.json(ex, 200, view(conv));
        }
    }

    private void conversation(HttpExchange ex) throws IOException {
        String uid = uid(ex);
        String id = ex.getRequestURI().getPath().substring("/api/conversation/".length());
        Map<String, Object> conv = uid == null ? null : find(ex, uid, id);
        if (conv != null) {
            LocalServer.json(ex, 200, view(conv));
        }
    }

    @SuppressWarnings("unchecked")
    private void conversations(HttpExchange ex) throws IOException {
        String uid = uid(ex);
        if (uid == null) {
            return;
        }
        List<Map<String, Object>> datas = new ArrayList<>();
        for (Object id : (List<Object>) LocalServer.readJson(ex, Map.class).get("conv_ids")) {
            Map<String, Object> conv;
            synchronized (this) {
                conv = conversations.get(String.valueOf(id));
            }
            if (conv != null && uid.equals(conv.get("uid"))) {
                datas.add(view(conv));
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("datas", datas);
        LocalServer.json(ex, 200, body);
    }

    /** Answers the app's answer whose question matches, ignoring case and outer spaces; else null. */
    @SuppressWarnings("unchecked")
    private void question(HttpExchange ex) throws IOException {
        String uid = uid(ex);
        if (uid == null) {
            return;
        }
        Map<String, Object> req = LocalServer.readJson(ex, Map.class);
        Map<String, Object> conv = find(ex, uid, req.get("conv_id"));
        if (conv == null) {
            return;
        }
        String question = String.valueOf(req.get("question")).trim();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("answer", null);
        for (Map<String, Object> entry : group((String) conv.get("app_key"), "answers")) {
            if (question.equalsIgnoreCase((String) entry.get("question"))) {
                body.put("answer", entry.get("answer"));
            }
        }
        LocalServer.json(ex, 200, body);
    }
}

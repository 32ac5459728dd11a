package localserver;

import com.fasterxml.jackson.core.type.TypeReference;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The reward server's endpoints on the local replacement server: stores a sent award and lists the
 * awards of a receiver, object type and object id. Seed awards from reward-awards.json.
 */
public class RewardEndpoints implements HttpHandler {

    private static final String[][] KEYS = {{"to_uid", "toUid"}, {"object_type", "objectType"}, {"object_id", "objectId"}};

    private final List<Map<String, Object>> awards = new ArrayList<>();

    public RewardEndpoints(LocalServer server) throws IOException {
        try (InputStream in = RewardEndpoints.class.getResourceAsStream("reward-awards.json")) {
            for (Map<String, Object> award : LocalServer.JSON.readValue(in, new TypeReference<List<Map<String, Object>>>() {
            })) {
                store(award);
            }
        }
        server.handle("/v0.1/rewards/awards", this);
    }

    private synchronized Map<String, Object> store(Map<String, Object> award) {
        award.put("id", awards.size() + 1);
        awards.add(award);
        return award;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        if ("POST".equals(ex.getRequestMethod())) {
            @SuppressWarnings("unchecked")
            Map<String, Object> award = LocalServer.readJson(ex, LinkedHashMap.class);
            for (String key : new String[]{"toUid", "objectType", "objectId", "type"}) {
                if (award.get(key) == null || award.get(key).toString().isEmpty()) {
                    LocalServer.error(ex, 400, "REWARD/INVALID_ARGUMENT", key + " is required");
                    return;
                }
            }
            LocalServer.json(ex, 201, store(award));
            return;
        }
        Map<String, String> query = LocalServer.query(ex);
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (this) {
            for (Map<String, Object> award : awards) {
                boolean match = true;
                for (String[] key : KEYS) {
                    String value = query.get(key[0]);
                    match &= value == null || value.isEmpty() || value.equals(String.valueOf(award.get(key[1])));
                }
                if (match) {
                    found.add(award);
                }
            }
        }
        LocalServer.json(ex, 200, found);
    }
}

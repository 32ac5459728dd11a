package com.nd.module_emotion.smiley.sdk.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the emotion SDK's smiley manager: keeps the installed packages' folders by pkgId,
 * uid and env, answers an installed emotion's files (name.png, thumbnail name_thumb.png), and its
 * collector answers the favourite codes kept on this device (preferences "smiley_collector", key
 * config/uid, codes joined by commas).
 */
public final class SmileyManager {

    private static final SmileyManager INSTANCE = new SmileyManager();

    private final CollectorService collector = new CollectorService();

    private SmileyManager() {
    }

    public static SmileyManager getInstance() {
        return INSTANCE;
    }

    public void install(Context context, String pkgId, String path, long uid, String env) {
        packages(context).edit().putString(uid + "/" + env + "/" + pkgId, path).apply();
    }

    public void remove(Context context, String pkgId, long uid, String env) {
        packages(context).edit().remove(uid + "/" + env + "/" + pkgId).apply();
    }

    /** {"smiley": file URI, "thumbnail": file URI} of an installed emotion, else "". */
    public String findSmileyResourcePath(Context context, String group, String name, long uid, String env) {
        String path = packages(context).getString(uid + "/" + env + "/" + group, null);
        if (path == null || !new File(path, name + ".png").exists()) {
            return "";
        }
        try {
            return new JSONObject().put("smiley", "file://" + new File(path, name + ".png").getAbsolutePath())
                    .put("thumbnail", "file://" + new File(path, name + "_thumb.png").getAbsolutePath()).toString();
        } catch (JSONException e) {
            return "";
        }
    }

    public CollectorService getCollectorSerivce() {
        return collector;
    }

    private static SharedPreferences packages(Context context) {
        return context.getSharedPreferences("smiley_packages", Context.MODE_PRIVATE);
    }

    public static final class CollectorService {

        public List<String> resumeAllCollectedEmotCodes(Context context, long uid, String config) {
            String codes = context.getSharedPreferences("smiley_collector", Context.MODE_PRIVATE).getString(config + "/" + uid, "");
            return TextUtils.isEmpty(codes) ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(codes.split(",")));
        }
    }
}

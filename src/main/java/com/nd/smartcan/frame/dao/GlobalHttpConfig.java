package com.nd.smartcan.frame.dao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Arguments that fill ${key} placeholders in every DAO request URL, before the request's own
 * params. This app sets none.
 */
public final class GlobalHttpConfig {

    private static final Map<String, Object> ARGUMENTS = new LinkedHashMap<String, Object>();

    private GlobalHttpConfig() {
    }

    public static synchronized List<String> getKeys() {
        return new ArrayList<String>(ARGUMENTS.keySet());
    }

    public static synchronized Object getArgument(String key) {
        return ARGUMENTS.get(key);
    }
}

/*
 * The constructor splits the text after :// at the first ? into path and query, and the path at
 * its first slash.
 */
package com.nd.smartcan.appfactory.vm;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the framework's parsed page address {@code cmp://<component id>/<page>?<query>}.
 * Query values are kept raw (not decoded); the map is never null.
 */
public class PageUri {

    private final String componentId;
    private final String pageName;
    private final Map<String, String> param = new LinkedHashMap<>();

    public PageUri(String uri) {
        String rest = uri.substring(uri.indexOf("://") + 3);
        int q = rest.indexOf('?');
        String path = q < 0 ? rest : rest.substring(0, q);
        if (q >= 0) {
            for (String pair : rest.substring(q + 1).split("&")) {
                if (!pair.isEmpty()) {
                    int eq = pair.indexOf('=');
                    param.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
                }
            }
        }
        int slash = path.indexOf('/');
        componentId = slash < 0 ? path : path.substring(0, slash);
        pageName = slash < 0 ? "" : path.substring(slash + 1);
    }

    public String getComponentId() {
        return componentId;
    }

    public String getPageName() {
        return pageName;
    }

    public Map<String, String> getParam() {
        return param;
    }
}

package com.galtefen.basemoudle.util;

/**
 * The remote services' URLs keep their own host unless the system property cyzd.api.host (for
 * example http://127.0.0.1:8080) names another one; path and query stay.
 */
public class ApiHost {
    public static final String PROPERTY = "cyzd.api.host";

    public static String url(String url) {
        String host = System.getProperty(PROPERTY);
        if (host == null || host.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return host + (path < 0 ? "" : url.substring(path));
    }
}

// Stand-in for OkGo's HttpParams (com.lzy.okgo.model, not served here): ordered request parameters.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {
    /**
     * One value per name here, a later put replacing the earlier one; OkGo's HttpParams keeps a
     * list of values for each name.
     */
    final Map<String, String> urlParamsMap = new LinkedHashMap<>();

    public synchronized void put(String key, String value) {
        if (key != null) urlParamsMap.put(key, value == null ? "" : value);
    }

    public synchronized void put(HttpParams params) {
        if (params == null) return;
        synchronized (params) {
            urlParamsMap.putAll(params.urlParamsMap);
        }
    }

    public synchronized Map<String, String> toMap() {
        return new LinkedHashMap<>(urlParamsMap);
    }
}

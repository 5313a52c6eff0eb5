// Stand-in for OkGo's HttpHeaders (com.lzy.okgo.model, not served here): ordered header names and values.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpHeaders {
    final Map<String, String> headersMap = new LinkedHashMap<>();

    /** A later value for the same name replaces the earlier one; a null value is kept as "". */
    public synchronized void put(String key, String value) {
        if (key != null) headersMap.put(key, value == null ? "" : value);
    }

    public synchronized void put(HttpHeaders headers) {
        if (headers == null) return;
        synchronized (headers) {
            headersMap.putAll(headers.headersMap);
        }
    }

    public synchronized Map<String, String> toMap() {
        return new LinkedHashMap<>(headersMap);
    }
}

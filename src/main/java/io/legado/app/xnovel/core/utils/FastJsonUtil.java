/*
 * Thin fastjson helpers. The key-based variants pull a nested array or object out of a JSONObject,
 * turn it back into text and parse that text into the requested class. Parsed lists come back as a
 * raw List. A null source object gives an empty array, an empty object or an empty string instead
 * of a lookup.
 */
package io.legado.app.xnovel.core.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class FastJsonUtil {

    public static <T> List parseArray(String arrayKey, JSONObject json, Class<T> t) {
        return parseArray(getJSONArray(arrayKey, json), t);
    }

    public static <T> List parseArray(JSONArray array, Class<T> t) {
        return JSON.parseArray(array.toString(), t);
    }

    public static <T> T parseObject(String json, Class<T> t) {
        return JSON.parseObject(json, t);
    }

    public static <T> T parseObject(JSONObject json, Class<T> t) {
        return parseObject(json.toString(), t);
    }

    /**
     * A null json becomes an empty object, so the result is a T parsed from "{}" with default
     * field values.
     */
    public static <T> T parseObject(String objectKey, JSONObject json, Class<T> t) {
        return parseObject(getJSONObject(objectKey, json), t);
    }

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> JSONArray toJSONArray(List<T> list) {
        JSONArray array = new JSONArray();
        for (T t : list) {
            array.add(t);
        }
        return array;
    }

    public static JSONArray toJSONArrayEmpty() {
        return new JSONArray();
    }

    public static JSONArray getJSONArray(String key, JSONObject json) {
        JSONArray array = new JSONArray();
        if (json == null) return array;
        return json.getJSONArray(key);
    }

    public static JSONObject getJSONObject(String key, JSONObject json) {
        JSONObject object = new JSONObject();
        if (json == null) return object;
        return json.getJSONObject(key);
    }

    public static String getString(String key, JSONObject json) {
        if (json == null) return "";
        // Surrounding whitespace is removed; for example, " abc " becomes "abc".
        return json.getString(key).trim();
    }
}

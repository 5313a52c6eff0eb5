/*
 * Reads and writes strings, booleans and ints in the default MMKV store of the process. Each put
 * commits at once, and each get returns the given default when the key is absent.
 */
package io.legado.app.xnovel.core.utils;

import com.tencent.mmkv.MMKV;

public class MmkvUtil {

    public static void putString(String key, String param) {
        MMKV.defaultMMKV().putString(key, param).commit();
    }

    public static String getString(String key, String defaultValue) {
        return MMKV.defaultMMKV().getString(key, defaultValue);
    }

    public static void putBool(String key, Boolean param) {
        MMKV.defaultMMKV().putBoolean(key, param).commit();
    }

    public static Boolean getBool(String key, Boolean defaultValue) {
        return MMKV.defaultMMKV().getBoolean(key, defaultValue);
    }

    public static void putInt(String key, int param) {
        MMKV.defaultMMKV().putInt(key, param).commit();
    }

    public static int getInt(String key, int defaultValue) {
        return MMKV.defaultMMKV().getInt(key, defaultValue);
    }
}

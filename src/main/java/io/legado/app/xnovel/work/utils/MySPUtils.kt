/*
 * One shared instance whose methods each fetch MMKV.defaultMMKV() and read or write one typed
 * value by key.
 */
package io.legado.app.xnovel.work.utils

import com.tencent.mmkv.MMKV

/**
 * The app's key-value store (the default MMKV instance, ready once CoreInitUtil has initialised
 * MMKV). An unset string reads as "" unless a default is given.
 */
class MySPUtils private constructor() {

    fun put(key: String, value: String) {
        MMKV.defaultMMKV().putString(key, value)
    }

    fun put(key: String, value: Int) {
        MMKV.defaultMMKV().putInt(key, value)
    }

    fun put(key: String, value: Boolean) {
        MMKV.defaultMMKV().putBoolean(key, value)
    }

    /**
     * MMKV's getString returns a nullable String; the elvis keeps this result non-null.
     */
    fun getString(key: String, defaultValue: String = ""): String =
        MMKV.defaultMMKV().getString(key, defaultValue) ?: defaultValue

    fun getInt(key: String, defaultValue: Int): Int = MMKV.defaultMMKV().getInt(key, defaultValue)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        MMKV.defaultMMKV().getBoolean(key, defaultValue)

    companion object {
        private val instance = MySPUtils()

        // JvmStatic lets Java call MySPUtils.getInstance() without going through Companion.
        @JvmStatic
        fun getInstance() = instance
    }
}

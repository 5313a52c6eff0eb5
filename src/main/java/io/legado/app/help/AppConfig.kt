/*
 * Reads and writes two settings: brightness, which is 100 until set, and TTS speech rate, which is
 * 5 until set. The setters use apply, so a new value reads back at once while the write to disk
 * happens later.
 */
package io.legado.app.help

import android.content.SharedPreferences
import android.preference.PreferenceManager
import splitties.init.appCtx

/** App-wide reader settings kept in the default SharedPreferences. */
@Suppress("DEPRECATION")
object AppConfig {
    private val prefs: SharedPreferences get() = PreferenceManager.getDefaultSharedPreferences(appCtx)

    var readBrightness: Int
        get() = prefs.getInt("brightness", 100)
        set(value) = prefs.edit().putInt("brightness", value).apply()

    var ttsSpeechRate: Int
        get() = prefs.getInt("ttsSpeechRate", 5)
        set(value) = prefs.edit().putInt("ttsSpeechRate", value).apply()
}

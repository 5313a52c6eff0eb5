/*
 * Small Context helpers: typed reads and writes on the app's default SharedPreferences file,
 * resource colours, the status bar height, the system screen-off timeout, and copying text to the
 * clipboard.
 */
package io.legado.app.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.provider.Settings
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.edit

/** The app's default SharedPreferences file. */
private val Context.defaultSharedPreferences
    get() = getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)

fun Context.getPrefBoolean(key: String, defValue: Boolean = false) =
    defaultSharedPreferences.getBoolean(key, defValue)

fun Context.putPrefBoolean(key: String, value: Boolean) =
    defaultSharedPreferences.edit { putBoolean(key, value) }

fun Context.getPrefString(key: String): String? =
    defaultSharedPreferences.getString(key, null)

fun Context.putPrefString(key: String, value: String?) =
    defaultSharedPreferences.edit { putString(key, value) }

fun Context.getCompatColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

val Context.statusBarHeight: Int
    get() {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier gives 0 when the platform has no such dimension, which yields a height of
        // 0.
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

@JvmName("statusBarHeightOf") fun Context.getStatusBarHeight(): Int = statusBarHeight

/** The system's screen-off timeout in ms. */
val Context.sysScreenOffTime: Int
    get() = Settings.System.getInt(contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 0)

fun Context.sendToClip(text: String) {
    // Returns quietly when the service is not a ClipboardManager; the clip has no label.
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
}

/*
 * Parses colour strings with a fixed fallback colour. parseColorSafely gives Java callers the same
 * behaviour as a plain static function.
 */
package io.legado.app.utils

import android.graphics.Color

/** Parses a colour string such as "#FF8956"; an unparsable one gives opaque grey. */
fun String?.safetyParseColor(): Int = try {
    Color.parseColor(this)
} catch (e: Exception) {
    Color.parseColor("#FF808080")
}

@JvmName("parseColorSafely")
fun safetyParseColor(color: String?): Int = color.safetyParseColor()

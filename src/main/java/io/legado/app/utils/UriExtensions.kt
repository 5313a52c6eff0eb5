/*
 * Reads a content uri fully into memory, turning open or read failures into null.
 */
package io.legado.app.utils

import android.content.Context
import android.net.Uri

/** The whole content behind this uri, or null when it cannot be opened. */
fun Uri.readBytes(context: Context): ByteArray? = try {
    context.contentResolver.openInputStream(this)?.use { it.readBytes() }
} catch (e: Exception) {
    null
}

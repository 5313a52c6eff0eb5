/*
 * Inserts a MediaStore image row, then writes the JPEG into that row's stream. A null context,
 * insert result or stream makes the method return false.
 */
package io.legado.app.xnovel.work.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

object ImageUtil {

    /** Saves the bitmap as a JPEG named fileName in the device's picture gallery. */
    fun saveImageToGallery(fileName: String, bitmap: Bitmap, context: Context?): Boolean {
        val resolver = context?.contentResolver ?: return false
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$fileName.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return resolver.openOutputStream(uri)?.use {
            // Quality 100; use closes the stream, and compress's own result becomes the return
            // value.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        } ?: false
    }
}

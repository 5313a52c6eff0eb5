/*
 * Holds one font's display data and finds its file in a font folder under the app's external
 * Downloads files directory, working out the path again on every read.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.os.Environment

import io.legado.app.xnovel.CompatUtil

import java.io.File

data class FontInfo(var fontName: String, var fontFileName: String, var fontFileSize: Float, var isUse: Boolean) {
    val fontPath: String get() {
        val fontPath = CompatUtil.getApplication()!!.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + "/font/"
        val file = File(fontPath + fontFileName)
        // An empty name would point at the folder itself, so it is rejected; hasFile() checks for
        // the resulting empty string.
        return if (file.exists() && fontFileName != "") {
            file.path
        } else {
            ""
        }
    }
    fun hasFile(): Boolean {
        return fontPath != ""
    }
}

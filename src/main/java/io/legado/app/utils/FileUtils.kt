/*
 * Builds File paths from parts and creates empty files on demand.
 */
package io.legado.app.utils

import java.io.File

object FileUtils {

    /** [root] joined with [subDirs]; nothing is created. */
    fun getFile(root: File, vararg subDirs: String): File =
        subDirs.fold(root) { dir, name -> File(dir, name) }

    /** The file at [filePath], created empty (with its parent folders) when absent. */
    fun createFileIfNotExist(filePath: String): File {
        val file = File(filePath)
        // An existing file is returned as it is, with its content kept.
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            file.createNewFile()
        }
        return file
    }
}

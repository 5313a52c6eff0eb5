/*
 * A path that does not exist counts as deleted; otherwise the result is deleteRecursively's
 * success flag.
 */
package io.legado.app.xnovel.work.utils

import java.io.File

object FileUtils {

    /** Deletes a file or a directory with everything in it; true when nothing is left. */
    fun delete(path: String): Boolean {
        val file = File(path)
        return !file.exists() || file.deleteRecursively()
    }
}

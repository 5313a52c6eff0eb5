/*
 * Sums the lengths of all regular files under a path and scales the total to the requested unit.
 */
package io.legado.app.xnovel.work.utils

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

object FileSizeUtil {

    /**
     * Size of a file or of a whole directory tree, to two decimals, in the unit sizeType names:
     * 1 bytes, 2 KB, 3 MB, 4 GB.
     */
    fun getFileOrFilesSize(filePath: String, sizeType: Int): Double {
        val bytes = File(filePath).walkBottomUp().filter { it.isFile }.sumOf { it.length() }
        val unit = when (sizeType) {
            2 -> 1024.0
            3 -> 1024.0 * 1024
            4 -> 1024.0 * 1024 * 1024
            else -> 1.0
        }
        // For example, 1,572,864 bytes give 1.5 for sizeType 3 and 1536.0 for sizeType 2. A
        // missing path sums to 0.
        return BigDecimal(bytes / unit).setScale(2, RoundingMode.HALF_UP).toDouble()
    }
}

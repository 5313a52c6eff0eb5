package io.legado.app.xnovel.work.utils

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

object FileSizeUtil {
    const val SIZETYPE_B = 1
    const val SIZETYPE_KB = 2
    const val SIZETYPE_MB = 3
    const val SIZETYPE_GB = 4

    /** Size of a file or of a whole directory tree, in the unit sizeType names, to two decimals. */
    fun getFileOrFilesSize(filePath: String, sizeType: Int): Double {
        val bytes = File(filePath).walkBottomUp().filter { it.isFile }.sumOf { it.length() }
        val unit = when (sizeType) {
            SIZETYPE_KB -> 1024.0
            SIZETYPE_MB -> 1024.0 * 1024
            SIZETYPE_GB -> 1024.0 * 1024 * 1024
            else -> 1.0
        }
        return BigDecimal(bytes / unit).setScale(2, RoundingMode.HALF_UP).toDouble()
    }
}

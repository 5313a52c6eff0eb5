/*
 * Builds a new SimpleDateFormat on each call, so no formatter is shared across threads; it formats
 * in the default time zone.
 */
package io.legado.app.xnovel.work.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {

    /** Formats a time in milliseconds with the given pattern, e.g. "yyyy/MM/dd HH:mm". */
    fun getFormatTime(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
}

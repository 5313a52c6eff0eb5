/*
 * Builds a fresh Calendar in the default time zone on every read.
 */
package io.legado.app.xnovel.work.utils

import java.util.Calendar

object CalendarUtil {

    /** Current month, 1 to 12. */
    val month: Int get() = Calendar.getInstance().get(Calendar.MONTH) + 1

    val dayOfMonth: Int get() = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
}

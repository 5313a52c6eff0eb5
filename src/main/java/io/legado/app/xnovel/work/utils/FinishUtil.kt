/*
 * Walks LifecycleHelp.activities, skips references whose target is gone, and finishes each live
 * UserActionActivity.
 */
package io.legado.app.xnovel.work.utils

import io.legado.app.help.LifecycleHelp
import io.legado.app.xnovel.work.ui.activitys.UserActionActivity

object FinishUtil {

    /** Closes every open account screen (login, register, password pages). */
    fun finishAllUserActionActivity() {
        LifecycleHelp.activities.mapNotNull { it.get() }.filterIsInstance<UserActionActivity>().forEach { it.finish() }
    }
}

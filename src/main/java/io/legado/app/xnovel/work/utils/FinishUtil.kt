package io.legado.app.xnovel.work.utils

import com.blankj.utilcode.util.ActivityUtils
import io.legado.app.xnovel.work.ui.activitys.UserActionActivity

object FinishUtil {

    /** Closes every open account screen (login, register, password pages). */
    fun finishAllUserActionActivity() {
        ActivityUtils.finishActivity(UserActionActivity::class.java)
    }
}

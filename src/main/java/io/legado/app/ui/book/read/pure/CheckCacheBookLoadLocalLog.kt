/*
 * A () -> Unit callback object; each invoke writes one fixed line through LoggerUtil.
 */
package io.legado.app.ui.book.read.pure

import io.legado.app.xnovel.core.utils.LoggerUtil

/**
 * Logs when checkCacheBookLoad takes the local branch.
 */
object CheckCacheBookLoadLocalLog : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() = run {
        LoggerUtil.out("加载本地 loadContent")
    }
}

/*
 * Runs a block on a chosen context and delivers its value to a callback in the launching scope.
 * The job starts as soon as the object is built. onSuccess only stores the callback, which is read
 * after the block returns.
 */
package io.legado.app.help.coroutine

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * A task that runs [block] in [context] and then hands its result to the success callback in
 * [scope]'s own dispatcher. A failure is logged and ends the task.
 */
class Coroutine<T>(
    scope: CoroutineScope,
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) {

    companion object {
        /**
         * Main-thread scope, used when the caller gives no scope.
         */
        private val DEFAULT = MainScope()

        fun <T> async(
            scope: CoroutineScope = DEFAULT,
            context: CoroutineContext = Dispatchers.IO,
            block: suspend CoroutineScope.() -> T
        ): Coroutine<T> = Coroutine(scope, context, block)
    }

    /**
     * Volatile because onSuccess writes it on the caller's thread and the coroutine reads it on
     * another.
     */
    @Volatile
    private var success: (suspend CoroutineScope.(T) -> Unit)? = null

    init {
        scope.launch {
            try {
                val value = withContext(context) { block() }
                // Runs back in scope's dispatcher. An exception from the callback is logged like
                // one from block.
                success?.invoke(this, value)
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so the coroutine ends as cancelled rather than being
                // logged as a failure.
                throw e
            } catch (e: Throwable) {
                Log.e("Coroutine", "task failed", e)
            }
        }
    }

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> {
        success = block
        return this
    }
}

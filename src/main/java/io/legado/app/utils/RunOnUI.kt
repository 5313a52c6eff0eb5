/*
 * Lets code on any thread run UI work on the main thread, at once when already there.
 */
package io.legado.app.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs the block now when on the main thread, else posts it to the main thread.
 */
fun runOnUI(function: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        function()
    } else {
        Handler(Looper.getMainLooper()).post(function)
    }
}

/*
 * A shared main-looper Handler, created on first use.
 */
package io.legado.app.utils

import android.os.Handler
import android.os.Looper

val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

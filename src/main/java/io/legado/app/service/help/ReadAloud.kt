package io.legado.app.service.help

import android.content.Context
import android.content.Intent
import io.legado.app.service.BaseReadAloudService

/** Sends commands to the read-aloud service. */
object ReadAloud {
    private fun send(context: Context, action: String) {
        context.startService(Intent(context, BaseReadAloudService::class.java).setAction(action))
    }

    fun play(context: Context) = send(context, BaseReadAloudService.ACTION_PLAY)

    fun pause(context: Context) = send(context, BaseReadAloudService.ACTION_PAUSE)

    fun resume(context: Context) = send(context, BaseReadAloudService.ACTION_RESUME)

    fun stop(context: Context) = send(context, BaseReadAloudService.ACTION_STOP)

    fun upTtsSpeechRate(context: Context) = send(context, BaseReadAloudService.ACTION_UP_RATE)
}

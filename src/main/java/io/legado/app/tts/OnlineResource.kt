package io.legado.app.tts

import android.os.Environment
import splitties.init.appCtx
import java.io.File

/** The offline speech package that DownloadSpeechDialog downloads and unzips. */
object OnlineResource {
    val speechDir: File
        get() = File(appCtx.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath.toString() + "/speech")

    /** True once the package has been unzipped (the zip itself is removed after that). */
    fun checkHasSpeechFile(): Boolean =
        speechDir.listFiles()?.any { it.name != "speech.zip" && it.name != "speech.zip.temp" } == true
}

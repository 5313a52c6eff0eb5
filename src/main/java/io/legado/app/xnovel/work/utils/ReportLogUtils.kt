/*
 * Builds a string map of the given message, device manufacturer, brand, model, device name,
 * Android release and external storage size, serializes it with MyGson and passes the JSON to
 * OkApi.reportLogSave with an empty callback. Any exception while collecting or sending is
 * swallowed, so callers learn nothing about failure.
 */
package io.legado.app.xnovel.work.utils

import android.os.Build
import android.os.Environment
import android.os.StatFs


import io.legado.app.xnovel.core.CoreAppOwner
import io.legado.app.xnovel.work.api.OkApi

import java.util.HashMap

object ReportLogUtils {

    fun reportFileDelete(message: String) {
        try {
            val map: MutableMap<String, String> = HashMap()
            map["message"] = message
            map["MANUFACTURER"] = Build.MANUFACTURER
            map["BRAND"] = Build.BRAND
            map["MODEL"] = Build.MODEL
            map["DEVICE"] = Build.DEVICE
            map["Android Version"] = Build.VERSION.RELEASE

            val sdcardDir = Environment.getExternalStorageDirectory()
            val sf = StatFs(sdcardDir.path)
            // Block values are widened to Long before multiplying because the byte products can
            // exceed Int, for example 30,000,000 blocks of 4096 bytes.
            val blockSize = sf.blockSize.toLong()
            val blockCount = sf.blockCount.toLong()
            val availCount = sf.availableBlocks.toLong()
            map["totalBlocks"] = (blockCount * blockSize).toString()
            map["availableBlocks"] = (availCount * blockSize).toString()
            OkApi.reportLogSave(MyGson.gson.toJson(map), CoreAppOwner()) {

            }


        } catch (e: Exception) {

        }

    }
}

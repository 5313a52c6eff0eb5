/*
 * Shares one Gson instance, reachable as a JVM field or through getGson.
 */
package io.legado.app.xnovel.work.utils

import com.google.gson.Gson

object MyGson {

    @JvmField
    val gson: Gson = Gson()

    fun getGson():Gson{
        return gson
    }
}

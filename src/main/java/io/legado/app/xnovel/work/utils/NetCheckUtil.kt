/*
 * Reports only whether the active network says it is connected. With no active network the info is
 * null, which gives false.
 */
package io.legado.app.xnovel.work.utils

import android.content.Context
import android.net.ConnectivityManager

import io.legado.app.App

object NetCheckUtil {

    @Suppress("DEPRECATION")
    fun hasNet(): Boolean {
        val cm = App.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }
}

/*
 * Checks connectivity through the application context's ConnectivityManager.
 */
package io.legado.app.utils

import android.content.Context
import android.net.ConnectivityManager
import splitties.init.appCtx

object NetworkUtils {

    /** Whether the device has a connected network. */
    @Suppress("DEPRECATION")
    fun isAvailable(): Boolean {
        val cm = appCtx.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        // Reads the deprecated activeNetworkInfo; no active network gives false.
        return cm.activeNetworkInfo?.isConnected == true
    }
}

/*
 * Downloads a launch picture through Glide as a file and copies it to a fixed name in the app's
 * files directory, whose path getWelcomePicPath gives to readers.
 */
package io.legado.app.ad

import android.content.Context
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File

/**
 * Keeps the launch-ad picture as a file of the app, so the welcome screen can show it at once on
 * the next start.
 */
class WelcomePicUtils {

    fun getWelcomePicPath(context: Context): String = File(context.filesDir, "welcome.png").absolutePath

    /**
     * Downloads the picture; it replaces the kept one only once complete. Call on the main thread.
     */
    fun loadWelcomePng(context: Context, url: String) {
        // An empty url leaves any kept picture untouched.
        if (url.isEmpty()) return
        Glide.with(context).asFile().load(url).into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                val target = File(getWelcomePicPath(context))
                val temp = File(target.path + ".tmp")
                kotlin.runCatching {
                    // Overwriting lets a .tmp left by an earlier attempt be replaced rather than
                    // make copyTo throw; any IO failure here is swallowed by runCatching.
                    resource.copyTo(temp, true)
                    temp.renameTo(target)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}

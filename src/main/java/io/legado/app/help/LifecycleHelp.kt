/*
 * Tracks live activities. Each created activity is appended as a weak reference and each destroyed
 * one is removed, so the list stays in creation order without keeping activities in memory.
 */
package io.legado.app.help

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The live activities in creation order; the application registers this as its
 * activity lifecycle callbacks.
 */
object LifecycleHelp : Application.ActivityLifecycleCallbacks {

    /**
     * Copy-on-write, so callbacks can change the list while other code iterates it.
     */
    val activities = CopyOnWriteArrayList<WeakReference<Activity>>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(WeakReference(activity))
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Also drops references whose activity has already been collected.
        activities.removeAll { it.get() == null || it.get() === activity }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

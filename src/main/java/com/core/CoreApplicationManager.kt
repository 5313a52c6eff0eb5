/*
 * Keeps a list of live activities in creation order by registering itself for activity lifecycle
 * callbacks, and offers lookups and a bulk finish over that list. applicationOnCreate has to run
 * before the first activity is created, or earlier activities are never recorded.
 * applicationOnTerminate removes the callbacks. Entries are added on create and removed on
 * destroy, and the other callbacks do nothing.
 */
package com.core

import android.app.Activity
import android.app.Application
import android.os.Bundle

import io.legado.app.xnovel.core.CoreInitUtil

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.jvm.JvmStatic

object CoreApplicationManager : Application.ActivityLifecycleCallbacks {

    /**
     * Iteration runs over a copy-on-write snapshot, so removals from onActivityDestroyed during a
     * loop such as finishAllActivity do not fail.
     */
    private val activities = CopyOnWriteArrayList<Activity>()

    @JvmStatic
    fun applicationOnCreate(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
        CoreInitUtil.thirdComponentInitial()
    }

    @JvmStatic
    fun applicationOnTerminate(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
        CoreInitUtil.thirdComponentRelease()
    }

    @JvmStatic
    fun getStackTopActivity(): Activity {
        // This is the most recently created live activity, and it throws NoSuchElementException
        // when the list is empty.
        return activities.last()
    }

    @JvmStatic
    fun getStackBottomActivity(): Activity {
        // This is the oldest live activity, and it also throws when the list is empty.
        return activities.first()
    }

    @JvmStatic
    fun getStackActivity(className: Class<*>): Activity? {
        // Class names are compared, so only the exact class matches, not a subclass; the oldest
        // match wins, or null is returned.
        return activities.firstOrNull { activity ->
            activity::class.java.name == className.name
        }
    }

    @JvmStatic
    fun finishAllActivity() {
        activities.forEach {
            it.finish()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {

    }
}

/*
 * The test application prepares process-wide state that a device start would give, then runs
 * App.onCreate. On terminate it waits out open requests and removes the test's windows. Its
 * companion holds the JVM's one BookServer and the looper helpers: await polls a condition,
 * awaitClock also moves the clock, tap clicks as a person would, and settle waits until no request
 * is open.
 */
package io.legado.app

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import bookserver.BookServer
import com.liulishuo.filedownloader.FileDownloadMessageStation
import com.lzy.okgo.OkGo
import com.tencent.mmkv.MMKV
import io.legado.app.xnovel.work.utils.SPUtil
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import splitties.init.injectAsAppCtx

/**
 * The app as the tests start it (robolectric.properties names it): the book server stand-in runs
 * on loopback, and the host setting points at it before App.onCreate runs the start-up chain.
 */
class TestApp : App() {
    override fun onCreate() {
        // What App Startup's provider does on a device (the manifest's AppCtxInitializer): Robolectric runs no provider.
        injectAsAppCtx()
        MMKV.initialize(this)
        SPUtil.put_sp_config_http_host(server.baseUrl)
        emptyDownloadNews()
        super.onCreate()
    }

    /**
     * Ends the test as its process would end. Robolectric keeps the test's windows and its main
     * looper for the next test: a late reply or image landing on them then lays out an old screen
     * while the next test starts, before its application exists. So the requests in flight finish
     * first, then every window of the test is removed.
     */
    override fun onTerminate() {
        val calls = OkGo.getInstance().okHttpClient.dispatcher
        val end = System.currentTimeMillis() + 5000
        // Polls every 5 ms for up to 5000 ms; after that the windows are removed anyway.
        while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(5)
        val windows = WindowManagerGlobal.getInstance()
        // true removes each root at once instead of waiting for a later looper turn.
        windows.viewRootNames.forEach { name -> windows.getRootView(name)?.let { windows.removeView(it, true) } }
        super.onTerminate()
    }

    /**
     * FileDownloader's message station is one object for the JVM: it hands download news to the main
     * looper in a delayed message and takes no more until that message has run. Robolectric drops the
     * looper's queued messages at the end of each test, so news dropped there would leave the station
     * waiting for good. Each test starts with it empty, as a new process does; the library has no
     * call for that, hence reflection.
     */
    private fun emptyDownloadNews() = listOf("waitingQueue", "disposingList").forEach {
        // getDeclaredField throws NoSuchFieldException if the library lacks either field, so every
        // test would then fail at start.
        val field = FileDownloadMessageStation::class.java.getDeclaredField(it).apply { isAccessible = true }
        (field.get(FileDownloadMessageStation.getImpl()) as MutableCollection<*>).clear()
    }

    companion object {
        /**
         * Started on first use and shared by all tests in the JVM; nothing here stops it.
         */
        val server: BookServer by lazy { BookServer().apply { start() } }

        /** Runs the main looper until [done] holds: the replies of the server arrive on it. */
        fun await(seconds: Int = 10, done: () -> Boolean) {
            val end = System.currentTimeMillis() + seconds * 1000L
            // done is checked before any looper turn, so a condition that already holds returns at
            // once. The deadline is checked before each turn; seconds = 10 gives 10,000 ms.
            while (!done()) {
                assertTrue("timed out", System.currentTimeMillis() < end)
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        }

        /** Like [await], with the app's clock moving [stepMs] a turn: animations and delayed messages run. */
        fun awaitClock(seconds: Int = 10, stepMs: Long = 20, done: () -> Boolean) =
            await(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs)); done() }

        /**
         * Taps [v] as a person does: it must be shown, have a size and, once its scroll parents have
         * scrolled to it, lie inside its window; views of 0 px or out of reach fail the test.
         */
        fun tap(v: View) {
            // Running queued work first lets pending layout give the view its size.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("not shown: $v", v.isShown)
            assertTrue("0 px (${v.width}x${v.height}): $v", v.width > 0 && v.height > 0)
            // immediate = true makes scroll parents jump rather than animate, and the idle after
            // lets that scroll apply before the visibility check.
            v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
            shadowOf(Looper.getMainLooper()).idle()
            val seen = Rect()
            assertTrue("outside the window: $v", v.getGlobalVisibleRect(seen) && !seen.isEmpty)
            v.performClick()
        }

        /** Runs the main looper until no request of the app is in flight and no reply waits on it. */
        fun settle(seconds: Int = 10) {
            val calls = OkGo.getInstance().okHttpClient.dispatcher
            // Both call counts and the looper must be quiet at the same check; a reply posted in
            // between keeps the wait going.
            await(seconds) { calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle }
        }
    }
}

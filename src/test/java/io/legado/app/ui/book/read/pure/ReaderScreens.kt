/*
 * Shared setup for the reader tests: each test starts from the same stored preferences, with a
 * logged-out user and the app pointed at the test server. Activities are started through
 * Robolectric controllers and recorded, so teardown can pause, stop and destroy them in reverse
 * order. Helpers follow the app's own routes: open() takes the intent GotoUtil starts, next()
 * starts whatever screen the last action launched, and listen() starts the read-aloud service from
 * the intent the reader sent. Dialogs, list rows and pager tabs are awaited or stepped forward,
 * because Robolectric lays out and draws only when the looper runs.
 */
package io.legado.app.ui.book.read.pure

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import io.legado.app.R
import io.legado.app.TestApp
import io.legado.app.service.BaseReadAloudService
import io.legado.app.service.help.ReadBook
import io.legado.app.tts.OnlineResource
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.manager.LoadManager
import io.legado.app.xnovel.work.manager.SpBookStatusManager
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.ui.activitys.ReadBackgroundActivity
import io.legado.app.xnovel.work.utils.GotoUtil
import io.legado.app.xnovel.work.utils.SPUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowTextToSpeech
import java.io.File
import java.time.Duration

/** The reader's menu, opened first as a tap on the page's middle opens it. */
internal fun PureReadBookActivity.menu(): PureMenuView {
    // Opens the menu only when it is not already visible, so calling this twice does not toggle
    // the menu closed.
    if (binding.readMenu.visibility != View.VISIBLE) showActionMenu()
    return binding.readMenu
}

/** The reader and the screens it opens, started the way the app starts them; each test closes what it started. */
abstract class ReaderScreens {
    protected val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every activity started through start(), in start order; closeScreens tears them down.
     */
    private val controllers = mutableListOf<ActivityController<*>>()
    protected lateinit var caller: FragmentActivity

    @Before
    fun startCaller() {
        // Logs out so no user or token from another test class carries over.
        UserCenterManager.exit()
        // other tests may leave book 101 on another source (the switch is stored)
        SpBookStatusManager.update(101, LoadManager.MAIN_SOURCE, LoadManager.MAIN_SOURCE_NAME, 0)
        // Stored preferences outlive a single test in the JVM, so the guide flag, scroll model 2,
        // background 0, danmu off and the host URL are written again before each test.
        SPUtil.set_sp_reader_guide()
        SPUtil.set_sp_readview_scroll_model(2)
        SPUtil.putCurrentBgIndex(0)
        SPUtil.set_sp_reader_danmu_enable(false)
        SPUtil.put_sp_config_http_host(TestApp.server.baseUrl)
        // A plain activity passed as the caller to OkApi requests made directly by tests.
        caller = start(FragmentActivity::class.java)
    }

    @After
    fun closeScreens() {
        // Newest first, so screens go before the ones that opened them. runCatching keeps one
        // failing teardown from skipping the rest.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        UserCenterManager.exit()
    }

    protected open fun await(seconds: Int = 10, done: () -> Boolean) = TestApp.await(seconds, done)

    /**
     * setup() takes the activity through create, start and resume and makes it visible before it
     * is returned.
     */
    protected fun <A : Activity> start(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).setup().also { controllers += it }.get()

    /** Opens the reader the way GotoUtil does and waits until the chapter is laid out. */
    protected fun open(chapterId: Int = 10101, pos: Int = 0): PureReadBookActivity {
        // GotoUtil only starts an intent, which Robolectric records. The test takes that intent
        // and starts the reader with exactly what the app would pass.
        GotoUtil.startPureReadBookActivity(NovelBook().apply { id = 101; name = "星河剑歌"; source_id = 1 }, chapterId, pos)
        val a = start(PureReadBookActivity::class.java, shadowOf(app).nextStartedActivity)
        // Up to 30 seconds, until the chapter text has loaded and been laid out into pages.
        TestApp.await(30) { a.isContentLoadFinished && ReadBook.curTextChapter != null }
        return a
    }

    /** [a] goes to the background and comes back (onPause, onResume), as when a person leaves it and returns. */
    protected fun comeBack(a: Activity) {
        // Throws if a was not started through start(), because first() finds no controller for it.
        controllers.first { it.get() === a }.pause().resume()
    }

    protected fun <A : Activity> next(cls: Class<A>): A {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return start(cls, intent)
    }

    protected fun FragmentManager.awaitDialog(tag: String): View {
        // Waits until the dialog's view exists, not just the fragment, since a dialog is added
        // before its view is created.
        await { (findFragmentByTag(tag) as DialogFragment?)?.view != null }
        return (findFragmentByTag(tag) as DialogFragment).requireView()
    }

    protected fun PureReadBookActivity.settings(): View {
        TestApp.tap(menu().bottomView.bvTabSetting)
        return supportFragmentManager.awaitDialog("ReadSettingsDialog")
    }

    protected fun holder(rv: RecyclerView, pos: Int): View {
        await { (rv.adapter?.itemCount ?: 0) > pos }
        // RecyclerView binds only rows it has laid out. When the row is off screen, the list
        // scrolls to it and the looper is idled so it gets bound.
        if (rv.findViewHolderForAdapterPosition(pos) == null) {
            rv.scrollToPosition(pos)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Taps the background screen's 图像 tab; the pager slides a step per drawn frame, and Robolectric draws none: run its steps. */
    protected fun ReadBackgroundActivity.imageTab(): RecyclerView {
        TestApp.tap(views(findViewById(R.id.magicindicator)).first { it is TextView && it.text == "图像" })
        // 50 steps of 20 ms give the pager one second to settle. computeScroll advances its
        // scroller, as a drawn frame would.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); findViewById<View>(R.id.viewpager).computeScroll() }
        return imageTabFragment.binding!!.recyclerview
    }

    /**
     * The view followed by all its descendants, depth first.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Starts listening on the open reader's page with the speech package in place; the engine comes up. */
    protected fun listen(a: PureReadBookActivity): Pair<BaseReadAloudService, ShadowTextToSpeech> {
        // A voice.dat file in the speech directory makes the speech package count as installed, so
        // the listen button starts the service instead of asking for a download.
        File(OnlineResource.speechDir.apply { mkdirs() }, "voice.dat").writeText("VOICE")
        TestApp.tap(a.menu().bottomView.bvTabListen)
        val play = shadowOf(app).nextStartedService
        assertEquals(BaseReadAloudService.ACTION_PLAY, play.action)
        // The service is built from the intent the reader started, then given one start command,
        // as the system would deliver it.
        val service = Robolectric.buildService(BaseReadAloudService::class.java, play).create().startCommand(0, 1).get()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS) // the engine comes up
        return service to tts
    }
}

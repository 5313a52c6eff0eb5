package io.legado.app.ui.book.read.pure

import android.app.Activity
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import io.legado.app.TestApp
import io.legado.app.service.BaseReadAloudService
import io.legado.app.service.help.ReadBook
import io.legado.app.tts.OnlineResource
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.manager.LoadManager
import io.legado.app.xnovel.work.manager.SpBookStatusManager
import io.legado.app.xnovel.work.manager.UserCenterManager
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

/** The reader and the screens it opens, started the way the app starts them; each test closes what it started. */
abstract class ReaderScreens {
    protected val app get() = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<*>>()
    protected lateinit var caller: FragmentActivity

    @Before
    fun startCaller() {
        UserCenterManager.exit()
        // other tests may leave book 101 on another source (the switch is stored)
        SpBookStatusManager.update(101, LoadManager.MAIN_SOURCE, LoadManager.MAIN_SOURCE_NAME, 0)
        SPUtil.set_sp_reader_guide()
        SPUtil.set_sp_readview_scroll_model(2)
        SPUtil.putCurrentBgIndex(0)
        SPUtil.set_sp_reader_danmu_enable(false)
        SPUtil.put_sp_config_http_host(TestApp.server.baseUrl)
        caller = start(FragmentActivity::class.java)
    }

    @After
    fun closeScreens() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        UserCenterManager.exit()
    }

    protected open fun await(seconds: Int = 10, done: () -> Boolean) = TestApp.await(seconds, done)

    protected fun <A : Activity> start(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).setup().also { controllers += it }.get()

    /** Opens the reader the way GotoUtil does and waits until the chapter is laid out. */
    protected fun open(chapterId: Int = 10101, pos: Int = 0): PureReadBookActivity {
        GotoUtil.startPureReadBookActivity(NovelBook().apply { id = 101; name = "星河剑歌"; source_id = 1 }, chapterId, pos)
        val a = start(PureReadBookActivity::class.java, shadowOf(app).nextStartedActivity)
        TestApp.await(30) { a.isContentLoadFinished && ReadBook.curTextChapter != null }
        return a
    }

    /** [a] goes to the background and comes back (onPause, onResume), as when a person leaves it and returns. */
    protected fun comeBack(a: Activity) {
        controllers.first { it.get() === a }.pause().resume()
    }

    protected fun <A : Activity> next(cls: Class<A>): A {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return start(cls, intent)
    }

    protected fun FragmentManager.awaitDialog(tag: String): View {
        await { (findFragmentByTag(tag) as DialogFragment?)?.view != null }
        return (findFragmentByTag(tag) as DialogFragment).requireView()
    }

    protected fun PureReadBookActivity.settings(): View {
        binding.readMenu.bottomView.bvTabSetting.performClick()
        return supportFragmentManager.awaitDialog("ReadSettingsDialog")
    }

    protected fun holder(rv: RecyclerView, pos: Int): View {
        await { (rv.adapter?.itemCount ?: 0) > pos }
        if (rv.findViewHolderForAdapterPosition(pos) == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 720, 4000)
        }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Starts listening on the open reader's page with the speech package in place; the engine comes up. */
    protected fun listen(a: PureReadBookActivity): Pair<BaseReadAloudService, ShadowTextToSpeech> {
        File(OnlineResource.speechDir.apply { mkdirs() }, "voice.dat").writeText("VOICE")
        a.binding.readMenu.bottomView.bvTabListen.performClick()
        val play = shadowOf(app).nextStartedService
        assertEquals(BaseReadAloudService.ACTION_PLAY, play.action)
        val service = Robolectric.buildService(BaseReadAloudService::class.java, play).create().startCommand(0, 1).get()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS) // the engine comes up
        return service to tts
    }
}

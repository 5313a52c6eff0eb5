package io.legado.app.ui.book.read.pure

// Not run yet: FileDownloader's downloads reach the book server stand-in under Robolectric, but the
// service's progress/completion messages never reach the app's listeners (the library's IPC between its
// download process and the app, which these tests host in one JVM), so every wait below times out.
// listeningStopsAtTheEndOfTheBook passed in two full runs and timed out in a third while opening the
// reader at the last chapter (10103): flaky, left here until that opening is understood.

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.kyleduo.switchbutton.SwitchButton
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.MessageSnapshotGate
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.liulishuo.filedownloader.services.FileDownloadService
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders
import io.legado.app.R
import io.legado.app.TestApp
import io.legado.app.help.ReadBookConfig
import io.legado.app.service.BaseReadAloudService
import io.legado.app.service.help.ReadBook
import io.legado.app.tts.OnlineResource
import io.legado.app.ui.book.read.page.provider.ChapterProvider
import io.legado.app.utils.getPrefBoolean
import io.legado.app.utils.getPrefString
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.ui.activitys.BackgroundImgPaletteActivity
import io.legado.app.xnovel.work.ui.activitys.BackgroundPaletteActivity
import io.legado.app.xnovel.work.ui.activitys.ReadBackgroundActivity
import io.legado.app.xnovel.work.ui.activitys.ReadMoreSettingActivity
import io.legado.app.xnovel.work.utils.GotoUtil
import io.legado.app.xnovel.work.utils.SPUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.File
import java.time.Duration

/** Reader settings, backgrounds, fonts, listening, auto-page and danmu (issue 16), through the open reader. */
@RunWith(RobolectricTestRunner::class)
class ReaderDownloadsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<*>>()
    private lateinit var caller: FragmentActivity

    @Before
    fun setUp() {
        UserCenterManager.exit()
        SPUtil.set_sp_reader_guide()
        SPUtil.set_sp_readview_scroll_model(2)
        SPUtil.putCurrentBgIndex(0)
        SPUtil.set_sp_reader_danmu_enable(false)
        SPUtil.put_sp_config_http_host(TestApp.server.baseUrl)
        caller = start(FragmentActivity::class.java)
        // Robolectric runs no services by itself: FileDownloader's download service is bound in-process
        val svc = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileDownloadService.SeparateProcessService::class.java), svc.onBind(Intent())
        )
        // one JVM holds both "processes": the app's side receives what the service reports, as in its own process
        MessageSnapshotFlow.getImpl().setReceiver(MessageSnapshotGate())
    }

    @After
    fun tearDown() {
        FileDownloader.getImpl().unBindService()
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        UserCenterManager.exit()
    }

    /** Like TestApp.await, with the app's clock going along: FileDownloader hands its news on in delayed messages. */
    private fun await(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(5)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
        }
    }

    private fun <A : Activity> start(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).setup().also { controllers += it }.get()

    /** Opens the reader the way GotoUtil does and waits until the chapter is laid out. */
    private fun open(chapterId: Int = 10101, pos: Int = 0): PureReadBookActivity {
        GotoUtil.startPureReadBookActivity(NovelBook().apply { id = 101; name = "星河剑歌"; source_id = 1 }, chapterId, pos)
        val a = start(PureReadBookActivity::class.java, shadowOf(app).nextStartedActivity)
        TestApp.await(30) { a.isContentLoadFinished && ReadBook.curTextChapter != null }
        return a
    }

    private fun <A : Activity> next(cls: Class<A>): A {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return start(cls, intent)
    }

    private fun FragmentManager.awaitDialog(tag: String): View {
        await { (findFragmentByTag(tag) as DialogFragment?)?.view != null }
        return (findFragmentByTag(tag) as DialogFragment).requireView()
    }

    private fun PureReadBookActivity.settings(): View {
        binding.readMenu.bottomView.bvTabSetting.performClick()
        return supportFragmentManager.awaitDialog("ReadSettingsDialog")
    }

    private fun holder(rv: RecyclerView, pos: Int): View {
        await { (rv.adapter?.itemCount ?: 0) > pos }
        if (rv.findViewHolderForAdapterPosition(pos) == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 720, 4000)
        }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }


    @Test
    fun downloadsAndChoosesAFont() { // L-2
        val a = open()
        a.settings().findViewById<View>(R.id.tv_font_change).performClick()
        val settings = a.supportFragmentManager.findFragmentByTag("ReadSettingsDialog")!!
        val rv = settings.childFragmentManager.awaitDialog("DownloadFontDialog").findViewById<RecyclerView>(R.id.rv_download_font)
        val font = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "font/1.otf")
        font.delete()
        holder(rv, 1).findViewById<View>(R.id.tv_font_start_download).performClick()
        await { font.exists() && holder(rv, 1).findViewById<View>(R.id.rl_font_hasfile).visibility == View.VISIBLE }
        holder(rv, 1).findViewById<View>(R.id.tv_font_notuse).performClick()
        assertEquals(font.path, ReadBookConfig.textFont)
        await { holder(rv, 1).findViewById<View>(R.id.iv_font_isuse).visibility == View.VISIBLE }
    }

    @Test
    fun colourAndDownloadedImageBackgrounds() { // L-4
        val a = open()
        a.settings().findViewById<View>(R.id.tv_setting_customcolors).performClick()
        val bg = next(ReadBackgroundActivity::class.java)
        holder(bg.colorTabFragment.binding!!.recyclerview, 2).performClick()
        assertEquals(2, ReadBookConfig.styleSelect)
        val imgs = bg.imageTabFragment.binding!!.recyclerview
        val file = File(ReadBookConfig.bgDownloadPath + "read_bg_1.jpg")
        file.delete()
        holder(imgs, 0).findViewById<View>(R.id.rl_bg_hasnofile).performClick()
        await { file.exists() && holder(imgs, 0).findViewById<TextView>(R.id.btn_apply_switch).let { it.isShown && it.text == "启用" } }
        holder(imgs, 0).findViewById<View>(R.id.btn_apply_switch).performClick()
        assertEquals(30, ReadBookConfig.styleSelect)
        assertEquals(30, SPUtil.getCurrentBgIndex())
        assertTrue(ReadBookConfig.bg is BitmapDrawable)
    }

    @Test
    fun speechPackageDownloadsAndUnpacksAfterAFailedTry() { // M-1
        OnlineResource.speechDir.deleteRecursively()
        val a = open()
        val listen = a.binding.readMenu.bottomView.bvTabListen
        // a host without the package: the dialog offers a retry
        SPUtil.put_sp_config_http_host(TestApp.server.baseUrl + "/missing")
        listen.performClick()
        a.supportFragmentManager.awaitDialog("ConfirmDialog").findViewById<View>(R.id.ok).performClick()
        val v = a.supportFragmentManager.awaitDialog("DownloadSpeechDialog")
        await { v.findViewById<TextView>(R.id.title).text == "下载失败，请重试..." }
        assertEquals("重新下载", v.findViewById<TextView>(R.id.cancel).text.toString())
        assertFalse(OnlineResource.checkHasSpeechFile())
        (a.supportFragmentManager.findFragmentByTag("DownloadSpeechDialog") as DialogFragment).dismiss()
        SPUtil.put_sp_config_http_host(TestApp.server.baseUrl)
        await { a.supportFragmentManager.findFragmentByTag("DownloadSpeechDialog") == null }
        listen.performClick()
        a.supportFragmentManager.awaitDialog("ConfirmDialog").findViewById<View>(R.id.ok).performClick()
        await { OnlineResource.checkHasSpeechFile() && a.supportFragmentManager.findFragmentByTag("DownloadSpeechDialog") == null }
        assertEquals("VOICE", File(OnlineResource.speechDir, "voice.dat").readText())
    }

    @Test
    fun listeningStopsAtTheEndOfTheBook() { // M-2
        val a = open(10103, 2)
        ReadBook.skipToPage(ReadBook.curTextChapter!!.lastIndex)
        val (service, tts) = listen(a)
        await { shadowOf(service).isStoppedBySelf }
        assertTrue(ReadBook.isLastPageFinish)
        assertTrue(tts.spokenTextList.isNotEmpty())
        assertEquals(2, ReadBook.durChapterIndex)
    }

    private fun listen(a: PureReadBookActivity): Pair<BaseReadAloudService, ShadowTextToSpeech> {
        File(OnlineResource.speechDir.apply { mkdirs() }, "voice.dat").writeText("VOICE")
        a.binding.readMenu.bottomView.bvTabListen.performClick()
        val play = shadowOf(app).nextStartedService
        assertEquals(BaseReadAloudService.ACTION_PLAY, play.action)
        val service = Robolectric.buildService(BaseReadAloudService::class.java, play).create().startCommand(0, 1).get()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        return service to tts
    }
}

/*
 * Tests the reader's downloads and listening through an open reader against TestApp's server: a
 * font, colour and image backgrounds, the speech package after a failed first try, and listening
 * that stops on the last page. FileDownloader's service is bound in-process before each test and
 * unbound after it. await is overridden to advance the app's clock. Screens, dialogs and list
 * holders come from ReaderScreens helpers such as open, settings, holder and next.
 */
package io.legado.app.ui.book.read.pure

import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.MessageSnapshotGate
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.liulishuo.filedownloader.services.FileDownloadService
import io.legado.app.R
import io.legado.app.TestApp
import io.legado.app.help.ReadBookConfig
import io.legado.app.service.help.ReadBook
import io.legado.app.tts.OnlineResource
import io.legado.app.xnovel.work.ui.activitys.ReadBackgroundActivity
import io.legado.app.xnovel.work.utils.SPUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** What the reader downloads (fonts, backgrounds, the speech package) and listening to the end, through the open reader. */
@RunWith(RobolectricTestRunner::class)
class ReaderDownloadsTest : ReaderScreens() {
    @Before
    fun bindDownloadService() {
        // Robolectric runs no services by itself: FileDownloader's download service is bound in-process
        val svc = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        // Robolectric hands the binder from svc.onBind to any bindService call for that component.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileDownloadService.SeparateProcessService::class.java), svc.onBind(Intent())
        )
        // one JVM holds both "processes": the app's side receives what the service reports, as in its own process
        MessageSnapshotFlow.getImpl().setReceiver(MessageSnapshotGate())
    }

    @After
    fun unbindDownloadService() = FileDownloader.getImpl().unBindService()

    /** Like TestApp.await, with the app's clock going along: FileDownloader hands its news on in delayed messages. */
    override fun await(seconds: Int, done: () -> Boolean) = TestApp.awaitClock(seconds, 5, done)

    @Test
    fun downloadsAndChoosesAFont() { // L-2
        val a = open()
        TestApp.tap(a.settings().findViewById<View>(R.id.tv_font_change))
        val settings = a.supportFragmentManager.findFragmentByTag("ReadSettingsDialog")!!
        // The font dialog is a child of ReadSettingsDialog, so it is looked up in that fragment's
        // child manager.
        val rv = settings.childFragmentManager.awaitDialog("DownloadFontDialog").findViewById<RecyclerView>(R.id.rv_download_font)
        val font = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "font/1.otf")
        // Deleting the file first ensures the download, not a leftover file, satisfies
        // font.exists().
        font.delete()
        TestApp.tap(holder(rv, 1).findViewById<View>(R.id.tv_font_start_download))
        // the download's own end: the dialog says it is done
        await { ShadowToast.getTextOfLatestToast() == "字體下载完成" && holder(rv, 1).findViewById<View>(R.id.rl_font_hasfile).visibility == View.VISIBLE }
        assertTrue(font.exists())
        // tv_font_notuse applies the font, so textFont becomes the downloaded file's path and the
        // in-use mark appears.
        TestApp.tap(holder(rv, 1).findViewById<View>(R.id.tv_font_notuse))
        assertEquals(font.path, ReadBookConfig.textFont)
        await { holder(rv, 1).findViewById<View>(R.id.iv_font_isuse).visibility == View.VISIBLE }
    }

    @Test
    fun colourAndDownloadedImageBackgrounds() { // L-4
        val a = open()
        TestApp.tap(a.settings().findViewById<View>(R.id.tv_setting_customcolors))
        val bg = next(ReadBackgroundActivity::class.java)
        // Colour item 2 sets styleSelect to 2.
        TestApp.tap(holder(bg.colorTabFragment.binding!!.recyclerview, 2))
        assertEquals(2, ReadBookConfig.styleSelect)
        val imgs = bg.imageTab()
        val file = File(ReadBookConfig.bgDownloadPath + "read_bg_1.jpg")
        // Deleting the image first makes the rl_bg_hasnofile tap start a real download. Once the
        // file exists, the holder shows a 启用 button.
        file.delete()
        TestApp.tap(holder(imgs, 0).findViewById<View>(R.id.rl_bg_hasnofile))
        await { file.exists() && holder(imgs, 0).findViewById<TextView>(R.id.btn_apply_switch).let { it.isShown && it.text == "启用" } }
        TestApp.tap(holder(imgs, 0).findViewById<View>(R.id.btn_apply_switch))
        // Applying the downloaded image sets style 30 in both ReadBookConfig and SPUtil and loads
        // the background as a bitmap.
        assertEquals(30, ReadBookConfig.styleSelect)
        assertEquals(30, SPUtil.getCurrentBgIndex())
        assertTrue(ReadBookConfig.bg is BitmapDrawable)
    }

    @Test
    fun speechPackageDownloadsAndUnpacksAfterAFailedTry() { // M-1
        // Starting without a speech directory forces a download.
        OnlineResource.speechDir.deleteRecursively()
        val a = open()
        TestApp.tap(a.menu().bottomView.bvTabListen)
        val ok = a.supportFragmentManager.awaitDialog("ConfirmDialog").findViewById<View>(R.id.ok)
        // a host without the package, set just before the download dialog reads it (a request failing
        // on it meanwhile switches the host back): the dialog offers a retry
        SPUtil.put_sp_config_http_host(TestApp.server.baseUrl + "/missing")
        TestApp.tap(ok)
        val v = a.supportFragmentManager.awaitDialog("DownloadSpeechDialog")
        await { v.findViewById<TextView>(R.id.title).text == "下载失败，请重试..." }
        assertEquals("重新下载", v.findViewById<TextView>(R.id.cancel).text.toString())
        assertFalse(OnlineResource.checkHasSpeechFile())
        (a.supportFragmentManager.findFragmentByTag("DownloadSpeechDialog") as DialogFragment).dismiss()
        // The failed dialog is dismissed, the host restored and the dialog's removal awaited
        // before listening is asked again, so the second tap opens a new download against the
        // working host.
        SPUtil.put_sp_config_http_host(TestApp.server.baseUrl)
        await { a.supportFragmentManager.findFragmentByTag("DownloadSpeechDialog") == null }
        TestApp.tap(a.menu().bottomView.bvTabListen)
        TestApp.tap(a.supportFragmentManager.awaitDialog("ConfirmDialog").findViewById<View>(R.id.ok))
        await { OnlineResource.checkHasSpeechFile() && a.supportFragmentManager.findFragmentByTag("DownloadSpeechDialog") == null }
        // The unpacked voice.dat must hold exactly VOICE.
        assertEquals("VOICE", File(OnlineResource.speechDir, "voice.dat").readText())
    }

    @Test
    fun listeningStopsAtTheEndOfTheBook() { // M-2
        // Opening chapter 10103 at position 2 and jumping to its last page leaves only that page
        // to read.
        val a = open(10103, 2)
        ReadBook.skipToPage(ReadBook.curTextChapter!!.lastIndex)
        // listen returns the started service and the speech engine, whose spokenTextList records
        // what was read.
        val (service, tts) = listen(a)
        // The service stops itself at the end. ReadBook then reports the last page finished
        // without moving past chapter index 2.
        await { shadowOf(service).isStoppedBySelf }
        assertTrue(ReadBook.isLastPageFinish)
        assertTrue(tts.spokenTextList.isNotEmpty())
        assertEquals(2, ReadBook.durChapterIndex)
    }
}

/*
 * Tests local TXT import. LocalBook.splitChapters cuts text into (title, body) pairs, and
 * importFile decodes a file and stores the book and its chapter files without adding a second
 * shelf row when the same file is imported again. The last test follows one import through the
 * shelf row's JSON and the more-settings dialog, then through GotoUtil into a started
 * PureReadBookActivity, where online-only actions must answer with a toast. ReadBook's shared
 * state is cleared at the end.
 */
package io.legado.app.model.localBook

import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import io.legado.app.R
import io.legado.app.TestApp
import io.legado.app.data.appDb
import io.legado.app.service.help.ReadBook
import io.legado.app.ui.book.read.pure.PureReadBookActivity
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.dbtables.TBNovelBookUtil
import io.legado.app.xnovel.work.dbtables.TBSqlUtil
import io.legado.app.xnovel.work.fuckdata.SJBeanDefault
import io.legado.app.xnovel.work.ui.dialogs.BookItemMoreSettingDialog
import io.legado.app.xnovel.work.utils.GotoUtil
import io.legado.app.xnovel.work.utils.SPUtil
import io.legado.app.xnovel.work.ui.fragments.nextStarted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.charset.Charset

@RunWith(RobolectricTestRunner::class)
class LocalBookTest {
    /**
     * Each test gets a fresh folder for its source files, which is removed afterwards.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun splitsByTitleLinesKeepingThePreface() {
        // Text before the first title becomes a chapter named 前言. Indented title lines and other
        // title forms, such as 第二回 and 番外, also start chapters, as the expected titles show.
        val parts = LocalBook.splitChapters("作者的话\n\n第一章 山门\n风起。\n  第二回 下山\n雨落。\n番外 归来\n晴。")
        assertEquals(listOf("前言", "第一章 山门", "第二回 下山", "番外 归来"), parts.map { it.first })
        // A body holds only the lines after its title, without the line break that precedes the
        // next title.
        assertEquals("风起。", parts[1].second)
        assertEquals("晴。", parts[3].second)
    }

    @Test
    fun textWithoutTitlesIsCutAtLineEnds() {
        // The line is the same 12-character sentence repeated 10 times, so 300 such lines give
        // 36,000 characters plus line breaks, with no title anywhere.
        val line = "没有章节标题的一行文字。".repeat(10)
        val parts = LocalBook.splitChapters(List(300) { line }.joinToString("\n"))
        // Without titles the text is cut into sections named 第N节. This text is expected to give
        // three or four of them, and no cut may fall mid-line, since every body line must still
        // equal the original line.
        assertTrue(parts.size in 3..4)
        assertEquals("第1节", parts[0].first)
        assertTrue(parts.all { p -> p.second.split("\n").all { it == line } })
    }

    @Test
    fun gbkFileImportsOnceOnly() {
        // The file stem becomes the book name. The body is written as GBK bytes, so the import
        // must read a non-UTF-8 file back as the same text.
        val f = tmp.newFile("旧书.txt").apply { writeBytes("第1章 开始\n你好，世界。".toByteArray(Charset.forName("GBK"))) }
        val book = LocalBook.importFile(Uri.fromFile(f))
        assertEquals("旧书", book.name)
        val chapter = appDb.bookChapterDao.getChapterList(book.bookUrl).single()
        // The chapter file holds the body only, without the title line 第1章 开始.
        assertEquals("你好，世界。", chapter.getBookFile(book).readText())
        // Importing the same Uri again returns the same bookUrl and still leaves one shelf row for
        // its local_file_url.
        assertEquals(book.bookUrl, LocalBook.importFile(Uri.fromFile(f)).bookUrl)
        assertEquals(1, TBNovelBookUtil.findAll().count { it.local_file_url == book.local_file_url })
    }

    // P-2: a local book opens in the reader; comments, download, share and cache clearing are blocked
    @Test
    fun localBookReadsButBlocksOnlineFeatures() {
        val f = tmp.newFile("归途.txt").apply { writeText("第1章 出发\n清晨，他推开了门。\n第2章 到达\n黄昏，他看见了海。") }
        val url = LocalBook.importFile(Uri.fromFile(f)).local_file_url
        // The shelf row keeps the book as JSON in book_json. It is parsed back into the NovelBook
        // that the dialog and the reader take.
        val tb = TBNovelBookUtil.findAll().first { it.local_file_url == url }
        val nb = Gson().fromJson(tb.book_json, NovelBook::class.java)

        val menu = BookItemMoreSettingDialog()
        val actions = ArrayList<String>()
        // The callback collects each menu event that gets through. Blocked items are expected to
        // show a toast and add nothing.
        menu.init(SJBeanDefault().apply { book_info = nb }) { actions += it.first }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The dialog is shown again for each button, since a tap may dismiss it. Pending
        // transactions are run so the view exists before the tap and any dismissal has finished
        // after it.
        listOf(R.id.ib_download, R.id.ib_share, R.id.ib_comment, R.id.ib_clear, R.id.ib_top).forEach { id ->
            ShadowToast.reset()
            menu.show(host.supportFragmentManager, "more")
            host.supportFragmentManager.executePendingTransactions()
            TestApp.tap(menu.requireView().findViewById<View>(id))
            host.supportFragmentManager.executePendingTransactions()
            if (id != R.id.ib_top) assertEquals("本地TXT不支持该功能", ShadowToast.getTextOfLatestToast())
        }
        // Of the five buttons, only ib_top's event, SHUJIA_MENU_EVENT_TOP, reaches the callback.
        assertEquals(listOf(BookItemMoreSettingDialog.SHUJIA_MENU_EVENT_TOP), actions)

        // Stores the reader guide as seen before the reader starts.
        SPUtil.set_sp_reader_guide()
        GotoUtil.startPureReadBookActivity(nb, TBSqlUtil.findReadLastChapterId(nb.id), TBSqlUtil.findReadLastChapterPosition(nb.id))
        // The reader is built from the intent returned by nextStarted() after the GotoUtil call.
        val controller = Robolectric.buildActivity(PureReadBookActivity::class.java, nextStarted()).setup()
        val a = controller.get()
        // Chapter loading runs asynchronously, so the test waits until ReadBook holds a laid-out
        // chapter.
        TestApp.await { ReadBook.curTextChapter != null }
        assertEquals("第1章 出发", ReadBook.curTextChapter!!.title)
        // The joined page texts must contain the first body line, so the chapter has content
        // beyond its title.
        assertTrue(ReadBook.curTextChapter!!.pages.joinToString("") { it.text }.contains("清晨，他推开了门。"))
        a.showActionMenu()
        // awaitClock advances the app's clock while waiting, so timed UI steps can complete.
        TestApp.awaitClock(5) { a.binding.readMenu.visibility == View.VISIBLE }
        listOf(a.binding.readMenu.bottomView.bvComment, a.binding.readMenu.bottomView.bvTabCache,
            a.binding.readMenu.topView.barViewShare).forEach {
            ShadowToast.reset()
            TestApp.tap(it)
            assertEquals("本地TXT不支持该功能", ShadowToast.getTextOfLatestToast())
        }
        // None of the blocked buttons may start an activity or add the download dialog fragment.
        assertNull(nextStarted())
        assertTrue(a.supportFragmentManager.fragments.none { it.javaClass.simpleName == "DownloadBookDialogFragment" })
        // ReadBook is a shared object, so its state is cleared for the tests that follow.
        controller.pause().stop().destroy()
        ReadBook.resetNull()
    }
}

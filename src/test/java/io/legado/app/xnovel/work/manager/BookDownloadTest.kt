/*
 * Runs a download end to end through BookDownLoadManager and BookDownloadService. The manager
 * fetches a book's chapter list, takes a download request and asks Android to start the service.
 * The test then builds the service from the recorded intent so that its work really runs.
 * BookDownloadService.isDownloading is static state shared by all tests: it blocks a second
 * download and shows when the first has finished, so init resets it. Progress arrives on the
 * BOOK_DOWNLOAD_PROGRESS LiveEventBus channel, and finished chapters are checked in the cache
 * through LoadUtil.
 */
package io.legado.app.xnovel.work.manager

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import io.legado.app.R
import io.legado.app.TestApp
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.xnovel.work.api.OkApiSwitch
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.ui.dialogs.DownloadBookDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BookDownloadTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Runs for every new test instance. A flag left true by an earlier test would make downBook
     * refuse to start.
     */
    init {
        BookDownloadService.isDownloading = false
        BookDownLoadManager.init(activity)
    }

    private fun novel(id: Int, name: String) = NovelBook().apply {
        // Every novel here starts on the main source. The scraped-source test replaces these
        // fields afterwards.
        this.id = id; this.name = name; source_id = LoadManager.MAIN_SOURCE; source_name = LoadManager.MAIN_SOURCE_NAME
    }

    /** The chapter list as the shelf menu and the detail page fetch it before downloading. */
    private fun chapters(nb: NovelBook): List<BookChapter> {
        var list: List<BookChapter>? = null
        // Any error message from the fetch goes straight to fail().
        BookDownLoadManager.getBookChapterList(nb, { list = it }, { fail(it) })
        TestApp.await { list != null }
        return list!!
    }

    /**
     * The Book is keyed by the manager's own URL for the novel, so LoadUtil's cache checks look
     * where the service wrote. The source name is stored in latestChapterTitle.
     */
    private fun book(nb: NovelBook) = Book(BookDownLoadManager.getBookUrl(nb), name = nb.name, latestChapterTitle = nb.source_name)

    /** Starts the service the way the manager asked Android to start it. */
    private fun runStartedService(): BookDownloadService {
        // Robolectric records startService calls without running them. The service is therefore
        // built here from that same intent and given one start command.
        val intent = shadowOf(app).nextStartedService
        assertEquals(BookDownloadService::class.java.name, intent.component!!.className)
        return Robolectric.buildService(BookDownloadService::class.java, intent).create().startCommand(0, 1).get()
    }

    // O-1: a whole book downloads in the service, with a notification and progress events,
    // one book at a time, and every chapter ends in the cache
    @Test
    fun downloadsAWholeBookOneAtATime() {
        val nb = novel(101, "星河剑歌")
        val list = chapters(nb)
        assertEquals(3, list.size)
        // The fetch also saves the chapters to the database, giving three rows under the key
        // "101_1".
        assertEquals(3, appDb.bookChapterDao.getChapterList("101_1").size)
        val book = book(nb)
        val other = novel(201, "春深锦绣")
        val otherChapters = chapters(other)
        val events = ArrayList<BookDownLoadStatus>()
        // Registered before downBook so that no progress event is missed. observeForever needs no
        // lifecycle owner.
        LiveEventBus.get<BookDownLoadStatus>("BOOK_DOWNLOAD_PROGRESS").observeForever { events += it }

        BookDownLoadManager.downBook(book, nb.id, list)
        val service = runStartedService()
        assertEquals("《星河剑歌》正在下载", shadowOf(service).lastForegroundNotification.extras.getString("android.text"))
        assertTrue(BookDownloadService.isDownloading)

        // a second book is refused while the first runs
        BookDownLoadManager.downBook(book(other), other.id, otherChapters)
        // The refused request records no new service start and reports the refusal only as a
        // toast.
        assertNull(shadowOf(app).nextStartedService)
        assertEquals("请等上一本缓存完成!", ShadowToast.getTextOfLatestToast())

        // Uses a longer wait, because the whole book has to finish before the flag drops.
        TestApp.await(30) { !BookDownloadService.isDownloading }
        // There is one event per chapter index, in order. totalSize is 2 for three chapters, so it
        // holds the last index rather than a count.
        assertEquals(listOf(0, 1, 2), events.map { it.index })
        assertEquals(2, events.last().totalSize)
        list.forEach { assertTrue(it.title, LoadUtil.isExistsAndHasContent(book, it)) }
        // The summary toast reports 3 chapters succeeded and 0 failed.
        TestApp.await { ShadowToast.getTextOfLatestToast() == "书本下载完成,成功3章，失败0章" }
        assertTrue(shadowOf(service).isForegroundStopped)
    }

    // O-1 from a scraped source: the chapter list is handed on once, whole
    @Test
    fun scrapedChapterListArrivesOnceWhole() {
        // Loads the scraped-source rules. Source 2's rule must be present before a source-2 book's
        // chapter list can be fetched.
        OkApiSwitch.initSourcesRules()
        TestApp.await { OkApiSwitch.getBookRule(2) != null }
        val nb = novel(201, "春深锦绣").apply {
            // The chapter list URL points at this book's page on the test server.
            source_id = 2; source_name = "书源二"; chapter_list_url = "${TestApp.server.baseUrl}/site2/201/"
        }
        val lists = ArrayList<List<BookChapter>>()
        BookDownLoadManager.getBookChapterList(nb, { lists += it }, { fail(it) })
        TestApp.await { lists.any { it.size == 3 } }
        // Waiting for the remaining per-chapter tasks to finish lets any late, partial or repeated
        // delivery show up. The assertion below then requires exactly one list of three.
        Thread.sleep(300) // the other chapters' tasks end too
        TestApp.settle()
        assertEquals(listOf(3), lists.map { it.size })
    }

    // O-2: the reader's cache dialog downloads from the current chapter on, or the whole book
    @Test
    fun cacheDialogFromHereOrAll() {
        val nb = novel(202, "晚风知我意")
        val list = ArrayList(chapters(nb))
        val book = book(nb)
        fun dialog(): View {
            // Each call builds a new dialog anchored at list[1], the second chapter, and passes
            // the whole list.
            val d = DownloadBookDialogFragment.newInstance(book, nb.id, list[1], list)
            d.show(activity.supportFragmentManager, "download")
            activity.supportFragmentManager.executePendingTransactions()
            return d.requireView()
        }

        // The tap on textView37 must start a download from list[1] onward, as the title check
        // below confirms.
        TestApp.tap(dialog().findViewById<View>(R.id.textView37))
        runStartedService()
        assertEquals(list.drop(1).map { it.title }, BookDownloadService.bookChapterList!!.map { it.title })
        TestApp.await(30) { !BookDownloadService.isDownloading }
        assertTrue(LoadUtil.isExistsAndHasContent(book, list[2]))
        // The first chapter comes before the anchor, so it is never written.
        assertTrue(!LoadUtil.isExists(book, list[0]))

        // textView38 downloads every chapter, including the one skipped above.
        TestApp.tap(dialog().findViewById<View>(R.id.textView38))
        runStartedService()
        TestApp.await(30) { !BookDownloadService.isDownloading }
        list.forEach { assertTrue(LoadUtil.isExistsAndHasContent(book, it)) }

        val d = dialog()
        // textView40 closes the dialog without starting any service.
        TestApp.tap(d.findViewById<View>(R.id.textView40))
        activity.supportFragmentManager.executePendingTransactions()
        assertNull(activity.supportFragmentManager.findFragmentByTag("download"))
        assertNull(shadowOf(app).nextStartedService)
    }
}

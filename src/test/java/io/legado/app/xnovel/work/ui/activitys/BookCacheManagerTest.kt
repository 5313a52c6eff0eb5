/*
 * Writes cache files to disk, opens BookCacheManagerActivity by its route, and drives its
 * two-level list. The outer list has one row per book name, and each row expands into one row per
 * source. cache() writes chapters through LoadUtil for a name and source. SpBookStatusManager
 * records the current source of a book, and the expanded list marks that source. Clearing goes
 * through a ConfirmDialog, so each clear is a tap, then the dialog's ok button, then a wait on the
 * adapter's data.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.view.View
import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import io.legado.app.R
import io.legado.app.TestApp
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.help.BookHelp
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.api.resp.SpBookStatus
import io.legado.app.xnovel.work.manager.BookDownLoadManager
import io.legado.app.xnovel.work.manager.LoadUtil
import io.legado.app.xnovel.work.manager.SpBookStatusManager
import io.legado.app.xnovel.work.ui.fragments.nextStarted
import io.legado.app.xnovel.work.ui.fragments.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** O-3: the cache manager lists each cached book with its sources, expands, clears one and all. */
@RunWith(RobolectricTestRunner::class)
class BookCacheManagerTest {

    private fun cache(name: String, source: String, chapters: Int) {
        // Every cached book uses the same URL, "0_1", so only the name and source tell the caches
        // apart.
        val book = Book("0_1", name = name, source_name = source)
        repeat(chapters) {
            // Each chapter's text is a two-character string repeated 2000 times.
            LoadUtil.writeFile(book, BookChapter(bookUrl = book.bookUrl, index = it, title = "第${it + 1}章"), "正文".repeat(2000))
        }
    }

    private fun BookCacheManagerActivity.confirm() {
        // The dialog must already be attached, so callers run pending transactions before calling
        // this.
        val d = supportFragmentManager.findFragmentByTag("ConfirmDialog") as DialogFragment
        TestApp.tap(d.requireView().findViewById<View>(R.id.ok))
    }

    @Test
    fun listsExpandsAndClears() {
        cache("缓存甲", "主站", 2)
        cache("缓存甲", "备用站", 1)
        cache("缓存乙", "主站", 1)
        // Records 备用站 as the current source for the book named 缓存甲. The book is stored as JSON
        // with only its id and name set.
        SpBookStatusManager.insert(SpBookStatus(Gson().toJson(NovelBook().apply { id = -50; name = "缓存甲" }), 2, "备用站"))

        // The route needs a running activity to start from.
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ARouterUtil.startActivity("/activity/BookCacheManagerActivity")
        val a = Robolectric.buildActivity(BookCacheManagerActivity::class.java, nextStarted()).setup().get()
        // There are two rows even though 缓存甲 has two sources, because rows are grouped by book
        // name.
        TestApp.awaitClock { a.adapter.data.size == 2 }
        val rv = a.binding.recyclerView
        TestApp.awaitClock { texts(rv).any { it.startsWith("全部书籍缓存为: ") } }
        val items = a.adapter.data.sortedBy { it.fileName }
        assertEquals(listOf("缓存乙", "缓存甲"), items.map { it.fileName }.sorted())
        // Every size label ends in M.
        assertTrue(items.all { it.cacheSize.endsWith("M") })

        fun rowOrNull() = (0 until rv.childCount).map { rv.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.textView26)?.text?.toString() == "缓存甲" }
        TestApp.awaitClock { rowOrNull() != null }
        fun row() = rowOrNull()!!
        val inner = row().findViewById<View>(R.id.recyclerView2)
        // The source list starts collapsed, and textView28 toggles it.
        assertFalse(inner.isShown)
        TestApp.tap(row().findViewById<View>(R.id.textView28))
        TestApp.awaitClock { row().findViewById<View>(R.id.recyclerView2).isShown && texts(row()).any { it.startsWith("总缓存：") } }
        val sources = row().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView2)
        // Each cached source appears once, shown as its name followed by the "-源" suffix.
        assertEquals(setOf("主站-源", "备用站-源"), texts(sources).filter { it.endsWith("-源") }.toSet())
        val marked = (0 until sources.childCount).map { sources.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.textView32).visibility == View.VISIBLE }
            .map { it.findViewById<TextView>(R.id.textView30).text.toString() }
        // Only the source recorded in SpBookStatusManager shows the textView32 marker.
        assertEquals(listOf("备用站-源"), marked)

        // textView29 clears this one book after the confirm dialog.
        TestApp.tap(row().findViewById<View>(R.id.textView29))
        a.supportFragmentManager.executePendingTransactions()
        a.confirm()
        TestApp.awaitClock { a.adapter.data.map { it.fileName } == listOf("缓存乙") }
        // The files for both sources of this name are gone, while the other book's files remain.
        assertFalse(BookHelp.getBookCacheFile(Book(name = "缓存甲")).exists())
        assertTrue(BookHelp.getBookCacheFile(Book(name = "缓存乙")).exists())

        // The action bar's right text clears every cache. The wait covers both the list and the
        // root cache folder.
        TestApp.tap(a.binding.actionBarView.rightMenuText)
        a.supportFragmentManager.executePendingTransactions()
        a.confirm()
        TestApp.awaitClock { a.adapter.data.isEmpty() && !BookDownLoadManager.getBookCacheFile().exists() }
    }
}


/*
 * Checks that turning pages through TextPageFactory crosses chapter boundaries in both directions.
 * The test fixes text and view size, writes three 80-line chapter files where getBookFile points,
 * and stores the book and chapters in appDb. It then loads chapter 0 through ReadBook and moves
 * from its last page forward and back, clearing ReadBook's shared state at the end.
 */
package io.legado.app.service.help

import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.help.ReadBookConfig
import io.legado.app.ui.book.read.page.provider.ChapterProvider
import io.legado.app.ui.book.read.page.provider.TextPageFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import splitties.init.injectAsAppCtx

@RunWith(RobolectricTestRunner::class)
class ReadBookTest {

    @Test
    fun movesAcrossChapterBoundaries() {
        RuntimeEnvironment.getApplication().injectAsAppCtx()
        // Text size and view size are set before upStyle so the layout uses them. Eighty long
        // lines at size 20 in 600×800 must fill more than one page, which the firstLast assertion
        // checks.
        ReadBookConfig.textSize = 20
        ChapterProvider.upViewSize(600, 800)
        ChapterProvider.upStyle()
        val book = Book(bookUrl = "9_1", name = "翻页测试", source_name = "主源")
        val chapters = (0..2).map { BookChapter(bookUrl = book.bookUrl, index = it, title = "第${it + 1}章") }
        chapters.forEach { chapter ->
            chapter.getBookFile(book).apply { parentFile?.mkdirs() }
                .writeText((1..80).joinToString("\n") { "${chapter.title}第${it}行，用来把这一章排成好几页的文字。" })
        }
        appDb.bookDao.insert(book)
        appDb.bookChapterDao.insert(*chapters.toTypedArray())

        ReadBook.resetData(book)
        ReadBook.durChapterIndex = 0
        ReadBook.loadContent(true)
        val firstLast = ReadBook.curTextChapter!!.lastIndex
        assertTrue(firstLast > 0)
        // Starting on the last page makes the next move leave the chapter.
        ReadBook.skipToPage(firstLast)

        val factory = TextPageFactory()
        // Moving forward from the last page of chapter 0 must land on page 0 of chapter 1.
        assertTrue(factory.moveToNext(false))
        assertEquals(1, ReadBook.durChapterIndex)
        assertEquals(0, ReadBook.durPageIndex())
        assertEquals("第2章", ReadBook.curTextChapter!!.title)

        assertTrue(factory.moveToPrev(false))
        assertEquals(0, ReadBook.durChapterIndex)
        // Moving back returns to the same last page index of chapter 0, not to its first page.
        assertEquals(firstLast, ReadBook.durPageIndex())
        ReadBook.resetNull()
    }
}

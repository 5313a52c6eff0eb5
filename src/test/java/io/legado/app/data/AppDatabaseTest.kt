/*
 * Runs one Robolectric test that takes a book, its chapters and a bookmark through their DAOs on a
 * new AppDatabase: it inserts them, reads them back, updates and deletes them. Each check depends
 * on the steps before it. The book is stored first, then chapters keyed by the same bookUrl. The
 * bookmark then refers to a chapter id carried in a chapter's JSON tag.
 */
package io.legado.app.data

import com.google.gson.Gson
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.data.entities.PureBookmark
import io.legado.app.xnovel.work.api.resp.ChapterItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @Test
    fun keepsBookChaptersAndBookmarks() {
        val db = AppDatabase(RuntimeEnvironment.getApplication(), null)
        db.bookDao.insert(Book("7_1", "书名", "主源", 3, "第二章"))
        assertEquals("主源", db.bookDao.getBook("7_1")!!.source_name)
        // Exactly one book after one insert means the database starts empty for this test.
        assertEquals(1, db.bookDao.all.size)

        val chapters = (0..2).map { i ->
            BookChapter("7_1", i, "第${i + 1}章", tag = Gson().toJson(ChapterItem().apply { id = 100 + i; name = "第${i + 1}章" }))
        }
        db.bookChapterDao.insert(*chapters.toTypedArray())
        assertEquals(chapters, db.bookChapterDao.getChapterList("7_1"))
        assertEquals(101, db.bookChapterDao.getChapter("7_1", 1)!!.tagBookChapter.id)

        val mark = PureBookmark(bookUrl = "7_1", chapterId = 101, durChapterIndex = 1, durChapterPos = 50, content = "笔记")
        db.pureBookmarkDao.insert(mark)
        // The test expects a position range starting at 50 to find the mark stored at position 50,
        // and one starting at 51 to find nothing.
        assertEquals(1, db.pureBookmarkDao.getBookmarkByPos("7_1", 101, 50, 51)!!.size)
        assertTrue(db.pureBookmarkDao.getBookmarkByPos("7_1", 101, 51, 52)!!.isEmpty())
        mark.content = "改过"
        db.pureBookmarkDao.update(mark)
        assertEquals("改过", db.pureBookmarkDao.getBookmarkBySource("7_1")!!.single().content)
        db.pureBookmarkDao.delete(mark)
        assertTrue(db.pureBookmarkDao.getBookmarkBySource("7_1")!!.isEmpty())

        // Chapters are removed by book before the book row. The book is deleted through the object
        // fetched back, not the one first inserted.
        db.bookChapterDao.delByBook("7_1")
        assertTrue(db.bookChapterDao.getChapterList("7_1").isEmpty())
        db.bookDao.delete(db.bookDao.getBook("7_1")!!)
        assertNull(db.bookDao.getBook("7_1"))
    }
}

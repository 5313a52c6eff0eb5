/*
 * Checks how SyncManager merges the local shelf table with the server's copy. Each test works
 * through ShelfKit, which is reset before every test, to log in and save books. save() places a
 * book on the shelf, optionally in a named group, and then sets its last read chapter. The first
 * test uploads, rewrites the local shelf, downloads, and then reads the server shelf directly to
 * confirm that the union was uploaded. The second test checks that syncBooksUpdate flags only the
 * books whose server copy has moved on.
 */
package io.legado.app.xnovel.work.sync

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import io.legado.app.TestApp
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.dbtables.TBNovelBook
import io.legado.app.xnovel.work.dbtables.TBNovelBookUtil
import io.legado.app.xnovel.work.dbtables.TBGroupUtil
import io.legado.app.xnovel.work.ui.fragments.ShelfKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shelf sync's merge rules against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SyncManagerTest {

    @Before
    fun setUp() = ShelfKit.reset()

    private fun chapterOf(id: Int) = TBNovelBookUtil.findItem(id)!!.last_read_chapter_id

    private fun save(id: Int, chapter: Int, groupId: Long = 0) {
        // A positive groupId also gives the book the group name that is checked later. A groupId
        // of 0 means no group.
        ShelfKit.save(id, groupId, if (groupId > 0) "追更" else "")
        TBNovelBookUtil.findItem(id)!!.apply { last_read_chapter_id = chapter }.save()
    }

    @Test
    fun downloadAddsServerOnlyBooksKeepsLocalOnesAndUploadsTheUnion() {
        val owner = ShelfKit.host()
        ShelfKit.login(owner)
        save(101, 5, groupId = 7)
        save(201, 6)
        var done = false
        SyncManager.syncWithUpload { done = true }
        TestApp.await { done }

        // Local state after the upload: book 101 and group 7 are gone, 201 has moved to chapter 9,
        // 202 is new, and 900 is a local file book.
        TBNovelBookUtil.removeAll()
        TBGroupUtil.deleteById(7)
        save(201, 9)
        save(202, 3)
        TBNovelBook().apply { book_id = 900; is_local_file = true; book_json = "{}" }.save()
        done = false
        SyncManager.syncWithDownload { done = true }
        TestApp.await { done }

        // Book 101 and its group come back from the server. Book 201 keeps its local chapter 9
        // rather than the server's 6, and 202 stays.
        assertEquals(5, chapterOf(101))
        assertEquals("追更", TBGroupUtil.findItemById(7)!!.group_name)
        assertEquals(9, chapterOf(201))
        assertEquals(3, chapterOf(202))

        var shelf: List<JSONObject>? = null
        // Keeps requesting the server shelf until it holds three books, because the upload that
        // follows the download may arrive later.
        TestApp.await {
            if (shelf == null || shelf!!.size < 3) OkApi.bookShelf_download(owner) { shelf = JSON.parseArray(it.json).map { j -> j as JSONObject } }
            shelf?.size == 3
        }
        val chapters = shelf!!.associate { it.getIntValue("book_id") to it.getIntValue("last_read_chapter_id") }
        assertEquals(mapOf(101 to 5, 201 to 9, 202 to 3), chapters)
        // The local file book 900 is not part of the upload.
        assertFalse(chapters.containsKey(900))
        ShelfKit.logout()
    }

    @Test
    fun bookUpdateMarksOnlyBooksTheServerHasMoved() {
        val owner = ShelfKit.host()
        var server: io.legado.app.xnovel.work.api.resp.NovelBook? = null
        OkApi.book_info(101, owner) { server = it.book }
        TestApp.await { server != null }
        // Book 101 is stored from the server's own record, so it matches the server. Book 201 is
        // saved with mtime 0, so the server's copy counts as newer.
        TBNovelBookUtil.saveIfNotExist(server!!)
        ShelfKit.save(201, mtime = 0)
        var updates = 0
        SyncManager.syncBooksUpdate { updates++ }
        TestApp.await { updates == 1 && TBNovelBookUtil.findItemWithMap(201).local_is_update_chapter }
        // Lets pending work finish, so that a late second callback would be counted.
        ShelfKit.idle()
        assertEquals(1, updates)
        assertFalse(TBNovelBookUtil.findItemWithMap(101).local_is_update_chapter)
        assertTrue(TBNovelBookUtil.findItemWithMap(201).chapter_num > 0)
    }
}

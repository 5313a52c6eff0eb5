/*
 * Checks HistoryManager's search history as it is stored in MMKV: words come newest first, the
 * list holds at most 15 words, inserting a word again moves it to the front, and a cleared or
 * unparsable stored value reads as an empty list.
 */
package io.legado.app.xnovel.work.ui.fragments.search

import android.app.Application
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** G-5: the search history keeps the last 15 words, newest first, and clears. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryManagerTest {

    @Before
    fun init() {
        // MMKV has to be initialised before HistoryManager reads it, and clearing makes every test
        // start from an empty history.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        HistoryManager.clearHistory()
    }

    @Test
    fun keepsLast15NewestFirstWithoutRepeats() {
        (0..15).forEach { HistoryManager.insert("w$it") }
        // After w0 to w15, the cap of 15 has dropped w0. Inserting w5 again moves it to the front,
        // so the list reads w5, w15, w14 and so on, and ends with w1.
        HistoryManager.insert("w5")
        val list = HistoryManager.getHistoryBean().list
        assertEquals(15, list.size)
        assertEquals(listOf("w5", "w15", "w14"), list.take(3))
        assertEquals("w1", list.last())
        assertEquals(1, list.count { it == "w5" })
    }

    @Test
    fun clearedOrUnreadableStorageGivesAnEmptyHistory() {
        HistoryManager.insert("玄幻")
        HistoryManager.clearHistory()
        assertTrue(HistoryManager.getHistoryBean().list.isEmpty())
        // Unparsable JSON written under the history's key reads as an empty list, and the next
        // insert starts a fresh list.
        MMKV.defaultMMKV().putString("sp_search_history_list", "{not json")
        assertTrue(HistoryManager.getHistoryBean().list.isEmpty())
        HistoryManager.insert("古言")
        assertEquals(listOf("古言"), HistoryManager.getHistoryBean().list)
    }
}

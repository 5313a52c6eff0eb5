/*
 * Tests the screens the shelf reaches by route, against local data that setUp seeds: group 7
 * holding books 101 and 201, and book 202 outside any group. Each test builds the target activity
 * either from the intent the previous screen started, taken with nextStarted, or from a hand-made
 * intent carrying "bookIds" or "novelBook". It drives the screen with ShelfKit's click and tap
 * helpers and checks stored group ids through TBNovelBookUtil. Group id 0 is what the tests expect
 * for a book outside any group.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import io.legado.app.R
import io.legado.app.TestApp
import io.legado.app.xnovel.work.api.resp.ChapterItem
import io.legado.app.xnovel.work.dbtables.TBGroupUtil
import io.legado.app.xnovel.work.dbtables.TBNovelBookUtil
import io.legado.app.xnovel.work.dbtables.TBGroup
import io.legado.app.xnovel.work.fuckdata.SJBeanDefault
import io.legado.app.xnovel.work.ui.fragments.ShelfKit
import io.legado.app.xnovel.work.ui.fragments.nextStarted
import io.legado.app.xnovel.work.ui.fragments.ShelfKit.click
import io.legado.app.xnovel.work.ui.fragments.ShelfKit.rows
import io.legado.app.xnovel.work.ui.fragments.ShelfKit.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The screens the shelf opens by route: a group, move-to-group and the chapter list. */
@RunWith(RobolectricTestRunner::class)
class ShelfScreensTest {

    @Before
    fun setUp() {
        // reset runs before seeding, so the rows the assertions count are only the ones added
        // here.
        ShelfKit.reset()
        TBGroupUtil.saveIfNotExists(7, "追更")
        ShelfKit.save(101, 7, "追更")
        ShelfKit.save(201, 7, "追更")
        // Saved without a group; it is the book the first move step puts into group 7.
        ShelfKit.save(202)
    }

    /**
     * Returns ids in the fixed order 101, 201, 202. findItem must return a row for each book, so a
     * book missing from the table fails here.
     */
    private fun groupIds() = listOf(101, 201, 202).map { TBNovelBookUtil.findItem(it)!!.group_id }

    private fun typeIn(a: MovetoGroupActivity, name: String) {
        // The dialog that the new-group button opens and that typeIn fills.
        val d = a.supportFragmentManager.findFragmentByTag("GroupCreateDialog") as DialogFragment
        d.requireView().findViewById<EditText>(R.id.title).setText(name)
        Thread.sleep(900) // its OK button ignores taps within 800 ms of wall-clock time
        a.supportFragmentManager.tap("GroupCreateDialog", R.id.ok)
    }

    // B-5
    @Test
    fun aGroupOpensFromTheShelfRenamesAndDissolves() {
        ShelfKit.openShelf().binding!!.recyclerview.click(0)
        // Shelf row 0 is the group. The intent it starts is turned into GroupBookListActivity.
        val screen = Robolectric.buildActivity(GroupBookListActivity::class.java, nextStarted()).setup()
        var a = screen.get()
        assertEquals(setOf("书101", "书201"), a.binding.recyclerview.rows<SJBeanDefault>().map { it.book_info.name }.toSet())
        assertEquals("追更", a.binding.actionBarView.titleView.text.toString())

        // a rotation while the menu shows: the rebuilt screen shows no menu that has lost its actions
        TestApp.tap(a.binding.actionBarView.rightMenuText)
        // recreate rebuilds the activity as a rotation does. AndroidX restores added dialog
        // fragments, so this checks that the rebuilt screen no longer has the menu dialog.
        a = screen.recreate().get()
        ShelfKit.idle()
        assertNull(a.supportFragmentManager.findFragmentByTag("BooklistMenuEditDialog"))
        TestApp.tap(a.binding.actionBarView.rightMenuText)
        a.supportFragmentManager.tap("BooklistMenuEditDialog", R.id.edit)
        (a.supportFragmentManager.findFragmentByTag("GroupRenameDialog") as DialogFragment)
            .requireView().findViewById<EditText>(R.id.title).setText("完本")
        a.supportFragmentManager.tap("GroupRenameDialog", R.id.ok)
        // A rename reaches the group table, the book rows' stored group name and the title bar.
        assertEquals("完本", TBGroupUtil.findItemById(7)!!.group_name)
        assertEquals("完本", TBNovelBookUtil.findItem(101)!!.group_name)
        assertEquals("完本", a.binding.actionBarView.titleView.text.toString())

        a.binding.recyclerview.click(0, R.id.option_more)
        a.supportFragmentManager.tap("showBookItemMoreDialog", R.id.ib_move)
        // The move row of the item's more dialog starts MovetoGroupActivity.
        assertEquals(MovetoGroupActivity::class.java.name, nextStarted()!!.component!!.className)

        // and while the dissolve question shows: no question is left whose buttons do nothing
        TestApp.tap(a.binding.actionBarView.rightMenuText)
        a.supportFragmentManager.tap("BooklistMenuEditDialog", R.id.fire)
        a = screen.recreate().get()
        ShelfKit.idle()
        assertNull(a.supportFragmentManager.findFragmentByTag("ConfirmDialog"))
        TestApp.tap(a.binding.actionBarView.rightMenuText)
        a.supportFragmentManager.tap("BooklistMenuEditDialog", R.id.fire)
        a.supportFragmentManager.tap("ConfirmDialog", R.id.ok)
        // After dissolving, all three books store group 0, group 7 is deleted and the screen
        // finishes.
        TestApp.await { groupIds() == listOf(0L, 0L, 0L) }
        assertNull(TBGroupUtil.findItemById(7))
        assertTrue(a.isFinishing)
    }

    // B-9
    @Test
    fun movesBooksIntoAGroupANewGroupOrBackToTheShelf() {
        val intent = Intent().putExtra("bookIds", "202")
        var a = Robolectric.buildActivity(MovetoGroupActivity::class.java, intent).setup().get()
        // Group 7 is the only group offered as a target.
        assertEquals(listOf("追更"), a.binding.recyclerview.rows<TBGroup>().map { it.group_name })
        a.binding.recyclerview.click(0)
        // Row 0 is group 7, so moving 202 puts all three seeded books in it.
        assertEquals(listOf(7L, 7L, 7L), groupIds())
        assertTrue(a.isFinishing)

        a = Robolectric.buildActivity(MovetoGroupActivity::class.java, Intent().putExtra("bookIds", "101,202")).setup().get()
        TestApp.tap(a.binding.groupNew)
        ShelfKit.idle()
        typeIn(a, "追更")
        // A name already in use is refused with this toast. The dialog is still there, so typeIn
        // can try again.
        assertEquals("分组已存在", ShadowToast.getTextOfLatestToast())
        typeIn(a, "新组")
        val created = TBGroupUtil.findItemByName("新组")!!.group_id
        // Both ids from "bookIds" move to the new group, while 201 stays in group 7.
        assertEquals(listOf(created, 7L, created), groupIds())

        a = Robolectric.buildActivity(MovetoGroupActivity::class.java, Intent().putExtra("bookIds", "101")).setup().get()
        a.binding.recyclerview.click(-1)
        // Clicking at -1 puts book 101 back on the shelf, stored as group 0.
        assertEquals(0L, TBNovelBookUtil.findItem(101)!!.group_id)
    }

    // B-7 (chapter list)
    @Test
    fun chapterListOpensTheReaderAtTheTappedChapter() {
        val a = Robolectric.buildActivity(ChapterListActivity::class.java,
            Intent().putExtra("novelBook", ShelfKit.book(101))).setup().get()
        val rv = a.binding.recyclerview
        // The chapter list arrives asynchronously, and three chapters are expected.
        TestApp.await { rv.rows<ChapterItem>().size == 3 }
        rv.click(1)
        val reader = nextStarted()!!
        // The reader intent carries the tapped row's chapter id and its list position, 1.
        assertEquals(rv.rows<ChapterItem>()[1].id, reader.getIntExtra("chapter_id", 0))
        assertEquals(1, reader.getIntExtra("chapter_list_position", -1))
    }
}

/*
 * Drives the pure reader under Robolectric from the outside. Each test opens it through GotoUtil
 * and waits until a chapter is laid out. It then taps menu buttons, dialogs and drawer consumers,
 * and polls ReadBook, the activity's fields, toasts and started intents for the outcome. ReadBook,
 * stored preferences and the local database persist between tests. For that reason setUp puts book
 * 101 back on source 1 and off the shelf before every test. tearDown destroys both the reader and
 * the activity that launched it.
 */
package io.legado.app.ui.book.read.pure

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.legado.app.R
import io.legado.app.TestApp
import io.legado.app.data.appDb
import io.legado.app.help.ReadBookConfig
import io.legado.app.service.help.ReadBook
import io.legado.app.ui.book.read.page.entities.PageDirection
import io.legado.app.xnovel.work.api.OkApiSwitch
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.dbtables.TBNovelBook
import io.legado.app.xnovel.work.dbtables.TBNovelBookUtil
import org.litepal.LitePal
import io.legado.app.xnovel.work.manager.LoadManager
import io.legado.app.xnovel.work.manager.LoadUtil
import io.legado.app.xnovel.work.manager.SpBookStatusManager
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.utils.GotoUtil
import io.legado.app.xnovel.work.utils.MySPUtils
import io.legado.app.xnovel.work.utils.SPUtil
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PureReadBookActivityTest {
    /**
     * The reader under test. It stays null when a test never opens one, and
     * keepsPositionAcrossRestart replaces it when it opens the reader a second time.
     */
    private var controller: ActivityController<PureReadBookActivity>? = null
    /**
     * Built once, on the first open call, and reused after that, so the route launch always has a
     * foreground activity to start from.
     */
    private var caller: ActivityController<FragmentActivity>? = null

    /**
     * Id 101 matches the row setUp clears, and source_id 1 matches the source setUp restores; the
     * chapter list is then read under "101_1".
     */
    private fun book(id: Int = 101) = NovelBook().apply { this.id = id; name = "星河剑歌"; source_id = 1 }

    /** Opens the reader the way GotoUtil does and waits until the chapter is laid out. */
    private fun open(chapterId: Int = 10101, pos: Int = 0, guideSeen: Boolean = true): PureReadBookActivity {
        // guideSeen false writes true directly under "sp_reader_guide", the state in which
        // firstRunShowsTheGuideOnce expects ReadGuideDialog to appear.
        if (guideSeen) SPUtil.set_sp_reader_guide() else MySPUtils.getInstance().put("sp_reader_guide", true)
        // the reader is opened from another screen: ARouterUtil navigates from the top activity
        if (caller == null) caller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // This does not create the reader: Robolectric only records the launch, and the next line
        // takes that intent so the reader gets exactly the extras the app would send.
        GotoUtil.startPureReadBookActivity(book(), chapterId, pos)
        // nextStartedActivity removes the intent it returns, so each recorded launch can be read
        // only once.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        controller = Robolectric.buildActivity(PureReadBookActivity::class.java, intent).setup()
        val a = controller!!.get()
        // Both conditions are required because callers read ReadBook.curTextChapter straight away.
        // The load flag being set is not enough on its own.
        TestApp.await(30) { a.isContentLoadFinished && ReadBook.curTextChapter != null }
        return a
    }

    /**
     * Returns null before the dialog is added and after it is dismissed, which lets tests wait for
     * a dialog to close.
     */
    private fun PureReadBookActivity.dialog(tag: String) =
        supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun PureReadBookActivity.awaitDialog(tag: String): View {
        // A found fragment is not enough, because its view comes later and requireView throws
        // until it exists.
        TestApp.await { dialog(tag)?.view != null }
        return dialog(tag)!!.requireView()
    }

    /**
     * Checks the index and the laid-out chapter's position together, so the test goes on only once
     * the chapter at that index is actually shown, not just requested.
     */
    private fun awaitChapter(index: Int) =
        TestApp.await { ReadBook.durChapterIndex == index && ReadBook.curTextChapter?.position == index }

    @Before
    fun setUp() {
        // other tests may leave book 101 on another source (the switch is stored)
        SpBookStatusManager.update(101, LoadManager.MAIN_SOURCE, LoadManager.MAIN_SOURCE_NAME, 0)
        // and on the shelf, where leaving the reader offers nothing
        LitePal.deleteAll(TBNovelBook::class.java, "book_id = ?", "101")
    }

    @After
    fun tearDown() {
        // Either controller is null when open was never called; the reader is torn down before its
        // caller.
        controller?.pause()?.stop()?.destroy()
        caller?.pause()?.stop()?.destroy()
    }

    @Test
    fun opensAtChapterAndPreloadsNeighbours() { // K-1, K-2
        // Opens at list position 1, the middle of the three chapters, so there is a neighbour on
        // each side to preload.
        val a = open(10102, 1)
        assertEquals(3, appDb.bookChapterDao.getChapterList("101_1").size)
        assertEquals(1, ReadBook.durChapterIndex)
        assertEquals("第二章", ReadBook.curTextChapter!!.title.take(3))
        // Every chapter in the list must have stored content, not just the current one; that is
        // what shows the neighbours were fetched.
        TestApp.await { a.bookChapterList.all { LoadUtil.isExistsAndHasContent(ReadBook.book!!, it) } }
        // the list refreshed from the server reaches the chapter drawer, whose tab counts it
        TestApp.await { a.findViewById<TextView>(R.id.tv_show_chapter_list).text.toString() == "目录3" }
    }

    @Test
    fun seekAndChapterListJump() { // K-8, K-6; the last page of the last chapter
        val a = open()
        TestApp.tap(a.menu().bottomView.bvSeekNext)
        awaitChapter(1)
        TestApp.tap(a.menu().bottomView.bvSeekPrev)
        awaitChapter(0)
        // Feeds the drawer's click consumer directly, which stands in for tapping row 2 without
        // opening the drawer.
        a.binding.chapterView.chapterClickConsumer!!.accept(ChapterClickItem(a.bookChapterList[2], 2))
        awaitChapter(2)
        assertEquals(10103, a.bookChapterId)
        // the last page of the last chapter turns no further
        ReadBook.skipToPage(ReadBook.curTextChapter!!.lastIndex)
        // fillPage returns false because this is the last page of the last chapter.
        assertFalse(a.binding.readView.fillPage(PageDirection.NEXT))
        TestApp.tap(a.menu().bottomView.bvSeekNext)
        // A next-chapter seek on the last chapter leaves the index at 2.
        assertEquals(2, ReadBook.durChapterIndex)
    }

    @Test
    fun keepsPositionAcrossRestart() { // K-3
        val a = open()
        TestApp.tap(a.menu().bottomView.bvSeekNext)
        awaitChapter(1)
        // The saved progress must show chapter 10102 before it is read, or the restore would go
        // back to chapter 0.
        TestApp.await { PureUiUtil.getNowReadBook()?.chapter_id == 10102 }
        val saved = PureUiUtil.getNowReadBook()!!
        // Destroying the activity alone would leave ReadBook on chapter 1, so the check would pass
        // without ever reading the saved progress. resetNull clears it first.
        controller!!.pause().stop().destroy()
        ReadBook.resetNull()
        open(saved.chapter_id, saved.chapter_list_position)
        assertEquals(1, ReadBook.durChapterIndex)
    }

    @Test
    fun leavingOffersTheShelf() { // K-4
        val a = open()
        TestApp.tap(a.menu().topView.barViewBack)
        // setUp removed book 101 from the shelf, so the leave dialog appears, and confirming it
        // adds the book.
        TestApp.tap(a.awaitDialog("ConfirmDialog").findViewById<View>(R.id.ok))
        TestApp.await { a.isFinishing }
        assertNotNull(TBNovelBookUtil.findItem(101))
    }

    @Test
    fun switchesToAScrapedSource() { // K-5, K-2 (scraped text)
        OkApiSwitch.initSourcesRules()
        // Source rules load asynchronously, so rule 2 must be present before the reader asks for
        // the switch list.
        TestApp.await { OkApiSwitch.getBookRule(2) != null }
        val a = open()
        a.onTitleBarClickSwitchSource()
        // the drawer opens after 250 ms and slides in a step per drawn frame, and Robolectric draws none: run its steps
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); a.binding.drawerLayout.computeScroll() }
        val list = a.binding.sourceSelectDrawerView.recyclerView
        // Three sources are listed; the row at position 1 is tapped below.
        TestApp.await { (list.adapter?.itemCount ?: 0) == 3 }
        // Robolectric draws nothing, so a layout asked for during the reader's first layout waits for a frame that never comes: ask for one
        a.window.decorView.parent.requestLayout()
        TestApp.awaitClock { list.findViewHolderForAdapterPosition(1) != null }
        TestApp.tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        // After the switch the book URL carries source 2, the chapter list is reloaded with three
        // entries, and the reader shows the new list's first chapter.
        TestApp.await { !a.waitDialog.isShowing && ReadBook.book?.bookUrl == "101_2" && a.bookChapterList.size == 3 && ReadBook.curTextChapter?.title == a.bookChapterList[0].title }
        val text = ReadBook.curTextChapter!!.pages.joinToString("") { it.text }
        assertTrue(text.isNotBlank())
        // The scraped text must not be blank and must not contain the tested phrase.
        assertFalse(text.contains("本站提醒"))
    }

    @Test
    fun addsEditsAndDeletesABookmark() { // K-7, K-6 (bookmark list)
        val a = open()
        TestApp.tap(a.menu().bottomView.bvBookmark)
        var v = a.awaitDialog("PureBookmarkDialog")
        v.findViewById<EditText>(R.id.edt_purebookmark_content).setText("剑气")
        TestApp.tap(v.findViewById<View>(R.id.tv_purebookmark_add))
        TestApp.await { a.bookmarkList.size == 1 }
        assertEquals("剑气", a.bookmarkList[0].content)
        // Invokes the drawer's long-click consumer on the first bookmark, which opens the edit and
        // delete sheet.
        a.binding.chapterView.bookmarkLongClickConsumer!!.accept(a.bookmarkList[0])
        TestApp.tap(a.awaitDialog("PureBookmarkBottomSheetDialog").findViewById<View>(R.id.tv_edit))
        // Waiting until the sheet is gone makes sure the PureBookmarkDialog found next is the one
        // its edit row opened.
        TestApp.await { a.dialog("PureBookmarkBottomSheetDialog") == null }
        v = a.awaitDialog("PureBookmarkDialog")
        v.findViewById<EditText>(R.id.edt_purebookmark_content).setText("残剑")
        TestApp.tap(v.findViewById<View>(R.id.tv_purebookmark_add))
        TestApp.await { a.bookmarkList.firstOrNull()?.content == "残剑" }
        a.binding.chapterView.bookmarkLongClickConsumer!!.accept(a.bookmarkList[0])
        TestApp.tap(a.awaitDialog("PureBookmarkBottomSheetDialog").findViewById<View>(R.id.tv_delete))
        TestApp.await { a.bookmarkList.isEmpty() }
    }

    @Test
    fun refreshesAndReloadsAFailedChapter() { // K-9; a chapter that fails to load
        val a = open()
        TestApp.tap(a.menu().topView.barViewRefresh)
        TestApp.await { ShadowToast.getTextOfLatestToast() == "刷新成功" }
        // Clears the toast so the later wait on the same text needs a new one.
        ShadowToast.reset()
        // the more sheet's feedback row offers the reload dialog; a chapter the server lacks fails
        TestApp.tap(a.menu().topView.barViewShare)
        TestApp.tap(a.awaitDialog("ReadTopShareDialog").findViewById<View>(R.id.ll_feedback))
        val reload = a.awaitDialog("ReadReloadDialog")
        val chapter = a.bookChapter!!
        val tag = chapter.tag
        // Replaces the first chapter's id inside the tag with 10199, so the reload request fails.
        chapter.tag = tag!!.replace("\"id\":10101", "\"id\":10199")
        val button = reload.findViewById<View>(R.id.btn_reload)
        TestApp.tap(button)
        // The button is disabled while the request runs and enabled again after the failure. The
        // tag is restored only once that failed attempt has finished.
        assertFalse(button.isEnabled)
        TestApp.await { button.isEnabled }
        chapter.tag = tag
        TestApp.tap(button)
        TestApp.await { ShadowToast.getTextOfLatestToast() == "刷新成功" && a.dialog("ReadReloadDialog") == null }
    }

    @Test
    fun reportingAnErrorAsksForLogin() { // K-10
        // With no user logged in, submitting the report starts UserActionActivity.
        UserCenterManager.exit()
        val a = open()
        TestApp.tap(a.menu().topView.barViewReport)
        val v = a.awaitDialog("ReadErrorDialog")
        v.findViewById<EditText>(R.id.error_edit).setText("错字")
        TestApp.tap(v.findViewById<View>(R.id.ok))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(next.component!!.className.endsWith("UserActionActivity"))
    }

    @Test
    fun moreSheetOpensDetailAndCommentsOpen() { // K-11, K-12
        val a = open()
        TestApp.tap(a.menu().topView.barViewShare)
        TestApp.tap(a.awaitDialog("ReadTopShareDialog").findViewById<View>(R.id.novel_bottommenu_setting))
        var next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(next.component!!.className.endsWith("BookIntroduceActivity"))
        // The detail screen receives the book under "bookId"; 0 is what a missing extra reads as.
        assertEquals(101, next.getIntExtra("bookId", 0))
        TestApp.tap(a.menu().bottomView.bvComment)
        next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(next.component!!.className.endsWith("BookCommentActivity"))
        assertEquals(101, next.getIntExtra("bookId", 0))
    }

    @Test
    fun eyeCareAndDarkToggle() { // K-13
        val a = open()
        val bottom = a.menu().bottomView
        TestApp.tap(bottom.bvEye)
        // The first tap selects style 14, and the second goes back to the background index SPUtil
        // has stored.
        assertEquals(14, ReadBookConfig.styleSelect)
        TestApp.tap(bottom.bvEye)
        assertEquals(SPUtil.getCurrentBgIndex(), ReadBookConfig.styleSelect)
        TestApp.tap(bottom.bvDark)
        // Same toggle for dark: style 24, then back to the stored index.
        assertEquals(24, ReadBookConfig.styleSelect)
        TestApp.tap(bottom.bvDark)
        assertEquals(SPUtil.getCurrentBgIndex(), ReadBookConfig.styleSelect)
    }

    @Test
    fun firstRunShowsTheGuideOnce() { // K-14
        val a = open(guideSeen = false)
        TestApp.tap(a.awaitDialog("ReadGuideDialog").findViewById<View>(R.id.rl_readguide_close))
        val guide = a.awaitDialog("ReadGuide2Dialog")
        TestApp.tap(guide.findViewById<View>(R.id.view_mask)) // the next step: the menu's
        // After the mask tap the second guide shows its menu step, the guide flag reads false, and
        // the third guide has not been added.
        assertTrue(guide.findViewById<View>(R.id.iv_readguide2_menu).isShown)
        assertFalse(SPUtil.get_sp_reader_guide())
        assertNull(a.dialog("ReadGuide3Dialog"))
    }
}

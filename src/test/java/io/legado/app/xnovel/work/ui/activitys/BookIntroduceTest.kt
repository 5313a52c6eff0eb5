/*
 * Opens BookIntroduceActivity with a bookId extra and waits until novelBook has loaded before
 * checking the page. The tests cover the header, the chapter and comment preview, recommendations,
 * joining and leaving the shelf, caching, recommending, rating, error reports, the read-now source
 * drawer and the chapter list. Data is seeded with direct OkApi calls and loginAs, and then a
 * fresh page is opened so its first load sees it. The shelf table and source status persist
 * between tests, so each test clears what it depends on first.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import io.legado.app.R
import io.legado.app.TestApp
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.RespBookInfo
import io.legado.app.xnovel.work.dbtables.TBHistoryUtil
import io.legado.app.xnovel.work.dbtables.TBNovelBookUtil
import io.legado.app.ui.book.read.pure.PureReadBookActivity
import io.legado.app.xnovel.work.manager.SpBookStatusManager
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.utils.MySPUtils
import io.legado.app.xnovel.work.ui.dialogs.DialogUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs H-1 to H-8: the book detail page, opened by its route with the extras the app passes. */
@RunWith(RobolectricTestRunner::class)
class BookIntroduceTest {
    /**
     * Every test starts from a page whose book has arrived, because novelBook stays null until
     * then.
     */
    private fun open(bookId: Int) = Robolectric.buildActivity(BookIntroduceActivity::class.java,
        Intent().putExtra("bookId", bookId)).setup().get().also { a -> TestApp.await { a.novelBook != null } }

    /**
     * Fetches book info directly, so a test can compare server values before and after an action.
     */
    private fun info(a: FragmentActivity, id: Int): RespBookInfo {
        var got: RespBookInfo? = null
        OkApi.book_info(id, a) { got = it }
        TestApp.await { got != null }
        return got!!
    }

    /** Waits until no request is left in flight and its reply has been handed to the main looper. */
    @Test
    fun showsBookChapterSimilarCommentsAndRecordsHistory() {
        val a = open(201)
        assertEquals("春深锦绣", a.binding.nvIntroduceHead.tvTitle.text.toString())
        assertEquals("9.0分", a.binding.nvIntroduceHead.tvScoreVl.text.toString())
        assertTrue(a.binding.nvIntroduceHead.tvTip.text.endsWith("完结"))
        assertEquals(a.novelBook!!.new_title, a.binding.nvIntroduceChapterwithcomment.chapterTitle.text.toString())
        assertTrue(a.binding.nvIntroduceChapterwithcomment.chapterTime.text.startsWith("最近更新:"))
        // Opening the page records it in history under the book id.
        assertNotNull(TBHistoryUtil.findItemById(201))
        TestApp.await { a.recommendListAdapter.data.isNotEmpty() }
        assertTrue(a.recommendListAdapter.data.all { it.category_id == 3 }) // H-2: similar to 古言, the book's own category

        // H-3: the preview shows at most 3 comments; "写评论" opens the full list
        loginAs(a, "detail14")
        // Four comments are one more than the preview shows, so the cap of three is exercised.
        var sent = 0
        for (i in 1..4) OkApi.bookTalk_new(201, 0, "短评$i", 0, a, { sent++ })
        TestApp.await { sent == 4 }
        // A second page is opened so that its first load includes the new comments.
        val b = open(201)
        TestApp.await { b.commentListAdapter.data.size == 3 }
        TestApp.settle() // the page's other replies lay it out again: let them land before 写评论 is scrolled to
        TestApp.tap(b.binding.nvIntroduceChapterwithcomment.commentWrite)
        val comments = shadowOf(b).nextStartedActivity
        assertEquals(BookCommentActivity::class.java.name, comments.component?.className)
        // The comment page receives the book title as its title extra.
        assertEquals("春深锦绣", comments.getStringExtra("title"))
    }

    @Test
    fun seeMoreComesBackWhenAReloadBringsMoreThanThreeComments() { // H-3
        val a = open(202)
        val comments = a.commentListAdapter
        // The empty view is visible while there are no comments.
        TestApp.await { comments.emptyView.visibility == View.VISIBLE } // no comments yet, so no footer
        loginAs(a, "detail15")
        var sent = 0
        for (i in 1..4) OkApi.bookTalk_new(202, 0, "短评$i", 0, a, { sent++ })
        TestApp.await { sent == 4 }
        // The event makes the open page reload its comment preview.
        LiveEventBus.get<Boolean>("novelCommentSuccess").post(true) // as the comment page does after a post
        TestApp.await { comments.data.size == 3 }
        assertEquals("查看更多", comments.footerLayout.findViewById<TextView>(R.id.textview).text.toString())
    }

    @Test
    fun joinAndLeaveShelfAndDownload() {
        TBNovelBookUtil.removeById(101) // the shelf table outlives one test in this JVM
        val a = open(101)
        val join = a.binding.nvIntroduceBottommenu.menuJoin
        TestApp.tap(join)
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        assertNotNull(TBNovelBookUtil.findItem(101))
        // A second tap on join asks to remove the book, and the positive button confirms the
        // removal.
        TestApp.tap(join)
        TestApp.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        // The removal finishes on the main looper.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(TBNovelBookUtil.findItem(101))

        // H-5: caching the whole book puts it back on the shelf
        TestApp.tap(a.binding.nvIntroduceBottommenu.menuCache)
        TestApp.await { TBNovelBookUtil.findItem(101) != null }
    }

    @Test
    fun recommendRateAndReportError() {
        val a = open(202)
        // Reads the server's values before any action, for the rating check below.
        val amway = info(a, 202).book
        TestApp.tap(a.binding.nvIntroduceHead.tvRecommend)
        TestApp.settle()
        Thread.sleep(850)
        // The second recommend comes after the first has settled, and the server refuses it with a
        // toast.
        TestApp.tap(a.binding.nvIntroduceHead.tvRecommend)
        TestApp.await { ShadowToast.getTextOfLatestToast() == "已经推荐过了" }
        TestApp.tap(a.binding.nvIntroduceHead.tvShare)
        a.supportFragmentManager.executePendingTransactions()
        assertNotNull(a.supportFragmentManager.findFragmentByTag("showShareDialog"))
        TestApp.tap(a.binding.nvIntroduceHead.tvScoreDf)
        a.supportFragmentManager.executePendingTransactions()
        val star = a.supportFragmentManager.findFragmentByTag("showReadSartDialog")!!.requireView()
        val score = star.findViewById<android.widget.TextView>(R.id.score)
        assertEquals("您的评分: 0分", score.text.toString()) // H-7: the label shows what OK sends
        // Setting the progress updates the label at once.
        star.findViewById<androidx.appcompat.widget.AppCompatRatingBar>(R.id.rating).progress = 2
        assertEquals("您的评分: 2分", score.text.toString())
        TestApp.tap(star.findViewById<View>(R.id.ok))
        // Waits until the server's star value drops below the one read at the start.
        TestApp.await { info(a, 202).book.star < amway.star }

        // While logged out, the report's ok button opens the login page instead of sending.
        UserCenterManager.exit()
        DialogUtils.showReportErrorDialog(a.supportFragmentManager, 202, 1, "第一章")
        a.supportFragmentManager.executePendingTransactions()
        val report = a.supportFragmentManager.fragments.last().requireView()
        TestApp.tap(report.findViewById<View>(R.id.ok))
        assertEquals(UserActionActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
        loginAs(a, "reporter14")
        // Once logged in, empty content is refused before anything is sent.
        TestApp.tap(report.findViewById<View>(R.id.ok))
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast())
        report.findViewById<android.widget.EditText>(R.id.error_edit).setText("错字很多")
        TestApp.tap(report.findViewById<View>(R.id.ok))
        // The report reaches the server with this book id and text.
        TestApp.await { TestApp.server.errorReports.any { it.getIntValue("book_id") == 202 && it.getString("content") == "错字很多" } }
    }

    @Test
    fun readNowChecksTheSourceFirstAndChapterListOpens() {
        // H-6: no source chosen yet for this book: the drawer lists the sources; a pick opens the reader
        MySPUtils.getInstance().put("SpBookStatusManager", "")
        // The status store was just emptied, so book 101 has no recorded source when the page
        // opens.
        val a = open(101)
        TestApp.tap(a.binding.nvIntroduceBottommenu.menuRead)
        assertNull(shadowOf(a).nextStartedActivity) // not the reader yet: the source drawer
        val sources = a.binding.sourceSelectDrawerView.recyclerView
        TestApp.await { (sources.adapter?.itemCount ?: 0) > 0 }
        // the drawer slides open in steps that a draw runs (computeScroll), which Robolectric never draws
        TestApp.awaitClock { a.binding.drawerLayout.run { computeScroll(); isDrawerOpen(android.view.Gravity.START) } }
        // Rows exist only after layout, so the source list is laid out before its first row is
        // tapped.
        sources.layOut()
        TestApp.tap(sources.findViewHolderForAdapterPosition(0)!!.itemView)
        val reader = shadowOf(a).nextStartedActivity
        assertEquals(PureReadBookActivity::class.java.name, reader.component?.className)
        // an open reader takes the next intent (onNewIntent) instead of a second reader starting
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, a.packageManager.getActivityInfo(reader.component!!, 0).launchMode)
        // The reader starts at the book's first chapter.
        assertEquals(a.novelBook!!.first_chapter_id, reader.getIntExtra("chapter_id", 0))
        // Picking a source recorded one for book 101.
        assertTrue(SpBookStatusManager.checkBookStatus(101))
        // with a source recorded, read now goes straight to the reader
        TestApp.tap(a.binding.nvIntroduceBottommenu.menuRead)
        assertEquals(PureReadBookActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)

        // H-8: the chapter row opens the table of contents of this book
        TestApp.tap(a.binding.nvIntroduceChapterwithcomment.chapterRl)
        val toc = shadowOf(a).nextStartedActivity
        assertEquals(ChapterListActivity::class.java.name, toc.component?.className)
        // Built from the intent that the chapter row started, which names the book.
        val list = Robolectric.buildActivity(ChapterListActivity::class.java, toc).setup().get()
        val rv = list.binding.recyclerview
        TestApp.await { (rv.adapter?.itemCount ?: 0) > 1 }
        rv.layOut()
        // The row at adapter position 1 is tapped, and the reader intent must carry that position
        // and book 101.
        TestApp.tap(rv.findViewHolderForAdapterPosition(1)!!.itemView)
        val at = shadowOf(list).nextStartedActivity
        assertEquals(101, at.getIntExtra("book_id", 0))
        assertEquals(1, at.getIntExtra("chapter_list_position", -1))
    }
}

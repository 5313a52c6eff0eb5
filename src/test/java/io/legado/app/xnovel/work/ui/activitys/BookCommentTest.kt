/*
 * Drives BookCommentActivity against the test server: listing with sort and paging, posting and
 * its checks, replies and likes. loginAs registers and logs in through OkApi, then sets the token
 * header and the UserCenterManager user, so later requests run as that account until exit() is
 * called. Comments are seeded with direct OkApi calls, and then a fresh activity is opened so that
 * its first load sees them. The adapter is reached through the comments property. layOut runs
 * before any row lookup, because rows are created only during layout.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.OkGo
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.lzy.okgo.model.HttpHeaders
import io.legado.app.R
import io.legado.app.TestApp
import io.legado.app.xnovel.work.adapters.CommentsListFlow2Adapter
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.RespUser
import io.legado.app.xnovel.work.fuckdata.BookTalkBean
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.ui.wigets.cells.CommentStyleView
import io.legado.app.xnovel.work.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Registers (once) and logs in [account] as the login screen does: the token becomes a common header. */
internal fun loginAs(activity: FragmentActivity, account: String): RespUser {
    var user: RespUser? = null
    // The register callback is ignored. The wait checks the server's user id instead, so calling
    // this again for an existing account still goes on to log in.
    OkApi.user_register(account, "secret1", "$account@example.com", "", activity) { }
    TestApp.await { TestApp.server.userId(account) > 0 }
    OkApi.user_login("", "", account, "secret1", activity) { user = it }
    TestApp.await { user != null }
    // Requests that need a token send this header from here on.
    OkGo.getInstance().addCommonHeaders(HttpHeaders().apply { put("token", user!!.token) })
    UserCenterManager.user = user!!
    return user!!
}

/** Lets the window lay the list out again at its own size (rows come and go as the data changes). */
internal fun RecyclerView.layOut() {
    requestLayout()
    // Running the queued main-thread work carries out the requested layout pass.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Jobs I-1 to I-5: the comments page of a book, opened by its route with the extras the app passes. */
@RunWith(RobolectricTestRunner::class)
class BookCommentTest {
    /**
     * The default formType is the book intro's see-more entry. replyExpandAndLike opens the
     * book-list form with id 1 instead.
     */
    private fun open(bookId: Int, formType: BookCommentActivity.FormType = BookCommentActivity.FormType.IntroActivity_Seemore) =
        Robolectric.buildActivity(BookCommentActivity::class.java, Intent().putExtra("bookId", bookId)
            .putExtra("title", "星河剑歌").putExtra("formType", formType)).setup().get()

    private val BookCommentActivity.comments get() = binding.recyclerview.adapter as CommentsListFlow2Adapter

    /**
     * Send is tapped with whatever the input holds, including empty text.
     */
    private fun post(a: BookCommentActivity, text: String) {
        a.binding.edit.setText(text)
        TestApp.tap(a.binding.send)
    }

    /** As TestApp.await, with the clock moving on: the refresh layout animates before it loads. */
    @Test
    fun listSortsAndPages() {
        val a = open(101)
        loginAs(a, "talker1")
        var before = -1
        // Counts the comments already on book 101 from earlier tests, so the size after paging can
        // be predicted.
        OkApi.bookTalk_list(101, 0, 0, 1, 1000, a, { before = it.list.size }, 1)
        TestApp.await { before >= 0 }
        var sent = 0
        for (i in 1..12) {
            // Each post waits for its callback before the next one is sent, so the comments are
            // created in order and 评论1 is the oldest.
            OkApi.bookTalk_new(101, 0, "评论$i", 0, a, { sent++ })
            TestApp.await { sent == i }
        }
        // a like lifts the oldest of them up in 最热, the order the page starts with
        var oldest: BookTalkBean? = null
        OkApi.bookTalk_list(101, 0, 0, 1, 1000, a, { l -> oldest = l.list.first { it.content == "评论1" } }, 1)
        TestApp.await { oldest != null }
        var liked = false
        OkApi.bookTalk_like(oldest!!.id, a) { liked = true }
        TestApp.await { liked }

        val b = open(101)
        // The first page holds 10 comments.
        TestApp.await { b.comments.data.size == 10 }
        assertTrue(b.comments.data[0].like_count > 0)
        b.binding.smartRefreshLayout.autoLoadMore()
        // Loading more adds up to 10 comments. If before is 0 the total is 12, and if before is 8
        // it is capped at 20.
        TestApp.awaitClock(stepMs = 50) { b.comments.data.size == minOf(20, before + 12) }
        TestApp.awaitClock(stepMs = 50) { b.binding.smartRefreshLayout.state == RefreshState.None } // the footer has slid back
        // the header's sort switch: 最热 (like count) → 最新 (newest first)
        b.binding.recyclerview.layOut()
        // sort_layout is in the list's header, so the list is laid out first to create it.
        TestApp.tap(b.binding.recyclerview.findViewById<View>(R.id.sort_layout))
        TestApp.awaitClock(stepMs = 50) { b.comments.data.firstOrNull()?.content == "评论12" }
        assertEquals("最新", b.binding.recyclerview.findViewById<TextView>(R.id.textView45).text.toString())
        // I-5: like one comment, scroll on: the row that held its heart shows another comment, which takes a like
        val rv = b.binding.recyclerview
        // Adapter position 2 is data[1], because position 0 holds the header.
        rv.scrollToPosition(2)
        TestApp.awaitClock { rv.findViewHolderForAdapterPosition(2) != null }
        val heart = rv.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.tv_cmt_love)
        TestApp.tap(heart)
        TestApp.await { b.comments.data[1].is_like }
        // scroll on until the row that held this heart shows another comment
        TestApp.awaitClock { rv.scrollBy(0, 20); rv.findContainingItemView(heart)?.let { rv.getChildAdapterPosition(it) > 2 } == true }
        // Subtracting the header count turns the adapter position back into an index in data.
        val other = b.comments.data[rv.getChildAdapterPosition(rv.findContainingItemView(heart)!!) - b.comments.headerViewsCount]
        // A reused heart must show the new comment's state and accept a tap, not keep the earlier
        // like.
        assertTrue(!other.is_like && heart.isEnabled)
        TestApp.tap(heart)
        TestApp.await { other.is_like }
    }

    @Test
    fun postNeedsTextAndLoginAndShowsEtiquetteOnce() {
        // Logged out, so the second post must send the user to UserActionActivity.
        UserCenterManager.exit()
        val a = open(202)
        post(a, "")
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast())
        post(a, "好看")
        assertEquals(UserActionActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)

        loginAs(a, "talker2")
        // With the alert enabled, focusing the input shows CommentAlertDialog. Ticking its box and
        // tapping its text turns the alert off for later posts.
        SPUtil.set_sp_app_comment_alert_enable(true)
        a.binding.edit.requestFocus()
        shadowOf(Looper.getMainLooper()).idle()
        val alert = a.supportFragmentManager.findFragmentByTag("CommentAlertDialog")
        assertNotNull(alert)
        TestApp.await { alert!!.view != null }
        alert!!.requireView().findViewById<android.widget.CheckBox>(R.id.cb_commentalert).isChecked = true
        TestApp.tap(alert.requireView().findViewById<View>(R.id.tv_commentalert))
        assertTrue(!SPUtil.get_sp_app_comment_alert_enable())

        post(a, "开篇很吸引人")
        TestApp.await { a.comments.data.any { it.content == "开篇很吸引人" } }
        // A successful post clears the input.
        assertEquals("", a.binding.edit.text.toString())
    }

    @Test
    fun replyExpandAndLike() {
        val a = open(1, BookCommentActivity.FormType.ShudanActivity_Seemore)
        loginAs(a, "talker3")
        post(a, "书单不错")
        TestApp.await { a.comments.data.isNotEmpty() }
        // a tap on a comment makes the next send a reply to it
        a.binding.recyclerview.layOut()
        // Adapter position 1 is data[0], the first comment after the header. Tapping it sets the
        // reply hint to that author's nick.
        TestApp.tap(a.binding.recyclerview.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals("@" + a.comments.data[0].u_nick, a.binding.edit.hint.toString())
        post(a, "同意")
        // The reply goes under data[0] and raises its son_count.
        TestApp.await { a.comments.data[0].son_count == 1 }
        a.binding.recyclerview.layOut()
        val row = a.binding.recyclerview.findViewHolderForAdapterPosition(1)!!.itemView
        // Replies load only after the row is expanded.
        TestApp.tap(row.findViewById<TextView>(R.id.expand_comments_more))
        TestApp.await { a.comments.data[0].replaylist.size == 1 }
        assertEquals("同意", a.comments.data[0].replaylist[0].content)
        // I-5: a liked reply's cell, bound to another comment, has its heart on again
        a.binding.recyclerview.layOut()
        val cell = a.binding.recyclerview.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CommentStyleView>(R.id.cell)
        TestApp.tap(cell.love)
        TestApp.await { a.comments.data[0].replaylist[0].is_like }
        // Binding the same cell again must leave its heart enabled after the like.
        cell.bindData(a, a.comments.data[0])
        assertTrue(cell.love.isEnabled)

        TestApp.tap(a.binding.recyclerview.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_cmt_love))
        TestApp.await { a.comments.data[0].is_like }
        // like_count is now exactly 1, and the second tap below must leave it there.
        assertEquals(1, a.comments.data[0].like_count)
        // the server keeps one like a user: a second like is refused
        TestApp.tap(a.binding.recyclerview.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_cmt_love))
        TestApp.await { ShadowToast.getTextOfLatestToast() == "已经点过赞了" }
    }
}

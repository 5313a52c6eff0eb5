/*
 * Covers the booklist screens end to end against the test backend. The flow opens one from a list
 * cell, recommends and collects it, creates a draft from a shelf book, reopens it from the drafts
 * tab, adds a search result and publishes it. mine fetches the logged-in user's booklists through
 * OkApi for a given status, so the tests check state on the server and not just the views. Every
 * authenticated step needs a loginAs call first. Each next screen is built directly from the
 * intent the previous screen recorded.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.legado.app.TestApp
import io.legado.app.xnovel.work.adapters.SDStyle1Adapter
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.dbtables.TBNovelBookUtil
import io.legado.app.xnovel.work.fuckdata.ShudanBean
import io.legado.app.xnovel.work.fuckdata.ShudanList
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.ui.fragments.clickTab
import io.legado.app.xnovel.work.ui.fragments.search.SearchFragment
import io.legado.app.xnovel.work.ui.wigets.cells.ShudanItemViewStyle1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs J-2 to J-5: open a booklist, create / edit / publish one, fill it from the shelf, list mine. */
@RunWith(RobolectricTestRunner::class)
class ShudanTest {
    private fun mine(a: FragmentActivity, status: Int): List<ShudanBean> {
        var got: ShudanList? = null
        // Asks for page 1 with up to 30 items; got stays null until the callback runs, and the !!
        // below relies on the await having seen it set.
        OkApi.bookDiyList_mine(status.toString(), 1, 30, a) { got = it }
        TestApp.await { got != null }
        return got!!.list
    }

    /**
     * Builds and resumes an activity straight from an intent, without going through a route.
     */
    private fun <T : android.app.Activity> open(c: Class<T>, intent: Intent = Intent()) = Robolectric.buildActivity(c, intent).setup().get()

    @Test
    fun openBooklistRecommendCollectComment() {
        val host = open(ShudanListActivity::class.java)
        // The cell is attached to host's content so that its click can start an activity through
        // host.
        val cell = ShudanItemViewStyle1(host, null).also { host.addContentView(it, android.view.ViewGroup.LayoutParams(-1, -2)) }
        cell.bindData(ShudanBean().apply { id = 1; status = 1 })
        TestApp.tap(cell)
        // A bean with status 1 is refused with a toast; status 3, below, opens the introduce
        // screen.
        assertEquals("还未通过审核", ShadowToast.getTextOfLatestToast())
        cell.bindData(ShudanBean().apply { id = 1; status = 3 })
        TestApp.tap(cell)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(ShudanIntroduceActivity::class.java.name, started.component?.className)

        // Logs out so that the first recommend tap is refused.
        UserCenterManager.exit()
        // putExtras copies the extras of the recorded intent into a new intent.
        val a = open(ShudanIntroduceActivity::class.java, Intent().putExtras(started))
        // The booklist loads later than setup; three adapter items are expected once it has.
        TestApp.await { (a.binding.recyclerView3.adapter as RecyclerView.Adapter<*>).itemCount == 3 }
        // The header title is looked up under the activity's root view.
        val header = a.binding.recyclerView3.adapter.let { a.binding.root.findViewById<TextView>(io.legado.app.R.id.title1) }
        assertEquals("开卷有益的好书", header.text.toString())
        val recommend = a.binding.root.findViewById<TextView>(io.legado.app.R.id.tv_recommend)
        TestApp.tap(recommend)
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())

        loginAs(a, "lister1")
        TestApp.tap(recommend)
        // The counts come from the server, so each label is awaited after its tap.
        TestApp.await { recommend.text.toString() == "推荐(1)" }
        val collect = a.binding.root.findViewById<TextView>(io.legado.app.R.id.tv_collect)
        TestApp.tap(collect)
        TestApp.await { collect.text.toString() == "已收藏(1)" }
        // The collected booklist then shows up in mine under status 99, and a second tap on
        // collect removes it again.
        assertEquals(listOf(1), mine(a, 99).map { it.id })
        TestApp.tap(collect)
        TestApp.await { collect.text.toString() == "收藏(0)" }
        assertTrue(mine(a, 99).isEmpty())

        TestApp.tap(a.binding.root.findViewById<View>(io.legado.app.R.id.tv_comment))
        val comments = shadowOf(a).nextStartedActivity
        assertEquals(BookCommentActivity::class.java.name, comments.component?.className)
        // The comments screen opens with the ShudanActivity_Seemore form type and booklist id 1.
        assertEquals(BookCommentActivity.FormType.ShudanActivity_Seemore, comments.getSerializableExtra("formType"))
        assertEquals(1, comments.getIntExtra("bookId", 0))
    }

    @Test
    fun createFromShelfDraftThenEditAndPublish() {
        val create = open(ShudanCreateActivity::class.java)
        loginAs(create, "lister2")
        // Puts a book on the shelf so that the picker has a row at position 0.
        TBNovelBookUtil.saveIfNotExist(NovelBook().apply { id = 101; name = "星河剑歌"; author = "云中客" })
        TestApp.tap(create.binding.tvAddSj)
        val pick = open(ShudanCreateSJActivity::class.java, shadowOf(create).nextStartedActivity)
        TestApp.tap(pick.binding.titleBarView.rightMenuText)
        // Confirming with nothing picked is refused.
        assertEquals("请选择书籍", ShadowToast.getTextOfLatestToast())
        // Called before findViewHolderForAdapterPosition, which returns null for rows that have
        // never been laid out.
        pick.binding.recyclerView3.layOut()
        TestApp.tap(pick.binding.recyclerView3.findViewHolderForAdapterPosition(0)!!.itemView)
        TestApp.tap(pick.binding.titleBarView.rightMenuText)
        assertTrue(pick.isFinishing)
        // Confirming a pick finishes the picker, and the book then appears in the create screen's
        // list.
        TestApp.await { create.binding.recyclerview.adapter!!.itemCount == 1 }

        TestApp.tap(create.binding.tvSave)
        // Saving needs a title; once one is set, saving finishes the screen and leaves exactly one
        // booklist under status 0.
        assertEquals("请输入书单标题", ShadowToast.getTextOfLatestToast())
        create.binding.etTitle.setText("我的收藏夹")
        TestApp.tap(create.binding.tvSave)
        TestApp.await { create.isFinishing }
        val draft = mine(create, 0).single()
        assertEquals("我的收藏夹", draft.title)

        // my booklists: the draft tab opens the editor with the tapped draft
        val list = open(ShudanListActivity::class.java)
        val drafts = list.cgFragment.fragment as ShudanListActivity.SdListFragment
        // The first tab's fragment must list the one draft before the test switches tabs.
        TestApp.await { drafts.listAdapter.data.size == 1 }
        clickTab(list.binding.tabLayout, 1)
        // the pager slides to the drafts in steps that a draw runs (computeScroll), which Robolectric never draws
        TestApp.awaitClock { list.binding.viewpager.run { computeScroll(); scrollX == width } }
        drafts.binding!!.recyclerview.layOut()
        TestApp.tap(drafts.binding!!.recyclerview.findViewHolderForAdapterPosition(0)!!.itemView)
        // The editor is built from the intent the list recorded, and it must load the draft's
        // title and its one book.
        val edit = open(ShudanCreateActivity::class.java, shadowOf(list).nextStartedActivity)
        assertEquals("我的收藏夹", edit.binding.etTitle.text.toString())
        TestApp.await { edit.binding.recyclerview.adapter!!.itemCount == 1 }
        // J-4 from search: the search opens in its pick mode; the picked results join the list
        TestApp.tap(edit.binding.tvAddSearch)
        // Built from the intent tvAddSearch recorded, the search screen is in pick mode, so
        // tapping a row selects it and does not open details.
        val search = open(BookSearchActivity::class.java, shadowOf(edit).nextStartedActivity)
        val results = search.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        search.binding.edit.setText("春深锦绣")
        TestApp.settle() // the tips arrive before the tap, as while a person types
        TestApp.tap(search.binding.actionSearch)
        TestApp.await { results.listAdapter.data.any { it.id == 201 } }
        results.binding!!.recyclerview.layOut()
        // The row for id 201 is found by index, since it need not be the first result.
        val row = results.listAdapter.data.indexOfFirst { it.id == 201 }
        TestApp.tap(results.binding!!.recyclerview.findViewHolderForAdapterPosition(row)!!.itemView)
        // ok hands the pick over and finishes the search, after which the editor holds two books.
        TestApp.tap(results.binding!!.ok)
        assertTrue(search.isFinishing)
        TestApp.await { edit.binding.recyclerview.adapter!!.itemCount == 2 }
        TestApp.tap(edit.binding.tvPublish)
        TestApp.await { edit.isFinishing }
        // Publishing moves the same booklist id from status 0 to status 1, now with two books.
        assertTrue(mine(edit, 0).isEmpty())
        val published = mine(edit, 1).single()
        assertEquals(draft.id, published.id)
        assertEquals(2, published.book_count)
    }
}

/*
 * Exercises the bookshelf fragment through ShelfKit: books and groups are saved into the local
 * tables, the shelf is opened, and the tests drive its menu dialogs, row clicks, pull-to-refresh
 * and LiveEventBus events, then read rows, toasts and started intents. ShelfKit.reset runs before
 * every test, so stored books and state do not carry over from one test to the next. Server state
 * is read back with OkApi.bookShelf_download. Backup and sync checks log in first, because an
 * upload without a login only shows a toast.
 */
package io.legado.app.xnovel.work.ui.fragments

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.legado.app.R
import io.legado.app.TestApp
import io.legado.app.ui.book.read.pure.PureReadBookActivity
import io.legado.app.ui.book.read.pure.PureUiUtil
import io.legado.app.ui.main.MainActivity
import io.legado.app.xnovel.work.adapters.ShujiaGridAdapter
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.LocalBookModel
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.api.resp.SpBookStatus
import io.legado.app.xnovel.work.dbtables.TBGroupUtil
import io.legado.app.xnovel.work.dbtables.TBNovelBookUtil
import io.legado.app.xnovel.work.fuckdata.HomeListMode
import io.legado.app.xnovel.work.fuckdata.ListSortMode
import io.legado.app.xnovel.work.fuckdata.SJBean
import io.legado.app.xnovel.work.fuckdata.SJBeanDefault
import io.legado.app.xnovel.work.fuckdata.SJBeanGroup
import io.legado.app.xnovel.work.manager.SpBookStatusManager
import io.legado.app.xnovel.work.ui.activitys.ChapterListActivity
import io.legado.app.xnovel.work.ui.activitys.MovetoGroupActivity
import io.legado.app.xnovel.work.ui.fragments.ShelfKit.click
import io.legado.app.xnovel.work.ui.fragments.ShelfKit.rows
import io.legado.app.xnovel.work.ui.fragments.ShelfKit.tap
import io.legado.app.xnovel.work.utils.HomeSjDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The bookshelf tab, hosted in a plain activity, against the book server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NavTabSjFragmentTest {

    @Before
    fun setUp() = ShelfKit.reset()

    /**
     * A row is either a book, named by book_info.name, or a group, named by group_name; any other
     * row type fails the cast.
     */
    private fun names(f: NavTabSjFragment) = f.binding!!.recyclerview.rows<SJBean>()
        .map { (it as? SJBeanDefault)?.book_info?.name ?: (it as SJBeanGroup).group_name }

    /**
     * Opens the top menu by tapping ivMenu, then taps the view with the given id inside the dialog
     * tagged TopMenuMainDialog.
     */
    private fun menu(f: NavTabSjFragment, id: Int) {
        TestApp.tap(f.binding!!.ivMenu)
        f.childFragmentManager.tap("TopMenuMainDialog", id)
    }

    /**
     * The download answers through a callback, so the test waits until json is set, and the
     * non-null assertion relies on that wait.
     */
    private fun serverShelf(f: NavTabSjFragment): String {
        var json: String? = null
        OkApi.bookShelf_download(f) { json = it.json }
        TestApp.await { json != null }
        return json!!
    }

    // B-1, B-6 (sort, layout)
    @Test
    fun listsGroupsAndBooksPinnedFirstInTheChosenOrderAndLayout() {
        // Expected order is 书101, 追更, 书201: 101 is pinned (top = 1) so it leads, then the group
        // holding 202 (read 3000) comes before 201 (read 500), as in read-time order.
        ShelfKit.save(101, top = 1, readTime = 1000)
        ShelfKit.save(201, readTime = 500, mtime = 10)
        TBGroupUtil.saveIfNotExists(7, "追更")
        ShelfKit.save(202, groupId = 7, groupName = "追更", readTime = 3000)
        val f = ShelfKit.openShelf()
        assertEquals(listOf("书101", "追更", "书201"), names(f))

        menu(f, R.id.tv_sort)
        // Sorting by update puts 201 (mtime 10) ahead of the group, while the pinned 101 stays
        // first.
        f.childFragmentManager.tap("SjSortSelectDialog", R.id.tv_sort_update)
        assertEquals(ListSortMode.UPDATE, HomeSjDataManager.homeSjDataBean.list_sort_model)
        assertEquals(listOf("书101", "书201", "追更"), names(f))

        // tv_grid_small swaps in ShujiaGridAdapter with 4 spans and stores GIRD_SMALL, and the
        // three rows remain.
        menu(f, R.id.tv_grid_small)
        val rv = f.binding!!.recyclerview
        assertTrue(rv.adapter is ShujiaGridAdapter)
        assertEquals(4, (rv.layoutManager as GridLayoutManager).spanCount)
        assertEquals(HomeListMode.GIRD_SMALL, HomeSjDataManager.homeSjDataBean.list_model)
        assertEquals(3, rv.rows<SJBean>().size)
    }

    // B-2
    @Test
    fun pullToRefreshSyncsWithTheServerAndMarksNewChapters() {
        // The controller is kept so the test can later pause, stop and restart the shelf around
        // the reader.
        val shelf = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val f = ShelfKit.openShelf(shelf)
        ShelfKit.login(f)
        // 201 is saved after the login with mtime 0 while the server shelf is still empty, so only
        // the refresh can upload it.
        ShelfKit.save(201, mtime = 0)
        ShelfKit.idle()
        assertEquals("[]", serverShelf(f))
        // The pull itself: the library's slide animation never runs under Robolectric, so the test
        // hands the released pull to the listener the shelf registered, as the library does.
        val srl = f.binding!!.smartRefreshLayout
        (SmartRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }
            .get(srl) as OnRefreshListener).onRefresh(srl)
        // Three effects of one refresh are awaited: the stored book is marked updated, the shown
        // row carries the mark, and the server shelf lists book 201.
        TestApp.await(30) { TBNovelBookUtil.findItemWithMap(201).local_is_update_chapter }
        TestApp.await(30) { (f.binding!!.recyclerview.rows<SJBean>().single() as SJBeanDefault).book_info.local_is_update_chapter }
        TestApp.await(30) { JSON.parseArray(serverShelf(f)).any { (it as Map<*, *>)["book_id"] == 201 } }
        // B-1: opening the marked book in the reader clears the mark, and the shelf shows it gone on return
        SpBookStatusManager.insert(SpBookStatus(Gson().toJson(ShelfKit.book(201)))) // its source is chosen (B-4)
        // Clicking the row starts the reader; the shelf is stopped as when a new screen covers it,
        // and the reader is built from that intent.
        f.binding!!.recyclerview.click(0)
        shelf.pause().stop()
        val reader = Robolectric.buildActivity(PureReadBookActivity::class.java, nextStarted()).setup()
        TestApp.await(30) { !TBNovelBookUtil.findItemWithMap(201).local_is_update_chapter }
        reader.pause().stop().destroy()
        // Restarting and resuming the shelf must reload its rows, since the cleared mark now has
        // to show on the row.
        shelf.restart().resume()
        assertFalse((f.binding!!.recyclerview.rows<SJBean>().single() as SJBeanDefault).book_info.local_is_update_chapter)
    }

    // B-3
    @Test
    fun lastReadStripOpensTheReaderAndCanBeDismissed() {
        // A stored now-read book with chapter id 1002 and title 第二章 makes the strip visible when
        // the shelf opens.
        PureUiUtil.setNowReadBook(LocalBookModel(ShelfKit.book(101), 1002, 1, "第二章"))
        val strip = ShelfKit.openShelf().binding!!.layoutLastRead
        assertEquals(View.VISIBLE, strip.root.visibility)
        assertEquals("上次读到第二章", strip.tvLastreadChapterIndex.text.toString())
        // The goto tap passes chapter_id 1002 to the reader and hides the strip.
        TestApp.tap(strip.tvLastreadGoto)
        val reader = nextStarted()!!
        assertEquals(1002, reader.getIntExtra("chapter_id", 0))
        assertEquals(View.GONE, strip.root.visibility)

        // A fresh shelf shows the strip again; the close icon clears the stored book and hides the
        // strip.
        val strip2 = ShelfKit.openShelf().binding!!.layoutLastRead
        TestApp.tap(strip2.ivLastreadClose)
        assertNull(PureUiUtil.getNowReadBook())
        assertEquals(View.GONE, strip2.root.visibility)
    }

    // B-4
    @Test
    fun aBookWithoutSourceOpensTheSourceDrawerFirst() {
        // Book 101 has no chosen source, so the first click opens the drawer instead of the
        // reader.
        ShelfKit.save(101)
        val f = ShelfKit.openShelf()
        val b = f.binding!!
        b.recyclerview.click(0)
        // the drawer slides in a step per drawn frame, and Robolectric draws none: run its steps
        repeat(50) { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); b.drawerLayout.computeScroll() }
        assertTrue(b.drawerLayout.isDrawerOpen(android.view.Gravity.START))
        val sources = b.sourceSelectDrawerView.recyclerView
        TestApp.await { sources.rows<Any>().isNotEmpty() }
        // Picking the first source starts the reader for 101 and records its status, so the second
        // click opens the reader directly.
        sources.click(0)
        assertEquals(101, nextStarted()!!.getIntExtra("book_id", 0))
        assertTrue(SpBookStatusManager.checkBookStatus(101))

        b.recyclerview.click(0)
        assertEquals(101, nextStarted()!!.getIntExtra("book_id", 0))
    }

    // B-6 (manage is B-8; backup, restore, import)
    @Test
    fun backupAndRestoreNeedALoginAndRoundTripTheShelf() {
        ShelfKit.save(101)
        val f = ShelfKit.openShelf()
        // Upload without a login only toasts, while import opens its screen without a login.
        menu(f, R.id.tv_upload)
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        menu(f, R.id.tv_import_local)
        assertEquals("io.legado.app.xnovel.work.ui.activitys.ImportLocalFileActivity", nextStarted()!!.component!!.className)

        ShelfKit.login(f)
        // After login the upload stores [101]; removing it locally and downloading brings 书101
        // back into the table.
        menu(f, R.id.tv_upload)
        TestApp.await { ShadowToast.getTextOfLatestToast() == "上传成功" }
        assertEquals(listOf(101), JSON.parseArray(serverShelf(f)).map { (it as Map<*, *>)["book_id"] })
        TBNovelBookUtil.removeById(101)
        menu(f, R.id.tv_down)
        TestApp.await { ShadowToast.getTextOfLatestToast() == "下载成功" }
        assertEquals("书101", TBNovelBookUtil.findItemWithMap(101).name)
    }

    // B-7
    @Test
    fun theBookMenuPinsOpensScreensAndDeletes() {
        ShelfKit.save(101)
        ShelfKit.save(201, readTime = 1000)
        val f = ShelfKit.openShelf()
        val rv = f.binding!!.recyclerview
        // Opens one row's option_more menu and taps an item in it; row defaults to 0, the first
        // shown book.
        fun item(id: Int, row: Int = 0) {
            rv.click(row, R.id.option_more)
            f.childFragmentManager.tap("showBookItemMoreDialog", id)
        }
        // 201 was read (1000) so it starts first; pinning row 1, which is 101, moves 101 ahead.
        item(R.id.ib_top, 1)
        TestApp.await { names(f) == listOf("书101", "书201") }
        rv.click(0, R.id.option_more)
        val menu = f.childFragmentManager.findFragmentByTag("showBookItemMoreDialog") as DialogFragment
        // The pinned book's menu now offers 取消置顶.
        assertEquals("取消置顶", menu.requireView().findViewById<TextView>(R.id.tv_top).text.toString())
        f.childFragmentManager.tap("showBookItemMoreDialog", R.id.ib_mark)
        nextStarted()!!.let {
            assertEquals(ChapterListActivity::class.java.name, it.component!!.className)
            assertEquals(101, (it.getSerializableExtra("novelBook") as NovelBook).id)
        }
        item(R.id.ib_move)
        nextStarted()!!.let {
            assertEquals(MovetoGroupActivity::class.java.name, it.component!!.className)
            // bookIds is a comma-joined string, so a single book gives just 101.
            assertEquals("101", it.getStringExtra("bookIds"))
        }
        item(R.id.info)
        assertEquals(101, nextStarted()!!.getIntExtra("bookId", 0))
        // Deleting needs the ConfirmDialog ok; then both the table row and the shown row are gone.
        item(R.id.ib_delete)
        f.childFragmentManager.tap("ConfirmDialog", R.id.ok)
        assertNull(TBNovelBookUtil.findItem(101))
        assertEquals(listOf("书201"), names(f))
    }

    // B-8
    @Test
    fun batchManageSelectsMovesAndDeletes() {
        ShelfKit.save(101)
        ShelfKit.save(201)
        val f = ShelfKit.openShelf()
        val b = f.binding!!
        // Edit mode shows controlLayout.
        menu(f, R.id.tv_edit)
        assertEquals(View.VISIBLE, b.controlLayout.visibility)
        // With select-all, move carries both ids; they are compared as a set because their order
        // is not fixed.
        b.controlSelectall.isChecked = true
        TestApp.tap(b.controlMovegroup)
        assertEquals(setOf("101", "201"), nextStarted()!!.getStringExtra("bookIds")!!.split(",").toSet())
        // Delete with confirm empties the table and leaves edit mode.
        TestApp.tap(b.controlDelete)
        f.childFragmentManager.tap("ConfirmDialog", R.id.ok)
        assertTrue(TBNovelBookUtil.findAll().isEmpty())
        assertEquals(View.GONE, b.controlLayout.visibility)
    }

    // B-8: nothing to manage, nothing chosen
    @Test
    fun batchManageNeedsBooksAndAChoice() {
        val f = ShelfKit.openShelf()
        menu(f, R.id.tv_edit)
        // With no books the edit menu only toasts and keeps the bar hidden.
        assertEquals("您没有需要整理的书籍哦", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, f.binding!!.controlLayout.visibility)
        ShelfKit.save(101)
        val g = ShelfKit.openShelf()
        menu(g, R.id.tv_edit)
        // With a book but nothing selected, move only toasts and starts no screen.
        TestApp.tap(g.binding!!.controlMovegroup)
        assertEquals("请选择书籍", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())
    }

    // B-10, B-11, B-13
    @Test
    fun headerShowsSignInStateAndItsEntries() {
        val f = ShelfKit.openShelf()
        val b = f.binding!!
        // The sign-in text is awaited because the header sets it asynchronously.
        TestApp.await { b.tvQiandao.text.toString() == "签到" }
        var tab = 0
        // observeForever records the tab index posted on TAB_SWITCH_SJ; tapping sign-in must post
        // 2.
        LiveEventBus.get("TAB_SWITCH_SJ", Int::class.java).observeForever { tab = it }
        TestApp.tap(b.tvQiandao)
        ShelfKit.idle()
        assertEquals(2, tab)
        // A long press on the sign-in icon starts MainActivity.
        b.ivQiandao.performLongClick()
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        TestApp.tap(b.ivSearch)
        assertEquals("io.legado.app.xnovel.work.ui.activitys.BookSearchActivity", nextStarted()!!.component!!.className)
    }

    // B-12
    @Test
    fun joinAndRemoveEventsRefreshTheShelf() {
        val f = ShelfKit.openShelf()
        // The join event only triggers a reload, so the book is written to the table before the
        // event is posted.
        TBNovelBookUtil.saveIfNotExist(ShelfKit.book(201))
        LiveEventBus.get("EVENT_SHUJIA_JOIN_SUCCESSFUL", NovelBook::class.java).post(ShelfKit.book(201))
        ShelfKit.idle()
        assertEquals(listOf("书201"), names(f))
        // Removal works the same way: the table row goes first, then the event makes the shelf
        // reload without it.
        TBNovelBookUtil.removeById(201)
        LiveEventBus.get("EVENT_SHUJIA_REMOVE_SUCCESSFUL", NovelBook::class.java).post(ShelfKit.book(201))
        ShelfKit.idle()
        assertFalse(names(f).contains("书201"))
    }
}

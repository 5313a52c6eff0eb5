/*
 * Drives the search screens through Robolectric and checks four kinds of result: what the screen
 * shows, what the history store holds, what is posted on the event bus and which activity starts
 * next. The open helper turns a route into a recorded intent, asserts the intent's target class
 * and then builds that activity from the intent. openSearch adds the single SearchFragment the
 * activity hosts. Search history and the logged-in user are static state shared across tests, so
 * clean empties both before each test. Network answers arrive later than the taps that ask for
 * them, so assertions wait with TestApp.await before reading adapters or labels.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders
import io.legado.app.R
import io.legado.app.TestApp
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.fuckdata.SJBeanDefault
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.ui.dialogs.ConfirmDialog
import io.legado.app.xnovel.work.ui.fragments.search.HistoryManager
import io.legado.app.xnovel.work.ui.fragments.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URLEncoder

/**
 * G-1..G-8: search, its history, picking books for a booklist, the missing-book request, web search. */
@RunWith(RobolectricTestRunner::class)
class BookSearchTest {

    /**
     * Runs before every test because HistoryManager and UserCenterManager keep their state between
     * tests in the same process; a leftover history entry or login would change what the search
     * screen lists and whether the missing-book submit is accepted.
     */
    @Before
    fun clean() {
        HistoryManager.clearHistory()
        UserCenterManager.exitLogin()
    }

    /** Opens [path] as the app does and starts the activity the route resolves to. */
    private fun <A : Activity> open(path: String, cls: Class<A>, extras: Bundle = Bundle()): A {
        // the screen it is opened from: routes start from the activity on top of the app's stack
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The started intent is read back from the application shadow and not launched, so the
        // next lines build the activity from it themselves.
        ARouterUtil.startActivity(path, extras)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Fails here if the route resolves to a different activity than cls, before the intent is
        // used to build the wrong screen.
        assertEquals(cls.name, intent.component!!.className)
        // setup() takes the activity through create, start and resume, so its views and fragments
        // exist when it is returned.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * When type is null no searchType extra is added, and the screen uses its own default;
     * openByRouteShowsHotWords checks that this default is NORMAL.
     */
    private fun openSearch(type: BookSearchActivity.SEARCHTYPE? = null): Pair<BookSearchActivity, SearchFragment> {
        val extras = Bundle().apply { type?.let { putSerializable("searchType", it) } }
        val a = open("/activity/SearchActivity", BookSearchActivity::class.java, extras)
        // Fragment commits posted during setup sit on the main looper until it is idled; only then
        // does the fragment list hold the SearchFragment, and single() throws if there are none or
        // several.
        idle()
        return a to a.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
    }

    /**
     * Runs every task already queued on the main looper, such as posted fragment commits and the
     * work of click handlers.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * RecyclerView only creates view holders during layout, and nothing lays the list out here, so
     * it is measured and laid out in a fixed 1080 x 4000 box first; a row below that height gets
     * no holder and the !! throws.
     */
    private fun RecyclerView.textAt(pos: Int, id: Int): CharSequence {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<TextView>(id).text
    }

    /**
     * Acts as a user would: type the word, let the tips settle, tap search, then wait until the
     * result view is visible. Callers still wait for listAdapter data themselves, because this
     * only waits for visibility.
     */
    private fun search(a: BookSearchActivity, f: SearchFragment, word: String) {
        a.binding.edit.setText(word)
        TestApp.settle() // the typed word's tips arrive before the tap, as while a person types
        TestApp.tap(a.binding.actionSearch)
        TestApp.await { f.binding!!.resultView.visibility == View.VISIBLE }
    }

    @Test
    fun openByRouteShowsHotWords() {
        val (_, f) = openSearch()
        assertEquals(BookSearchActivity.SEARCHTYPE.NORMAL, f.searchType)
        val hot = f.binding!!.hotRecyclerView
        // Hot words come from the network, so the loading text is checked only after the adapter
        // has items.
        TestApp.await { (hot.adapter?.itemCount ?: 0) > 0 }
        assertEquals(View.GONE, f.binding!!.loadingText.visibility)
        val words = (hot.adapter as SearchFragment.HotAdapter).data
        assertTrue(words.containsAll(listOf("星河剑歌", "玄幻")))
        assertEquals(words[0], hot.textAt(0, R.id.tv_hotsearch_item_name).toString())
        // Row 0 shows data[0] as its name and 1 as its rank label.
        assertEquals("1", hot.textAt(0, R.id.tv_hotsearch_item_rank).toString())
    }

    @Test
    fun typingShowsHighlightedTips() {
        val (a, f) = openSearch()
        a.binding.edit.setText("剑歌")
        TestApp.await { f.tipsAdapter.data.isNotEmpty() }
        assertEquals(View.VISIBLE, f.binding!!.tipsRecyclerview.visibility)
        assertEquals(View.VISIBLE, a.binding.clearSearchImg.visibility)
        // The first tip is a Spanned whose single colour span marks the typed part. In "星河剑歌" the
        // typed "剑歌" starts at index 2 and ends before index 4, so the span covers [2, 4).
        val text = f.binding!!.tipsRecyclerview.textAt(0, R.id.name) as Spanned
        assertEquals("星河剑歌", text.toString())
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(2, text.getSpanStart(span))
        assertEquals(4, text.getSpanEnd(span))
    }

    @Test
    fun searchListsBooksAndOpensDetail() {
        val (a, f) = openSearch()
        search(a, f, "星河")
        TestApp.await { f.listAdapter.data.isNotEmpty() }
        val book = f.listAdapter.data.single()
        assertEquals("星河剑歌", book.name)
        // A search that runs stores its word in history exactly once.
        assertEquals(listOf("星河"), HistoryManager.getHistoryBean().list)
        // Called only for its layout side effect, so that position 0 has a view holder to tap.
        f.binding!!.recyclerview.textAt(0, R.id.title1)
        TestApp.tap(f.binding!!.recyclerview.findViewHolderForAdapterPosition(0)!!.itemView)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(BookIntroduceActivity::class.java.name, next.component!!.className)
        // The detail screen gets the tapped book's id as the int extra bookId; the default of 0
        // would mean the extra was missing.
        assertEquals(book.id, next.getIntExtra("bookId", 0))
        // Tapping a result also writes that book's name into the search box.
        assertEquals("星河剑歌", a.binding.edit.text.toString())
    }

    @Test
    fun nothingFoundSaysSoAndEmptyWordIsRefused() {
        val (a, f) = openSearch()
        // Tapping search with an empty box is refused with a toast, and no history entry is
        // written.
        TestApp.tap(a.binding.actionSearch)
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        assertTrue(HistoryManager.getHistoryBean().list.isEmpty())
        search(a, f, "没有这本书")
        assertTrue(f.listAdapter.data.isEmpty())
        // With no results, the adapter shows its empty view along with that view's text label.
        val empty = f.listAdapter.emptyView
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals("暂无数据", empty.findViewById<TextView>(R.id.textview).text.toString())
    }

    @Test
    fun historyShowsAndClears() {
        (1..3).forEach { HistoryManager.insert("w$it") }
        val (_, f) = openSearch()
        assertEquals("w3", f.binding!!.historyRecyclerview.textAt(0, R.id.reg_btn_login).toString())
        // imageView2 opens a ConfirmDialog tagged delHistory in the fragment's child manager;
        // idling lets that commit run before the tag lookup.
        TestApp.tap(f.binding!!.imageView2)
        idle()
        val dialog = f.childFragmentManager.findFragmentByTag("delHistory") as ConfirmDialog
        TestApp.tap(dialog.requireView().findViewById<View>(R.id.ok))
        idle()
        // Confirming empties both the stored history and the adapter's data.
        assertTrue(HistoryManager.getHistoryBean().list.isEmpty())
        assertTrue((f.binding!!.historyRecyclerview.adapter as SearchFragment.SearchHistoryAdapter).data.isEmpty())
    }

    @Test
    fun selectModePostsPickedBooks() {
        val posted = ArrayList<Any>()
        // Collects whatever is posted on SHUDAN_CREATE_WITH_SJ; observeForever needs no lifecycle
        // owner, so it keeps collecting after the activity finishes.
        LiveEventBus.get<Any>("SHUDAN_CREATE_WITH_SJ").observeForever { posted.add(it) }
        val (a, f) = openSearch(BookSearchActivity.SEARCHTYPE.SELECT)
        // In SELECT mode the picking bar is visible.
        assertEquals(View.VISIBLE, f.binding!!.selectLayout.visibility)
        search(a, f, "星河")
        TestApp.await { f.listAdapter.data.isNotEmpty() }
        val rv = f.binding!!.recyclerview
        rv.textAt(0, R.id.title1)
        // In this mode a tap toggles the pick and does not open details: the ok label counts one
        // pick and no activity is started.
        TestApp.tap(rv.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("选好了(1)", f.binding!!.ok.text.toString())
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity == null)
        TestApp.tap(f.binding!!.ok)
        idle()
        // The bus receives one list holding one SJBeanDefault, which wraps the picked book. After
        // posting, the activity finishes.
        val list = posted.single() as List<*>
        assertEquals(f.listAdapter.data[0].id, (list.single() as SJBeanDefault).book_info.id)
        assertTrue(a.isFinishing)
    }

    /** The submit button ignores taps within 800 ms (wall clock) of the last one. */
    private fun tap(v: View) {
        // 850 ms leaves 50 ms of slack over that window; Thread.sleep is used because the check
        // reads real time, not the looper's clock.
        Thread.sleep(850)
        TestApp.tap(v)
    }

    private fun login(owner: LifecycleOwner) {
        // nanoTime modulo 100000 gives a suffix from 0 to 99999, so each run registers under a
        // name that earlier runs are unlikely to have used.
        val acc = "finder" + System.nanoTime() % 100000
        var done = false
        OkApi.user_register(acc, "abc12345", "$acc@mail.test", "", owner) {
            // The token is put into OkGo's common headers so that later requests carry it, and
            // UserCenterManager.user is set so that screens see a logged-in user.
            OkGo.getInstance().addCommonHeaders(HttpHeaders().apply { put("token", it.token) })
            UserCenterManager.user = it
            done = true
        }
        // done is only set inside the registration callback, so this returns only after the server
        // has answered.
        TestApp.await { done }
    }

    @Test
    fun missingBookRequestShowsFiguresAndSends() {
        val a = open("/activity/AlarmBookActivity", AlarmBookActivity::class.java)
        // textView11 gets its suffix only once the figures have loaded, so the count in textView15
        // is read after that.
        TestApp.await { a.binding.textView11.text.endsWith(" 本") }
        // The count is parsed by stripping its " 人" suffix; this number is the baseline for the
        // check after submitting.
        val before = a.binding.textView15.text.toString().removeSuffix(" 人").toInt()
        // A submit while logged out is refused with a toast before any field is checked.
        tap(a.binding.submit)
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())

        login(a)
        a.binding.edit1.setText("星河剑歌")
        tap(a.binding.submit)
        // With only the book name filled in, the author check refuses the submit.
        assertEquals("作者名称不能为空", ShadowToast.getTextOfLatestToast())
        a.binding.edit2.setText("云中客")
        tap(a.binding.submit)
        // A complete submit finishes the activity and shows a toast.
        TestApp.await { a.isFinishing }
        assertEquals("已提交", ShadowToast.getTextOfLatestToast())

        val b = open("/activity/AlarmBookActivity", AlarmBookActivity::class.java)
        // A fresh screen must show the baseline plus one, for example 41 becoming 42.
        TestApp.await { b.binding.textView15.text.toString() == "${before + 1} 人" }
        TestApp.await { b.binding.pushUpFlipper.childCount > 0 }
        // The flipper fills later than the count; its first child must name the submitted book.
        assertEquals("《星河剑歌》已上架", (b.binding.pushUpFlipper.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun webSearchLoadsTheEncodedWord() {
        // The space checks encoding: URLEncoder.encode turns it into + and the Chinese characters
        // into UTF-8 percent escapes.
        val word = "星河 剑歌"
        val a = open("/activity/SearchWebviewActivity", BookSearchWebviewActivity::class.java,
            Bundle().apply { putString("word", word) })
        // The WebView sits somewhere below webviewContent, so it is found by a recursive search.
        val web = findWebView(a.binding.webviewContent)
        // lastLoadedUrl is the URL the shadow WebView recorded from loadUrl.
        assertEquals("https://m.baidu.com/s?word=" + URLEncoder.encode(word, "utf-8"), shadowOf(web).lastLoadedUrl)
        assertEquals(word, a.binding.edit.text.toString())
        a.binding.edit.setText("")
        // Clearing the box and searching is refused with the same toast the search screen uses.
        TestApp.tap(a.binding.actionSearch)
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Returns v if it is a WebView; otherwise it casts v to ViewGroup and searches the children
     * depth first. A leaf that is not a group throws ClassCastException, which runCatching turns
     * into null so the search moves on. If no child yields a WebView, firstNotNullOf throws
     * NoSuchElementException.
     */
    private fun findWebView(v: View): WebView =
        v as? WebView ?: (0 until (v as android.view.ViewGroup).childCount).firstNotNullOf {
            runCatching { findWebView(v.getChildAt(it)) }.getOrNull()
        }
}

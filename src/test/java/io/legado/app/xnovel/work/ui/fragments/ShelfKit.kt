/*
 * Builds the bookshelf tests' starting state and drives the shelf screen. reset clears the shelf
 * listeners, logs out and empties the book, group and history tables, the stored book status, the
 * current reading book and the shelf's home data, so tests call it first. save writes TBNovelBook
 * rows whose book_json comes from book. openShelf adds NavTabSjFragment to a set-up AppCompat
 * activity and returns once the loading spinner is gone and queued replies have run. The
 * RecyclerView helpers then read and tap rows by data index, and login and logout keep OkGo's
 * token header in step with the signed-in user.
 */
package io.legado.app.xnovel.work.ui.fragments

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders
import io.legado.app.TestApp
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.ui.book.read.pure.PureUiUtil
import io.legado.app.xnovel.work.dbtables.TBGroup
import io.legado.app.xnovel.work.dbtables.TBHistory
import io.legado.app.xnovel.work.dbtables.TBNovelBook
import io.legado.app.xnovel.work.fuckdata.HomeSjDataBean
import io.legado.app.xnovel.work.utils.HomeSjDataManager
import io.legado.app.xnovel.work.utils.MySPUtils
import io.legado.app.xnovel.work.manager.UserCenterManager
import org.junit.Assert.assertNotNull
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Shelf rows, hosts and a signed-in user for the bookshelf tests. */
object ShelfKit {
    /** LitePal's connection and the MMKV stand-in outlive a test: start each from an empty shelf. */
    fun reset() {
        UserCenterManager.listeners.clear() // shelves of earlier tests would sync on the logout
        logout()
        LitePal.deleteAll(TBNovelBook::class.java)
        LitePal.deleteAll(TBGroup::class.java)
        LitePal.deleteAll(TBHistory::class.java)
        MySPUtils.getInstance().put("SpBookStatusManager", "")
        PureUiUtil.clearNowReadBook()
        // A fresh HomeSjDataBean replaces whatever an earlier shelf left in the shared manager, so
        // the next shelf builds its home data from nothing.
        HomeSjDataManager.homeSjDataBean = HomeSjDataBean()
    }

    /**
     * Names each book after its id, so book(7) is named 书7 and rows can be matched by name; mtime
     * defaults to 0.
     */
    fun book(id: Int, mtime: Long = 0) = NovelBook().apply { this.id = id; name = "书$id"; this.mtime = mtime }

    fun save(id: Int, groupId: Long = 0, groupName: String = "", top: Int = 0, readTime: Long = 0, mtime: Long = 0) =
        TBNovelBook().apply {
            // set_top_time is top times readTime: with top = 1 and readTime = 500 it is 500, and
            // with the default top = 0 it is 0, so only pinned rows carry a pin time.
            book_id = id; group_id = groupId; group_name = groupName; this.top = top; set_top_time = top * readTime
            // book_json is serialised from book(id, mtime), so the stored JSON and the row's
            // book_id always name the same book.
            last_read_time = readTime; book_json = Gson().toJson(book(id, mtime))
        }.save()

    /**
     * Returns the set-up activity itself rather than its controller.
     */
    fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The default is a freshly set-up activity; pass a controller to put the shelf into an
     * activity the test already holds.
     */
    fun openShelf(host: ActivityController<AppCompatActivity> = Robolectric.buildActivity(AppCompatActivity::class.java).setup()): NavTabSjFragment {
        val f = NavTabSjFragment()
        // commitNow attaches the fragment synchronously, so its binding exists before the await
        // reads it.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        TestApp.await { f.binding?.loadingProgress?.visibility == View.GONE }
        TestApp.settle() // the shelf's first replies rebuild its rows
        return f
    }

    fun login(owner: LifecycleOwner) {
        var done = false
        // The last 8 digits of System.nanoTime give each call its own account, for example
        // shelf12345678, so repeated logins never collide on the server.
        val account = "shelf" + System.nanoTime().toString().takeLast(8)
        OkApi.user_register(account, "pass1234", "$account@x.cn", "", owner) {
            // As a common header, the token goes out with every later OkGo request.
            OkGo.getInstance().addCommonHeaders(HttpHeaders().apply { put("token", it.token) })
            // Kept as an earlier run leaves it, without telling open screens: only what the test
            // does next syncs the shelf.
            MySPUtils.getInstance().put("user", Gson().toJson(it))
            // done is set only inside the reply callback, and the await below blocks until then,
            // so login returns with the user already stored.
            done = true
        }
        TestApp.await { done }
    }

    fun logout() {
        // The header is blanked before exitLogin, so no request made during or after the logout
        // carries the old token.
        OkGo.getInstance().addCommonHeaders(HttpHeaders().apply { put("token", "") })
        UserCenterManager.exitLogin()
    }

    /**
     * Runs every task already queued on the main looper.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Suppress("UNCHECKED_CAST")
    fun <T> RecyclerView.rows(): List<T> = (adapter as BaseQuickAdapter<*, *>).data as List<T>

    /** Scrolls the list to row [i] (data index, -1 the header) and taps it, or its child [id]. */
    fun RecyclerView.click(i: Int, id: Int? = null, long: Boolean = false) {
        // Adds headerViewsCount to turn a data index into an adapter position: with one header,
        // data row 0 is position 1 and -1 is the header at position 0.
        scrollToPosition(i + (adapter as BaseQuickAdapter<*, *>).headerViewsCount)
        // Idling lets the scroll lay the row out, so its holder can be found.
        idle()
        val vh = findViewHolderForAdapterPosition(i + (adapter as BaseQuickAdapter<*, *>).headerViewsCount)
        // A row that is still not laid out fails here with its data index.
        assertNotNull("row $i", vh)
        val v = when {
            id != null -> vh!!.itemView.findViewById<View>(id)
            i < 0 -> (vh!!.itemView as ViewGroup).getChildAt(0) // the header view inside its row
            else -> vh!!.itemView
        }
        // A long press goes straight to performLongClick; a plain click goes through TestApp.tap.
        if (long) v.performLongClick() else TestApp.tap(v)
        idle()
    }

    /** Clicks [id] in the dialog shown under [tag]. */
    fun FragmentManager.tap(tag: String, id: Int) {
        idle()
        // The cast fails if the tag names no fragment or a fragment that is not a DialogFragment.
        val d = findFragmentByTag(tag) as DialogFragment
        TestApp.tap(d.requireView().findViewById<View>(id))
        idle()
    }
}

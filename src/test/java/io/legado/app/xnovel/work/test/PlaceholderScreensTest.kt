/*
 * Opens rarely used screens and checks that they start and draw. openRoute starts a route through
 * ARouterUtil while a plain FragmentActivity is running, takes the resulting intent with
 * nextStarted, checks the target class, and builds that activity from the intent. host attaches a
 * fragment so it can be inspected. The debug-button test relies on nextStarted handing out
 * recorded starts one at a time and returning null once none are left.
 */
package io.legado.app.xnovel.work.test

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import io.legado.app.R
import io.legado.app.TestApp
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.ui.activitys.AllRankActivity
import io.legado.app.xnovel.work.ui.activitys.BookIntroduceActivity
import io.legado.app.xnovel.work.ui.activitys.UserActionActivity
import io.legado.app.xnovel.work.ui.fragments.HomeComicFragment
import io.legado.app.xnovel.work.ui.fragments.host
import io.legado.app.xnovel.work.ui.fragments.nextStarted
import io.legado.app.xnovel.work.ui.fragments.texts
import io.legado.app.xnovel.work.ui.wigets.JunitTestView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaceholderScreensTest {

    private fun <A : Activity> openRoute(path: String, cls: Class<A>): A {
        // Some activity must be running for the route to start from. The activity itself is not
        // used.
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ARouterUtil.startActivity(path)
        val intent = nextStarted()!!
        assertEquals(cls.name, intent.component!!.className)
        // A screen that finishes itself during setup fails here.
        return Robolectric.buildActivity(cls, intent).setup().get().also { assertFalse(it.isFinishing) }
    }

    // T-1: the test screen and its fragment open empty
    @Test
    fun testScreenOpens() {
        openRoute("/activity/TestActivity", TestActivity::class.java)
        // The fragment is hosted on its own, and a non-null view shows that it inflated.
        assertNotNull(host(TestFragment()).view)
    }

    // T-2: the debug buttons open the account pages and a book
    @Test
    fun debugButtonsOpenTheirScreens() {
        // JunitTestView becomes the content of a fresh activity, so its buttons have a window to
        // start activities from.
        val v = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().let { a -> JunitTestView(a, null).also { a.setContentView(it) } }
        fun tap(id: Int) = TestApp.tap(v.findViewById<View>(id))
        // Each call consumes one recorded start, checks that it targets UserActionActivity, and
        // reads its pageName extra.
        fun page() = nextStarted()!!.also { assertEquals(UserActionActivity::class.java.name, it.component!!.className) }
            .getSerializableExtra("pageName")

        tap(R.id.tv_register)
        assertEquals(UserActionActivity.PageName.Register, page())
        tap(R.id.tv_login)
        assertEquals(UserActionActivity.PageName.Login, page())
        // This tap records two starts, the forget-password page and then the login page, so both
        // are read off in turn.
        tap(R.id.tv_forgetpass)
        // the latest start comes first
        assertEquals(UserActionActivity.PageName.Login, page())
        assertEquals(UserActionActivity.PageName.ForgetPass, page())
        tap(R.id.tv_intro)
        val intro = nextStarted()!!
        assertEquals(BookIntroduceActivity::class.java.name, intro.component!!.className)
        // Book id 9 is what the intro button passes.
        assertEquals(9, intro.getIntExtra("bookId", 0))
        tap(R.id.tv_old_main)
        // tv_old_main records no activity start.
        assertNull(nextStarted())
    }

    // T-3: the all-rank screen opens by its route with its channel switch
    @Test
    fun allRankOpens() {
        val a = openRoute("/activity/AllRankActivity", AllRankActivity::class.java)
        // Both channel labels must be among the texts drawn on the screen.
        assertTrue(texts(a.binding.root).containsAll(listOf("男生", "女生")))
    }

    // T-4: the comics tab draws its placeholder picture
    @Test
    fun comicTabShowsItsPlaceholder() {
        val f = host(HomeComicFragment.newInstance())
        // isShown also requires every parent to be visible, so this checks the whole hosted view.
        assertTrue(f.requireView().findViewById<View>(R.id.imageView9).isShown)
    }
}

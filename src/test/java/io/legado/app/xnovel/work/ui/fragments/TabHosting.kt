package io.legado.app.xnovel.work.ui.fragments

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import bookserver.BookServer
import com.flyco.tablayout.CommonTabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import io.legado.app.TestApp
import io.legado.app.xnovel.work.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Hosts the tabs as the main screen does: a fragment in an AppCompat activity (its inflater makes the AppCompat views the cells cast to). */
fun <F : Fragment> host(f: F, visible: Boolean = true): F {
    val c = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume()
    if (visible) c.visible()
    c.get().supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
    return f
}

fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

fun clickTab(tabs: CommonTabLayout, i: Int) {
    var v: View = tabs.getTitleView(i)
    while ((v.parent as View).parent !== tabs) v = v.parent as View
    TestApp.tap(v)
}

fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication() as Application).nextStartedActivity

/** Runs [block] against a second book server whose catalogue holds 11 more boy books like 星河剑歌: 12 books, a page and a short page. */
fun withLongCatalogue(block: () -> Unit) {
    val big = BookServer().apply { start(); repeat(11) { addBook(101, "星河剑歌${it + 2}") } }
    SPUtil.put_sp_config_http_host(big.baseUrl)
    try { block() } finally { SPUtil.put_sp_config_http_host(TestApp.server.baseUrl); big.stop() }
}

/** Runs [block] while the app's host points at a closed loopback port: every request fails. */
fun withServerDown(block: () -> Unit) {
    SPUtil.put_sp_config_http_host("http://127.0.0.1:1")
    try { block() } finally { SPUtil.put_sp_config_http_host(TestApp.server.baseUrl) }
}

/** Pulls up once after the long catalogue's first 10 books: the short page arrives once, and no pull-up starts after it. */
fun pullUpPastTheEnd(srl: SmartRefreshLayout, ids: () -> List<Int>) {
    TestApp.awaitClock { ids().size == 10 && srl.state == RefreshState.None }
    TestApp.settle() // a switch may ask for the first page twice: the later answer lands before the pull-up
    srl.autoLoadMore()
    TestApp.awaitClock { ids().size > 10 && srl.state == RefreshState.None }
    assertFalse(srl.autoLoadMore())
    assertEquals(12, ids().distinct().size)
    assertEquals(12, ids().size)
}

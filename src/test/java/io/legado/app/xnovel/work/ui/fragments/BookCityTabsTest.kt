package io.legado.app.xnovel.work.ui.fragments

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.constant.RefreshState
import io.legado.app.TestApp
import io.legado.app.ad.AdManager
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.NovelMainActivity
import io.legado.app.xnovel.work.ui.activitys.AppSettingActivity
import io.legado.app.xnovel.work.ui.activitys.BookIntroduceActivity
import io.legado.app.xnovel.work.ui.activitys.BookSearchActivity
import io.legado.app.xnovel.work.ui.activitys.SeeMoreActivity
import io.legado.app.xnovel.work.ui.fragments.sc.BoyFragment
import io.legado.app.xnovel.work.ui.fragments.sc.GirlFragment
import io.legado.app.xnovel.work.ui.fragments.sc.JxanFragment
import io.legado.app.xnovel.work.ui.fragments.sc.RankFragment
import io.legado.app.xnovel.work.ui.fragments.sc.ShudanFragment
import io.legado.app.xnovel.work.ui.fragments.sc.shudan.SdSubListFragment
import io.legado.app.xnovel.work.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Book city tab (C-1 … C-7): the channels, the rank tab, "more", book cards and search. */
@RunWith(RobolectricTestRunner::class)
class BookCityTabsTest {

    /** Texts the user sees ([texts] lists hidden views too). */
    private fun shownTexts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lets the next frames run: a pager makes its pages when it is laid out. */
    @Test
    fun featuredFeedShowsSectionsBannerAndAsksNextPage() { // C-1
        TestApp.await { AdManager.getAdItemList(AdManager.BOOK_AD_POSITION_JX_BANNER).isNotEmpty() }
        val f = host(JxanFragment())
        TestApp.await { f.listAdapter.data.isNotEmpty() }
        assertEquals(listOf("hot", "ad", "like"), f.listAdapter.data.map { it.key })
        assertEquals(1, f.listAdapter.headerViewsCount)
        TestApp.await { texts(f.requireView()).containsAll(listOf("热门推荐", "星河剑歌")) }
        f.binding!!.recyclerview.scrollToPosition(f.listAdapter.itemCount - 1) // the last section is below the fold
        TestApp.await { texts(f.requireView()).contains("猜你喜欢") }
        // no section has more books than it shows, and the ad row shows its banner only
        assertFalse(shownTexts(f.requireView()).contains("更多"))
        // the server has no second page: loading more asks page 2 and leaves the sections as they are
        val srl = f.binding!!.smartRefreshLayout
        srl.autoLoadMore()
        // the footer closes in a delayed message when the answer comes quickly: the clock moves
        TestApp.awaitClock { f.page == 2 && srl.state == RefreshState.None }
        assertEquals(3, f.listAdapter.data.last().list.size)
        // a failed pull-up ends, and the next one asks for the page that failed; a failed refresh ends
        withServerDown {
            assertTrue(srl.autoLoadMore())
            TestApp.awaitClock { srl.state == RefreshState.None }
            assertEquals(2, f.page)
            assertTrue(srl.autoRefresh())
            TestApp.awaitClock { srl.state == RefreshState.None }
        }
    }

    @Test
    fun boyAndGirlChannelsShowFeedsAndFourRankTabs() { // C-2
        val boy = host(BoyFragment())
        TestApp.await { boy.listAdapter.data.isNotEmpty() }
        val h = boy.headerView!!
        assertEquals(listOf("推荐榜", "收藏榜", "评分榜", "完结榜"), (0..3).map { h.tabLayout.getTitleView(it).text.toString() })
        assertEquals(listOf("星河剑歌"), h.tab1Adapter.data.map { it.name })
        assertTrue(h.tab4Adapter.data.isEmpty())
        clickTab(h.tabLayout, 3)
        assertEquals(3, h.viewPager.currentItem)

        val girl = host(GirlFragment())
        TestApp.await { girl.headerView!!.tab1Adapter.data.isNotEmpty() }
        assertEquals(listOf("春深锦绣", "晚风知我意"), girl.headerView!!.tab1Adapter.data.map { it.name })
        assertEquals(listOf("春深锦绣"), girl.headerView!!.tab4Adapter.data.map { it.name })
        assertTrue(girl.listAdapter.data.flatMap { it.list }.all { it.sex == 2 })
    }

    @Test
    fun sectionMoreOpensRankedListAndBookCardOpensDetail() { // C-3, C-5
        Robolectric.buildActivity(FragmentActivity::class.java).setup() // the screen the section is on
        ARouterUtil.startActivity("/activity/SeeMoreActivity",
            Bundle().apply { putString("title", "猜你喜欢"); putString("channel", "2"); putString("r_type", "like") })
        val act = Robolectric.buildActivity(SeeMoreActivity::class.java, nextStarted()).setup().get()
        TestApp.await { act.adapter.data.isNotEmpty() }
        assertEquals("猜你喜欢", act.binding.actionBarView.titleView.text.toString())
        assertEquals(listOf("春深锦绣", "晚风知我意"), act.adapter.data.map { it.name })
        assertEquals(View.GONE, act.binding.loadingProgress.visibility)
        TestApp.await { act.binding.recyclerview.childCount == 2 }

        TestApp.tap(act.binding.recyclerview.getChildAt(1))
        val detail = nextStarted()!!
        assertEquals(BookIntroduceActivity::class.java.name, detail.component!!.className)
        assertEquals(202, detail.getIntExtra("bookId", 0))

        // C-3 load-more: every page arrives once, and none is asked after the short last page
        withLongCatalogue {
            ARouterUtil.startActivity("/activity/SeeMoreActivity", Bundle().apply { putString("channel", "1"); putString("r_type", "hot") })
            val boy = Robolectric.buildActivity(SeeMoreActivity::class.java, nextStarted()).setup().get()
            TestApp.await { boy.adapter.data.size == 10 }
            repeat(2) { // a swipe past the end, twice
                boy.binding.recyclerview.smoothScrollBy(0, 100000)
                TestApp.awaitClock { boy.binding.recyclerview.scrollState == RecyclerView.SCROLL_STATE_IDLE }
                TestApp.settle()
            }
            assertEquals(12, boy.adapter.data.map { it.id }.distinct().size)
            assertEquals(12, boy.adapter.data.size)
        }
    }

    @Test
    fun failedRequestKeepsSpinnerAndHidesList() {
        withServerDown {
            val act = Robolectric.buildActivity(SeeMoreActivity::class.java).setup().get()
            // the refused connection (and its retries) fails within this second
            val end = System.currentTimeMillis() + 1000
            while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            assertEquals(View.VISIBLE, act.binding.loadingProgress.visibility)
            assertTrue(act.adapter.data.isEmpty())
        }
    }

    @Test
    fun rankTabSwitchesRankTimeAndSex() { // C-4
        val f = host(RankFragment())
        TestApp.await { f.rightAdapter.data.isNotEmpty() }
        assertEquals(listOf("星河剑歌"), f.rightAdapter.data.map { it.name })
        TestApp.tap(f.binding!!.sexGirl)
        TestApp.await { f.rightAdapter.data.size == 2 }
        assertEquals(listOf("春深锦绣", "晚风知我意"), f.rightAdapter.data.map { it.name })
        clickTab(f.binding!!.tabLayout, 1)
        assertEquals("month", f.getTopKey())
        TestApp.settle() // the month list has arrived before the next switch asks again
        // a channel's "more" of its finished ranking posts this event: the rank tab follows it
        LiveEventBus.get<Any>("RANK_SWITH_BOY_GIRL").post(Pair(2, "wanjie"))
        TestApp.await { f.rightAdapter.data.size == 1 }
        assertEquals("wanjie", f.getLeftKey())
        assertEquals("春深锦绣", f.rightAdapter.data[0].name)

        // C-4 pull-up: every page arrives once, and none is asked after the short last page
        withLongCatalogue {
            LiveEventBus.get<Any>("RANK_SWITH_BOY_GIRL").post(Pair(1, "zuire"))
            pullUpPastTheEnd(f.binding!!.smartRefreshLayout) { f.rightAdapter.data.map { it.id } }
        }
    }

    @Test
    fun bookCitySearchAndRankEvent() { // C-6
        val f = host(NavTabScFragment())
        val pager = f.binding!!.viewpager
        assertEquals(5, pager.adapter!!.count)
        LiveEventBus.get<Any>("RANK_SWITH_BOY_GIRL").post(Pair(1, "shoucang"))
        TestApp.await { pager.currentItem == 3 }

        TestApp.tap(f.binding!!.tvSearch)
        assertEquals(BookSearchActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun sexPreferenceFromSettingsMovesToItsChannel() { // C-7
        SPUtil.put_sp_config_sexpianhao(1)
        val main = Robolectric.buildActivity(NovelMainActivity::class.java).setup().get()
        TestApp.awaitClock(stepMs = 50) { main.supportFragmentManager.fragments.any { it is NavTabScFragment } }
        val city = main.supportFragmentManager.fragments.filterIsInstance<NavTabScFragment>().single()
        val settings = Robolectric.buildActivity(AppSettingActivity::class.java).setup().get()
        assertTrue(settings.binding.sexSb.isChecked)
        settings.binding.sexSb.isChecked = false // 女
        TestApp.await { main.binding.viewpager.currentItem == 1 }
        assertEquals(2, city.binding!!.viewpager.currentItem)
        assertEquals(2, SPUtil.get_sp_config_sexpianhao())
        settings.binding.sexSb.isChecked = true
        TestApp.await { city.binding!!.viewpager.currentItem == 1 }
    }

    @Test
    fun booklistSubTabListsPublicBooklistsBySortAndSex() { // J-1
        val f = host(ShudanFragment())
        val newest = f.newFragment
        // other tests may publish booklists on the shared server: check the catalogue's and the sex
        TestApp.awaitClock(stepMs = 50) { newest.listAdapter?.data?.isNotEmpty() == true }
        assertTrue(newest.listAdapter!!.data.map { it.title }.contains("热血少年冒险记"))
        assertTrue(newest.listAdapter!!.data.all { it.sex == 1 })
        TestApp.await { texts(newest.requireView()).contains("热血少年冒险记") }
        TestApp.settle() // every page's first list has arrived

        TestApp.tap(f.binding!!.sexGirl)
        TestApp.await { newest.listAdapter!!.data.map { it.title }.contains("开卷有益的好书") }
        assertTrue(newest.listAdapter!!.data.all { it.sex == 2 })

        TestApp.tap(f.binding!!.rbRecomm)
        assertEquals(3, f.binding!!.viewpager.currentItem)
        val admin = f.adminFragment
        TestApp.awaitClock(stepMs = 50) { admin.listAdapter?.data?.isNotEmpty() == true }
        assertTrue(admin.listAdapter is SdSubListFragment.ShudanTuiJianAdapter)
        assertEquals(listOf("开卷有益的好书"), admin.listAdapter!!.data.map { it.title }) // 女生 applies to every page
    }
}

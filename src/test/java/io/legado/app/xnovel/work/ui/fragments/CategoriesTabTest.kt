package io.legado.app.xnovel.work.ui.fragments

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.constant.RefreshState
import io.legado.app.TestApp
import io.legado.app.xnovel.work.ui.activitys.BookSearchActivity
import io.legado.app.xnovel.work.ui.activitys.CategoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Categories tab (E-1 … E-4): categories by sex and tag group, one category's books, rank lists, search. */
@RunWith(RobolectricTestRunner::class)
class CategoriesTabTest {

    @Test
    fun categoriesBySexAndTagGroupOpenTheirBooks() { // E-1, E-2
        val fn = host(NavTabFnFragment())
        val all = fn.allFragment
        TestApp.await { all.rightAllAdapter.data.isNotEmpty() }
        assertEquals(listOf("玄幻", "都市"), all.rightAllAdapter.data.map { it.name })
        assertTrue(fn.rankFragment.isHidden)

        clickTab(all.binding!!.allTabLayout, 1)
        TestApp.await { all.tagAdapter.data.size == 2 }
        assertEquals(listOf("古言", "现言"), all.rightAllAdapter.data.map { it.name })
        val tags = all.binding!!.tagRecycleView
        TestApp.await { tags.childCount == 2 }
        TestApp.tap(tags.getChildAt(1))
        assertEquals(listOf("短篇"), all.rightAllAdapter.data.map { it.name })
        // the second group chosen under 女: 男 starts at its own first group
        clickTab(all.binding!!.allTabLayout, 0)
        TestApp.await { all.tagAdapter.data.size == 1 }
        assertEquals(listOf("玄幻", "都市"), all.rightAllAdapter.data.map { it.name })
        clickTab(all.binding!!.allTabLayout, 1)
        TestApp.await { all.tagAdapter.data.size == 2 }
        // a refresh that brings fewer groups than the chosen second one starts at the first group
        TestApp.await { tags.childCount == 2 }
        TestApp.tap(tags.getChildAt(1))
        val srl = all.binding!!.smartRefreshLayout
        TestApp.awaitClock { srl.state == RefreshState.None } // the tab switch's refresh has ended
        all.sex = 1 // as if 女 now had one group, as 男 has
        assertTrue(srl.autoRefresh())
        TestApp.awaitClock { all.tagAdapter.data.size == 1 && srl.state == RefreshState.None }
        assertEquals(listOf("玄幻", "都市"), all.rightAllAdapter.data.map { it.name })
        all.sex = 2
        assertTrue(srl.autoRefresh())
        TestApp.awaitClock { all.tagAdapter.data.size == 2 && tags.childCount == 2 && srl.state == RefreshState.None }
        TestApp.tap(tags.getChildAt(0))

        val grid: RecyclerView = all.binding!!.rightAllRecycleView
        TestApp.await { texts(grid).contains("现言") }
        TestApp.tap(grid.getChildAt(1))
        val act = Robolectric.buildActivity(CategoryActivity::class.java, nextStarted()).setup().get()
        TestApp.await { act.binding.recyclerview.adapter!!.itemCount == 1 }
        assertEquals("现言", act.binding.actionBarView.titleView.text.toString())
        TestApp.await { texts(act.binding.recyclerview).contains("晚风知我意") }

        // no finished book in this category: the finished tab shows an empty page
        clickTab(act.binding.tabLayout, 3)
        TestApp.await { act.binding.recyclerview.adapter!!.itemCount == 0 }
        assertTrue(act.binding.smartRefreshLayout.state == RefreshState.None)
    }

    @Test
    fun categoryRankListsSwitchByRankTimeAndSex() { // E-3
        val f = host(HomeCategoryRankFragment())
        f.leftKey = "zuire"
        f.initLoadRightData()
        TestApp.await { f.rightAdapter.data.isNotEmpty() }
        assertEquals(listOf("星河剑歌"), f.rightAdapter.data.map { it.name })
        TestApp.tap(f.binding!!.sexGirl)
        TestApp.await { f.rightAdapter.data.size == 2 }
        assertEquals(listOf("春深锦绣", "晚风知我意"), f.rightAdapter.data.map { it.name })
        f.leftKey = "wanjie"
        clickTab(f.binding!!.tabLayout, 2)
        assertEquals("all", f.getTopKey())
        TestApp.await { f.rightAdapter.data.size == 1 }
        assertEquals("春深锦绣", f.rightAdapter.data[0].name)

        // E-3 pull-up: every page arrives once, and none is asked after the short last page
        withLongCatalogue {
            f.leftKey = "zuire"
            TestApp.tap(f.binding!!.sexBoy)
            pullUpPastTheEnd(f.binding!!.smartRefreshLayout) { f.rightAdapter.data.map { it.id } }
        }
    }

    @Test
    fun searchEntryOpensSearch() { // E-4
        val fn = host(NavTabFnFragment())
        TestApp.tap(fn.binding!!.ivSearch)
        assertEquals(BookSearchActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}

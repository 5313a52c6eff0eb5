/*
 * Builds a header with four ranking tabs over a four-page ViewPager, each page holding a
 * RecyclerView of NovelBook items. The init block inflates the layout, builds the pages and their
 * adapters, and keeps the tab strip and the pager in step through listeners on both sides. Data
 * arrives later through bindData, which fills page n from the nth GroupList. Each page's "see
 * more" view posts the current sexChannel with a page-specific key on the LiveEventBus channel
 * "RANK_SWITH_BOY_GIRL".
 */
package io.legado.app.xnovel.work.ui.view

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dgreenhalgh.android.simpleitemdecoration.grid.GridDividerItemDecoration
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.jeremyliao.liveeventbus.LiveEventBus

import io.legado.app.App
import io.legado.app.R
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.adapters.BKStyle2Adapter
import io.legado.app.xnovel.work.adapters.BKStyle4Adapter
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.fuckdata.GroupList
import io.legado.app.xnovel.work.ui.kts.SimpleOnTabSelectListener
import io.legado.app.xnovel.work.ui.kts.SimpleTabEntity
import io.legado.app.xnovel.work.ui.kts.SimpleTabViewPagerAdapter
import io.legado.app.xnovel.work.ui.kts.exOnTabSelect

class BoyFragmentHeaderView(context: Context) : FrameLayout(context, null) {


    lateinit var tabLayout: CommonTabLayout
    lateinit var viewPager: ViewPager

    /**
     * Assigned inside init. These must stay lateinit with no initializer, or
     * an initializer would run after init and replace the values set there.
     */
    lateinit var tab1Adapter: BaseQuickAdapter<NovelBook, BaseViewHolder>
    lateinit var tab2Adapter: BaseQuickAdapter<NovelBook, BaseViewHolder>
    lateinit var tab3Adapter: BaseQuickAdapter<NovelBook, BaseViewHolder>
    lateinit var tab4Adapter: BaseQuickAdapter<NovelBook, BaseViewHolder>

    lateinit var tab1View: View
    lateinit var tab2View: View
    lateinit var tab3View: View
    lateinit var tab4View: View

    // Must be initialized before the init block, which adds it to the grids
    private val gridSpace = GridDividerItemDecoration(
        ContextCompat.getDrawable(App.application, R.drawable.item_decoration_horizontal),
        ContextCompat.getDrawable(App.application, R.drawable.item_decoration_vertical),
        2
    )

    /**
     * Runs once per instance. Views are looked up only after inflation, because the layout is
     * attached to this FrameLayout.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.nv_fragment_sc_boy_header, this, true)
        tabLayout = findViewById(R.id.tabLayout)
        viewPager = findViewById(R.id.viewPager)
        val mTabEntities = ArrayList<CustomTabEntity>()
        mTabEntities.add(SimpleTabEntity("推荐榜"))
        mTabEntities.add(SimpleTabEntity("收藏榜"))
        mTabEntities.add(SimpleTabEntity("评分榜"))
        mTabEntities.add(SimpleTabEntity("完结榜"))
        tabLayout.setTabData(mTabEntities)
        // A tapped tab moves the pager and calls exOnTabSelect. The page listener at the end of
        // init only moves the tab strip, so a swipe does not call exOnTabSelect.
        tabLayout.setOnTabSelectListener(object : SimpleOnTabSelectListener() {
            override fun onTabSelect(position: Int) {
                viewPager.currentItem = position
                exOnTabSelect(position, tabLayout)
            }
        })
        tabLayout.currentTab = 0
        exOnTabSelect(0, tabLayout)
        // With four pages the limit is 4, which keeps every page alive instead of recreating those
        // off screen.
        viewPager.offscreenPageLimit = mTabEntities.size

        val views = ArrayList<View>()

        // The first page uses a vertical list with BKStyle4Adapter. The other three share the same
        // layout but use a two-column grid with BKStyle2Adapter.
        tab1View = CompatUtil.getLayout(R.layout.nv_view_boy_recommend, viewPager, false)
        val recycler1: RecyclerView = tab1View.findViewById(R.id.recyclerview)
        recycler1.layoutManager = LinearLayoutManager(context)
        tab1Adapter = BKStyle4Adapter(ArrayList())
        recycler1.adapter = tab1Adapter
        // sexChannel is read when the click happens, so any value set after construction is the
        // one posted.
        tab1View.findViewById<View>(R.id.seemore).setOnClickListener {
            LiveEventBus.get<Any>("RANK_SWITH_BOY_GIRL").post(Pair(sexChannel, "tuijin"))
        }

        tab2View = CompatUtil.getLayout(R.layout.nv_view_boy_recommend, viewPager, false)
        val recycler2: RecyclerView = tab2View.findViewById(R.id.recyclerview)
        recycler2.layoutManager = GridLayoutManager(context, 2)
        tab2Adapter = BKStyle2Adapter(ArrayList())
        recycler2.adapter = tab2Adapter
        // The same decoration instance is added to all three grid RecyclerViews.
        recycler2.addItemDecoration(gridSpace)
        // Only the grid pages get 16dp of horizontal padding; the list page keeps the layout's own
        // padding.
        recycler2.setPadding(CompatUtil.dip2px(16f).toInt(), 0, CompatUtil.dip2px(16f).toInt(), 0)
        tab2View.findViewById<View>(R.id.seemore).setOnClickListener {
            LiveEventBus.get<Any>("RANK_SWITH_BOY_GIRL").post(Pair(sexChannel, "shoucang"))
        }

        tab3View = CompatUtil.getLayout(R.layout.nv_view_boy_recommend, viewPager, false)
        val recycler3: RecyclerView = tab3View.findViewById(R.id.recyclerview)
        recycler3.layoutManager = GridLayoutManager(context, 2)
        tab3Adapter = BKStyle2Adapter(ArrayList())
        recycler3.adapter = tab3Adapter
        recycler3.addItemDecoration(gridSpace)
        recycler3.setPadding(CompatUtil.dip2px(16f).toInt(), 0, CompatUtil.dip2px(16f).toInt(), 0)
        tab3View.findViewById<View>(R.id.seemore).setOnClickListener {
            LiveEventBus.get<Any>("RANK_SWITH_BOY_GIRL").post(Pair(sexChannel, "pingfen"))
        }

        tab4View = CompatUtil.getLayout(R.layout.nv_view_boy_recommend, viewPager, false)
        val recycler4: RecyclerView = tab4View.findViewById(R.id.recyclerview)
        recycler4.layoutManager = GridLayoutManager(context, 2)
        tab4Adapter = BKStyle2Adapter(ArrayList())
        recycler4.adapter = tab4Adapter
        recycler4.addItemDecoration(gridSpace)
        recycler4.setPadding(CompatUtil.dip2px(16f).toInt(), 0, CompatUtil.dip2px(16f).toInt(), 0)
        tab4View.findViewById<View>(R.id.seemore).setOnClickListener {
            LiveEventBus.get<Any>("RANK_SWITH_BOY_GIRL").post(Pair(sexChannel, "wanjie"))
        }

        views.add(tab1View)
        views.add(tab2View)
        views.add(tab3View)
        views.add(tab4View)

        // The page order here must match the tab order in mTabEntities, because position i in the
        // pager maps to tab i.
        viewPager.adapter = SimpleTabViewPagerAdapter(views)
        viewPager.currentItem = 0
        // Moves the tab strip when the user swipes, the reverse of the tab listener above.
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabLayout.currentTab = position
            }
        })
    }


    /**
     * Expects at least four entries, mapped by index to the tabs in order. Extra entries are
     * ignored.
     */
    fun bindData(list: List<GroupList>) {
        // With a shorter list, the pages before the missing index are updated and then the
        // exception is logged. For example, a two-item list replaces tabs 1 and 2, throws at
        // list[2], and leaves tabs 3 and 4 with their previous data.
        try {
            tab1Adapter.replaceData(list[0].list)
            tab2Adapter.replaceData(list[1].list)
            tab3Adapter.replaceData(list[2].list)
            tab4Adapter.replaceData(list[3].list)
        } catch (e: Throwable) {
            Log.e("TAG", "ERROR", e)
        }
        // Runs even after a caught exception, so the pager is notified whatever the outcome of the
        // replacements.
        viewPager.adapter?.notifyDataSetChanged()

    }


    /**
     * Declared after init, but its initializer still runs during construction, before any click
     * can read it.
     */
    var sexChannel: Int = 0
}

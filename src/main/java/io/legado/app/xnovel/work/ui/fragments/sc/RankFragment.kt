/*
 * Shows a book ranking screen where three filters choose what to load: the rank type in the left
 * list, the period tab at the top (week, month or all) and the boy/girl radio group. Any filter
 * change ends in initLoadRightData, which reads all three current keys, asks OkApi.library_rank
 * for one page and puts the books in the right list. The left selection lives in the select flags
 * of leftTabs, which both LeftAdapter and getLeftKey read. The period comes from the tab layout's
 * currentTab and the sex from the radio buttons. Two observed events let other screens switch the
 * sex or jump to a given rank.
 */
package io.legado.app.xnovel.work.ui.fragments.sc

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.scwang.smart.refresh.footer.ClassicsFooter
import core.CoreBaseFragment
import io.legado.app.R
import io.legado.app.databinding.NvFragmentScRankBinding
import io.legado.app.utils.observeEvent
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.ui.kts.RecyclerviewDecorationsMix
import io.legado.app.xnovel.work.ui.kts.SimpleTabEntity
import io.legado.app.xnovel.work.ui.kts.exOnTabSelect
import io.legado.app.xnovel.work.ui.kts.setRecyclerviewDecorations
import io.legado.app.xnovel.work.ui.wigets.cells.BookItemViewStyle
import io.legado.app.xnovel.work.utils.SPUtil

class RankFragment : CoreBaseFragment<NvFragmentScRankBinding>() {
    override fun initBinding(): NvFragmentScRankBinding {
        return NvFragmentScRankBinding.inflate(layoutInflater)
    }

    // 左侧tab
    inner class TabBean(var select: Boolean, var title: String, var r_type: String)

    val topWeekTabs: ArrayList<CustomTabEntity> = arrayListOf()

    /**
     *  获取当前左侧的筛选k
     */
    fun getLeftKey(): String {
        /**
         * Returns the r_type of the first tab whose select flag is set; the click handler always
         * leaves exactly one set, and 最热榜 starts selected.
         */
        return leftTabs.firstOrNull { it.select }?.r_type ?: ""
    }

    /**
     *   获取当前顶部tab筛选k
     */
    fun getTopKey(): String {
        // Falls back to tab 0 when the binding is gone. It assumes bindTopTab has already filled
        // topWeekTabs, otherwise the index is out of range.
        return (topWeekTabs[binding?.tabLayout?.currentTab ?: 0] as SimpleTabEntity).tag
    }

    /**
     *  获取性别(女2,男1)
     */
    val sexKey: Int
        get() {
            // Any state other than the boy button being checked gives 2, including a missing
            // binding.
            return if (binding?.sexBoy?.isChecked == true) 1 else 2
        }

    override fun initView() {
        // 状态更新
        observeEvent<Int>("SETTING_PIANHAO_SEX_SWITCH") {
            // The event's Int payload is ignored; the stored preference decides which button is
            // checked, and bindSex's listener then reloads if the checked button changed.
            if (SPUtil.get_sp_config_sexpianhao() == 1) {
                binding?.groupSex?.check(R.id.sex_boy)
            } else {
                binding?.groupSex?.check(R.id.sex_girl)
            }
        }
        // The pair carries the sex in first (1 means boy, anything else girl) and the r_type to
        // select in second; if no tab matches, none stays selected. The casts assume bindLeftRv
        // has already set the adapter.
        observeEvent<Pair<Int, String>>("RANK_SWITH_BOY_GIRL") { itPair ->
            (binding?.leftRv?.adapter as LeftAdapter).data.forEach { it.select = false }
            (binding?.leftRv?.adapter as LeftAdapter).data.forEach { item ->
                if (item.r_type == itPair.second) {
                    item.select = true
                }
            }
            binding?.leftRv?.adapter?.notifyDataSetChanged()
            if (itPair.first == 1) {
                binding?.sexBoy?.isChecked = true
            } else {
                binding?.sexGirl?.isChecked = true
            }
            initLoadRightData()
        }

        // The top tabs must be bound before the first load, because getTopKey indexes into
        // topWeekTabs.
        binding?.let {
            // 初始化左侧
            bindLeftRv()
            // 初始化顶部tab
            bindTopTab()
            // 初始化顶部bar的性别
            bindSex()
            // 绑定前列
            bindRightRv()
        }
        // 初始化第一次
        initLoadRightData(showPullAnim = false)
    }

    /**
     * 左侧
     */

    val leftTabs: MutableList<TabBean> = mutableListOf(
        TabBean(true, "最热榜", "zuire"),
        TabBean(false, "完结榜", "wanjie"),
        TabBean(false, "推荐榜", "tuijin"),
        TabBean(false, "新书榜", "xinshu"),
        TabBean(false, "评分榜", "pingfen"),
        TabBean(false, "收藏榜", "shoucang")
    )

    private fun bindLeftRv() {
        binding?.let {
            val adapter = LeftAdapter(leftTabs)
            it.leftRv.adapter = adapter
            // Clears every flag and then sets the clicked one, so at most one rank is selected; a
            // full redraw is used because both the old row and the new row change.
            adapter.setOnItemClickListener { a, v, p ->
                a.data.forEach { m ->
                    (m as TabBean).select = false
                }
                (a.data[p] as TabBean).select = true
                adapter.notifyDataSetChanged()
                onLeftItemClick()
            }
        }
    }

    /**
     * Reloads from page 1, replacing the list and scrolling to the top.
     */
    open fun onLeftItemClick() {
        initLoadRightData()
    }

    inner class LeftAdapter(list: List<TabBean>) :
        BaseQuickAdapter<TabBean, BaseViewHolder>(
            R.layout.nv_aditem_fn_rvleft_item,
            list
        ) {
        /**
         * Rows are recycled, so both branches must set the background; the selected row is white
         * and the rest are F7F7F7.
         */
        override fun convert(helper: BaseViewHolder, item: TabBean) {
            if (item.select) {
                helper.setBackgroundColor(
                    R.id.textview,
                    CompatUtil.getColor(R.color.white)
                )
            } else {
                helper.setBackgroundColor(
                    R.id.textview,
                    CompatUtil.getColor(R.color.color_F7F7F7)
                )
            }
            helper.setText(R.id.textview, item.title)
        }
    }

    /**
     * 顶部筛选
     */
    private fun bindTopTab() {
        // Each call appends three more tabs, so this must run only once per view; each tab's tag
        // is what getTopKey sends as the period key.
        binding?.let {
            topWeekTabs.add(SimpleTabEntity("周榜", tag = "week"))
            topWeekTabs.add(SimpleTabEntity("月榜", tag = "month"))
            topWeekTabs.add(SimpleTabEntity("总榜", tag = "all"))
            it.tabLayout.setTabData(topWeekTabs)
            it.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    exOnTabSelect(position, it.tabLayout)
                    // 刷新
                    initLoadRightData()
                }

                override fun onTabReselect(position: Int) {}
            })
            // 默认选择第一个
            it.tabLayout.currentTab = 0
            // Posted so the tab-0 styling runs after the tab layout has processed the data set
            // just above.
            it.tabLayout.post {
                exOnTabSelect(0, it.tabLayout)
            }
        }
    }

    /**
     * 顶部性别筛选
     */
    private fun bindSex() {
        binding?.groupSex?.setOnCheckedChangeListener { _, _ ->
            initLoadRightData()
        }
    }

    /**
     * 前列
     */
    val rightAdapter = RightAdapter(arrayListOf())
    private fun bindRightRv() {
        binding?.let {
            it.rightRv.setRecyclerviewDecorations(
                RecyclerviewDecorationsMix.CENTER
            )
            rightAdapter.bindToRecyclerView(it.rightRv)
            it.rightRv.adapter = rightAdapter
            // A manual pull reloads page 1 with the defaults, which replace the list.
            it.smartRefreshLayout.setOnRefreshListener {
                initLoadRightData()
            }
            it.smartRefreshLayout.setRefreshFooter(
                ClassicsFooter(
                    this.activity
                ).setFinishDuration(0)
            )
            // 上拉加载
            it.smartRefreshLayout.setOnLoadMoreListener {
                // Derives the next page from the rows held and assumes pages of 10: with 20 books
                // it asks for page 3. This stays correct because a short page turns load-more off.
                initLoadRightData(
                    page = (rightAdapter.data.size / 10) + 1,
                    replaceData = false,
                    scrollToTop = false,
                    showPullAnim = false
                )
            }
        }
    }

    inner class RightAdapter(list: List<NovelBook>) :
        BaseQuickAdapter<NovelBook, BaseViewHolder>(
            R.layout.nv_aditem_bookitemview_style3_cell,
            list
        ) {
        override fun convert(helper: BaseViewHolder, item: NovelBook) {
            helper.getView<BookItemViewStyle>(R.id.cell).bindData(
                item,
                BookItemViewStyle.StyleFeedType.SCORE,
                helper
            )
        }
    }

    /**
     * The defaults describe a fresh load: page 1, replace the list, jump to the top and show the
     * pull header. Load-more overrides all four.
     */
    fun initLoadRightData(
        page: Int = 1,
        replaceData: Boolean = true,
        scrollToTop: Boolean = true,
        showPullAnim: Boolean = true
    ) {
        // 刷新
        if (showPullAnim) {
            // Only plays the header animation; the refresh listener is not triggered, so this call
            // does not start a second load.
            binding?.smartRefreshLayout?.autoRefreshAnimationOnly()
        }
        OkApi.library_rank(getLeftKey(), getTopKey(), page, sexKey, owner) {
            // One callback serves both the pull-to-refresh path and the load-more path, so both
            // indicators are stopped whichever one started.
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
            // A short page is the last one: pulling up asks for no page after it.
            binding?.smartRefreshLayout?.setEnableLoadMore(it.list.size >= 10)
            // A page-1 load replaces the rows, while a load-more appends them, which keeps the
            // size-based page count correct.
            if (replaceData) {
                rightAdapter.replaceData(it.list)
            } else {
                rightAdapter.addData(it.list)
            }
            if (scrollToTop) {
                binding?.rightRv?.scrollToPosition(0)
            }
        }
    }
}

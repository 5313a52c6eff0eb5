/*
 * Shows a ranked book list whose query combines three choices: the rank key set by the parent
 * screen, a boy/girl radio choice, and a week/month/all tab. Changing the tab or the gender,
 * pulling down, or the parent setting a new rank key each call initLoadRightData, which asks for
 * page 1 and replaces the list. Pulling up asks for the next page and appends it. The response
 * callback ends both refresh states and turns off load-more once a page comes back with fewer than
 * 10 items.
 */
package io.legado.app.xnovel.work.ui.fragments

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

import core.CoreBaseFragment

import io.legado.app.R
import io.legado.app.databinding.HomeCategoryTabRankBinding
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.ui.kts.RecyclerviewDecorationsMix
import io.legado.app.xnovel.work.ui.kts.SimpleTabEntity
import io.legado.app.xnovel.work.ui.kts.exOnTabSelect
import io.legado.app.xnovel.work.ui.kts.setRecyclerviewDecorations
import io.legado.app.xnovel.work.ui.wigets.cells.BookItemViewStyle

class HomeCategoryRankFragment : CoreBaseFragment<HomeCategoryTabRankBinding>() {


    /**
     * Filled once in bindTopTab; getTopKey reads the tag of the entry at the tab layout's current
     * index.
     */
    val topWeekTabs = ArrayList<CustomTabEntity>()  //顶部Tab
    val rightAdapter = RightAdapter(mutableListOf())
    /**
     * Rank type sent as the first query argument. NavTabFnFragment sets it before calling
     * initLoadRightData, and it stays empty until then.
     */
    var leftKey = ""


    override fun initBinding(): HomeCategoryTabRankBinding {
        return HomeCategoryTabRankBinding.inflate(layoutInflater)
    }

    //获取顶部tab key
    fun getTopKey(): String {
        // Falls back to the first tab while the view is gone; casts because only SimpleTabEntity
        // entries are ever added to topWeekTabs.
        return (topWeekTabs[binding?.tabLayout?.currentTab ?: 0] as SimpleTabEntity).tag
    }

    //获取性别key 返回二个值
    fun getSexKey(): Int {
        // Any state other than the boy button being checked gives GIRL, including when the view is
        // gone.
        val boy = binding?.sexBoy?.isChecked == true
        return (if (boy) {
            NavTabFnFragment.Boy
        } else {
            NavTabFnFragment.GIRL
        })
    }

    override fun initView() {
        binding?.let {
            bindTopTab()
            bindSex()
            bindRightRv()
        }

    }


    /**
     * 绑定顶部tab
     */
    private fun bindTopTab() {
        val binding = binding ?: return
        topWeekTabs.add(SimpleTabEntity("周榜", tag = "week"))
        topWeekTabs.add(SimpleTabEntity("月榜", tag = "month"))
        topWeekTabs.add(SimpleTabEntity("总榜", tag = "all"))
        binding.tabLayout.setTabData(topWeekTabs)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {

                exOnTabSelect(position, binding.tabLayout)
                initLoadRightData()
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // Selects the first tab, so getTopKey starts with the week tag.
        binding.tabLayout.currentTab = 0
        // Posted so the first tab's styling is applied after the current layout pass, not while
        // the tab layout is still being set up.
        binding.tabLayout.post {
            exOnTabSelect(0, binding.tabLayout)
        }
    }

    /**
     * 绑定性别
     */
    private fun bindSex() {
        val binding = binding ?: return
        // Any change of the checked button reloads page 1 and replaces the list.
        binding.groupSex.setOnCheckedChangeListener { group, checkedId ->
            initLoadRightData()
        }
    }

    /**
     * 绑定右边RV
     */
    private fun bindRightRv() {
        val binding = binding ?: return
        binding.rightRv.setRecyclerviewDecorations(RecyclerviewDecorationsMix.CENTER)
        rightAdapter.bindToRecyclerView(binding.rightRv)
        binding.rightRv.adapter = rightAdapter

        //下拉刷新
        binding.smartRefreshLayout.setOnRefreshListener {
            initLoadRightData()
        }
        //上拉加载
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // Page number assumes pages of 10 items: with 20 items loaded this asks for page 3 (20
            // / 10 + 1). The appended page is not scrolled to and no refresh animation is started.
            initLoadRightData(rightAdapter.data.size / 10 + 1, replaceData = false, scrollToTop = false, showPullAnim = false)
        }
    }


    /**
     * 初始化加载网络数据
     */
    fun initLoadRightData(page: Int = 1, replaceData: Boolean = true, scrollToTop: Boolean = true,showPullAnim : Boolean = true) {
        if (showPullAnim) {
            // Shows only the header animation, so the refresh listener does not fire and start a
            // second request.
            binding?.smartRefreshLayout?.autoRefreshAnimationOnly()
        }
        // The arguments are the rank key, gender code (1 or 2), period tag, a fixed "0" and the
        // page. The lambda receives the response, whose list is used below.
        OkApi.category_rankList(leftKey, getSexKey(), getTopKey(), "0", page, owner) {
            // Both are finished on every response, whichever gesture started the request.
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
            // A short page is the last one: pulling up asks for no page after it.
            binding?.smartRefreshLayout?.setEnableLoadMore(it.list.size >= 10)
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



    /**
     * Each row hands the book to the BookItemViewStyle view with id cell, passing the holder
     * along.
     */
    inner class RightAdapter(list: List<NovelBook>) : BaseQuickAdapter<NovelBook, BaseViewHolder>(R.layout.nv_aditem_bookitemview_style3_cell, list) {
        override fun convert(helper: BaseViewHolder, item: NovelBook) {
            helper.getView<BookItemViewStyle>(R.id.cell).bindData(item, helper = helper)
        }
    }

}

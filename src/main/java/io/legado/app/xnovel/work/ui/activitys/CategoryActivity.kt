/*
 * Reads the category from its JSON extra, then loads page 1 of the rank list for the selected tab.
 * Pull-to-refresh and tab changes reload page 1, and pulling up asks for the next page. page holds
 * the last page that came back, and an empty page ends paging.
 */
package io.legado.app.xnovel.work.ui.activitys

import com.flyco.tablayout.listener.CustomTabEntity
import com.scwang.smart.refresh.footer.ClassicsFooter
import core.CoreBaseActivity
import io.legado.app.R
import io.legado.app.databinding.NvActivityCategoryBinding
import io.legado.app.ui.widget.recycler.Dp8TransparentVerticalDivider
import io.legado.app.xnovel.work.adapters.FuckCellLikeAdapter
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.modules.CategoryItem
import io.legado.app.xnovel.work.ui.kts.SimpleOnTabSelectListener
import io.legado.app.xnovel.work.ui.kts.SimpleTabEntity
import io.legado.app.xnovel.work.ui.kts.exOnTabSelect
import io.legado.app.xnovel.work.ui.kts.setRecyclerviewPadding
import io.legado.app.xnovel.work.utils.MyGson

/**
 * One category's books (extra "CategoryItemJson", the item as the category page wrote it), ranked
 * by the chosen tab and paged by pulling up; a book opens its detail.
 */
class CategoryActivity : CoreBaseActivity<NvActivityCategoryBinding>() {

    override val binding by lazy { NvActivityCategoryBinding.inflate(layoutInflater) }

    private val adapter = FuckCellLikeAdapter(R.layout.nv_aditem_fuckcell_like, arrayListOf())
    /**
     * Each tab's tag is the rank key sent to tagsRankList; the list order is the tab position
     * order.
     */
    private val tabs: ArrayList<CustomTabEntity> = arrayListOf(
        SimpleTabEntity("最热门", tag = "collect"),
        SimpleTabEntity("最新", tag = "update"),
        SimpleTabEntity("好评榜", tag = "score"),
        SimpleTabEntity("完结榜", tag = "finish")
    )
    private var category = CategoryItem()
    /**
     * Set only inside the response callback, so it names the last page actually received.
     */
    private var page = 1

    override fun initView() {
        intent.getStringExtra("CategoryItemJson")?.let {
            // If Gson returns null, the default CategoryItem is kept.
            category = MyGson.gson.fromJson(it, CategoryItem::class.java) ?: category
        }
        binding.actionBarView.titleView.text = category.name
        binding.recyclerview.setRecyclerviewPadding()
        binding.recyclerview.addItemDecoration(Dp8TransparentVerticalDivider(this))
        binding.recyclerview.adapter = adapter
        binding.tabLayout.setTabData(tabs)
        binding.tabLayout.setOnTabSelectListener(object : SimpleOnTabSelectListener() {
            override fun onTabSelect(position: Int) {
                exOnTabSelect(position, binding.tabLayout)
                loadData(true)
            }
        })
        // Gives tab 0 its selected look by hand, since it is the tab the first load reads.
        exOnTabSelect(0, binding.tabLayout)
        // A finish duration of 0 makes the footer go away as soon as loading ends.
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this).setFinishDuration(0))
        binding.smartRefreshLayout.setOnRefreshListener { loadData(true) }
        binding.smartRefreshLayout.setOnLoadMoreListener { loadData(false) }
        loadData(true)
    }

    private fun loadData(first: Boolean) {
        // Example: after page 3 has loaded, load-more asks for 4 and refresh asks for 1.
        val want = if (first) 1 else page + 1
        // The rank key comes from whichever tab is current when the request is made.
        val rank = (tabs[binding.tabLayout.currentTab] as SimpleTabEntity).tag
        OkApi.tagsRankList(category.id.toString(), rank, want, this) {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            // page follows the response, not the request.
            page = want
            if (first) adapter.replaceData(it.list) else adapter.addData(it.list)
            // Only an empty page stops load-more; a short page that is not empty keeps it on.
            binding.smartRefreshLayout.setNoMoreData(it.list.isEmpty())
        }
    }
}

/*
 * Shows the user's book lists in three tabs (published, drafts, saved), each backed by a paged
 * list fragment that loads from OkApi. The activity builds the tab titles and the ViewPager from
 * the same three tab objects and keeps the tab bar and the pager in step through listeners on each
 * side. A button routes to the create screen. Each fragment reads its status code from its
 * arguments, loads page 1 on start, and then either replaces its data on pull-to-refresh or
 * appends to it on load-more.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.listener.CustomTabEntity

import core.CoreBaseActivity
import core.CoreBaseFragment

import io.legado.app.R
import io.legado.app.databinding.NovelCommRecycleviewBinding
import io.legado.app.databinding.NovelShudanListBinding
import io.legado.app.utils.gone
import io.legado.app.utils.visible
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.adapters.SDStyle1Adapter
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.ui.kts.SimpleOnTabSelectListener
import io.legado.app.xnovel.work.ui.kts.SimpleTabEntity
import io.legado.app.xnovel.work.ui.kts.SimpleTabFragment
import io.legado.app.xnovel.work.ui.kts.SimpleTabFragmentPagerAdapter
import io.legado.app.xnovel.work.ui.kts.exOnTabSelect
import io.legado.app.xnovel.work.ui.kts.setRecyclerviewDecorations

import kotlin.LazyThreadSafetyMode

class ShudanListActivity : CoreBaseActivity<NovelShudanListBinding>()   {

    override val binding: NovelShudanListBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NovelShudanListBinding.inflate(layoutInflater)
    }

    /**
     * Each fragment is created when the activity is constructed. Its status (1, 0 or 99) goes
     * through the arguments Bundle and is later sent to the API as a string.
     */
    val fbFragment: SimpleTabFragment = SimpleTabFragment(
        "已发布", SdListFragment().apply { arguments = Bundle().apply { putInt("status", 1) } }
    )
    val cgFragment: SimpleTabFragment = SimpleTabFragment(
        "草稿箱", SdListFragment().apply { arguments = Bundle().apply { putInt("status", 0) } }
    )
    val scFragment: SimpleTabFragment = SimpleTabFragment(
        "已收藏", SdListFragment().apply { arguments = Bundle().apply { putInt("status", 99) } }
    )
    /**
     * The order here must match the title order in bindingViews, because the tab bar and the pager
     * share positions.
     */
    private var tabList = mutableListOf<SimpleTabFragment>(fbFragment, cgFragment,scFragment)
    override fun initView() {
        bindingViews()
    }

    private fun bindingViews() {

        binding.titleBarView.titleView.text = "我的书单"

        binding.createShudan.setOnClickListener {
            ARouterUtil.startActivity("/activity/ShudanCreateActivity")
        }

        val list: ArrayList<CustomTabEntity> = ArrayList()
        list.add(SimpleTabEntity(fbFragment.title))
        list.add(SimpleTabEntity(cgFragment.title))
        list.add(SimpleTabEntity(scFragment.title))

        binding.tabLayout.setTabData(list)
        // Tapping a tab moves the pager. The page listener below moves the tab when the user
        // swipes, so both stay in sync.
        binding.tabLayout.setOnTabSelectListener(object: SimpleOnTabSelectListener(){
            override fun onTabSelect(position: Int) {
                binding.viewpager.setCurrentItem(position)
                exOnTabSelect(position, binding.tabLayout)
            }
        })
        binding.tabLayout.setCurrentTab(0)
        exOnTabSelect(0, binding.tabLayout)
        // Setting the limit to the tab count, here 3, keeps every page within the offscreen range,
        // so the ViewPager does not tear down a page's view when the user switches tabs.
        binding.viewpager.offscreenPageLimit = tabList.size
        binding.viewpager.adapter = SimpleTabFragmentPagerAdapter(tabList, supportFragmentManager)
        binding.viewpager.currentItem = 0
        binding.viewpager.addOnPageChangeListener(object: ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab =position
            }
        })
    }

    open class SdListFragment : CoreBaseFragment<NovelCommRecycleviewBinding>() {

        var status = 0
        override fun initBinding(): NovelCommRecycleviewBinding {
            return NovelCommRecycleviewBinding.inflate(layoutInflater)
        }

        override fun initView() {
            // The status must be read before bindingViews, because the item-click behaviour
            // depends on it. If the arguments are missing, it falls back to 0.
            status = arguments?.getInt("status",0) ?: 0
            bindingViews()
            loadPageData(true)
        }

        var page: Int = 1
        var limit = 20
        var listAdapter: SDStyle1Adapter = SDStyle1Adapter(arrayListOf())

        private fun bindingViews() {
            binding?.apply {
                //刷新监听
                smartRefreshLayout.setOnRefreshListener {
                    loadPageData(true)
                }
                //加载监听
                smartRefreshLayout.setOnLoadMoreListener {
                    loadPageData(false)
                }
                recyclerview.layoutManager = LinearLayoutManager(context)
                listAdapter.bindToRecyclerView(recyclerview)
                recyclerview.setRecyclerviewDecorations()
                recyclerview.adapter = listAdapter
                // Only the drafts list (status 0) opens the create screen, passing the tapped item
                // so it can be edited.
                if(status ==0){
                    listAdapter.setOnItemClickListener { adapter, view, position ->
                        val bean = listAdapter.data[position]
                        val bundle = Bundle()
                        bundle.putSerializable("shudanBean", bean)
                        ARouterUtil.startActivity("/activity/ShudanCreateActivity",bundle)
                    }
                }

            }
        }

        private fun loadPageData(first: Boolean) {
            // A refresh restarts at page 1. A load-more reuses whatever page the last success left
            // behind.
            if (first) {
                page = 1
            }
           OkApi.bookDiyList_mine(status.toString(), page, limit, owner)
            { data ->
                page++
                showDataView()
                if (first) {
                    // The empty view is attached only after the first response, so it does not
                    // show while the first request is still loading.
                    listAdapter.setEmptyView(R.layout.nv_emptyview_style1)
                    listAdapter.replaceData(data.list)

                } else {
                    listAdapter.addData(data.list)
                }
                // Both finish calls are made whichever kind of load it was, so the active refresh
                // or load-more spinner stops.
                binding?.smartRefreshLayout?.finishLoadMore()
                binding?.smartRefreshLayout?.finishRefresh()
                // A short page means the server has run out of items. With a limit of 20, a page
                // of 12 items stops further load-more.
                if (data.list.size < limit) {
                    binding?.smartRefreshLayout?.setNoMoreData(true)
                }
            }
        }

        /**
         * Swaps the loading placeholder for the refreshable list once data has arrived.
         */
        private fun showDataView() {
            binding?.loadingView?.gone()
            binding?.smartRefreshLayout?.visible()
        }

    }
}

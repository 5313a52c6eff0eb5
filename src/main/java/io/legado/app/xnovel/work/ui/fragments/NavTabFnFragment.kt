/*
 * Builds a category screen with a left list of rank types and a container holding two stacked
 * child fragments: one for all categories and one for rankings. Tapping a left item makes it the
 * only selected entry. Index 0 shows the all-categories fragment. Any other index shows the rank
 * fragment, gives it the item's r_type as leftKey and reloads its page 1. The companion holds the
 * gender codes that HomeCategoryRankFragment sends.
 */
package io.legado.app.xnovel.work.ui.fragments

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import core.CoreBaseFragment

import io.legado.app.R
import io.legado.app.databinding.NvFragmentNavtabFnBinding
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.ARouterUtil

class NavTabFnFragment : CoreBaseFragment<NvFragmentNavtabFnBinding>() {


    /**
     * Assigned in initView before the left list gets its click listener, so onLeftItemClick always
     * finds both set.
     */
    lateinit var rankFragment: HomeCategoryRankFragment
    lateinit var allFragment: HomeCategoryAllFragment

    companion object {
        const val Boy = 1
        const val GIRL = 2
    }


    /**
     * 左侧tab类型
     */
    inner class TabBean(var select: Boolean, var title: String, var r_type: String)

    //1全部分类，2最热榜，3 完结榜，4 推荐榜，5 新书榜，  6，评分榜，7收藏榜
    val leftTabs: MutableList<TabBean> = mutableListOf(
        TabBean(true, "全部分类", "all"),
        TabBean(false, "最热榜", "zuire"),
        TabBean(false, "完结榜", "wanjie"),
        TabBean(false, "推荐榜", "tuijian"),
        TabBean(false, "新书榜", "xinshu"),
        TabBean(false, "评分榜", "pingfen"),
        TabBean(false, "收藏榜", "shoucang")
    )

    override fun initBinding(): NvFragmentNavtabFnBinding {
        return NvFragmentNavtabFnBinding.inflate(layoutInflater)
    }

    //获取左侧tab key
    fun getLeftKey(): String {
        // Returns an empty string if no entry is selected. The click handler keeps exactly one
        // entry selected.
        return leftTabs.firstOrNull { it.select }?.r_type ?: ""
    }

    override fun initView() {
        rankFragment = HomeCategoryRankFragment()
        allFragment = HomeCategoryAllFragment()
        // Both fragments go into the same container. The rank fragment is hidden so the visible
        // page matches the first left entry, which starts out selected.
        childFragmentManager.beginTransaction().add(R.id.fragment, rankFragment).add(R.id.fragment, allFragment).hide(rankFragment).commitAllowingStateLoss()

        val binding = binding ?: return
        binding.ivSearch.setOnClickListener {
            ARouterUtil.startActivity("/activity/SearchActivity")
        }
        bindLeftRv()
    }

    /**
     * 绑定左侧RV
     */
    private fun bindLeftRv() {
        val binding = binding ?: return
        val leftAdapter = LeftAdapter(leftTabs)
        binding.leftRv.adapter = leftAdapter
        leftAdapter.setOnItemClickListener { fBaseQuickAdapter, fView, fI ->
            leftAdapter.data.forEach {
                it.select = false
            }
            val fTabBean = leftAdapter.data[fI]
            fTabBean.select = true
            // Redraws every row, so the old highlight is removed along with the new one being
            // drawn.
            leftAdapter.notifyDataSetChanged()
            onLeftItemClick(fI, fTabBean)
        }

    }

    //左侧点击回调
    private fun onLeftItemClick(i: Int, item: TabBean) {
        if (i == 0) {
            childFragmentManager.beginTransaction().show(allFragment).hide(rankFragment).commitAllowingStateLoss()
        } else {
            childFragmentManager.beginTransaction().show(rankFragment).hide(allFragment).commitAllowingStateLoss()
            rankFragment.leftKey = item.r_type
            rankFragment.initLoadRightData()
        }
    }

    inner class LeftAdapter(list: MutableList<TabBean>) : BaseQuickAdapter<TabBean, BaseViewHolder>(R.layout.nv_aditem_fn_rvleft_item, list) {
        override fun convert(helper: BaseViewHolder, item: TabBean) {
            // The selected row is white and the others use color_F7F7F7.
            helper.setBackgroundColor(R.id.textview, CompatUtil.getColor(if (item.select) R.color.white else R.color.color_F7F7F7))
            helper.setText(R.id.textview, item.title)
        }
    }
}

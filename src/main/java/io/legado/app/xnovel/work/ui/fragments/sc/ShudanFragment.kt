/*
 * Shows four book-list pages in a ViewPager and keeps them in step with two radio groups. initView
 * wires the create button and calls initTab. initTab pairs each tabList entry with the mTitles
 * entry at the same index, so both lists must keep the same length and order. Swiping a page
 * checks the channel button at that index, and checking a channel button moves the pager. Checking
 * a sex button sends the new sex value into every page and reloads each one.
 */
package io.legado.app.xnovel.work.ui.fragments.sc

import androidx.viewpager.widget.ViewPager

import core.CoreBaseFragment

import io.legado.app.databinding.NvFragmentScShudanBinding
import io.legado.app.utils.checkByIndex
import io.legado.app.utils.getIndexById
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.ui.fragments.sc.shudan.SdSubListFragment
import io.legado.app.xnovel.work.ui.kts.getGroupSelectTag
import io.legado.app.xnovel.work.ui.kts.SimpleTabFragment
import io.legado.app.xnovel.work.ui.kts.SimpleTabFragmentPagerAdapter

class ShudanFragment : CoreBaseFragment<NvFragmentScShudanBinding>() {
    val newFragment = SdSubListFragment.newInstance("new")
    val weekFragment = SdSubListFragment.newInstance("week")
    val collectFragment = SdSubListFragment.newInstance("collect")
    val adminFragment = SdSubListFragment.newInstance("admin")
    /**
     * The list is mutable so that restored fragments can replace the new instances. Index i is
     * both the pager position and the index into mTitles.
     */
    private var tabList = mutableListOf<SdSubListFragment>(newFragment, weekFragment, collectFragment, adminFragment)
    private val mTitles = arrayOf("最新发布", "本周最热", "最多收藏", "小编推荐")

    override fun initBinding(): NvFragmentScShudanBinding = NvFragmentScShudanBinding.inflate(layoutInflater)
    override fun initView() {
        binding?.run {
            createShudan.setOnClickListener {
                ARouterUtil.startActivity("/activity/ShudanCreateActivity")
            }
            initTab()
        }
    }

    private fun initTab() {
        binding?.run {
            // A limit equal to the page count keeps every page alive once it has been created, so
            // swiping away does not tear pages down.
            viewpager.offscreenPageLimit = tabList.size
            // A recreated fragment gets its pages back from the pager, not the new instances.
            tabList.indices.forEach { i ->
                (childFragmentManager.findFragmentByTag("android:switcher:${viewpager.id}:$i") as? SdSubListFragment)
                    ?.let { tabList[i] = it }
            }
            var list = mutableListOf<SimpleTabFragment>()
            tabList.forEachIndexed { index, cs ->
                list.add(SimpleTabFragment(mTitles[index], cs))
            }
            // The adapter is built only after any restored fragments are swapped in, so the pager
            // shows those fragments.
            viewpager.adapter = SimpleTabFragmentPagerAdapter(list, childFragmentManager)
            viewpager.currentItem = 0
            viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // The page position and the channel button index share one numbering, so
                    // position 2 checks the third channel button.
                    groupChannel.checkByIndex(position)
                }
            })

            groupChannel.setOnCheckedChangeListener { group, checkedId ->
                viewpager.currentItem = groupChannel.getIndexById(checkedId)
            }
            // Every page takes the new sex and reloads, not only the one shown.
            groupSex.setOnCheckedChangeListener { group, checkedId ->
                tabList.forEach {
                    // Called once per page, and each call reads the same checked button.
                    it.sex = getSexKey()
                    it.refresh()
                }
            }
        }
    }

    /** The selected sex button's tag as a number, 1 if missing or not numeric. */
    private fun getSexKey(): Int {
        // A tag of "2" gives 2. A tag of "abc" makes toInt throw; the exception is caught and the
        // method returns 1. A missing tag or binding also falls back to 1.
        return try {
            binding?.groupSex?.getGroupSelectTag()?.toInt() ?: 1
        } catch (e: Exception) {
            1
        }
    }
}

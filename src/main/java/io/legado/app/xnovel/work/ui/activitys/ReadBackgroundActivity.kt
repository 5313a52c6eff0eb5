/*
 * Shows a screen with a titled action bar, a two-page ViewPager holding a color tab and an image
 * tab, and a MagicIndicator tab strip above it. initView wires the pager adapter, a
 * CommonNavigator and a page-change listener, all reading their pages and titles from tabList. The
 * listener forwards scroll events to the indicator and, on each page selection, calls
 * notifyDataChanged on both tab fragments. TabPagerAdapter hands out the fragments held in tabList
 * and re-points colorTabFragment and imageTabFragment to whichever instances the FragmentManager
 * actually attaches.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import core.CoreBaseActivity
import core.CoreBaseFragment
import io.legado.app.R
import io.legado.app.databinding.NovelReadbackgroundBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class ReadBackgroundActivity: CoreBaseActivity<NovelReadbackgroundBinding>(){

    /**
     * Inflation waits until getBinding is first called; every later call returns the same binding,
     * so the base class and initView share one view tree.
     */
    private val lazyBinding = lazy(LazyThreadSafetyMode.SYNCHRONIZED){ NovelReadbackgroundBinding.inflate(layoutInflater) }

    override fun getBinding(): NovelReadbackgroundBinding {
        return lazyBinding.value
    }

    /**
     * Both fragments are created once with the activity and are held by tabList; getItem hands
     * back these instances, and the fields are pointed at whichever fragments the pager attaches.
     */
    var colorTabFragment: ColorTabFragment = ColorTabFragment.instance()
        private set
    var imageTabFragment: ImageTabFragment = ImageTabFragment.instance()
        private set

    /**
     * List order sets the page index: position 0 is the color tab and 1 is the image tab. Adding
     * an entry adds both a page and a tab title, because the adapter and the navigator take their
     * counts from this list.
     */
    private var tabList: MutableList<Pair<String, CoreBaseFragment<out ViewBinding>>> = mutableListOf(
        Pair("纯色", colorTabFragment),
        Pair("图像", imageTabFragment)
    )

    override fun initView() {
        binding.actionBarView.apply {
            titleView.text = "阅读背景"
        }

        binding.viewpager.apply {
            // A limit equal to the tab count (2) keeps both pages alive, so switching tabs does
            // not tear down the other fragment's view.
            offscreenPageLimit = tabList.size
            adapter = TabPagerAdapter(this@ReadBackgroundActivity.supportFragmentManager)
            currentItem = 0
        }

        val commonNavigator = CommonNavigator(this).apply {
            // Adjust mode spreads the titles evenly across the strip's width.
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int {
                    return tabList.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                    val titleView = SimplePagerTitleView(context)
                    titleView.text = tabList[index].first
                    titleView.textSize = 15f
                    titleView.normalColor = this@ReadBackgroundActivity.resources.getColor(R.color.color_33383E)
                    titleView.selectedColor = this@ReadBackgroundActivity.resources.getColor(R.color.color_33383E)
                    titleView.setOnClickListener {
                        binding.viewpager.let {
                            // Tapping the tab that is already shown returns early, so no page
                            // change happens and onPageSelected does not fire.
                            if (it.currentItem == index) {
                                return@setOnClickListener
                            }
                            it.setCurrentItem(index)
                        }

                    }
                    return titleView
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    return LinePagerIndicator(context).apply {
                        mode = LinePagerIndicator.MODE_MATCH_EDGE
                        setColors(this@ReadBackgroundActivity.resources.getColor(R.color.color_3991F0))
                    }
                }

            }
        }

        binding.magicindicator.navigator = commonNavigator

        // Each pager callback is passed on to the indicator, which is how the line indicator
        // follows swipes and taps.
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                binding.magicindicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.magicindicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.magicindicator.onPageSelected(position)

                // Both tabs are refreshed on every selection, not only the page that is now
                // visible.
                colorTabFragment.notifyDataChanged()
                imageTabFragment.notifyDataChanged()

            }
        })

    }

    inner class TabPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Returns the instance built with the activity. FragmentPagerAdapter calls this only when
         * no fragment tagged with this item id is already in the FragmentManager.
         */
        override fun getItem(position: Int): Fragment {
            return tabList[position].second
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // After recreation, super returns the fragment restored by the FragmentManager rather
            // than the one in tabList, so the fields are updated to the attached instance.
            val fragment = super.instantiateItem(container, position)
            when (fragment) {
                is ColorTabFragment -> colorTabFragment = fragment
                is ImageTabFragment -> imageTabFragment = fragment
            }
            return fragment
        }

        override fun getCount(): Int {
            return tabList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabList[position].first
        }

        /**
         * Ids equal the position (0 or 1); FragmentPagerAdapter builds each fragment's tag from
         * this id to find it again.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * POSITION_NONE marks every page as changed whenever notifyDataSetChanged is called on
         * this adapter.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

    }


}

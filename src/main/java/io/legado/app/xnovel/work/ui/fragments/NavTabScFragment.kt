/*
 * Builds a top tab bar over a ViewPager holding five content fragments, with a MagicIndicator
 * strip drawing the tab titles and an underline. initView connects three things: the pager
 * adapter, the navigator adapter, and a page-change listener that forwards every scroll event to
 * the indicator, so strip and pager stay in step whichever one the user touches. tabList is the
 * single source for page order, titles and counts. The fixed indices used by busEvent and
 * switchSex depend on that order. Pages can also be changed by an event-bus message and by outside
 * callers through switchSex.
 */
package io.legado.app.xnovel.work.ui.fragments

import android.content.Context
import androidx.viewpager.widget.ViewPager
import core.CoreBaseFragment
import io.legado.app.R
import io.legado.app.databinding.NvFragmentNavtabScBinding
import io.legado.app.ui.widget.anima.explosion_field.Utils
import io.legado.app.utils.observeEvent
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.ui.fragments.sc.BoyFragment
import io.legado.app.xnovel.work.ui.fragments.sc.GirlFragment
import io.legado.app.xnovel.work.ui.fragments.sc.JxanFragment
import io.legado.app.xnovel.work.ui.fragments.sc.RankFragment
import io.legado.app.xnovel.work.ui.fragments.sc.ShudanFragment
import io.legado.app.xnovel.work.ui.kts.SimpleTabFragment
import io.legado.app.xnovel.work.ui.kts.SimpleTabFragmentPagerAdapter
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class NavTabScFragment : CoreBaseFragment<NvFragmentNavtabScBinding>() {


    /**
     * The order of entries is the page order, indices 0 to 4. The fragment instances are created
     * once per NavTabScFragment and handed to the pager adapter, so reordering this list changes
     * what busEvent and switchSex select.
     */
    private val tabList: MutableList<SimpleTabFragment> = mutableListOf(
        SimpleTabFragment("精选", JxanFragment()),
        SimpleTabFragment("男频", BoyFragment()),
        SimpleTabFragment("女频", GirlFragment()),
        SimpleTabFragment("排行", RankFragment()),
        SimpleTabFragment("书单", ShudanFragment()),
    )

    override fun initBinding(): NvFragmentNavtabScBinding {

        return NvFragmentNavtabScBinding.inflate(layoutInflater)

    }

    override fun initView() {

        busEvent()

        // Setting the limit to the tab count (5) keeps every page alive once it has been created,
        // so switching tabs never tears down and rebuilds a child fragment.
        binding?.viewpager?.offscreenPageLimit = tabList.size
        binding?.viewpager?.setAdapter(SimpleTabFragmentPagerAdapter(tabList, childFragmentManager))
        binding?.viewpager?.setCurrentItem(0)


        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Normal and selected colours are both white, so the only visible difference
                // between tabs comes from the scaling in ScaleTransitionPagerTitleView.
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = tabList[index].title
                simplePagerTitleView.textSize = Utils.dp2Px(7).toFloat()
                simplePagerTitleView.normalColor =
                    resources.getColor(R.color.white)
                simplePagerTitleView.selectedColor =
                    resources.getColor(R.color.white)
                val padding = UIUtil.dip2px(context, 6.0)
                simplePagerTitleView.setPadding(padding, 0, padding, 0)
                simplePagerTitleView.setOnClickListener {
                    // Tapping the tab already shown does nothing. Otherwise the pager moves, and
                    // the page-change listener below carries that move to the indicator.
                    if (binding?.viewpager?.currentItem == index) {
                        return@setOnClickListener
                    }
                    binding?.viewpager?.setCurrentItem(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val pagerIndicator =
                    LinePagerIndicator(context)
                // MODE_EXACTLY gives the underline a fixed 20dp width whatever the title width,
                // shifted 4dp by yOffset, with rounded ends.
                pagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                pagerIndicator.lineWidth =
                    CompatUtil.dip2px(20f).toFloat()
                pagerIndicator.yOffset = CompatUtil.dip2px(4f).toFloat()
                pagerIndicator.roundRadius = 4f
                pagerIndicator.setColors(resources.getColor(R.color.white))
                return pagerIndicator
            }
        }
        binding?.magicindicator?.navigator = commonNavigator

        // The indicator is not attached to the pager directly. Without forwarding these three
        // callbacks it would not follow swipes or programmatic page changes.
        binding?.viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding?.magicindicator?.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                binding?.magicindicator?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding?.magicindicator?.onPageScrollStateChanged(state)
            }

        })

        binding?.tvSearch?.setOnClickListener { ARouterUtil.startActivity("/activity/SearchActivity") }

    }

    /**
     * Called at the start of initView, before the pager is configured. The Pair payload is
     * ignored, and every event simply jumps to index 3, the RankFragment entry.
     */
    fun busEvent() {
        // Switching boy/girl from the rank page shows the rank tab
        observeEvent<Pair<Int,String>>( "RANK_SWITH_BOY_GIRL" ) {
            binding?.viewpager?.setCurrentItem( 3 )
        }

    }

    /**
     * sex == 1 selects index 1 (BoyFragment); any other value, including 0, selects index 2
     * (GirlFragment). Nothing happens while binding is null.
     */
    fun  switchSex( sex :Int ){

        binding?.viewpager?.setCurrentItem( if( sex ==1 )  1 else 2)

    }

    /**
     * Scales each title between minScale (0.8) and full size as pages swipe. At leavePercent 0.5
     * the leaving tab is (0.8 − 1) × 0.5 + 1 = 0.9, and at enterPercent 0.5 the entering tab is
     * 0.8 + 0.2 × 0.5 = 0.9, so the two meet halfway and end at 0.8 and 1.0.
     */
    inner class ScaleTransitionPagerTitleView(context: Context?) :
        ColorTransitionPagerTitleView(context) {
        private val minScale = 0.8f
        override fun onLeave(
            index: Int,
            totalCount: Int,
            leavePercent: Float,
            leftToRight: Boolean
        ) {
            // These overrides do not call super, so the parent's colour blending is replaced: the
            // colour switches at once while only the scale animates.
            setTextColor(mNormalColor)
            scaleX = (minScale - 1.0f) * leavePercent + 1.0f
            scaleY = (minScale - 1.0f) * leavePercent + 1.0f
        }

        override fun onEnter(
            index: Int,
            totalCount: Int,
            enterPercent: Float,
            leftToRight: Boolean
        ) {
            setTextColor(mSelectedColor)
            scaleX = minScale + (1.0f - minScale) * enterPercent
            scaleY = minScale + (1.0f - minScale) * enterPercent
        }
    }
}

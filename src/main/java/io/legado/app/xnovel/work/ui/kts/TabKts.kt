/*
 * Small adapters around CommonTabLayout and ViewPager: a tab entity, a listener with empty
 * defaults, and pager adapters built from fixed lists of fragments or views. Helpers bold the
 * selected tab title and read a RadioGroup's checked tag. The adapters index their lists by
 * position on every call, so list order is page order.
 */
package io.legado.app.xnovel.work.ui.kts

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

/** A tab of a CommonTabLayout; tag and title2B carry the key the tab stands for. */
class SimpleTabEntity(
    val title: String,
    val selectedIcon: Int = 0,
    val unSelectedIcon: Int = 0,
    val tag: String = "",
    val title2B: String = ""
) : CustomTabEntity {
    override fun getTabTitle(): String = title
    override fun getTabSelectedIcon(): Int = selectedIcon
    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}

/**
 * Both callbacks are empty, so a subclass overrides only the one it needs.
 */
open class SimpleOnTabSelectListener : OnTabSelectListener {
    override fun onTabSelect(position: Int) {}
    override fun onTabReselect(position: Int) {}
}

/** A pager page with its tab title. */
class SimpleTabFragment(val title: String, val fragment: Fragment)

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen; the other attached pages
 * stay started but not resumed.
 */
class SimpleTabFragmentPagerAdapter(
    private val tabs: List<SimpleTabFragment>,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Returns the stored instance; FragmentPagerAdapter asks for it only when the FragmentManager
     * holds no fragment for that position yet.
     */
    override fun getItem(position: Int): Fragment = tabs[position].fragment
    override fun getCount(): Int = tabs.size
    override fun getPageTitle(position: Int): CharSequence = tabs[position].title
}

/** Pages are the given views, in order. */
class SimpleTabViewPagerAdapter(private val views: List<View>) : PagerAdapter() {
    override fun getCount(): Int = views.size
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A view can have only one parent, so each page is detached from any earlier container
        // before it is added here.
        val view = views[position]
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}

/** Shows the selected tab's title in bold and the others in normal weight. */
fun exOnTabSelect(position: Int, tabLayout: CommonTabLayout) {
    for (i in 0 until tabLayout.tabCount) {
        val titleView = tabLayout.getTitleView(i) ?: continue
        titleView.typeface = if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}

/** The tag of the checked button, as text; null when nothing is checked. */
fun RadioGroup.getGroupSelectTag(): String? =
    findViewById<View>(checkedRadioButtonId)?.tag?.toString()

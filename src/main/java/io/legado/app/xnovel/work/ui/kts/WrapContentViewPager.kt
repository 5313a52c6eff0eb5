/*
 * When the height is not fixed, the pager measures its own children and hands the parent an exact
 * height: the tallest child plus vertical padding.
 */
package io.legado.app.xnovel.work.ui.kts

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** A ViewPager as tall as its tallest page when its height is wrap_content. */
class WrapContentViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            var height = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                height = maxOf(height, child.measuredHeight)
            }
            // For example, pages of 200 and 350 px with 8 px top and bottom padding give 366. Only
            // pages currently attached as children count; with none, the height is just the
            // padding.
            heightSpec = MeasureSpec.makeMeasureSpec(height + paddingTop + paddingBottom, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}

/*
 * A ViewPager that ignores swipes, so pages change only through code.
 */
package io.legado.app.xnovel.work.ui.wigets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    /**
     * Always true, so both touch overrides return false and never reach ViewPager's paging.
     */
    private val noScroll = true
    override fun onTouchEvent(ev: MotionEvent?) =
        if (noScroll) false else super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent?) =
        if (noScroll) false else super.onInterceptTouchEvent(ev)

    override fun setCurrentItem(item: Int) {
        // Every page change made this way is instant, with no smooth-scroll animation.
        super.setCurrentItem(item, false)
    }
}

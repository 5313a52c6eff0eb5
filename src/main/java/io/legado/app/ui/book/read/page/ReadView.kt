/*
 * Hosts one PageView that fills the frame and links it to a TextPageFactory and a PageDelegate.
 * Touches go to the delegate, which turns pages through fillPage. fillPage moves ReadBook's
 * position through the factory, and upContent then pushes the factory's current page into the page
 * view. The host screen is found by walking the context chain for a CallBack, which supplies init
 * state, auto-page state and menu actions. Style, background, status bar, time and battery updates
 * are passed on to the page view.
 */
package io.legado.app.ui.book.read.page

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import io.legado.app.help.ReadBookConfig
import io.legado.app.ui.book.read.page.delegate.PageDelegate
import io.legado.app.ui.book.read.page.entities.PageDirection
import io.legado.app.ui.book.read.page.provider.ChapterProvider
import io.legado.app.ui.book.read.page.provider.TextPageFactory

/** Shows the current page of ReadBook and turns pages on taps, swipes and drags. */
class ReadView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val callBack: CallBack
        get() {
            // Follows baseContext links from the view's context to the first CallBack, and does so
            // on every read. With no such host, the idle callback reports init unfinished, so
            // onTouchEvent swallows every touch.
            var ctx: Context? = context
            while (ctx is ContextWrapper) {
                if (ctx is CallBack) return ctx
                ctx = ctx.baseContext
            }
            return idleCallBack
        }

    val curPage = PageView(context)
    val pageFactory = TextPageFactory()
    var pageDelegate: PageDelegate? = PageDelegate(this)
        private set
    private val autoPagePaint = Paint().apply { strokeWidth = 2f }

    /**
     * True when the configured page animation value is 3. In that mode drags and key turns scroll
     * curPage instead of turning pages.
     */
    val isScroll: Boolean get() = ReadBookConfig.config.curPageAnim() == 3

    init {
        addView(curPage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setWillNotDraw(false)
        upBg()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!callBack.isInitFinish) return true
        return pageDelegate?.onTouch(event) ?: super.onTouchEvent(event)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val cb = callBack
        // Drawn after the children so the auto-page line lies over the text. autoPageProgress is
        // used directly as the line's y pixel.
        if (cb.isAutoPage && !isScroll) {
            autoPagePaint.color = ReadBookConfig.durConfig.curTextColor()
            val y = cb.autoPageProgress.toFloat()
            canvas.drawLine(0f, y, width.toFloat(), y, autoPagePaint)
        }
    }

    /** Turns one page; false when there is no page that way. */
    fun fillPage(direction: PageDirection): Boolean = when (direction) {
        PageDirection.NEXT -> pageFactory.moveToNext(true)
        PageDirection.PREV -> pageFactory.moveToPrev(true)
        PageDirection.NONE -> false
    }

    fun upContent(relativePosition: Int = 0, resetPageOffset: Boolean = true) {
        // Outside scroll mode a non-zero relativePosition only invalidates. The page offset is
        // reset only for position 0 with resetPageOffset set, so a call with resetPageOffset false
        // keeps the current offset.
        if (relativePosition == 0 || isScroll) {
            curPage.setContent(pageFactory.curPage, resetPageOffset && relativePosition == 0)
        }
        invalidate()
    }

    fun upBg() {
        if (ReadBookConfig.bg == null) ReadBookConfig.upBg()
        background = ReadBookConfig.bg
    }

    fun upStyle() {
        ChapterProvider.upStyle()
        curPage.upStyle()
    }

    fun upPageAnim() {
        curPage.resetPageOffset()
        upContent()
    }

    fun upStatusView(hide: Boolean = ReadBookConfig.hideStatusBar) = curPage.upStatusBar(hide)

    fun upTime() = curPage.upTime()

    fun upBattery(level: Int) = curPage.upBattery(level)

    fun onDestroy() {
        pageDelegate = null
    }

    interface CallBack {
        val isInitFinish: Boolean
        var isAutoPage: Boolean
        var autoPageProgress: Int
        fun showActionMenu()
        fun screenOffTimerStart()
        fun showTextActionMenu()
        fun autoPageStop()
    }

    private object idleCallBack : CallBack {
        override val isInitFinish = false
        override var isAutoPage = false
        override var autoPageProgress = 0
        override fun showActionMenu() {}
        override fun screenOffTimerStart() {}
        override fun showTextActionMenu() {}
        override fun autoPageStop() {}
    }
}

package io.legado.app.ui.book.read.page

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import io.legado.app.help.ReadBookConfig
import io.legado.app.service.help.ReadBook
import io.legado.app.ui.book.read.page.entities.TextPage
import io.legado.app.ui.book.read.page.provider.ChapterProvider
import io.legado.app.ui.book.read.page.provider.TextPageFactory

/** Draws a page's lines; in scroll mode it also draws the pages below, shifted by the scroll offset. */
class ContentTextView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var textPage: TextPage = TextPage()
        private set
    private var pageOffset = 0f
    private val aloudPaint = Paint().apply { style = Paint.Style.FILL }

    private val callBack: CallBack?
        get() {
            var ctx: Context? = context
            while (ctx is ContextWrapper) {
                if (ctx is CallBack) return ctx
                ctx = ctx.baseContext
            }
            return null
        }

    fun setContent(page: TextPage, resetPageOffset: Boolean = true) {
        textPage = page
        if (resetPageOffset) pageOffset = 0f
        invalidate()
    }

    fun resetPageOffset() {
        pageOffset = 0f
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val changed = ChapterProvider.upViewSize(w - 2 * ChapterProvider.paddingLeft, h - 2 * ChapterProvider.paddingTop)
        if (changed && ReadBook.curTextChapter != null) ReadBook.loadContent(false)
    }

    private fun pageHeight(page: TextPage) =
        if (page.height > 0f) page.height else ChapterProvider.visibleHeight.toFloat()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.translate(ChapterProvider.paddingLeft.toFloat(), ChapterProvider.paddingTop.toFloat())
        val cb = callBack
        if (cb?.isScroll == true) {
            var y = pageOffset
            drawPage(canvas, textPage, y)
            y += pageHeight(textPage)
            val factory = cb.pageFactory
            if (y < height) drawPage(canvas, factory.nextPage, y)
            y += pageHeight(factory.nextPage)
            if (y < height) drawPage(canvas, factory.nextPlusPage, y)
        } else {
            drawPage(canvas, textPage, 0f)
        }
        canvas.restore()
    }

    private fun drawPage(canvas: Canvas, page: TextPage, top: Float) {
        val paint = ChapterProvider.contentPaint
        paint.color = ReadBookConfig.durConfig.curTextColor()
        if (page.lines.isEmpty() && page.text.isNotEmpty()) {
            canvas.drawText(page.text, 0f, top + paint.textSize, paint)
            return
        }
        page.lines.forEach { line ->
            if (line.isReadAloud) {
                aloudPaint.color = paint.color and 0x33FFFFFF
                canvas.drawRect(0f, top + line.lineTop, width.toFloat(), top + line.lineBottom, aloudPaint)
            }
            canvas.drawText(line.text, 0f, top + line.lineBase, paint)
        }
    }

    /** Scrolls the content by [mOffset] pixels (negative moves on to the following text). */
    fun scroll(mOffset: Int) {
        val cb = callBack ?: return
        if (mOffset == 0) return
        pageOffset += mOffset
        val factory = cb.pageFactory
        if (pageOffset > 0) {
            if (factory.hasPrev() && factory.moveToPrev(false)) {
                textPage = factory.curPage
                pageOffset -= pageHeight(textPage)
            } else {
                pageOffset = 0f
            }
        } else if (pageOffset < -pageHeight(textPage)) {
            val h = pageHeight(textPage)
            if (factory.hasNext() && factory.moveToNext(false)) {
                textPage = factory.curPage
                pageOffset += h
            } else {
                pageOffset = -h
            }
        }
        invalidate()
    }

    interface CallBack {
        fun upSelectedStart(x: Float, y: Float, top: Float)
        fun upSelectedEnd(x: Float, y: Float)
        fun onCancelSelect()
        fun getHeaderHeight(): Int
        val pageFactory: TextPageFactory
        val isScroll: Boolean
    }
}

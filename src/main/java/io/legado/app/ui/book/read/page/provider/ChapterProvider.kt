/*
 * Splits chapter text into pages sized to the stored visible width and height. Each char is
 * measured with contentPaint to fill a line up to visibleWidth, and a newline always ends a line.
 * Lines are stacked lineHeight apart until the next one would pass visibleHeight. lineHeight and
 * contentPaint's size and font are set only by upStyle, so getTextChapter uses whatever upStyle
 * last stored.
 */
package io.legado.app.ui.book.read.page.provider

import android.graphics.Typeface
import android.text.TextPaint
import io.legado.app.data.entities.BookChapter
import io.legado.app.help.ReadBookConfig
import io.legado.app.ui.book.read.page.entities.TextChapter
import io.legado.app.ui.book.read.page.entities.TextLine
import io.legado.app.ui.book.read.page.entities.TextPage
import splitties.init.appCtx
import java.io.File

/**
 * Lays a chapter's text out into pages for the visible content area, the text size and the line
 * spacing of [ReadBookConfig]. Every page keeps the exact slice of the chapter text it shows.
 */
object ChapterProvider {
    private val density get() = appCtx.resources.displayMetrics.density

    var visibleWidth: Int = 0
        private set
    var visibleHeight: Int = 0
        private set
    var lineHeight: Float = 0f
        private set
    /** Space kept between the text and the edges of the content view. */
    val paddingLeft: Int get() = (16 * density).toInt()
    val paddingTop: Int get() = (8 * density).toInt()
    val contentPaint: TextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)

    init {
        val dm = appCtx.resources.displayMetrics
        // Until upViewSize is called, the visible size is the screen size less fixed dp margins.
        upViewSize(dm.widthPixels - (32 * density).toInt(), dm.heightPixels - (80 * density).toInt())
        upStyle()
    }

    /** Returns true when the size changed. */
    fun upViewSize(width: Int, height: Int): Boolean {
        if (width <= 0 || height <= 0 || (width == visibleWidth && height == visibleHeight)) return false
        visibleWidth = width
        visibleHeight = height
        return true
    }

    fun upStyle() {
        contentPaint.textSize = ReadBookConfig.textSize * appCtx.resources.displayMetrics.scaledDensity
        // A custom font is used only if its path is non-empty, the file exists and loading it does
        // not throw; otherwise the default typeface is used.
        contentPaint.typeface = ReadBookConfig.textFont.takeIf { it.isNotEmpty() && File(it).exists() }
            ?.let { runCatching { Typeface.createFromFile(it) }.getOrNull() } ?: Typeface.DEFAULT
        contentPaint.color = ReadBookConfig.durConfig.curTextColor()
        val fm = contentPaint.fontMetrics
        // The text height is at least 1.2 × textSize, so at 48 px it is no less than 57.6 px. Half
        // of lineSpacingExtra in dp is then added; e.g. 12 at density 3 adds 18 px.
        val textHeight = maxOf(fm.descent - fm.ascent, contentPaint.textSize * 1.2f)
        lineHeight = textHeight + ReadBookConfig.lineSpacingExtra * density / 2
    }

    fun getTextChapter(chapter: BookChapter, content: String, chapterSize: Int, isFailed: Boolean = false): TextChapter {
        val pages = ArrayList<TextPage>()
        var lines = ArrayList<TextLine>()
        var pageStart = 0
        var y = 0f
        // Kept positive as the baseline's drop from a line's top. A font that reports zero ascent
        // falls back to 0.9 × textSize.
        val ascent = -contentPaint.fontMetrics.ascent.let { if (it == 0f) contentPaint.textSize * 0.9f else it }

        fun closePage(end: Int) {
            // Each page stores the exact substring from its start to the next page's start, so the
            // page texts join back into the full content.
            pages.add(TextPage(text = content.substring(pageStart, end), title = chapter.title, lines = lines,
                chapterPos = pageStart, chapterIndex = chapter.index, chapterSize = chapterSize, height = y))
            lines = ArrayList()
            pageStart = end
            y = 0f
        }

        fun addLine(start: Int, end: Int) {
            // A page breaks only when it already holds a line, so a line taller than visibleHeight
            // still lands on a page and no page is empty.
            if (y + lineHeight > visibleHeight && lines.isNotEmpty()) closePage(start)
            lines.add(TextLine(content.substring(start, end).trimEnd('\n', '\r'), start, y, y + ascent, y + lineHeight))
            y += lineHeight
        }

        var i = 0
        while (i < content.length) {
            var lineStart = i
            var width = 0f
            while (i < content.length) {
                val c = content[i]
                if (c == '\n') {
                    // The newline is consumed and ends the line, so "\n\n" yields an empty line
                    // between the two.
                    i++
                    break
                }
                val w = contentPaint.measureText(content, i, i + 1)
                // Stops before a char that would pass visibleWidth, but keeps at least one char
                // per line so the loop always advances. With 48 px chars and a width of 1000, 20
                // chars fit (960 px) and a 21st would reach 1008.
                if (width + w > visibleWidth && i > lineStart) break
                width += w
                i++
            }
            addLine(lineStart, i)
        }
        // Closes the partial last page; empty content still gets one empty page.
        if (lines.isNotEmpty() || pages.isEmpty()) closePage(content.length)
        pages.forEachIndexed { index, page ->
            page.index = index
            page.pageSize = pages.size
        }
        return TextChapter(chapter.index, chapter.title, pages, chapterSize, isFailed)
    }
}

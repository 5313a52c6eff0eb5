/*
 * Holds one page's text and lines along with its place in the chapter. ChapterProvider sets index
 * and pageSize once the chapter's page count is known.
 */
package io.legado.app.ui.book.read.page.entities

/**
 * One page of a chapter: its [text] (a slice of the chapter starting at [chapterPos]) and its lines.
 */
data class TextPage(
    var index: Int = 0,
    var text: String = "",
    var title: String = "",
    val lines: List<TextLine> = emptyList(),
    var chapterPos: Int = 0,
    var chapterIndex: Int = 0,
    var chapterSize: Int = 0,
    var pageSize: Int = 0,
    var height: Float = 0f,
) {
    val lineSize: Int get() = lines.size

    /**
     * An out-of-range index gives an empty line placed at chapterPos.
     */
    fun getLine(index: Int): TextLine = lines.getOrElse(index) { TextLine("", chapterPos, 0f, 0f, 0f) }

    /** True on the last page of the chapter. */
    val isReadProgress100: Boolean get() = pageSize == 0 || index >= pageSize - 1

    /** Marks the line being read aloud; [aloudSpanStart] is a char offset inside this page. */
    fun upPageAloudSpan(aloudSpanStart: Int) {
        removePageAloudSpan()
        // charStart counts from the chapter start, so chapterPos is subtracted first. With
        // chapterPos 1000 and lines at 1000 and 1040, a span start of 50 marks the line at 1040.
        lines.lastOrNull { it.charStart - chapterPos <= aloudSpanStart }?.isReadAloud = true
    }

    fun removePageAloudSpan() {
        lines.forEach { it.isReadAloud = false }
    }
}

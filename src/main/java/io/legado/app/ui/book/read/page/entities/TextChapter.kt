/*
 * Keeps one chapter's laid-out pages in order and maps page indexes and char positions onto them.
 */
package io.legado.app.ui.book.read.page.entities

/** A chapter laid out into pages for the current view size and text style. */
data class TextChapter(
    val position: Int,
    val title: String,
    val pages: List<TextPage>,
    val chapterSize: Int,
    /** True when the chapter text is missing or is the reload placeholder. */
    val isFailed: Boolean = false,
) {
    val pageSize: Int get() = pages.size

    val lastIndex: Int get() = pages.lastIndex

    fun getPage(index: Int): TextPage? = pages.getOrNull(index)

    /** Char position in the chapter where page [pageIndex] starts. */
    fun getReadLength(pageIndex: Int): Int = pages.getOrNull(pageIndex.coerceAtMost(lastIndex))?.chapterPos ?: 0

    /**
     * Finds the last page that starts at or before charIndex. With pages starting at 0, 500 and
     * 1000, an index of 700 gives 1 and 1200 gives 2. A position before every page, or a chapter
     * with no pages, gives 0.
     */
    fun getPageIndexByCharIndex(charIndex: Int): Int {
        val i = pages.indexOfLast { it.chapterPos <= charIndex }
        return if (i < 0) 0 else i
    }

    fun getPageByReadPos(readPos: Int): TextPage? = getPage(getPageIndexByCharIndex(readPos))

    fun isFailedData(): Boolean = isFailed
}

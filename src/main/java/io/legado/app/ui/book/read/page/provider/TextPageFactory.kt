/*
 * Reads ReadBook's position (chapter index, page index and the current, previous and next laid-out
 * chapters) and derives neighbouring pages and page moves from it. Moves step within the current
 * chapter and hand over to ReadBook's chapter moves at its edges. A missing chapter is shown as a
 * placeholder page.
 */
package io.legado.app.ui.book.read.page.provider

import io.legado.app.service.help.ReadBook
import io.legado.app.ui.book.read.page.entities.TextPage

/** Gives the read view the current, previous and next pages from [ReadBook]'s laid-out chapters. */
class TextPageFactory {

    /**
     * Uses ReadBook.msg when it is set, otherwise a default loading text, as both the text and the
     * title.
     */
    private fun emptyPage(msg: String = ReadBook.msg ?: "加载中...") = TextPage(text = msg, title = msg)

    fun hasPrev(): Boolean = with(ReadBook) { durChapterIndex > 0 || durPageIndex() > 0 }

    fun hasNext(): Boolean = with(ReadBook) {
        // Without a laid-out current chapter, its last index counts as 0, so only a later chapter
        // allows a move.
        durChapterIndex < chapterSize - 1 || durPageIndex() < (curTextChapter?.lastIndex ?: 0)
    }

    fun moveToFirst() = ReadBook.skipToPage(0)

    fun moveToLast() = ReadBook.curTextChapter?.let { ReadBook.skipToPage(it.lastIndex) }

    fun moveToNext(upContent: Boolean): Boolean = with(ReadBook) {
        if (!hasNext()) return false
        val cur = curTextChapter
        if (cur != null && durPageIndex() < cur.lastIndex) {
            setPageIndex(durPageIndex() + 1)
            if (upContent) callBack?.upContent(resetPageOffset = false)
            true
        } else {
            moveToNextChapter(upContent)
        }
    }

    fun moveToPrev(upContent: Boolean): Boolean = with(ReadBook) {
        if (!hasPrev()) return false
        if (curTextChapter != null && durPageIndex() > 0) {
            setPageIndex(durPageIndex() - 1)
            if (upContent) callBack?.upContent(resetPageOffset = false)
            true
        } else {
            moveToPrevChapter(upContent)
        }
    }

    val curPage: TextPage
        get() = ReadBook.curTextChapter?.getPage(ReadBook.durPageIndex()) ?: emptyPage()

    val nextPage: TextPage
        get() = with(ReadBook) {
            curTextChapter?.let { if (durPageIndex() < it.lastIndex) return it.getPage(durPageIndex() + 1)!! }
            // The placeholder is empty past the last chapter; otherwise it shows the loading text.
            nextTextChapter?.getPage(0) ?: emptyPage(if (durChapterIndex >= chapterSize - 1) "" else "加载中...")
        }

    val prevPage: TextPage
        get() = with(ReadBook) {
            curTextChapter?.let { if (durPageIndex() > 0) return it.getPage(durPageIndex() - 1)!! }
            prevTextChapter?.let { it.getPage(it.lastIndex) } ?: emptyPage(if (durChapterIndex <= 0) "" else "加载中...")
        }

    val nextPlusPage: TextPage
        get() = with(ReadBook) {
            // Looks two pages ahead. Past the current chapter, offset counts the pages left in it.
            // With lastIndex 9, page 8 gives offset 1 and the next chapter's page 0, while page 9
            // gives offset 0 and its page 1.
            curTextChapter?.let { if (durPageIndex() < it.lastIndex - 1) return it.getPage(durPageIndex() + 2)!! }
            val offset = (curTextChapter?.lastIndex ?: 0) - durPageIndex()
            nextTextChapter?.getPage(1 - offset.coerceAtMost(1)) ?: emptyPage("")
        }
}

/*
 * Updates the read-aloud span on the page at the current read position, then redraws the content.
 */
package io.legado.app.ui.book.read.pure

import io.legado.app.service.help.ReadBook

fun PureReadBookActivity.upPageAloud(chapterStart: Int) {
    ReadBook.curTextChapter?.let {
        it.getPageByReadPos(ReadBook.durChapterPos)?.upPageAloudSpan(chapterStart)
        upContent()
    }
}

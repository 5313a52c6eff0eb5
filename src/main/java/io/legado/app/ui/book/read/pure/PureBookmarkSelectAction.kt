/*
 * Sends the reader to one bookmark's saved place by passing its durChapterPos to
 * ReadBook.skipToPageByPos when invoked.
 */
package io.legado.app.ui.book.read.pure

import io.legado.app.data.entities.PureBookmark
import io.legado.app.service.help.ReadBook

class PureBookmarkSelectAction(private val pureBookmark: PureBookmark) : () -> Unit {
    override fun invoke() {
        ReadBook.skipToPageByPos(pureBookmark.durChapterPos)
    }
}

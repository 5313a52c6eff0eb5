/*
 * Invoking it moves the reader to page index 0 via ReadBook.skipToPage.
 */
package io.legado.app.ui.book.read.pure

import io.legado.app.service.help.ReadBook

object SeekNextSkipAction : () -> Unit {
    override fun invoke() {
        ReadBook.skipToPage(0)
    }

}

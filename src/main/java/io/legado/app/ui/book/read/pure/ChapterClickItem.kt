/*
 * Holds a possibly null chapter together with an integer position.
 */
package io.legado.app.ui.book.read.pure

import io.legado.app.data.entities.BookChapter

data class ChapterClickItem(
    val chapterItem: BookChapter?,
    val position: Int
)

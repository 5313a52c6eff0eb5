/*
 * Pairs a book with a chapter's id, list position, name and index; only the book is required.
 */
package io.legado.app.xnovel.work.api.resp

public data class LocalBookModel(
    var book: NovelBook,
    var chapter_id: Int = 0,
    var chapter_list_position: Int = 0,
    var chapter_name: String = "",
    var chapter_index: Int = 0
)

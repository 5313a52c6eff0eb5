/*
 * Bundles a book with two related book lists, both starting empty.
 */
package io.legado.app.xnovel.work.api.resp

public open class RespBookInfo {
    var book: NovelBook =NovelBook()
    var author_book_list: List<NovelBook> = listOf()
    var like_book_list: List<NovelBook> =listOf()
}

/*
 * hasMore treats only has_more 1 as more pages; any other value ends paging.
 */
package io.legado.app.xnovel.work.fuckdata

/**
 * A page of comments (or of one comment's replies).
 */
class BookTalkList {
    var list: MutableList<BookTalkBean> = arrayListOf()
    var has_more = 0

    fun hasMore() = has_more == 1
}

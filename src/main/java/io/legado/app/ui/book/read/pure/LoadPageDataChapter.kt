/*
 * Loads the chapter pages for the book in book_json. It first reads internal_book_id and source_id
 * from the saved status and saves a status only for a book that has none. It calls loadBqgPageInfo
 * only when the book is already stored and a chapter is given, and loadNewBookPageInfo otherwise.
 * Finally it clears the book's new-chapter count on the IO dispatcher.
 */
package io.legado.app.ui.book.read.pure

import io.legado.app.data.entities.BookChapter
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.api.resp.SpBookStatus
import io.legado.app.xnovel.work.dbtables.TBNovelBookUtil
import io.legado.app.xnovel.work.manager.SpBookStatusManager
import io.legado.app.xnovel.work.utils.MyGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PureReadBookActivity.`loadPageDataChapter`(chapter: BookChapter?) {

    val book = MyGson.gson.fromJson(book_json, NovelBook::class.java)

    internal_book_id = SpBookStatusManager.getCurrentBookStatus(book_id).internal_book_id
    source_id = SpBookStatusManager.getCurrentBookStatus(book_id).source_id
    book?.let {
        // A book that already has a status keeps it, and it is not overwritten.
        if (!SpBookStatusManager.checkBookStatus(it.id)) SpBookStatusManager.insert(SpBookStatus(book_json, book.source_id, book.source_name, book.internal_book_id))
    }
    if (isExistsBookInDb()) {
        if (chapter != null) {

                loadBqgPageInfo()
        } else {
            loadNewBookPageInfo()
        }
    } else {
        loadNewBookPageInfo()
    }
    withContext(Dispatchers.IO){
        // 更新 新章节数量更新
        TBNovelBookUtil.resetBookUpdate(book_id)
    }

}

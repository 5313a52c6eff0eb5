/*
 * Contract a pure reading screen's host provides: the open book with its identifiers and JSON
 * form, the current chapter, bookmarks and chapter list, plus chapter grouping and inserting the
 * book under a source name.
 */
package io.legado.app.ui.book.read.pure

import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.data.entities.PureBookmark
import io.legado.app.xnovel.work.api.resp.ChapterItem

interface PureReadBookContext {
    val book:Book
    val bookUrl:String
    val bookName:String
    val bookId:Int
    val internalBookId:Int
    val bookChapterId:Int
    val bookChapterTitle:String?
    val bookChapter:BookChapter?
    val bookJson:String
    val bookmarkList:List<PureBookmark>
    val bookChapterList:List<BookChapter>?
    fun groupChapterList(): List<ChapterItem>
    fun insertBook(source_name:String):Book
}

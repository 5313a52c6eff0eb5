/*
 * Reads and writes TBChapterSource rows keyed by book and chapter id, storing the source item as
 * Gson JSON.
 */
package io.legado.app.xnovel.work.dbtables

import com.google.gson.Gson
import io.legado.app.xnovel.work.fuckdata.BookSourceItem
import org.litepal.LitePal

/**
 * 章节来源 方法集合
 */
object TBChapterSourceUtil {

    /**
     * Both ids are passed to the where clause as strings; the result is null when either id is
     * null or no row matches.
     */
    fun findItemById(_book_id: Any?, _chapter_id: Any?)
            = if (_book_id != null && _chapter_id != null) LitePal.where("book_id = ? and chapter_id = ?",_book_id.toString(),_chapter_id.toString())
        .findFirst(TBChapterSource::class.java)
    else null

    fun saveIfNotExists(_book_id: Any?, _chapter_id: Any?, bookSource: BookSourceItem) {
        if (_book_id != null && _chapter_id != null && findItemById(_book_id,_chapter_id) == null) {
            TBChapterSource().also {
                // toString().toLong() throws NumberFormatException when an id's text is not a
                // whole number, e.g. a Double 12.0 gives "12.0".
                it.book_id = _book_id.toString().toLong()
                it.chapter_id = _chapter_id.toString().toLong()
                it.source_json = Gson().toJson(bookSource)
                it.save()
            }
        }
    }

    fun saveOrUpdate(_book_id: Any?, _chapter_id: Any?, bookSource: BookSourceItem) {
        if (_book_id != null && _chapter_id != null) {
            val findItem = findItemById(_book_id, _chapter_id)
            // With no existing row, this hands off to saveIfNotExists, which runs the same lookup
            // again before it inserts.
            if (findItem == null) {
                saveIfNotExists(_book_id, _chapter_id, bookSource)
                return
            }
            // An existing row gets its JSON overwritten and is saved in place.
            findItem.also {
                it.book_id = _book_id.toString().toLong()
                it.chapter_id = _chapter_id.toString().toLong()
                it.source_json = Gson().toJson(bookSource)
                it.save()
            }
        }
    }

}

/*
 * Keeps a per-book reading history in TBHistory, with the book stored as Gson JSON and level_time
 * used as the last-visited time that orders the list.
 */
package io.legado.app.xnovel.work.dbtables

import com.google.gson.Gson
import io.legado.app.xnovel.work.api.resp.NovelBook
import org.litepal.LitePal

/**
 * 本地 阅读历史 方法集合
 */
object TBHistoryUtil {

    fun findItemById(book_id: Any) = LitePal.where("book_id = ?", book_id.toString())
        .findFirst(TBHistory::class.java)

    /**
     * An existing row is updated too: its level_time is reset to now, which moves the book to the
     * top of the history, but its stored JSON is not refreshed.
     */
    fun saveIfNotExist(novelBook: NovelBook) {
        if (findItemById(novelBook.id) == null) {
            TBHistory().let {
                with (it) {
                    book_id = novelBook.id.toLong()
                    book_json = Gson().toJson(novelBook)
                    level_time = System.currentTimeMillis()
                }
                it.save()
            }
        } else {
            findItemById(novelBook.id)?.also {
                with (it) {
                    level_time = System.currentTimeMillis()
                }
                it.save()
            }
        }
    }

    //查询阅读记录
    fun findAllWithMap(): List<NovelBook> = LitePal.order("level_time desc")
        .find(TBHistory::class.java)
        .map {g ->
            Gson().fromJson(g.book_json,NovelBook::class.java)
        }

    //清空阅读记录
    fun removeAll() {
        LitePal.deleteAll(TBHistory::class.java)
    }

    /**
     * Nothing is stored if the book has no history row yet, so saveIfNotExist must run first for
     * this progress to be kept.
     */
    fun updateReadInfo(book_id: Any,
                       _last_read_page: Int,
                       _last_read_chapter_id: Int,//最后阅读到的 章节id
                       _last_read_chapter_index: Int//最后阅读到的 章节的序号 1-max
    ) {
        val item = findItemById(book_id)
        item?.also {
            it.last_read_chapter_id = _last_read_chapter_id
            it.last_read_page = _last_read_page
            it.last_read_chapter_index = _last_read_chapter_index
        }?.save()
    }

}

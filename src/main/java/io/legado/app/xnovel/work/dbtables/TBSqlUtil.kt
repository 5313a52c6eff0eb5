/*
 * Finds a book's reading position in the book-list table first, then in the history table, and
 * otherwise returns the caller's default.
 */
package io.legado.app.xnovel.work.dbtables

/**
 * 本地 数据库 综合方法集合
 */
object TBSqlUtil {

    /**
     * A value of 0 or less counts as missing, e.g. list id 0 with history id 57 returns 57.
     */
    fun findReadLastChapterId(book_id: Any, defaultChapterId: Int = -1) = TBNovelBookUtil.findItem(book_id).let {
        if (it != null && it.last_read_chapter_id > 0) {
            it.last_read_chapter_id
        } else {
            TBHistoryUtil.findItemById(book_id).let {h ->
                if (h != null && h.last_read_chapter_id > 0) {
                    h.last_read_chapter_id
                } else {
                    defaultChapterId
                }
            }
        }
    }

    /**
     * Same fallback order for the chapter index; the default is -1 unless a value is given.
     */
    fun findReadLastChapterPosition(book_id: Any, defaultChapterId: Int = -1) = TBNovelBookUtil.findItem(book_id).let {
        if (it != null && it.last_read_chapter_index > 0) {
            it.last_read_chapter_index
        } else {
            TBHistoryUtil.findItemById(book_id).let {h ->
                if (h != null && h.last_read_chapter_index > 0) {
                    h.last_read_chapter_index
                } else {
                    defaultChapterId
                }
            }
        }
    }

}

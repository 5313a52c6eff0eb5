package io.legado.app.xnovel.work.manager

import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.api.resp.SpBookStatus
import io.legado.app.xnovel.work.api.resp.SpBookStatusList
import io.legado.app.xnovel.work.utils.MyGson
import io.legado.app.xnovel.work.utils.MySPUtils

object SpBookStatusManager {
    private const val KEY = "SpBookStatusManager"
    /**
     * Duplicates are not checked; the lookups return the first record whose book id or name
     * matches.
     */
    fun insert(record: SpBookStatus) {
        val list = getRecordList()
        list.add(record)
        saveRecord(list)
    }

    fun update(bookId: Int, sourceId: Int, sourceName: String, internal_book_id: Int) {
        val list = getRecordList()
        // A record whose bookJson fails to parse ends the loop, leaving later records unchanged,
        // but the list is still saved.
        try {
            for (bookStatus in list) {
                val book = MyGson.gson.fromJson(bookStatus.bookJson, NovelBook::class.java)
                if (book.id == bookId) {
                    bookStatus.source_id = sourceId
                    bookStatus.source_name = sourceName
                    bookStatus.internal_book_id = internal_book_id
                }
            }
        } catch (e: Exception) {
        }
        // The whole list is written back even when no record matched, so a missing bookId changes
        // nothing.
        saveRecord(list)
    }

    fun checkBookStatus(bookId: Int): Boolean {
        val list = getRecordList()
        try {
            for (bookStatus in list) {
                val book = MyGson.gson.fromJson(bookStatus.bookJson, NovelBook::class.java)
                if (book.id == bookId) {
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Never returns null: with no match or a parse error it gives a new SpBookStatus, whose
     * internal_book_id callers compare against zero.
     */
    fun getCurrentBookStatus(bookId: Int): SpBookStatus {
        val list = getRecordList()
        try {
            for (bookStatus in list) {
                val book = MyGson.gson.fromJson(bookStatus.bookJson, NovelBook::class.java)
                if (book.id == bookId) {
                    return bookStatus
                }
            }
        } catch (e: Exception) {
            // A parse error on any earlier record hides matches further down the list.
            return SpBookStatus()
        }
        return SpBookStatus()
    }

    /**
     * Matches on name instead of id; the first book with an equal name wins.
     */
    fun getCurrentBookStatus(bookName: String): SpBookStatus {
        val list = getRecordList()
        try {
            for (bookStatus in list) {
                val book = MyGson.gson.fromJson(bookStatus.bookJson, NovelBook::class.java)
                if (book.name == bookName) {
                    return bookStatus
                }
            }
        } catch (e: Exception) {
            return SpBookStatus()
        }
        return SpBookStatus()
    }

    fun getCurrentBookUrl(bookId: Int): String {
        // Same id_source format as LoadManager.getBookUrl, e.g. book 12 on source 1 gives "12_1".
        return bookId.toString() + "_" + getCurrentBookStatus(bookId).source_id
    }

    /**
     * The whole list is saved again as one JSON value under KEY on every change.
     */
    private fun saveRecord(list: ArrayList<SpBookStatus>) {
        val bookStatusList = SpBookStatusList()
        bookStatusList.list = list
        MySPUtils.getInstance().put(KEY, MyGson.gson.toJson(bookStatusList))
    }

    fun getRecordList(): ArrayList<SpBookStatus> {
        var bookStatusList: SpBookStatusList? = null
        val spResult = MySPUtils.getInstance().getString(KEY)
        // A missing, empty or unreadable stored value yields an empty list, so corrupt data starts
        // over instead of throwing.
        if (null == spResult || spResult.isEmpty()) {
            bookStatusList = SpBookStatusList()
        } else {
            try {
                bookStatusList = MyGson.gson.fromJson(spResult, SpBookStatusList::class.java)
            } catch (e: Exception) {
                bookStatusList = SpBookStatusList()
            }
        }
        return bookStatusList!!.list
    }
}

/*
 * Stores and edits novel bookshelf rows in the LitePal table for TBNovelBook, looking each row up
 * by its book_id column. The full book is kept as Gson JSON in book_json, which findItemWithMap,
 * select and resetBookUpdate parse back into a NovelBook. Reading progress, group, pin state and
 * read time sit in their own columns. Most updates find the row with findItem, change fields and
 * call save() inside Coroutine.async, so a missing row is skipped without error. The
 * saveIfNotExist overloads insert only when no row for the id exists, while add and saveLocalBook
 * insert without checking.
 */
package io.legado.app.xnovel.work.dbtables

import com.google.gson.Gson
import io.legado.app.help.coroutine.Coroutine
import io.legado.app.xnovel.work.api.resp.NovelBook
import org.litepal.LitePal

object TBNovelBookUtil {
    /**
     * The id is turned into a string for the placeholder, so 42 and "42" find the same row; gives
     * the first match or null.
     */
    fun findItem(book_id: Any): TBNovelBook? {
        return LitePal.where("book_id = ?", book_id.toString()).findFirst(TBNovelBook::class.java)
    }

    /**
     * Local books are flagged with "1" in is_local_file, and the one with the lowest book_id comes
     * first.
     */
    fun findLastLocalBook(): TBNovelBook? {
        return LitePal.where("is_local_file = ?", "1").order("book_id asc").findFirst(TBNovelBook::class.java)
    }

    /**
     * Never throws: a missing row gives null JSON, for which Gson returns null and the empty
     * NovelBook is used, and bad JSON is caught and gives the same.
     */
    fun findItemWithMap(book_id: Any): NovelBook {
        return try {
            val gson = Gson()
            val json= findItem(book_id)?.book_json
            gson.fromJson(json, NovelBook::class.java) ?: NovelBook()
        }catch (e:Throwable){
            NovelBook()
        }
    }

    /**
     * Copies the group, pin, read-time, progress and JSON fields; is_local_file and local_file_url
     * keep what TBNovelBook() sets.
     */
    fun add(tbBook: LocalNovelBook) {
        val tb = TBNovelBook()
        tb.book_id = tbBook.book_id
        tb.group_id = tbBook.group_id
        tb.group_name = tbBook.group_name
        tb.top = tbBook.top
        tb.set_top_time = tbBook.set_top_time
        tb.last_read_time = tbBook.last_read_time
        tb.last_read_chapter_id = tbBook.last_read_chapter_id
        tb.last_read_chapter_index = tbBook.last_read_chapter_index
        tb.last_chapter_id = tbBook.last_chapter_id
        tb.last_chapter = tbBook.last_chapter
        tb.last_read_page = tbBook.last_read_page
        tb.book_json = tbBook.book_json
        tb.save()
    }

    //保存本地书籍
    fun saveLocalBook(book: NovelBook) {
        // Books not flagged as local are ignored; a saved local book starts at chapter id 0, page
        // 0.
        if (book.is_local_file) {
            TBNovelBookUtil.findLastLocalBook()
            val tb = TBNovelBook()
            val id = book.id
            tb.book_id = id
            var json = Gson().toJson(book)
            tb.book_json = json
            tb.last_read_chapter_id = 0
            tb.last_read_page = 0
            tb.is_local_file = true
            tb.local_file_url = book.local_file_url
            tb.save()
        }
    }



    fun saveIfNotExist(book: NovelBook) {
        if (findItem(book.id) == null) {
            // If the history table already has this book, its chapter and page carry over, so
            // reading resumes where it stopped.
            var hm = TBHistoryUtil.findItemById(book.id)
            if (hm == null) {
                val tb = TBNovelBook()
                tb.book_id = book.id
                var json = Gson().toJson(book)
                tb.book_json = json
                tb.is_local_file=book.is_local_file
                tb.save()
            } else {
                val tb = TBNovelBook()
                tb.book_id = book.id
                var json = Gson().toJson(book)
                tb.book_json = json
                tb.last_read_chapter_id= hm.last_read_chapter_id
                tb.last_read_page = hm.last_read_page
                tb.is_local_file=book.is_local_file
                tb.save()
            }
        }
    }

    fun saveIfNotExist(bookId: Any, bookJson: String) {
        if (findItem(bookId) == null) {
            val tb = TBNovelBook()
            // The id must parse as an Int: "17" works, while "abc" makes toInt throw
            // NumberFormatException.
            tb.book_id = bookId.toString().toInt()
            tb.book_json = bookJson
            tb.save()
        }
    }

    fun removeById(book_id: Any) {
        // Removes every row with this id; no match deletes nothing.
        LitePal.deleteAll(TBNovelBook::class.java, "book_id = ?", book_id.toString())
    }

    fun removeItem(book_id: Any) = removeById(book_id)

    fun removeAll(){
        LitePal.deleteAll(TBNovelBook::class.java)
    }


    //修改分组名
    fun renameBookGroup(groupId: Long, groupName: String) {
        val resultList = findGroupListByGroupId(groupId)
        // Each row is saved on its own, so every book in the group gets the new name.
        resultList.forEach { it.group_name = groupName;it.save() }

    }

    fun moveToGroup(bookIds: String, groupId: Long, groupName: String) {
        // Takes comma-separated ids such as "3,7,9"; ids with no row are skipped and the rest are
        // still moved.
        bookIds.split(",").forEach {
            val res = findItem(it) ?: return@forEach
            res.group_id = groupId
            res.group_name = groupName
            res.save()
        }
    }



    fun resetBookGroup(book_id: Any) {
        Coroutine.async {
            findItem(book_id)?.run {
                // Group 0 with an empty name is the ungrouped state that selectNoGroupList reads.
                group_id = 0
                group_name = ""
                save()
            }
        }
    }

    fun updateReadInfo(
        book_id: Any,
        _last_read_page: Int,
        _last_read_chapter_id: Int,
        _last_read_chapter_index: Int,
    ) {

        Coroutine.async {
            findItem(book_id.toString())?.run {
                last_read_page = _last_read_page
                last_read_chapter_index = _last_read_chapter_index
                last_read_chapter_id = _last_read_chapter_id
                save()
            }
        }
    }

    @Synchronized
    fun updateBookJson(book_id: Any, bk: NovelBook) {
        Coroutine.async {
            findItem(book_id.toString())?.run {
                book_json = Gson().toJson(bk)
                save()
            }
        }
    }

    @Synchronized
    fun resetBookUpdate(book_id: Any) {
        Coroutine.async {
            findItem(book_id.toString())?.run {
                // Parses the stored JSON, clears only the update flag and writes it back, so the
                // other book fields stay as Gson read them.
                var mbk = Gson().fromJson(book_json, NovelBook::class.java)
                mbk.local_is_update_chapter=false
                book_json = Gson().toJson(mbk)
                save()
            }
        }
    }

    fun select(book: NovelBook): NovelBook {
        // first() throws on an empty result, and runCatching turns that into null, so an unknown
        // book gives an empty NovelBook.
        val shelfRecord = runCatching {
            val result = LitePal.where("book_id = ?", book.id.toString()).find(TBNovelBook::class.java)
            result.first()
        }.getOrNull()
        if (shelfRecord != null) {
            return Gson().fromJson(shelfRecord.book_json, NovelBook::class.java)
        } else {
            return NovelBook()
        }
    }

    //更新阅读时间
    fun refreshReadTime(book_id: Any) {
        Coroutine.async {
            findItem(book_id)?.run{
                this.last_read_time = System.currentTimeMillis()
                save()
            }
        }
    }

    fun bookSetTop(book_id: Any): Coroutine<Boolean?> {
        // The returned Coroutine holds the result of save(), or null when no row has this id.
        return Coroutine.async {
            findItem(book_id)?.run{
                this.top = 1
                this.set_top_time = System.currentTimeMillis()
                save()
            }
        }
    }

    fun bookRemoveTop(book_id: Any): Coroutine<Boolean?> {
        return Coroutine.async {
            findItem(book_id)?.run{
                this.top = 0
                // A pin time of 0 puts unpinned books first in selectNoGroupListWithOrder.
                this.set_top_time = 0
                save()
           }
        }
    }

    ///查找分组数据
    fun findGroupListByGroupId(groupId: Long): List<TBNovelBook> {
        return LitePal.where("group_id = ?", groupId.toString()).find(TBNovelBook::class.java)
    }

    ///查找未分组数据
    fun selectNoGroupList(): List<TBNovelBook> {
        return LitePal.where("group_id = 0").find(TBNovelBook::class.java)
    }

    fun selectNoGroupListWithOrder(): List<TBNovelBook> {
        // Sorts by pin time and then by read time, both ascending, so books with the same pin time
        // list older reads first.
        return LitePal.where("group_id = 0").order(" set_top_time asc ,last_read_time asc").find(TBNovelBook::class.java)
    }

    fun findAll():List<TBNovelBook>{
        // Returns every row, whatever its group or local flag.
        return LitePal.findAll(TBNovelBook::class.java)
    }
}

/*
 * Starts background downloads of books and builds a book's chapter list, either from the API or
 * from a scraped chapter page. downBook refuses to start while BookDownloadService reports a
 * download in progress. Otherwise start puts the chapter list in a static field on the service and
 * sends the book and its id in the intent. getBookChapterList records the book's status if needed,
 * then builds the chapters on an IO thread. It saves the book and replaces its chapter rows in the
 * database, then passes the list to the callback. The owner set by init is handed to the API call.
 */
package io.legado.app.xnovel.work.manager

import android.content.Intent
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import io.legado.app.App
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.help.BookHelp
import io.legado.app.utils.FileUtils
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.ChapterItem
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.api.resp.SpBookStatus
import io.legado.app.xnovel.work.utils.JsoupUtil
import java.io.File

object BookDownLoadManager {
    /**
     * Created by init with a null argument; nothing in this file reads it.
     */
    var loadManager: LoadManager? = null
    var owner: LifecycleOwner? = null

    fun init(owner: LifecycleOwner) {
        this.owner = owner
        loadManager = LoadManager(null)

    }

    fun start(book: Book, bookId: Int, bookChapterList: ArrayList<BookChapter>) {
        // The list reaches the service through this static field, not the intent, so it must be
        // set before the service starts; a later call replaces it.
        BookDownloadService.bookChapterList = bookChapterList
        val context = App.application
        val intent = Intent(context, BookDownloadService::class.java)
        intent.putExtra("Book", book)
        // A positive internal_book_id wins. For example, internal id 57 with bookId 12 sends 57,
        // and internal id 0 sends 12.
        intent.putExtra("bookId", if (book.internal_book_id > 0) book.internal_book_id else bookId)

        ServiceUtils.startService(intent)


    }


    fun downBook(book: Book, bookId: Int, bookChapterList: List<BookChapter>) {
        // Only one book downloads at a time; a second request shows a toast and returns without
        // queuing.
        if (BookDownloadService.isDownloading) {
            CompatUtil.showToastNative("请等上一本缓存完成!")
            return
        }
        // Callers must pass an ArrayList, since the cast fails for any other List type.
        start(book, bookId, bookChapterList as ArrayList<BookChapter>)
    }

    fun getBookCacheFile(): File {
        return FileUtils.getFile(BookHelp.downloadDir, BookHelp.cacheFolderName)
    }


    fun getBookChapterList(
        novelBook: NovelBook,
        callback: Consumer<List<BookChapter>>,
        errorCallback: Consumer<String>
    ) {
        val bookUrl = getBookUrl(novelBook)

        // The status is inserted only when checkBookStatus returns false, so repeated calls for
        // the same book add no second record.
        if (!SpBookStatusManager.checkBookStatus(novelBook.id)) {
            SpBookStatusManager.insert(
                SpBookStatus(
                    Gson().toJson(novelBook),
                    novelBook.source_id,
                    novelBook.source_name,
                    novelBook.internal_book_id
                )
            )
        }
        // Books from the main source, or with an internal id, use the API; every other book is
        // scraped from chapter_list_url.
        if (novelBook.source_id == LoadManager.MAIN_SOURCE || novelBook.internal_book_id > 0) {
            OkApi.book_chapterList(novelBook.id, owner, {
                ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<List<BookChapter>>() {
                    override fun doInBackground(): List<BookChapter> {
                        val chapterList = ArrayList<BookChapter>()
                        // Only content items are kept, and they are indexed after filtering, so
                        // indexes stay contiguous from 0. For example, items [content, other,
                        // content] get indexes 0 and 1.
                        it.convertList().filter { it.itemType == ChapterItem.FLEX_ITEM_CONTENT }.withIndex()
                            .forEach { chapterItem ->
                                val bookChapter = BookChapter()
                                bookChapter.bookUrl = bookUrl
                                bookChapter.index = chapterItem.index
                                bookChapter.title = chapterItem.value.name
                                bookChapter.url = chapterItem.value.url
                                bookChapter.baseUrl = chapterItem.value.url
                                bookChapter.tag = Gson().toJson(chapterItem.value)
                                chapterList.add(bookChapter)
                            }
                        val book = Book(
                            bookUrl = bookUrl,
                            name = novelBook.name,
                            origin = novelBook.source_name,
                            internal_book_id = novelBook.internal_book_id
                        )

                        appDb.bookDao.insert(book)
                        // Old rows are deleted first so that chapters missing from the new list do
                        // not remain.
                        appDb.bookChapterDao.delByBook(bookUrl)
                        appDb.bookChapterDao.insert(*chapterList.toTypedArray())

                        return chapterList
                    }

                    override fun onSuccess(result: List<BookChapter>) {
                        callback.accept(result)
                    }
                })

            }, {
                // The message comes from the pair's second element and may be null.
                errorCallback.accept(it.second?.message())
            })
        } else {
            JsoupUtil.jsoupChapterList(novelBook.chapter_list_url, novelBook.source_id, {
                // If the scraped list is empty, no task starts and the callback is never called.
                val chapterList = ArrayList<BookChapter>()
                // One background task is started per chapter, each rewriting the whole book's
                // chapter rows from the shared list under a lock, and callback runs once, with the
                // complete list.
                it.withIndex().forEach { chapterItem ->
                    ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<List<BookChapter>>() {
                        override fun doInBackground(): List<BookChapter> {
                            val bookChapter = BookChapter()
                            bookChapter.bookUrl = bookUrl
                            bookChapter.index = chapterItem.index
                            bookChapter.title = chapterItem.value.name
                            bookChapter.url = chapterItem.value.url
                            bookChapter.baseUrl = chapterItem.value.url

                            bookChapter.tag = Gson().toJson(chapterItem.value)

                            // The lock serializes adding to the shared list and rewriting the
                            // rows, so each write holds every chapter collected so far.
                            synchronized(chapterList) {
                                chapterList.add(bookChapter)

                                val book = Book(
                                    bookUrl = bookUrl,
                                    name = novelBook.name,
                                    origin = novelBook.source_name,
                                    internal_book_id = novelBook.internal_book_id
                                )

                                appDb.bookDao.insert(book)

                                appDb.bookChapterDao.delByBook(bookUrl)
                                appDb.bookChapterDao.insert(*chapterList.toTypedArray())
                                // A copy is returned so onSuccess checks a snapshot and not the
                                // list that other tasks are still filling.
                                return ArrayList(chapterList)
                            }
                        }

                        override fun onSuccess(result: List<BookChapter>) {
                            // Earlier tasks see a partial list and are ignored. List order follows
                            // the order in which tasks finish, but each chapter's index field
                            // keeps its source position.
                            if (result.size == it.size) callback.accept(result)
                        }

                    })

                }


            }, {
                errorCallback.accept(it.message)
            })

        }

    }


    /**
     * Both overloads delegate to LoadManager.getBookUrl; the NovelBook one passes its id as a
     * string.
     */
    fun getBookUrl(book_id: String, source_id: Int): String {
        return LoadManager.getBookUrl(book_id, source_id)
    }

    fun getBookUrl(book: NovelBook): String {
        return LoadManager.getBookUrl(book.id.toString(), book.source_id)
    }

}

/*
 * Fetches a chapter's text and caches it to the chapter's file through LoadUtil. The fetch path
 * depends on the chapter item's source and has_content flag and on the book's stored
 * internal_book_id. load, download and preloadBackgroundDownload all go through loadContent.
 * Whenever the fetched text is empty, each of them writes the book_content_reload_null placeholder
 * instead, which LoadUtil treats as "needs reload". download and the preload pass then notify
 * every listener in callbacks, while load only answers its own callback.
 */
package io.legado.app.xnovel.work.manager

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import io.legado.app.R
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.xnovel.core.utils.LoggerUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.ChapterItem
import io.legado.app.xnovel.work.api.resp.ContentInfo
import io.legado.app.xnovel.work.api.resp.RespBookContent
import io.legado.app.xnovel.work.utils.JsoupUtil

import splitties.init.appCtx

/**
 * owner is passed unchanged into every OkApi request made by loadContent and may be null.
 */
class LoadManager(private val owner: LifecycleOwner?) {
    companion object {
        val MAIN_SOURCE = 1
        val MAIN_SOURCE_NAME = "novelsource.example"
        val LOCAL_SOURCE = 99999
        val LOCAL_SOURCE_NAME = "本地"
        /**
         * Joins id and code with an underscore, e.g. id "42" and sourceCode 1 give "42_1", the
         * same shape SpBookStatusManager.getCurrentBookUrl builds.
         */
        fun getBookUrl(id: String, sourceCode: Int): String {
            return id + "_" + sourceCode
        }
    }

    /**
     * Listeners notified after each chapter written by download or the preload pass; load does not
     * touch them.
     */
    var callbacks: MutableList<LoadCallback> = ArrayList()

    /**
     * callback runs only after a fetch succeeds and the file is written; fetch errors reach fail
     * instead.
     */
    fun load(
        bookId: Int,
        book: Book,
        chapter: BookChapter,
        callback: Consumer<BookChapter>,
        fail: Consumer<String> = Consumer { }
    ) {
        loadContent(bookId, book, chapter.tagBookChapter, {
            // Empty text is stored as the placeholder rather than an empty file, so
            // isExistsAndHasContent reports the chapter as still needing content.
            if (it.content.length > 0) {
                LoadUtil.writeFile(book, chapter, it.content)
            } else {
                LoadUtil.writeFile(
                    book,
                    chapter,
                    appCtx.getString(R.string.book_content_reload_null)
                )
            }
            callback.accept(chapter)
        }, fail)


    }

    /**
     * 预加载/后台缓存
     */
    fun preloadBackgroundDownload(
        bookId: Int,
        book: Book,
        currentChapter: BookChapter,
        chapterList: List<BookChapter>,
        limit: Int = 2
    ) {
        // indexOf gives -1 when currentChapter is not in the list, so the forward pass then starts
        // at index 0.
        val index = chapterList.indexOf(currentChapter)
        // 缓存后面的章节
        repeat(limit) { offset ->
            val result = runCatching { chapterList[index + 1 + offset] }
            result.onSuccess { chapter ->
                if (!LoadUtil.isExistsAndHasContent(book, chapter)) {
                    LoggerUtil.out("preloadBackgroundDownload#1 index=${1 + offset} ,item = $chapter")
                    // No fail consumer is given, so the default empty one is used and fetch errors
                    // for preloaded chapters go unreported.
                    loadContent(bookId, book, chapter.tagBookChapter, ResultConsumer@{ content ->
                        if (content.content.length > 0) {
                            LoadUtil.writeFile(book, chapter, content.content)
                        } else {
                            LoadUtil.writeFile(
                                book,
                                chapter,
                                appCtx.getString(R.string.book_content_reload_null)
                            )
                        }
                        callbacks.forEach {
                            it.onDownloadSuccessful(chapter)
                        }
                    })
                }
            }
        }

        // 缓存前面的章节
        repeat(limit) { offset ->
            val result = runCatching { chapterList[index - 1 - offset] }
            result.onSuccess { chapter ->
                if (!LoadUtil.isExistsAndHasContent(book, chapter)) {
                    loadContent(bookId, book, chapter.tagBookChapter, ResultConsumer@{ content ->
                        if (content.content.length > 0) {
                            LoadUtil.writeFile(book, chapter, content.content)
                        } else {
                            LoadUtil.writeFile(
                                book,
                                chapter,
                                appCtx.getString(R.string.book_content_reload_null)
                            )
                        }
                        callbacks.forEach {
                            it.onDownloadSuccessful(chapter)
                        }
                    })
                }
            }
        }
    }

    /**
     * The single callback runs first, then every registered listener in callbacks.
     */
    fun download(
        bookId: Int,
        book: Book,
        chapter: BookChapter,
        callback: Consumer<BookChapter> = Consumer { }
    ) {
        loadContent(bookId, book, chapter.tagBookChapter, {
            if (it.content.length > 0) {
                LoadUtil.writeFile(book, chapter, it.content)
            } else {
                LoadUtil.writeFile(book, chapter, appCtx.getString(R.string.book_content_reload_null))
            }
            callback.accept(chapter)
            callbacks.forEach {
                it.onDownloadSuccessful(chapter)
            }
        })
    }

    /**
     * Picks one of three fetchers. A MAIN_SOURCE item with has_content 0 goes through
     * switchSourceWithOwner using item.url. Any other MAIN_SOURCE item goes to book_content. Items
     * from other sources use book_content only when a positive internal_book_id is stored, and
     * otherwise are scraped with JsoupUtil.
     */
    fun loadContent(
        bookId: Int,
        book: Book,
        item: ChapterItem,
        consumer: Consumer<ContentInfo>,
        fail: Consumer<String> = Consumer { })
    {
        if (item.source == MAIN_SOURCE) {
            if (item.has_content == 0) {
                OkApi.switchSourceWithOwner(item.url, owner, {
                    consumer.accept(it.data)
                }, {
                    fail.accept(it)
                })
            } else {
                // Uses the stored internal_book_id only when it is positive, otherwise the
                // caller's bookId.
                val internalBookId =
                    if (SpBookStatusManager.getCurrentBookStatus(bookId).internal_book_id > 0) {
                        SpBookStatusManager.getCurrentBookStatus(bookId).internal_book_id
                    } else {
                        bookId
                    }
                OkApi.book_content(internalBookId, item.id, owner,
                    { content: RespBookContent ->
                        consumer.accept(content.info)
                    },
                    { pair ->
                        fail.accept(pair.second?.message())
                    })
            }
        } else {
            if (SpBookStatusManager.getCurrentBookStatus(bookId).internal_book_id > 0) {
                OkApi.book_content(
                    SpBookStatusManager.getCurrentBookStatus(bookId).internal_book_id,
                    item.id,
                    owner,
                    { content: RespBookContent ->
                        consumer.accept(content.info)
                    },
                    { pair ->
                        fail.accept(pair.second?.message())
                    })
            } else {
                JsoupUtil.jsoupChapterContent(item, consumer, {
                    fail.accept(it)
                })
            }
        }
    }

    /**
     * Implemented by listeners added to callbacks.
     */
    interface LoadCallback {
        fun onDownloadSuccessful(chapter: BookChapter)
    }
}

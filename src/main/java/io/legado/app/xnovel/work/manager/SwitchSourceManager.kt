/*
 * Rebuilds the stored chapter list of the book in the current reading context from a newly chosen
 * source: either the app's own server, or a page parsed with Jsoup. Both paths first get chapter
 * items through a callback. Then, on an IO thread from ThreadUtils, they make sure the book row
 * exists, delete the book's old chapters, insert the new ones in list order and read the book and
 * chapters back. The caller's Consumer receives a Triple of book, stored chapters and chapter
 * items. The Jsoup path also carries chapter ids over from the old list.
 */
package io.legado.app.xnovel.work.manager

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson

import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.ui.book.read.pure.PureReadBookContext
import io.legado.app.xnovel.core.utils.LoggerUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.ChapterItem
import io.legado.app.xnovel.work.modules.BookChapterList
import io.legado.app.xnovel.work.utils.JsoupUtil

class SwitchSourceManager(var pbkContext: PureReadBookContext, var owner: LifecycleOwner) {

    /**
     * 自有服务端数据源：切换数据源章节列表
     */
    fun switchServerChapterList(source_name: String, internal_book_id: Int, callback: Consumer<Triple<Book?, List<BookChapter>, List<ChapterItem>>>) {

        //请求发起时的阅读上下文，回调中沿用
        val context = pbkContext
        //当主数据源，使用主bookId；否则使用源bookId
        val bookIdFinal = if (source_name.equals(LoadManager.MAIN_SOURCE_NAME)) context.bookId else internal_book_id
        // The server request runs with owner as its lifecycle owner, and all database work starts
        // only once its callback delivers the list.
        OkApi.book_chapterList(bookIdFinal, owner, object : Consumer<BookChapterList> {
            override fun accept(serverChapterList: BookChapterList) {

                ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Triple<Book?, List<BookChapter>, List<ChapterItem>>>() {
                    override fun doInBackground(): Triple<Book?, List<BookChapter>, List<ChapterItem>> {

                        val bookUrl = pbkContext.bookUrl
                        if (appDb.bookDao.getBook(bookUrl) == null) { //避免本地没有这本书，则立即插入
                            pbkContext.insertBook(source_name)
                        }

                        val list = mutableListOf<BookChapter>()
                        val serverList = serverChapterList.convertList()

                        // i counts only the kept items, so indexes stay contiguous from 0 even
                        // when items are filtered out; items [other, content A, content B] give A
                        // index 0 and B index 1.
                        var i = 0
                        //只保留真章节（itemType == 0）
                        serverList.filter {
                            it.itemType == ChapterItem.FLEX_ITEM_CONTENT
                        }.forEach {

                            list.add(BookChapter().apply {
                                //保存必备属性
                                this.bookUrl = context.bookUrl
                                index = i
                                title = it.name
                                url = it.url
                                baseUrl = it.url
                                // The whole item is stored as JSON in tag, which mixSql later
                                // reads back through tagBookChapter to recover old chapter ids.
                                tag = Gson().toJson(it) //缓存json
                            })

                            i++
                        }

                        // Deleting before inserting leaves the book with only the new list. The
                        // returned third element is the unfiltered serverList, so it can hold
                        // non-content items and be longer than the stored chapters.
                        appDb.bookChapterDao.delByBook(context.bookUrl)
                        appDb.bookChapterDao.insert(*list.toTypedArray())
                        return Triple(appDb.bookDao.getBook(context.bookUrl), appDb.bookChapterDao.getChapterList(context.bookUrl), serverList)

                    }

                    // ThreadUtils hands the result back on the main thread, so the callback may
                    // touch UI.
                    override fun onSuccess(result: Triple<Book?, List<BookChapter>, List<ChapterItem>>) {
                        callback.accept(result)
                    }
                })


            }
        })
    }

    /**
     * jsoup解析，切换数据源章节列表
     */
    fun switchJsoupChapterList(chapter_list_url: String, source_id: Int, source_name: String, callback: Consumer<Triple<Book?, List<BookChapter>, List<ChapterItem>>>) {
        JsoupUtil.jsoupChapterList(chapter_list_url, source_id, object : Consumer<MutableList<ChapterItem>> {
            override fun accept(itSourceList: MutableList<ChapterItem>) {

                //1. 备份数据库章节列表
                //2. 解析得到的章节列表
                //3. 匹配相同章节id，赋予新章节id
                //4. 删除旧章节，保存新章节
                mixSql(source_name, itSourceList, object : Consumer<Triple<Book?, List<BookChapter>, List<ChapterItem>>> {
                    override fun accept(triple: Triple<Book?, List<BookChapter>, List<ChapterItem>>?) {

                        callback.accept(triple)
                    }
                })

            }
        })
    }

    /**
     * Replaces the book's chapters with itemList while keeping chapter ids stable across sources.
     * Each new item takes the id of the old chapter with the same title, else the id of the old
     * chapter at the same position. The item then goes into the chapter's tag with that id.
     */
    private fun mixSql(sourceName: String, itemList: List<ChapterItem>, callback: Consumer<Triple<Book?, List<BookChapter>, List<ChapterItem>>>) {
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Triple<Book?, List<BookChapter>, List<ChapterItem>>>() {
            override fun doInBackground(): Triple<Book?, List<BookChapter>, List<ChapterItem>> {

                val bookUrl = pbkContext.bookUrl
                val databaseChapterList = appDb.bookChapterDao.getChapterList(bookUrl)
                val map = mutableMapOf<String, Int>()
                // Maps old title to old id; chapters whose tag cannot be read as an item are
                // skipped, and with duplicate titles the last one wins.
                databaseChapterList.forEach { c ->
                    runCatching { c.tagBookChapter.id }.getOrNull()?.let { map[c.title] = it }
                }


                if (appDb.bookDao.getBook(bookUrl) == null) { //避免本地没有这本书，则立即插入

                    pbkContext.insertBook(sourceName)
                }

                //调整章节id
                val newChapters = mutableListOf<BookChapter>()
                itemList.forEachIndexed { index, it ->

                    val chapter = BookChapter().apply {
                        //保存必备属性
                        this.bookUrl = bookUrl
                        this.index = index
                        title = it.name
                        url = it.url
                        baseUrl = it.url
                    }

                    // If old chapters are [10 entries] and the parse yields 12, a title match
                    // still wins for items 11 and 12. With no match, reading index 10 or 11 of the
                    // old list throws, and the item keeps its parsed id.
                    it.id = try {
                        //匹配id
                        map.get(it.name) ?: databaseChapterList[index].tagBookChapter.id
                    } catch (e: Exception) {
                        //新数据源章节数比数据库章节数多时，保留原id
                        it.id
                    }

                    chapter.tag = Gson().toJson(it) //缓存json

                    newChapters.add(chapter)

                }
                LoggerUtil.out("mixSql 数据库列表.size=${databaseChapterList.size},jsoup解析列表.size=${itemList.size}")
                appDb.bookChapterDao.delByBook(bookUrl)
                appDb.bookChapterDao.insert(*newChapters.toTypedArray())

                // The list is read back from the database rather than reusing newChapters, and the
                // items are rebuilt from each tag, so the result carries the adjusted ids.
                val list = appDb.bookChapterDao.getChapterList(bookUrl)
                //矫正后得到的章节列表
                var chapterItems: List<ChapterItem> = list.map { it.tagBookChapter }
                return Triple(appDb.bookDao.getBook(pbkContext.bookUrl), list, chapterItems)

            }

            override fun onSuccess(result: Triple<Book?, List<BookChapter>, List<ChapterItem>>) {
                callback.accept(result)
            }
        })

    }


}

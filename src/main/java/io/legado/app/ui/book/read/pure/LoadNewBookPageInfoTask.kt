/*
 * Runs in the background to replace the current book's stored chapters with the server's list,
 * then rebuilds ReadBook from the database. doInBackground registers the book, keeps the grouped
 * list on the activity and turns only its content items into chapters numbered from zero, each
 * holding its item as JSON in tag. onSuccess then checks the cache and refreshes the chapter list
 * on the UI thread.
 */
package io.legado.app.ui.book.read.pure

import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import io.legado.app.data.appDb
import io.legado.app.data.entities.BookChapter
import io.legado.app.service.help.ReadBook
import io.legado.app.xnovel.work.api.resp.ChapterItem
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.modules.BookChapterList
import io.legado.app.xnovel.work.utils.SPUtil

class LoadNewBookPageInfoTask(private val activity: PureReadBookActivity, private val bookBean: NovelBook, private val itServerChapterList: BookChapterList) :
    ThreadUtils.SimpleTask<Any>() {
    override fun doInBackground(): Any {

        activity.insertBook(bookBean.source_name)


        val serverChapterList = ArrayList<BookChapter>()

        activity.groupChapterList = itServerChapterList.convertList()

        // The index is ignored, so grouping rows are dropped and never become chapters.
        val groupChapterList = activity.groupChapterList.filterIndexed { index, chapterItem ->
            chapterItem.itemType == ChapterItem.FLEX_ITEM_CONTENT
        }

        groupChapterList.forEachIndexed { index, chapterItem ->
            val bookChapter = BookChapter()
            bookChapter.bookUrl = activity.bookUrl
            // The position counts only content items, so a list of header, item, item gives the
            // chapters indexes 0 and 1.
            bookChapter.index = index
            bookChapter.title = chapterItem.name
            bookChapter.url = chapterItem.url
            bookChapter.baseUrl = chapterItem.url
            bookChapter.tag = Gson().toJson(chapterItem)
            serverChapterList.add(bookChapter)
        }

        // Old rows are deleted before the insert so no chapter outside the server list is left
        // behind.
        appDb.bookChapterDao.delByBook(activity.bookUrl)
        appDb.bookChapterDao.insert(*serverChapterList.toTypedArray())
        ReadBook.book = appDb.bookDao.getBook(activity.bookUrl)
        // The !! throws if no book row exists under bookUrl.
        ReadBook.resetData(ReadBook.book!!)
        activity.bookChapterList = appDb.bookChapterDao.getChapterList(activity.bookUrl) as MutableList<BookChapter>
        activity.findBookChapter()
        // indexOf gives -1 when bookChapterCurrent is not in the reloaded list.
        ReadBook.durChapterIndex = activity.bookChapterList.indexOf(activity.bookChapterCurrent)
        ReadBook.chapterSize = activity.bookChapterList.size

        // 更新一下 翻页样式
        ReadBook.book?.pageAnim = SPUtil.get_sp_readview_scroll_model()
        activity.upPageAnim()
        return ""
    }

    override fun onSuccess(result: Any) {
        ThreadUtils.runOnUiThread {
            activity.checkCacheBookLoad()
            activity.refreshChapterList(null)
        }
    }

}

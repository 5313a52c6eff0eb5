/*
 * Replaces the open book's stored chapters with a server chapter list on a worker thread, then
 * refreshes the reader's chapter view. doInBackground flattens the server list into
 * activity.groupChapterList, builds numbered chapters from its content items, swaps them into the
 * database, and reloads them into the activity and ReadBook. onSuccess then resets the adapter and
 * hands that list to the optional callback.
 */
package io.legado.app.ui.book.read.pure

import androidx.core.util.Consumer
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import io.legado.app.data.appDb
import io.legado.app.data.entities.BookChapter
import io.legado.app.service.help.ReadBook
import io.legado.app.xnovel.work.api.resp.ChapterItem
import io.legado.app.xnovel.work.modules.BookChapterList

class RefreshChapterListTask(
    private val activity: PureReadBookActivity,
    private val serverChapterList: BookChapterList,
    private val callback: Consumer<List<BookChapter>>?
) : ThreadUtils.SimpleTask<Any>() {
    override fun doInBackground(): Any {
        val chapterList = arrayListOf<BookChapter>()
        activity.groupChapterList = serverChapterList.convertList()
        // item type 0 marks a chapter entry
        activity.groupChapterList.filter { it.itemType == ChapterItem.FLEX_ITEM_CONTENT }
            .forEachIndexed { index, chapterItem ->
                BookChapter().apply {
                    bookUrl = activity.bookUrl
                    // Numbering follows the filtered list, so chapters get contiguous indices
                    // 0..n-1 even when group items sit between them.
                    this.index = index
                    title = chapterItem.name
                    url = chapterItem.url
                    baseUrl = chapterItem.url
                    // The whole item is kept as JSON in tag.
                    tag = Gson().toJson(chapterItem)
                }.also {
                    chapterList.add(it)
                }
            }
        // one transaction: the open reader reads the current chapter meanwhile and must not find the list gone
        appDb.runInTransaction {
            appDb.bookChapterDao.delByBook(activity.bookUrl)
            appDb.bookChapterDao.insert(*chapterList.toTypedArray())
        }
        // Reloaded from the database rather than taken from chapterList, so the reader sees the
        // rows as stored.
        activity.bookChapterList =
            appDb.bookChapterDao.getChapterList(activity.bookUrl) as MutableList<BookChapter>
        ReadBook.chapterSize = activity.bookChapterList.size
        // The result is ignored by onSuccess.
        return ""
    }

    override fun onSuccess(result: Any) {
        activity.binding.chapterView.resetChapterListAdapter()
        callback?.accept(activity.bookChapterList)
    }
}

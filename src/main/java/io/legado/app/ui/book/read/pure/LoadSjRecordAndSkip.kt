/*
 * Compares the saved reading position with the current page on the main thread. The shelf record
 * comes first, and browse history is read only when no shelf record exists. A matching chapter on
 * a different page only logs and sets isSkipToPageEd, at most once. A pending auto-scroll request
 * is then started.
 */
package io.legado.app.ui.book.read.pure

import io.legado.app.service.help.ReadBook
import io.legado.app.xnovel.core.utils.LoggerUtil
import io.legado.app.xnovel.work.dbtables.TBHistoryUtil
import io.legado.app.xnovel.work.dbtables.TBNovelBookUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PureReadBookActivity.`loadSjRecordAndSkip`() {
// This lookup runs on the caller's dispatcher, before the switch to Main.
sjRecordItem = TBNovelBookUtil.findItem(book_id)


withContext(Dispatchers.Main) {
// 阅读记录
    val shelfRecord = sjRecordItem
    if (shelfRecord != null) {
        val durPageIndex = ReadBook.durPageIndex()
        // A chapter_id of -1 never counts as a match, even when the record also holds -1.
        if (shelfRecord.last_read_chapter_id == chapter_id && chapter_id != -1) {
            if (durPageIndex != shelfRecord.last_read_page) {
                if (!isSkipToPageEd) {
                    LoggerUtil.out("Pure#ReadBook.CallBack 书架记录跳转 skipToPage.sjRecordItem = " + shelfRecord.last_read_page)
                    isSkipToPageEd = true
                }
            }
        }
    }
    else{
        // 浏览记录
        val lvRecordItem = TBHistoryUtil.findItemById(book_id)

        if (lvRecordItem != null) {
            val durPageIndex = ReadBook.durPageIndex()
            if (lvRecordItem.last_read_chapter_id == chapter_id && chapter_id != -1) {
                if (durPageIndex != lvRecordItem.last_read_page) {
                    if (!isSkipToPageEd) {
                        LoggerUtil.out("Pure#ReadBook.CallBack 浏览记录跳转 skipToPage.lvRecordItem = " + lvRecordItem.last_read_page)
                        isSkipToPageEd = true
                    }
                }
            }
        }
    }
    // 下一次加载后直接自动滚动
    if (nextLoadIsAutoScroll) {
        // The flag is cleared before scrolling starts, so each request scrolls only once.
        nextLoadIsAutoScroll = false
        onBottomTabScrollClick()
    }
}
}

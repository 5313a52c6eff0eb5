/*
 * Saves a new bookmark for the open chapter when the bookmark dialog confirms. It stores the
 * passage text given at construction together with the user's note, shows a toast, and then asks
 * the reader to refresh.
 */
package io.legado.app.ui.book.read.pure

import io.legado.app.data.appDb
import io.legado.app.help.coroutine.Coroutine
import io.legado.app.service.help.ReadBook
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.ui.impl.PureBookmarkCallback

class BottomBookmarkCallback(
    private val activity: PureReadBookActivity,
    private val bookText: String
) : PureBookmarkCallback {
    override fun onConfirmBookmark(content: String) {
        Coroutine.async {
            activity.book.createPureBookmark().apply {
                this.chapterId = activity.chapter_id
                this.bookText = this@BottomBookmarkCallback.bookText
                this.content = content
                appDb.pureBookmarkDao.insert(this)
            }
            CompatUtil.showToast("书签新增成功")
            // Refreshes the displayed content after the insert. Nothing happens when callBack is
            // null.
            ReadBook.callBack?.upContent()
        }
    }

}

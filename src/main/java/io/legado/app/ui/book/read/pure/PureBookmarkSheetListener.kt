/*
 * Handles the edit and delete choices from a bookmark's bottom sheet, and both do nothing when the
 * bookmark is null. Edit opens a dialog prefilled with the current note; on confirm, it writes the
 * new text to the database in the background and rebuilds the chapter view's bookmark list. Delete
 * removes the row, rebuilds that list and refreshes the page content.
 */
package io.legado.app.ui.book.read.pure

import io.legado.app.data.appDb
import io.legado.app.data.entities.PureBookmark
import io.legado.app.help.coroutine.Coroutine
import io.legado.app.service.help.ReadBook
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.ui.dialogs.PureBookmarkDialog
import io.legado.app.xnovel.work.ui.impl.PureBookmarkBottomSheetCallback
import io.legado.app.xnovel.work.ui.impl.PureBookmarkCallback

class PureBookmarkSheetListener(
    private val pureBookmark: PureBookmark?,
    private val activity: PureReadBookActivity
) : PureBookmarkBottomSheetCallback {
    override fun onEdit() {
        pureBookmark?.let { bookmark ->
            PureBookmarkDialog(
                1,
                bookmark.content,
                object : PureBookmarkCallback {
                    override fun onConfirmBookmark(content: String) {
                        Coroutine.async {
                            // The captured entity is changed in place before the update, so the
                            // object held by this listener also carries the new note.
                            bookmark.content = content
                            appDb.pureBookmarkDao.update(bookmark)
                            activity.binding.chapterView.resetBookmarkListAdapter()
                            CompatUtil.showToast("已编辑书签")
                        }
                    }
                }
            ).show(activity.supportFragmentManager, "PureBookmarkDialog")
        }
    }

    override fun onDelete() {
        pureBookmark?.let { bookmark ->
            Coroutine.async {
                appDb.pureBookmarkDao.delete(bookmark)
                activity.binding.chapterView.resetBookmarkListAdapter()
                CompatUtil.showToast("已删除书签")
                // Refreshes the displayed content after the delete. Nothing happens when callBack
                // is null.
                ReadBook.callBack?.upContent()
            }
        }
    }
}

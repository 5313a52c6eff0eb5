/*
 * Gives one entry point for showing the app's dialogs. Each method builds a dialog from its
 * arguments and shows it on the given FragmentManager under a fixed tag, returning nothing.
 */
package io.legado.app.xnovel.work.ui.dialogs

import androidx.core.util.Consumer
import androidx.fragment.app.FragmentManager
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.ui.impl.ShareCallback
import io.legado.app.xnovel.work.ui.impl.TipCallback

/**
 * 提供Dialog统一的入口
 **/
object DialogUtils {

    /**
     * @desc 显示分享dialog
     */
    fun showShareDialog(
        manager: FragmentManager,
        book: NovelBook?,
        callback: ShareCallback?
    ) {
        // Book and callback are passed as given, nulls included.
        val dialog = BookShareDialog(book, callback)
        dialog.show(manager, "showShareDialog")
    }

    /**
     * @desc 显示7日签到提示dialog
     */
    fun showSignIn7DaysTipDialog(
        manager: FragmentManager, callback: TipCallback?,
    ) {
        val dialog = SignIn7DayTipDialog(callback)
        // The tag is the string to pass to findFragmentByTag to locate this dialog while it is
        // shown.
        dialog.show(manager, "showSignIn7DayTipDialog")
    }

    /**
     * @desc 显示正在开发dialog
     */
    fun showInDevelopDialog(manager: FragmentManager) {
        // Takes no data, so it is the same fixed dialog every time.
        val dialog = InDevelopDialog()
        dialog.show(manager, "showInDevelopDialog");
    }

    /**
     * @desc 显示重命名dialog
     */
    fun showNickRenameDialog(
        manager: FragmentManager,
        nick: String,
        consumer: Consumer<String>
    ) {
        val dialog = NickRenameDialog(nick, consumer)
        // The consumer is handed straight to the dialog.
        dialog.show(manager, "nickRenameDialog")
    }

    /**
     * @desc 反馈错误dialog
     */
    fun showReportErrorDialog(
        manager: FragmentManager,
        bookId: Int,
        chapterId: Int,
        errorTip: String
    ) {
        // The ids and error text go to the dialog unchanged.
        val dialog = ReadErrorDialog(bookId, chapterId, errorTip)
        dialog.show(manager, "showReportErrorDialog")
    }


    /**
     * 首次阅读
     */
    fun showReadStarDialog(
        manager: FragmentManager,
        book: NovelBook?
    ) {
        // Tagged "showReadSartDialog"; any lookup by tag must use that exact spelling.
        ReadStarDialog(book).show(manager, "showReadSartDialog")
    }

    /**
     * 隐私政策
     */
    fun showYSZCDialog(manager: FragmentManager) {
        // Shown without arguments, under the tag "showYSZCDialog".
        YSZCDialog().show(manager, "showYSZCDialog");
    }
}

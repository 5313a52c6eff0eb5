/*
 * Base for the auto-page dialog, which sends chapter-list, menu-bar and stop requests through
 * callBack.
 */
package io.legado.app.ui.book.read.config

import io.legado.app.base.BaseDialogFragment

/**
 * 自动翻页菜单基类
 */
abstract class AutoReadBaseDialog : BaseDialogFragment() {
    var callBack: CallBack? = null

    interface CallBack {
        fun openChapterList()
        fun showMenuBar()
        fun autoPageStop()
    }
}

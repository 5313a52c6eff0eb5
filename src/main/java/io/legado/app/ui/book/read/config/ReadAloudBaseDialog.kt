/*
 * Base for the read-aloud dialog, which forwards its requests through callBack, null until the
 * host sets it.
 */
package io.legado.app.ui.book.read.config

import io.legado.app.base.BaseDialogFragment

/**
 * 朗读菜单基类
 */
abstract class ReadAloudBaseDialog : BaseDialogFragment() {
    var callBack: CallBack? = null

    interface CallBack {
        fun onClickReadAloud()
        fun finish()
        fun showMenuBar()
        fun openChapterList()
    }
}

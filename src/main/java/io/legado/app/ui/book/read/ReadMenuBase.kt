/*
 * Abstract FrameLayout base for the reading menus: the host activity passes itself to
 * onHostCreated, which keeps it in hostContext, and onHostDestroy does nothing unless a subclass
 * overrides it. CallBack lists the actions a menu asks its host to perform.
 */
package io.legado.app.ui.book.read

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

/**
 * 阅读菜单基类
 */
abstract class ReadMenuBase(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Null until onHostCreated runs, and onHostDestroy does not reset it.
     */
    var hostContext: AppCompatActivity? = null

    open fun onHostCreated(hostContext: AppCompatActivity) {
        this.hostContext = hostContext
    }

    open fun onHostDestroy(hostContext: AppCompatActivity) {

    }

    interface CallBack {
        fun upSystemUiVisibility()
        fun openChapterList()
        fun openSearchActivity(searchWord: String?)
        fun openSourceEditActivity()
        fun openReplaceRule()
        fun showMoreSetting()
        fun autoPage()
        fun onClickReadAloud()
        fun showReadAloudDialog()
        fun showLogin()
        fun showReadStyle()
        fun showReadMenuHelp()

        /**
         * These three have empty default bodies, so implementers may leave them out.
         */
        fun showErrorDialog(){}
        fun showDanmuDialog(){}
        fun showSettingDialog(){}
    }
}

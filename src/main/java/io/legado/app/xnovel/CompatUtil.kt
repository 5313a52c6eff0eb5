/*
 * Gives app code one place to reach the running Application and do small UI and database chores:
 * converting dp, resolving colors and drawables, inflating layouts, showing toasts on the UI
 * thread, and looking up or deleting books by id through the app database's book DAO.
 */
package io.legado.app.xnovel

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import io.legado.app.App
import io.legado.app.R
import io.legado.app.data.getAppDb
import io.legado.app.utils.runOnUI
import io.legado.app.xnovel.core.CoreInitUtil
import io.legado.app.xnovel.core.utils.LoggerUtil
import io.legado.app.xnovel.work.ui.dialogs.DialogUtils

object CompatUtil {
    @JvmStatic
    val application: Application
        @JvmName("application") get() = App.application

    // The same application under the form that the Java callers and some Kotlin callers use.
    @JvmStatic
    fun getApplication(): Application = App.application

    @JvmStatic
    fun dip2px(dpValue: Float): Float {
        val scale = application.resources.displayMetrics.density
        return dpValue * scale + 0.5f
    }


    @JvmStatic
    fun getColor(color: Int): Int {
        return ContextCompat.getColor(application, color)
    }

    @JvmStatic
    val isNovelApp: Boolean
        get() = true

    @JvmStatic
    val divider: Drawable
        get() = ContextCompat.getDrawable(
            application,
            R.drawable.novel_divider_hor
        )!!

    @JvmStatic
    fun getLayout(res: Int, root: ViewGroup?, attachRoot: Boolean = false): View {
        return LayoutInflater.from(application).inflate(res, root, attachRoot)
    }

    @JvmStatic
    fun toastDeveloper(context: Context) {
        // Other contexts get no dialog, because showing it needs a fragment manager.
        if (context is FragmentActivity) {
            DialogUtils.showInDevelopDialog(context.supportFragmentManager)
        }
    }

    @JvmStatic
    fun toastApiDelay() {
        val msg = "后台接口API还没，开发中...，模拟数据..."
        showToastNative(msg)
    }

    @JvmStatic
    fun showToast(content: String) {
        showToastNative(content)
    }

    @JvmStatic
    fun showToastNative(content: String) {
        // The shared App.toast is reused, so newer text replaces text still showing; the log line
        // below may run before this posted block does.
        runOnUI {
            val toast = App.toast
            toast.setText(content)
            toast.show()
        }
        LoggerUtil.out("showToastNative:$content")
    }

    fun showDebugToast(content: String) {
        val isTest = CoreInitUtil.getAppMetaData(application, "UMENG_CHANNEL") == "Test"
    }

    fun toastLocalBookFeatureBlock(context: Context) {
        Toast.makeText(context, "本地TXT不支持该功能", Toast.LENGTH_SHORT).show()
    }

    fun delBook(bookId: Any?) {
        if (bookId == null) {
            return
        }
        // Ids of any type are matched by their toString form, so 42 and "42" find the same book.
        val book = getAppDb().bookDao.getBook(bookId.toString())
        if (book != null) {
            getAppDb().bookDao.delete(book)
        }
    }

    fun bookIsExistsInDb(bookId: Any?): Boolean {
        if (bookId == null) {
            return false
        }
        val book = getAppDb().bookDao.getBook(bookId.toString())
        return book != null
    }


    /**
     * Exact, case-sensitive match against the listed channels; only "vivo1" returns true.
     */
    fun isNeedCheckPrivacyAgree(channel: String): Boolean {
        val ds = arrayOf("vivo1")
        for (d in ds) {
            if (channel == d) return true
        }
        return false
    }
}

/*
 * Saves and restores the book being read as a JSON string kept by SPUtil, and re-hides the system
 * bars after a dialog closes. Every storage call catches its own exceptions, so callers never see
 * a failure.
 */
package io.legado.app.ui.book.read.pure

import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

import io.legado.app.utils.getPrefBoolean
import io.legado.app.xnovel.work.api.resp.LocalBookModel
import io.legado.app.xnovel.work.utils.MyGson
import io.legado.app.xnovel.work.utils.SPUtil

object PureUiUtil {



    fun onDialogDismissNavigationBarCheckVisible(activity: PureReadBookActivity) {
        // Defaults to true, so the bars are hidden unless the preference was explicitly turned
        // off.
        val hideNavigationBar = activity.getPrefBoolean("hideNavigationBar", true)
        if (hideNavigationBar) {
            ImmersionBar.with(activity)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init()
        }
    }

    fun  setNowReadBook(bookBaseInfo: LocalBookModel){
        try {
            SPUtil.set_sp_book_reopen_model( Gson().toJson(bookBaseInfo))
        } catch (e: Exception) {
        }
    }


    /**
     * 清除保存的阅读中书籍信息
     */
    fun clearNowReadBook(){
        try {
            SPUtil.set_sp_book_reopen_model( "")
        } catch (e: Exception) {
        }
    }

    /**
     * 获取阅读中的书籍信息
     */
    fun getNowReadBook(): LocalBookModel? {
        return try {
            val s = SPUtil.get_sp_book_reopen_model()
            // A missing stored value gives null, and a parse error also ends as null through the
            // catch below.
            if (s != null) MyGson.getGson().fromJson(s, LocalBookModel::class.java) else null
        } catch (e: Exception) {
            null
        }
    }

}

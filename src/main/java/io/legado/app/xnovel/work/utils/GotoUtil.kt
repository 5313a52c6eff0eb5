/*
 * Navigation goes through ARouter by path string with Bundle extras; sharing uses one plain
 * Intent. Paths and extra keys are plain strings, so they must match what the receiving screens
 * read. The bookshelf shortcut posts on the event bus before it navigates.
 */
package io.legado.app.xnovel.work.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.core.CoreApplicationManager
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.ui.activitys.UserActionActivity
import io.legado.app.xnovel.work.ui.consts.TAB_SWITCH_SJ

/** Navigation shortcuts shared by several screens. */
object GotoUtil {

    /** Opens the login page; showTip first tells the user that the action needs a login. */
    fun gotoLogin(showTip: Boolean) {
        if (showTip) CompatUtil.showToastNative("请先登录")
        gotoUserActionActivity(UserActionActivity.PageName.Login)
    }

    fun gotoUserActionActivity(
        pageName: UserActionActivity.PageName,
        pageFrom: UserActionActivity.PageFrom? = null
    ) {
        ARouterUtil.startActivity("/activity/UserActionActivity", Bundle().apply {
            putSerializable("pageName", pageName)
            // Without a pageFrom, the key is left out entirely rather than stored as null.
            if (pageFrom != null) putSerializable("pageFrom", pageFrom)
        })
    }

    /** Opens the reader at chapterId; -1 lets the reader pick the chapter. */
    fun startPureReadBookActivity(book: NovelBook, chapterId: Int, chapterListPosition: Int) {
        ARouterUtil.startActivity("/activity/PureReadBookActivity", Bundle().apply {
            putInt("book_id", book.id)
            // The whole book travels as Gson JSON, and its id, name and local-file details also go
            // as separate extras.
            putString("book_json", Gson().toJson(book))
            putString("book_name", book.name)
            putInt("chapter_id", chapterId)
            putInt("chapter_list_position", chapterListPosition)
            putBoolean("is_local_file", book.is_local_file)
            putString("local_file_url", book.local_file_url)
        })
    }

    fun startBookIntroduceActivity(bookId: Int) {
        ARouterUtil.startActivity("/activity/BookIntroduceActivity", Bundle().apply { putInt("bookId", bookId) })
    }

    /** Returns to the main screen on its bookshelf tab. */
    fun gotoTabWithSj() {
        LiveEventBus.get<Int>(TAB_SWITCH_SJ).post(0)
        // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing main activity and
        // hands this intent to that instance instead of creating a new one. The activity at the
        // top of the stack serves as the navigation context.
        ARouter.getInstance().build("/activity/Activity_NovelMainActivity")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation(CoreApplicationManager.getStackTopActivity())
    }

    /** Hands the link to WeChat's share screen; false when WeChat is not installed. */
    fun gotoWeiXinShare(activity: Activity, shareUrl: String): Boolean {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            setPackage("com.tencent.mm")
            putExtra(Intent.EXTRA_TEXT, shareUrl)
        }
        // If no installed activity handles the package-restricted intent, startActivity throws
        // ActivityNotFoundException. The catch turns that into a toast and a false result.
        return try {
            activity.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            CompatUtil.showToastNative("未安装微信")
            false
        }
    }
}

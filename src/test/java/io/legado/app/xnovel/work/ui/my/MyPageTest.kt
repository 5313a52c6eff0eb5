package io.legado.app.xnovel.work.ui.my

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.provider.MediaStore
import io.legado.app.TestApp
import io.legado.app.databinding.NvDialogShareBinding
import androidx.core.view.isVisible
import io.legado.app.xnovel.core.CoreAppConfig
import io.legado.app.xnovel.work.ui.activitys.AppSettingActivity
import io.legado.app.xnovel.work.ui.activitys.HistoryListActivity
import io.legado.app.xnovel.work.ui.activitys.NoticationListActivity
import io.legado.app.xnovel.work.ui.activitys.ShareActivity
import io.legado.app.xnovel.work.ui.dialogs.BookShareDialog
import io.legado.app.xnovel.work.utils.ReportLogUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** F-1, F-8/R-1, R-2, F-12: the my tab, its share sheet, the share page and the log upload. */
@RunWith(RobolectricTestRunner::class)
class MyPageTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private fun clip() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text

    // F-1 signed out; login gate of F-2
    @Test
    fun signedOutTabOffersLoginAndGatesNotifications() {
        logout()
        val tab = hostMyTab().binding!!
        assertEquals("请先登录哦", tab.tvNick.text.toString())
        TestApp.tap(tab.tvNick)
        assertEquals("io.legado.app.xnovel.work.ui.activitys.UserActionActivity", startedClass())
        TestApp.tap(tab.tvNotification)
        assertEquals("io.legado.app.xnovel.work.ui.activitys.UserActionActivity", startedClass())
    }

    // F-1
    @Test
    fun signedInTabShowsNickUnreadDotAndOpensEntries() {
        login("wdtab01")
        val tab = hostMyTab().binding!!
        assertEquals("wdtab01", tab.tvNick.text.toString())
        TestApp.await { tab.noticeRedPoint.isVisible } // the welcome notice is unread
        TestApp.tap(tab.tvNotification)
        assertTrue(!tab.noticeRedPoint.isVisible)
        follow(NoticationListActivity::class.java)
        TestApp.tap(tab.tvHistory)
        follow(HistoryListActivity::class.java)
        TestApp.tap(tab.tvSetting)
        follow(AppSettingActivity::class.java)
    }

    // F-8, R-1
    @Test
    fun shareSheetGivesCodeAndQrAndSavesPicture() {
        val user = login("wdshare01")
        TestApp.await { CoreAppConfig.configSomeModel != null }
        val tab = hostMyTab()
        TestApp.tap(tab.binding!!.tvShare)
        TestApp.await { tab.childFragmentManager.findFragmentByTag("showShareDialog") != null }
        val sheet = tab.childFragmentManager.findFragmentByTag("showShareDialog") as BookShareDialog
        val v = NvDialogShareBinding.bind(sheet.requireView())
        assertEquals("邀请码：" + user.code, v.shareCode.text.toString())
        TestApp.tap(v.shareCodeCopy)
        assertEquals(user.code, clip().toString())
        TestApp.await { v.ivQrcode.drawable != null }
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        TestApp.tap(v.shareSave)
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertTrue(saved.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".jpg"))
    }

    //
    @Test
    fun sharePageShowsCodeAndQr() {
        val user = login("wdshare02")
        TestApp.await { CoreAppConfig.configSomeModel != null }
        val page = route("/activity/ShareActivity", ShareActivity::class.java)
        assertEquals("邀请码：" + user.code, page.binding.codeValue.text.toString())
        TestApp.await { page.binding.ivQrcode.drawable != null }
        TestApp.tap(page.binding.copyCode)
        assertEquals(user.code, clip().toString())
    }

    // F-12
    @Test
    fun brokenCacheFileUploadsADeviceLog() {
        ReportLogUtils.reportFileDelete("章节文件损坏已删除")
        TestApp.await { TestApp.server.reports.any { it.startsWith("log:") && "章节文件损坏已删除" in it } }
    }
}

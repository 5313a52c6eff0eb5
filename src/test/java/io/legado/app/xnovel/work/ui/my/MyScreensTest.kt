package io.legado.app.xnovel.work.ui.my

import androidx.appcompat.app.AlertDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.MessageSnapshotGate
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.liulishuo.filedownloader.services.FileDownloadService
import io.legado.app.R
import io.legado.app.TestApp
import io.legado.app.databinding.DialogConfirmBinding
import io.legado.app.databinding.FeedInfoListItemBinding
import io.legado.app.databinding.NoticationDialogTopmenumainBinding
import io.legado.app.xnovel.core.CoreAppOwner
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.dbtables.TBHistoryUtil
import io.legado.app.xnovel.work.ui.activitys.AboutInfoActivity
import io.legado.app.xnovel.work.ui.activitys.AboutMianzeActivity
import io.legado.app.xnovel.work.ui.activitys.AppSettingActivity
import io.legado.app.xnovel.work.ui.activitys.BookIntroduceActivity
import io.legado.app.xnovel.work.ui.activitys.FeedbackActivity
import io.legado.app.xnovel.work.ui.activitys.FeedbackInfoActivity
import io.legado.app.xnovel.work.ui.activitys.HistoryListActivity
import io.legado.app.xnovel.work.ui.activitys.LoginAuthPrivateActivity
import io.legado.app.xnovel.work.ui.activitys.LoginAuthUserActivity
import io.legado.app.xnovel.work.ui.activitys.NoticationListActivity
import io.legado.app.xnovel.work.ui.dialogs.DownloadApkDialog
import io.legado.app.xnovel.work.ui.dialogs.InDevelopDialog
import io.legado.app.xnovel.work.ui.dialogs.NewVersionDialogFragment
import io.legado.app.xnovel.work.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** F-2 … F-7, F-9 … F-11: the screens the my tab and the settings open. */
@RunWith(RobolectricTestRunner::class)
class MyScreensTest {

    private fun <T> FragmentActivity.dialog(tag: String): T {
        TestApp.await { supportFragmentManager.findFragmentByTag(tag) != null }
        @Suppress("UNCHECKED_CAST") return supportFragmentManager.findFragmentByTag(tag) as T
    }

    private fun unread(): Int {
        var n = -1
        OkApi.unreadNum(CoreAppOwner()) { n = it.num }
        TestApp.await { n >= 0 }
        return n
    }

    // F-2
    @Test
    fun notificationsMarkReadDeleteAndOpenBook() {
        val user = login("wdnotice01")
        TestApp.server.addNotice(user.id, "新书上架", "星河剑歌已上架", 101)
        val page = route("/activity/NoticationListActivity", NoticationListActivity::class.java)
        val list = page.binding.recycleView
        TestApp.await { list.adapter!!.itemCount == 2 }
        TestApp.tap(page.binding.actionBarView.rightMenu)
        TestApp.tap(NoticationDialogTopmenumainBinding.bind(page.dialog<DialogFragment>("NoticationListActivity_NoticationMenuDialog").requireView()).tvReadAll)
        TestApp.settle() // the server has marked them read before the count is asked
        assertEquals(0, unread())

        TestApp.tap(page.binding.actionBarView.rightMenu)
        TestApp.tap(NoticationDialogTopmenumainBinding.bind(page.dialog<DialogFragment>("NoticationListActivity_NoticationMenuDialog").requireView()).tvDelMulti)
        TestApp.tap(list.row(1)) // selects the welcome notice instead of opening it
        TestApp.tap(page.binding.controlDelete)
        TestApp.tap(DialogConfirmBinding.bind(page.dialog<DialogFragment>("ConfirmDialog").requireView()).ok)
        TestApp.await { list.adapter!!.itemCount == 1 }
        var left = -1
        OkApi.noticeList(1, 20, CoreAppOwner()) { left = it.list.size }
        TestApp.await { left == 1 }
        TestApp.tap(list.row(0)) // the notice linked to a book opens it
        assertEquals("io.legado.app.xnovel.work.ui.activitys.BookIntroduceActivity", startedClass())
    }

    // F-2: nothing selected
    @Test
    fun deleteWithoutSelectionAsksToChoose() {
        login("wdnotice02")
        val page = route("/activity/NoticationListActivity", NoticationListActivity::class.java)
        TestApp.tap(page.binding.actionBarView.rightMenu)
        TestApp.tap(NoticationDialogTopmenumainBinding.bind(page.dialog<DialogFragment>("NoticationListActivity_NoticationMenuDialog").requireView()).tvDelMulti)
        TestApp.tap(page.binding.controlDelete)
        assertEquals("请先选择要删除的内容", ShadowToast.getTextOfLatestToast())
    }

    // F-3
    @Test
    fun historyListsClearsAndOpensBooks() {
        TBHistoryUtil.saveIfNotExist(NovelBook().apply { id = 101; name = "星河剑歌" })
        Thread.sleep(2)
        TBHistoryUtil.saveIfNotExist(NovelBook().apply { id = 201; name = "春深锦绣" })
        Robolectric.buildActivity(FragmentActivity::class.java).setup() // as route(), keeping the screen's controller
        ARouterUtil.startActivity("/activity/HistoryListActivity")
        val screen = Robolectric.buildActivity(HistoryListActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        val page = screen.get()
        val list = page.binding.recyclerview
        assertEquals(2, list.adapter!!.itemCount)
        TestApp.tap(list.row(1))
        screen.pause().stop()
        follow(BookIntroduceActivity::class.java) // the detail page moves the book to the top of the history
        TestApp.await { TBHistoryUtil.findAllWithMap().first().id == 101 }
        screen.restart().resume()
        assertEquals(101, (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as NovelBook).id }.first())
        TestApp.tap(page.binding.titleBarView.rightMenuText)
        TestApp.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        shadowOf(Looper.getMainLooper()).idle() // the dialog hands the click on through the main looper
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(TBHistoryUtil.findAllWithMap().isEmpty())
    }

    // F-4, login gate of F-5, F-6, F-7 entry, F-9
    @Test
    fun settingsSwitchSexAndNightAndOpenPages() {
        logout()
        SPUtil.put_sp_config_sexpianhao(1)
        var posted = 0
        LiveEventBus.get<Int>("SETTING_PIANHAO_SEX_SWITCH").observeForever { posted = it }
        val page = route("/activity/AppSettingActivity", AppSettingActivity::class.java)
        assertTrue(page.binding.sexSb.isChecked)
        TestApp.tap(page.binding.sexSb)
        TestApp.await { posted == 2 }
        assertEquals(2, SPUtil.get_sp_config_sexpianhao())
        assertEquals("女", page.binding.sexTv.text.toString())
        TestApp.tap(page.binding.modeNightSb)
        assertTrue(SPUtil.get_sp_config_mode_night())
        assertEquals("女", page.binding.sexTv.text.toString()) // the night switch leaves the gender label alone

        TestApp.tap(page.binding.infoFeedback) // signed out: the login page instead
        assertEquals("io.legado.app.xnovel.work.ui.activitys.UserActionActivity", startedClass())
        login("wdset01")
        Thread.sleep(900) // the row ignores a second tap within 800 ms
        TestApp.tap(page.binding.infoFeedback)
        follow(FeedbackActivity::class.java)
        TestApp.tap(page.binding.infoMianze)
        assertEquals(page.getString(R.string.mz), follow(AboutMianzeActivity::class.java).binding.content.text.toString())
        TestApp.tap(page.binding.infoAbout)
        follow(AboutInfoActivity::class.java)
        TestApp.tap(page.binding.modePifu)
        page.dialog<InDevelopDialog>("showInDevelopDialog")
    }

    // F-4: version check
    @Test
    fun versionCheckSaysUpToDateThenOffersNewVersion() {
        val page = route("/activity/AppSettingActivity", AppSettingActivity::class.java)
        TestApp.tap(page.binding.checkVersion)
        TestApp.await { ShadowToast.getTextOfLatestToast() == "当前已是最新版本，无需更新哦" }
        TestApp.server.setNewVersion(99999, "9.9.9", "新功能")
        Thread.sleep(1100) // the row ignores a second tap within a second
        TestApp.tap(page.binding.checkVersion)
        // 立即升级 downloads the new version from the server; 安装 hands it to the installer
        val app = RuntimeEnvironment.getApplication()
        val svc = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, FileDownloadService.SeparateProcessService::class.java), svc.onBind(Intent()))
        MessageSnapshotFlow.getImpl().setReceiver(MessageSnapshotGate()) // the service's reports reach the app in this one JVM
        TestApp.tap(page.dialog<NewVersionDialogFragment>("NewVersionDialogFragment").requireView().findViewById(R.id.level_up_text))
        val install = page.dialog<DownloadApkDialog>("DownloadApkDialog").requireView().findViewById<TextView>(R.id.cancel)
        TestApp.awaitClock(stepMs = 5) { install.text == "安装" }
        startedClass() // the install that follows the download at once
        TestApp.tap(install)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("content", intent.data!!.scheme)
        assertEquals("application/vnd.android.package-archive", intent.type)
        FileDownloader.getImpl().unBindService()
    }

    // F-5
    @Test
    fun feedbackSendsListsAndShowsReply() {
        login("wdfeed01")
        val page = route("/activity/FeedbacActivity", FeedbackActivity::class.java)
        TestApp.tap(page.binding.feedbackSubmit)
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        page.binding.feedbackContent.setText("希望增加夜间模式")
        Thread.sleep(900)
        TestApp.tap(page.binding.feedbackSubmit)
        val rows = page.binding.recyclerView.adapter as BaseQuickAdapter<*, *>
        TestApp.await { rows.data.size == 1 }
        TestApp.server.replyFeedback(myFeedbackId(), "已加入计划")
        TestApp.tap(page.binding.recyclerView.row(0))
        val info = follow(FeedbackInfoActivity::class.java)
        TestApp.await { info.binding.textView42.text.toString() == "希望增加夜间模式" }
        val reply = FeedInfoListItemBinding.bind(info.binding.recyclerView.row(0)).textView44.text
        assertTrue(reply.startsWith("已加入计划"))
    }

    private fun myFeedbackId(): Int {
        var id = 0
        OkApi.feedbackList(1, 10, CoreAppOwner()) { id = it.list.first().id }
        TestApp.await { id > 0 }
        return id
    }

    // F-7, F-10, F-11
    @Test
    fun aboutOpensPrivacyPageAndAuthPagesShow() {
        val about = route("/activity/AboutInfoActivity", AboutInfoActivity::class.java)
        assertTrue(about.binding.versionText.text.isNotEmpty())
        TestApp.tap(about.binding.tvYsxy)
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("io.legado.app.xnovel.work.ui.activitys.CommonWebActivity", web.component!!.className)
        assertEquals("隐私协议", web.getStringExtra("title"))
        val auth = route("/activity/LoginAuthPrivateActivity", LoginAuthPrivateActivity::class.java)
        val page = (auth.binding.webviewContent.getChildAt(0) as ViewGroup).getChildAt(0) as WebView
        assertEquals("https://files.example/privacy-policy.html", shadowOf(page).lastLoadedUrl)
        route("/activity/LoginAuthUserActivity", LoginAuthUserActivity::class.java)
    }
}
